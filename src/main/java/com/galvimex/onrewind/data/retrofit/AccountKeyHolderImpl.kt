package com.galvimex.onrewind.data.retrofit

import com.galvimex.onrewind.domain.util.AccountKeyHolder
import com.galvimex.onrewind.domain.util.AccountKeyProvider

/**
 * Keeps the account key of the current playback. It is set on the loading thread and read on the
 * network threads, hence volatile.
 */
class AccountKeyHolderImpl : AccountKeyHolder, AccountKeyProvider {

    @Volatile
    private var accountKey: String? = null

    override fun setAccountKey(accountKey: String?) {
        this.accountKey = accountKey
    }

    override fun getAccountKey(): String? = accountKey
}
