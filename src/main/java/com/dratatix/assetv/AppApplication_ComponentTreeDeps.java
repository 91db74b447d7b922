/*
 * Empty final class with no fields or methods, so it holds no state or behavior.
 */
package com.dratatix.assetv;

public final class AppApplication_ComponentTreeDeps {
}
