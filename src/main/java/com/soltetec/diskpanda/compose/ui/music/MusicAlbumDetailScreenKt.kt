/*
 * Renders the detail page of a music album and routes each user action on it to a view model or a
 * navigation destination. MusicAlbumDetailScreen collects two state flows from a Hilt view model.
 * While the album state is not Success, it shows a titled loading or error placeholder with retry.
 * Once the state is Success, it provides the navigation animation scope and hands the data to
 * MainContent. MainContent maps that data and the play state onto MusicWithFilesScaffold's
 * positional arguments and slots, and passes each action back up through callbacks. A download
 * confirmation dialog is kept as local state in the screen and drawn over the content when
 * requested.
 */
@file:JvmName("MusicAlbumDetailScreenKt")
@file:JvmMultifileClass
package com.soltetec.diskpanda.compose.ui.music

import com.soltetec.diskpanda.core.ui.ImmutableImage
import android.content.Context
import androidx.annotation.OptIn
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.media3.common.util.UnstableApi
import com.android.resources.R
import com.ramcosta.composedestinations.generated.destinations.MusicArtistDetailSlideScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MusicArtistsScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MusicPlayBottomScreenDestination
import com.ramcosta.composedestinations.generated.destinations.UpdateMusicListCoverScreenDestination
import com.ramcosta.composedestinations.generated.destinations.UpdateMusicListCoverScreenDestinationNavArgs
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.core.ui.LoadingContent
import com.soltetec.diskpanda.compose.ui.common.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.MessageHintDialog
import com.soltetec.diskpanda.compose.ui.common.TabScaffold
import com.soltetec.diskpanda.core.ui.ExpandableText
import com.soltetec.diskpanda.compose.ui.common.composables.MultiImages
import com.soltetec.diskpanda.compose.ui.common.composables.RemoteImage
import com.soltetec.diskpanda.compose.ui.main.LocalNavAnimatedVisibilityScope
import com.soltetec.diskpanda.compose.ui.main.LocalSharedTransitionScope
import com.soltetec.diskpanda.compose.ui.music.composable.MusicWithFilesScaffold
import com.soltetec.diskpanda.compose.ui.music.cover.UpdateMusicListCoverFrom
import com.soltetec.diskpanda.compose.ui.music.cover.UpdateMusicListNavArg
import com.soltetec.diskpanda.compose.util.MusicAlbumSharedElementFrom
import com.soltetec.diskpanda.compose.util.MusicAlbumSharedElementKey
import com.soltetec.diskpanda.compose.util.MusicArtistSharedElementFrom
import com.soltetec.diskpanda.compose.util.getSuccessData
import com.soltetec.diskpanda.db.entity.music.artist.MusicArtistEntity
import com.soltetec.diskpanda.db.entity.music.artist.toMusicArtist
import com.soltetec.diskpanda.db.entity.music.toFilePreviewModel
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.MusicFiles
import com.soltetec.diskpanda.utils.getActivity
import com.soltetec.diskpanda.utils.showDialogFragment
import com.soltetec.diskpanda.view.dialog.MusicFileMoreDialogFragment

/**
 * Adapts album data and play state to MusicWithFilesScaffold, which takes its arguments
 * positionally, so the argument order below must match that scaffold's parameter order. Every
 * action is passed out through the callbacks rather than handled here. It must run inside a
 * provider for LocalNavAnimatedVisibilityScope, which MusicAlbumDetailScreen sets up before
 * calling it.
 */
@Composable
private fun MainContent(
    scope: SharedTransitionScope,
    data: MusicAlbumDetailData,
    state: PlayActionUiState,
    from: MusicAlbumSharedElementFrom,
    onBack: () -> Unit,
    onToggleSort: () -> Unit,
    onPlayAll: () -> Unit,
    onPlayAllReversed: () -> Unit,
    onContinuePlay: () -> Unit,
    onToggleDisplayType: () -> Unit,
    onDownload: () -> Unit,
    onFileClick: (FilePreviewModel) -> Unit,
    onFileMore: (FilePreviewModel) -> Unit,
    onArtistClick: (MusicArtistEntity) -> Unit,
    onArtistList: (ArrayList<MusicArtistEntity>) -> Unit,
    onToTop: () -> Unit,
    onCustomCover: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The !! throws if no ancestor provides this local; the same scope drives both the enter/exit
    // animation of the modifier and the shared bounds of the cover.
    val animatedVisibilityScope = LocalNavAnimatedVisibilityScope.current!!
    val context = LocalContext.current
    // The menu labels are rebuilt only when data.top changes, so the middle entry flips between
    // unpin and pin as the pinned state toggles; other recompositions reuse the cached list.
    val labels = remember(data.top) {
        listOf(
            context.getString(R.string.download),
            context.getString(
                if (data.top == 1) {
                    // A top value of exactly 1 selects the unpin label; any other value, such as 0
                    // or 2, selects the pin label.
                    R.string.cancel_pin_to_top
                } else {
                    R.string.to_top
                }
            ),
            context.getString(R.string.custom_cover)
        )
    }
    // Positional arguments in order: artist list, last played file name, reverse flag, display
    // type, file load result, title, and track count as text, followed by the header slot and the
    // cover slot.
    MusicWithFilesScaffold(
        data.artistList,
        state.lastPlayFilename,
        state.reverse,
        state.type,
        data.filesResult,
        data.title,
        state.count.toString(),
        {
            Column(Modifier.fillMaxWidth()) {
                val release = data.release

                // The release line and its spacer are skipped when the date is empty or whitespace
                // only, leaving just the description.
                if (release.isNotBlank()) {
                    BodyText(
                        "Released Date: ${data.release}",
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(Modifier.height(8.dp))
                }
                // The description starts collapsed at three lines; expanding it is handled inside
                // ExpandableText.
                ExpandableText(
                    text = data.desc,
                    fontSize = 14.sp,
                    style = TextStyle(color = FebTheme.colors.secondaryText),
                    collapsedMaxLine = 3,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        },
        {
            // A non-empty image list is shown with MultiImages; otherwise the single cover is
            // loaded, with the default music-list mipmap as placeholder.
            if (data.images.isNotEmpty()) {
                MultiImages(
                    data.images,
                    with(scope) {
                        // Both branches register the same shared key built from the album id and
                        // the origin, so the cover morphs from the element on the previous screen
                        // that used the same id and the same from value.
                        Modifier.sharedBounds(
                            rememberSharedContentState(MusicAlbumSharedElementKey(data.id, from)),
                            LocalNavAnimatedVisibilityScope.current!!
                        )
                    }.fillMaxSize(),
                    0.dp
                )
            } else {
                RemoteImage(
                    model = data.cover,
                    modifier = with(scope) {
                        Modifier.sharedBounds(
                            rememberSharedContentState(MusicAlbumSharedElementKey(data.id, from)),
                            LocalNavAnimatedVisibilityScope.current!!
                        )
                    }.fillMaxSize(),
                    placeholderRes = com.soltetec.diskpanda.R.mipmap.ic_music_list_default,
                )
            }
        },
        onPlayAll,
        onPlayAllReversed,
        {
            // Scaffold row items are converted to FilePreviewModel here, so the outer callbacks
            // deal with one file type.
            onFileMore(it.toFilePreviewModel())
        },
        {
            onFileClick(it.toFilePreviewModel())
        },
        {
            onToggleDisplayType()
        },
        onContinuePlay,
        {
            onToggleSort()
        },
        onBack,
        onArtistClick,
        onArtistList,
        animatedVisibilityScope.run {
            // The caller's modifier gets the navigation enter/exit animation applied, so it
            // animates together with the page transition.
            modifier.animateEnterExit()
        },
        labels,
        // Indices follow the order of labels
        { text, index ->
            when (index) {
                // Indices 0, 1 and 2 match the labels list in order; the label text is ignored and
                // any other index does nothing. Adding a label needs a branch here at the same
                // position.
                0 -> onDownload()
                1 -> onToTop()
                2 -> onCustomCover()
            }
        }
    )
}

/**
 * Screen entry point. It shows a placeholder scaffold until the album state is Success, then the
 * full album page with its navigation and dialog wiring. The from argument selects the
 * shared-element key for the cover and defaults to the album list.
 */
@OptIn(UnstableApi::class)
@Composable
fun MusicAlbumDetailScreen(
    navigator: DestinationsNavigator,
    animatedVisibilityScope: AnimatedVisibilityScope,
    from: MusicAlbumSharedElementFrom = MusicAlbumSharedElementFrom.ALBUM_LIST,
    album: MusicAlbum? = null,
    albumId: String = "",
) {
    // hiltViewModel scopes the view model to the current navigation back stack entry.
    val viewModel: MusicAlbumDetailViewModel = hiltViewModel()
    // Both flows are collected lifecycle-aware. The first holds the album load result; the second
    // holds the play-related fields read by the scaffold and by continue-play.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val state by viewModel.playActionUiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Loading and Error share one placeholder scaffold whose back action pops the back stack,
    // whereas the Success page uses navigateUp.
    if (uiState !is MusicAlbumDetailUiState.Success) {
        // LoadingContent shows progress only for Loading, and receives the error text only for
        // Error, otherwise an empty message; retry asks the view model to refresh.
        TabScaffold(
            withTitleBar = true,
            title = "",
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background)
                .safeDrawingPadding(),
            onFirstAction = {
                navigator.popBackStack()
            },
            mainContent = {
                LoadingContent(
                    uiState is MusicAlbumDetailUiState.Loading,
                    false,
                    if (uiState is MusicAlbumDetailUiState.Error) {
                        (uiState as MusicAlbumDetailUiState.Error).error
                    } else {
                        ""
                    },
                    Modifier.fillMaxSize(),
                    onRetry = {
                        viewModel.refresh()
                    }
                ) {
                    // The placeholder drawable fills the area as LoadingContent's content slot.
                    ImmutableImage(
                        resId = R.drawable.ic_feb_placeholder, modifier = Modifier.fillMaxSize()
                    )
                }
            }
        )
    } else {
        // Provides this destination's AnimatedVisibilityScope so the !! lookups in MainContent
        // succeed. It is set up only in the Success branch, which is also the only path that calls
        // MainContent.
        CompositionLocalProvider(LocalNavAnimatedVisibilityScope provides animatedVisibilityScope) {
            // An ancestor must provide the shared transition scope, otherwise the !! throws when
            // the page first loads successfully.
            val sharedTransitionScope = LocalSharedTransitionScope.current!!
            val data = (uiState as MusicAlbumDetailUiState.Success).data
            // Dialog visibility is held with remember, so it survives recomposition but resets to
            // hidden if this branch leaves composition or the activity is recreated.
            val showDownloadDialog = remember { mutableStateOf(false) }
            // The loading overlay reads viewModel.loading directly, and dismissing the overlay
            // sets that flag back to false.
            LoadingDialogContainer(
                loading = viewModel.loading,
                onDismiss = {
                    viewModel.loading = false
                },
                modifier = Modifier.navigationBarsPadding(),
                content = {
                    MainContent(
                        sharedTransitionScope,
                        data,
                        state,
                        from,
                        onBack = {
                            navigator.navigateUp()
                        },
                        onToggleSort = {
                            viewModel.toggleSort()
                        },
                        onPlayAll = {
                            data.filesResult.getSuccessData()?.firstOrNull()?.let {
                                // Play-all starts from the first file of the loaded list. If the
                                // list has not loaded or is empty, the safe calls yield null and
                                // no navigation happens.
                                navigator.navigate(
                                    MusicPlayBottomScreenDestination(
                                        MusicFiles.MusicAlbum(
                                            it.toFilePreviewModel(),
                                            musicAlbumId = data.id
                                        )
                                    )
                                )
                            }
                        },
                        onPlayAllReversed = {
                            data.filesResult.getSuccessData()?.firstOrNull()?.let {
                                // This is the scaffold's shuffle button: the same start file as
                                // play-all with shuffle set, so the player decides the order.
                                navigator.navigate(
                                    MusicPlayBottomScreenDestination(
                                        MusicFiles.MusicAlbum(
                                            it.toFilePreviewModel(),
                                            musicAlbumId = data.id,
                                            shuffleMode = true
                                        )
                                    )
                                )
                            }
                        },
                        onContinuePlay = {
                            if (state.file != null) {
                                // Continue-play reuses the file from the play state and navigates
                                // only when one is present, otherwise the tap does nothing.
                                navigator.navigate(
                                    MusicPlayBottomScreenDestination(
                                        MusicFiles.MusicAlbum(
                                            state.file!!,
                                            musicAlbumId = data.id
                                        )
                                    )
                                )
                            }
                        },
                        onToggleDisplayType = {
                            viewModel.toggleDisplayType()
                        },
                        onDownload = {
                            showDownloadDialog.value = true
                        },
                        onFileClick = {
                            navigator.navigate(
                                MusicPlayBottomScreenDestination(
                                    MusicFiles.MusicAlbum(
                                        it,
                                        musicAlbumId = data.id
                                    )
                                )
                            )
                        },
                        onFileMore = {
                            context.getActivity()?.showDialogFragment(
                                MusicFileMoreDialogFragment.newInstance(
                                    it.fid ?: ""
                                )
                            )
                        },
                        onArtistClick = {
                            navigator.navigate(
                                MusicArtistDetailSlideScreenDestination(
                                    musicArtist = it.toMusicArtist(),
                                    artistId = it.id.toString(),
                                    from = MusicArtistSharedElementFrom.MUSIC_ALBUM
                                )
                            )
                        },
                        onArtistList = {
                            navigator.navigate(MusicArtistsScreenDestination(it))
                        },
                        onToTop = {
                            viewModel.toTop()
                        },
                        onCustomCover = {
                            navigator.navigate(
                                UpdateMusicListCoverScreenDestination(
                                    UpdateMusicListCoverScreenDestinationNavArgs(
                                        arg = UpdateMusicListNavArg(
                                            from = UpdateMusicListCoverFrom.ALBUM,
                                            id = data.id
                                        )
                                    )
                                )
                            )
                        }
                    )
                }
            )
            // The file list is read each time the dialog composes. If the list has not loaded, it
            // falls back to an empty list, giving a count of 0.
            if (showDownloadDialog.value) {
                val files = data.filesResult.getSuccessData() ?: emptyList()
                // files.size is used both to pick the plural form and as the format argument; for
                // example, 12 files selects the plural form for 12 and inserts 12 into the text.
                // Confirm passes the same list to the view model for download.
                MessageHintDialog(
                    message = pluralStringResource(
                        R.plurals.sureToDownloadFiles,
                        files.size,
                        files.size
                    ),
                    onDismiss = {
                        showDownloadDialog.value = false
                    },
                    onConfirm = {
                        viewModel.downloadMusicFiles(files)
                    }
                )
            }
        }
    }
}
