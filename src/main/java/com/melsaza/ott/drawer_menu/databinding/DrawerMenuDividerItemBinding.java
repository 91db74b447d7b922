/*
 * Binds the drawer_menu_divider_item layout to fields: a FrameLayout root and an ImageView named
 * divider. inflate and bind share one path, so the binding is only created after divider is found
 * by id, and a missing divider raises NullPointerException instead.
 */
package com.melsaza.ott.drawer_menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melsaza.ott.drawer_menu.R;

public final class DrawerMenuDividerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView divider;

  private DrawerMenuDividerItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerMenuDividerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerMenuDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent set layout params without adding the view twice. The
    // manual addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.drawer_menu_divider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerMenuDividerItemBinding bind(@NonNull View rootView) {
    // Reports the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      // A view with this id that is not an ImageView fails the implicit cast with
      // ClassCastException.
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new DrawerMenuDividerItemBinding((FrameLayout) rootView, divider);
    }
    // getResourceName turns the failed id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
