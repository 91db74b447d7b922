/*
 * Wraps the video_playback_space_cell layout, a lone Space view; bind casts the root and exposes
 * it as both getRoot and text, with no child lookups.
 */
package com.galvimex.video_playback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvimex.video_playback.R;

@SuppressWarnings({"unused", "FieldCanBeLocal"})
public final class VideoPlaybackSpaceCellBinding implements ViewBinding {
    @NonNull
    private final Space rootView;

    // Refers to the Space root itself; despite the name it is not a text view.
    @NonNull
    public final Space text;

    private VideoPlaybackSpaceCellBinding(@NonNull Space rootView, @NonNull Space text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public Space getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoPlaybackSpaceCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoPlaybackSpaceCellBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // parent only lends layout parameters while inflating; attachToParent true calls addView
        // on it, so parent must then be non-null.
        View root = inflater.inflate(R.layout.video_playback_space_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoPlaybackSpaceCellBinding bind(@NonNull View rootView) {
        // The null check yields a NullPointerException naming rootView before the cast runs.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Fails with ClassCastException when the inflated root is not a Space.
        Space text = (Space) rootView;

        return new VideoPlaybackSpaceCellBinding((Space) rootView, text);
    }
}
