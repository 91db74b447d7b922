package com.galvimex.onrewind.domain.entity.event

/**
 * Stands for the replay video when playback is delegated to the host app's player wrapper.
 */
object VendorVideo : Video("vendor", null, null, null, -1L)
