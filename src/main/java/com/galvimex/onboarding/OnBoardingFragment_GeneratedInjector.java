/*
 * Declares the single method a component implements to inject dependencies into an
 * OnBoardingFragment.
 */
package com.galvimex.onboarding;

public interface OnBoardingFragment_GeneratedInjector {
  void injectOnBoardingFragment(OnBoardingFragment onBoardingFragment);
}
