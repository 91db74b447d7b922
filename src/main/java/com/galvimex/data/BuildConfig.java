/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.galvimex.data;

public final class BuildConfig {
  // Field from default config.
  public static final String VENDOR = "asse";
}
