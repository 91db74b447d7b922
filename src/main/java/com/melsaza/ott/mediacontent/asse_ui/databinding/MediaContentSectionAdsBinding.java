/*
 * Binds media_content_section_ads, a ConstraintLayout root that holds a FrameLayout and a
 * ViewPager2, and exposes both as fields. Both inflate overloads funnel into bind. bind finds the
 * children by id, ad_click first and then pager, and throws naming the first one that is missing.
 */
package com.melsaza.ott.mediacontent.asse_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melsaza.ott.mediacontent.asse_ui.R;

public final class MediaContentSectionAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adClick;

  @NonNull
  public final ViewPager2 pager;

  private MediaContentSectionAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adClick, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.adClick = adClick;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaContentSectionAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // This is detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaContentSectionAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching depends on the flag, and
    // setting it needs a non-null parent.
    View root = inflater.inflate(R.layout.media_content_section_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaContentSectionAdsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ad_click;
      FrameLayout adClick = ViewBindings.findChildViewById(rootView, id);
      if (adClick == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root cast comes last, so a root of the wrong type throws ClassCastException only after
      // both lookups succeed.
      return new MediaContentSectionAdsBinding((ConstraintLayout) rootView, adClick, pager);
    }
    // For example, if ad_click is found but pager is not, id holds R.id.pager and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
