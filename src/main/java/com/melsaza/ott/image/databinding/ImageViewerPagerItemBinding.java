/*
 * Binds the image_viewer_pager_item layout to its ConstraintLayout root, a TextView with id
 * description and a PhotoView with id photo. inflate inflates the layout detached, optionally adds
 * it to the parent, and then calls bind. bind finds the two children in a fixed order and throws a
 * NullPointerException that names the first one missing.
 */
package com.melsaza.ott.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.melsaza.ott.image.R;

public final class ImageViewerPagerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final PhotoView photo;

  private ImageViewerPagerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull PhotoView photo) {
    this.rootView = rootView;
    this.description = description;
    this.photo = photo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageViewerPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params the root declares are not resolved against a
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageViewerPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and then added by hand, so a caller passing
    // attachToParent true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.image_viewer_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageViewerPagerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in order: description first, then photo. Any miss breaks out of the block with
    // id left at the view that failed.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // id is overwritten only after description has been found. If description exists but photo
      // does not, the error message names photo.
      id = R.id.photo;
      PhotoView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      // The root passed in must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ImageViewerPagerItemBinding((ConstraintLayout) rootView, description, photo);
    }
    // When both children are missing, only description is reported, because its lookup fails first
    // and the photo lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
