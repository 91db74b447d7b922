/*
 * Wraps the video_playback_tag layout, a single Material Chip, exposing it only through getRoot;
 * bind casts the root and builds the binding with no lookups.
 */
package com.galvimex.video_playback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.galvimex.video_playback.R;

@SuppressWarnings({"unused", "FieldCanBeLocal"})
public final class VideoPlaybackTagBinding implements ViewBinding {
    @NonNull
    private final Chip rootView;

    private VideoPlaybackTagBinding(@NonNull Chip rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public Chip getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoPlaybackTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoPlaybackTagBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Each call inflates a new Chip; with attachToParent true it is appended to parent, which
        // must then be non-null.
        View root = inflater.inflate(R.layout.video_playback_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoPlaybackTagBinding bind(@NonNull View rootView) {
        // Explicit null check for callers that pass null despite the annotation.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root other than a Chip throws ClassCastException.
        return new VideoPlaybackTagBinding((Chip) rootView);
    }
}
