/*
 * Binds a loader view whose layout is inflated straight into a given parent, so the binding's root
 * is that parent rather than a view of its own.
 */
package com.galvimex.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvimex.coreui.R;

public final class CommonIncludeLoaderViewBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever parent inflate or bind was given.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ContentLoadingProgressBar loaderViewProgress;

  private CommonIncludeLoaderViewBinding(@NonNull View rootView,
      @NonNull ContentLoadingProgressBar loaderViewProgress) {
    this.rootView = rootView;
    this.loaderViewProgress = loaderViewProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonIncludeLoaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This is the only inflate form, and it needs a parent: the two-argument inflate attaches the
    // layout to it, and bind then searches that parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.common_include_loader_view, parent);
    // bind runs on parent itself, so getRoot() returns the caller's parent.
    return bind(parent);
  }

  @NonNull
  public static CommonIncludeLoaderViewBinding bind(@NonNull View rootView) {
    // Look up each required child view; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.loaderViewProgress;
      ContentLoadingProgressBar loaderViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (loaderViewProgress == null) {
        break missingId;
      }

      return new CommonIncludeLoaderViewBinding(rootView, loaderViewProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
