package com.soltetec.diskpanda.core.data.account

interface CurrentUserUidProvider {
    /**
     * The signed-in user's original uid; the implementations return "" when no uid is available.
     */
    fun originalUid(): String
}
