/*
 * Declares the single method through which the root component fills an AppApplication instance's
 * fields.
 */
package com.dratatix.assetv;

public interface AppApplication_GeneratedInjector {
  void injectAppApplication(AppApplication appApplication);
}
