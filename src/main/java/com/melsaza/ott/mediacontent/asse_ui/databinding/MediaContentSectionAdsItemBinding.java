/*
 * Binds media_content_section_ads_item, whose root is itself the single ImageView, so bind does no
 * child lookup and cannot fail for a missing id.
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

public final class MediaContentSectionAdsItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * This is the same object as rootView; both fields come from one cast in bind.
   */
  @NonNull
  public final ImageView posterImage;

  private MediaContentSectionAdsItemBinding(@NonNull ImageView rootView,
      @NonNull ImageView posterImage) {
    this.rootView = rootView;
    this.posterImage = posterImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaContentSectionAdsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaContentSectionAdsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.media_content_section_ads_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaContentSectionAdsItemBinding bind(@NonNull View rootView) {
    // With no lookup step, this explicit check is the only null guard before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here.
    ImageView posterImage = (ImageView) rootView;

    return new MediaContentSectionAdsItemBinding((ImageView) rootView, posterImage);
  }
}
