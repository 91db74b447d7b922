/*
 * Binds the video item layout, exposing only its ConstraintLayout root. The inflate overloads
 * defer to bind, which checks the root for null and casts it. No child lookups happen, so bind
 * succeeds whatever children the layout holds.
 */
package com.melsaza.ott.mediacontent.asse_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melsaza.ott.mediacontent.asse_ui.R;

/**
 * Binds a layout whose only id'd views come from an include, so only the ConstraintLayout root
 * is exposed.
 */
public final class MediaContentVideoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MediaContentVideoItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaContentVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaContentVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; if attachToParent is true, the view is then added to parent, which
    // must be non-null.
    View root = inflater.inflate(R.layout.media_content_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaContentVideoItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with a ClassCastException if the layout's top view is not a ConstraintLayout.
    return new MediaContentVideoItemBinding((ConstraintLayout) rootView);
  }
}
