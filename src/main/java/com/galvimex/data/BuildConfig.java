/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.galvimex.data;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
