/*
 * Wraps the video_playback_fragment_fullscreen layout with the same children as
 * VideoPlaybackFragmentBinding: back, contentRecycler, fakeStatus, the player container and
 * placeholder, the included placeholder content and the toolbar, all under a ConstraintLayout
 * root. Here fakeStatus is typed as a plain View, so the layout may use any view class for it.
 * inflate passes the tree to bind, which resolves the children in order and throws on the first
 * one missing.
 */
package com.galvimex.video_playback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvimex.video_playback.R;

@SuppressWarnings({"BooleanMethodIsAlwaysInverted", "FieldCanBeLocal", "unused"})
public final class VideoPlaybackFragmentFullscreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView contentRecycler;

  // Typed as View, unlike the FrameLayout of the non-fullscreen binding, so view-specific methods
  // need a cast.
  @NonNull
  public final View fakeStatus;

  @NonNull
  public final FragmentContainerView playerContainer;

  @NonNull
  public final FrameLayout playerPlaceholder;

  @NonNull
  public final VideoPlaybackIncludePlayerPlaceholderBinding playerPlaceholderContent;

  @NonNull
  public final FrameLayout toolbar;

  // bind sets this to the root itself, so this field and getRoot return one object.
  @NonNull
  public final ConstraintLayout videoContentContainer;

  private VideoPlaybackFragmentFullscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RecyclerView contentRecycler, @NonNull View fakeStatus,
      @NonNull FragmentContainerView playerContainer, @NonNull FrameLayout playerPlaceholder,
      @NonNull VideoPlaybackIncludePlayerPlaceholderBinding playerPlaceholderContent,
      @NonNull FrameLayout toolbar, @NonNull ConstraintLayout videoContentContainer) {
    this.rootView = rootView;
    this.back = back;
    this.contentRecycler = contentRecycler;
    this.fakeStatus = fakeStatus;
    this.playerContainer = playerContainer;
    this.playerPlaceholder = playerPlaceholder;
    this.playerPlaceholderContent = playerPlaceholderContent;
    this.toolbar = toolbar;
    this.videoContentContainer = videoContentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlaybackFragmentFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlaybackFragmentFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout parameters during inflation; the root is attached
    // afterwards by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.video_playback_fragment_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlaybackFragmentFullscreenBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up; if the lookup returns null the break leaves id
    // pointing at that view, and later views are not checked.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.contentRecycler;
      RecyclerView contentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (contentRecycler == null) {
        break missingId;
      }

      id = R.id.fakeStatus;
      View fakeStatus = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatus == null) {
        break missingId;
      }

      id = R.id.player_container;
      FragmentContainerView playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.player_placeholder;
      FrameLayout playerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (playerPlaceholder == null) {
        break missingId;
      }

      id = R.id.player_placeholder_content;
      View playerPlaceholderContent = ViewBindings.findChildViewById(rootView, id);
      if (playerPlaceholderContent == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding, whose bind may throw naming one of the
      // placeholder children instead of an id from this layout.
      VideoPlaybackIncludePlayerPlaceholderBinding binding_playerPlaceholderContent = VideoPlaybackIncludePlayerPlaceholderBinding.bind(playerPlaceholderContent);

      id = R.id.toolbar;
      FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast twice, here and in the constructor call; a root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout videoContentContainer = (ConstraintLayout) rootView;

      return new VideoPlaybackFragmentFullscreenBinding((ConstraintLayout) rootView, back,
          contentRecycler, fakeStatus, playerContainer, playerPlaceholder,
          binding_playerPlaceholderContent, toolbar, videoContentContainer);
    }
    // getResourceName gives the full package:type/entry name of the missing id, for example one
    // ending in id/player_container when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
