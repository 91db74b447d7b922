/*
 * Wraps the more_fragment layout around a ConstraintLayout root, giving typed fields for three
 * TextViews, a plain View named divider, and two FragmentContainerView hosts named menu and
 * socialMenu. bind requires all six children and reports the first missing one by resource name in
 * a NullPointerException. inflate creates the tree and defers to bind, attaching to the parent
 * itself when asked.
 */
package com.dratatix.assetv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratatix.assetv.R;

public final class MoreFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView checkOfficialApp;

    @NonNull
    public final TextView checkOfficialAppLabel;

    /**
     * Typed as a plain View, so bind accepts any view class under this id.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final FragmentContainerView menu;

    @NonNull
    public final TextView powered;

    @NonNull
    public final FragmentContainerView socialMenu;

    private MoreFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView checkOfficialApp, @NonNull TextView checkOfficialAppLabel,
            @NonNull View divider, @NonNull FragmentContainerView menu, @NonNull TextView powered,
            @NonNull FragmentContainerView socialMenu) {
        this.rootView = rootView;
        this.checkOfficialApp = checkOfficialApp;
        this.checkOfficialAppLabel = checkOfficialAppLabel;
        this.divider = divider;
        this.menu = menu;
        this.powered = powered;
        this.socialMenu = socialMenu;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned view the ConstraintLayout root that bind
        // casts.
        View root = inflater.inflate(R.layout.more_fragment, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MoreFragmentBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so the error after the block names whichever view was
        // missing. For example, a layout without the menu id passes three lookups, fails the
        // fourth and reports R.id.menu's name.
        missingId: {
            id = R.id.check_official_app;
            TextView checkOfficialApp = ViewBindings.findChildViewById(rootView, id);
            if (checkOfficialApp == null) {
                break missingId;
            }

            id = R.id.check_official_app_label;
            TextView checkOfficialAppLabel = ViewBindings.findChildViewById(rootView, id);
            if (checkOfficialAppLabel == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.menu;
            FragmentContainerView menu = ViewBindings.findChildViewById(rootView, id);
            if (menu == null) {
                break missingId;
            }

            id = R.id.powered;
            TextView powered = ViewBindings.findChildViewById(rootView, id);
            if (powered == null) {
                break missingId;
            }

            id = R.id.social_menu;
            FragmentContainerView socialMenu = ViewBindings.findChildViewById(rootView, id);
            if (socialMenu == null) {
                break missingId;
            }

            // Only reached when all six lookups return non-null; a root of another type fails this
            // cast with a ClassCastException.
            return new MoreFragmentBinding((ConstraintLayout) rootView, checkOfficialApp,
                    checkOfficialAppLabel, divider, menu, powered, socialMenu);
        }
        // The resource name, not the raw integer, goes into the message, so the failure points to
        // the id as written in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
