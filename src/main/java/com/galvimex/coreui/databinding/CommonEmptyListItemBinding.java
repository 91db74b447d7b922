/*
 * Wraps the empty list item layout, whose FrameLayout root has no bound children, so binding is
 * only a null check and a cast.
 */
package com.galvimex.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvimex.coreui.R;

public final class CommonEmptyListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private CommonEmptyListItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonEmptyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonEmptyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind gets the item's own root. attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.common_empty_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonEmptyListItemBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root fails here, and a root that is not a
    // FrameLayout fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CommonEmptyListItemBinding((FrameLayout) rootView);
  }
}
