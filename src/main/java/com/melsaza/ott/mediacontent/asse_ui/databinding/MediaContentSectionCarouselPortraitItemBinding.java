/*
 * Binds media_content_section_carousel_portrait_item, a ConstraintLayout root holding a plain
 * View, two TextViews and an ImageView. It looks up the same four ids as
 * MediaContentIncludeVideoContentBinding, but it owns its root instead of binding into a parent.
 * Both inflate overloads produce a detached or appended root and pass it to bind. bind resolves
 * the four children in order and fails on the first one that is absent.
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

public final class MediaContentSectionCarouselPortraitItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is typed only as View, so any widget with the bottom_line id is accepted.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final TextView title;

  private MediaContentSectionCarouselPortraitItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull TextView duration, @NonNull ImageView posterImage,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.duration = duration;
    this.posterImage = posterImage;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaContentSectionCarouselPortraitItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This is detached inflation; no container resolves the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaContentSectionCarouselPortraitItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent only provides layout params; attachToParent true
    // relies on the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.media_content_section_carousel_portrait_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first null, so only the earliest absent view is reported; a view with a
   * matching id but the wrong class throws ClassCastException on assignment.
   */
  @NonNull
  public static MediaContentSectionCarouselPortraitItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.posterImage;
      ImageView posterImage = ViewBindings.findChildViewById(rootView, id);
      if (posterImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast last, so a non-ConstraintLayout root is detected only after all four
      // children are found.
      return new MediaContentSectionCarouselPortraitItemBinding((ConstraintLayout) rootView,
          bottomLine, duration, posterImage, title);
    }
    // For example, if bottom_line and duration exist but posterImage does not, id holds
    // R.id.posterImage and title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
