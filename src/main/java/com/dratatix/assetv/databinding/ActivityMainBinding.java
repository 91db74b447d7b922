/*
 * Gives typed access to the activity_main layout. inflate builds the view tree and hands it to
 * bind, which looks up the one required child, the FragmentContainerView with id mainNavHost, and
 * wraps it with the LinearLayout root. A missing child makes bind throw a NullPointerException
 * naming the absent resource, so a layout that drops or renames that id fails at bind time instead
 * of leaving a null field.
 */
package com.dratatix.assetv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratatix.assetv.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FragmentContainerView mainNavHost;

    private ActivityMainBinding(@NonNull LinearLayout rootView,
            @NonNull FragmentContainerView mainNavHost) {
        this.rootView = rootView;
        this.mainNavHost = mainNavHost;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than the parent,
        // which bind needs to cast to LinearLayout; attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            // parent is unchecked here, so passing attachToParent as true requires a non-null
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        // id is set before the lookup, so breaking out of this block leaves it holding the id of
        // the view that was not found.
        missingId: {
            id = R.id.mainNavHost;
            FragmentContainerView mainNavHost = ViewBindings.findChildViewById(rootView, id);
            if (mainNavHost == null) {
                break missingId;
            }

            return new ActivityMainBinding((LinearLayout) rootView, mainNavHost);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
