/*
 * Wraps the fragment_main layout, resolving five required children by id: the bottom menu host,
 * the drawer, its frame, the drawer menu host and the navigation host. bind checks them in a fixed
 * order and stops at the first one absent, throwing a NullPointerException with that id's resource
 * name. It builds the binding only if all five are found. mainContent is not looked up but is the
 * root itself, so it and getRoot return the same LinearLayout.
 */
package com.dratatix.assetv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratatix.assetv.R;

public final class FragmentMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FragmentContainerView bottomMenuFragment;

    @NonNull
    public final DrawerLayout drawer;

    @NonNull
    public final FrameLayout drawerContainer;

    @NonNull
    public final FragmentContainerView drawerMenuContainer;

    /**
     * Same object as rootView: bind assigns the cast root here instead of searching for a child.
     */
    @NonNull
    public final LinearLayout mainContent;

    @NonNull
    public final FragmentContainerView navHostContainer;

    private FragmentMainBinding(@NonNull LinearLayout rootView,
            @NonNull FragmentContainerView bottomMenuFragment, @NonNull DrawerLayout drawer,
            @NonNull FrameLayout drawerContainer,
            @NonNull FragmentContainerView drawerMenuContainer,
            @NonNull LinearLayout mainContent, @NonNull FragmentContainerView navHostContainer) {
        this.rootView = rootView;
        this.bottomMenuFragment = bottomMenuFragment;
        this.drawer = drawer;
        this.drawerContainer = drawerContainer;
        this.drawerMenuContainer = drawerMenuContainer;
        this.mainContent = mainContent;
        this.navHostContainer = navHostContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout root; attaching is done by hand below
        // so bind can still cast it to LinearLayout.
        View root = inflater.inflate(R.layout.fragment_main, parent, false);
        if (attachToParent) {
            // Throws if attachToParent is true and parent is null, because parent is used without
            // a check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainBinding bind(@NonNull View rootView) {
        int id;
        // On any null lookup, control leaves this labelled block with id holding the missing
        // view's id. For example, if drawer is absent, id equals R.id.drawer, and the
        // bottomMenuFragment already found is discarded.
        missingId: {
            id = R.id.bottomMenuFragment;
            FragmentContainerView bottomMenuFragment = ViewBindings.findChildViewById(rootView, id);
            if (bottomMenuFragment == null) {
                break missingId;
            }

            id = R.id.drawer;
            DrawerLayout drawer = ViewBindings.findChildViewById(rootView, id);
            if (drawer == null) {
                break missingId;
            }

            id = R.id.drawer_container;
            FrameLayout drawerContainer = ViewBindings.findChildViewById(rootView, id);
            if (drawerContainer == null) {
                break missingId;
            }

            id = R.id.drawer_menu_container;
            FragmentContainerView drawerMenuContainer = ViewBindings.findChildViewById(rootView, id);
            if (drawerMenuContainer == null) {
                break missingId;
            }

            // The root doubles as mainContent; a root that is not a LinearLayout fails here with a
            // ClassCastException rather than the missing-view error.
            LinearLayout mainContent = (LinearLayout) rootView;

            id = R.id.nav_host_container;
            FragmentContainerView navHostContainer = ViewBindings.findChildViewById(rootView, id);
            if (navHostContainer == null) {
                break missingId;
            }

            return new FragmentMainBinding((LinearLayout) rootView, bottomMenuFragment, drawer,
                    drawerContainer, drawerMenuContainer, mainContent, navHostContainer);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
