/*
 * Binds the fullscreen loader list item: a FrameLayout root holding a ContentLoadingProgressBar.
 * inflate builds the item, and bind finds the progress bar or throws with its resource name if it
 * is missing.
 */
package com.galvimex.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvimex.coreui.R;

public final class CommonFullscreenLoaderListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up under the root by R.id.loaderProgress and never null once the binding exists.
   */
  @NonNull
  public final ContentLoadingProgressBar loaderProgress;

  private CommonFullscreenLoaderListItemBinding(@NonNull FrameLayout rootView,
      @NonNull ContentLoadingProgressBar loaderProgress) {
    this.rootView = rootView;
    this.loaderProgress = loaderProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFullscreenLoaderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFullscreenLoaderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind receives the item root. The parent, if any, supplies
    // layout params, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.common_fullscreen_loader_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFullscreenLoaderListItemBinding bind(@NonNull View rootView) {
    // Look up each required child view; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.loaderProgress;
      ContentLoadingProgressBar loaderProgress = ViewBindings.findChildViewById(rootView, id);
      if (loaderProgress == null) {
        break missingId;
      }

      // Only reached after a successful lookup. A root that is not a FrameLayout throws
      // ClassCastException here.
      return new CommonFullscreenLoaderListItemBinding((FrameLayout) rootView, loaderProgress);
    }
    // When this runs, id still holds R.id.loaderProgress, the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
