/*
 * Gives typed access to the views of the media_content_custom_page_fragment layout, whose root
 * must be a ConstraintLayout. Both inflate overloads build the view tree and pass it to bind. bind
 * is also usable on a tree inflated elsewhere, and it is the only place that resolves children by
 * id and creates an instance. Three children are looked up, and the first one that is absent makes
 * bind throw.
 */
package com.melsaza.ott.mediacontent.asse_ui.databinding;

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

import com.melsaza.ott.mediacontent.asse_ui.R;

public final class MediaContentCustomPageFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * This is the same object as rootView, because bind takes it from the root instead of looking up
   * a child.
   */
  @NonNull
  public final ConstraintLayout pageContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  private MediaContentCustomPageFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull ConstraintLayout pageContainer, @NonNull TextView title,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.pageContainer = pageContainer;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaContentCustomPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaContentCustomPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the addView
    // below does any attaching; passing attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.media_content_custom_page_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaContentCustomPageFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this throws ClassCastException before title or
      // toolbar is looked up.
      ConstraintLayout pageContainer = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new MediaContentCustomPageFragmentBinding((ConstraintLayout) rootView, back,
          pageContainer, title, toolbar);
    }
    // The id still holds the last value tried, so if back is found but title is not, the message
    // names R.id.title in its package:type/name resource form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
