package com.galvimex.coreui.fragments;

/**
 * Generated entry point for injection of {@link FakeFragment}.
 */
public interface FakeFragment_GeneratedInjector {
  /**
   * Injects into an existing FakeFragment in place; nothing is returned.
   */
  void injectFakeFragment(FakeFragment fakeFragment);
}
