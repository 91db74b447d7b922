/*
 * Provides typed access to the drawer_menu_menu_item layout: a ConstraintLayout root with a
 * liveIndicator ImageView and a title TextView. bind resolves both ids, live_indicator first, and
 * returns a binding only when both exist; inflate creates the tree and passes it to bind.
 */
package com.melsaza.ott.drawer_menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melsaza.ott.drawer_menu.R;

public final class DrawerMenuMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView liveIndicator;

  @NonNull
  public final TextView title;

  private DrawerMenuMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView liveIndicator, @NonNull TextView title) {
    this.rootView = rootView;
    this.liveIndicator = liveIndicator;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerMenuMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerMenuMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the inflater from attaching, while parent still yields layout params.
    // Attaching is done by hand and requires parent when attachToParent is true.
    View root = inflater.inflate(R.layout.drawer_menu_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerMenuMenuItemBinding bind(@NonNull View rootView) {
    // Reports the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.live_indicator;
      ImageView liveIndicator = ViewBindings.findChildViewById(rootView, id);
      if (liveIndicator == null) {
        break missingId;
      }

      // Reached only when liveIndicator was found, so if both are missing the error names
      // live_indicator, not title.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DrawerMenuMenuItemBinding((ConstraintLayout) rootView, liveIndicator, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
