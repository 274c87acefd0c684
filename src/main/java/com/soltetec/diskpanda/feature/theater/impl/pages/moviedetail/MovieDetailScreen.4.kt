package com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.soltetec.diskpanda.feature.media.api.bridge.FilePreviewBridgeDto
import com.soltetec.diskpanda.core.model.Actor
import com.soltetec.diskpanda.core.model.RecommendMovie
import com.soltetec.diskpanda.core.model.Trailer
import com.soltetec.diskpanda.core.model.usefulFid
import com.soltetec.diskpanda.core.model.usefulUid
import com.soltetec.diskpanda.core.model.VideoLang
import com.soltetec.diskpanda.feature.theater.api.bridge.FileAndParentInfoBridgeDto
import com.soltetec.diskpanda.feature.theater.impl.util.TheaterFormatUtils

// Content of the loading dialog container: binds the view model and the navigation callbacks to MainContent.
@Composable
internal fun MovieDetailContainerContent(
    animatedScope: AnimatedVisibilityScope,
    model: MovieDetailViewModel,
    state: MovieDetailState,
    movieId: String,
    detailKey: String,
    onBack: () -> Unit,
    languageList: (List<VideoLang>) -> Unit,
    context: Context,
    onComments: (String, Int) -> Unit,
    onMore: () -> Unit,
    downloadScreen: (videoId: String) -> Unit,
    filesOnlyScreen: (videoId: String, videoName: String) -> Unit,
    onPosterClick: (String) -> Unit,
    onItemClick: (Actor) -> Unit,
    onHeaderClick: () -> Unit,
    filePreview: (fileInfo: FilePreviewBridgeDto, fileAndParentInfo: FileAndParentInfoBridgeDto) -> Unit,
    openVideo: (FilePreviewBridgeDto, albumId: String?, privateSpaceId: String?, readOnly: Int) -> Unit,
    openTrailer: (Trailer, name: String) -> Unit,
    onRecommendMovie: (RecommendMovie) -> Unit,
    onSearch: (name: String) -> Unit,
    expandedState: MutableState<Boolean>,
    noFilesDialogState: MutableState<Boolean>,
) {
    // Only Loading and Success are handled here; any other state subtype would fail the cast below
    // with a ClassCastException.
    val isLoading = state is MovieDetailState.Loading
    val info = if (state is MovieDetailState.Loading) {
        state.info
    } else {
        (state as MovieDetailState.Success).info
    }
    MainContent(
        animatedScope,
        expandedState.value,
        model.exist,
        isLoading,
        movieId,
        detailKey,
        info,
        onBack,
        { model.sendAction(MovieDetailAction.CheckExist(movieId)) },
        {
            // The language list is offered only once the detail has loaded.
            if (state is MovieDetailState.Success) {
                languageList(state.info.langList)
            }
        },
        { TheaterFormatUtils.startBrowser(context, "https://www.imdb.com/title/$movieId") },
        { onComments(movieId, (state as? MovieDetailState.Success)?.info?.commentNum ?: 0) },
        { model.sendAction(MovieDetailAction.Collect(movieId)) },
        onMore,
        {
            // Nothing happens while loading. An empty file list opens the no-files dialog;
            // otherwise a zero download count opens the download screen, and anything else opens
            // the files-only screen.
            if (state is MovieDetailState.Success) {
                if (state.info.fileList.isEmpty()) {
                    noFilesDialogState.value = true
                } else if (state.info.downloadCount == 0) {
                    downloadScreen(movieId)
                } else {
                    filesOnlyScreen(movieId, state.info.name)
                }
            }
        },
        {
            // Poster clicks are ignored while loading or when there are no posters.
            if (state is MovieDetailState.Success && state.info.posterList.isNotEmpty()) {
                onPosterClick(it)
            }
        },
        { expandedState.value = false },
        { model.sendAction(MovieDetailAction.AddOrRemove(movieId)) },
        { model.sendAction(MovieDetailAction.GetShareInfo(movieId)) },
        onItemClick,
        onHeaderClick,
        {
            // A missing fid is passed on as an empty string rather than skipping the lookup.
            model.getFileInfo(it.fid ?: "") { parent ->
                filePreview(it, parent)
            }
        },
        {
            model.getFileInfo(it.fid ?: "") { parent ->
                openVideo(
                    it,
                    parent.parentShareFileInfo?.usefulFid,
                    parent.parentShareFileInfo?.usefulUid,
                    parent.parentShareFileInfo?.read_only ?: 0,
                )
            }
        },
        {
            // A null trailer url becomes an empty string, which is also what the browser fallback
            // receives.
            val url = it.url ?: ""
            // The name is empty while loading, so a trailer opened then has no title.
            val name = if (state is MovieDetailState.Success) state.info.name else ""
            model.resolveTrailerPlayUrl(url) { playUrl ->
                // Without a resolved play url the trailer is opened in the browser.
                if (playUrl != null) {
                    openTrailer(it.copy(playUrl), name)
                } else {
                    TheaterFormatUtils.startBrowser(context, url)
                }
            }
        },
        { TheaterFormatUtils.startBrowser(context, it.url ?: "") },
        { onRecommendMovie(it) },
        { onSearch(if (state is MovieDetailState.Success) state.info.name else "") },
        {
            if (state is MovieDetailState.Success) {
                // Continue with the file that was watched most recently.
                val file = state.info.fileList.maxByOrNull { it.video_progress?.last_time ?: 0L }
                if (file != null) {
                    model.getFileInfo(file.fid ?: "") { parent ->
                        filePreview(file, parent)
                    }
                } else {
                    noFilesDialogState.value = true
                }
            }
        },
        {
            // This uses the same guard as the other poster callback, so both entry points behave
            // alike.
            if (state is MovieDetailState.Success && state.info.posterList.isNotEmpty()) {
                onPosterClick(it)
            }
        },
        { progress: Float -> model.sendAction(MovieDetailAction.OnProgressChanged(progress)) },
        { model.sendAction(MovieDetailAction.SaveProgress) },
    )
}

// Hides the dialog shown when the movie has no files.
private fun dismissNoFilesDialog(noFilesDialogState: MutableState<Boolean>) {
    noFilesDialogState.value = false
}

// Content of the dialog shown when the movie has no files.
@Composable
internal fun MovieDetailNoFilesDialogBody(
    state: MovieDetailState,
    onSearch: (name: String) -> Unit,
    context: Context,
    noFilesDialogState: MutableState<Boolean>,
) {
    NoFilesDialogContent(
        if (state is MovieDetailState.Success) state.info.releaseDate else 0L,
        if (state is MovieDetailState.Success) state.info.name else "",
        { noFilesDialogState.value = false },
        {
            // The search runs before the dialog is closed, and the name is empty if the state is
            // not Success.
            onSearch(if (state is MovieDetailState.Success) state.info.name else "")
            noFilesDialogState.value = false
        },
        { url ->
            TheaterFormatUtils.startBrowser(context, url)
            // The dialog closes after the browser is launched, whatever url was chosen.
            noFilesDialogState.value = false
        },
    )
}
