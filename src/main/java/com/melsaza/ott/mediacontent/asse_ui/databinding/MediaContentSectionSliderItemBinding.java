/*
 * Holds one slider page's views under a ConstraintLayout root: poster image, play icon, live
 * label, title and description. Callers inflate through either overload, which defers to bind.
 * Bind looks up each child in a fixed order and returns a binding only when all five exist. The
 * first absent view in that order ends the search and is named in a NullPointerException, so no
 * half-filled binding is returned.
 */
package com.melsaza.ott.mediacontent.asse_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melsaza.ott.mediacontent.asse_ui.R;

/**
 * Typed references to the five views of media_content_section_slider_item.
 */
public final class MediaContentSectionSliderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView liveLabel;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final TextView title;

  /**
   * Private, so the only way to get an instance is through bind, after every argument has been
   * checked for null.
   */
  private MediaContentSectionSliderItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView desc, @NonNull TextView liveLabel, @NonNull ImageView playIcon, @NonNull ImageView posterImage, @NonNull TextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.liveLabel = liveLabel;
    this.playIcon = playIcon;
    this.posterImage = posterImage;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaContentSectionSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the caller adds the root where it
    // belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaContentSectionSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so passing true with a null parent throws
    // a NullPointerException at addView.
    View root = inflater.inflate(R.layout.media_content_section_slider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaContentSectionSliderItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order desc, liveLabel, playIcon, posterImage, title; if both liveLabel
    // and title are missing, the break happens at liveLabel and only liveLabel is named.
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.liveLabel;
      TextView liveLabel = ViewBindings.findChildViewById(rootView, id);
      if (liveLabel == null) {
        break missingId;
      }

      id = R.id.playIcon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.posterImage;
      ImageView posterImage = ViewBindings.findChildViewById(rootView, id);
      if (posterImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casts the root; a layout whose top view is not a ConstraintLayout fails here with a
      // ClassCastException.
      return new MediaContentSectionSliderItemBinding((ConstraintLayout) rootView, desc, liveLabel, playIcon, posterImage, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
