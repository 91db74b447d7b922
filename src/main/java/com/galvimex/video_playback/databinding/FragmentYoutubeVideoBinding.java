/*
 * Wraps the fragment_youtube_video layout: inflate builds the view tree and passes it to bind,
 * which finds the one required YouTubePlayerView and pairs it with the FrameLayout root. bind
 * either returns a full binding or throws.
 */
package com.galvimex.video_playback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvimex.video_playback.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

@SuppressWarnings({"FieldCanBeLocal", "unused"})
public final class FragmentYoutubeVideoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final YouTubePlayerView youtubeView;

    private FragmentYoutubeVideoBinding(@NonNull FrameLayout rootView,
                                        @NonNull YouTubePlayerView youtubeView) {
        this.rootView = rootView;
        this.youtubeView = youtubeView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentYoutubeVideoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching lets parent supply layout parameters, and the root is added
        // by hand afterwards, so attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_youtube_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentYoutubeVideoBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is assigned before the lookup so that, after the break, it names the missing view
            // for the exception message built from its resource name.
            id = R.id.youtube_view;
            YouTubePlayerView youtubeView = ViewBindings.findChildViewById(rootView, id);
            if (youtubeView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a FrameLayout.
            return new FragmentYoutubeVideoBinding((FrameLayout) rootView, youtubeView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
