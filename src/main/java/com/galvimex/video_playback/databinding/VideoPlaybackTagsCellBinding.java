/*
 * Wraps the video_playback_tags_cell layout, whose root is a Material ChipGroup exposed both by
 * getRoot and as tagContainer; bind only checks and casts that root.
 */
package com.galvimex.video_playback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.galvimex.video_playback.R;

@SuppressWarnings({"unused", "FieldCanBeLocal"})
public final class VideoPlaybackTagsCellBinding implements ViewBinding {
    @NonNull
    private final ChipGroup rootView;

    // Same object as rootView, so chips added here are children of the root returned by getRoot.
    @NonNull
    public final ChipGroup tagContainer;

    private VideoPlaybackTagsCellBinding(@NonNull ChipGroup rootView,
                                         @NonNull ChipGroup tagContainer) {
        this.rootView = rootView;
        this.tagContainer = tagContainer;
    }

    @Override
    @NonNull
    public ChipGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoPlaybackTagsCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoPlaybackTagsCellBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends layout parameters during inflation; with attachToParent true the root
        // is added to it, so it must be non-null then.
        View root = inflater.inflate(R.layout.video_playback_tags_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoPlaybackTagsCellBinding bind(@NonNull View rootView) {
        // The explicit check gives a NullPointerException naming rootView when a caller passes
        // null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root other than ChipGroup throws ClassCastException.
        ChipGroup tagContainer = (ChipGroup) rootView;

        return new VideoPlaybackTagsCellBinding((ChipGroup) rootView, tagContainer);
    }
}
