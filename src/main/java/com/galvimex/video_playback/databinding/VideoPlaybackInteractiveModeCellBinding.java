/*
 * Wraps the video_playback_interactive_mode_cell layout: a FrameLayout root containing the
 * enterInteractiveMode TextView. bind looks up that one child and exposes the root twice, as
 * getRoot and as the text field.
 */
package com.galvimex.video_playback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvimex.video_playback.R;

@SuppressWarnings({"BooleanMethodIsAlwaysInverted", "FieldCanBeLocal", "unused"})
public final class VideoPlaybackInteractiveModeCellBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView enterInteractiveMode;

    // Same object as rootView, not a separate child; it is named text but is the FrameLayout root.
    @NonNull
    public final FrameLayout text;

    private VideoPlaybackInteractiveModeCellBinding(@NonNull FrameLayout rootView,
                                                    @NonNull TextView enterInteractiveMode,
                                                    @NonNull FrameLayout text) {
        this.rootView = rootView;
        this.enterInteractiveMode = enterInteractiveMode;
        this.text = text;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoPlaybackInteractiveModeCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoPlaybackInteractiveModeCellBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends layout parameters during inflation; when attachToParent is true the
        // root is added to it, so it must be non-null then.
        View root = inflater.inflate(R.layout.video_playback_interactive_mode_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoPlaybackInteractiveModeCellBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id holds the looked-up id so the exception after the block can name
            // enterInteractiveMode if it is absent.
            id = R.id.enterInteractiveMode;
            TextView enterInteractiveMode = ViewBindings.findChildViewById(rootView, id);
            if (enterInteractiveMode == null) {
                break missingId;
            }

            // Cast rather than lookup: the root itself fills text, and a root that is not a
            // FrameLayout throws ClassCastException.
            FrameLayout text = (FrameLayout) rootView;

            return new VideoPlaybackInteractiveModeCellBinding((FrameLayout) rootView,
                    enterInteractiveMode, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
