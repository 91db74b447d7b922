/*
 * Wraps the video_playback_not_logged_cell layout, whose only view is a TextView root; bind needs
 * no lookups and exposes that root both through getRoot and as text.
 */
package com.galvimex.video_playback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvimex.video_playback.R;

@SuppressWarnings({"unused", "FieldCanBeLocal"})
public final class VideoPlaybackNotLoggedCellBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    // Same object as rootView.
    @NonNull
    public final TextView text;

    private VideoPlaybackNotLoggedCellBinding(@NonNull TextView rootView, @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoPlaybackNotLoggedCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoPlaybackNotLoggedCellBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // Inflated unattached so parent only lends layout parameters; addView then attaches the
        // root when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.video_playback_not_logged_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoPlaybackNotLoggedCellBinding bind(@NonNull View rootView) {
        // Checked explicitly because the NonNull annotation does not stop a null at run time; the
        // message names the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException here.
        TextView text = (TextView) rootView;

        return new VideoPlaybackNotLoggedCellBinding((TextView) rootView, text);
    }
}
