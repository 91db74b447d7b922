/*
 * Wraps the video_playback_include_player_placeholder layout, a FrameLayout holding a placeholder
 * ImageView plus title and description TextViews. It is used standalone through inflate or, as
 * both fragment bindings do, through bind on the view of an include, which then must contain all
 * three children.
 */
package com.galvimex.video_playback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvimex.video_playback.R;

@SuppressWarnings({"FieldCanBeLocal", "unused"})
public final class VideoPlaybackIncludePlayerPlaceholderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView placeholder;

  @NonNull
  public final TextView placeholderDesc;

  @NonNull
  public final TextView placeholderTitle;

  private VideoPlaybackIncludePlayerPlaceholderBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView placeholder, @NonNull TextView placeholderDesc,
      @NonNull TextView placeholderTitle) {
    this.rootView = rootView;
    this.placeholder = placeholder;
    this.placeholderDesc = placeholderDesc;
    this.placeholderTitle = placeholderTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlaybackIncludePlayerPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlaybackIncludePlayerPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only lends layout parameters; with attachToParent true the
    // root is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.video_playback_include_player_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlaybackIncludePlayerPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      // Lookups run image, then description, then title; a break reports the first of these
      // absent, via the id stored just before it.
      id = R.id.placeholder;
      ImageView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.placeholder_desc;
      TextView placeholderDesc = ViewBindings.findChildViewById(rootView, id);
      if (placeholderDesc == null) {
        break missingId;
      }

      id = R.id.placeholder_title;
      TextView placeholderTitle = ViewBindings.findChildViewById(rootView, id);
      if (placeholderTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding an include whose root is another type throws
      // ClassCastException rather than the missing-view NullPointerException.
      return new VideoPlaybackIncludePlayerPlaceholderBinding((FrameLayout) rootView, placeholder,
          placeholderDesc, placeholderTitle);
    }
    // The message carries the resource name, ending in placeholder_title when the title view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
