/*
 * Binds the views of the login_fragment layout. inflate inflates the layout and attaches it if
 * asked. bind then looks up each required child by id and builds the binding, or throws an
 * exception naming the first id it cannot find.
 */
package com.galvimex.web_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvimex.web_login.R;

/**
 * Binding for login_fragment. loginContainer and the root are the same ConstraintLayout.
 */
public final class LoginFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout loginContainer;

  @NonNull
  public final WebView webview;

  private LoginFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout loginContainer, @NonNull WebView webview) {
    this.rootView = rootView;
    this.back = back;
    this.loginContainer = loginContainer;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view by hand afterwards. When attachToParent is true,
    // parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.login_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentBinding bind(@NonNull View rootView) {
    // The code inside this method is structured this way to avoid reflection.
    int id;
    // Each step stores its id before the lookup, so a break leaves id on the missing view. For
    // example, if back is found but webview is not, id is R.id.webview and the message names that
    // id.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // No lookup is made here. A root that is not a ConstraintLayout fails this cast with a
      // ClassCastException instead of the missing-id error.
      ConstraintLayout loginContainer = (ConstraintLayout) rootView;

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new LoginFragmentBinding((ConstraintLayout) rootView, back, loginContainer, webview);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
