/*
 * Turns the stored user profile into a login flag that widgets can read at once through value.
 * Each profile emission maps to whether it is non-null, and the result is shared eagerly in a
 * scope the repository owns.
 */
package com.soltetec.diskpanda.widget.repository

import com.soltetec.diskpanda.core.data.account.UserProfileStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MusicCommonRepository @Inject constructor(
    userProfileStore: UserProfileStore
) {
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    /**
     * Starts as false until the first profile arrives. Eagerly begins collecting when the
     * singleton is created, so value stays current even with no subscribers.
     */
    val isLogin: StateFlow<Boolean> = userProfileStore.userInfo
        .map { profile -> profile != null }
        .stateIn(scope, SharingStarted.Eagerly, false)
}
