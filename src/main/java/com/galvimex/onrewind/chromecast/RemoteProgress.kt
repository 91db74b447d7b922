/*
 * A Progress that also records the content id of the remote media it describes.
 */
package com.galvimex.onrewind.chromecast

import com.galvimex.dioptra.core.Progress

class RemoteProgress(val contentId: String?, progress: Long, buffer: Long, duration: Long) : Progress(progress, buffer, duration)
