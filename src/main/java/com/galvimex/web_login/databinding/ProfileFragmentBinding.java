/*
 * Binds the eight child views of the profile_fragment layout plus its root. inflate inflates the
 * layout, optionally attaches it, and passes it to bind. bind looks up each child by id and either
 * builds the binding or throws an exception naming the first id it could not find. Instances come
 * only from bind, through the private constructor.
 */
package com.galvimex.web_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvimex.web_login.R;

/**
 * Binding for profile_fragment. container and the root are the same ConstraintLayout.
 */
public final class ProfileFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView birthdate;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView email;

  /**
   * Typed as Button: a view with this id of another type fails the cast in bind.
   */
  @NonNull
  public final Button logout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView subscription;

  /**
   * Private, so every instance has passed the checks in bind.
   */
  private ProfileFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull ImageView back, @NonNull TextView birthdate, @NonNull ConstraintLayout container,
      @NonNull TextView description, @NonNull TextView email, @NonNull Button logout,
      @NonNull TextView name, @NonNull TextView subscription) {
    this.rootView = rootView;
    this.address = address;
    this.back = back;
    this.birthdate = birthdate;
    this.container = container;
    this.description = description;
    this.email = email;
    this.logout = logout;
    this.name = name;
    this.subscription = subscription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view by hand afterwards. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.profile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFragmentBinding bind(@NonNull View rootView) {
    // The code inside this method is structured this way to avoid reflection.
    int id;
    // The lookups run in a fixed order: address, back, birthdate, description, email, logout,
    // name, subscription. Each stores its id before searching, so a break reports the first
    // missing one. For example, if address, back and birthdate are found but description and email
    // are both absent, id stays R.id.description and only that id is named.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.birthdate;
      TextView birthdate = ViewBindings.findChildViewById(rootView, id);
      if (birthdate == null) {
        break missingId;
      }

      // Not a lookup: the root is cast and used as container, so this step cannot break out. A
      // non-ConstraintLayout root throws ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.logout;
      Button logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.subscription;
      TextView subscription = ViewBindings.findChildViewById(rootView, id);
      if (subscription == null) {
        break missingId;
      }

      // Argument order must match the constructor parameters. All eight children are TextView,
      // ImageView or Button, so a swap between same-typed views would still compile.
      return new ProfileFragmentBinding((ConstraintLayout) rootView, address, back, birthdate,
          container, description, email, logout, name, subscription);
    }
    // The resource name of the id left by the break identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
