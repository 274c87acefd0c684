/*
 * Builds a music station detail page: a collapsing header with a darkened background and
 * description block, a top bar that fades in as the header collapses, and a grid of music files
 * shown as a list or as thumbnails. MusicStationWithFilesScaffold fills the content slot of
 * MusicStationScaffold, which hands four lambdas to MusicListAdaptiveScaffold. Those lambdas are
 * the background, the description, the top bar and the content. The background, description and
 * top bar each receive a CollapsingHeaderState or null. With null they fill the available space;
 * otherwise they take a fixed 300dp header height shifted by the state's headerOffsetPx.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.station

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
import com.soltetec.diskpanda.feature.music.api.bridge.MusicStationFileItem
import com.soltetec.diskpanda.feature.music.impl.composable.MusicFileListItem
import com.soltetec.diskpanda.feature.music.impl.composable.MusicFileThumbItem
import com.soltetec.diskpanda.feature.music.impl.composable.MusicListAdaptiveScaffold
import com.soltetec.diskpanda.feature.music.impl.composable.SafeArtistFlowRow
import kotlin.math.roundToInt

/**
 * Stacks an optional subtitle row, the caller's description, an optional artist row and the two
 * play buttons. The box aligns to BottomCenter, so the column sits at the bottom of whatever
 * height the caller's modifier gives it. The title parameter is accepted but not drawn here.
 */
@Composable
private fun DescContentLocal(
    artistList: List<MusicArtistListItem>,
    title: String,
    secondTitle: String,
    descContent: @Composable () -> Unit,
    onArtistClick: (String) -> Unit,
    onMoreArtistClick: (List<MusicArtistListItem>) -> Unit,
    playClick: () -> Unit,
    randomPlayClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.BottomCenter,
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // The row keeps its 48dp height even when the subtitle is blank, so the content below
            // stays at the same vertical position.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A blank or whitespace-only subtitle draws nothing, including the 5dp lead-in
                // spacer.
                if (!secondTitle.isBlank()) {
                    Spacer(modifier = Modifier.width(5.dp))
                    Text(
                        text = secondTitle,
                        color = Color.White.copy(alpha = 0.5f),
                        fontSize = 12.sp,
                    )
                }
            }
            // The caller's description goes between the subtitle row and the artists, so its
            // height pushes the artist row and buttons downward.
            descContent()
            // With no artists, both spacers are skipped as well, and the buttons follow the
            // description directly.
            if (artistList.isNotEmpty()) {
                Spacer(modifier = Modifier.height(8.dp))
                // Spacing is 8dp above the artist row and 16dp below it, before the buttons.
                ArtistContentLocal(
                    artistList = artistList,
                    onMoreArtistClick = onMoreArtistClick,
                    onArtistClick = onArtistClick,
                )
                Spacer(modifier = Modifier.height(16.dp))
            }
            ActionButtonsLocal(
                playClick = playClick,
                randomPlayClick = randomPlayClick
            )
        }
    }
}

/**
 * Lays out one tappable avatar and name chip per artist in SafeArtistFlowRow, plus an underlined
 * "more" label. Tapping the label hands the whole artist list to onMoreArtistClick.
 */
@Composable
private fun ArtistContentLocal(
    artistList: List<MusicArtistListItem>,
    onMoreArtistClick: (List<MusicArtistListItem>) -> Unit,
    onArtistClick: (String) -> Unit,
) {
    // showMore is true only for two or more artists, so a single artist never gets the "more"
    // label.
    SafeArtistFlowRow(
        moreContent = {
            LabelMainText(
                stringResource(R.string.more),
                Modifier
                    .alignByBaseline()
                    .debouncedClickable { onMoreArtistClick(artistList) },
                style = TextStyle(textDecoration = TextDecoration.Underline),
            )
        },
        showMore = artistList.size > 1,
        content = {
            artistList.forEach { item ->
                key(item.id) {
                    // Each chip is wrapped in key(item.id), so Compose keeps each chip's state
                    // tied to its artist when the list is reordered. A tap passes only that
                    // artist's id upward.
                    Row(
                        modifier = Modifier.debouncedClickable {
                            onArtistClick(item.id)
                        },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // A 20dp avatar is built from the artist's name and cover. A null name is
                        // shown as an empty string in the label next to it.
                        UserAvatar(item.name, item.cover, Modifier.size(20.dp))
                        Spacer(Modifier.width(5.dp))
                        Text(
                            text = item.name ?: "",
                            color = Color.White.copy(alpha = 0.6f),
                            fontSize = 12.sp,
                            maxLines = 1,
                        )
                    }
                }
            }
        },
    )
}

/**
 * Two equal-width buttons, each weight 1f, split the row after a 12dp gap. Both use the same
 * translucent white container, so they look identical apart from their labels.
 */
@Composable
private fun ActionButtonsLocal(
    playClick: () -> Unit,
    randomPlayClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier applies to the row, while each button gets a fresh modifier for its
    // weight and 40dp height.
    Row(modifier = modifier.fillMaxWidth()) {
        Button(
            onClick = playClick,
            modifier = Modifier.weight(1f).height(40.dp),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Color.White.copy(alpha = 0.3f)),
        ) {
            Text(text = stringResource(R.string.play))
        }
        Spacer(Modifier.width(12.dp))
        Button(
            onClick = randomPlayClick,
            modifier = Modifier.weight(1f).height(40.dp),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Color.White.copy(alpha = 0.3f)),
        ) {
            Text(text = stringResource(R.string.random_play))
        }
    }
}

/**
 * Connects the header background, description, top bar and content to MusicListAdaptiveScaffold.
 * headerHeightPx converts the 300dp header to pixels once per density, for example 825px at
 * density 2.75. That value is the divisor for the bar's fade. The content lambda receives the
 * scaffold padding and an empty composable as its second argument.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MusicStationScaffold(
    artistList: List<MusicArtistListItem>,
    isSelected: Boolean,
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
    showHeader: Boolean = true,
    enabled: Boolean = true,
    actions: List<String> = emptyList(),
    menuContent: (String, Int) -> Unit = { _, _ -> },
    content: @Composable (PaddingValues, @Composable () -> Unit) -> Unit,
) {
    val headerHeight = 300.dp
    val density = LocalDensity.current
    // Remembering against density recomputes the pixel height only when the screen density
    // changes.
    val headerHeightPx = remember(density) { with(density) { headerHeight.toPx() } }
    // Both theme colors are read here, in composable scope, so the top bar lambda can use them as
    // fade endpoints.
    val primaryTextColor = FebTheme.colors.primaryText
    val backgroundColor = MaterialTheme.colorScheme.background
    MusicListAdaptiveScaffold(
        { state: CollapsingHeaderState? ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .then(
                        if (state == null) {
                            // Without a collapsing state, the background fills the whole slot
                            // instead of using the fixed header height.
                            Modifier.fillMaxSize()
                        } else {
                            // The offset is applied in the layout phase from the current
                            // headerOffsetPx. A negative offset slides the background up as the
                            // header collapses.
                            Modifier
                                .height(headerHeight)
                                .offset { IntOffset(0, state.headerOffsetPx.roundToInt()) }
                        }
                    )
            ) {
                bgContent()
                // The spacer is drawn after bgContent, so its gradient lies on top. It runs from
                // transparent at the top to 80% black at the bottom, which keeps the white text
                // and buttons readable.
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
                artistList = artistList,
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
                            // Matches the background: the description fills the slot when there is
                            // no collapsing state.
                            Modifier.fillMaxSize()
                        } else {
                            // The same height and offset as the background keep the description
                            // moving in step with its backdrop.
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
            // Without a collapsing state, the bar keeps the opaque background color and the
            // primary text color.
            var contentColor = primaryTextColor
            // The bar fades in and its content turns from white to the text color as the header collapses.
            if (state != null) {
                // The fraction is how far the header has scrolled away. An offset of -412.5px over
                // 825px gives 0.5, so the container is at half alpha and the content is halfway
                // from white. Positive offsets clamp to 0, and offsets beyond -825px clamp to 1.
                val fraction = (-state.headerOffsetPx / headerHeightPx).coerceIn(0f, 1f)
                // Only alpha changes here; the RGB of the background color stays the same.
                containerColor = containerColor.copy(alpha = fraction)
                contentColor = lerp(Color.White, contentColor, fraction)
            }
            // scrolledContainerColor is set to the same color, so the bar's own scroll coloring
            // cannot override the fade computed above.
            TopAppBar(
                title = {
                    Text(
                        text = title,
                        modifier = Modifier.wrapContentHeight(Alignment.CenterVertically),
                        maxLines = 1,
                        style = TextStyle(
                            color = contentColor,
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold,
                        ),
                    )
                },
                navigationIcon = {
                    IconButton(onClick = backClick) {
                        Icon(
                            painter = rememberAsyncImagePainter(R.mipmap.ic_back),
                            contentDescription = "back",
                            modifier = Modifier.size(20.dp),
                            tint = contentColor,
                        )
                    }
                },
                actions = {
                    if (enabled) {
                        // The icon reflects the current display type: the list-mode icon for
                        // NORMAL and the thumb-mode icon for THUMB.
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
                                tint = contentColor,
                            )
                        }
                        // When isSelected is true, the sort icon switches to the time-sort image.
                        IconButton(onClick = sortClick) {
                            Icon(
                                painter = rememberAsyncImagePainter(
                                    if (!isSelected) R.mipmap.ic_sort else R.mipmap.ic_review_sort_time
                                ),
                                contentDescription = null,
                                modifier = Modifier.size(16.dp),
                                tint = contentColor,
                            )
                        }
                    }
                    if (showHeader) {
                        // The open or closed menu state is local to this composition and starts
                        // closed.
                        var showMenu by remember { mutableStateOf(false) }
                        Column {
                            // A tap only opens the menu. Dismissal is the lambda passed to
                            // PopupActions, which sets showMenu back to false.
                            IconButton(onClick = { showMenu = true }) {
                                Icon(
                                    painter = rememberAsyncImagePainter(R.mipmap.ic_white_horizontal_more),
                                    contentDescription = null,
                                    modifier = Modifier.size(20.dp),
                                    tint = contentColor,
                                )
                                if (showMenu) {
                                    // PopupActions reports (index, text), and this call forwards
                                    // them to menuContent in the order (text, index).
                                    PopupActions(actions, true, { showMenu = false }) { index, text ->
                                        menuContent(text, index)
                                    }
                                }
                            }
                        }
                    }
                },
                windowInsets = TopAppBarDefaults.windowInsets,
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = containerColor,
                    scrolledContainerColor = containerColor,
                ),
            )
        },
        { padding: PaddingValues ->
            content(padding) {}
        },
        modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
    )
}

/**
 * Shows files in a LazyVerticalGrid with adaptive columns. NORMAL rows need at least 300dp per
 * column and THUMB cells need 150dp. With 668dp inside the padding and 8dp spacing,
 * (668+8)/(300+8) gives 2 list columns, and (668+8)/(150+8) gives 4 thumb columns.
 */
@Composable
fun MusicStationLazyMusicItems(
    type: LazyMusicItemsType,
    files: List<MusicStationFileItem>,
    topContent: LazyGridScope.() -> Unit,
    moreClick: (MusicStationFileItem) -> Unit,
    fileItemClick: (MusicStationFileItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    when (type) {
        LazyMusicItemsType.NORMAL -> {
            LazyVerticalGrid(
                columns = GridCells.Adaptive(300.dp),
                modifier = modifier,
                contentPadding = PaddingValues(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // topContent runs first, so any items it adds come before the files in the grid.
                topContent()
                // Item keys come from lazyItemKey over the list, using each file's fid. Every
                // callback receives the file object itself, not its index.
                itemsIndexed(
                    items = files,
                    key = lazyItemKey(files, { it.fid }),
                ) { _, file ->
                    MusicFileListItem(
                        item = file,
                        onClick = { fileItemClick(file) },
                        onMoreClick = { moreClick(file) },
                    )
                }
            }
        }

        // THUMB mirrors the NORMAL branch, except for the 150dp column minimum and the thumbnail
        // item composable.
        LazyMusicItemsType.THUMB -> {
            LazyVerticalGrid(
                columns = GridCells.Adaptive(150.dp),
                modifier = modifier,
                contentPadding = PaddingValues(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // The header items come before the files here too, in the same order as the list
                // layout.
                topContent()
                itemsIndexed(
                    items = files,
                    key = lazyItemKey(files, { it.fid }),
                ) { _, file ->
                    MusicFileThumbItem(
                        item = file,
                        onClick = { fileItemClick(file) },
                        onMoreClick = { moreClick(file) },
                    )
                }
            }
        }
    }
}

/**
 * Adapts MusicStationScaffold to a file list: it passes every callback through and supplies the
 * content slot. That slot shows either an empty placeholder or the file grid, with the scaffold's
 * top content and an optional "continue" row placed above the files.
 */
@Composable
fun MusicStationWithFilesScaffold(
    artistList: List<MusicArtistListItem>,
    lastPlayFilename: String,
    isSelected: Boolean,
    type: LazyMusicItemsType,
    files: List<MusicStationFileItem>,
    title: String,
    secondTitle: String,
    descContent: @Composable () -> Unit,
    bgContent: @Composable () -> Unit,
    playClick: () -> Unit,
    randomPlayClick: () -> Unit,
    moreClick: (MusicStationFileItem) -> Unit,
    fileItemClick: (MusicStationFileItem) -> Unit,
    displayTypeClick: () -> Unit,
    continueClick: () -> Unit,
    sortClick: () -> Unit,
    backClick: () -> Unit,
    artistClick: (String) -> Unit,
    moreArtistClick: (List<MusicArtistListItem>) -> Unit,
    modifier: Modifier = Modifier,
    actions: List<String> = emptyList(),
    menuContent: (String, Int) -> Unit = { _, _ -> },
    showHeader: Boolean = true,
) {
    MusicStationScaffold(
        modifier = modifier,
        artistList = artistList,
        isSelected = isSelected,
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
        showHeader = showHeader,
        actions = actions,
        menuContent = menuContent,
        content = { padding, topContent ->
            if (files.isEmpty()) {
                // With no files, only the placeholder is shown. The top content and the continue
                // row are not drawn.
                DefaultEmptyContent(
                    Modifier
                        .fillMaxSize()
                        .padding(padding)
                )
            } else {
                // The scaffold padding is applied to the grid's outer modifier, in addition to the
                // grid's own 16dp horizontal content padding.
                MusicStationLazyMusicItems(
                    type = type,
                    files = files,
                    topContent = {
                        item(span = { GridItemSpan(maxLineSpan) }) {
                            // A span of maxLineSpan makes this item cover every column, whichever
                            // column count the adaptive grid picks.
                            topContent()
                        }
                        if (lastPlayFilename.isNotEmpty()) {
                            // The continue row appears only when a last-played filename exists. It
                            // spans the full width, like the top content item.
                            item(span = { GridItemSpan(maxLineSpan) }) {
                                // The outer Box fills the width so the inner row can hug its
                                // content and align to the start edge.
                                Box(modifier = Modifier.fillMaxWidth()) {
                                    // debouncedClickable comes before background and padding, so
                                    // the whole rounded pill, including its vertical padding, is
                                    // tappable. The padding is vertical only, so the text meets
                                    // the pill's left and right edges.
                                    Row(
                                        modifier = Modifier
                                            .debouncedClickable { continueClick() }
                                            .wrapContentWidth()
                                            .background(FebTheme.colors.container, RoundedCornerShape(12.dp))
                                            .padding(vertical = 12.dp)
                                            .align(Alignment.CenterStart),
                                        verticalAlignment = Alignment.CenterVertically,
                                    ) {
                                        // The label uses the theme's primary color with an
                                        // underline to read as a link, followed by the filename in
                                        // secondary text.
                                        Text(
                                            text = stringResource(R.string.continue_text),
                                            style = TextStyle(
                                                color = MaterialTheme.colorScheme.primary,
                                                fontSize = 14.sp,
                                                textDecoration = TextDecoration.Underline,
                                            ),
                                        )
                                        // A 3dp gap separates the label from the filename.
                                        Spacer(modifier = Modifier.width(3.dp))
                                        // The filename is cut to one line, so a long name cannot
                                        // push the row taller.
                                        LabelSecondText(lastPlayFilename, maxLines = 1)
                                    }
                                }
                            }
                        }
                    },
                    moreClick = moreClick,
                    fileItemClick = fileItemClick,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding),
                )
            }
        }
    )
}
