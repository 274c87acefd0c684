/*
 * Renders an artist detail page. The entry composable provides the navigation animation scope,
 * collects the view model's UI state and passes it to MusicArtistDetailContent. That composable
 * builds the full page only for a Success state when a shared-transition scope is also available;
 * otherwise it shows a loading or error scaffold. The page is four slots handed to
 * MusicListAdaptiveScaffold: a poster header, a name-and-buttons overlay, a top app bar and the
 * file and album lists. The first three size and shift themselves from the header offset the
 * scaffold passes in, or fill their space when it passes null. Play, pin, back and navigation
 * actions are not handled here; they travel out as callbacks to the view model or the caller.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.artistdetail

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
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
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.compose.rememberAsyncImagePainter
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.navigation.LocalNavAnimatedVisibilityScope
import com.soltetec.diskpanda.core.navigation.LocalSharedTransitionScope
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LoadingContent
import com.soltetec.diskpanda.core.ui.PopupActions
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistAlbumItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistDetailData
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistDetailUiState
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistFileItem
import com.soltetec.diskpanda.feature.music.impl.composable.MusicListAdaptiveScaffold
import kotlin.math.roundToInt

/**
 * Entry point that wires the view model into the stateless content. refresh and toTop are passed
 * as method references, so retry and the pin menu call straight into the view model, while
 * navigation and playback callbacks pass through unchanged.
 */
@Composable
fun MusicArtistDetailScreen(
    animatedVisibilityScope: AnimatedVisibilityScope,
    viewModel: MusicArtistDetailViewModel,
    title: String = "",
    backClick: () -> Unit,
    onAlbumClick: (item: MusicArtistAlbumItem) -> Unit,
    onAllMusicClick: () -> Unit,
    onAllAlbumClick: () -> Unit,
    onPlayMusic: (fid: String, playAll: Boolean) -> Unit,
    onFileMoreClick: (fid: String) -> Unit,
) {
    // Descendants that read LocalNavAnimatedVisibilityScope get this screen's animation scope,
    // which is also passed explicitly as animatedScope below.
    CompositionLocalProvider(LocalNavAnimatedVisibilityScope provides animatedVisibilityScope) {
        // Collecting inside the composition means each new uiState value recomposes the content
        // with the latest state.
        val state by viewModel.uiState.collectAsState()

        MusicArtistDetailContent(
            animatedScope = animatedVisibilityScope,
            state = state,
            loading = viewModel.loading,
            onRetry = viewModel::refresh,
            onPin = viewModel::toTop,
            onBack = backClick,
            onAlbum = onAlbumClick,
            onAllMusic = onAllMusicClick,
            onAllAlbum = onAllAlbumClick,
            onPlay = onPlayMusic,
            onFileMore = onFileMoreClick,
        )
    }
}

/**
 * Builds the loaded page from one MusicArtistDetailData snapshot. The caller has already bound
 * onPlay and onPlayAll to the first file, and every other action is forwarded untouched.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun MainContent(
    headerScope: SharedTransitionScope,
    animatedScope: AnimatedVisibilityScope,
    data: MusicArtistDetailData,
    onPlay: () -> Unit,
    onPlayAll: () -> Unit,
    onFile: (file: MusicArtistFileItem) -> Unit,
    onFileMore: (fid: String) -> Unit,
    onAlbum: (item: MusicArtistAlbumItem) -> Unit,
    onAllMusic: () -> Unit,
    onAllAlbum: () -> Unit,
    onPin: () -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The menu label depends on data.top: 1 means the artist is already pinned, so the entry
    // offers to cancel the pin, and any other value offers to pin.
    val pins = listOf(
        stringResource(if (data.top == 1) R.string.cancel_pin_to_top else R.string.to_top)
    )
    val headerHeight = 300.dp
    val density = LocalDensity.current
    // The pixel height is cached per density and used as the denominator for the app-bar fade; for
    // example, at density 3 the 300dp header is 900px.
    val headerHeightPx = remember(density) { with(density) { headerHeight.toPx() } }
    val primaryText = FebTheme.colors.primaryText
    val background = MaterialTheme.colorScheme.background

    // The four positional lambdas are the header image, the overlay text and buttons, the top bar
    // and the body. The first three receive a state that may be null, and the body receives
    // padding.
    MusicListAdaptiveScaffold(
        { state ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .then(
                        if (state == null) {
                            // With no scroll state, the header image fills the whole slot instead
                            // of a fixed 300dp band.
                            Modifier.fillMaxSize()
                        } else {
                            // With scroll state, the header is fixed at 300dp and moved vertically
                            // by headerOffsetPx, rounded because IntOffset needs whole pixels. The
                            // overlay slot uses the same formula, so its text stays aligned with
                            // the image.
                            Modifier
                                .height(headerHeight)
                                .offset { IntOffset(0, state.headerOffsetPx.roundToInt()) }
                        }
                    )
            ) {
                // An empty poster URL falls back to the bundled default avatar instead of passing
                // an empty model to AsyncImage.
                if (data.poster.isNotEmpty()) {
                    AsyncImage(
                        model = data.poster,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                } else {
                    ImmutableImage(R.mipmap.ic_music_artist_avatar_default, Modifier.fillMaxSize())
                }
                // Darkens the lower part of the poster so the header text stays readable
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
        { state ->
            DescContent(
                text = data.name,
                onMore = onPlay,
                onLess = onPlayAll,
                modifier = Modifier
                    .fillMaxWidth()
                    .then(
                        if (state == null) {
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
        { state ->
            var containerColor = background
            var contentColor = primaryText
            // Without scroll state, the bar keeps a solid background and the theme text colour.
            // With it, fraction is the share of the header scrolled away: an offset of -450px
            // against a 900px header gives 0.5, a half-transparent background and a colour halfway
            // from white to primaryText. Positive offsets clamp to 0, and offsets beyond the
            // header height clamp to 1.
            if (state != null) {
                // The bar fades in and its content turns from white to the theme color as the header scrolls away
                val fraction = (-state.headerOffsetPx / headerHeightPx).coerceIn(0f, 1f)
                containerColor = background.copy(alpha = fraction)
                contentColor = lerp(Color.White, primaryText, fraction)
            }
            // Both container colours get the computed value, so the bar shows the same fade
            // whether or not it treats itself as scrolled.
            TopAppBar(
                title = {
                    Text(
                        text = data.name,
                        modifier = Modifier.wrapContentHeight(Alignment.CenterVertically),
                        maxLines = 1,
                        style = TextStyle(
                            color = contentColor,
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold
                        )
                    )
                },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        // The back and more icons are tinted with contentColor, so they change
                        // colour together with the title.
                        Icon(
                            painter = rememberAsyncImagePainter(R.mipmap.ic_back),
                            contentDescription = "back",
                            modifier = Modifier.size(20.dp),
                            tint = contentColor
                        )
                    }
                },
                actions = {
                    var expanded by remember { mutableStateOf(false) }
                    Column {
                        // expanded is remembered inside the actions slot: tapping the icon opens
                        // the popup, and the popup's dismiss callback closes it.
                        IconButton(onClick = { expanded = true }) {
                            Icon(
                                painter = rememberAsyncImagePainter(R.mipmap.ic_white_horizontal_more),
                                contentDescription = null,
                                modifier = Modifier.size(20.dp),
                                tint = contentColor
                            )
                            if (expanded) {
                                // The popup is composed only while expanded is true, so it leaves
                                // the composition as soon as the flag turns false.
                                PopupActions(pins, true, { expanded = false }) { index, _ ->
                                    // The only entry is the pin toggle
                                    if (index == 0) {
                                        onPin()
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
        { padding ->
            FilesAlbumContent(
                headerScope = headerScope,
                animatedScope = animatedScope,
                content = { },
                musicCount = data.musicCount,
                albumCount = data.albumCount,
                files = data.files,
                albumList = data.albumList,
                onFile = onFile,
                onAlbum = onAlbum,
                onFileMore = onFileMore,
                onAllMusic = onAllMusic,
                onAllAlbum = onAllAlbum,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding)
            )
        },
        modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    )
}

/**
 * Switches on the UI state using only state and callbacks, so it can be composed without a view
 * model. Only Success builds the page; every other state shares one scaffold that hosts
 * LoadingContent.
 */
@Composable
fun MusicArtistDetailContent(
    animatedScope: AnimatedVisibilityScope,
    state: MusicArtistDetailUiState,
    loading: Boolean,
    onRetry: () -> Unit,
    onPin: () -> Unit,
    onBack: () -> Unit,
    onAlbum: (item: MusicArtistAlbumItem) -> Unit,
    onAllMusic: () -> Unit,
    onAllAlbum: () -> Unit,
    onPlay: (fid: String, playAll: Boolean) -> Unit,
    onFileMore: (fid: String) -> Unit,
) {
    when (state) {
        is MusicArtistDetailUiState.Success -> {
            // The shared-transition scope comes from a composition local that an ancestor must
            // provide; this screen does not provide it.
            val headerScope = LocalSharedTransitionScope.current
            // Without that scope, the page is not built and a plain error line is shown below the
            // status bar instead.
            if (headerScope != null) {
                MainContent(
                    headerScope = headerScope,
                    animatedScope = animatedScope,
                    data = state.data,
                    onPlay = {
                        state.data.files.firstOrNull()?.firstOrNull()?.let {
                            // Play starts from the first file of the first group with playAll set
                            // to false. An empty file list or an empty first group makes the
                            // button do nothing.
                            onPlay(it.fid, false)
                        }
                    },
                    onPlayAll = {
                        state.data.files.firstOrNull()?.firstOrNull()?.let {
                            // Play-all uses the same first file but sets playAll to true, leaving
                            // the caller to decide how the rest is queued.
                            onPlay(it.fid, true)
                        }
                    },
                    onFile = { file ->
                        onPlay(file.fid, false)
                    },
                    onFileMore = onFileMore,
                    onAlbum = onAlbum,
                    onAllMusic = onAllMusic,
                    onAllAlbum = onAllAlbum,
                    onPin = onPin,
                    onBack = onBack,
                )
            } else {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(MaterialTheme.colorScheme.background)
                        .statusBarsPadding()
                ) {
                    BodyText("Error: LocalSharedTransitionScope is null")
                }
            }
        }

        else -> ScaffoldDefault(
            title = "",
            onBackClick = onBack,
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background)
                .statusBarsPadding()
        ) {
            // Loading is signalled only for the Loading state and the error text only for Error.
            // Any other non-Success state passes false and an empty message.
            LoadingContent(
                state is MusicArtistDetailUiState.Loading,
                false,
                if (state is MusicArtistDetailUiState.Error) state.error else "",
                Modifier.fillMaxSize(),
                onRetry = onRetry
            ) { }
        }
    }
}

/**
 * Overlay drawn on the header: a single-line white name above two buttons. onMore drives the first
 * button and onLess the second; MainContent binds them to play and play-all.
 */
@Composable
internal fun DescContent(
    text: String,
    onMore: () -> Unit,
    onLess: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Bottom-centre alignment keeps the column at the bottom of whatever height the caller gives,
    // which MainContent sets to the header height.
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.BottomCenter
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the name the row's remaining width, and maxLines = 1 keeps long
                // names on one line.
                Text(
                    text = text,
                    modifier = Modifier.weight(1f),
                    maxLines = 1,
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Bold
                    )
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            ActionButtons(onMore, onLess)
        }
    }
}

/**
 * Draws two equal-width 40dp buttons on a translucent white fill, 12dp apart. onCollect drives the
 * left button and onLike the right.
 */
@Composable
private fun ActionButtons(
    onCollect: () -> Unit,
    onLike: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth()
    ) {
        Button(
            onClick = onCollect,
            modifier = Modifier
                .weight(1f)
                .height(40.dp),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Color.White.copy(alpha = 0.3f))
        ) { }

        Spacer(modifier = Modifier.width(12.dp))

        Button(
            onClick = onLike,
            modifier = Modifier
                .weight(1f)
                .height(40.dp),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Color.White.copy(alpha = 0.3f))
        ) { }
    }
}

/**
 * Builds a vertical list of the artist's files and albums. files is already grouped: each inner
 * list becomes one column of rows inside a horizontally scrolling row, and each album becomes one
 * card.
 */
@Composable
private fun FilesAlbumContent(
    headerScope: SharedTransitionScope,
    animatedScope: AnimatedVisibilityScope,
    content: @Composable () -> Unit,
    musicCount: Int,
    albumCount: Int,
    files: List<List<MusicArtistFileItem>>,
    albumList: List<MusicArtistAlbumItem>,
    onFile: (file: MusicArtistFileItem) -> Unit,
    onAlbum: (item: MusicArtistAlbumItem) -> Unit,
    onFileMore: (fid: String) -> Unit,
    onAllMusic: () -> Unit,
    onAllAlbum: () -> Unit,
    modifier: Modifier = Modifier,
) {
    BoxWithConstraints(modifier = modifier.fillMaxSize()) {
        // Narrow screens show most of one column of files; wider screens fit several
        val itemWidth = remember(maxWidth) {
            // For example, maxWidth 400dp gives 340dp per file column, while maxWidth 800dp gives
            // 100dp + about 266.7dp ≈ 366.7dp. Album cards use half of this width.
            if (maxWidth < 600.dp) maxWidth * 0.85f else maxWidth / 8f + maxWidth / 3f
        }
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The caller's content slot is always the first list item, above both sections.
            item { content() }

            // Each section is shown based on its count from the data, not on the size of the list
            // it displays.
            if (musicCount > 0) {
                // In this section header, the whole row is clickable and opens the full music
                // list; it also shows the count and an arrow.
                item {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 8.dp)
                            .debouncedClickable { onAllMusic() },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        BodyText(stringResource(R.string.music), fontWeight = FontWeight.Bold)
                        Spacer(modifier = Modifier.weight(1f))
                        LabelLightText(musicCount.toString())
                        Spacer(modifier = Modifier.width(3.dp))
                        ImmutableImage(R.mipmap.ic_right_arrow, Modifier.size(12.dp))
                    }
                }
                item {
                    // The row has its own list state so the snap fling behaviour can settle on
                    // item boundaries after a fling.
                    val listState = rememberLazyListState()
                    LazyRow(
                        modifier = Modifier.fillMaxWidth(),
                        state = listState,
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        flingBehavior = rememberSnapFlingBehavior(listState)
                    ) {
                        // Each group is one item, drawn as a stacked column at itemWidth.
                        items(files) { group ->
                            MultiMusicItemContent(
                                group, onFile, onFileMore, Modifier.width(itemWidth)
                            )
                        }
                    }
                }
            }

            if (albumCount > 0) {
                // The album header mirrors the music header but opens the full album list.
                item {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 8.dp)
                            .debouncedClickable { onAllAlbum() },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        BodyText(stringResource(R.string.music_albums), fontWeight = FontWeight.Bold)
                        Spacer(modifier = Modifier.weight(1f))
                        LabelLightText(albumCount.toString())
                        Spacer(modifier = Modifier.width(3.dp))
                        ImmutableImage(R.mipmap.ic_right_arrow, Modifier.size(12.dp))
                    }
                }
                item {
                    // Albums scroll freely without snapping. Each card is half of itemWidth and is
                    // clickable as a whole.
                    LazyRow(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        items(albumList) { album ->
                            ArtistAlbumItem(
                                album.cover,
                                album.title,
                                album.artistName,
                                album.images,
                                Modifier
                                    .width(itemWidth / 2f)
                                    .debouncedClickable { onAlbum(album) }
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws one group of files as a vertical stack. Each row is clickable for playback and has a
 * separate more action that reports only the fid.
 */
@Composable
fun MultiMusicItemContent(
    list: List<MusicArtistFileItem>,
    onFile: (file: MusicArtistFileItem) -> Unit,
    onFileMore: (fid: String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        // key(item.fid) ties each row's composition to its fid, so remembered values follow the
        // file rather than its position in the group.
        list.forEachIndexed { index, item ->
            key(item.fid) {
                // index is passed 1-based, so the first row of a group receives 1.
                MusicFileItemRow(
                    item = item,
                    index = index + 1,
                    modifier = Modifier
                        .fillMaxWidth()
                        .debouncedClickable {
                            // Items flagged with error == 1 do not react to clicks
                            if (item.error != 1) {
                                onFile(item)
                            }
                        },
                    onMore = { onFileMore(item.fid) }
                )
                // Spacing goes only between rows, so a group of n rows has n - 1 gaps of 10dp.
                if (index != list.lastIndex) {
                    Spacer(modifier = Modifier.height(10.dp))
                }
            }
        }
    }
}

/**
 * Draws one file row: a 40dp rounded thumbnail, a one-line title over a one-line artist/album
 * line, and a trailing more icon.
 */
@Composable
private fun MusicFileItemRow(
    item: MusicArtistFileItem,
    index: Int,
    modifier: Modifier = Modifier,
    onMore: () -> Unit,
) {
    // info joins artist and album with " - " only when both are non-blank. For example, "A" and
    // "B" give "A - B", album "B" alone gives "B", and two blanks give an empty line. It is
    // recomputed only when artist or album changes.
    val info = remember(item.artist, item.album) {
        buildString {
            if (item.artist.isNotBlank()) append(item.artist)
            if (item.album.isNotBlank()) {
                if (item.artist.isNotBlank()) append(" - ")
                append(item.album)
            }
        }
    }
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(RoundedCornerShape(8.dp)),
        ) {
            // A blank thumb shows a plain container-coloured square, so rows without artwork keep
            // the same layout.
            if (item.thumb.isNotBlank()) {
                AsyncImage(
                    model = item.thumb,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            } else {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(FebTheme.colors.container)
                )
            }
        }
        Spacer(modifier = Modifier.width(8.dp))
        Column(modifier = Modifier.weight(1f)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                val title = item.title
                // A blank title falls back to the file name.
                BodyText(
                    if (title.isBlank()) item.fileName else title,
                    Modifier.fillMaxWidth(),
                    maxLines = 1,
                )
            }
            Spacer(modifier = Modifier.height(4.dp))
            LabelLightText(info, Modifier.fillMaxWidth(), maxLines = 1)
        }
        // The more icon has its own clickable that calls onMore, which the parent binds to
        // onFileMore with this row's fid.
        ImmutableImage(
            R.mipmap.ic_vertical_more,
            Modifier
                .size(16.dp)
                .debouncedClickable { onMore() },
        )
    }
}

/**
 * Draws a square album card with a bold title and a light subtitle, each limited to one line.
 */
@Composable
fun ArtistAlbumItem(
    poster: String,
    title: String,
    subtitle: String,
    list: List<String>,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        // aspectRatio(1f) makes the cover as tall as the card is wide, and the container colour
        // fills the square behind whatever image is drawn.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clip(RoundedCornerShape(10.dp))
                .background(FebTheme.colors.container)
        ) {
            // The cover is chosen in order: poster if non-empty, otherwise the first entry of
            // list, otherwise the bundled default. For example, an empty poster with two images
            // shows the first image.
            when {
                poster.isNotEmpty() -> {
                    AsyncImage(
                        model = poster,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                }

                list.isNotEmpty() -> {
                    AsyncImage(
                        model = list.first(),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                }

                else -> {
                    ImmutableImage(R.mipmap.ic_music_list_default, Modifier.fillMaxSize())
                }
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        BodyText(
            title,
            Modifier.fillMaxWidth(),
            fontWeight = FontWeight.Bold,
            maxLines = 1
        )
        Spacer(modifier = Modifier.height(4.dp))
        LabelLightText(
            subtitle,
            Modifier.fillMaxWidth(),
            maxLines = 1
        )
    }
}

/**
 * The preview applies only the theme and composes no content inside it.
 */
@DevicePreviews
@Composable
private fun MusicArtistDetailScreenPreview() {
    FebTheme {
    }
}
