/*
 * Shows an artist's detail page: a background poster that takes part in a shared-element
 * transition, a horizontally snapping row of the artist's tracks and a row of their albums, with
 * header rows that lead to the full track and album lists. The two public entry points only
 * publish the navigation AnimatedVisibilityScope through LocalNavAnimatedVisibilityScope and
 * delegate to MusicArtistDetailContent. That function reads MusicArtistDetailViewModel's state and
 * shows either a loading or error scaffold or, on success, MainContent. MainContent and
 * FilesAlbumContent only render data and report clicks; every navigation and dialog is decided in
 * MusicArtistDetailContent.
 */
package com.soltetec.diskpanda.compose.ui.music

import androidx.compose.runtime.Composable
import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.android.resources.R
import com.ramcosta.composedestinations.generated.destinations.MusicAlbumDetailScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MusicArtistAlbumsScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MusicArtistFilesScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MusicPlayBottomScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.base.LabelLightText
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LoadingContent
import com.soltetec.diskpanda.compose.ui.common.TabScaffold
import com.soltetec.diskpanda.compose.ui.common.composables.RemoteImage
import com.soltetec.diskpanda.compose.ui.main.LocalNavAnimatedVisibilityScope
import com.soltetec.diskpanda.compose.ui.main.LocalSharedTransitionScope
import com.soltetec.diskpanda.compose.ui.music.composable.LazyMusicItems2
import com.soltetec.diskpanda.compose.ui.music.composable.LazyMusicItemsType
import com.soltetec.diskpanda.compose.ui.music.composable.MusicItem
import com.soltetec.diskpanda.compose.ui.music.composable.MusicScaffold
import com.soltetec.diskpanda.compose.util.FileShareType
import com.soltetec.diskpanda.compose.util.MusicAlbumSharedElementFrom
import com.soltetec.diskpanda.compose.util.MusicArtistSharedElementFrom
import com.soltetec.diskpanda.compose.util.MusicArtistSharedElementKey
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.db.entity.music.OfflineMusicFile
import com.soltetec.diskpanda.db.entity.music.toFilePreviewModel
import com.soltetec.diskpanda.db.entity.music.album.MusicAlbumEntity
import com.soltetec.diskpanda.db.entity.music.album.MusicAlbumWithImages
import com.soltetec.diskpanda.db.entity.music.album.toMusicAlbum
import com.soltetec.diskpanda.db.entity.music.artist.MusicArtistEntity
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.MusicFiles
import com.soltetec.diskpanda.utils.StringUtils
import com.soltetec.diskpanda.utils.getActivity
import com.soltetec.diskpanda.utils.showDialogFragment
import com.soltetec.diskpanda.view.dialog.MusicFileMoreDialogFragment

@Composable
internal fun headerPlaceholderContent() = Unit

@Composable
internal fun bodyPlaceholderContent() = Unit

/**
 * Provides the given AnimatedVisibilityScope as LocalNavAnimatedVisibilityScope, which MainContent
 * reads with a non-null assertion, then shows the shared detail content. artist may be null, in
 * which case fromArtistId is the id used for playback and navigation.
 */
@Composable
fun MusicArtistDetailScreen(
    navigator: DestinationsNavigator,
    animatedVisibilityScope: AnimatedVisibilityScope,
    artist: MusicArtist? = null,
    fromArtistId: String = "",
    from: MusicArtistSharedElementFrom? = MusicArtistSharedElementFrom.MUSIC_HOME,
) {
    CompositionLocalProvider(
        LocalNavAnimatedVisibilityScope provides animatedVisibilityScope,
    ) {
        MusicArtistDetailContent(
            navigator,
            artist = artist,
            fromArtistId = fromArtistId,
            from
        )
    }
}

/**
 * Has the same body as MusicArtistDetailScreen, so both entry points show identical content.
 */
@Composable
fun MusicArtistDetailSlideScreen(
    navigator: DestinationsNavigator,
    animatedVisibilityScope: AnimatedVisibilityScope,
    artist: MusicArtist? = null,
    fromArtistId: String = "",
    from: MusicArtistSharedElementFrom? = MusicArtistSharedElementFrom.MUSIC_HOME,
) {
    CompositionLocalProvider(
        LocalNavAnimatedVisibilityScope provides animatedVisibilityScope
    ) {
        MusicArtistDetailContent(
            navigator, artist = artist, fromArtistId = fromArtistId, from
        )
    }
}

@Composable
private fun MusicArtistDetailContent(
    navigator: DestinationsNavigator,
    artist: MusicArtist? = null,
    fromArtistId: String = "",
    from: MusicArtistSharedElementFrom? = MusicArtistSharedElementFrom.MUSIC_HOME,
) {
    val viewModel: MusicArtistDetailViewModel = hiltViewModel()
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // A null from falls back to MUSIC_HOME, so the shared-element key always gets a non-null
    // origin.
    val actionFrom = from ?: MusicArtistSharedElementFrom.MUSIC_HOME
    // Every non-success state shows a scaffold whose first action pops back. LoadingContent gets
    // the loading flag only for Loading and the error text only for Error, so any other
    // non-success state would render with neither set. Retry calls refresh.
    if (state !is MusicArtistDetailUiState.Success) {
        TabScaffold(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background)
                .safeDrawingPadding(),
            title = "",
            withTitleBar = true,
            onFirstAction = { navigator.popBackStack() }
        ) {
            LoadingContent(
                state is MusicArtistDetailUiState.Loading,
                false,
                (state as? MusicArtistDetailUiState.Error)?.error ?: "",
                modifier = Modifier.fillMaxSize(),
                onRetry = { viewModel.refresh() }
            ) {}
        }

    } else {
        // The success branch needs an ancestor to provide LocalSharedTransitionScope; the non-null
        // assertion fails otherwise.
        val scope = LocalSharedTransitionScope.current!!
        val data = (state as MusicArtistDetailUiState.Success).data
        // Every action uses artist?.id when the artist argument is present and fromArtistId
        // otherwise. A tap opens the player bottom screen with a MusicArtistFiles queue that
        // starts at the tapped file. The more button opens MusicFileMoreDialogFragment through the
        // hosting activity and does nothing without one. Album taps open the album detail with
        // ARTIST_ALBUM_LIST as the origin. The header rows open the full track and album lists,
        // with the id converted to Long.
        MainContent(
            scope = scope,
            data = data,
            from = actionFrom,
            onPlayAll = {
                // Play the artist's files starting from the first one
                val files = (state as MusicArtistDetailUiState.Success).data.files
                if (files.isNotEmpty()) {
                    // files is a list of groups, one per column of the track row. Play all only
                    // checks that the outer list is not empty and starts from the first file of
                    // the first group.
                    navigator.navigate(
                        MusicPlayBottomScreenDestination(
                            musicFiles = MusicFiles.MusicArtistFiles(
                                file = files.first().first().toFilePreviewModel(),
                                id = artist?.id ?: fromArtistId
                            )
                        )
                    )
                }
            }, onFileSelect = {
                navigator.navigate(
                    MusicPlayBottomScreenDestination(
                        musicFiles = MusicFiles.MusicArtistFiles(
                            file = it, id = artist?.id ?: fromArtistId
                        )
                    )
                )
            }, onFileLongSelect = { file ->
                context.getActivity()?.showDialogFragment(
                    MusicFileMoreDialogFragment.newInstance(file.fid.toString())
                )
            }, onMusicAlbumSelect = {
                navigator.navigate(
                    MusicAlbumDetailScreenDestination(
                        from = MusicAlbumSharedElementFrom.ARTIST_ALBUM_LIST,
                        album = it
                    )
                )

            }, onFileMore = {
                navigator.navigate(
                    MusicArtistFilesScreenDestination(
                        id = (artist?.id ?: fromArtistId).toLong()
                    )
                )
            }, onMusicAlbumMore = {
                navigator.navigate(
                    MusicArtistAlbumsScreenDestination(
                        id = (artist?.id ?: fromArtistId).toLong(),
                    )
                )
            }, onScrollToTop = { viewModel.toTop() }, onBack = {
                navigator.popBackStack()
            }
        )
    }
}

/**
 * Wraps MusicScaffold. The title is the artist name, the background is the poster, and the
 * scaffold's one-entry menu holds the pin label. The positional empty lambdas fill scaffold
 * callbacks this screen does not use, and the list content receives the scaffold's padding.
 */
@Composable
private fun MainContent(
    scope: SharedTransitionScope,
    data: MusicArtistDetailData,
    from: MusicArtistSharedElementFrom,
    onPlayAll: () -> Unit,
    onFileSelect: (FilePreviewModel) -> Unit,
    onFileLongSelect: (FilePreviewModel) -> Unit,
    onMusicAlbumSelect: (MusicAlbum) -> Unit,
    onFileMore: () -> Unit,
    onMusicAlbumMore: () -> Unit,
    onScrollToTop: () -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    // animatedScope drives animateEnterExit on the whole scaffold, so the page animates with the
    // navigation transition while the poster moves as a shared element.
    val animatedScope = LocalNavAnimatedVisibilityScope.current!!
    val context = LocalContext.current
    // The single menu label depends on data.top: 1 shows the cancel-pin text and any other value
    // shows the pin text. The remember key makes the label update when data.top changes.
    val topFirstLabel = remember(data.top) {
        listOf(context.getString(if (data.top == 1) R.string.cancel_pin_to_top else R.string.to_top))
    }
    MusicScaffold(
        artistList = emptyList<MusicArtistEntity>(),
        false,
        type = LazyMusicItemsType.NORMAL,
        title = data.name,
        secondTitle = "",
        {},
        bgContent = {
            RemoteImage(
                data.poster,
                with(scope) {
                    // The key combines the artist id and the origin screen. The source screen must
                    // tag its image with an equal MusicArtistSharedElementKey for the two to
                    // animate as one element.
                    Modifier.sharedElement(
                        rememberSharedContentState(MusicArtistSharedElementKey(data.id, from)),
                        LocalNavAnimatedVisibilityScope.current!!
                    )
                }.fillMaxSize(),
                placeholderRes = com.soltetec.diskpanda.R.mipmap.ic_music_artist_avatar_default,
            )
        },
        onPlayAll,
        {},
        {},
        {},
        {},
        {},
        backClick = onBack,
        modifier = with(animatedScope) { modifier.fillMaxSize().animateEnterExit() },
        enableNestedScroll = false,
        sort = topFirstLabel,
        colsCount = { _, index ->
            // The first menu entry toggles pin to top
            if (index == 0) {
                onScrollToTop()
            }
        }
    ) {
        FilesAlbumContent(
            data.musicCount,
            data.albumCount,
            data.files,
            data.albumList,
            onFileClick = {
                val item = it.toFilePreviewModel()
                onFileSelect(item)
            },
            onAlbumClick = {
                onMusicAlbumSelect(it.toMusicAlbum())
            },
            onFilePreview = {
                val item = it.toFilePreviewModel()
                onFileLongSelect(item)
            },
            onMusicHeaderClick = onFileMore,
            onAlbumHeaderClick = onMusicAlbumMore,
            modifier = Modifier.padding(it)
        )
    }
}

/**
 * A vertical list of up to four items: the music header and track row when musicCount is above
 * zero, then the album header and album row when albumCount is above zero. With both counts at
 * zero it renders nothing. The counts decide what is shown, while the rows themselves are built
 * from files and albumList.
 */
@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
private fun FilesAlbumContent(
    musicCount: Int,
    albumCount: Int,
    files: List<List<OfflineMusicFile>>,
    albumList: List<MusicAlbumWithImages>,
    onFileClick: (OfflineMusicFile) -> Unit,
    onAlbumClick: (MusicAlbumEntity) -> Unit,
    onFilePreview: (OfflineMusicFile) -> Unit,
    onMusicHeaderClick: () -> Unit,
    onAlbumHeaderClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val scope = LocalSharedTransitionScope.current!!
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        if (musicCount > 0) {
            item {
                MusicHeaderRow(musicCount, onMusicHeaderClick)
            }
            item {
                // Each track column gets an explicit width, and the snap fling behaviour aligns a
                // column's start with the row's start when a fling ends.
                val lazyListState = rememberLazyListState()
                val configuration = LocalConfiguration.current
                val context = LocalContext.current
                val windowClass = calculateWindowSizeClass(context as Activity)
                // Sets the width of each column. On a compact width class it is 85% of the screen
                // width; otherwise it is a third plus an eighth of the width, using integer
                // division. A 360dp phone gives 306dp, an 840dp screen gives 280 + 105 = 385dp,
                // and 1000dp gives 333 + 125 = 458dp. Only windowClass is a remember key, so the
                // value is recomputed when the width class changes.
                val rowItemWidth = remember(windowClass) {
                    if (windowClass.widthSizeClass == WindowWidthSizeClass.Compact) {
                        (configuration.screenWidthDp * 0.85).dp
                    } else {
                        ((configuration.screenWidthDp / 3) + configuration.screenWidthDp / 8).dp
                    }
                }
                LazyRow(
                    modifier = Modifier.fillMaxWidth(),
                    state = lazyListState,
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    flingBehavior = rememberSnapFlingBehavior(
                        lazyListState = lazyListState,
                        snapPosition = SnapPosition.Start
                    )
                ) {
                    // One item per group in files; each group becomes a vertical column of tracks
                    // through FilesRowContent.
                    items(
                        count = files.size,
                        itemContent = {
                            FilesRowContent(
                                files = files[it],
                                onClick = onFileClick,
                                onFilePreview = onFilePreview,
                                rowItemWidth.value
                            )
                        })
                }
            }
        }

        if (albumCount > 0) {
            item {
                AlbumHeaderRow(albumCount, onAlbumHeaderClick)
            }
            item {
                LazyRow(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    items(
                        count = albumList.size,
                        itemContent = {
                            AlbumRowContent(
                                album = albumList[it],
                                scope = scope,
                                onClick = onAlbumClick
                            )
                        }
                    )
                }
            }
        }
    }
}

/**
 * Tappable section header: a bold title, the count formatted by StringUtils.formatCount at the
 * end, then an arrow. AlbumHeaderRow below has the same layout with the albums title.
 */
@Composable
private fun MusicHeaderRow(count: Int, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .debouncedClickable { onClick() },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BodyText(stringResource(R.string.music), fontWeight = FontWeight.Bold)

        Spacer(modifier = Modifier.weight(1f))
        LabelLightText(StringUtils.formatCount(count))

        Spacer(modifier = Modifier.width(3.dp))
        ImmutableImage(
            com.soltetec.diskpanda.R.mipmap.ic_right_arrow,
            Modifier.size(12.dp)
        )
    }
}

@Composable
private fun AlbumHeaderRow(count: Int, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .debouncedClickable { onClick() },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BodyText(stringResource(R.string.music_albums), fontWeight = FontWeight.Bold)
        Spacer(modifier = Modifier.weight(1f))
        LabelLightText(StringUtils.formatCount(count))
        Spacer(modifier = Modifier.width(3.dp))
        ImmutableImage(
            com.soltetec.diskpanda.R.mipmap.ic_right_arrow,
            Modifier.size(12.dp)
        )
    }
}

/**
 * The width arrives as a plain float of dp units (rowItemWidth.value from the caller) and is
 * turned back into Dp here for the column.
 */
@Composable
private fun FilesRowContent(
    files: List<OfflineMusicFile>,
    onClick: (OfflineMusicFile) -> Unit,
    onFilePreview: (OfflineMusicFile) -> Unit,
    rowItemWidth: Float,
) {
    MultiMusicItemContent(
        list = files,
        modifier = Modifier.width(rowItemWidth.dp),
        onItemClick = onClick,
        onItemLongClick = onFilePreview
    )
}

/**
 * Stacks the given files in a column with a 10dp gap between items and none after the last. Each
 * entry is wrapped in key(file.fid), so its composition state follows the file if the order of the
 * list changes.
 */
@Composable
internal fun MultiMusicItemContent(
    list: List<OfflineMusicFile>,
    onItemClick: (OfflineMusicFile) -> Unit,
    onItemLongClick: (OfflineMusicFile) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        list.forEachIndexed { i, file ->
            key(file.fid) {
                // The name shown is the title when it is neither null nor blank, otherwise
                // fileName, otherwise an empty string. trackNumber is the position inside this
                // group plus one, so numbering restarts at 1 in every column. A file whose error
                // equals 1 ignores taps and hides its more button.
                MusicItem(
                    name = file.title.takeIf { it.isNullOrBlank().not() } ?: file.fileName
                    ?: "",
                    poster = file.thumb ?: "",
                    artist = file.artist ?: "",
                    album = file.album ?: "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .debouncedClickable {
                            if (file.error != 1) {
                                onItemClick(file)
                            }
                        },
                    trackNumber = i + 1,
                    downloadStatus = file.downloadStatus,
                    hideMore = file.error == 1,
                    shareType = FileShareType.EMPTY,
                    moreClick = { onItemLongClick(file) }
                )
                if (i != list.lastIndex) {
                    Spacer(modifier = Modifier.height(10.dp))
                }
            }
        }
    }
}

/**
 * Shows one album through CustomImages.AsyncImage with a square aspect ratio. The click handler
 * forwards the pair's second value only when it is not null.
 */
@Composable
private fun AlbumRowContent(
    album: MusicAlbumWithImages,
    scope: SharedTransitionScope,
    onClick: (MusicAlbumEntity) -> Unit,
) {
    CustomImages.AsyncImage(
        album = album,
        onClick = {
            it.second?.let { image -> onClick(image) }
        },
        aspectRatio = 1f
    )
}

/**
 * An adaptive grid with columns at least 150dp wide, keyed by album id, so ids must be unique
 * within list. Each cell is an AlbumGridItem that gets the origin artist id and the shared
 * transition scope read from the composition local.
 */
@Composable
private fun MusicAlbumList(
    list: List<MusicAlbumEntity>,
    fromArtistId: String,
    onClick: (MusicAlbum) -> Unit,
) {
    val scope = LocalSharedTransitionScope.current!!
    LazyVerticalGrid(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        columns = GridCells.Adaptive(150.dp),
    ) {
        items(
            count = list.size,
            key = {
                list[it].id
            },
        ) {
            AlbumGridItem(
                list[it],
                fromArtistId,
                scope = scope,
                onClick = onClick,
            )
        }
    }
}

/**
 * Renders the files with LazyMusicItems2 in NORMAL mode with an empty top content, converting each
 * clicked or more-clicked entry to a FilePreviewModel before calling back.
 */
@Composable
private fun MusicFileList(
    list: List<OfflineMusicFile>,
    fromArtistId: String,
    onClick: (FilePreviewModel) -> Unit,
    onLongClick: (FilePreviewModel) -> Unit,
) {
    LazyMusicItems2(
        type = LazyMusicItemsType.NORMAL,
        files = list,
        topContent = {

        },
        moreClick = {
            onLongClick(it.toFilePreviewModel())
        },
        fileItemClick = {
            onClick(it.toFilePreviewModel())
        }
    )
}
