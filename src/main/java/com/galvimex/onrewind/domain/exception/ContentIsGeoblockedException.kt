package com.galvimex.onrewind.domain.exception

/**
 * The event cannot be played in the viewer's country. The message is shown to the viewer.
 */
class ContentIsGeoblockedException(message: String?) : Exception(message)
