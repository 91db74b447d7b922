/*
 * Declares the operations for locking, forcing landscape, releasing and restoring an activity's
 * screen orientation.
 */
package com.galvimex.onrewind.domain.orientation

import android.app.Activity

interface PlayerOrientationManager {

    fun lockAppOrientation(activity: Activity)

    fun lockLandscape(activity: Activity)

    fun unlockLandscape(activity: Activity)

    fun restoreAppOrientation(activity: Activity)
}
