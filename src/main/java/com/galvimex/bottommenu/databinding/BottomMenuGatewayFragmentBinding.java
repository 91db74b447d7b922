/*
 * Wraps the gateway fragment layout, whose root FrameLayout has no bound children, so bind only
 * checks and casts the root.
 */
package com.galvimex.bottommenu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvimex.bottommenu.R;

public final class BottomMenuGatewayFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private BottomMenuGatewayFragmentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomMenuGatewayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomMenuGatewayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false here keeps the root returned by inflate. With attachToParent true, a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_menu_gateway_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomMenuGatewayFragmentBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, so a null root is rejected here with a
    // NullPointerException naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new BottomMenuGatewayFragmentBinding((FrameLayout) rootView);
  }
}
