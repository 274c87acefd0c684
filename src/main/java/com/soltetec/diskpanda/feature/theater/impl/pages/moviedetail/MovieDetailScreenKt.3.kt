package com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail

import android.content.Context
import android.content.Intent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.soltetec.diskpanda.core.model.Actor
import com.soltetec.diskpanda.core.ui.CenterDialog
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.ObserveAsEvents
import com.soltetec.diskpanda.feature.theater.impl.util.TheaterClipboard
import com.soltetec.diskpanda.feature.theater.impl.util.TheaterToast

@Composable
fun MovieDetailScreenContent(
    animatedVisibilityScope: AnimatedVisibilityScope,
    imdbId: String,
    poster: String,
    posterType: String,
    viewModel: MovieDetailViewModel,
    backClick: () -> Unit,
    navigateToFile: (String) -> Unit,
    navigateToMovieDetail: (String) -> Unit,
    posterClick: (String) -> Unit,
    playListClick: () -> Unit,
    navigateToMovieDownload: (String) -> Unit,
    navigateToOfflineMediaList: (String, String) -> Unit,
    onMediaCommentClick: (String, String) -> Unit,
    onFolderClick: (String) -> Unit = {},
    onVideoFileDetailClick: (
        file: DiskPandaFile,
        fileDetail: DiskPandaFileDetail,
        poster: String,
        screenType: String
    ) -> Unit,
    onShareClick: (Actor) -> Unit = {},
    onMoreClick: () -> Unit = {},
    onContentClick: (String) -> Unit = {},
    onPlayVideoClick: (String, String) -> Unit,
    onPlayTrailerClick: (String, String) -> Unit
) {
    // The context starts the share chooser and is handed down to the page and MorePopup.
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // isSharePopupVisible is opened by the ShowMorePop effect, while isMorePopupVisible is only
    // closed here; both reset on leaving composition since they use remember, not
    // rememberSaveable.
    var isSharePopupVisible by remember { mutableStateOf(false) }
    // more弹框
    var isMorePopupVisible by remember { mutableStateOf(false) }

    // While uiState is still null, a Loading state wrapping placeholder MovieDetailInfo (the
    // passed-in poster plus fixed filler text) is shown so the page can lay out its skeleton;
    // every other value is passed through unchanged.
    var movieDetailUiState = when (val uiState = viewModel.uiState.collectAsState().value) {
        // 当数据还在加载的时候，展示fake数据
        null -> MovieDetailState.Loading(
            MovieDetailInfo(
                fileName = "Fake Name Fake Name",
                poster = poster,
                desc = "Fake desc Fake descFake descFake descFake descFake descFake descFake descFake descFake descFake descFake descFake descFake descFake desc",
                screenShot = "",
                score = 0f,
                year = "2020",
                vodDuration = 60,
                type = "Fake cat Fake cat Fake cat",
                category = 0,
                doubanId = 0,
                movieUnderline = false,
                doubanScore = "",
                douBanVoteCount = "",
                isMovieHasEn = false,
                episodeSize = 0f,
                fileSize = 0f,
                tmdbId = 0,
                episodes = listOf(),
                newSources = listOf(),
                oldSources = listOf(),
                folders = listOf(),
                actor = listOf(),
                listOf()
            )
        )
        else -> uiState
    }

    // 消费一次性事件
    ObserveAsEvents(
        flow = viewModel.effects
    ) { effect ->
        when (effect) {
            is MovieDetailEffect.ShowMorePop -> isSharePopupVisible = true
            is MovieDetailEffect.ShareMedia -> {
                // A "dir" share opens the folder by fid instead of sharing a link; a null fid
                // becomes an empty string.
                if (effect.shareMediaResponse.type == "dir") {
                    navigateToFile(effect.shareMediaResponse.fid.orEmpty())
                } else {
                    // The link may be null; the same value goes to the clipboard and to the share
                    // intent, so both carry whatever url was returned.
                    val shareLink = effect.shareMediaResponse.link?.url
                    TheaterClipboard.copyText(shareLink)
                    TheaterToast.showShort("Share Link is ready to paste")

                    // ACTION_SEND with text/plain and EXTRA_TEXT lets any text-sharing app receive
                    // the link through the system chooser.
                    val intent = Intent()
                    intent.action = Intent.ACTION_SEND
                    intent.putExtra(Intent.EXTRA_TEXT, shareLink)
                    intent.type = "text/plain"

                    // startActivity throws when no activity can handle the chooser; the exception
                    // is only printed so the effect handler keeps running.
                    try {
                        context.startActivity(Intent.createChooser(intent, "Share"))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    // The loading overlay is reset through the view model, so its flag stays the single source of
    // truth for the dialog.
    LoadingDialogContainer(
        loading =  viewModel.loading,
        onResetLoading = { viewModel.setLoading(false) },
        modifier = Modifier,
        content = {
            with(animatedVisibilityScope) {
                // Runs inside animatedVisibilityScope so the page can use the scope's
                // shared-element and enter/exit animation modifiers.
                movieDetailPageUI(
                    uiState = movieDetailUiState,
                    imdbID = imdbId,
                    screenType = posterType,
                    onBackClick = backClick,
                    navigateToMovieDetail = navigateToMovieDetail,
                    navigateToMediaComment = onMediaCommentClick,
                    context = context,
                    navigateToPlayList = playListClick,
                    navigateToMediaDownload = navigateToMovieDownload,
                    navigateToSubtitleList = navigateToOfflineMediaList,
                    navigateToImagePreview = posterClick,
                    onFolderClick = onFolderClick,
                    onShareClick = onShareClick,
                    onMoreClick = onMoreClick,
                    onContentClick = onContentClick,
                    onMoviePlayClick = onPlayVideoClick,
                    onTrailerPlayClick = onPlayTrailerClick,
                    onVideoFileDetailClick = onVideoFileDetailClick,
                    movieDetailViewModel = viewModel,
                    isSharePopupVisible = isSharePopupVisible,
                    onCancelSharePopupVisible = { isSharePopupVisible = false },
                    isMorePopupVisible = isMorePopupVisible,
                    onCancelMorePopupVisible = { isMorePopupVisible = false },
                )
            }
        }
    )

    // MorePopup with CenterDialog
    if (isMorePopupVisible) {
        // The cast assumes the state is Success whenever this dialog is open; a Loading or other
        // state here throws ClassCastException.
        CenterDialog(
            onDismiss = { isMorePopupVisible = false },
            content = {
                val movieDetailInfo =
                    (movieDetailUiState as MovieDetailState.Success).movieDetailInfo

                MorePopup(
                    movieDetailInfo = movieDetailInfo,
                    onMoreItemClick = onFolderClick,
                    onCancelClick = { isMorePopupVisible = false },
                    context = context,
                )
            }
        )
    }
}
