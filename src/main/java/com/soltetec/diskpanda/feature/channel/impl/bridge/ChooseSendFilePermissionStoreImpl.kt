package com.soltetec.diskpanda.feature.channel.impl.bridge

import com.soltetec.diskpanda.core.data.channel.repository.ChannelShareLinkRepository
import com.soltetec.diskpanda.feature.channel.api.bridge.ChooseSendFilePermissionStore
import javax.inject.Inject

class ChooseSendFilePermissionStoreImpl @Inject constructor(
    private val channelShareLinkRepository: ChannelShareLinkRepository,
) : ChooseSendFilePermissionStore {
    /**
     * runCatching turns every repository exception, including coroutine cancellation, into
     * Result.failure instead of throwing it.
     */
    override suspend fun createShareLink(
        fid: String,
        fidOrg: String,
        uid: String,
        fromUid: String,
        readOnly: Int,
    ): Result<String> =
        runCatching {
            channelShareLinkRepository.createShareLink(
                fid,
                fidOrg,
                uid,
                fromUid,
                readOnly,
            )
        }
}
