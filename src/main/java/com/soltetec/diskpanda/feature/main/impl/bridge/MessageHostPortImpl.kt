/*
 * Connects the message feature's host port to network, search, profile and UI services. A
 * coroutine started at construction forwards each signal from the refresh port into
 * externalRefresh. messages() builds a new pager for every refresh token, and its paging source
 * fetches conversation pages, groups them by formatted time and places a time-header item before
 * each group's conversations. searchUser and markAllRead wrap their calls in Result, and the show
 * methods pass straight through to the UI port.
 */
package com.soltetec.diskpanda.feature.main.impl.bridge

import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState

import com.soltetec.diskpanda.core.data.account.UserProfileStore
import com.soltetec.diskpanda.core.data.search.repository.SearchRepository
import com.soltetec.diskpanda.core.model.MessageConversation
import com.soltetec.diskpanda.core.network.message.datasource.MessageNetworkDataSource
import com.soltetec.diskpanda.core.ui.getDefaultPagingConfig
import com.soltetec.diskpanda.feature.main.api.bridge.MessageHostPort
import com.soltetec.diskpanda.feature.main.api.bridge.MessageListItemDto
import com.soltetec.diskpanda.feature.main.api.bridge.MessageRefreshPort
import com.soltetec.diskpanda.feature.main.api.bridge.MessageSearchUserDto
import com.soltetec.diskpanda.feature.main.api.bridge.MessageUiPort

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import javax.inject.Inject

class MessageHostPortImpl @Inject constructor(
    private val searchRepository: SearchRepository,
    private val messageNetworkDataSource: MessageNetworkDataSource,
    private val userProfileStore: UserProfileStore,
    messageRefreshPort: MessageRefreshPort,
    private val messageUiPort: MessageUiPort,
) : MessageHostPort {
    /**
     * A buffer of one lets tryEmit succeed without suspending while a collector is busy; a signal
     * sent when no collector is subscribed is not kept.
     */
    private val _externalRefresh = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    override val externalRefresh: Flow<Unit> = _externalRefresh.asSharedFlow()
    /**
     * The supervisor job keeps one failed child from cancelling the refresh relay; the scope lives
     * as long as this object.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    init {
        scope.launch {
            messageRefreshPort.refreshSignals.collect {
                _externalRefresh.tryEmit(Unit)
            }
        }
    }

    /**
     * Returns an empty string when the store has no original uid.
     */
    override fun currentUserId(): String = userProfileStore.originalUid().orEmpty()

    override suspend fun markAllRead(): Result<Unit> {
        return runCatching { messageNetworkDataSource.markAllMessagesRead() }
    }

    override fun messages(refreshToken: Flow<Int>): Flow<PagingData<MessageListItemDto>> {
        // flatMapLatest cancels the previous pager's flow on each new token, so every refresh
        // starts with a fresh paging source and resets lastGroupTime.
        return refreshToken.flatMapLatest {
            Pager(
                getDefaultPagingConfig(10),
            ) {
                MessageConversationPagingSource(10)
            }.flow
        }
    }

    override suspend fun searchUser(username: String): Result<MessageSearchUserDto?> {
        return runCatching {
            // Only the first page of 10 results is checked, so a match beyond it yields null.
            val response = searchRepository.getChannelListPageData(username, page = 1, pageSize = 10)
            val matched = response.list.firstOrNull { it.username.equals(username, ignoreCase = true) }
            matched?.toSearchDto()
        }
    }

    override fun showLoadFailed(message: String?) {
        messageUiPort.showLoadFailed(message)
    }

    override fun showNoUserFound() {
        messageUiPort.showNoUserFound()
    }

    inner class MessageConversationPagingSource(
        private val pageSize: Int,
    ) : PagingSource<Int, MessageListItemDto>() {
        /**
         * Returning null makes every refresh reload from page 1.
         */
        override fun getRefreshKey(state: PagingState<Int, MessageListItemDto>): Int? = null

        /**
         * Paging state kept across loads of one source: the group time that ended the previous
         * page.
         */
        private var lastGroupTime: String? = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MessageListItemDto> {
            return try {
                val page = params.key ?: 1
                val messages = messageNetworkDataSource.fetchMessageConversationPage(page, pageSize)

                // A linked map keeps groups in order of first appearance, and conversations with
                // the same time join one group even when they are not adjacent.
                val groupedMessages = linkedMapOf<String, MutableList<MessageConversation>>()
                messages.forEach {
                    // last_time is scaled by 1000 before formatting.
                    val time = messageUiPort.formatMessageGroupTime(it.last_time * 1000)
                    groupedMessages.getOrPut(time) { mutableListOf() }.add(it)
                }

                // Each time group starts with a header item followed by its conversations, unless it
                // continues the last group of the previous page
                val previousTime = if (page == 1) null else lastGroupTime
                val firstTime = groupedMessages.keys.firstOrNull()
                val res =
                    buildList {
                        groupedMessages.forEach { (time, groupMessages) ->
                            if (time != firstTime || time != previousTime) {
                                add(
                                    MessageListItem(timeFormat = time).toDto(),
                                )
                            }
                            groupMessages.forEach { conversation ->
                                add(
                                    MessageListItem(conversation = conversation).toDto(),
                                )
                            }
                        }
                    }
                // An empty page leaves lastGroupTime unchanged.
                if (groupedMessages.isNotEmpty()) lastGroupTime = groupedMessages.keys.last()
                // Paging ends only when a page comes back empty, not when it is shorter than
                // pageSize.
                LoadResult.Page(
                    data = res,
                    prevKey = null,
                    nextKey = if (messages.isEmpty()) null else page + 1,
                )
            } catch (e: Exception) {
                // Any exception, including a network failure, becomes an error result instead of
                // being thrown to the pager.
                LoadResult.Error(e)
            }
        }
    }
}
