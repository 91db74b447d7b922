/*
 * Binds the image_viewer_fragment layout to typed fields: the ConstraintLayout root and the
 * HackyViewPager with id image_pager. Both inflate overloads inflate the layout, add it to the
 * parent only when asked, and then pass the root to bind. bind looks up the pager and throws if
 * the pager is absent.
 */
package com.melsaza.ott.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melsaza.ott.image.R;
import com.galvimex.coreui.views.HackyViewPager;

public final class ImageViewerFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HackyViewPager imagePager;

  private ImageViewerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull HackyViewPager imagePager) {
    this.rootView = rootView;
    this.imagePager = imagePager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageViewerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params the root declares are not resolved against a
    // container, and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageViewerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and then added by hand, so attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.image_viewer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageViewerFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup leaves this block with id still set to the view that was not found, so
    // all failures share one error path.
    missingId: {
      id = R.id.image_pager;
      HackyViewPager imagePager = ViewBindings.findChildViewById(rootView, id);
      if (imagePager == null) {
        break missingId;
      }

      // The root passed in must be a ConstraintLayout, or the cast throws a ClassCastException.
      return new ImageViewerFragmentBinding((ConstraintLayout) rootView, imagePager);
    }
    // Turns the failing id into its resource name for the message, for example the name of
    // image_pager when the pager is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
