package com.galvimex.onrewind.domain.util

/**
 * Takes the account key of the playback being loaded.
 */
interface AccountKeyHolder {
    fun setAccountKey(accountKey: String?)
}
