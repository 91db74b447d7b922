/*
 * Binds views that media_content_include_video_content adds to an existing parent, instead of
 * giving them a root of their own. inflate places the layout's content straight into the given
 * parent and then binds that parent, so the parent becomes the binding root and getRoot returns
 * it. bind accepts any View as root and needs four children found by id beneath it. The first one
 * absent aborts the call with an exception naming its id.
 */
package com.melsaza.ott.mediacontent.asse_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melsaza.ott.mediacontent.asse_ui.R;

public final class MediaContentIncludeVideoContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final TextView title;

  private MediaContentIncludeVideoContentBinding(@NonNull View rootView,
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
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaContentIncludeVideoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The content has nowhere else to go, so a null parent fails at once with a
    // NullPointerException before any inflation.
    if (parent == null) {
        throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null root, so the children are already inside the
    // parent when bind runs.
    inflater.inflate(R.layout.media_content_include_video_content, parent);
    // Binding the parent means the lookups search everything under it, including views it held
    // before this call.
    return bind(parent);
  }

  @NonNull
  public static MediaContentIncludeVideoContentBinding bind(@NonNull View rootView) {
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

      // The root is stored uncast, so any View subclass is accepted here.
      return new MediaContentIncludeVideoContentBinding(rootView, bottomLine, duration, posterImage,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
