/*
 * Declares the inject method that ActivityC implements for MainActivity.
 */
package com.dratatix.assetv;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
