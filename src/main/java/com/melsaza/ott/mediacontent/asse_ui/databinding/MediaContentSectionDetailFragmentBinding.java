/*
 * Wraps the section detail screen's layout so callers get its back button, title and container as
 * typed fields instead of repeating view lookups. Both inflate overloads lead to bind, which
 * checks that each required child exists before it builds the binding, so every instance holds
 * non-null views. A failed lookup stops with an exception that names the missing id, so no partial
 * binding is ever returned.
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

/**
 * Typed references to the views of media_content_section_detail_fragment. The root is
 * sectionContainer itself.
 */
public final class MediaContentSectionDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout sectionContainer;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already checked each argument.
   */
  private MediaContentSectionDetailFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back, @NonNull ConstraintLayout sectionContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.sectionContainer = sectionContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaContentSectionDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the XML root are not turned into layout
    // params, so the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaContentSectionDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand below, so parent only shapes the
    // layout params; passing attachToParent true with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.media_content_section_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaContentSectionDetailFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so after a break, id still names the absent
    // view; back is checked before title, so if both are missing the message names back.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup; a root that is not a
      // ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout sectionContainer = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new MediaContentSectionDetailFragmentBinding((ConstraintLayout) rootView, back, sectionContainer, title);
    }
    // For example, a layout without a title leaves id set to R.id.title, and the message ends with
    // a resource name of the form package:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
