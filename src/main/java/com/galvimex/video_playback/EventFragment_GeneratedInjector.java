/*
 * Declares the hook a Hilt component implements to fill EventFragment's injected fields.
 */
package com.galvimex.video_playback;

public interface EventFragment_GeneratedInjector {
  void injectEventFragment(EventFragment eventFragment);
}
