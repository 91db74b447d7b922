/*
 * Implements the orientation manager with operations that all do nothing, so the activity keeps
 * whatever orientation it already requested.
 */
package com.galvimex.onrewind.data.orientation

import android.app.Activity
import com.galvimex.onrewind.domain.orientation.PlayerOrientationManager

internal class PlayerOrientationManagerNoOp : PlayerOrientationManager {

    override fun lockAppOrientation(activity: Activity) = Unit

    override fun restoreAppOrientation(activity: Activity) = Unit

    override fun lockLandscape(activity: Activity) = Unit

    override fun unlockLandscape(activity: Activity) = Unit
}
