/*
 * Gives typed access to the views of the onboarding_fragment layout. inflate builds the layout
 * without attaching it and may then add it to a parent. It then passes the view to bind, which
 * finds each required child by id. bind throws, naming the id, at the first child it cannot find.
 * The root view must itself be a ConstraintLayout, and it is exposed both through getRoot and as
 * onBoardingContainer.
 */
package com.galvimex.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.galvimex.onboarding.R;
import com.viewpagerindicator.CirclePageIndicator;

public final class OnboardingFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonAccept;

  @NonNull
  public final TextView buttonSkip;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final CirclePageIndicator indicator;

  /**
   * Holds the same object as the root, taken by cast rather than found by id.
   */
  @NonNull
  public final ConstraintLayout onBoardingContainer;

  @NonNull
  public final ViewPager2 viewPager;

  private OnboardingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonAccept, @NonNull TextView buttonSkip,
      @NonNull Guideline guidelineBottom, @NonNull CirclePageIndicator indicator,
      @NonNull ConstraintLayout onBoardingContainer, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.buttonAccept = buttonAccept;
    this.buttonSkip = buttonSkip;
    this.guidelineBottom = guidelineBottom;
    this.indicator = indicator;
    this.onBoardingContainer = onBoardingContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that attaching stays under the flag below; a true flag with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.onboarding_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes its id before searching, so a break leaves id naming exactly the missing
    // view. Lookups run buttonAccept, buttonSkip, guidelineBottom, indicator, then viewPager. If
    // only indicator is absent, the first three succeed and id stays R.id.indicator.
    missingId: {
      id = R.id.buttonAccept;
      TextView buttonAccept = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccept == null) {
        break missingId;
      }

      id = R.id.buttonSkip;
      TextView buttonSkip = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkip == null) {
        break missingId;
      }

      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.indicator;
      CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The container is never looked up, so it cannot be reported missing. A root that is not a
      // ConstraintLayout throws ClassCastException here, after the first four lookups have passed.
      ConstraintLayout onBoardingContainer = (ConstraintLayout) rootView;

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the root is cast again for the private
      // field.
      return new OnboardingFragmentBinding((ConstraintLayout) rootView, buttonAccept, buttonSkip,
          guidelineBottom, indicator, onBoardingContainer, viewPager);
    }
    // Turns the numeric id into its qualified resource name, of the form package:id/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always surfaces as a NullPointerException carrying that name, not as a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
