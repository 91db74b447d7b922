package com.galvimex.onrewind

/**
 * How the host app wants the player to behave. With landScapeOnly the player is always shown in
 * landscape and gets a close button.
 */
class SdkCustomizationSettings(private val landScapeOnly: Boolean) {

    fun isLandScapeOnly(): Boolean = landScapeOnly
}
