/*
 * Wraps the video_playback_desc_cell layout, whose root is itself the TextView exposed as desc, so
 * bind needs no child lookup and only checks and casts the root.
 */
package com.galvimex.video_playback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvimex.video_playback.R;

@SuppressWarnings({"unused", "FieldCanBeLocal"})
public final class VideoPlaybackDescCellBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView desc;

  private VideoPlaybackDescCellBinding(@NonNull TextView rootView, @NonNull TextView desc) {
    this.rootView = rootView;
    this.desc = desc;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlaybackDescCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlaybackDescCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters during inflation; when attachToParent is true it must
    // be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.video_playback_desc_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlaybackDescCellBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming rootView for callers that pass null
    // despite the NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // desc and rootView are the same object, and a root that is not a TextView throws
    // ClassCastException here.
    TextView desc = (TextView) rootView;

    return new VideoPlaybackDescCellBinding((TextView) rootView, desc);
  }
}
