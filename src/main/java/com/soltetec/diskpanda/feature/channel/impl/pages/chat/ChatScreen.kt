/*
 * Builds the chat page in Compose. A stateful ChatScreen, wired to ChatViewModel, turns one-shot
 * effects into navigation callbacks and passes uiState, loading and currentUid to a stateless
 * ChatScreen. The stateless screen sets the window to adjust-nothing and pads the input bar by the
 * keyboard and navigation insets itself. It jumps to the bottom when the nonce changes or while
 * the keyboard is open, and asks for older messages when the first list item comes into view. Each
 * list item is drawn as a time row or a message row, and message rows choose an article, file,
 * text or image bubble by message_type. User actions such as edits, sends and paging flow back up
 * as lambdas, so the screen changes only when a new uiState arrives.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.chat

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.Window
import android.view.WindowManager
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.ObserveAsEvents
import com.soltetec.diskpanda.core.ui.RemoteImage
import com.soltetec.diskpanda.core.ui.TabScaffold
import com.soltetec.diskpanda.core.ui.UserAvatar
import com.soltetec.diskpanda.core.ui.itemsWithStableKeys
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelMessageDto
import com.soltetec.diskpanda.feature.channel.api.bridge.UserArticleDto
import com.soltetec.diskpanda.feature.channel.impl.bridge.isChatImageContent

/**
 * Every image bubble has this fixed width and takes its height from chatImageAspectRatio, so an
 * 800 by 400 image is drawn 220dp wide and 110dp tall.
 */
private val CHAT_IMAGE_BUBBLE_WIDTH = 220.dp

/**
 * 基于 [ChatViewModel] 的聊天页面入口，负责收集一次性事件并把状态转交给无状态的聊天页面。
 */
@Composable
fun ChatScreen(
    getFileIcon: (Boolean, Boolean, String?, String?) -> Any?,
    modifier: Modifier = Modifier,
    viewModel: ChatViewModel = hiltViewModel(),
    onBackClick: () -> Unit,
    onAvatarClick: (String) -> Unit,
    onArticleClick: (String) -> Unit,
    onRestrictedArticleClick: (UserArticleDto) -> Unit,
    onFileClick: (ChannelMessageDto) -> Unit,
    onImageClick: (ChannelMessageDto, List<String>) -> Unit,
    onSendArticleClick: () -> Unit,
    onSendCopyClick: () -> Unit,
    onCollaborateClick: () -> Unit,
    onPickImageClick: () -> Unit,
    onSwitchChat: (String, String) -> Unit,
    onRefreshMessage: () -> Unit,
) {
    // Effects fire once each: OpenOtherChat becomes onSwitchChat with its toUid and username, and
    // RefreshMessage becomes onRefreshMessage, so the caller handles the navigation.
    ObserveAsEvents(viewModel.effects) { effect ->
        when (effect) {
            is ChatEffect.OpenOtherChat -> onSwitchChat(effect.toUid, effect.username)
            ChatEffect.RefreshMessage -> onRefreshMessage()
        }
    }

    // Input edits, sends and paging go back to the view model through method references, while
    // every navigation callback is passed through unchanged.
    ChatScreen(
        uiState = viewModel.uiState,
        loading = viewModel.loading,
        currentUid = viewModel.currentUid,
        getFileIcon = getFileIcon,
        onBackClick = onBackClick,
        onInputChanged = viewModel::onInputChanged,
        onSendText = viewModel::sendText,
        onLoadMore = viewModel::loadMore,
        onAvatarClick = onAvatarClick,
        onArticleClick = onArticleClick,
        onRestrictedArticleClick = onRestrictedArticleClick,
        onFileClick = onFileClick,
        onImageClick = onImageClick,
        onSendArticleClick = onSendArticleClick,
        onSendCopyClick = onSendCopyClick,
        onCollaborateClick = onCollaborateClick,
        onPickImageClick = onPickImageClick,
        modifier = modifier,
    )
}

/**
 * 渲染 Channel / User 对应的聊天详情页面以及消息气泡组件。
 */
@Composable
fun ChatScreen(
    uiState: ChatUiState,
    loading: Boolean,
    currentUid: String,
    getFileIcon: (Boolean, Boolean, String?, String?) -> Any?,
    onBackClick: () -> Unit,
    onInputChanged: (String) -> Unit,
    onSendText: () -> Unit,
    onLoadMore: () -> Unit,
    onAvatarClick: (String) -> Unit,
    onArticleClick: (String) -> Unit,
    onRestrictedArticleClick: (UserArticleDto) -> Unit,
    onFileClick: (ChannelMessageDto) -> Unit,
    onImageClick: (ChannelMessageDto, List<String>) -> Unit,
    onSendArticleClick: () -> Unit,
    onSendCopyClick: () -> Unit,
    onCollaborateClick: () -> Unit,
    onPickImageClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The paging effect, both scroll-to-bottom effects and the LazyColumn share this one state, so
    // they all see the same scroll position.
    val listState = rememberLazyListState()
    // This is null when no Activity is found in the context chain, and the window effect below
    // then does nothing.
    val activity = LocalContext.current.findActivity()
    // The value is in pixels and is read on each composition. A value above 0 means the keyboard
    // is open, and any change restarts the keyboard scroll effect.
    val imeBottom = WindowInsets.ime.getBottom(LocalDensity.current)

    // 页面自行处理输入法避让：关闭窗口的 adjust 模式，离开页面时恢复原值
    DisposableEffect(activity) {
        val window: Window? = activity?.window
        val originalSoftInputMode: Int? = window?.attributes?.softInputMode
        // Only the adjust bits are cleared, and the rest of the mode is kept. For example,
        // stateHidden plus adjustResize becomes stateHidden plus adjustNothing. The window then no
        // longer resizes or pans, and the inset padding on ChatInputBar moves the bar instead.
        window?.setSoftInputMode(
            (originalSoftInputMode?.and(WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST.inv()) ?: 0) or
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        )
        onDispose {
            // A mode is restored only if one was read, which happens only when a window existed.
            // The effect is keyed on activity, so a new activity repeats the save-and-override
            // cycle.
            if (originalSoftInputMode != null) {
                window?.setSoftInputMode(originalSoftInputMode)
            }
        }
    }

    // 滚动到顶部时加载更早的消息
    LaunchedEffect(listState, uiState.canLoadMore, uiState.isLoadingMore) {
        // snapshotFlow emits the current index when it starts and again each time the index
        // changes. The effect restarts when canLoadMore or isLoadingMore changes, which checks
        // index 0 again even without a scroll.
        snapshotFlow {
            listState.firstVisibleItemIndex
        }.collect { firstVisibleIndex ->
            if (firstVisibleIndex == 0 && uiState.canLoadMore && !uiState.isLoadingMore && uiState.items.isNotEmpty()) {
                onLoadMore()
            }
        }
    }

    // This runs on first composition and whenever the view model changes the nonce, jumping to the
    // last item without animation. With no items it does nothing.
    LaunchedEffect(uiState.scrollToBottomNonce) {
        if (uiState.items.isNotEmpty()) {
            listState.scrollToItem(uiState.items.lastIndex)
        }
    }

    // 输入法弹出或消息数量变化时滚动到最后一条消息
    LaunchedEffect(imeBottom, uiState.items.size) {
        // It scrolls only while the keyboard is open, so this effect does not follow new messages
        // that arrive with the keyboard closed.
        if (imeBottom > 0 && uiState.items.isNotEmpty()) {
            listState.scrollToItem(uiState.items.lastIndex)
        }
    }

    Surface(modifier = modifier.fillMaxSize()) {
        LoadingDialogContainer(loading, {}) {
            TabScaffold(
                true,
                uiState.username,
                Modifier.fillMaxSize(),
                onBackClick = onBackClick,
            ) {
                // The weighted list and the ChatInputBar after it are siblings, so the list gets
                // the space the bar does not use.
                LazyColumn(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .background(FebTheme.colors.container),
                    state = listState,
                    contentPadding = PaddingValues(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // While older messages load, the spinner item sits at index 0 and pushes every
                    // message down by one index.
                    if (uiState.isLoadingMore) {
                        item {
                            Box(
                                modifier = Modifier.fillMaxWidth(),
                                contentAlignment = Alignment.Center,
                            ) {
                                CircularProgressIndicator(
                                    modifier = Modifier.size(20.dp),
                                    strokeWidth = 2.dp,
                                )
                            }
                        }
                    }
                    // Keys combine the item type, its content and its position. A Time row at
                    // index 0 with text 10:30 gets time-0-10:30, and a message with id 42 at index
                    // 5 gets msg-42-5.
                    itemsWithStableKeys(
                        uiState.items,
                        { index, item ->
                            when (item) {
                                is ChatListItem.Time -> "time-$index-${item.text}"
                                is ChatListItem.MessageItem -> "msg-${item.message.id}-$index"
                            }
                        },
                    ) { listItem ->
                        when (listItem) {
                            is ChatListItem.Time -> ChatTimeRow(time = listItem.text)

                            is ChatListItem.MessageItem -> {
                                // This collects the message field of every image message in the
                                // whole list, in list order, and drops nulls. The tapped message
                                // and this list reach onImageClick together.
                                val allImageUrls = uiState.items
                                    .filterIsInstance<ChatListItem.MessageItem>()
                                    .map { it.message }
                                    .filter { it.isChatImageContent() }
                                    .mapNotNull { it.message }
                                ChatMessageRow(
                                    item = listItem,
                                    currentUid = currentUid,
                                    getFileIcon = getFileIcon,
                                    allImageUrls = allImageUrls,
                                    onAvatarClick = onAvatarClick,
                                    onArticleClick = onArticleClick,
                                    onRestrictedArticleClick = onRestrictedArticleClick,
                                    onFileClick = onFileClick,
                                    onImageClick = onImageClick
                                )
                            }
                        }
                    }
                }

                // canSend uses isNotBlank, so input made only of spaces keeps the send button
                // disabled, even though the placeholder is already hidden.
                ChatInputBar(
                    text = uiState.inputText,
                    canSend = uiState.inputText.isNotBlank(),
                    onInputChanged = onInputChanged,
                    onSendText = onSendText,
                    onPickImageClick = onPickImageClick,
                    onSendCopyClick = onSendCopyClick,
                    onCollaborateClick = onCollaborateClick,
                    onSendArticleClick = onSendArticleClick,
                )
            }
        }
    }
}


/**
 * 负责绘制底部输入栏及发送/功能按钮行。
 */
@Composable
private fun ChatInputBar(
    text: String,
    canSend: Boolean,
    onInputChanged: (String) -> Unit,
    onSendText: () -> Unit,
    onPickImageClick: () -> Unit,
    onSendCopyClick: () -> Unit,
    onCollaborateClick: () -> Unit,
    onSendArticleClick: () -> Unit,
) {
    // union takes the larger bottom inset of the navigation bar and the keyboard. A 48px
    // navigation bar and a 900px keyboard give 900px of padding, and 48px once the keyboard
    // closes. With adjust-nothing set on the window, this padding is what lifts the bar above the
    // keyboard.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(FebTheme.colors.container)
            .windowInsetsPadding(
                WindowInsets.navigationBars.union(WindowInsets.ime).only(WindowInsetsSides.Bottom)
            ),
    ) {
        BasicTextField(
            value = text,
            onValueChange = onInputChanged,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .height(40.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(MaterialTheme.colorScheme.surfaceContainerLow.copy(alpha = 0.5f))
                .padding(horizontal = 12.dp),
            textStyle = TextStyle(
                color = FebTheme.colors.primaryText,
                fontSize = 14.sp,
                platformStyle = PlatformTextStyle(includeFontPadding = false),
            ),
            decorationBox = { innerTextField ->
                Box(contentAlignment = Alignment.CenterStart) {
                    // The placeholder shows only when the text is exactly empty. innerTextField is
                    // drawn after it, so typed text appears in the same box.
                    if (text.isEmpty()) {
                        LabelLightText(text = stringResource(R.string.send_message))
                    }
                    innerTextField()
                }
            },
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 8.dp, bottom = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Each action icon only forwards its click, and the weighted Spacer pushes the send
            // image to the end of the row.
            ChatActionIcon(iconRes = R.mipmap.ic_review_btn, onClick = onPickImageClick)
            ChatActionIcon(iconRes = R.mipmap.ic_send_copy_file, onClick = onSendCopyClick)
            ChatActionIcon(iconRes = R.mipmap.ic_collaborate_file, onClick = onCollaborateClick)
            ChatActionIcon(iconRes = R.mipmap.ic_article, onClick = onSendArticleClick)
            Spacer(modifier = Modifier.weight(1f))
            // When canSend is false, the click is disabled and the disabled icon is shown, so this
            // image never calls onSendText for blank input.
            ImmutableImage(
                modifier = Modifier
                    .size(40.dp)
                    .clickable(
                        enabled = canSend,
                        onClick = onSendText
                    )
                    .padding(10.dp),
                resId = if (canSend) R.mipmap.ic_review_send_enable else R.mipmap.ic_review_send_disable,
            )
        }
    }
}

/**
 * 底部工具栏的通用图标按钮，封装点击区域与内边距样式。
 */
@Composable
private fun ChatActionIcon(
    iconRes: Int,
    onClick: () -> Unit,
) {
    // The order of modifiers matters here. The outer end padding is a gap outside the touch area,
    // the 40dp size with clickable is the touch target, and the inner 10dp padding leaves a 20dp
    // icon.
    ImmutableImage(
    modifier = Modifier
        .padding(end = 8.dp)
        .size(40.dp)
        .clickable(onClick = onClick)
        .padding(10.dp),
    resId = iconRes,
    )
}

/**
 * 复用的文本气泡组件，用于文字消息。
 */
@Composable
private fun ChatTextBubble(
    text: String,
    backgroundColor: Color,
) {
    // Width is capped at 260dp, so long text wraps inside the bubble instead of spanning the row.
    Box(
        modifier = Modifier
            .widthIn(max = 260.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(backgroundColor)
            .padding(horizontal = 12.dp, vertical = 8.dp),
    ) {
        BodyText(text = text)
    }
}

/**
 * 图片消息气泡，负责等比缩放、裁剪及点击回调。
 */
@Composable
private fun ChatImageBubble(
    message: ChannelMessageDto,
    onClick: () -> Unit,
) {
    val aspectRatio = chatImageAspectRatio(message.width, message.height)
    Box(
        modifier = Modifier
            .width(CHAT_IMAGE_BUBBLE_WIDTH)
            .aspectRatio(aspectRatio)
            .clip(RoundedCornerShape(8.dp))
            .background(MaterialTheme.colorScheme.surfaceContainerHighest)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // message.message is used as the image source. Crop fills the fixed-ratio box and trims
        // whatever overflows.
        RemoteImage(
            modifier = Modifier
                .fillMaxSize(),
            data = message.message,
            contentScale = ContentScale.Crop,
            contentDescription = null,
        )
    }
}

/**
 * 根据返回的宽高计算图片宽高比，缺省时回退为 1。
 */
private fun chatImageAspectRatio(width: Int, height: Int): Float {
    // A missing or invalid size gives a square, so width 0 or height -1 returns 1f. Otherwise 1080
    // by 1920 gives 0.5625, making a 220dp bubble about 391dp tall.
    if (width <= 0 || height <= 0) return 1f
    return width.toFloat() / height
}

/**
 * 渲染文章分享消息的卡片样式。
 */
@Composable
private fun ChatArticleBubble(
    message: ChannelMessageDto,
    currentUid: String,
    backgroundColor: Color,
    onClick: () -> Unit,
) {
    // article may be null, and the bubble then still draws its label with an empty title.
    val article = message.article
    Column(
        modifier = Modifier
            .widthIn(max = 260.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(backgroundColor)
            .clickable(onClick = onClick)
            .padding(12.dp),
    ) {
        Text(
            text = stringResource(R.string.articles),
            style = TextStyle(
                color = FebTheme.colors.secondaryText,
                fontSize = 11.sp,
                platformStyle = PlatformTextStyle(includeFontPadding = false),
            ),
        )
        Spacer(modifier = Modifier.height(4.dp))
        BodyText(
            text = article?.title.orEmpty(),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
        // Literal backslash-n sequences in the content become real line breaks before the blank
        // check. Content that is blank after this skips both the spacer and the text.
        article?.content
            ?.replace("\\n", "\n")
            ?.takeIf { it.isNotBlank() }
            ?.let {
                Spacer(modifier = Modifier.height(4.dp))
                LabelLightText(text = it, overflow = TextOverflow.Ellipsis, maxLines = 3)
            }
        // The first image's url is used, and its imgPath is taken only when url is null. A null or
        // blank result leaves out both the preview and its spacer.
        val previewImage = article?.images?.firstOrNull()?.url
            ?: article?.images?.firstOrNull()?.imgPath
        if (previewImage.isNullOrBlank().not()) {
            Spacer(modifier = Modifier.height(8.dp))
            RemoteImage(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .height(120.dp)
                    .clip(RoundedCornerShape(12.dp)),
                data = previewImage,
                contentScale = ContentScale.Crop,
                contentDescription = null,
            )
        }
    }
}

/**
 * 渲染文件类消息卡片，展示图标与文件名。
 */
@Composable
private fun ChatFileBubble(
    message: ChannelMessageDto,
    getFileIcon: (Boolean, Boolean, String?, String?) -> Any?,
    backgroundColor: Color,
    onClick: () -> Unit,
) {
    val linkInfo = message.link_info
    Row(
        modifier = Modifier
            .widthIn(max = 260.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(backgroundColor)
            .clickable(onClick = onClick)
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // is_dir and type are each compared with 1 and passed as the two Booleans, followed by
        // thumb and file_name, and getFileIcon picks the icon from these.
        val isDir = linkInfo?.is_dir == 1
        val isVideo = linkInfo?.type == 1
        val iconRes = getFileIcon(
            isDir,
            isVideo,
            linkInfo?.thumb,
            linkInfo?.file_name
        )

        // An Int result is drawn as a local resource. Any other result goes to RemoteImage, where
        // a non-String value, including null, becomes null data.
        if (iconRes is Int) {
            ImmutableImage(
                modifier = Modifier
                    .size(36.dp),
                resId = iconRes,
            )
        } else {
            RemoteImage(
                modifier = Modifier
                    .size(36.dp),
                data = iconRes as? String,
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        BodyText(
            text = linkInfo?.file_name.orEmpty(),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * 根据消息类型选择对应的气泡渲染实现，并负责调用对应点击回调。
 */
@Composable
private fun ChatMessageContent(
    item: ChatListItem.MessageItem,
    currentUid: String,
    getFileIcon: (Boolean, Boolean, String?, String?) -> Any?,
    backgroundColor: Color,
    onArticleClick: (String) -> Unit,
    onRestrictedArticleClick: (UserArticleDto) -> Unit,
    onFileClick: (ChannelMessageDto) -> Unit,
    onImageClick: () -> Unit,
) {
    val message = item.message
    // The order of the branches decides the bubble: type 3 gives an article, type 2 a file, and
    // type 0 without image content gives text. Every other case, including type 0 image content
    // and unknown types, falls through to the image bubble.
    when {
        message.message_type == 3 -> ChatArticleBubble(
            message, currentUid, backgroundColor,
            onClick = onClick@{
                // When the article is missing, the tap does nothing.
                val article = message.article ?: return@onClick
                // 订阅等级不足且不是作者本人时走受限文章回调
                if (article.subscriber_level < article.level && article.uid != currentUid) {
                    // For example, an article with level 2 and subscriber_level 1 by another
                    // author comes here. The same article written by currentUid opens normally
                    // through its id.
                    onRestrictedArticleClick(article)
                } else {
                    onArticleClick(article.id)
                }
            }
        )

        // A file tap passes the whole message through notifyMessageClick to onFileClick.
        message.message_type == 2 -> ChatFileBubble(message, getFileIcon, backgroundColor, onClick = { notifyMessageClick(onFileClick, message) })
        message.message_type == 0 && message.isChatImageContent().not() -> ChatTextBubble(
            text = message.message.orEmpty(),
            backgroundColor = backgroundColor,
        )
        else -> ChatImageBubble(
            message = message,
            onClick = onImageClick,
        )
    }
}

/**
 * 单条聊天消息（头像 + 气泡）的组合布局。
 */
@Composable
private fun ChatMessageRow(
    item: ChatListItem.MessageItem,
    currentUid: String,
    getFileIcon: (Boolean, Boolean, String?, String?) -> Any?,
    allImageUrls: List<String>,
    onAvatarClick: (String) -> Unit,
    onArticleClick: (String) -> Unit,
    onRestrictedArticleClick: (UserArticleDto) -> Unit,
    onFileClick: (ChannelMessageDto) -> Unit,
    onImageClick: (ChannelMessageDto, List<String>) -> Unit,
) {
    val message = item.message

    // isSelf mirrors the row. Own messages are right-aligned, with the bubble before the avatar
    // and a 12% primary tint. Other messages are left-aligned, with the avatar first and the
    // container color.
    if (item.isSelf) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
        ) {
            ChatMessageContent(
                item = item,
                currentUid = currentUid,
                getFileIcon = getFileIcon,
                backgroundColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.12f),
                onArticleClick = onArticleClick,
                onRestrictedArticleClick = onRestrictedArticleClick,
                onFileClick = onFileClick,
                onImageClick = {
                    onImageClick(message, allImageUrls)
                }
            )
            Spacer(modifier = Modifier.width(8.dp))
            // An avatar tap passes from_uid to onAvatarClick, or an empty string when from_uid is
            // null.
            UserAvatar(
                name = message.username,
                imageUrl = message.avatar,
                modifier = Modifier
                    .size(35.dp)
                    .clickable { invokeAvatarClick(onAvatarClick, message) },
            )
        }
    } else {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            UserAvatar(
                name = message.username,
                imageUrl = message.avatar,
                modifier = Modifier
                    .size(35.dp)
                    .clickable { invokeSenderAvatarClick(onAvatarClick, message) },
            )
            Spacer(modifier = Modifier.width(8.dp))
            ChatMessageContent(
                item = item,
                currentUid = currentUid,
                getFileIcon = getFileIcon,
                backgroundColor = FebTheme.colors.container,
                onArticleClick = onArticleClick,
                onRestrictedArticleClick = onRestrictedArticleClick,
                onFileClick = onFileClick,
                onImageClick = {
                    onImageClick(message, allImageUrls)
                }
            )
        }
    }
}


/**
 * 分段消息列表中的时间行，帮助区分不同时间段的对话。
 */
@Composable
private fun ChatTimeRow(
    time: String
) {
    // The time label is centered on a single line, and its text is shown as given, with no
    // formatting here.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        LabelLightText(
            text = time,
            maxLines = 1,
        )
    }
}

/**
 * Compose Preview
 */
@DevicePreviews
@Composable
private fun ChatScreenPreview() {
    FebTheme {
        // The preview state has only a blank username. Its getFileIcon returns null, which
        // ChatFileBubble would send to RemoteImage.
        ChatScreen(
            uiState = ChatUiState(username = ""),
            loading = false,
            currentUid = "",
            getFileIcon = { _, _, _, _ -> null },
            onBackClick = {},
            onInputChanged = {},
            onSendText = {},
            onLoadMore = {},
            onAvatarClick = {},
            onArticleClick = {},
            onRestrictedArticleClick = {},
            onFileClick = {},
            onImageClick = { _, _ -> },
            onSendArticleClick = {},
            onSendCopyClick = {},
            onCollaborateClick = {},
            onPickImageClick = {},
        )
    }
}

/**
 * This follows baseContext through ContextWrapper layers until it reaches an Activity. A context
 * that is neither an Activity nor a ContextWrapper ends the walk with null.
 */
private fun Context.findActivity(): Activity? {
    var current: Context = this
    while (current !is Activity) {
        if (current !is ContextWrapper) return null
        current = current.baseContext
    }
    return current
}

/**
 * The tapped message is forwarded unchanged.
 */
internal fun notifyMessageClick(onFileClick: (ChannelMessageDto) -> Unit, message: ChannelMessageDto) = onFileClick(message)

/**
 * Both avatar helpers send from_uid, using an empty string when it is null.
 */
internal fun invokeAvatarClick(onAvatarClick: (String) -> Unit, message: ChannelMessageDto) = onAvatarClick(message.from_uid.orEmpty())

internal fun invokeSenderAvatarClick(onAvatarClick: (String) -> Unit, message: ChannelMessageDto) = onAvatarClick(message.from_uid.orEmpty())
