package com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.android.resources.R
import com.soltetec.diskpanda.core.model.Actor
import com.soltetec.diskpanda.core.model.RecommendMovie
import com.soltetec.diskpanda.core.model.Trailer
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.feature.media.api.bridge.FilePreviewBridgeDto
import com.soltetec.diskpanda.core.ui.TrackScrollJank
import com.soltetec.diskpanda.feature.theater.impl.compose.getActivity
import com.soltetec.diskpanda.feature.theater.impl.compose.rememberTheaterWindowState
import com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail.MediaActionBtn

@Composable
internal fun LangText(text: String) {
    // Font padding is disabled so the small 10sp label stays vertically centred inside its tight
    // 2dp rounded badge.
    Text(
        text = text,
        modifier = Modifier
            .background(colorResource(R.color.mainBlue), RoundedCornerShape(3.dp))
            .wrapContentSize(Alignment.Center)
            .padding(horizontal = 4.dp, vertical = 2.dp),
        color = Color.White,
        fontSize = 10.sp,
        textAlign = TextAlign.Center,
        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
    )
}

@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
internal fun MainContent(
    animatedVisibilityScope: AnimatedVisibilityScope,
    scaffoldRunning: Boolean,
    layoutLand: Boolean,
    isChildFile: Boolean,
    title: String,
    release: String,
    info: MovieDetailInfo,
    shareMovie: () -> Unit,
    navBack: () -> Unit,
    toggleLike: () -> Unit,
    playClick: () -> Unit,
    onDownloadsClick: () -> Unit,
    onCommentsClick: () -> Unit,
    onCollectClick: () -> Unit,
    onShareClick: () -> Unit,
    updateRecordThrottle: (String) -> Unit,
    downloadClick: () -> Unit,
    openMore: () -> Unit,
    openMoreFile: () -> Unit,
    onActorClick: (Actor) -> Unit,
    onAllActorsClick: () -> Unit,
    onFileClick: (FilePreviewBridgeDto) -> Unit,
    onFilePreview: (FilePreviewBridgeDto) -> Unit,
    onTrailerClick: (Trailer) -> Unit,
    onTrailerPlay: (Trailer) -> Unit,
    onRelatedClick: (RecommendMovie) -> Unit,
    openFileList: () -> Unit,
    onPlay: () -> Unit,
    onTopContentAction: (String) -> Unit,
    onLanguageSelected: (Float) -> Unit,
    onTopContentClick: () -> Unit,
) {
    // Asserts non-null: the window size class needs an Activity, so this screen must be hosted
    // where the current context resolves to one, or composition throws.
    val activity = LocalContext.current.getActivity()!!
    // Window size class drives shouldShowNavRail, which is passed to both TopContent and BindFiles
    // so the header and file list lay out consistently.
    val state = rememberTheaterWindowState(calculateWindowSizeClass(activity))
    val listState = rememberLazyListState()
    // Reports scroll jank for this list under the "theater:movie-detail" label; it must receive
    // the same state the LazyColumn uses.
    TrackScrollJank(listState, "theater:movie-detail")
    // The whole list joins the shared enter/exit animation of the surrounding
    // AnimatedVisibilityScope; the background is applied after fillMaxSize so it covers the full
    // screen.
    LazyColumn(
        modifier = with(animatedVisibilityScope) { Modifier.animateEnterExit() }
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        state = listState,
    ) {
        item {
            // Arguments are positional, so their order must match TopContent's parameters exactly;
            // info.poster is passed twice on purpose to fill two slots.
            TopContent(
                animatedVisibilityScope, scaffoldRunning, layoutLand, isChildFile, title, info.playText,
                info.durationText, info.noResource, info.progress, info.maxProgress, info.poster, info.poster,
                info.name, info.desc, info.lang, info.imdbRating, info.year, info.duration, info.cat,
                info.commentNum, release, true, state.shouldShowNavRail, true, shareMovie, navBack, toggleLike,
                playClick, downloadClick, openMore, openMoreFile, updateRecordThrottle, onPlay, onTopContentAction,
                onLanguageSelected, onTopContentClick, openFileList
            )
        }

        // Child files only show the top section
        if (!isChildFile) {
            // Actors and action buttons share one item, so they scroll and recompose as a single
            // block separated by divider lines.
            item {
                Spacer(Modifier.height(16.dp))
                LineLight()
                Spacer(Modifier.height(16.dp))
                ActorContent(info.actorList, onActorClick, onAllActorsClick)
                Spacer(Modifier.height(16.dp))
                LineLight()
                Spacer(Modifier.height(8.dp))
                MediaActionBtn(
                    info.downloadCount,
                    info.commentNum,
                    info.collect,
                    onDownloadsClick,
                    onCommentsClick,
                    onCollectClick,
                    onShareClick,
                    Modifier.padding(horizontal = 8.dp),
                )
            }
            // The file section is always emitted for non-child items, even when fileList is empty;
            // emptiness is left to BindFiles.
            item {
                Spacer(Modifier.height(8.dp))
                LineLight()
                Spacer(Modifier.height(16.dp))
                BindFiles(info.fileList, state.shouldShowNavRail, onFileClick, onFilePreview, openFileList)
            }
            // Trailer and related sections are skipped entirely when their lists are empty, so no
            // blank header or spacing is shown.
            if (info.trailerList.isNotEmpty()) {
                item {
                    TrailerContent(onTrailerClick, onTrailerPlay, info.trailerList)
                }
            }
            if (info.relateLit.isNotEmpty()) {
                item {
                    RelateContent(animatedVisibilityScope, info.relateLit, onRelatedClick)
                }
            }
            // Bottom padding after the last section so content does not end flush against the
            // screen edge.
            item {
                Spacer(Modifier.height(16.dp))
            }
        }
    }
}
