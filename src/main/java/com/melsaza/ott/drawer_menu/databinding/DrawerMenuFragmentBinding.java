/*
 * Maps the drawer_menu_fragment layout to fields: a ConstraintLayout root holding a divider view
 * and two FragmentContainerView slots, menu and socialMenu. bind checks the three ids in a fixed
 * order and builds the binding only when all are found; inflate just creates the tree and defers
 * to bind.
 */
package com.melsaza.ott.drawer_menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melsaza.ott.drawer_menu.R;

public final class DrawerMenuFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final FragmentContainerView menu;

  @NonNull
  public final FragmentContainerView socialMenu;

  private DrawerMenuFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull FragmentContainerView menu, @NonNull FragmentContainerView socialMenu) {
    this.rootView = rootView;
    this.divider = divider;
    this.menu = menu;
    this.socialMenu = socialMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerMenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so parent only shapes layout params. A null parent with attachToParent
    // true fails in addView below.
    View root = inflater.inflate(R.layout.drawer_menu_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerMenuFragmentBinding bind(@NonNull View rootView) {
    // Reports the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      // divider is kept as a plain View, so a view of any type with this id passes.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Each step overwrites id before its lookup, so a break leaves id on the first missing view.
      // With divider present and menu absent, the message names menu even if social_menu is also
      // gone.
      id = R.id.menu;
      FragmentContainerView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.social_menu;
      FragmentContainerView socialMenu = ViewBindings.findChildViewById(rootView, id);
      if (socialMenu == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws.
      return new DrawerMenuFragmentBinding((ConstraintLayout) rootView, divider, menu, socialMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
