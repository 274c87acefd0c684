/*
 * Builds the top-tracks music screen: a header with background art, title, artist row and
 * play/shuffle buttons, a top bar that fades in as the header collapses, and a grid of tracks.
 * MusicTopTracksWithFilesScaffold wraps MusicTopTracksScaffold, which hands four lambdas to
 * MusicListAdaptiveScaffold for the background, the description, the top bar and the body. Each
 * header lambda gets a nullable CollapsingHeaderState: when it is null the header fills its space,
 * otherwise it sits at a fixed 300dp and shifts by the header offset. The body returns padding
 * plus an 8dp spacer composable, which the files variant places as the first full-width grid item,
 * ahead of an optional continue row and the track rows. The LazyMusicItemsType value picks both
 * the grid column width and the display-mode icon in the top bar.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.toptracks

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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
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
import com.soltetec.diskpanda.core.model.FileShareType
import com.soltetec.diskpanda.core.ui.CollapsingHeaderState
import com.soltetec.diskpanda.core.ui.DefaultEmptyContent
import com.soltetec.diskpanda.core.ui.LabelMainText
import com.soltetec.diskpanda.core.ui.LabelSecondText
import com.soltetec.diskpanda.core.ui.PopupActions
import com.soltetec.diskpanda.core.ui.UserAvatar
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.core.ui.lazyItemKey
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistListItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicTopTracksFileItem
import com.soltetec.diskpanda.feature.music.impl.composable.MusicItem
import com.soltetec.diskpanda.feature.music.impl.composable.MusicListAdaptiveScaffold
import com.soltetec.diskpanda.feature.music.impl.composable.SafeArtistFlowRow
import kotlin.math.roundToInt

/**
 * Adapter that turns nullable subtitle, artist and album into empty strings before delegating, so
 * callers can pass file fields straight through.
 */
@Composable
internal fun MusicTopTracksMusicItem(
    name: String,
    shareType: FileShareType,
    subtitle: String?,
    artist: String?,
    album: String?,
    trackIndex: Int,
    isPlaying: Boolean,
    playCount: Int,
    moreClick: () -> Unit,
    modifier: Modifier = Modifier,
    isThumb: Boolean = false,
) {
    // Arguments are positional, so their order must match MusicItem's parameter order exactly;
    // reordering either side would silently swap same-typed values such as the three strings.
    MusicItem(
        name,
        shareType,
        subtitle ?: "",
        artist ?: "",
        album ?: "",
        trackIndex,
        isPlaying,
        playCount,
        moreClick,
        modifier,
        isThumb,
    )
}

/**
 * Play and shuffle buttons in one row; each has weight 1f, so they split the width left after the
 * 12dp gap evenly.
 */
@Composable
private fun ActionButtonsLocal(
    playClick: () -> Unit,
    randomPlayClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(modifier = modifier.fillMaxWidth()) {
        Button(
            onClick = playClick,
            modifier = Modifier.weight(1f).height(40.dp),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Color.White.copy(0.3f)),
        ) {
            Icon(painter = painterResource(R.drawable.baseline_play_arrow_24), contentDescription = null)
        }
        Spacer(modifier = Modifier.width(12.dp))
        Button(
            onClick = randomPlayClick,
            modifier = Modifier.weight(1f).height(40.dp),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Color.White.copy(0.3f)),
        ) {
            Icon(painter = painterResource(R.drawable.baseline_shuffle_24), contentDescription = null)
        }
    }
}

/**
 * Artist row: the "more" label is shown only when there is more than one artist, and it reports
 * the whole list, not just the hidden part.
 */
@Composable
private fun ArtistContentLocal(
    artistList: List<MusicArtistListItem>,
    moreArtistClick: (List<MusicArtistListItem>) -> Unit,
    artistClick: (String) -> Unit
) {
    SafeArtistFlowRow(
        {
            LabelMainText(
                text = stringResource(R.string.more),
                modifier = Modifier
                    .alignByBaseline()
                    .debouncedClickable { moreArtistClick(artistList) },
                style = TextStyle(textDecoration = TextDecoration.Underline),
            )
        },
        showMore = artistList.size > 1,
    ) {
        // key(item.id) ties each row's composition to the artist id, so its state follows the
        // artist if the list reorders; duplicate ids would give two rows the same key.
        artistList.forEach { item ->
            key(item.id) {
                Row(
                    modifier = Modifier.debouncedClickable { artistClick(item.id) },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    UserAvatar(item.name, item.cover, Modifier.size(20.dp))
                    Spacer(Modifier.width(5.dp))
                    // A null artist name renders as empty text, while UserAvatar still receives
                    // the raw nullable name.
                    Text(
                        text = item.name ?: "",
                        color = Color.White.copy(0.6f),
                        fontSize = 12.sp,
                        maxLines = 1
                    )
                }
            }
        }
    }
}

/**
 * Description block drawn over the header background; BottomCenter alignment plus the caller's
 * bottom wrap keep it against the header's lower edge.
 */
@Composable
private fun DescContentLocal(
    artistList: List<MusicArtistListItem>,
    title: String,
    secondTitle: String,
    descContent: @Composable () -> Unit,
    artistClick: (String) -> Unit,
    moreArtistClick: (List<MusicArtistListItem>) -> Unit,
    playClick: () -> Unit,
    randomPlayClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.BottomCenter
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = title,
                    color = Color.White,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1
                )
                // A blank second title drops both the text and its 5dp spacer, so the title is not
                // followed by a stray gap.
                if (secondTitle.isNotBlank()) {
                    Spacer(Modifier.width(5.dp))
                    Text(
                        text = secondTitle,
                        color = Color.White.copy(0.5f),
                        fontSize = 12.sp
                    )
                }
            }
            descContent()
            // The artist row and the 8dp and 16dp spacers around it appear together, only for a
            // non-empty list; with no artists the buttons sit directly under descContent.
            if (artistList.isNotEmpty()) {
                Spacer(Modifier.height(8.dp))
                ArtistContentLocal(artistList, moreArtistClick, artistClick)
                Spacer(Modifier.height(16.dp))
            }

            ActionButtonsLocal(playClick, randomPlayClick)
        }
    }
}

/**
 * Track grid with two layouts that differ only in minimum column width and the isThumb flag.
 * Adaptive columns fit as many columns as the width allows: 328dp of content width (360dp minus
 * 16dp padding each side) holds one 300dp column in NORMAL but two 150dp columns with the 8dp gap
 * in THUMB.
 */
@Composable
internal fun MusicTopTracksLazyMusicItems(
    type: LazyMusicItemsType,
    files: List<MusicTopTracksFileItem>,
    topContent: LazyGridScope.() -> Unit,
    moreClick: (MusicTopTracksFileItem) -> Unit,
    fileItemClick: (MusicTopTracksFileItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    when (type) {
        LazyMusicItemsType.NORMAL -> LazyVerticalGrid(
            columns = GridCells.Adaptive(300.dp),
            modifier = modifier,
            contentPadding = PaddingValues(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Caller items are emitted before the files, so any header or continue row always
            // comes ahead of the first track.
            topContent()
            // The name falls back from title to fileName to "": a blank title such as "  " with
            // fileName "a.mp3" shows "a.mp3". trackIndex is 1-based, so the first file is track 1.
            itemsIndexed(files, key = lazyItemKey(files, { it.fid })) { index, item ->
                MusicTopTracksMusicItem(
                    name = item.title?.takeIf { it.isNotBlank() } ?: item.fileName ?: "",
                    shareType = FileShareType.EMPTY,
                    subtitle = item.thumb,
                    artist = item.artist,
                    album = item.album,
                    trackIndex = index + 1,
                    isPlaying = item.error == 1,
                    playCount = item.downloadStatus,
                    moreClick = { moreClick(item) },
                    modifier = Modifier.debouncedClickable { fileItemClick(item) },
                )
            }
        }

        LazyMusicItemsType.THUMB -> LazyVerticalGrid(
            columns = GridCells.Adaptive(150.dp),
            modifier = modifier,
            contentPadding = PaddingValues(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Same order as the NORMAL branch: caller items first, then tracks with the same field
            // mapping, with only isThumb set.
            topContent()
            itemsIndexed(files, key = lazyItemKey(files, { it.fid })) { index, item ->
                MusicTopTracksMusicItem(
                    name = item.title?.takeIf { it.isNotBlank() } ?: item.fileName ?: "",
                    shareType = FileShareType.EMPTY,
                    subtitle = item.thumb,
                    artist = item.artist,
                    album = item.album,
                    trackIndex = index + 1,
                    isPlaying = item.error == 1,
                    playCount = item.downloadStatus,
                    moreClick = { moreClick(item) },
                    modifier = Modifier.debouncedClickable { fileItemClick(item) },
                    isThumb = true,
                )
            }
        }
    }
}

/**
 * Screen frame without a file list: builds the collapsing header, the description block and a top
 * bar whose colors follow the collapse, and lets the caller fill the body.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun MusicTopTracksScaffold(
    artistList: List<MusicArtistListItem>,
    isTimeSort: Boolean,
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
    showMore: Boolean = true,
    showActions: Boolean = true,
    moreActions: List<String> = emptyList(),
    moreActionClick: (String, Int) -> Unit = { _, _ -> },
    content: @Composable (PaddingValues, @Composable () -> Unit) -> Unit,
) {
    // Header height shared by the background, the description block and the collapse fraction
    // below; change it in one place only.
    val headerHeight = 300.dp
    val density = LocalDensity.current
    // Pixel form of the header height, recomputed only when density changes; at density 2 it is
    // 600px.
    val headerHeightPx = remember(density) { with(density) { headerHeight.toPx() } }
    val primaryText = FebTheme.colors.primaryText
    val background = MaterialTheme.colorScheme.background
    // Four lambdas are passed positionally: background, description, top bar, body. The first
    // three each get the nullable collapse state.
    MusicListAdaptiveScaffold(
        { state: CollapsingHeaderState? ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .then(
                        if (state == null) {
                            // With no collapse state the background fills all available space
                            // rather than a fixed 300dp band.
                            Modifier.fillMaxSize()
                        } else {
                            // Rounding the float offset to whole pixels moves the header up as the
                            // state's offset goes negative; an offset of -150.6px draws at -151px.
                            Modifier
                                .height(headerHeight)
                                .offset { IntOffset(0, state.headerOffsetPx.roundToInt()) }
                        }
                    )
            ) {
                // The gradient Spacer is drawn after bgContent, so it lies on top and darkens the
                // bottom of the art toward 80% black, behind the white description text.
                bgContent()
                Spacer(
                    Modifier
                        .fillMaxWidth()
                        .background(Brush.verticalGradient(listOf(Color.Transparent, Color.Black.copy(0.8f))))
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
                Modifier
                    .fillMaxWidth()
                    .then(
                        if (state == null) {
                            // Same size and offset rules as the background, so the text moves with
                            // the art; padding is applied after the offset and wrapContentHeight
                            // then pins the block to the bottom.
                            Modifier.fillMaxSize()
                        } else {
                            Modifier
                                .height(headerHeight)
                                .offset { IntOffset(0, state.headerOffsetPx.roundToInt()) }
                        }
                    )
                    .padding(16.dp)
                    .wrapContentHeight(Alignment.Bottom)
            )
        },
        { state: CollapsingHeaderState? ->
            var containerColor = background
            // With no state the bar keeps the theme background and primary text color, with no
            // fade.
            var contentColor = primaryText
            if (state != null) {
                // Fade the bar in and blend the content color from white as the header collapses
                val fraction = (-state.headerOffsetPx / headerHeightPx).coerceIn(0f, 1f)
                // containerColor starts from the theme background, so only its alpha changes with
                // the collapse.
                containerColor = containerColor.copy(alpha = fraction)
                contentColor = lerp(Color.White, contentColor, fraction)
            }
            // Container and scrolled container get the same color, so the bar's own scroll
            // coloring cannot override the collapse-driven fade.
            TopAppBar(
                title = {
                    Text(
                        text = title,
                        modifier = Modifier.wrapContentHeight(Alignment.CenterVertically),
                        maxLines = 1,
                        style = TextStyle(color = contentColor, fontSize = 20.sp, fontWeight = FontWeight.Bold)
                    )
                },
                navigationIcon = {
                    IconButton(onClick = backClick) {
                        // Every icon in the bar takes contentColor, so the back, mode, sort and
                        // more icons all fade from white together with the title.
                        Icon(
                            rememberAsyncImagePainter(model = R.mipmap.ic_back),
                            "back",
                            Modifier.size(20.dp),
                            contentColor
                        )
                    }
                },
                actions = {
                    if (showActions) {
                        // The mode icon follows the current type and is chosen exhaustively over
                        // both enum values; tapping only calls displayTypeClick, and the caller
                        // must switch type for the icon to change.
                        IconButton(onClick = displayTypeClick) {
                            val icon = when (type) {
                                LazyMusicItemsType.NORMAL -> R.mipmap.ic_music_file_list_mode
                                LazyMusicItemsType.THUMB -> R.mipmap.ic_music_file_thumb_mode
                            }
                            Icon(
                                rememberAsyncImagePainter(model = icon),
                                null,
                                Modifier.size(20.dp),
                                contentColor
                            )
                        }
                        // isTimeSort only switches which icon is shown; sorting itself is left to
                        // sortClick.
                        IconButton(onClick = sortClick) {
                            Icon(
                                rememberAsyncImagePainter(
                                    model = if (!isTimeSort) R.mipmap.ic_sort else R.mipmap.ic_review_sort_time
                                ),
                                null,
                                Modifier.size(16.dp),
                                contentColor
                            )
                        }
                    }
                    if (showMore) {
                        // The expanded flag lives inside the showMore branch, so hiding the button
                        // discards it and showing it again starts closed.
                        var expanded by remember { mutableStateOf(false) }
                        Column {
                            IconButton(onClick = { expanded = true }) {
                                Icon(
                                    rememberAsyncImagePainter(model = R.mipmap.ic_white_horizontal_more),
                                    null,
                                    Modifier.size(20.dp),
                                    contentColor
                                )
                                // The popup is composed inside the button and its dismiss callback
                                // closes it; an empty moreActions list still opens a popup with no
                                // entries.
                                if (expanded) {
                                    // PopupActions reports (index, text) but moreActionClick takes
                                    // (text, index); the arguments are swapped here on purpose to
                                    // match the public callback.
                                    PopupActions(moreActions, true, { expanded = false }) { index: Int, text: String ->
                                        moreActionClick(text, index)
                                    }
                                }
                            }
                        }
                    }
                },
                windowInsets = TopAppBarDefaults.windowInsets,
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = containerColor,
                    scrolledContainerColor = containerColor
                ),
            )
        },
        { padding: PaddingValues ->
            content(padding) {
                // This spacer is the topContent handed to the body;
                // MusicTopTracksWithFilesScaffold puts it as a full-width first grid row, giving
                // an 8dp gap above the list.
                Spacer(Modifier.height(8.dp))
            }
        },
        modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background, RectangleShape),
    )
}

/**
 * Full screen with a track list: passes the frame arguments through, leaves showActions at its
 * default of true, and fills the body with either the empty view or the grid.
 */
@Composable
internal fun MusicTopTracksWithFilesScaffold(
    artistList: List<MusicArtistListItem>,
    lastPlayFilename: String,
    isTimeSort: Boolean,
    type: LazyMusicItemsType,
    files: List<MusicTopTracksFileItem>,
    title: String,
    secondTitle: String,
    descContent: @Composable () -> Unit,
    bgContent: @Composable () -> Unit,
    playClick: () -> Unit,
    randomPlayClick: () -> Unit,
    moreClick: (MusicTopTracksFileItem) -> Unit,
    fileItemClick: (MusicTopTracksFileItem) -> Unit,
    displayTypeClick: () -> Unit,
    continueClick: () -> Unit,
    sortClick: () -> Unit,
    backClick: () -> Unit,
    artistClick: (String) -> Unit,
    moreArtistClick: (List<MusicArtistListItem>) -> Unit,
    modifier: Modifier = Modifier,
    moreActions: List<String> = emptyList(),
    moreActionClick: (String, Int) -> Unit = { _, _ -> },
    showMore: Boolean = true,
) {
    // The first fifteen arguments are positional and must keep MusicTopTracksScaffold's order,
    // several being same-typed lambdas; the last three are named.
    MusicTopTracksScaffold(
        artistList,
        isTimeSort,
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
        showMore = showMore,
        moreActions = moreActions,
        moreActionClick = moreActionClick,
    ) { padding, topContent ->
        if (files.isEmpty()) {
            // An empty file list shows only the empty view inside the scaffold padding; the top
            // spacer and continue row are not shown in that case.
            DefaultEmptyContent(
                Modifier
                    .fillMaxSize()
                    .padding(padding)
            )
        } else {
            // The scaffold padding goes on the grid itself, so the grid's own 16dp horizontal
            // content padding is added on top of it.
            MusicTopTracksLazyMusicItems(
                type,
                files,
                {
                    // maxLineSpan makes the spacer cover a whole row in any column count, rather
                    // than taking a single cell next to a track.
                    item(span = { GridItemSpan(maxLineSpan) }) {
                        topContent()
                    }
                    // The continue row appears only for a non-empty last-played name; it is also
                    // full-span so it never shares a row with tracks.
                    if (lastPlayFilename.isNotEmpty()) {
                        item(span = { GridItemSpan(maxLineSpan) }) {
                            Box(modifier = Modifier.fillMaxWidth()) {
                                // wrapContentWidth with CenterStart alignment keeps the rounded
                                // background only as wide as its text, against the start edge,
                                // while the clickable area matches that width.
                                Row(
                                    modifier = Modifier
                                        .debouncedClickable { continueClick() }
                                        .wrapContentWidth()
                                        .background(FebTheme.colors.container, RoundedCornerShape(12.dp))
                                        .padding(top = 12.dp, bottom = 12.dp)
                                        .align(Alignment.CenterStart),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // The label and the file name share one row; the name is
                                    // limited to one line, so a long last-played name cannot make
                                    // the row taller.
                                    Text(
                                        text = stringResource(R.string.continue_text),
                                        style = TextStyle(
                                            color = MaterialTheme.colorScheme.primary,
                                            fontSize = 14.sp,
                                            textDecoration = TextDecoration.Underline
                                        )
                                    )
                                    Spacer(Modifier.width(3.dp))
                                    LabelSecondText(lastPlayFilename, maxLines = 1)
                                }
                            }
                        }
                    }
                },
                moreClick,
                fileItemClick,
                Modifier
                    .fillMaxSize()
                    .padding(padding),
            )
        }
    }
}
