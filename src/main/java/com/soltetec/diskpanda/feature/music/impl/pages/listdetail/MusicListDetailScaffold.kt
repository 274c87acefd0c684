/*
 * Builds a music list detail screen: a collapsing header with a background image and a description
 * block (title, artists, play and shuffle buttons), a top bar whose colors fade in as the header
 * scrolls away, and a lazy grid of files in list or thumbnail mode. MusicListDetailScaffold hands
 * four positional lambdas (background, description, top bar, body) to MusicListAdaptiveScaffold.
 * The first three receive a CollapsingHeaderState that may be null, and each switches between
 * filling the space and a 300dp header moved by headerOffsetPx. MusicListDetailWithFilesScaffold
 * supplies the body: an empty placeholder, or the grid topped by an optional "continue" row.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.listdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.rememberAsyncImagePainter
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.CollapsingHeaderState
import com.soltetec.diskpanda.core.ui.DefaultEmptyContent
import com.soltetec.diskpanda.core.ui.LabelMainText
import com.soltetec.diskpanda.core.ui.LabelSecondText
import com.soltetec.diskpanda.core.ui.PopupActions
import com.soltetec.diskpanda.core.ui.UserAvatar
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.core.ui.lazyItemKey
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistListItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicListDetailFileItem
import com.soltetec.diskpanda.feature.music.impl.composable.MusicListAdaptiveScaffold
import com.soltetec.diskpanda.feature.music.impl.composable.SafeArtistFlowRow
import kotlin.math.roundToInt

/**
 * Two play buttons of equal weight (each takes half the row minus the 12dp gap), 40dp tall with a
 * 30% white container, so they read over the darkened header.
 */
@Composable
private fun ActionButtonsLocal(
    playClick: () -> Unit,
    randomPlayClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
    ) {
        Button(
            onClick = playClick,
            modifier = Modifier.weight(1f).height(40.dp),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Color.White.copy(alpha = 0.3f))
        ) {
            Text("")
        }
        Spacer(modifier = Modifier.width(12.dp))
        Button(
            onClick = randomPlayClick,
            modifier = Modifier.weight(1f).height(40.dp),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Color.White.copy(alpha = 0.3f))
        ) {
            Text("")
        }
    }
}

/**
 * Lays out the artists as avatar plus name chips in SafeArtistFlowRow, with an underlined "more"
 * label whose click passes the whole list, not only the artists that fit.
 */
@Composable
private fun ArtistContentLocal(
    list: List<MusicArtistListItem>,
    onMoreArtistClick: (List<MusicArtistListItem>) -> Unit,
    onArtistClick: (String) -> Unit
) {
    // The "more" label is offered only when there are at least two artists; one artist never gets
    // it.
    val showMore = list.size > 1
    SafeArtistFlowRow(
        moreContent = {
            LabelMainText(
                text = stringResource(R.string.more),
                modifier = Modifier.alignByBaseline().debouncedClickable { onMoreArtistClick(list) },
                style = TextStyle(textDecoration = TextDecoration.Underline)
            )
        },
        showMore = showMore,
    ) {
        list.forEach {
            // Keying by artist id ties each chip's composition to its artist, so a reordered or
            // changed list does not reuse another artist's state.
            key(it.id) {
                Row(
                    modifier = Modifier.debouncedClickable { onArtistClick(it.id) },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    UserAvatar(
                        it.name,
                        it.cover,
                        Modifier.size(20.dp)
                    )
                    Spacer(modifier = Modifier.width(5.dp))
                    // A missing name shows as empty text rather than failing; UserAvatar still
                    // receives the raw nullable name.
                    Text(
                        text = it.name ?: "",
                        color = Color.White.copy(alpha = 0.6f),
                        fontSize = 12.sp,
                        maxLines = 1
                    )
                }
            }
        }

    }
}

/**
 * Description block of the header: title row, caller-supplied description, optional artist row,
 * then the play buttons, stacked top to bottom and pushed to the bottom of whatever height the
 * caller's modifier gives.
 */
@Composable
private fun DescContentLocal(
    list: List<MusicArtistListItem>,
    title: String,
    secondTitle:String,
    descContent: @Composable () -> Unit,
    onArtistClick: (String) -> Unit,
    onMoreArtistClick: (List<MusicArtistListItem>) -> Unit,
    playClick: () -> Unit,
    randomPlayClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // BottomCenter alignment together with the caller's wrapContentHeight(Alignment.Bottom) keeps
    // the column against the lower edge of the 300dp header.
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.BottomCenter
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().height(48.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f, fill = false) lets a long title shrink and ellipsize to leave room
                // for secondTitle, while a short title keeps its own width so secondTitle sits
                // right after it.
                Text(
                    text = title,
                    modifier = Modifier.weight(1f, fill = false),
                    color = Color.White,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 1
                )
                // A blank secondTitle drops both the text and its spacer, so the title has no
                // trailing gap.
                if (secondTitle.isNotBlank()) {
                    Spacer(modifier = Modifier.width(5.dp))
                    Text(
                        text = secondTitle,
                        color = Color.White.copy(alpha = 0.5f),
                        fontSize = 12.sp,
                    )
                }
            }
            descContent()
            // Without artists the row and both spacers are skipped and the buttons follow the
            // description directly.
            if (list.isNotEmpty()) {
                Spacer(modifier = Modifier.height(8.dp))
                // 艺术家行
                ArtistContentLocal(list, onMoreArtistClick, onArtistClick)
                Spacer(modifier = Modifier.height(16.dp))
            }
            ActionButtonsLocal(playClick, randomPlayClick)
        }
    }
}

/**
 * Grid of file items; type picks the minimum column width: NORMAL 300dp, THUMB 150dp. Both share
 * 16dp side padding and 8dp spacing, and topContent emits its items before the files.
 */
@Composable
fun MusicListDetailLazyMusicItems(
    type: LazyMusicItemsType,
    files: List<MusicListDetailFileItem>,
    topContent: LazyGridScope.() -> Unit,
    moreClick: (Int) -> Unit,
    fileItemClick: (MusicListDetailFileItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    when (type) {
        LazyMusicItemsType.NORMAL -> {
            // Adaptive columns count as (width + spacing) / (min + spacing): a 700dp screen leaves
            // 668dp after padding, so NORMAL gets (668+8)/(300+8) = 2 columns and THUMB
            // (668+8)/(150+8) = 4.
            LazyVerticalGrid(
                columns = GridCells.Adaptive(300.dp),
                modifier = modifier,
                contentPadding = PaddingValues(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                topContent()
                // The element argument is ignored; the full list and the index go to
                // MusicItemContent, whose returned lambda is invoked with this item scope and the
                // index. moreClick reports the index, not the file, and the key is built from each
                // fid by lazyItemKey.
                itemsIndexed(
                    items = files,
                    key = lazyItemKey(files, { it.fid })
                ) { index, _ ->
                    MusicItemContent(files, { moreClick(index) }, fileItemClick)(this, index)
                }
            }
        }

        LazyMusicItemsType.THUMB -> {
            LazyVerticalGrid(
                columns = GridCells.Adaptive(150.dp),
                modifier = modifier,
                contentPadding = PaddingValues(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                topContent()
                // Same as the list branch, but with MusicThumbItemContent.
                itemsIndexed(
                    items = files,
                    key = lazyItemKey(files, { it.fid })
                ) { index, _ ->
                    MusicThumbItemContent(files, { moreClick(index) }, fileItemClick)(this, index)
                }
            }
        }
    }
}

/**
 * Assembles the four header/bar/body lambdas for MusicListAdaptiveScaffold, filling the whole
 * modifier area with the theme background. The body receives the scaffold padding plus an empty
 * composable as its top content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MusicListDetailScaffold(
    artistList: List<MusicArtistListItem>,
    isExpanded: Boolean,
    type: LazyMusicItemsType,
    title: String,
    secondTitle: String,
    descContent: @Composable () -> Unit,
    bgContent: @Composable () -> Unit,
    playClick: () -> Unit,
    randomPlayClick: () -> Unit,
    displayTypeClick: () -> Unit,
    artistClick: (String) -> Unit,
    moreArtistClick: (List<MusicArtistListItem>) -> Unit,
    sortClick: () -> Unit,
    backClick: () -> Unit,
    modifier: Modifier = Modifier,
    isCompact: Boolean = true,
    showActions: Boolean = true,
    popupActions: List<String> = emptyList(),
    popupActionClick: (String, Int) -> Unit = { _, _ -> },
    content: @Composable (PaddingValues, @Composable () -> Unit) -> Unit,
) {
    // headerHeightPx is recomputed only when the density changes; it is the divisor for the top
    // bar fade.
    val headerHeight = 300.dp
    val density = LocalDensity.current
    val headerHeightPx = remember(density) { with(density) { headerHeight.toPx() } }
    val primaryText = FebTheme.colors.primaryText
    val backgroundColor = MaterialTheme.colorScheme.background
    // The lambdas are positional, so their order here must match MusicListAdaptiveScaffold's
    // parameter order.
    MusicListAdaptiveScaffold(
        { state: CollapsingHeaderState? ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .then(
                        if (state == null) {
                            // With no collapsing state the background fills the space; otherwise
                            // it is fixed at 300dp and shifted by headerOffsetPx. The offset
                            // lambda reads the state during placement, so scrolling moves it
                            // without recomposing.
                            Modifier.fillMaxSize()
                        } else {
                            Modifier
                                .height(headerHeight)
                                .offset { IntOffset(0, state.headerOffsetPx.roundToInt()) }
                        }
                    )
            ) {
                bgContent()
                // Vertical gradient from clear to 80% black over the background, darkest at the
                // bottom where the white title and buttons sit.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Brush.verticalGradient(listOf(Color.Transparent, Color.Black.copy(alpha = 0.8f))))
                        .fillMaxSize()
                )
            }
        },
        { state: CollapsingHeaderState? ->
            DescContentLocal(
                list = artistList,
                title = title,
                secondTitle = secondTitle,
                descContent = descContent,
                onArtistClick = artistClick,
                onMoreArtistClick = moreArtistClick,
                playClick = playClick,
                randomPlayClick = randomPlayClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .then(
                        if (state == null) {
                            // Sized and offset exactly like the background so the description
                            // moves with it. The 16dp padding and bottom wrap then pin the block
                            // to the header's lower edge.
                            Modifier.fillMaxSize()
                        } else {
                            Modifier
                                .height(headerHeight)
                                .offset { IntOffset(0, state.headerOffsetPx.roundToInt()) }
                        }
                    )
                    .padding(16.dp)
                    .wrapContentHeight(Alignment.Bottom),
            )
        },
        { state: CollapsingHeaderState? ->
            var containerColor = backgroundColor
            // With no collapsing state the bar stays fully opaque with the primary text color.
            var contentColor = primaryText
            if (state != null) {
                // 0 while the header is fully shown, 1 once it has scrolled away
                val fraction = (-state.headerOffsetPx / headerHeightPx).coerceIn(0f, 1f)
                // With 300dp at density 3 (900px), an offset of -450 gives fraction 0.5: a
                // half-transparent bar and icons halfway from white to primaryText. Positive
                // offsets clamp to 0 and anything past -900 clamps to 1.
                containerColor = containerColor.copy(alpha = fraction)
                contentColor = lerp(Color.White, contentColor, fraction)
            }
            // scrolledContainerColor is set to the same color so the bar's own scroll handling
            // never swaps it; only the fraction above drives the fade.
            TopAppBar(
                title = {
                    Text(
                        text = title,
                        modifier = Modifier.wrapContentHeight(Alignment.CenterVertically),
                        maxLines = 1,
                        style = TextStyle(color = contentColor, fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
                    )
                },
                navigationIcon = {
                    IconButton(onClick = backClick) {
                        Icon(
                            painter = rememberAsyncImagePainter(R.mipmap.ic_back),
                            contentDescription = "back",
                            modifier = Modifier.size(20.dp),
                            tint = contentColor
                        )
                    }
                },
                actions = {
                    if (showActions) {
                        // showActions hides both the display mode and sort buttons together; the
                        // compact overflow menu is gated separately.
                        IconButton(onClick = displayTypeClick) {
                            Icon(
                                painter = rememberAsyncImagePainter(
                                    when (type) {
                                        LazyMusicItemsType.NORMAL -> R.mipmap.ic_music_file_list_mode
                                        LazyMusicItemsType.THUMB -> R.mipmap.ic_music_file_thumb_mode
                                    }
                                ),
                                contentDescription = null,
                                modifier = Modifier.size(20.dp),
                                tint = contentColor
                            )
                        }
                        IconButton(onClick = sortClick) {
                            Icon(
                                painter = rememberAsyncImagePainter(
                                    if (!isExpanded) R.mipmap.ic_sort else R.mipmap.ic_review_sort_time
                                ),
                                contentDescription = null,
                                modifier = Modifier.size(16.dp),
                                tint = contentColor
                            )
                        }
                    }
                    if (isCompact) {
                        // Overflow menu appears only in compact mode. showPopup is local state:
                        // the icon tap sets it, and the dismiss callback clears it.
                        var showPopup by remember { mutableStateOf(false) }
                        Column {
                            IconButton(onClick = { showPopup = true }) {
                                Icon(
                                    painter = rememberAsyncImagePainter(R.mipmap.ic_white_horizontal_more),
                                    contentDescription = null,
                                    modifier = Modifier.size(20.dp),
                                    tint = contentColor
                                )
                                if (showPopup) {
                                    // PopupActions reports (index, text), but popupActionClick
                                    // takes (text, index), hence the swapped arguments.
                                    PopupActions(popupActions, true, { showPopup = false }) { index, text ->
                                        popupActionClick(text, index)
                                    }
                                }
                            }
                        }
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = containerColor,
                    scrolledContainerColor = containerColor
                )
            )
        },
        { padding: PaddingValues ->
            content(padding, {})
        },
        modifier
            .fillMaxSize()
            .background(backgroundColor)
    )
}

/**
 * File-list form of the detail screen. It fills the scaffold body with the grid and an optional
 * "continue playing" row, and always shows the display and sort actions.
 */
@Composable
fun MusicListDetailWithFilesScaffold(
    artistList: List<MusicArtistListItem>,
    lastPlayFilename: String,
    isExpanded: Boolean,
    type: LazyMusicItemsType,
    files: List<MusicListDetailFileItem>,
    title: String,
    secondTitle: String,
    descContent: @Composable () -> Unit,
    bgContent: @Composable () -> Unit,
    playClick: () -> Unit,
    randomPlayClick: () -> Unit,
    moreClick: (Int) -> Unit,
    fileItemClick: (MusicListDetailFileItem) -> Unit,
    displayTypeClick: () -> Unit,
    continueClick: () -> Unit,
    sortClick: () -> Unit,
    backClick: () -> Unit,
    artistClick: (String) -> Unit,
    moreArtistClick: (List<MusicArtistListItem>) -> Unit,
    modifier: Modifier = Modifier,
    list: List<String> = emptyList(),
    popupActionClick: (String, Int) -> Unit = { _, _ -> },
    isCompactMode: Boolean = true
) {
    // list becomes the overflow menu entries and isCompactMode becomes isCompact; showActions is
    // fixed to true.
    MusicListDetailScaffold(
        artistList = artistList,
        isExpanded = isExpanded,
        type = type,
        title = title,
        secondTitle = secondTitle,
        descContent = descContent,
        bgContent = bgContent,
        playClick = playClick,
        randomPlayClick = randomPlayClick,
        displayTypeClick = displayTypeClick,
        artistClick = artistClick,
        moreArtistClick = moreArtistClick,
        sortClick = sortClick,
        backClick = backClick,
        modifier = modifier,
        isCompact = isCompactMode,
        showActions = true,
        popupActions = list,
        popupActionClick = popupActionClick,
        content = { padding, topContent ->
            if (files.isEmpty()) {
                // With no files only the placeholder shows, inside the scaffold padding, so
                // neither the top item nor the continue row is emitted.
                DefaultEmptyContent(modifier = Modifier.fillMaxSize().padding(padding))
            } else {
                // The scaffold padding goes on the grid itself, so the header items and files
                // scroll inside it.
                MusicListDetailLazyMusicItems(
                    type = type,
                    files = files,
                    topContent = {
                        item(span = { GridItemSpan(maxLineSpan) }) {
                            // Full-span first item holding the scaffold's top content;
                            // MusicListDetailScaffold passes an empty composable here.
                            topContent()
                        }
                        if (lastPlayFilename.isNotEmpty()) {
                            // The continue row exists only for a non-empty lastPlayFilename and
                            // spans every column, so it never shares a line with a file.
                            item(span = { GridItemSpan(maxLineSpan) }) {
                                Box(modifier = Modifier.fillMaxWidth()) {
                                    // The clickable comes before background and padding, so the
                                    // tap area covers the rounded box and its 12dp vertical
                                    // padding. wrapContentWidth with CenterStart keeps the box
                                    // only as wide as its text, at the start edge.
                                    Row(
                                        modifier = Modifier
                                            .debouncedClickable { continueClick() }
                                            .wrapContentWidth()
                                            .background(FebTheme.colors.container, RoundedCornerShape(12.dp))
                                            .padding(vertical = 12.dp)
                                            .align(Alignment.CenterStart),
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        Text(
                                            text = stringResource(R.string.continue_text),
                                            style = TextStyle(
                                                color = MaterialTheme.colorScheme.primary,
                                                fontSize = 14.sp,
                                                textDecoration = TextDecoration.Underline
                                            )
                                        )
                                        Spacer(modifier = Modifier.width(3.dp))
                                        // The last played filename is limited to one line after
                                        // the underlined continue label.
                                        LabelSecondText(text = lastPlayFilename, maxLines = 1)
                                    }
                                }
                            }
                        }
                    },
                    moreClick = moreClick,
                    fileItemClick = fileItemClick,
                    modifier = Modifier.fillMaxSize().padding(padding)
                )
            }
        }
    )
}
