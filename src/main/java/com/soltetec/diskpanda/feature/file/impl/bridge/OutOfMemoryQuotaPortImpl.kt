/*
 * Maps each user info emitted by the profile store into an out-of-memory quota entry, and formats
 * byte counts for display with the shared size helper.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import com.soltetec.diskpanda.core.common.byte2FitMemorySize
import com.soltetec.diskpanda.core.data.account.UserProfileStore
import com.soltetec.diskpanda.feature.file.api.bridge.OutOfMemoryQuotaEntry
import com.soltetec.diskpanda.feature.file.api.bridge.OutOfMemoryQuotaPort
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class OutOfMemoryQuotaPortImpl @Inject constructor(
    private val userProfileStore: UserProfileStore,
) : OutOfMemoryQuotaPort {

    /**
     * When the user info is null, total falls back to 0 while used bytes stay null, so missing
     * usage stays distinct from zero usage.
     */
    override val quota: Flow<OutOfMemoryQuotaEntry> =
        userProfileStore.observeUserInfo().map { info ->
            OutOfMemoryQuotaEntry(
                totalBytes = info?.quota_total ?: 0L,
                usedBytes = info?.quota_used,
            )
        }

    override fun formatBytes(bytes: Long): String = bytes.byte2FitMemorySize()
}
