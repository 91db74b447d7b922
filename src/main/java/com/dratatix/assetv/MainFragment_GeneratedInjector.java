/*
 * Declares the single hook through which a component injects a MainFragment's members.
 */
package com.dratatix.assetv;

public interface MainFragment_GeneratedInjector {
    void injectMainFragment(MainFragment mainFragment);
}
