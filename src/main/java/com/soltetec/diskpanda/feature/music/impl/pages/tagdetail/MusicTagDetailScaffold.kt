/*
 * Builds a music tag detail screen: a header with background art, a description block and a top
 * app bar that fades as the header scrolls away, above a grid of music files.
 * MusicTagDetailScaffold passes four slot lambdas to MusicListAdaptiveScaffold. The background,
 * description and bar slots each receive a nullable CollapsingHeaderState, and its headerOffsetPx
 * drives their position and colors. DescContentLocal stacks the subtitle, the caller's
 * description, ArtistContentLocal and ActionButtonsLocal. MusicTagDetailWithFilesScaffold wraps
 * the scaffold and fills its content slot with MusicTagDetailLazyMusicItems, or with an empty view
 * when there are no files.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.tagdetail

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
import com.soltetec.diskpanda.feature.music.api.bridge.MusicTagDetailFileItem
import com.soltetec.diskpanda.feature.music.impl.composable.MusicFileListItem
import com.soltetec.diskpanda.feature.music.impl.composable.MusicFileThumbItem
import com.soltetec.diskpanda.feature.music.impl.composable.MusicListAdaptiveScaffold
import com.soltetec.diskpanda.feature.music.impl.composable.SafeArtistFlowRow
import kotlin.math.roundToInt

/**
 * Shared scaffold for tag detail pages; the caller supplies the list through content, which
 * receives the scaffold's PaddingValues and a composable. The background and description slots
 * both use maxHeaderHeight and the same offset, so they stay aligned while scrolling.
 * barFrameLayout gates the display-type and sort buttons, showFloatTitle gates the overflow menu
 * button, and showButtons gates the play buttons.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MusicTagDetailScaffold(
    artistList: List<MusicArtistListItem>,
    canExpand: Boolean,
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
    showFloatTitle: Boolean = true,
    barFrameLayout: Boolean = true,
    showButtons: Boolean = true,
    navigatePopupList: List<String> = emptyList(),
    navigatePopupClick: (String, Int) -> Unit = { _, _ -> },
    content: @Composable (PaddingValues, @Composable () -> Unit) -> Unit,
) {
    // Header height in dp; also the scroll distance over which the app bar fades in.
    val maxHeaderHeight = 300.dp
    val density = LocalDensity.current
    // Keyed on density so the pixel value is recomputed on a density change; for example 300dp at
    // density 2.0 gives 600px.
    val maxHeaderHeightPx = remember(density) { with(density) { maxHeaderHeight.toPx() } }

    // Read here, outside the slot lambdas, so the bar slot can use these theme colors as starting
    // values.
    val primaryTextColor = FebTheme.colors.primaryText
    val backgroundColor = MaterialTheme.colorScheme.background

    // The four positional lambdas are the background, description, top bar and content slots, in
    // that order, followed by the modifier.
    MusicListAdaptiveScaffold(
        { state: CollapsingHeaderState? ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .then(
                        if (state == null) {
                            // With no header state, the background is not clipped to the header
                            // height and fills the available space.
                            Modifier.fillMaxSize()
                        } else {
                            // Fixed to the header height and shifted by headerOffsetPx. The offset
                            // lambda reads the value during placement, so offset changes move the
                            // box without recomposing this slot.
                            Modifier
                                .height(maxHeaderHeight)
                                .offset { IntOffset(x = 0, y = state.headerOffsetPx.roundToInt()) }
                        }
                    )
            ) {
                // Caller-provided art, drawn first so the gradient below is painted on top of it.
                bgContent()
                // Overlays a gradient from transparent to 80% black, darkening the lower part of
                // the art where the white description text and buttons sit.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            Brush.verticalGradient(
                                listOf(Color.Transparent, Color.Black.copy(alpha = 0.8f))
                            )
                        )
                        .fillMaxSize()
                )
            }
        },
        { state: CollapsingHeaderState? ->
            DescContentLocal(
                artistList,
                title,
                secondTitle,
                descContent,
                artistClick,
                moreArtistClick,
                playClick,
                randomPlayClick,
                showButtons,
                Modifier
                    .fillMaxWidth()
                    .then(
                        if (state == null) {
                            // Mirrors the background slot so the description covers the same area
                            // as the art when there is no header state.
                            Modifier.fillMaxSize()
                        } else {
                            // Same height and offset as the background. The 16dp padding is
                            // applied inside that height, and wrapContentHeight(Alignment.Bottom)
                            // pins the description block to the bottom of the header area.
                            Modifier
                                .height(maxHeaderHeight)
                                .offset { IntOffset(x = 0, y = state.headerOffsetPx.roundToInt()) }
                        }
                    )
                    .padding(16.dp)
                    .wrapContentHeight(Alignment.Bottom),
            )
        },
        { state: CollapsingHeaderState? ->
            var containerColor = backgroundColor
            // Without header state these stay as the plain theme background and primary text
            // colors, with no fade.
            var contentColor = primaryTextColor
            // headerOffsetPx is negative as the header scrolls up; positive values clamp to
            // progress 0, and values beyond the full header height clamp to 1.
            if (state != null) {
                // 0 while the header is fully shown, 1 once it has scrolled away
                val progress = (-state.headerOffsetPx / maxHeaderHeightPx).coerceIn(0f, 1f)
                // Worked example: with maxHeaderHeightPx 600 and headerOffsetPx -300, progress is
                // 0.5, so the bar is half opaque and its icons are halfway between white and
                // primary text.
                containerColor = containerColor.copy(alpha = progress)
                // White over the art at progress 0, reaching the theme's primary text color once
                // the header is gone.
                contentColor = lerp(Color.White, contentColor, progress)
            }
            // scrolledContainerColor is set to the same computed color, so the bar's own
            // scrolled-state color switch cannot override the fade.
            TopAppBar(
                title = {
                    Text(
                        text = title,
                        modifier = Modifier.wrapContentHeight(),
                        maxLines = 1,
                        style = TextStyle(
                            color = contentColor,
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold
                        )
                    )
                },
                navigationIcon = {
                    IconButton(onClick = backClick) {
                        // Tinted with contentColor like every bar icon, so it fades from white
                        // together with the title.
                        Icon(
                            painter = rememberAsyncImagePainter(R.mipmap.ic_back),
                            contentDescription = "back",
                            modifier = Modifier.size(20.dp),
                            tint = contentColor
                        )
                    }
                },
                actions = {
                    if (barFrameLayout) {
                        // Toggles the display mode; the icon below shows the current type, not the
                        // one it switches to.
                        IconButton(onClick = displayTypeClick) {
                            Icon(
                                painter = rememberAsyncImagePainter(
                                    when (type) {
                                        // The when over type has a branch for each value, so
                                        // adding a LazyMusicItemsType value forces a new icon
                                        // here.
                                        LazyMusicItemsType.NORMAL -> R.mipmap.ic_music_file_list_mode
                                        // Thumb mode icon; the same type also selects the 150dp
                                        // grid in MusicTagDetailLazyMusicItems.
                                        LazyMusicItemsType.THUMB -> R.mipmap.ic_music_file_thumb_mode
                                    }
                                ),
                                contentDescription = null,
                                modifier = Modifier.size(20.dp),
                                tint = contentColor
                            )
                        }
                        // Sort action; the icon depends on canExpand rather than on any sort
                        // state.
                        IconButton(onClick = sortClick) {
                            // canExpand false shows the generic sort icon, true shows the time
                            // sort icon.
                            Icon(
                                painter = rememberAsyncImagePainter(
                                    if (!canExpand) R.mipmap.ic_sort else R.mipmap.ic_review_sort_time
                                ),
                                contentDescription = null,
                                modifier = Modifier.size(16.dp),
                                tint = contentColor
                            )
                        }
                    }

                    if (showFloatTitle) {
                        // Remembered inside the showFloatTitle branch, so turning that flag off
                        // discards the state and the menu starts closed if the flag returns.
                        var showDropdownMenu by remember { mutableStateOf(false) }
                        Column {
                            // Opening only sets the flag; the popup closes through the dismiss
                            // callback passed to PopupActions.
                            IconButton(onClick = { showDropdownMenu = true }) {
                                Icon(
                                    painter = rememberAsyncImagePainter(R.mipmap.ic_white_horizontal_more),
                                    contentDescription = null,
                                    modifier = Modifier.size(20.dp),
                                    tint = contentColor
                                )
                                // The popup is composed inside the icon button's content, so it is
                                // anchored to that button.
                                if (showDropdownMenu) {
                                    // PopupActions calls back with (index, text), and the order is
                                    // swapped when forwarding to navigatePopupClick, which takes
                                    // (text, index).
                                    PopupActions(
                                        navigatePopupList,
                                        true,
                                        { showDropdownMenu = false }
                                    ) { index: Int, text: String ->
                                        navigatePopupClick(text, index)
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
 * Play and shuffle-play buttons with white text on translucent white, meant to sit over the
 * darkened header art.
 */
@Composable
@Suppress("FunctionName")
private fun ActionButtonsLocal(
    firstAction: () -> Unit,
    secondAction: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // fillMaxWidth lets the two weighted buttons share the row width.
    Row(
        modifier = modifier.fillMaxWidth()
    ) {
        // weight(1f) on both buttons splits the width left after the 12dp spacer equally; a 360dp
        // row gives each button 174dp.
        Button(
            onClick = firstAction,
            modifier = Modifier
                .weight(1f)
                .height(40.dp),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.White.copy(alpha = 0.3f)
            )
        ) {
            Text(
                text = stringResource(R.string.music_play_action),
                color = Color.White
            )
        }

        // Fixed gap, subtracted before the weights divide the width.
        Spacer(modifier = Modifier.width(12.dp))

        Button(
            onClick = secondAction,
            modifier = Modifier
                .weight(1f)
                .height(40.dp),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.White.copy(alpha = 0.3f)
            )
        ) {
            Text(
                text = stringResource(R.string.music_random_play_action),
                color = Color.White
            )
        }
    }
}

/**
 * Description block: a 48dp subtitle row, the caller's descContent, the artist row and the action
 * buttons, stacked top to bottom and aligned to the bottom of the header area.
 */
@Composable
@Suppress("FunctionName")
private fun DescContentLocal(
    artistList: List<MusicArtistListItem>,
    title: String,
    secondTitle: String,
    descContent: @Composable () -> Unit,
    artistClick: (String) -> Unit,
    moreArtistClick: (List<MusicArtistListItem>) -> Unit,
    playClick: () -> Unit,
    randomPlayClick: () -> Unit,
    showButtons: Boolean = true,
    modifier: Modifier = Modifier,
) {
    // BottomCenter alignment keeps the column at the bottom when the modifier gives the box more
    // height than the content needs.
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.BottomCenter
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // The row keeps its 48dp height even when the subtitle is blank, so the space above
            // descContent stays constant.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // isNotBlank also hides whitespace-only subtitles, not just empty ones.
                if (secondTitle.isNotBlank()) {
                    Spacer(modifier = Modifier.width(5.dp))
                    Text(
                        text = secondTitle,
                        color = Color.White.copy(alpha = 0.5f),
                        fontSize = 12.sp
                    )
                }
            }

            // Caller content sits between the subtitle row and the artists, with no spacing added
            // by this function.
            descContent()

            // The spacers around the artists exist only with a non-empty list, so an empty list
            // adds no gap before the buttons.
            if (artistList.isNotEmpty()) {
                Spacer(modifier = Modifier.height(8.dp))
                ArtistContentLocal(
                    artistList = artistList,
                    moreArtistClick = moreArtistClick,
                    artistClick = artistClick
                )
                Spacer(modifier = Modifier.height(16.dp))
            }

            // With showButtons false, the artist row's 16dp bottom spacer is the last item in the
            // column.
            if (showButtons) {
                ActionButtonsLocal(
                    firstAction = playClick,
                    secondAction = randomPlayClick,
                )
            }
        }
    }
}

/**
 * Row of artist chips with a "more" label. The label hands the whole list to moreArtistClick, and
 * tapping a chip passes that artist's id to artistClick.
 */
@Composable
@Suppress("FunctionName")
private fun ArtistContentLocal(
    artistList: List<MusicArtistListItem>,
    moreArtistClick: (List<MusicArtistListItem>) -> Unit,
    artistClick: (String) -> Unit,
) {
    // The first lambda is the "more" label and the trailing lambda holds the chips; showMore is
    // true only for two or more artists.
    SafeArtistFlowRow(
        {
            // alignByBaseline lines the label up with the chips' text; its click always sends the
            // full artistList.
            LabelMainText(
                stringResource(R.string.more),
                Modifier
                    .alignByBaseline()
                    .debouncedClickable { moreArtistClick(artistList) },
                style = TextStyle(textDecoration = TextDecoration.Underline)
            )
        },
        showMore = (artistList.size > 1),
    ) {
        // Wrapped in key(artistItem.id) so each chip's composition follows its artist when the
        // list order changes.
        artistList.forEach { artistItem ->
            key(artistItem.id) {
                Row(
                    modifier = Modifier.debouncedClickable {
                        artistClick(artistItem.id)
                    },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Name and cover both go to UserAvatar at a fixed 20dp.
                    UserAvatar(artistItem.name, artistItem.cover, Modifier.size(20.dp))
                    Spacer(modifier = Modifier.width(5.dp))

                    // A null name is shown as an empty string, leaving only the avatar visible.
                    Text(
                        text = artistItem.name ?: "",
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
 * File grid with two layouts. NORMAL uses list rows with at least 300dp per column, THUMB uses
 * thumbnails with at least 150dp. Adaptive columns fit as many as the width allows: on a 700dp
 * screen the 668dp inside the padding gives 2 list columns or 4 thumbnail columns with 8dp
 * spacing.
 */
@Composable
@Suppress("FunctionName")
fun MusicTagDetailLazyMusicItems(
    type: LazyMusicItemsType,
    files: List<MusicTagDetailFileItem>,
    topContent: LazyGridScope.() -> Unit,
    moreClick: (MusicTagDetailFileItem) -> Unit,
    fileItemClick: (MusicTagDetailFileItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Both branches share padding, spacing and keys, and differ only in the minimum column width
    // and the item composable.
    when (type) {
        LazyMusicItemsType.NORMAL -> {
            LazyVerticalGrid(
                columns = GridCells.Adaptive(300.dp),
                modifier = modifier,
                contentPadding = PaddingValues(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Called before the file items so whatever topContent adds comes first in the
                // grid.
                topContent()

                // Item keys come from each file's fid through lazyItemKey; the index is unused.
                itemsIndexed(
                    items = files,
                    key = lazyItemKey(files, { it.fid })
                ) { _, item ->
                    MusicFileListItem(
                        item = item,
                        onClick = { fileItemClick(item) },
                        onMoreClick = { moreClick(item) },
                    )
                }
            }
        }

        // Thumbnail layout; the 150dp minimum gives about twice as many columns as NORMAL at the
        // same width.
        LazyMusicItemsType.THUMB -> {
            LazyVerticalGrid(
                columns = GridCells.Adaptive(150.dp),
                modifier = modifier,
                contentPadding = PaddingValues(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                topContent()

                itemsIndexed(
                    items = files,
                    key = lazyItemKey(files, { it.fid })
                ) { _, item ->
                    MusicFileThumbItem(
                        item = item,
                        onClick = { fileItemClick(item) },
                        onMoreClick = { moreClick(item) },
                    )
                }
            }
        }
    }
}

/**
 * Tag detail page with a file list. It forwards the header arguments to MusicTagDetailScaffold and
 * places either an empty view or the file grid in its content slot. When lastPlayFilename is not
 * empty, a "continue" pill is added above the files.
 */
@Composable
@Suppress("FunctionName")
fun MusicTagDetailWithFilesScaffold(
    artistList: List<MusicArtistListItem>,
    lastPlayFilename: String,
    canExpand: Boolean,
    type: LazyMusicItemsType,
    files: List<MusicTagDetailFileItem>,
    title: String,
    secondTitle: String,
    descContent: @Composable () -> Unit,
    bgContent: @Composable () -> Unit,
    playClick: () -> Unit,
    randomPlayClick: () -> Unit,
    moreClick: (MusicTagDetailFileItem) -> Unit,
    fileItemClick: (MusicTagDetailFileItem) -> Unit,
    displayTypeClick: () -> Unit,
    continueClick: () -> Unit,
    sortClick: () -> Unit,
    backClick: () -> Unit,
    artistClick: (String) -> Unit,
    moreArtistClick: (List<MusicArtistListItem>) -> Unit,
    modifier: Modifier = Modifier,
    navigatePopupList: List<String> = emptyList(),
    navigatePopupClick: (String, Int) -> Unit = { _, _ -> },
    showFloatSortButton: Boolean = true,
) {
    // Arguments are positional up to showFloatSortButton, which therefore fills showFloatTitle and
    // controls the overflow menu button. barFrameLayout and showButtons keep their default true.
    MusicTagDetailScaffold(
        artistList,
        canExpand,
        type,
        title,
        secondTitle,
        descContent,
        bgContent,
        playClick,
        randomPlayClick,
        displayTypeClick,
        artistClick,
        moreArtistClick,
        sortClick,
        backClick,
        modifier,
        showFloatSortButton,
        navigatePopupList = navigatePopupList,
        navigatePopupClick = navigatePopupClick,
    ) { padding, topContent ->
        if (files.isEmpty()) {
            // With no files, the grid is not built at all, so the header items and the continue
            // pill are not shown.
            DefaultEmptyContent(
                Modifier
                    .fillMaxSize()
                    .padding(padding)
            )
        } else {
            // Both the empty view and the grid take the scaffold padding, so neither sits under
            // the bar.
            MusicTagDetailLazyMusicItems(
                type = type,
                files = files,
                topContent = {
                    item(span = { GridItemSpan(maxLineSpan) }) {
                        topContent()
                    }

                    if (lastPlayFilename.isNotEmpty()) {
                        // GridItemSpan(maxLineSpan) makes the pill fill a whole row at any column
                        // count, so it never shares a row with a file item.
                        item(span = { GridItemSpan(maxLineSpan) }) {
                            // The full-width Box lets the pill hug its content and align to the
                            // start instead of stretching.
                            Box(modifier = Modifier.fillMaxWidth()) {
                                // Modifier order matters: clickable comes first so the whole pill
                                // including its padding is tappable, and the background comes
                                // before the padding so the color fills behind the padded content.
                                Row(
                                    modifier = Modifier
                                        .debouncedClickable {
                                            // Only signals the caller; this function does not
                                            // resolve which file to resume.
                                            continueClick()
                                        }
                                        .wrapContentWidth()
                                        .background(
                                            FebTheme.colors.container,
                                            RoundedCornerShape(12.dp)
                                        )
                                        .padding(horizontal = 12.dp, vertical = 5.dp)
                                        .align(Alignment.CenterStart),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // Continue label in the primary color, underlined to look like
                                    // a link.
                                    Text(
                                        text = stringResource(R.string.continue_text),
                                        style = TextStyle(
                                            color = MaterialTheme.colorScheme.primary,
                                            fontSize = 14.sp,
                                            textDecoration = TextDecoration.Underline
                                        )
                                    )

                                    Spacer(modifier = Modifier.width(3.dp))

                                    // Limited to one line so a long filename does not increase the
                                    // pill's height.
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
                    .padding(padding)
            )
        }
    }
}
