package com.soltetec.diskpanda.core.data.session

/**
 * 判定状态是否已离开 [AccountSessionState.Bootstrapping]。
 */
internal suspend fun SessionExpiredStateLambda(
    state: AccountSessionState,
): Boolean = state != AccountSessionState.Bootstrapping
