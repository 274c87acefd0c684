package com.soltetec.diskpanda.core.data.account

interface CurrentUserUidProvider {
    /**
     * May return null when no uid is available.
     */
    fun originalUid(): String?
}
