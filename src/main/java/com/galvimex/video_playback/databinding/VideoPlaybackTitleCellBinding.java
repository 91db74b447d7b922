/*
 * Wraps the video_playback_title_cell layout: a ConstraintLayout root holding a title TextView, a
 * share FrameLayout and a shareIcon ImageView. inflate builds the tree and bind resolves the three
 * children in order, throwing for the first one it cannot find.
 */
package com.galvimex.video_playback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvimex.video_playback.R;

@SuppressWarnings({"FieldCanBeLocal", "unused"})
public final class VideoPlaybackTitleCellBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    // Found by id like shareIcon; bind does not check that the icon sits inside this frame, only
    // that both are under the root.
    @NonNull
    public final FrameLayout share;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final TextView title;

    private VideoPlaybackTitleCellBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull FrameLayout share,
                                          @NonNull ImageView shareIcon,
                                          @NonNull TextView title) {
        this.rootView = rootView;
        this.share = share;
        this.shareIcon = shareIcon;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoPlaybackTitleCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoPlaybackTitleCellBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // parent only lends layout parameters while inflating; attachToParent true adds the root
        // to it afterwards, so parent must then be non-null.
        View root = inflater.inflate(R.layout.video_playback_title_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoPlaybackTitleCellBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump straight to the shared error path with id
        // still set to the view that was missing.
        missingId:
        {
            id = R.id.share;
            FrameLayout share = ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }

            id = R.id.shareIcon;
            ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
            if (shareIcon == null) {
                break missingId;
            }

            // Looked up last, so if share is also absent the message names share, not title.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout; another root type throws ClassCastException.
            return new VideoPlaybackTitleCellBinding((ConstraintLayout) rootView, share, shareIcon,
                    title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
