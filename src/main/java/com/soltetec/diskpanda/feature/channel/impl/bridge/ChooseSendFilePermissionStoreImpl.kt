/*
 * Creates a share link for a file for the send-file flow by handing every argument to the channel
 * share-link repository. The outcome comes back as a Result holding the returned string, so
 * repository failures reach the caller as a value and are not thrown.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import com.soltetec.diskpanda.core.data.channel.repository.ChannelShareLinkRepository
import com.soltetec.diskpanda.feature.channel.api.bridge.ChooseSendFilePermissionStore
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class ChooseSendFilePermissionStoreImpl @Inject constructor(
    private val channelShareLinkRepository: ChannelShareLinkRepository,
) : ChooseSendFilePermissionStore {
    /**
     * runCatching turns every repository exception into Result.failure instead of throwing it;
     * coroutine cancellation is rethrown.
     */
    override suspend fun createShareLink(
        fid: String,
        fidOrg: String,
        uid: String,
        fromUid: String,
        readOnly: Int,
    ): Result<String> =
        runCatching {
            // Arguments are passed by position, so their order must match the repository
            // signature. Swapping fid with fidOrg, or uid with fromUid, would still compile
            // because all four are Strings.
            channelShareLinkRepository.createShareLink(
                fid,
                fidOrg,
                uid,
                fromUid,
                readOnly,
            )
        }.onFailure { if (it is CancellationException) throw it }
}
