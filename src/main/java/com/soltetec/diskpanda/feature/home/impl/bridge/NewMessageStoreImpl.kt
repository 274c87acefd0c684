package com.soltetec.diskpanda.feature.home.impl.bridge

import com.soltetec.diskpanda.feature.home.api.bridge.NewMessageHostPort
import com.soltetec.diskpanda.feature.home.api.bridge.NewMessageStore
import javax.inject.Inject

/**
 * Forwards every call to the host port unchanged, so ids and types reach the host as given and
 * results come back as the host returns them.
 */
class NewMessageStoreImpl @Inject constructor(
    private val hostPort: NewMessageHostPort,
) : NewMessageStore {

    override suspend fun loadNewMessages() =
        hostPort.loadNewMessages()

    override suspend fun ignoreMessage(id: String, type: String) =
        hostPort.ignoreMessage(id, type)

    override suspend fun ignoreAll() =
        hostPort.ignoreAll()

    override suspend fun readMessage(id: String, type: String) =
        hostPort.readMessage(id, type)

    override suspend fun resolveNoticeFile(fid: String) =
        hostPort.resolveNoticeFile(fid)

    override fun showLoadFailed(message: String?) {
        hostPort.showLoadFailed(message)
    }
}
