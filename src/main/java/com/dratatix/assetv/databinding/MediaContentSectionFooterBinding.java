/*
 * Binds the media_content_section_footer layout, exposing fourteen logo ImageView fields on a
 * LinearLayout root. bind looks up each logo by id in a fixed sequence, and every lookup is
 * required: the first absent view ends the sequence, and the NullPointerException names it, so a
 * partly filled binding is never built. Both inflate overloads only create the view tree and
 * delegate to bind, so every entry point runs the same checks.
 */
package com.dratatix.assetv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratatix.assetv.R;

public final class MediaContentSectionFooterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each logo field holds the child found under its matching R.id; all are final and set once in
     * the constructor, so they cannot be swapped after binding.
     */
    @NonNull
    public final ImageView logoAesio;

    @NonNull
    public final ImageView logoBymycar;

    @NonNull
    public final ImageView logoCasino;

    @NonNull
    public final ImageView logoCreditAgricole;

    @NonNull
    public final ImageView logoDesjoyaux;

    @NonNull
    public final ImageView logoHummel;

    @NonNull
    public final ImageView logoKapriol;

    @NonNull
    public final ImageView logoKelyps;

    @NonNull
    public final ImageView logoLoireDepartment;

    @NonNull
    public final ImageView logoMetropol;

    @NonNull
    public final ImageView logoMinet;

    @NonNull
    public final ImageView logoSileane;

    @NonNull
    public final ImageView logoTerroir;

    @NonNull
    public final ImageView logoWfEvents;

    /**
     * Private, so instances come only from bind, which passes views already checked for null; the
     * argument order must match the call at the end of bind.
     */
    private MediaContentSectionFooterBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView logoAesio, @NonNull ImageView logoBymycar,
            @NonNull ImageView logoCasino, @NonNull ImageView logoCreditAgricole,
            @NonNull ImageView logoDesjoyaux, @NonNull ImageView logoHummel,
            @NonNull ImageView logoKapriol, @NonNull ImageView logoKelyps,
            @NonNull ImageView logoLoireDepartment, @NonNull ImageView logoMetropol,
            @NonNull ImageView logoMinet, @NonNull ImageView logoSileane,
            @NonNull ImageView logoTerroir, @NonNull ImageView logoWfEvents) {
        this.rootView = rootView;
        this.logoAesio = logoAesio;
        this.logoBymycar = logoBymycar;
        this.logoCasino = logoCasino;
        this.logoCreditAgricole = logoCreditAgricole;
        this.logoDesjoyaux = logoDesjoyaux;
        this.logoHummel = logoHummel;
        this.logoKapriol = logoKapriol;
        this.logoKelyps = logoKelyps;
        this.logoLoireDepartment = logoLoireDepartment;
        this.logoMetropol = logoMetropol;
        this.logoMinet = logoMinet;
        this.logoSileane = logoSileane;
        this.logoTerroir = logoTerroir;
        this.logoWfEvents = logoWfEvents;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout that bind cast from the view it was given.
        return rootView;
    }

    @NonNull
    public static MediaContentSectionFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout parameters on the XML root are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediaContentSectionFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; when attachToParent is true, addView does it, so the value
        // passed to bind is still the layout root and not the parent.
        View root = inflater.inflate(R.layout.media_content_section_footer, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MediaContentSectionFooterBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in declaration order and stop at the first null. If the third lookup fails,
        // id still holds that third id and the later logos are never searched, so only the first
        // missing view is reported even when several are absent.
        missingId: {
            id = R.id.logo_aesio;
            // The generic return type is inferred from the ImageView variable, so a view with this
            // id but of another class would fail this assignment with a ClassCastException.
            ImageView logoAesio = ViewBindings.findChildViewById(rootView, id);
            if (logoAesio == null) {
                break missingId;
            }

            id = R.id.logo_bymycar;
            ImageView logoBymycar = ViewBindings.findChildViewById(rootView, id);
            if (logoBymycar == null) {
                break missingId;
            }

            id = R.id.logo_casino;
            ImageView logoCasino = ViewBindings.findChildViewById(rootView, id);
            if (logoCasino == null) {
                break missingId;
            }

            id = R.id.logo_credit_agricole;
            ImageView logoCreditAgricole = ViewBindings.findChildViewById(rootView, id);
            if (logoCreditAgricole == null) {
                break missingId;
            }

            id = R.id.logo_desjoyaux;
            ImageView logoDesjoyaux = ViewBindings.findChildViewById(rootView, id);
            if (logoDesjoyaux == null) {
                break missingId;
            }

            id = R.id.logo_hummel;
            ImageView logoHummel = ViewBindings.findChildViewById(rootView, id);
            if (logoHummel == null) {
                break missingId;
            }

            id = R.id.logo_kapriol;
            ImageView logoKapriol = ViewBindings.findChildViewById(rootView, id);
            if (logoKapriol == null) {
                break missingId;
            }

            id = R.id.logo_kelyps;
            ImageView logoKelyps = ViewBindings.findChildViewById(rootView, id);
            if (logoKelyps == null) {
                break missingId;
            }

            id = R.id.logo_loire_department;
            ImageView logoLoireDepartment = ViewBindings.findChildViewById(rootView, id);
            if (logoLoireDepartment == null) {
                break missingId;
            }

            id = R.id.logo_metropol;
            ImageView logoMetropol = ViewBindings.findChildViewById(rootView, id);
            if (logoMetropol == null) {
                break missingId;
            }

            id = R.id.logo_minet;
            ImageView logoMinet = ViewBindings.findChildViewById(rootView, id);
            if (logoMinet == null) {
                break missingId;
            }

            id = R.id.logo_sileane;
            ImageView logoSileane = ViewBindings.findChildViewById(rootView, id);
            if (logoSileane == null) {
                break missingId;
            }

            id = R.id.logo_terroir;
            ImageView logoTerroir = ViewBindings.findChildViewById(rootView, id);
            if (logoTerroir == null) {
                break missingId;
            }

            id = R.id.logo_wf_events;
            ImageView logoWfEvents = ViewBindings.findChildViewById(rootView, id);
            if (logoWfEvents == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups succeed; the cast assumes the layout root is
            // a LinearLayout.
            return new MediaContentSectionFooterBinding((LinearLayout) rootView, logoAesio,
                    logoBymycar, logoCasino, logoCreditAgricole, logoDesjoyaux, logoHummel,
                    logoKapriol, logoKelyps, logoLoireDepartment, logoMetropol, logoMinet,
                    logoSileane, logoTerroir, logoWfEvents);
        }
        // Runs only after a break, with id set to the first missing view; NullPointerException is
        // unchecked, so callers of bind and inflate need no throws clause.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
