/*
 * Binds the bottom menu more screen: a ConstraintLayout root, exposed both as the root and as
 * moreContainer, that holds a RecyclerView. inflate builds the tree, and bind resolves the
 * recycler or throws with its id if it is absent.
 */
package com.galvimex.bottommenu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvimex.bottommenu.R;

public final class BottomMenuMoreFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout moreContainer;

  @NonNull
  public final RecyclerView recycler;

  private BottomMenuMoreFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout moreContainer, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.moreContainer = moreContainer;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomMenuMoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomMenuMoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root reaches bind. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_menu_more_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomMenuMoreFragmentBinding bind(@NonNull View rootView) {
    // The root view itself is the more container.
    ConstraintLayout moreContainer = (ConstraintLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException even if the recycler is also missing.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Passes the same ConstraintLayout twice, so getRoot() and moreContainer refer to one view.
      return new BottomMenuMoreFragmentBinding((ConstraintLayout) rootView, moreContainer, recycler
      );
    }
    // Reached only after the break, when id still holds R.id.recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
