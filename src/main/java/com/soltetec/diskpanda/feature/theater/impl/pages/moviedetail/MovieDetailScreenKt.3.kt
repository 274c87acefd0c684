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
import com.soltetec.diskpanda.core.model.RecommendMovie
import com.soltetec.diskpanda.core.model.Trailer
import com.soltetec.diskpanda.core.model.VideoLang
import com.soltetec.diskpanda.feature.media.api.bridge.FilePreviewBridgeDto
import com.soltetec.diskpanda.feature.theater.api.bridge.FileAndParentInfoBridgeDto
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
    navigateToMovieDetail: (RecommendMovie) -> Unit,
    posterClick: (String) -> Unit,
    playListClick: () -> Unit,
    navigateToMovieDownload: (String) -> Unit,
    navigateToOfflineMediaList: (String, String) -> Unit,
    onMediaCommentClick: (String, Int) -> Unit,
    onFolderClick: (String) -> Unit = {},
    onVideoFileDetailClick: (
        file: FilePreviewBridgeDto,
        imdbId: String?,
        posterType: String?,
        page: Int
    ) -> Unit,
    onShareClick: (Actor) -> Unit = {},
    onMoreClick: () -> Unit = {},
    onContentClick: (List<VideoLang>) -> Unit = {},
    onPlayVideoClick: (FilePreviewBridgeDto, FileAndParentInfoBridgeDto) -> Unit,
    onPlayTrailerClick: (Trailer, String) -> Unit
) {
    // The context starts the share chooser and is handed down to the page and the no-files dialog.
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // isSharePopupVisible (the top content's more menu) is opened by the ShowMorePop effect;
    // isMorePopupVisible is the no-files dialog the page opens. Both reset on leaving composition
    // since they use remember, not rememberSaveable.
    val isSharePopupVisible = remember { mutableStateOf(false) }
    // more弹框
    val isMorePopupVisible = remember { mutableStateOf(false) }

    // While uiState is still null, a Loading state wrapping placeholder MovieDetailInfo (the
    // passed-in poster plus fixed filler text) is shown so the page can lay out its skeleton;
    // every other value is passed through unchanged.
    var movieDetailUiState = when (val uiState = viewModel.uiState.collectAsState().value) {
        // 当数据还在加载的时候，展示fake数据
        null -> MovieDetailState.Loading(
            MovieDetailInfo(
                name = "Fake Name Fake Name",
                poster = poster,
                desc = "Fake desc Fake descFake descFake descFake descFake descFake descFake descFake descFake descFake descFake descFake descFake descFake desc",
                lang = "",
                imdbRating = 0f,
                year = "2020",
                duration = 60,
                cat = "Fake cat Fake cat Fake cat",
                commentNum = 0,
                downloadCount = 0,
                collect = false,
                playText = "",
                durationText = "",
                noResource = false,
                progress = 0f,
                maxProgress = 0f,
                releaseDate = 0L,
                actorList = listOf(),
                langList = listOf(),
                fileList = listOf(),
                trailerList = listOf(),
                relateLit = listOf(),
                posterList = listOf()
            )
        )
        else -> uiState
    }

    // 消费一次性事件
    ObserveAsEvents(
        flow = viewModel.effects
    ) { effect ->
        when (effect) {
            is MovieDetailEffect.ShowMorePop -> isSharePopupVisible.value = true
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
        onDismissRequest = { viewModel.loading = false },
        modifier = Modifier,
        content = {
            with(animatedVisibilityScope) {
                // Runs inside animatedVisibilityScope so the page can use the scope's
                // shared-element and enter/exit animation modifiers.
                MovieDetailContainerContent(
                    animatedScope = this,
                    model = viewModel,
                    state = movieDetailUiState,
                    movieId = imdbId,
                    detailKey = posterType,
                    onBack = backClick,
                    languageList = onContentClick,
                    context = context,
                    onComments = onMediaCommentClick,
                    onMore = playListClick,
                    downloadScreen = navigateToMovieDownload,
                    filesOnlyScreen = navigateToOfflineMediaList,
                    onPosterClick = posterClick,
                    onItemClick = onShareClick,
                    onHeaderClick = onMoreClick,
                    filePreview = onPlayVideoClick,
                    openVideo = onVideoFileDetailClick,
                    openTrailer = onPlayTrailerClick,
                    onRecommendMovie = navigateToMovieDetail,
                    onSearch = onFolderClick,
                    expandedState = isSharePopupVisible,
                    noFilesDialogState = isMorePopupVisible,
                )
            }
        }
    )

    // No-files dialog in a CenterDialog
    if (isMorePopupVisible.value) {
        CenterDialog(
            onDismissRequest = { isMorePopupVisible.value = false },
            content = {
                MovieDetailNoFilesDialogBody(
                    state = movieDetailUiState,
                    onSearch = onFolderClick,
                    context = context,
                    noFilesDialogState = isMorePopupVisible,
                )
            }
        )
    }
}
