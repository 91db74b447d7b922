/*
 * Binds the section title layout, which is a single TextView, as a ViewBinding. Inflate creates
 * the view detached and passes it to bind. There the root is checked for null, cast to TextView,
 * and exposed through both getRoot and the text field.
 */
package com.melsaza.ott.mediacontent.asse_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsaza.ott.mediacontent.asse_ui.R;

/**
 * The layout is a single TextView, so the root and text are the same object.
 */
public final class MediaContentSectionTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private MediaContentSectionTitleBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaContentSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaContentSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params suited to that parent; adding stays manual, so a
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.media_content_section_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaContentSectionTitleBinding bind(@NonNull View rootView) {
    // With no child ids to search, validation is just this null test and the TextView cast, which
    // throws a ClassCastException for other view types.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView text = (TextView) rootView;

    return new MediaContentSectionTitleBinding((TextView) rootView, text);
  }
}
