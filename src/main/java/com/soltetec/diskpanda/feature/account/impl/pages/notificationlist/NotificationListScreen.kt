/*
 * Renders a paged notification list for one notification type and turns taps into navigation
 * callbacks supplied by the caller. NotificationListScreen gets a view model keyed by the type and
 * collects its pager. It hands the items to MainList, which lays out section-header strings and
 * AccountNotificationItem rows in an adaptive grid. Each row variant draws the shared header from
 * TopItemContent and may add a clickable content card beneath it. Every tap goes through a resolve
 * function and then through the local dispatch, which picks the matching outward callback, so the
 * row composables never navigate on their own.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.notificationlist

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import coil3.compose.AsyncImage
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.model.NotificationsType
import com.soltetec.diskpanda.core.model.ShareFileNotice
import com.soltetec.diskpanda.core.model.UserArticle
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.ui.BodySecondText
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LabelSecondText
import com.soltetec.diskpanda.core.ui.LabelText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.PagingLazyVerticalGridIndex
import com.soltetec.diskpanda.core.ui.UserAvatar
import com.soltetec.diskpanda.feature.account.api.bridge.AccountNotificationItem
import com.soltetec.diskpanda.feature.account.impl.R

/**
 * Entry point for one notification type. The default view model is created through Hilt with key =
 * type.serviceType, so each type gets its own instance in the view-model store, and the assisted
 * factory receives the type through createViewModel. Callers supply one callback per destination
 * plus a fileIcon slot, and these callbacks are the only way this screen leaves itself. The
 * navigator parameter is not read in this function body.
 */
@Composable
fun NotificationListScreen(
    type: NotificationsType,
    navigator: Navigator? = null,
    onFileClick: (notice: ShareFileNotice, fid: String, isDir: Boolean, forceInviteDialog: Boolean) -> Unit,
    onArticleClick: (articleId: String, article: UserArticle) -> Unit,
    onMediaClick: (imdbId: String, poster: String, boxType: Int) -> Unit,
    onActorClick: (actorId: String, imdbId: String) -> Unit,
    onFamilyInviteClick: (avatar: String, username: String, email: String, uid: String) -> Unit,
    onCommentClick: (commentId: String, notice: ShareFileNotice) -> Unit,
    onChannelClick: (uid: String) -> Unit,
    fileIcon: @Composable (filename: String, dir: Boolean, thumb: String) -> Unit,
    modifier: Modifier = Modifier,
    model: NotificationListViewModel =
        hiltViewModel<NotificationListViewModel, NotificationListViewModel.NotificationListViewModelFactory>(
            key = type.serviceType,
            creationCallback = { factory -> createViewModel(type, factory) },
        ),
) {
    // Collects the view model's pager as LazyPagingItems so the grid can read loaded items and
    // trigger further page loads while scrolling.
    val items = model.pager.collectAsLazyPagingItems()

    Surface(modifier = modifier.fillMaxSize()) {
        // Passes the view model's loading flag together with a callback that sets it back to false
        // through resetLoadingState. The whole list is drawn inside this container.
        LoadingDialogContainer(model.loading, { resetLoadingState(model) }) {
            Column(Modifier.fillMaxSize()) {
                // Local dispatcher that turns a resolved NotificationClickAction into exactly one
                // caller callback by unpacking the action's fields in the same order as the
                // callback's parameters. For example, OpenFile becomes onFileClick(notice, fid,
                // isDir, forceInviteDialog). None is a deliberate no-op, so a resolver can return
                // it when a tap should do nothing.
                fun dispatch(action: NotificationClickAction) {
                    when (action) {
                        is NotificationClickAction.OpenChannel -> onChannelClick(action.uid)
                        is NotificationClickAction.OpenComment -> onCommentClick(action.commentId, action.notice)
                        is NotificationClickAction.OpenFile ->
                            onFileClick(action.notice, action.fid, action.isDir, action.forceInviteDialog)
                        is NotificationClickAction.OpenArticle -> onArticleClick(action.articleId, action.article)
                        is NotificationClickAction.OpenMedia ->
                            onMediaClick(action.imdbId, action.poster, action.boxType)
                        is NotificationClickAction.OpenActor -> onActorClick(action.actorId, action.imdbId)
                        is NotificationClickAction.OpenFamilyInvite ->
                            onFamilyInviteClick(action.avatar, action.username, action.email, action.uid)
                        // Taps that resolve to None are swallowed here with no navigation.
                        NotificationClickAction.None -> Unit
                    }
                }

                // Each gesture is first mapped to an action by a resolver and then dispatched. The
                // avatar and whole-row resolvers also receive the screen's type, while the comment
                // and content resolvers get only the item (and the comment id). Because of this,
                // the same item can lead to different destinations depending on the list type.
                MainList(
                    items = items,
                    onCommentClick = { item, commentId -> dispatch(resolveCommentAction(item, commentId)) },
                    onAvatarClick = { item -> dispatch(resolveAvatarAction(type, item)) },
                    onContentClick = { item -> dispatch(resolveContentAction(item)) },
                    onItemClick = { item -> dispatch(resolveItemAction(type, item)) },
                    fileIcon = fileIcon,
                )
            }
        }
    }
}

/**
 * Bridges the Hilt assisted factory to the notification type, so the type reaches the view model
 * at construction time.
 */
private fun createViewModel(
    type: NotificationsType,
    factory: NotificationListViewModel.NotificationListViewModelFactory,
): NotificationListViewModel = factory.create(type)

/**
 * Clears the view model's loading flag. It is used as the callback passed to
 * LoadingDialogContainer.
 */
private fun resetLoadingState(model: NotificationListViewModel) {
    model.loading = false
}

/**
 * Draws the mixed paging list, where String entries are section headers and
 * AccountNotificationItem entries are notification rows. Any other type takes no space in the
 * content. The four click lambdas receive the row's item so the caller can resolve actions. Rows
 * render differently per AccountNotificationItem subtype, but every subtype uses the same outer
 * padding and the same whole-row click.
 */
@Composable
private fun MainList(
    items: LazyPagingItems<Any>,
    onCommentClick: (AccountNotificationItem, String) -> Unit,
    onAvatarClick: (AccountNotificationItem) -> Unit,
    onContentClick: (AccountNotificationItem) -> Unit,
    onItemClick: (AccountNotificationItem) -> Unit,
    fileIcon: @Composable (String, Boolean, String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // True when the grid currently lays out one cell per line. It starts false and is only updated
    // from the span lambda, so dividers appear once spans have been computed.
    var isSingleColumn by remember { mutableStateOf(false) }

    // GridCells.Adaptive(400.dp) fits as many columns of at least 400dp as the width allows. For
    // example, 900dp gives two columns of 450dp and 700dp gives one column. Items are keyed by the
    // header text or by the notification's uuid.
    PagingLazyVerticalGridIndex(
        items,
        GridCells.Adaptive(400.dp),
        modifier.fillMaxSize(),
        contentPadding = PaddingValues(vertical = 16.dp),
        indexKey = { index ->
            when (val item = items.peek(index)) {
                is String -> item
                is AccountNotificationItem -> item.uuid
                else -> ""
            }
        },
        span = { index ->
            isSingleColumn = maxLineSpan == 1
            // Notifications take one cell, section headers span the whole line
            if (items.peek(index) is AccountNotificationItem) GridItemSpan(1) else GridItemSpan(maxLineSpan)
        },
    ) { index, item ->
        when (item) {
            is String -> {
                // Section header, drawn full width on the container colour with small tertiary
                // text. The span lambda makes it cover the whole grid line.
                Text(
                    text = item,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(FebTheme.colors.container)
                        .padding(horizontal = 16.dp),
                    color = FebTheme.colors.tertiaryText,
                    fontSize = 12.sp,
                )
            }

            is AccountNotificationItem -> {
                // Wraps the row and its optional trailing divider so the divider stays inside the
                // same grid cell as the row.
                Column(Modifier.fillMaxWidth()) {
                    // All five variants get zero start padding because the leading 16dp
                    // new-message box in TopItemContent supplies the indent. Padding comes before
                    // clickable, so the whole-row tap area is the padded interior. Inner
                    // clickables (avatar, comment box, content card) handle their own taps and
                    // send them to their own callbacks instead of onItemClick.
                    when (item) {
                        is AccountNotificationItem.Normal -> NotificationNormalItemContent(
                            newMsg = item.newMsg,
                            avatar = item.avatar,
                            username = item.username,
                            desc = item.desc,
                            time = item.timeHmFormat,
                            comment = item.comment,
                            commentTitle = item.commentTitle,
                            onCommentClick = { onCommentClick(item, item.commentId) },
                            onAvatarClick = { onAvatarClick(item) },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 0.dp, top = 12.dp, end = 16.dp, bottom = 12.dp)
                                .clickable { onItemClick(item) },
                        )

                        is AccountNotificationItem.File -> NotificationFileItemContent(
                            newMsg = item.newMsg,
                            avatar = item.avatar,
                            username = item.username,
                            desc = item.desc,
                            time = item.timeHmFormat,
                            comment = item.comment,
                            commentTitle = item.commentTitle,
                            filename = item.filename,
                            thumb = item.thumb,
                            sizeFormat = item.sizeFormat,
                            dir = item.dir,
                            onCommentClick = { onCommentClick(item, item.commentId) },
                            onAvatarClick = { onAvatarClick(item) },
                            onContentClick = { onContentClick(item) },
                            fileIcon = fileIcon,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 0.dp, top = 12.dp, end = 16.dp, bottom = 12.dp)
                                .clickable { onItemClick(item) },
                        )

                        is AccountNotificationItem.Actor -> NotificationActorItemContent(
                            newMsg = item.newMsg,
                            avatar = item.avatar,
                            username = item.username,
                            desc = item.desc,
                            time = item.timeHmFormat,
                            comment = item.comment,
                            commentTitle = item.commentTitle,
                            actorName = item.actorName,
                            actorAvatar = item.actorAvatar,
                            onCommentClick = { onCommentClick(item, item.commentId) },
                            onAvatarClick = { onAvatarClick(item) },
                            onContentClick = { onContentClick(item) },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 0.dp, top = 12.dp, end = 16.dp, bottom = 12.dp)
                                .clickable { onItemClick(item) },
                        )

                        is AccountNotificationItem.Media -> NotificationMediaItemContent(
                            newMsg = item.newMsg,
                            avatar = item.avatar,
                            username = item.username,
                            desc = item.desc,
                            time = item.timeHmFormat,
                            comment = item.comment,
                            commentTitle = item.commentTitle,
                            poster = item.poster,
                            mediaName = item.mediaName,
                            imdbRating = item.imdbRating,
                            year = item.year,
                            duration = item.duration,
                            cat = item.cat,
                            boxType = item.boxType,
                            onCommentClick = { onCommentClick(item, item.commentId) },
                            onAvatarClick = { onAvatarClick(item) },
                            onContentClick = { onContentClick(item) },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 0.dp, top = 12.dp, end = 16.dp, bottom = 12.dp)
                                .clickable { onItemClick(item) },
                        )

                        is AccountNotificationItem.Article -> NotificationArticleItemContent(
                            newMsg = item.newMsg,
                            avatar = item.avatar,
                            username = item.username,
                            desc = item.desc,
                            time = item.timeHmFormat,
                            comment = item.comment,
                            commentTitle = item.commentTitle,
                            articleTitle = item.articleTitle,
                            onCommentClick = { onCommentClick(item, item.commentId) },
                            onAvatarClick = { onAvatarClick(item) },
                            onContentClick = { onContentClick(item) },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 0.dp, top = 12.dp, end = 16.dp, bottom = 12.dp)
                                .clickable { onItemClick(item) },
                        )
                    }

                    // In single-column layout, separate consecutive notification rows with a line
                    if (isSingleColumn) {
                        // Looks ahead in the loaded snapshot. getOrNull returns null past the last
                        // loaded item, so the final row gets no divider.
                        val next = items.itemSnapshotList.items.getOrNull(index + 1)
                        // Nothing follows this row yet, so no divider is drawn.
                        if (next != null) {
                            // The divider is only drawn between two notification rows. A row
                            // followed by a String header gets none, because the header's own
                            // background already separates them.
                            if (next is AccountNotificationItem) {
                                // Divider inset 16dp on both sides.
                                LineLight(
                                    Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = 16.dp)
                                )
                            }
                        }
                    }
                }
            }

            else -> Unit
        }
    }
}

/**
 * Plain notification: only the shared header, with no content card beneath it.
 */
@Composable
private fun NotificationNormalItemContent(
    newMsg: Boolean,
    avatar: String,
    username: String,
    desc: String,
    time: String,
    comment: String,
    commentTitle: String,
    onCommentClick: () -> Unit,
    onAvatarClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Forwards all fields unchanged. The caller's modifier carries the row padding and the
    // whole-row click.
    TopItemContent(
        newMsg,
        avatar,
        username,
        desc,
        time,
        comment,
        commentTitle,
        onCommentClick,
        onAvatarClick,
        modifier.fillMaxWidth(),
    )
}

/**
 * File notification: the shared header plus a card showing the caller-supplied file icon, the file
 * name and an optional size.
 */
@Composable
private fun NotificationFileItemContent(
    newMsg: Boolean,
    avatar: String,
    username: String,
    desc: String,
    time: String,
    comment: String,
    commentTitle: String,
    filename: String,
    thumb: String,
    sizeFormat: String,
    dir: Boolean,
    onCommentClick: () -> Unit,
    onAvatarClick: () -> Unit,
    onContentClick: () -> Unit,
    fileIcon: @Composable (String, Boolean, String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied here, so the header and the card share the row padding and
    // the row click.
    Column(modifier.fillMaxWidth()) {
        // The header gets a fresh modifier so the row's click and padding are not applied twice.
        TopItemContent(
            newMsg,
            avatar,
            username,
            desc,
            time,
            comment,
            commentTitle,
            onCommentClick,
            onAvatarClick,
            Modifier.fillMaxWidth(),
        )
        // The start padding of 68dp equals the header's 16dp indicator box plus the 40dp avatar
        // plus the 12dp spacer. This lines the card up under the username column. Its own
        // clickable sends taps to onContentClick.
        Column(
            Modifier
                .fillMaxWidth()
                .padding(start = 68.dp, top = 12.dp)
                .clickable(onClick = onContentClick)
        ) {
            // The card background uses 4dp rounded corners, and 10dp of inner padding is applied
            // after the background so the padding stays inside the coloured area.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(FebTheme.colors.container, RoundedCornerShape(4.dp))
                    .padding(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Icon rendering is delegated to the caller's slot, which receives the name, the
                // directory flag and the thumbnail.
                fileIcon(filename, dir, thumb)
                Spacer(Modifier.width(8.dp))
                Column(Modifier.fillMaxWidth()) {
                    // The file name is limited to one line.
                    BodyText(filename, Modifier.fillMaxWidth(), maxLines = 1)
                    // A blank sizeFormat hides both the spacer and the size label, so the name is
                    // centred alone in the card.
                    if (!sizeFormat.isBlank()) {
                        Spacer(Modifier.height(3.dp))
                        LabelSecondText(sizeFormat)
                    }
                }
            }
        }
    }
}

/**
 * Actor notification: the shared header plus a card with the actor's avatar and name.
 */
@Composable
private fun NotificationActorItemContent(
    newMsg: Boolean,
    avatar: String,
    username: String,
    desc: String,
    time: String,
    comment: String,
    commentTitle: String,
    actorName: String,
    actorAvatar: String,
    onCommentClick: () -> Unit,
    onAvatarClick: () -> Unit,
    onContentClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Same structure as the file variant: the caller's modifier is on the outer column, and the
    // header gets a plain full-width modifier.
    Column(modifier.fillMaxWidth()) {
        TopItemContent(
            newMsg,
            avatar,
            username,
            desc,
            time,
            comment,
            commentTitle,
            onCommentClick,
            onAvatarClick,
            Modifier.fillMaxWidth(),
        )
        // Same 68dp indent as the other cards, keeping it aligned under the header text. The tap
        // goes to onContentClick.
        Column(
            Modifier
                .fillMaxWidth()
                .padding(start = 68.dp, top = 12.dp)
                .clickable(onClick = onContentClick)
        ) {
            // Same rounded container styling as the other content cards.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(FebTheme.colors.container, RoundedCornerShape(4.dp))
                    .padding(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The actor avatar is smaller than the sender's 40dp avatar in the header.
                UserAvatar(actorName, actorAvatar, Modifier.size(30.dp))
                // Gap between the actor avatar and the name.
                Spacer(Modifier.width(12.dp))
                // The actor name is limited to one line.
                LabelText(actorName, Modifier.fillMaxWidth(), maxLines = 1)
            }
        }
    }
}

/**
 * Media notification: the shared header plus a card with the poster, the title, a combined info
 * line and an optional rating.
 */
@Composable
private fun NotificationMediaItemContent(
    newMsg: Boolean,
    avatar: String,
    username: String,
    desc: String,
    time: String,
    comment: String,
    commentTitle: String,
    poster: String,
    mediaName: String,
    imdbRating: Float,
    year: String,
    duration: Int,
    cat: String,
    boxType: Int,
    onCommentClick: () -> Unit,
    onAvatarClick: () -> Unit,
    onContentClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The poster placeholder depends only on boxType: 1 selects the movie placeholder resource,
    // and any other value selects the tv one. The chosen resource is used both while loading and
    // on error.
    val placeholder = if (boxType == 1) {
        com.android.resources.R.mipmap.ic_movie_holder
    } else {
        com.android.resources.R.mipmap.ic_tv_holder
    }
    // Joins the available parts with two spaces, adding a separator only once something has been
    // appended. For example, year "2020", duration 120 and cat "Drama" give "2020  120min  Drama".
    // Year "0", duration 0 and cat "Drama" give just "Drama" with no leading spaces.
    val info = buildString {
        // A year of "0" is treated like a blank year and left out.
        if (year != "0" && !year.isBlank()) {
            append(year)
        }
        // A duration of zero is omitted. Any other value is shown in minutes.
        if (duration != 0) {
            if (isNotEmpty()) append("  ")
            append("${duration}min")
        }
        // A blank category is skipped.
        if (!cat.isBlank()) {
            if (isNotEmpty()) append("  ")
            append(cat)
        }
    }

    // The caller's modifier goes on the outer column, as in the other card variants.
    Column(modifier.fillMaxWidth()) {
        TopItemContent(
            newMsg,
            avatar,
            username,
            desc,
            time,
            comment,
            commentTitle,
            onCommentClick,
            onAvatarClick,
            Modifier.fillMaxWidth(),
        )
        // Same 68dp-indented, separately clickable content area as the file and actor cards.
        Column(
            Modifier
                .fillMaxWidth()
                .padding(start = 68.dp, top = 12.dp)
                .clickable(onClick = onContentClick)
        ) {
            // Card styling matches the other variants.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(FebTheme.colors.container, RoundedCornerShape(4.dp))
                    .padding(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The poster is 40dp wide with aspectRatio 0.66, which is width divided by height,
                // so its height is about 40 / 0.66 ≈ 60.6dp. It is cropped to fill that box and
                // clipped to 4dp corners.
                RemoteImage(
                    poster,
                    placeholder,
                    ContentScale.Crop,
                    Modifier
                        .width(40.dp)
                        .aspectRatio(0.66f)
                        .clip(RoundedCornerShape(4.dp)),
                )
                // Gap between the poster and the text column.
                Spacer(Modifier.width(12.dp))
                Column(Modifier.fillMaxWidth()) {
                    // The media name is limited to one line.
                    BodyText(mediaName, Modifier.fillMaxWidth(), maxLines = 1)
                    // When every part of info was skipped, the line and its spacer are left out
                    // entirely.
                    if (!info.isBlank()) {
                        Spacer(Modifier.height(3.dp))
                        // The combined info line is also limited to one line.
                        LabelLightText(info, Modifier.fillMaxWidth(), maxLines = 1)
                    }
                    // A rating of exactly 0f hides the star row. Other values are printed with
                    // Float.toString, so 7.5f shows as "7.5".
                    if (imdbRating != 0f) {
                        Spacer(Modifier.height(3.dp))
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // Small star icon in front of the rating value.
                            ImmutableImage(com.android.resources.R.mipmap.ic_yellow_star, Modifier.size(12.dp))
                            Spacer(Modifier.width(4.dp))
                            LabelLightText(imdbRating.toString())
                        }
                    }
                }
            }
        }
    }
}

/**
 * Article notification: the shared header plus a single clickable line with an icon and the
 * underlined article title, with no container card.
 */
@Composable
private fun NotificationArticleItemContent(
    newMsg: Boolean,
    avatar: String,
    username: String,
    desc: String,
    time: String,
    comment: String,
    commentTitle: String,
    articleTitle: String,
    onCommentClick: () -> Unit,
    onAvatarClick: () -> Unit,
    onContentClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied to the outer column.
    Column(modifier.fillMaxWidth()) {
        // The header receives a fresh full-width modifier.
        TopItemContent(
            newMsg,
            avatar,
            username,
            desc,
            time,
            comment,
            commentTitle,
            onCommentClick,
            onAvatarClick,
            Modifier.fillMaxWidth(),
        )
        // The same 68dp indent as the cards, but the clickable line itself is the content area
        // instead of a rounded box.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 68.dp, top = 12.dp)
                .clickable(onClick = onContentClick),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The article icon comes from this module's own resources, while the media icons come
            // from the shared resource module.
            ImmutableImage(R.mipmap.ic_notification_article, Modifier.size(14.dp))
            // Gap between the icon and the title.
            Spacer(Modifier.width(5.dp))
            // The title is placed between a pair of bracket characters and underlined. It is
            // ellipsized after one line.
            Text(
                text = "\u300a$articleTitle\u300b",
                color = FebTheme.colors.secondaryText,
                fontSize = MaterialTheme.typography.labelMedium.fontSize,
                textDecoration = TextDecoration.Underline,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

/**
 * Loads a remote image with Coil's AsyncImage. A placeholder of -1 means no resource, in which
 * case no loading or error painter is set and only the container background shows behind the
 * image.
 */
@Composable
private fun RemoteImage(
    model: Any?,
    placeholder: Int = -1,
    contentScale: ContentScale = ContentScale.Crop,
    modifier: Modifier = Modifier,
) {
    // The same resource is resolved twice, once as the loading painter and once as the error
    // painter, so a failed load keeps showing the placeholder.
    val placeholderPainter = if (placeholder != -1) painterResource(placeholder) else null
    // Resolved exactly like placeholderPainter and passed to AsyncImage as the error painter.
    val errorPainter = if (placeholder != -1) painterResource(placeholder) else null
    // The background is applied before the image, so it fills any area the cropped image does not
    // cover.
    AsyncImage(
        model = model,
        contentDescription = null,
        modifier = modifier.background(FebTheme.colors.container),
        placeholder = placeholderPainter,
        error = errorPainter,
        contentScale = contentScale,
    )
}

/**
 * Shared header for every row. When both avatar and username are blank, it collapses to a single
 * line with the indicator, description and time. Otherwise it shows the indicator, a clickable
 * avatar, the username with time, a bold description and an optional clickable comment box. In the
 * compact branch, comment, commentTitle and onAvatarClick are not used.
 */
@Composable
private fun TopItemContent(
    newMsg: Boolean,
    avatar: String,
    username: String,
    desc: String,
    time: String,
    comment: String,
    commentTitle: String,
    onCommentClick: () -> Unit,
    onAvatarClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Both sender fields must be blank to choose the compact layout. A username with no avatar
    // still takes the full layout.
    if (avatar.isBlank() && username.isBlank()) {
        // System notification without a sender: compact single line
        Row(
            modifier = modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The 16dp box is always present, even when newMsg is false, so text starts at the
            // same x position whether or not the unread dot shows.
            Box(
                Modifier
                    .size(16.dp)
                    .align(Alignment.CenterVertically)
            ) {
                // The 6dp dot, drawn in the theme's error colour, marks an unread notification.
                if (newMsg) {
                    Spacer(
                        Modifier
                            .size(6.dp)
                            .background(MaterialTheme.colorScheme.error, CircleShape)
                    )
                }
            }
            // weight(1f) gives the description all the width left after the time label, so a long
            // description is cut to one line instead of pushing the time off screen.
            BodyText(desc, Modifier.weight(1f), maxLines = 1)
            // Fixed gap so the time never touches the description text.
            Spacer(Modifier.width(10.dp))
            // The time label keeps its natural width at the end of the row.
            LabelLightText(time)
        }
    } else {
        // Full layout for notifications that have a sender.
        Row(modifier = modifier.fillMaxWidth()) {
            // Same fixed 16dp indicator slot as the compact branch, keeping both layouts aligned.
            Box(
                Modifier
                    .size(16.dp)
                    .align(Alignment.CenterVertically)
            ) {
                // Same 6dp unread dot as in the compact branch.
                if (newMsg) {
                    Spacer(
                        Modifier
                            .size(6.dp)
                            .background(MaterialTheme.colorScheme.error, CircleShape)
                    )
                }
            }
            // The avatar is 40dp and has its own click, which goes to onAvatarClick instead of the
            // whole-row click.
            UserAvatar(
                username,
                avatar,
                Modifier
                    .size(40.dp)
                    .clickable(onClick = onAvatarClick),
            )
            // The 12dp gap completes the 16 + 40 + 12 = 68dp offset that the content cards use for
            // alignment.
            Spacer(Modifier.width(12.dp))
            // The text column is vertically centred against the avatar.
            Column(
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterVertically)
            ) {
                // The username and the time share one line.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The username takes the remaining width and is cut to one line, so the time
                    // stays visible at the end.
                    LabelLightText(username, Modifier.weight(1f), maxLines = 1)
                    // Fixed gap between the username and the time.
                    Spacer(Modifier.width(10.dp))
                    // The time keeps its natural width at the end of the line.
                    LabelLightText(time)
                }
                // A blank description removes both the text and its spacer.
                if (!desc.isBlank()) {
                    Spacer(Modifier.height(4.dp))
                    // The description has no line limit, so it wraps to its full length.
                    BodyText(desc, Modifier.fillMaxWidth(), fontWeight = FontWeight.Bold)
                }
                // The comment box appears only for a non-blank comment. An empty commentTitle
                // alone never shows the box.
                if (!comment.isBlank()) {
                    Spacer(Modifier.height(8.dp))
                    // clickable comes before background and padding, so the whole rounded box,
                    // including its 12dp padding, sends taps to onCommentClick.
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .clickable(onClick = onCommentClick)
                            .background(FebTheme.colors.container, RoundedCornerShape(4.dp))
                            .padding(12.dp)
                    ) {
                        // The title line and its 5dp spacer are shown only when commentTitle is
                        // non-blank.
                        if (!commentTitle.isBlank()) {
                            // The comment title is limited to one line.
                            LabelLightText(commentTitle, Modifier.fillMaxWidth(), maxLines = 1)
                            Spacer(Modifier.height(5.dp))
                        }
                        // The comment body is capped at three lines.
                        BodySecondText(comment, Modifier.fillMaxWidth(), maxLines = 3)
                    }
                }
            }
        }
    }
}
