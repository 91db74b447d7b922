package com.galvimex.dioptra.core

/**
 * Host lifecycle callbacks a playback (or a player wrapper) follows. Every callback does nothing by
 * default, so an implementation overrides only the ones it needs.
 */
interface Lifecycle {
    fun onCreate() {}
    fun onStart() {}
    fun onResume() {}
    fun onPause() {}
    fun onStop() {}
    fun onDestroy() {}
}
