package com.soltetec.diskpanda.core.data.account

interface UserProfileRefresher {
    /**
     * Failures come back in the Result rather than being thrown.
     */
    suspend fun refreshUserInfo(): Result<Unit>
    fun scheduleRefresh()
}
