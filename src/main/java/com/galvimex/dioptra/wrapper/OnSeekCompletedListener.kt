package com.galvimex.dioptra.wrapper

/**
 * Called by a PlayerWrapper once a seek (or a jump to live) has finished.
 */
interface OnSeekCompletedListener {
    fun onCompleted()
}
