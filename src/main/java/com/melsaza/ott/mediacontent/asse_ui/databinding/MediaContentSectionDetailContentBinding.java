/*
 * Binds views that media_content_section_detail_content inflates into a caller-supplied parent,
 * which then serves as the binding root. inflate adds the content to the parent and binds the
 * parent, so getRoot returns that parent. bind takes any View and requires a RecyclerView, a
 * SwipeRefreshLayout and a Spinner found by id beneath it, and stops at the first one missing.
 */
package com.melsaza.ott.mediacontent.asse_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melsaza.ott.mediacontent.asse_ui.R;

public final class MediaContentSectionDetailContentBinding implements ViewBinding {
  /**
   * This is typed as plain View because the root is whatever parent or view the caller supplies,
   * not a type fixed by the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView contentRecyclerView;

  @NonNull
  public final SwipeRefreshLayout contentRefreshLayout;

  @NonNull
  public final Spinner sectionFiltersSpinner;

  private MediaContentSectionDetailContentBinding(@NonNull View rootView,
      @NonNull RecyclerView contentRecyclerView,
      @NonNull SwipeRefreshLayout contentRefreshLayout,
      @NonNull Spinner sectionFiltersSpinner) {
    this.rootView = rootView;
    this.contentRecyclerView = contentRecyclerView;
    this.contentRefreshLayout = contentRefreshLayout;
    this.sectionFiltersSpinner = sectionFiltersSpinner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaContentSectionDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A null parent is rejected before inflation, because the content is always placed inside it.
    if (parent == null) {
        throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null root, so the new children are already in the
    // parent when it is bound.
    inflater.inflate(R.layout.media_content_section_detail_content, parent);
    // Binding the parent means the lookups cover all of its descendants, including any it had
    // before this call.
    return bind(parent);
  }

  @NonNull
  public static MediaContentSectionDetailContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks run in the order content_recycler_view, content_refresh_layout,
      // sectionFiltersSpinner; the first null ends the block and later ids are never checked.
      id = R.id.content_recycler_view;
      RecyclerView contentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contentRecyclerView == null) {
        break missingId;
      }

      id = R.id.content_refresh_layout;
      SwipeRefreshLayout contentRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentRefreshLayout == null) {
        break missingId;
      }

      id = R.id.sectionFiltersSpinner;
      Spinner sectionFiltersSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sectionFiltersSpinner == null) {
        break missingId;
      }

      // No cast is applied to the root, so only the three children constrain what bind accepts.
      return new MediaContentSectionDetailContentBinding(rootView, contentRecyclerView,
          contentRefreshLayout, sectionFiltersSpinner);
    }
    // For example, if content_recycler_view is found but content_refresh_layout is not, the
    // message names content_refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
