/*
 * ViewModel for a one-to-one chat screen that loads messages from ChannelStore and exposes them as
 * Compose state: a flat list of message items, oldest first, with Time separators inserted
 * wherever two neighbouring messages are at least timeInterval apart. The first load takes the
 * newest page, loadMore puts older pages in front, and every send polls forward from the last
 * shown message so new items are appended after the existing ones. Images appear at once as a
 * local placeholder that is removed once the polled server copy has been appended. One-off
 * navigation and refresh events travel through an unbuffered channel read as a flow. Failures are
 * swallowed, and the loading flag is reset in finally blocks.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.chat

import android.content.Context
import android.graphics.BitmapFactory
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelMessageDto
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelStore
import com.soltetec.diskpanda.feature.channel.api.navigation.ChatNavKey
import com.soltetec.diskpanda.feature.channel.impl.bridge.isChatImageContent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlin.math.abs
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Built through the assisted Factory below, so navKey is supplied per screen while context and
 * channelStore come from injection; loadInitial starts as soon as the instance exists.
 */
class ChatViewModel @AssistedInject constructor(
    @Assisted val navKey: ChatNavKey,
    @ApplicationContext private val context: Context,
    private val channelStore: ChannelStore
) : ViewModel() {

    /**
     * Raised for the whole of each send and of the first load, and cleared in finally; loadMore
     * uses isLoadingMore instead, and refreshNewMessages touches neither.
     */
    var loading by mutableStateOf(false)
    /**
     * Always replaced with copy(), never mutated, so every change is a new value for Compose to
     * observe.
     */
    var uiState by mutableStateOf(ChatUiState(username = navKey.username))
        private set

    /**
     * Created with default capacity (rendezvous), so send suspends until a collector of effects
     * takes the value; senders therefore launch their own coroutine.
     */
    private val effectChannel = Channel<ChatEffect>()
    val effects: Flow<ChatEffect> = effectChannel.receiveAsFlow()

    private var initialScrollDone = false
    /**
     * Gap in add_time units; add_time is multiplied by 1000 before formatting, so these are
     * seconds. For example, 1000 then 1299 gets no separator, while 1000 then 1300 gets one.
     */
    private val timeInterval = 300L // 计算时间间隔(秒)

    init {
        loadInitial()
    }

    // 发送后最多重试 5 次拉取新消息
    private suspend fun appendAfterSend(): Boolean {
        // Polls at most 5 times with a 500 ms pause between attempts and none after the last, so a
        // failing case waits 2 s plus five fetches before returning false.
        repeat(5) { attempt ->
            if (appendPendingMessages(scrollOnSuccess = true)) return true
            if (attempt < 4) {
                delay(500)
            }
        }
        return false
    }

    /**
     * Each message is compared with the one before it, and the first with lastExisting; the
     * separator shows the later message's time. Example: last existing 1000 and new 1100 and 1500
     * give [msg1100, Time(1500), msg1500].
     */
    private fun appendForwardMessages(
        data: List<ChannelMessageDto>,
        lastExisting: ChannelMessageDto
    ): List<ChatListItem> {
        val items = mutableListOf<ChatListItem>()
        data.forEachIndexed { index, m ->
            // 有时间间隔
            val previousTime = if (index == 0) lastExisting.add_time else data[index - 1].add_time
            val currentTime = m.add_time
            if (abs(currentTime - previousTime) >= timeInterval) {
                items += ChatListItem.Time(channelStore.formatChatTime(context, currentTime * 1000))
            }
            items += toItem(m)
        }
        return items
    }

    /**
     * Returns true only if something was appended; the nonce grows only when scrollOnSuccess is
     * set, and that bump is what moves the list to the bottom.
     */
    private suspend fun appendPendingMessages(scrollOnSuccess: Boolean): Boolean {
        val lastExisting = lastMessageOrNull(uiState.items)
        val newMessages = fetchNewMessagesSinceLast()
        if (newMessages.isEmpty()) return false

        // An empty list has no message to compare against, so the batch is laid out as a first
        // page with no leading separator.
        val newItems = if (lastExisting == null) {
            buildInitialItems(newMessages)
        } else {
            appendForwardMessages(newMessages, lastExisting)
        }

        if (newItems.isEmpty()) return false

        // New items go after the existing ones, while loadMore puts older pages in front of them.
        // Bumping scrollToBottomNonce is what triggers the scroll.
        uiState = uiState.copy(
            items = uiState.items + newItems,
            scrollToBottomNonce = if (scrollOnSuccess) uiState.scrollToBottomNonce + 1 else uiState.scrollToBottomNonce
        )
        return true
    }

    /**
     * Deduplicates by id, so a message already in the list from polling is not shown twice, yet
     * the screen still scrolls to the bottom.
     */
    private fun appendSentMessage(message: ChannelMessageDto) {
        val alreadyExists = message.id != null &&
            uiState.items.filterIsInstance<ChatListItem.MessageItem>().any { it.message.id == message.id }
        if (alreadyExists) {
            uiState = uiState.copy(scrollToBottomNonce = uiState.scrollToBottomNonce + 1)
            return
        }

        val lastExisting = lastMessageOrNull(uiState.items)
        val newItems = if (lastExisting == null) {
            listOf(toItem(message))
        } else {
            appendForwardMessages(listOf(message), lastExisting)
        }

        uiState = uiState.copy(
            items = uiState.items + newItems,
            scrollToBottomNonce = uiState.scrollToBottomNonce + 1
        )
    }

    /**
     * Read from the store on each access and not cached, so toItem uses the uid current at that
     * moment.
     */
    val currentUid: String
        get() = channelStore.currentUid

    val toUid: String
        get() = navKey.toUid

    /**
     * The store creates the link and returns it; sending and polling then follow the same path as
     * sendShareLink.
     */
    fun createShareLinkAndSend(fid: String, ownerUid: String) {
        viewModelScope.launch {
            loading = true
            try {
                val link = channelStore.createShareLinkAndSend(fid, ownerUid)
                sendShareLinkInternal(link)
            } catch (_: Exception) {
            } finally {
                loading = false
            }
        }
    }

    /**
     * An owner of "0", null or blank falls back to linkUid, or to an empty string if that is null:
     * ("7", "0") gives "7", and ("7", "9") gives "9".
     */
    fun fileOwnerUid(linkUid: String?, linkOwnerUid: String?): String {
        return if (linkOwnerUid == "0" || linkOwnerUid == null || linkOwnerUid.isBlank()) linkUid.orEmpty() else linkOwnerUid
    }

    /**
     * The empty msgId with backward fetches the newest 20 and replaces the whole list. Paging
     * stays on when at least 10 came back, so a page of 9 turns loadMore off at once.
     */
    fun loadInitial() {
        viewModelScope.launch {
            loading = true
            try {
                val data = fetchMessages(msgId = "", count = 20, direction = "backward")
                val items = buildInitialItems(data)
                uiState = uiState.copy(
                    username = navKey.username,
                    items = items,
                    canLoadMore = data.size >= 10,
                    scrollToBottomNonce = uiState.scrollToBottomNonce + 1
                )
                initialScrollDone = true
                // Launched separately because the rendezvous send would otherwise keep loading
                // true until a collector receives the effect.
                viewModelScope.launch { effectChannel.send(ChatEffect.RefreshMessage) }
            } catch (_: Exception) {
            } finally {
                loading = false
            }
        }
    }

    /**
     * Anchored on the oldest message shown; with no message item there is nothing to page from,
     * and the call is a no-op.
     */
    fun loadMore() {
        if (uiState.isLoadingMore || !uiState.canLoadMore) return
        val firstMessage = firstMessageOrNull(uiState.items) ?: return
        viewModelScope.launch {
            uiState = uiState.copy(isLoadingMore = true)
            try {
                val data = fetchMessages(firstMessage.id.orEmpty(), count = 20, direction = "backward")
                // An empty page ends paging for good; the return@launch skips the catch, so
                // isLoadingMore is cleared here.
                if (data.isEmpty()) {
                    uiState = uiState.copy(canLoadMore = false, isLoadingMore = false)
                    return@launch
                }

                // Older items go in front of the current list, and the new separators are placed
                // relative to firstMessage.
                val items = prependOlderMessages(data, firstMessage)
                uiState = uiState.copy(
                    items = items + uiState.items,
                    canLoadMore = data.size >= 10,
                    isLoadingMore = false
                )
            } catch (_: Exception) {
                uiState = uiState.copy(isLoadingMore = false)
            }
        }
    }

    fun onInputChanged(text: String) {
        uiState = uiState.copy(inputText = text)
    }

    fun openOtherChat(toUid: String, username: String) {
        viewModelScope.launch {
            effectChannel.send(ChatEffect.OpenOtherChat(toUid, username))
        }
    }

    /**
     * Returns fromUid or an empty string for null; no other mapping is applied.
     */
    fun realUid(fromUid: String?): String {
        return fromUid.orEmpty()
    }

    /**
     * Unlike the send paths, this makes one attempt and does not touch loading.
     */
    fun refreshNewMessages() {
        viewModelScope.launch {
            try {
                appendPendingMessages(scrollOnSuccess = true)
            } catch (_: Exception) {
            }
        }
    }

    fun sendArticle(articleRand: String) {
        viewModelScope.launch {
            loading = true
            try {
                channelStore.sendMessage(toUid, articleRand, "article")
                appendAfterSend()
            } catch (_: Exception) {
            } finally {
                loading = false
            }
        }
    }

    /**
     * The placeholder is appended before the network call. After a successful send it is removed
     * only if polling appended something; otherwise it stays. If the send throws, it is removed
     * and a poll still runs.
     */
    fun sendImage(imagePath: String) {
        viewModelScope.launch {
            loading = true
            val optimisticMessage = buildOptimisticImageMessage(imagePath)
            appendSentMessage(optimisticMessage)
            try {
                try {
                    channelStore.sendImageMessage(toUid, imagePath)
                    if (appendAfterSend()) {
                        removeMessagesWithIds(setOf(optimisticMessage.id.orEmpty()))
                    }
                } catch (_: Exception) {
                    removeMessagesWithIds(setOf(optimisticMessage.id.orEmpty()))
                    try {
                        appendAfterSend()
                    } catch (_: Exception) {
                    }
                }
            } finally {
                loading = false
            }
        }
    }

    fun sendShareLink(link: String) {
        viewModelScope.launch {
            loading = true
            try {
                sendShareLinkInternal(link)
            } catch (_: Exception) {
            } finally {
                loading = false
            }
        }
    }

    /**
     * The text is trimmed, and whitespace-only input sends nothing; the input is cleared only
     * after the store accepts the message, so a failed send keeps what was typed.
     */
    fun sendText() {
        val text = uiState.inputText.trim()
        if (text.isEmpty()) return
        viewModelScope.launch {
            loading = true
            try {
                channelStore.sendMessage(toUid, text)
                uiState = uiState.copy(inputText = "")
                appendAfterSend()
            } catch (_: Exception) {
            } finally {
                loading = false
            }
        }
    }

    /**
     * Expects messages oldest first. The first message never gets a separator. Example: times 100,
     * 200 and 600 give [msg100, msg200, Time(600), msg600].
     */
    private fun buildInitialItems(messages: List<ChannelMessageDto>): List<ChatListItem> {
        if (messages.isEmpty()) return emptyList()

        val result = mutableListOf<ChatListItem>()
        // 从上到下遍历
        messages.forEachIndexed { index, message ->
            if (index == 0) {
                result.add(toItem(message))
            } else {
                // 判断时间,需要展示
                val previousTime = messages[index - 1].add_time
                val currentTime = message.add_time
                if (abs(currentTime - previousTime) >= timeInterval) {
                    result.add(ChatListItem.Time(channelStore.formatChatTime(context, currentTime * 1000)))
                    result.add(toItem(message)) // 无论加载以前的消息还是往后的消息 都有可能需要展示时间
                } else {
                    result.add(toItem(message))
                }
            }
        }

        return result
    }

    private fun buildOptimisticImageMessage(imagePath: String): ChannelMessageDto {
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(imagePath, options)
        val path = if (imagePath.startsWith("file://")) imagePath else "file://$imagePath"
        return ChannelMessageDto(
            id = "local-image-${System.nanoTime()}",
            from_uid = currentUid,
            to_uid = toUid,
            message = path,
            message_type = 1,
            add_time = System.currentTimeMillis() / 1000,
            width = options.outWidth,
            height = options.outHeight
        )
    }

    private suspend fun fetchMessages(
        msgId: String,
        count: Int,
        direction: String
    ): List<ChannelMessageDto> {
        return channelStore.getMessageList(toUid, msgId, count, direction)
    }

    /**
     * First asks for up to 10 messages forward from the last shown id and drops the anchor and any
     * known ids. If that yields nothing, it reads the newest 20 and keeps only those after the
     * last shown message, or nothing when that message is not among them.
     */
    private suspend fun fetchNewMessagesSinceLast(): List<ChannelMessageDto> {
        val lastMessage = lastMessageOrNull(uiState.items)
        val existingIds = uiState.items
            .filterIsInstance<ChatListItem.MessageItem>()
            .mapNotNull { it.message.id?.takeIf(String::isNotBlank) }
            .toSet()

        if (lastMessage != null) {
            val overlapMessages = fetchMessages(lastMessage.id.orEmpty(), count = 10, direction = "forward")
            val overlapResult = messagesAfterAnchor(overlapMessages, lastMessage.id, existingIds)
            if (overlapResult.isNotEmpty()) {
                return overlapResult
            }
        }

        val latestMessages = fetchMessages("0", count = 20, direction = "backward")
        if (lastMessage == null) {
            return latestMessages.filter { isPendingMessage(it, existingIds, null) }
        }

        // When the anchor is missing from the newest page, the gap cannot be placed, so nothing is
        // returned rather than risking out-of-order items.
        val startIndex = latestMessages.indexOfFirst { it.id == lastMessage.id }
        if (startIndex == -1) return emptyList()

        return latestMessages
            .subList(startIndex + 1, latestMessages.size)
            .filter { isPendingMessage(it, existingIds, lastMessage) }
    }

    private fun firstMessageOrNull(items: List<ChatListItem>): ChannelMessageDto? {
        return items.filterIsInstance<ChatListItem.MessageItem>().firstOrNull()?.message
    }

    /**
     * A message with an id is pending when that id is unknown. A message without an id must have
     * text or image content and, when there is an anchor, an add_time strictly later than it.
     */
    private fun isPendingMessage(
        message: ChannelMessageDto,
        existingIds: Set<String>,
        lastMessage: ChannelMessageDto?
    ): Boolean {
        val messageId = message.id?.takeIf(String::isNotBlank)
        if (messageId != null) return messageId !in existingIds
        if (lastMessage == null) return !message.message.isNullOrBlank() || message.isChatImageContent()
        return message.add_time > lastMessage.add_time && (!message.message.isNullOrBlank() || message.isChatImageContent())
    }

    private fun lastMessageOrNull(items: List<ChatListItem>): ChannelMessageDto? {
        return items.filterIsInstance<ChatListItem.MessageItem>().lastOrNull()?.message
    }

    /**
     * When the anchor is blank or not found, the whole page is kept and only known ids are
     * dropped; messages with no id always pass.
     */
    private fun messagesAfterAnchor(
        data: List<ChannelMessageDto>,
        anchorId: String?,
        existingIds: Set<String>
    ): List<ChannelMessageDto> {
        if (data.isEmpty()) return emptyList()

        val anchorIndex = if (anchorId.isNullOrBlank()) -1 else data.indexOfFirst { it.id == anchorId }
        return (if (anchorIndex == -1) data else data.subList(anchorIndex + 1, data.size))
            .filter { message ->
                val messageId = message.id?.takeIf(String::isNotBlank)
                messageId == null || messageId !in existingIds
            }
    }

    /**
     * Expects data oldest first. Separators go before any message that follows a gap, and a Time
     * with firstExisting's time goes after the last older message, because the old top of the list
     * had no separator. Example: 100 and 500 before 900 give [msg100, Time(500), msg500,
     * Time(900)]; before 700, the trailing Time is left out.
     */
    private fun prependOlderMessages(
        data: List<ChannelMessageDto>,
        firstExisting: ChannelMessageDto
    ): List<ChatListItem> {
        val items = mutableListOf<ChatListItem>()
        data.forEachIndexed { index, m ->
            if (index == data.size - 1) {
                if (data.size == 1) { // 只有一条消息时,判断和已有第一条的时间戳
                    if (abs(m.add_time - firstExisting.add_time) >= timeInterval) {
                        items += toItem(m)
                        items += ChatListItem.Time(channelStore.formatChatTime(context, firstExisting.add_time * 1000))
                    } else {
                        items += toItem(m)
                    }
                } else {
                    // 两个都会添到items,并且在消息的后面提示关联的时间消息
                    val previousTime = m.add_time
                    val currentTime = data[index - 1].add_time
                    // No abs here, so this comparison relies on ascending order.
                    if (previousTime - currentTime >= timeInterval) {
                        items += ChatListItem.Time(channelStore.formatChatTime(context, m.add_time * 1000))
                    }
                    if (abs(m.add_time - firstExisting.add_time) >= timeInterval) {
                        items += toItem(m)
                        items += ChatListItem.Time(channelStore.formatChatTime(context, firstExisting.add_time * 1000))
                    } else {
                        items += toItem(m)
                    }
                }
            } else {
                if (index == 0) {
                    items += toItem(m)
                } else {
                    // 有时间间隔
                    val previousTime = data[index - 1].add_time
                    val currentTime = m.add_time
                    if (abs(currentTime - previousTime) >= timeInterval) {
                        items += ChatListItem.Time(channelStore.formatChatTime(context, currentTime * 1000))
                        items += toItem(m)
                    } else {
                        items += toItem(m)
                    }
                }
            }
        }
        return items
    }

    /**
     * State is reassigned only when at least one item was actually removed.
     */
    private fun removeMessagesWithIds(ids: Set<String>) {
        if (ids.isEmpty()) return
        val filteredItems = uiState.items.filterNot { item ->
            item is ChatListItem.MessageItem && item.message.id in ids
        }
        if (filteredItems.size != uiState.items.size) {
            uiState = uiState.copy(items = filteredItems)
        }
    }

    /**
     * Shared by sendShareLink and createShareLinkAndSend; it clears the input after the store
     * accepts the link and then polls like the other sends.
     */
    private suspend fun sendShareLinkInternal(link: String) {
        channelStore.sendMessage(toUid, link, "share_link")
        uiState = uiState.copy(inputText = "")
        appendAfterSend()
    }

    /**
     * isSelf is true only when from_uid equals currentUid exactly; a null from_uid is never self.
     */
    private fun toItem(message: ChannelMessageDto): ChatListItem.MessageItem {
        return ChatListItem.MessageItem(
            message = message,
            isSelf = message.from_uid == currentUid
        )
    }

    /**
     * Hilt assisted factory; the screen passes its ChatNavKey here rather than through the
     * injection graph.
     */
    @AssistedFactory
    interface Factory {
        fun create(navKey: ChatNavKey): ChatViewModel
    }
}
