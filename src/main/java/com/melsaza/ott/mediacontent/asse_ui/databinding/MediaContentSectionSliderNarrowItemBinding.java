/*
 * Wraps the narrow slider page layout, whose whole content is one poster ImageView. The inflate
 * overloads pass the inflated view to bind, which needs no child lookup. Bind casts the root and
 * stores the same object twice, as root and as posterImage.
 */
package com.melsaza.ott.mediacontent.asse_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsaza.ott.mediacontent.asse_ui.R;

/**
 * The layout is a single ImageView, so the root and posterImage are the same object.
 */
public final class MediaContentSectionSliderNarrowItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView posterImage;

  private MediaContentSectionSliderNarrowItemBinding(@NonNull ImageView rootView, @NonNull ImageView posterImage) {
    this.rootView = rootView;
    this.posterImage = posterImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaContentSectionSliderNarrowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaContentSectionSliderNarrowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.media_content_section_slider_narrow_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaContentSectionSliderNarrowItemBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check; a null root throws a NullPointerException
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws a ClassCastException here, before any binding exists.
    ImageView posterImage = (ImageView) rootView;

    return new MediaContentSectionSliderNarrowItemBinding((ImageView) rootView, posterImage);
  }
}
