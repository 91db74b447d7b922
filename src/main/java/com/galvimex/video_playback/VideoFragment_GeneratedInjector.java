/*
 * Declares the hook a Hilt component implements to fill VideoFragment's injected fields.
 */
package com.galvimex.video_playback;

public interface VideoFragment_GeneratedInjector {
  void injectVideoFragment(VideoFragment videoFragment);
}
