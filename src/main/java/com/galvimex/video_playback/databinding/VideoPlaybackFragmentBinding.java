/*
 * Wraps the video_playback_fragment layout, whose ConstraintLayout root holds the back ImageView,
 * the contentRecycler RecyclerView, the fakeStatus and toolbar frames, a FragmentContainerView for
 * the player, and a placeholder frame whose content comes from an included layout. inflate builds
 * the tree and hands it to bind, which looks up each required child in a fixed order and stops at
 * the first one missing. The included placeholder is bound through
 * VideoPlaybackIncludePlayerPlaceholderBinding.bind, so its own children must also be present.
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
public final class VideoPlaybackFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView contentRecycler;

  @NonNull
  public final FrameLayout fakeStatus;

  @NonNull
  public final FragmentContainerView playerContainer;

  @NonNull
  public final FrameLayout playerPlaceholder;

  // Binding of the included placeholder layout, created from the view found under
  // player_placeholder_content rather than a plain view reference.
  @NonNull
  public final VideoPlaybackIncludePlayerPlaceholderBinding playerPlaceholderContent;

  @NonNull
  public final FrameLayout toolbar;

  // Not a child view: bind sets it to the root itself, so it is the same object as rootView.
  @NonNull
  public final ConstraintLayout videoContentContainer;

  private VideoPlaybackFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RecyclerView contentRecycler,
      @NonNull FrameLayout fakeStatus, @NonNull FragmentContainerView playerContainer,
      @NonNull FrameLayout playerPlaceholder,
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
  public static VideoPlaybackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlaybackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent, when given, only supplies layout parameters; attachToParent
    // true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.video_playback_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlaybackFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id so that a break leaves id naming the missing view; the views
    // are checked in this order, so only the first absent one is reported.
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
      FrameLayout fakeStatus = ViewBindings.findChildViewById(rootView, id);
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
      // Binding the included layout can throw on its own, naming a missing placeholder,
      // placeholder_desc or placeholder_title view rather than an id from this layout.
      VideoPlaybackIncludePlayerPlaceholderBinding binding_playerPlaceholderContent = VideoPlaybackIncludePlayerPlaceholderBinding.bind(playerPlaceholderContent);

      id = R.id.toolbar;
      FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Both this line and the rootView argument cast the root, so a layout root other than
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout videoContentContainer = (ConstraintLayout) rootView;

      return new VideoPlaybackFragmentBinding((ConstraintLayout) rootView, back, contentRecycler,
          fakeStatus, playerContainer, playerPlaceholder, binding_playerPlaceholderContent, toolbar,
          videoContentContainer);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // so a missing toolbar yields a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
