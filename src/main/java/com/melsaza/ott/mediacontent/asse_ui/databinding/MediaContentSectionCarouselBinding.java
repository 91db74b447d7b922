/*
 * Binds media_content_section_carousel, a ConstraintLayout root holding a RecyclerView, a Spinner,
 * two TextViews and a FrameLayout, each exposed as a field. The inflate overloads build the tree
 * and hand it to bind, which is also usable on trees inflated elsewhere. bind looks up the five
 * children in a fixed order and creates the binding only when all are found. Otherwise it throws
 * an exception naming the first missing id.
 */
package com.melsaza.ott.mediacontent.asse_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melsaza.ott.mediacontent.asse_ui.R;

public final class MediaContentSectionCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Spinner sectionFiltersSpinner;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout viewAll;

  @NonNull
  public final TextView viewAllLabel;

  private MediaContentSectionCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycler, @NonNull Spinner sectionFiltersSpinner,
      @NonNull TextView title, @NonNull FrameLayout viewAll, @NonNull TextView viewAllLabel) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.sectionFiltersSpinner = sectionFiltersSpinner;
    this.title = title;
    this.viewAll = viewAll;
    this.viewAllLabel = viewAllLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaContentSectionCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // This is detached inflation; the layout's root params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaContentSectionCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params because inflation never attaches; addView does
    // that when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.media_content_section_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in declaration order and stop at the first null, so which id is reported depends on
   * that order. Each lookup result is assigned to its declared type, so an id that matches a view
   * of another class throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static MediaContentSectionCarouselBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.sectionFiltersSpinner;
      Spinner sectionFiltersSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sectionFiltersSpinner == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_all;
      FrameLayout viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      id = R.id.view_all_label;
      TextView viewAllLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewAllLabel == null) {
        break missingId;
      }

      // The root is cast only after all five lookups pass, so a root of the wrong type surfaces as
      // ClassCastException at this point.
      return new MediaContentSectionCarouselBinding((ConstraintLayout) rootView, recycler,
          sectionFiltersSpinner, title, viewAll, viewAllLabel);
    }
    // For example, with recycler, sectionFiltersSpinner and title present but view_all absent, id
    // holds R.id.view_all and view_all_label is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
