/*
 * Wraps media_content_section_carousel_landscape_item and exposes only its ConstraintLayout root,
 * so bind checks and casts the root and looks up no children.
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

public final class MediaContentSectionCarouselLandscapeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MediaContentSectionCarouselLandscapeItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaContentSectionCarouselLandscapeItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This is detached inflation with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaContentSectionCarouselLandscapeItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching happens only through addView below, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.media_content_section_carousel_landscape_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaContentSectionCarouselLandscapeItemBinding bind(@NonNull View rootView) {
    // With no lookups, this check is the only validation before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new MediaContentSectionCarouselLandscapeItemBinding((ConstraintLayout) rootView);
  }
}
