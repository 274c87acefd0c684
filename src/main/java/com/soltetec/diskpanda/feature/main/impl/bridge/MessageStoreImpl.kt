/*
 * Implements MessageStore by forwarding every property and call unchanged to the injected
 * MessageHostPort. The feature depends only on the store contract, while the host supplies the
 * data, the paging and the user feedback.
 */
package com.soltetec.diskpanda.feature.main.impl.bridge

import com.soltetec.diskpanda.feature.main.api.bridge.MessageHostPort
import com.soltetec.diskpanda.feature.main.api.bridge.MessageListItemDto
import com.soltetec.diskpanda.feature.main.api.bridge.MessageSearchUserDto
import com.soltetec.diskpanda.feature.main.api.bridge.MessageStore
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Holds no state of its own. All results, errors and side effects come from hostPort.
 */
class MessageStoreImpl @Inject constructor(
    private val hostPort: MessageHostPort
) : MessageStore {
    /**
     * Evaluated once at construction, so the store keeps the host flow it got at that moment.
     */
    override val externalRefresh: Flow<Unit> = hostPort.externalRefresh

    /**
     * Each new value emitted on refreshToken is left to the host to interpret, for example as a
     * trigger to reload the paging source.
     */
    override fun messages(refreshToken: Flow<Int>): Flow<PagingData<MessageListItemDto>> =
        hostPort.messages(refreshToken)

    override suspend fun markAllRead(): Result<Unit> =
        hostPort.markAllRead()

    /**
     * A successful result may still hold null when no user matches.
     */
    override suspend fun searchUser(username: String): Result<MessageSearchUserDto?> =
        hostPort.searchUser(username)

    override fun currentUserId(): String =
        hostPort.currentUserId()

    override fun showLoadFailed(message: String?) {
        hostPort.showLoadFailed(message)
    }

    override fun showNoUserFound() {
        hostPort.showNoUserFound()
    }
}
