package com.galvimex.onrewind.domain.util

/**
 * Gives the account key sent with every REST request; null when none was set.
 */
interface AccountKeyProvider {
    fun getAccountKey(): String?
}
