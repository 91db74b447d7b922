package com.galvimex.coreui.fragments

/**
 * Something that can take a back press. Returns true when it consumed it.
 */
interface BackPressObserver {
    fun onBackPressed(): Boolean
}
