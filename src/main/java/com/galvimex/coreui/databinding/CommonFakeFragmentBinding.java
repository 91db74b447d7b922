/*
 * Binds the fake fragment screen: a ConstraintLayout root, also exposed as container, that holds a
 * toolbar with logo and search images and a fake screen area with a background, icon and name.
 * inflate builds the tree without attaching and hands it to bind. bind resolves the six children
 * in a fixed order and builds an immutable holder. Callers read the public fields directly, and
 * the holder never looks the views up again.
 */
package com.galvimex.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvimex.coreui.R;

public final class CommonFakeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout fakeScreenBackground;

  @NonNull
  public final ImageView fakeScreenIcon;

  @NonNull
  public final TextView fakeScreenName;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final ImageView toolbarLogo;

  @NonNull
  public final ImageView toolbarSearch;

  private CommonFakeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull LinearLayout fakeScreenBackground,
      @NonNull ImageView fakeScreenIcon, @NonNull TextView fakeScreenName,
      @NonNull FrameLayout toolbar, @NonNull ImageView toolbarLogo, @NonNull ImageView toolbarSearch) {
    this.rootView = rootView;
    this.container = container;
    this.fakeScreenBackground = fakeScreenBackground;
    this.fakeScreenIcon = fakeScreenIcon;
    this.fakeScreenName = fakeScreenName;
    this.toolbar = toolbar;
    this.toolbarLogo = toolbarLogo;
    this.toolbarSearch = toolbarSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFakeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFakeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent only lends layout params. addView runs after inflation only
    // when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.common_fake_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFakeFragmentBinding bind(@NonNull View rootView) {
    // The root view itself is the container.
    ConstraintLayout container = (ConstraintLayout) rootView;

    // Look up each required child view; a missing one breaks out with its id.
    int id;
    // The lookups run in the order below and stop at the first null, so when several views are
    // absent the message names the earliest. For example, with fakeScreenIcon and toolbar both
    // missing, id still holds R.id.fakeScreenIcon at the break.
    missingId: {
      id = R.id.fakeScreenBackground;
      LinearLayout fakeScreenBackground = ViewBindings.findChildViewById(rootView, id);
      if (fakeScreenBackground == null) {
        break missingId;
      }

      id = R.id.fakeScreenIcon;
      ImageView fakeScreenIcon = ViewBindings.findChildViewById(rootView, id);
      if (fakeScreenIcon == null) {
        break missingId;
      }

      id = R.id.fakeScreenName;
      TextView fakeScreenName = ViewBindings.findChildViewById(rootView, id);
      if (fakeScreenName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all six lookups returned views. container appears twice because it is
      // also the root.
      return new CommonFakeFragmentBinding(container, container, fakeScreenBackground, fakeScreenIcon,
          fakeScreenName, toolbar, toolbarLogo, toolbarSearch);
    }
    // Runs only after a break. getResourceName turns the last assigned id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
