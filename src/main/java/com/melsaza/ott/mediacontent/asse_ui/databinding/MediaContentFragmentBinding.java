/*
 * Gives typed access to the media_content_fragment layout: its ConstraintLayout root plus twelve
 * children looked up by id. Inflation and direct binding both end in bind. bind resolves the
 * children in a fixed order and builds the instance only when every one is present. homeContainer
 * is the root itself, so it needs no lookup and can never be named as missing. All fields are
 * final and set once, so a binding stays tied to the one view tree it was built from.
 */
package com.melsaza.ott.mediacontent.asse_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melsaza.ott.mediacontent.asse_ui.R;

public final class MediaContentFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ImageView closeSearch;

  @NonNull
  public final FrameLayout fakeStatus;

  /**
   * This is the same object as rootView; bind casts the root instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout homeContainer;

  @NonNull
  public final RelativeLayout profile;

  @NonNull
  public final ImageView profileIcon;

  @NonNull
  public final ImageView profilePin;

  @NonNull
  public final ImageView resetSearch;

  @NonNull
  public final EditText searchField;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ImageView toolbarLogo;

  @NonNull
  public final ImageView toolbarSearch;

  @NonNull
  public final ConstraintLayout toolbarSearchContainer;

  private MediaContentFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull ImageView closeSearch, @NonNull FrameLayout fakeStatus,
      @NonNull ConstraintLayout homeContainer, @NonNull RelativeLayout profile,
      @NonNull ImageView profileIcon, @NonNull ImageView profilePin, @NonNull ImageView resetSearch,
      @NonNull EditText searchField, @NonNull ConstraintLayout toolbar,
      @NonNull ImageView toolbarLogo, @NonNull ImageView toolbarSearch,
      @NonNull ConstraintLayout toolbarSearchContainer) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.closeSearch = closeSearch;
    this.fakeStatus = fakeStatus;
    this.homeContainer = homeContainer;
    this.profile = profile;
    this.profileIcon = profileIcon;
    this.profilePin = profilePin;
    this.resetSearch = resetSearch;
    this.searchField = searchField;
    this.toolbar = toolbar;
    this.toolbarLogo = toolbarLogo;
    this.toolbarSearch = toolbarSearch;
    this.toolbarSearchContainer = toolbarSearchContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaContentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a detached inflation: with no parent, the root's layout params from the layout file
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the parent only shapes layout params and addView attaches
    // when asked; attachToParent true with a null parent cannot work.
    View root = inflater.inflate(R.layout.media_content_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the order written and stop at the first null, so when several views are
   * absent only the earliest is reported, and reordering the steps changes which id the error
   * names. Each result is assigned to its declared widget type, so a view that has a matching id
   * but a different class throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static MediaContentFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.close_search;
      ImageView closeSearch = ViewBindings.findChildViewById(rootView, id);
      if (closeSearch == null) {
        break missingId;
      }

      id = R.id.fake_status;
      FrameLayout fakeStatus = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatus == null) {
        break missingId;
      }

      // This cast runs after three lookups have passed, so a non-ConstraintLayout root is reported
      // only when backArrow, close_search and fake_status all exist.
      ConstraintLayout homeContainer = (ConstraintLayout) rootView;

      id = R.id.profile;
      RelativeLayout profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.profileIcon;
      ImageView profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.profilePin;
      ImageView profilePin = ViewBindings.findChildViewById(rootView, id);
      if (profilePin == null) {
        break missingId;
      }

      id = R.id.resetSearch;
      ImageView resetSearch = ViewBindings.findChildViewById(rootView, id);
      if (resetSearch == null) {
        break missingId;
      }

      id = R.id.searchField;
      EditText searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_logo;
      ImageView toolbarLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogo == null) {
        break missingId;
      }

      id = R.id.toolbar_search;
      ImageView toolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearch == null) {
        break missingId;
      }

      id = R.id.toolbar_search_container;
      ConstraintLayout toolbarSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearchContainer == null) {
        break missingId;
      }

      return new MediaContentFragmentBinding((ConstraintLayout) rootView, backArrow, closeSearch,
          fakeStatus, homeContainer, profile, profileIcon, profilePin, resetSearch, searchField,
          toolbar, toolbarLogo, toolbarSearch, toolbarSearchContainer);
    }
    // For example, if every view up to resetSearch is present but searchField is absent, id holds
    // R.id.searchField and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
