/*
 * Renders an album detail page: a collapsing header with cover art, description, artists and two
 * action buttons, a top bar that fades in as the header scrolls away, and a grid of the album's
 * music files in list or thumbnail mode. MusicAlbumDetailScreen collects the view model's uiState
 * and playActionUiState and shows a loading or error scaffold until the state is Success. It then
 * passes the data and callbacks down through MainContent and MusicWithFilesScaffoldLocal into
 * MusicScaffoldLocal, which fills the slots of MusicListAdaptiveScaffold. Play actions become
 * onPlayMusic calls carrying a file id, the album id and a random flag, while sort, display type,
 * pinning and download go back to the view model. The cover is a shared element keyed by album id
 * and origin, so the success branch needs LocalSharedTransitionScope to be provided.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.albumdetail

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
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
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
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
import androidx.compose.runtime.CompositionLocalProvider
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.rememberAsyncImagePainter
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.navigation.LocalNavAnimatedVisibilityScope
import com.soltetec.diskpanda.core.navigation.LocalSharedTransitionScope
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.CollapsingHeaderState
import com.soltetec.diskpanda.core.ui.DefaultEmptyContent
import com.soltetec.diskpanda.core.ui.ExpandableText
import com.soltetec.diskpanda.core.ui.LabelMainText
import com.soltetec.diskpanda.core.ui.LabelSecondText
import com.soltetec.diskpanda.core.ui.LoadingContent
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.MessageHintDialog
import com.soltetec.diskpanda.core.ui.MultiImages
import com.soltetec.diskpanda.core.ui.PopupActions
import com.soltetec.diskpanda.core.ui.RemoteImage
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.core.ui.UserAvatar
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.core.ui.lazyItemKey
import com.soltetec.diskpanda.feature.music.api.bridge.MusicAlbumDetailData
import com.soltetec.diskpanda.feature.music.api.bridge.MusicAlbumDetailFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicAlbumDetailUiState
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistListItem
import com.soltetec.diskpanda.feature.music.impl.composable.MusicFileListItem
import com.soltetec.diskpanda.feature.music.impl.composable.MusicFileThumbItem
import com.soltetec.diskpanda.feature.music.impl.composable.MusicListAdaptiveScaffold
import com.soltetec.diskpanda.feature.music.impl.composable.SafeArtistFlowRow
import com.soltetec.diskpanda.feature.music.impl.pages.albums.MusicAlbumSharedElementFrom
import com.soltetec.diskpanda.feature.music.impl.pages.albums.MusicAlbumSharedElementKey
import kotlin.math.roundToInt

/**
 * Builds the overflow menu and the header's description and image slots from the album data, and
 * maps the generic scaffold callbacks onto the album-specific ones supplied by
 * MusicAlbumDetailScreen.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
private fun MainContent(
    sharedTransitionScope: SharedTransitionScope,
    animatedVisibilityScope: AnimatedVisibilityScope,
    data: MusicAlbumDetailData,
    state: PlayActionState,
    from: MusicAlbumSharedElementFrom?,
    onBack: () -> Unit,
    onToggleSort: () -> Unit,
    onPlay: () -> Unit,
    onRandom: () -> Unit,
    onContinue: () -> Unit,
    onToggleType: () -> Unit,
    onDownload: () -> Unit,
    onFileClick: (MusicAlbumDetailFileItem) -> Unit,
    onFileMoreClick: (MusicAlbumDetailFileItem) -> Unit,
    onArtistClick: (String) -> Unit,
    onMoreArtistClick: (List<MusicArtistListItem>) -> Unit,
    onToTop: () -> Unit,
    onCustomCover: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Read here so the remembered menu labels can be resolved with getString outside composable
    // resource calls.
    val context = LocalContext.current
    // Keyed on data.top only, so the pin label is rebuilt whenever the pinned flag changes. For
    // example, top == 1 yields the cancel-pin label at index 1, and any other value yields the
    // plain pin label.
    val moreList = remember(data.top) {
        listOf(
            context.getString(R.string.download),
            context.getString(if (data.top == 1) R.string.cancel_pin_to_top else R.string.to_top),
            context.getString(R.string.custom_cover),
        )
    }
    // count is turned into text here because the description slot only checks whether it is blank.
    MusicWithFilesScaffoldLocal(
        artistList = data.artistList,
        lastPlayFilename = state.lastPlayFilename,
        reverse = state.reverse,
        type = state.type,
        files = data.files,
        title = data.title,
        count = state.count.toString(),
        descContent = {
            Column(modifier = Modifier.fillMaxWidth()) {
                // The release line and its 8.dp gap appear only when the release text has
                // non-whitespace content, so albums without a date start straight with the
                // description.
                if (data.release.isNotBlank()) {
                    BodyText("Released Date: ${data.release}", fontWeight = FontWeight.Bold)
                    Spacer(modifier = Modifier.height(8.dp))
                }
                // Shows at most three lines of the description until it is expanded, in the
                // theme's secondary text colour.
                ExpandableText(
                    data.desc,
                    14.sp,
                    Modifier.fillMaxWidth(),
                    style = TextStyle(color = FebTheme.colors.secondaryText),
                    collapsedMaxLine = 3,
                )
            }
        },
        imageContent = {
            if (data.images.isNotEmpty()) {
                // Multiple images take precedence over the single cover. Both branches use the
                // same shared element key, so the transition matches whichever one is composed.
                MultiImages(
                    data.images,
                    with(sharedTransitionScope) {
                        // The key must equal the one used on the screen the user came from. A null
                        // from falls back to ALBUM_LIST, the same value as the default parameter
                        // of MusicAlbumDetailScreen.
                        Modifier.sharedElement(
                            rememberSharedContentState(MusicAlbumSharedElementKey(data.id, from ?: MusicAlbumSharedElementFrom.ALBUM_LIST)),
                            animatedVisibilityScope,
                        )
                    }.fillMaxSize(),
                    0.dp,
                )
            } else {
                // R.mipmap.ic_music_list_default is passed alongside the cover URL for the case
                // where images is empty.
                RemoteImage(
                    data.cover,
                    with(sharedTransitionScope) {
                        // Same key as the MultiImages branch, so the shared element animates the
                        // same way whichever branch is composed.
                        Modifier.sharedElement(
                            rememberSharedContentState(MusicAlbumSharedElementKey(data.id, from ?: MusicAlbumSharedElementFrom.ALBUM_LIST)),
                            animatedVisibilityScope,
                        )
                    }.fillMaxSize(),
                    R.mipmap.ic_music_list_default,
                )
            }
        },
        onPlay = onPlay,
        onRandom = onRandom,
        onFileMoreClick = onFileMoreClick,
        onFileClick = onFileClick,
        onToggleType = onToggleType,
        onContinue = onContinue,
        onToggleSort = onToggleSort,
        onBack = onBack,
        onArtistClick = onArtistClick,
        onMoreArtistClick = onMoreArtistClick,
        modifier = with(animatedVisibilityScope) { modifier.animateEnterExit() },
        moreItems = moreList,
        // Indexes follow the order of moreList
        onMoreItemClick = { _, index ->
            when (index) {
                // Index 0 only raises the confirmation dialog in MusicAlbumDetailScreen;
                // downloading starts after the user confirms.
                0 -> onDownload()
                // Index 1 calls viewModel.toTop for both the pin and cancel-pin labels; the label
                // alone reflects the current data.top.
                1 -> onToTop()
                // Index 2 forwards the album id to onCustomCoverClick.
                2 -> onCustomCover()
            }
        },
    )
}

/**
 * Entry point of the page: chooses between the loading or error scaffold and the full detail
 * content, and owns the download-confirmation dialog state.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun MusicAlbumDetailScreen(
    animatedVisibilityScope: AnimatedVisibilityScope,
    viewModel: MusicAlbumDetailViewModel,
    from: MusicAlbumSharedElementFrom? = MusicAlbumSharedElementFrom.ALBUM_LIST,
    backClick: () -> Unit,
    onArtistClick: (String) -> Unit,
    onMoreArtistClick: (List<MusicArtistListItem>) -> Unit,
    onCustomCoverClick: (String) -> Unit,
    onPlayMusic: (fid: String, albumId: String, isRandom: Boolean) -> Unit,
    onFileMoreClick: (fileId: String) -> Unit,
) {
    // Lifecycle-aware collection, so the page stops observing the flows while the lifecycle is
    // below the started state.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Supplies sort order, display type, count and the last-played file to the header and the
    // list.
    val playActionUiState by viewModel.playActionUiState.collectAsStateWithLifecycle()
    // Loading and Error states both take this branch. Success data is not cached here, so a later
    // non-Success emission returns to the loading scaffold.
    if (uiState !is MusicAlbumDetailUiState.Success) {
        // Empty title and a back action, so the user can still leave while loading or after an
        // error.
        ScaffoldDefault(
            "",
            backClick,
            Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background)
                .statusBarsPadding(),
        ) {
            // The error text is passed only in the Error state. Retry calls viewModel.refresh,
            // which is expected to emit Loading and then Success or Error again.
            LoadingContent(
                uiState is MusicAlbumDetailUiState.Loading,
                false,
                if (uiState is MusicAlbumDetailUiState.Error) (uiState as MusicAlbumDetailUiState.Error).error else "",
                Modifier.fillMaxSize(),
                onRetry = { viewModel.refresh() },
            ) {}
        }
    } else {
        // Publishes this destination's AnimatedVisibilityScope to every descendant that reads
        // LocalNavAnimatedVisibilityScope.
        CompositionLocalProvider(LocalNavAnimatedVisibilityScope provides animatedVisibilityScope) {
            // The shared-element modifiers in MainContent need this scope, so it is checked for
            // null before any content is built.
            val sharedTransitionScope = LocalSharedTransitionScope.current
            // Smart-casting the local val lets MainContent receive a non-null
            // SharedTransitionScope.
            if (sharedTransitionScope != null) {
                // The cast holds because the enclosing else branch runs only when uiState is
                // Success.
                val data = (uiState as MusicAlbumDetailUiState.Success).data
                // Remembered in this Success branch, so it is reset when the state leaves Success
                // and the branch leaves composition.
                var showDownloadDialog by remember { mutableStateOf(false) }
                // viewModel.loading drives the wrapper, and its dismiss callback clears that flag
                // directly on the view model.
                LoadingDialogContainer(
                    viewModel.loading,
                    { viewModel.loading = false },
                    Modifier.navigationBarsPadding(),
                ) {
                    // All callbacks close over this snapshot of data, so play requests use the
                    // file order of the current emission.
                    MainContent(
                        sharedTransitionScope = sharedTransitionScope,
                        animatedVisibilityScope = animatedVisibilityScope,
                        data = data,
                        state = playActionUiState,
                        from = from,
                        onBack = backClick,
                        onToggleSort = { viewModel.toggleSort() },
                        onPlay = {
                            data.files.firstOrNull()?.let { onPlayMusic(it.fid, data.id, false) }
                        },
                        onRandom = {
                            data.files.firstOrNull()?.let { onPlayMusic(it.fid, data.id, true) }
                        },
                        onContinue = {
                            if (playActionUiState.lastPlayFid.isNotEmpty()) {
                                // Plays the stored last file id within this album. When that id is
                                // empty, the tap does nothing, even though the continue row
                                // depends on lastPlayFilename rather than this id.
                                onPlayMusic(playActionUiState.lastPlayFid, data.id, false)
                            }
                        },
                        onToggleType = { viewModel.toggleDisplayType() },
                        onDownload = { showDownloadDialog = true },
                        onFileClick = { onPlayMusic(it.fid, data.id, false) },
                        onFileMoreClick = { file -> onFileMoreClick(file.fid) },
                        onArtistClick = onArtistClick,
                        onMoreArtistClick = onMoreArtistClick,
                        onToTop = { viewModel.toTop() },
                        onCustomCover = { onCustomCoverClick(data.id) },
                    )
                }
                // The dialog is composed in this scope, outside LoadingDialogContainer.
                if (showDownloadDialog) {
                    // Captures the current file list, so the message count and the files sent on
                    // confirm come from the same list.
                    val files = data.files
                    // The plural is chosen by files.size and also formatted with it. For example,
                    // 12 files give the plural form for 12 with the number 12 filled in.
                    MessageHintDialog(
                        pluralStringResource(R.plurals.sureToDownloadFiles, files.size, files.size),
                        onDismiss = { showDownloadDialog = false },
                    ) {
                        // Confirming hands the whole list to the view model; dismissing only
                        // clears the flag.
                        viewModel.downloadMusicFiles(files)
                    }
                }
            } else {
                // Shown instead of the page when no SharedTransitionScope is provided, so the
                // shared-element code never runs without one.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(MaterialTheme.colorScheme.background)
                        .statusBarsPadding()
                ) {
                    // Plain text on the background colour, with status bar padding and no back
                    // action.
                    BodyText("Error: LocalSharedTransitionScope is null")
                }
            }
        }
    }
}

/**
 * Fills the four slots of MusicListAdaptiveScaffold: header image, description block, top bar and
 * body. Each of the first three receives an optional CollapsingHeaderState that decides whether it
 * follows the scroll or fills its space.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun MusicScaffoldLocal(
    artistList: List<MusicArtistListItem>,
    reverse: Boolean,
    type: LazyMusicItemsType,
    title: String,
    count: String,
    descContent: @Composable () -> Unit,
    imageContent: @Composable () -> Unit,
    onPlay: () -> Unit,
    onRandom: () -> Unit,
    onToggleType: () -> Unit,
    onArtistClick: (String) -> Unit,
    onMoreArtistClick: (List<MusicArtistListItem>) -> Unit,
    onToggleSort: () -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    showMore: Boolean = true,
    showSortAndType: Boolean = true,
    moreItems: List<String> = emptyList(),
    onMoreItemClick: (String, Int) -> Unit = { _, _ -> },
    content: @Composable (PaddingValues, @Composable () -> Unit) -> Unit,
) {
    // Fixed header height used both for sizing and, in pixels, as the denominator of the top bar
    // fade.
    val headerHeight = 300.dp
    val density = LocalDensity.current
    // Recomputed only when density changes. For example, 300.dp at density 2.0 gives 600 px.
    val headerHeightPx = remember(density) { with(density) { headerHeight.toPx() } }
    // Read once in composable scope, because the top bar slot later blends toward this colour.
    val primaryText = FebTheme.colors.primaryText
    val backgroundColor = MaterialTheme.colorScheme.background
    MusicListAdaptiveScaffold(
        { state: CollapsingHeaderState? ->
            // Without a collapsing state the header fills the pane, otherwise it follows the scroll offset
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .then(
                        if (state == null) {
                            // Without collapsing state the image box fills whatever size the
                            // adaptive scaffold gives it.
                            Modifier.fillMaxSize()
                        } else {
                            // The lambda form of offset reads headerOffsetPx during layout, so
                            // scrolling moves the header without recomposing it.
                            Modifier
                                .height(headerHeight)
                                .offset { IntOffset(0, state.headerOffsetPx.roundToInt()) }
                        }
                    )
            ) {
                // The gradient Spacer is drawn after the image, so it lies on top, fading from
                // transparent to 80 % black and keeping the white description text readable.
                imageContent()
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
                count = count,
                content = descContent,
                onArtistClick = onArtistClick,
                onMoreArtistClick = onMoreArtistClick,
                onPlay = onPlay,
                onRandom = onRandom,
                modifier = Modifier
                    .fillMaxWidth()
                    .then(
                        if (state == null) {
                            // Uses the same sizing rule as the image slot, so description and
                            // image stay aligned and move together.
                            Modifier.fillMaxSize()
                        } else {
                            // The same height and offset as the image box. The padding and bottom
                            // wrap that follow pin the description to the lower edge of the 300.dp
                            // area.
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
            var barColor = backgroundColor
            // Without collapsing state the bar keeps the opaque background and the primary text
            // colour.
            var titleColor = primaryText
            if (state != null) {
                // 0 while the header is fully shown, 1 once it has scrolled away
                val progress = (-state.headerOffsetPx / headerHeightPx).coerceIn(0f, 1f)
                // Example: with headerOffsetPx of -150 and a 600 px header, progress is 0.25, so
                // the bar is 25 % opaque. Offsets past -600 are clamped to 1.
                barColor = barColor.copy(alpha = progress)
                // At progress 0 the title and icons are white over the dark gradient, and they
                // reach the theme's primary text colour once the bar is opaque.
                titleColor = lerp(Color.White, titleColor, progress)
            }
            // containerColor and scrolledContainerColor are set to the same value, so only the
            // computed progress controls the bar's colour.
            TopAppBar(
                title = {
                    Text(
                        title,
                        modifier = Modifier.wrapContentHeight(Alignment.CenterVertically),
                        maxLines = 1,
                        style = TextStyle(color = titleColor, fontSize = 20.sp, fontWeight = FontWeight.Bold),
                    )
                },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        // The tint is titleColor, so the back arrow fades along with the title.
                        Icon(
                            rememberAsyncImagePainter(R.mipmap.ic_back),
                            "back",
                            Modifier.size(20.dp),
                            titleColor,
                        )
                    }
                },
                actions = {
                    if (showSortAndType) {
                        // The icon shows the current mode: NORMAL uses the list-mode image and
                        // THUMB the thumb-mode image. Tapping defers to onToggleType.
                        IconButton(onClick = onToggleType) {
                            Icon(
                                rememberAsyncImagePainter(
                                    when (type) {
                                        // The when covers both enum values with no else, so adding
                                        // a value to LazyMusicItemsType requires a new branch
                                        // here.
                                        LazyMusicItemsType.NORMAL -> R.mipmap.ic_music_file_list_mode
                                        LazyMusicItemsType.THUMB -> R.mipmap.ic_music_file_thumb_mode
                                    }
                                ),
                                null,
                                Modifier.size(20.dp),
                                titleColor,
                            )
                        }
                        // reverse false shows ic_sort and true shows ic_review_sort_time; the
                        // order change itself happens in onToggleSort.
                        IconButton(onClick = onToggleSort) {
                            Icon(
                                rememberAsyncImagePainter(if (!reverse) R.mipmap.ic_sort else R.mipmap.ic_review_sort_time),
                                null,
                                Modifier.size(16.dp),
                                titleColor,
                            )
                        }
                    }
                    if (showMore) {
                        // Menu visibility is local to this bar and is remembered only while
                        // showMore stays true.
                        var showMenu by remember { mutableStateOf(false) }
                        // The popup is composed inside the IconButton so that it is anchored to
                        // the more icon.
                        Column {
                            IconButton(onClick = { showMenu = true }) {
                                // Tinted with titleColor like the other bar icons.
                                Icon(
                                    rememberAsyncImagePainter(R.mipmap.ic_white_horizontal_more),
                                    null,
                                    Modifier.size(20.dp),
                                    titleColor,
                                )
                                // The popup stays composed until its dismiss callback sets
                                // showMenu back to false.
                                if (showMenu) {
                                    // PopupActions reports (index, text), and the call swaps them
                                    // into the (text, index) order of onMoreItemClick.
                                    PopupActions(
                                        moreItems,
                                        true,
                                        { showMenu = false },
                                        onItemClick = { index, text -> onMoreItemClick(text, index) },
                                    )
                                }
                            }
                        }
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = barColor,
                    scrolledContainerColor = barColor,
                ),
            )
        },
        { it: PaddingValues ->
            content(it) {}
        },
        modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
    )
}

/**
 * Adds the file grid to MusicScaffoldLocal. The body shows an empty placeholder when there are no
 * files, and otherwise a grid whose header rows come before the files.
 */
@Composable
private fun MusicWithFilesScaffoldLocal(
    artistList: List<MusicArtistListItem>,
    lastPlayFilename: String,
    reverse: Boolean,
    type: LazyMusicItemsType,
    files: List<MusicAlbumDetailFileItem>,
    title: String,
    count: String,
    descContent: @Composable () -> Unit,
    imageContent: @Composable () -> Unit,
    onPlay: () -> Unit,
    onRandom: () -> Unit,
    onFileMoreClick: (MusicAlbumDetailFileItem) -> Unit,
    onFileClick: (MusicAlbumDetailFileItem) -> Unit,
    onToggleType: () -> Unit,
    onContinue: () -> Unit,
    onToggleSort: () -> Unit,
    onBack: () -> Unit,
    onArtistClick: (String) -> Unit,
    onMoreArtistClick: (List<MusicArtistListItem>) -> Unit,
    modifier: Modifier = Modifier,
    moreItems: List<String> = emptyList(),
    onMoreItemClick: (String, Int) -> Unit = { _, _ -> },
    showMore: Boolean = true,
) {
    // showSortAndType keeps its default of true, so the type and sort buttons always appear on
    // this page.
    MusicScaffoldLocal(
        artistList = artistList,
        reverse = reverse,
        type = type,
        title = title,
        count = count,
        descContent = descContent,
        imageContent = imageContent,
        onPlay = onPlay,
        onRandom = onRandom,
        onToggleType = onToggleType,
        onArtistClick = onArtistClick,
        onMoreArtistClick = onMoreArtistClick,
        onToggleSort = onToggleSort,
        onBack = onBack,
        modifier = modifier,
        showMore = showMore,
        moreItems = moreItems,
        onMoreItemClick = onMoreItemClick,
    ) { padding, topContent ->
        if (files.isEmpty()) {
            // The body's padding is applied so the placeholder is not covered by the top bar.
            DefaultEmptyContent(Modifier.fillMaxSize().padding(padding))
        } else {
            // padding from the scaffold goes on the grid's modifier rather than contentPadding, so
            // the grid area itself starts below the bar.
            LazyMusicItemsLocal(
                type = type,
                list = files,
                header = {
                    item(span = { GridItemSpan(maxLineSpan) }) {
                        // MusicScaffoldLocal's content slot passes an empty lambda here, so this
                        // full-row item composes nothing from topContent.
                        topContent()
                    }
                    if (lastPlayFilename.isNotEmpty()) {
                        // Added only when a last-played filename is known; the tap goes to
                        // onContinue, which checks lastPlayFid separately.
                        item(span = { GridItemSpan(maxLineSpan) }) {
                            // The Box lets the row align to the start instead of stretching to
                            // full width.
                            Box(modifier = Modifier.fillMaxWidth()) {
                                // debouncedClickable comes before background and padding, so the
                                // clickable area covers the whole highlighted row.
                                Row(
                                    modifier = Modifier
                                        .debouncedClickable { onContinue() }
                                        .wrapContentSize()
                                        .background(FebTheme.colors.container, RoundedCornerShape(12.dp))
                                        .padding(top = 12.dp, bottom = 12.dp)
                                        .align(Alignment.CenterStart),
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    // Underlined primary-colour label, followed by the filename
                                    // cut to one line.
                                    Text(
                                        stringResource(R.string.continue_text),
                                        style = TextStyle(
                                            color = MaterialTheme.colorScheme.primary,
                                            fontSize = 14.sp,
                                            textDecoration = TextDecoration.Underline,
                                        ),
                                    )
                                    // A 3.dp gap separates the label from the filename.
                                    Spacer(modifier = Modifier.width(3.dp))
                                    // The filename comes from playActionUiState.lastPlayFilename.
                                    LabelSecondText(lastPlayFilename, maxLines = 1)
                                }
                            }
                        }
                    }
                },
                onMoreClick = onFileMoreClick,
                onItemClick = onFileClick,
                modifier = Modifier.fillMaxSize().padding(padding),
            )
        }
    }
}

/**
 * Lays out the header's text block from top to bottom: a 48.dp row holding the count, the caller's
 * description, an optional artist row and the two action buttons.
 */
@Composable
private fun DescContentLocal(
    list: List<MusicArtistListItem>,
    title: String,
    count: String,
    content: @Composable () -> Unit,
    onArtistClick: (String) -> Unit,
    onMoreArtistClick: (List<MusicArtistListItem>) -> Unit,
    onPlay: () -> Unit,
    onRandom: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // BottomCenter alignment, together with the caller's bottom wrap, keeps this block at the
    // lower edge of the header.
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // Elements stack in source order, so the play buttons are always the last line.
        Column(modifier = Modifier.fillMaxWidth()) {
            // The row keeps its 48.dp height even when count is blank, which leaves a fixed gap
            // above the description.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Skipped for blank text. From MainContent it receives state.count.toString().
                if (count.isNotBlank()) {
                    // A 5.dp inset before the count, matching the 5.dp gap used after artist
                    // avatars.
                    Spacer(modifier = Modifier.width(5.dp))
                    // White at 50 % alpha, for display on the dark gradient.
                    Text(
                        count,
                        color = Color.White.copy(alpha = 0.5f),
                        fontSize = 12.sp,
                    )
                }
            }
            // Caller-supplied description, such as the release date and expandable text from
            // MainContent.
            content()
            // With no artists, both spacers are skipped as well, so the buttons follow the
            // description directly.
            if (list.isNotEmpty()) {
                // 8.dp above and 16.dp below the artist row.
                Spacer(modifier = Modifier.height(8.dp))
                // Forwards both artist callbacks unchanged.
                ArtistContentLocal(
                    list = list,
                    onMoreArtistClick = onMoreArtistClick,
                    onArtistClick = onArtistClick,
                )
                // 16.dp gap before the buttons.
                Spacer(modifier = Modifier.height(16.dp))
            }
            // Passed positionally: onPlay goes to the left button and onRandom to the right.
            ActionButtonsLocal(onPlay, onRandom)
        }
    }
}

/**
 * Shows one avatar-and-name chip per artist inside SafeArtistFlowRow, plus an underlined "more"
 * link that hands the full list to onMoreArtistClick.
 */
@Composable
private fun ArtistContentLocal(
    list: List<MusicArtistListItem>,
    onMoreArtistClick: (list: List<MusicArtistListItem>) -> Unit,
    onArtistClick: (id: String) -> Unit,
) {
    // showMore is true only for two or more artists; what happens with the chips that do not fit
    // is up to SafeArtistFlowRow.
    SafeArtistFlowRow(
        moreContent = {
            val more = stringResource(R.string.more)
            LabelMainText(
                more,
                modifier = Modifier
                    .alignByBaseline()
                    .debouncedClickable {
                        // Passes the complete list, not only the artists that are visible.
                        onMoreArtistClick(list)
                    },
                style = TextStyle(textDecoration = TextDecoration.Underline),
            )
        },
        showMore = list.size > 1,
        content = {
            list.forEach { item ->
                key(item.id) {
                    // Wrapped in key(item.id), so each chip's composition follows its artist id
                    // when the list order changes.
                    Row(
                        modifier = Modifier
                            .debouncedClickable {
                                // Only the artist id is reported; name and cover are used for
                                // display only.
                                onArtistClick(item.id)
                            },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // A 20.dp avatar built from the artist's name and cover.
                        UserAvatar(
                            item.name,
                            item.cover,
                            Modifier.size(20.dp),
                        )
                        // 5.dp gap between avatar and name.
                        Spacer(modifier = Modifier.width(5.dp))
                        // Single-line name at 60 % white, slightly brighter than the count text.
                        Text(
                            item.name,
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
 * Chooses between a list grid and a thumbnail grid by type. Both call the header builder first, so
 * header rows always come before the file items.
 */
@Composable
private fun LazyMusicItemsLocal(
    type: LazyMusicItemsType,
    list: List<MusicAlbumDetailFileItem>,
    header: LazyGridScope.() -> Unit,
    onMoreClick: (MusicAlbumDetailFileItem) -> Unit,
    onItemClick: (MusicAlbumDetailFileItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The branches differ only in minimum column width and item composable. Spacing and padding
    // are identical, so switching modes keeps the same margins.
    when (type) {
        // Example: GridCells.Adaptive fits as many columns of at least 300.dp as the width allows,
        // so 668.dp of usable width with 8.dp gaps gives (668+8)/(300+8), or 2 columns.
        LazyMusicItemsType.NORMAL -> {
            // Width below 300.dp still gives one column.
            LazyVerticalGrid(
                columns = GridCells.Adaptive(300.dp),
                modifier = modifier,
                contentPadding = PaddingValues(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Must run before itemsIndexed so the header items occupy the first grid rows.
                header()
                // Item keys come from lazyItemKey built on each file's fid, so scroll position and
                // item state follow files across sort changes.
                itemsIndexed(list, key = lazyItemKey(list, { it.fid })) { _, item ->
                    MusicFileListItem(
                        item = item,
                        onClick = { onItemClick(item) },
                        onMoreClick = { onMoreClick(item) },
                    )
                }
            }
        }

        // The same 668.dp width with a 150.dp minimum gives (668+8)/(150+8), or 4 columns.
        LazyMusicItemsType.THUMB -> {
            // Same arrangement as the list mode, with only the column width changed.
            LazyVerticalGrid(
                columns = GridCells.Adaptive(150.dp),
                modifier = modifier,
                contentPadding = PaddingValues(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Same header placement as the list mode.
                header()
                // Keyed the same way, on fid through lazyItemKey.
                itemsIndexed(list, key = lazyItemKey(list, { it.fid })) { _, item ->
                    MusicFileThumbItem(
                        item = item,
                        onClick = { onItemClick(item) },
                        onMoreClick = { onMoreClick(item) },
                    )
                }
            }
        }
    }
}

/**
 * Two equal-width buttons in one row. MusicAlbumDetailScreen routes onFirst to play-from-start and
 * onSecond to random play.
 */
@Composable
private fun ActionButtonsLocal(
    onFirst: () -> Unit,
    onSecond: () -> Unit,
    modifier: Modifier = Modifier
) {
    // fillMaxWidth lets the two weighted buttons split the available width.
    Row(
        modifier = modifier
            .fillMaxWidth(),
    ) {
        // weight(1f) on both buttons, with a 12.dp spacer between them, gives each half of the
        // remaining width.
        Button(
            onFirst,
            modifier = Modifier.weight(
                1f,
            )
                .height(40.dp),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Color.White.copy(alpha = 0.3f)),
        ) {
            Text("")
        }
        // The 12.dp gap is the only fixed-width element in the row.
        Spacer(modifier = Modifier.width(12.dp))
        // The same shape, height and 30 % white container as the first button.
        Button(
            onSecond,
            modifier = Modifier.weight(
                1f,
            )
                .height(40.dp),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Color.White.copy(alpha = 0.3f)),
        ) {
            Text("")
        }
    }
}
