/*
 * Provides an in-process signal that family membership changed: calling notifyFamilyMemberChanged
 * delivers a Unit to each current collector of observeFamilyMemberChanges.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import com.soltetec.diskpanda.feature.account.api.bridge.AccountFamilyMemberChangePlatformPort
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import javax.inject.Inject

class AccountFamilyMemberChangePlatformPortImpl @Inject constructor() : AccountFamilyMemberChangePlatformPort {

    /**
     * There is no replay, so a signal sent while nobody collects is lost. The one extra buffer
     * slot lets tryEmit succeed without suspending, and a signal that finds that slot still full
     * is dropped.
     */
    private val signals = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    override fun notifyFamilyMemberChanged() {
        signals.tryEmit(Unit)
    }

    override fun observeFamilyMemberChanges(): Flow<Unit> = signals.asSharedFlow()
}
