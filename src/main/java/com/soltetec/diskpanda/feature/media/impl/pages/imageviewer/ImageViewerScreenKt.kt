/*
 * Shows a full-screen image viewer for a list of media posters, with a save action for the image
 * on screen. ImageViewerScreen reads the view model's uiState. While it is Loading, the screen
 * shows the single poster passed in; on Success, it hands the list and start index to
 * ImageViewerContent, which pages through the images with a HorizontalPager. Both states attach a
 * shared element keyed by imdbId, so the poster can animate to or from any screen using the same
 * key. The pager's page is mirrored into a 1-based counter, which selectCurrentImage uses to pick
 * the URL sent up through onSave to onSaveClick, while viewModel.loading drives the loading dialog
 * during the save.
 */
@file:JvmName("ImageViewerScreenKt")
package com.soltetec.diskpanda.feature.media.impl.pages.imageviewer

import android.content.Context
import android.content.ContextWrapper
import android.widget.Toast

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity

import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.model.MediaPoster
import com.soltetec.diskpanda.core.navigation.LocalNavAnimatedVisibilityScope
import com.soltetec.diskpanda.core.navigation.LocalSharedTransitionScope
import com.soltetec.diskpanda.core.ui.DefaultTextShadow
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.RemoteImage
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.core.navigation.currentSharedTransitionScope
import com.soltetec.diskpanda.feature.theater.api.model.MediaPosterSharedElementKey

@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun ImageViewerScreen(
    animatedVisibilityScope: AnimatedVisibilityScope,
    viewModel: ImageViewerViewModel,
    imdbId: String,
    posterType: String,
    poster: String,
    onBackClick: () -> Unit,
    onSaveClick: (FragmentActivity, String, (Boolean, String?) -> Unit) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    val uiState by viewModel.uiState.collectAsState()
    CompositionLocalProvider(LocalNavAnimatedVisibilityScope provides animatedVisibilityScope) {
        // A tap anywhere in the container goes back through invokeBackClick. Dismissing the dialog
        // only resets viewModel.loading through clearLoading; nothing here stops a save already
        // handed to onSaveClick, whose callback still runs and shows its toast.
        LoadingDialogContainer(viewModel.loading,
            onDismissRequest = {
                clearLoading(viewModel)
            },
            modifier = Modifier
                .fillMaxSize()
                .debouncedClickable { invokeBackClick(onBackClick) }) {

            when (val state = uiState) {
                is ImageViewerScreenState.Loading -> {
                    // The !! throws if no ancestor provides a SharedTransitionScope, so this
                    // screen must be hosted inside one.
                    val sharedTransitionScope = LocalSharedTransitionScope.current!!
                    Box(modifier = Modifier.fillMaxSize()) {
                        with(sharedTransitionScope) {
                            // This placeholder uses the same MediaPosterSharedElementKey as the
                            // pager in ImageViewerContent, so the element keeps one identity when
                            // the state changes from Loading to Success.
                            RemoteImage(
                                poster, modifier = Modifier
                                    .fillMaxSize()
                                    .sharedElement(
                                        rememberSharedContentState(key = MediaPosterSharedElementKey(imdbId = imdbId)),
                                        animatedVisibilityScope = animatedVisibilityScope
                                    ),
                                contentScale = ContentScale.Fit
                            )
                        }
                    }
                }

                is ImageViewerScreenState.Success -> {
                    // If the context chain holds no FragmentActivity, getActivity returns null and
                    // the tap does nothing: loading stays false and no toast appears. Otherwise
                    // loading is set before onSaveClick and cleared first thing in its callback,
                    // so the dialog spans the whole save.
                    ImageViewerContent(
                        animatedVisibilityScope, state.list, imdbId, posterType, state.initIndex, onSave = { url ->
                            context.getActivity()?.let { activity ->
                                viewModel.loading = true
                                onSaveClick(activity, url) { isSuccess, message ->
                                    viewModel.loading = false
                                    if (isSuccess) {
                                        Toast.makeText(context, "Saved", Toast.LENGTH_SHORT).show()
                                    } else {
                                        // A null message is written into the string as the text
                                        // null.
                                        Toast.makeText(context, "Save failed:$message", Toast.LENGTH_SHORT).show()
                                    }
                                }
                            }
                        }
                    )
                }
            }
        }
    }
}

@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
private fun ImageViewerContent(
    animatedVisibilityScope: AnimatedVisibilityScope,
    list: List<MediaPoster>,
    imdbId: String,
    posterType: String,
    initIndex: Int,
    onSave: (String) -> Unit
) {
    val sharedTransitionScope = currentSharedTransitionScope()
    // 1-based index of the page being shown
    val currIndexState = remember { mutableIntStateOf(initIndex) }
    // Starts at initIndex, then the effect below overwrites it with currentPage + 1 once it begins
    // collecting. The Save click reads currIndexState itself, so it always sees the latest page.
    var currIndex by currIndexState
    Box(modifier = Modifier.fillMaxSize().animateContentSize()) {
        // initialPage is 0-based, unlike the counter. pageCount is a lambda the pager reads again,
        // so the page count follows list.size.
        val pagerState = rememberPagerState(
            initialPage = initIndex,
            pageCount = { pageCount(list) }
        )
        val mediaPosterSharedElementKey = MediaPosterSharedElementKey(
            imdbId = imdbId
        )
        // beyondViewportPageCount keeps up to five extra pages composed on each side of the
        // visible one. A poster whose url is null is passed to ImageItem as an empty string.
        HorizontalPager(
            state = pagerState,
            modifier = with(sharedTransitionScope) {
                Modifier.sharedElement(
                    rememberSharedContentState(key = mediaPosterSharedElementKey),
                    animatedVisibilityScope = animatedVisibilityScope
                )
            },
            beyondViewportPageCount = 5
        ) { page ->
            ImageItem(list[page].url ?: "", imdbId, posterType)
        }
        // snapshotFlow re-reads currentPage whenever that snapshot state changes. For example,
        // settling on page 2 sets currIndex to 3. The effect restarts only if pagerState itself
        // changes.
        LaunchedEffect(pagerState) {
            snapshotFlow { currentPage(pagerState) }
                .collect { page ->
                    currIndex = page + 1
                }
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(start = 16.dp, end = 16.dp, bottom = 30.dp)
        ) {
            // Shows the position as current over total, e.g. 3/10 on the third of ten images.
            Text(
                text = "$currIndex/${list.size}",
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(5.dp)
                    .animateContentSize(),
                color = FebTheme.colors.primaryText,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    shadow = DefaultTextShadow,
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                )
            )
            Text(text = stringResource(R.string.save),
                color = FebTheme.colors.primaryText,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    shadow = DefaultTextShadow,
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                ),
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(5.dp)
                    .animateContentSize()
                    .clickable {
                        // Resolves the image from the 1-based counter at click time rather than
                        // from the pager.
                        selectCurrentImage(list, onSave, currIndexState)
                    }
            )
        }
    }
}

/**
 * Draws one page: the image fills the page and is fitted within it, over the container colour. The
 * caller's modifier applies to the image, not to the outer Box.
 */
@Composable
private fun ImageItem(url: String, posterType: String, poster: String, modifier: Modifier = Modifier) {
    val scope = currentSharedTransitionScope()
    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        RemoteImage(
            url, modifier = modifier
                .fillMaxSize()
                .background(FebTheme.colors.container),
            contentScale = ContentScale.Fit
        )
    }
}

// Walks the ContextWrapper chain to find the hosting FragmentActivity
private fun Context.getActivity(): FragmentActivity? {
    var ctx = this
    // Returns the first FragmentActivity found while unwrapping. A context that is not a
    // ContextWrapper ends the walk with null.
    while (ctx is ContextWrapper) {
        if (ctx is FragmentActivity) return ctx
        ctx = ctx.baseContext
    }
    return null
}

/**
 * Serves as the loading dialog's dismiss handler.
 */
internal fun clearLoading(viewModel: ImageViewerViewModel) {
    viewModel.loading = false
}

internal fun invokeBackClick(onBackClick: () -> Unit) = onBackClick()

internal fun pageCount(list: List<MediaPoster>): Int = list.size

/**
 * currentPage is snapshot state, so reading it through this function inside snapshotFlow is still
 * tracked.
 */
internal fun currentPage(pagerState: PagerState): Int = pagerState.currentPage

internal fun selectCurrentImage(list: List<MediaPoster>, onSave: (String) -> Unit, currIndexState: MutableIntState) {
    val currIndex by currIndexState
    // Converts the 1-based counter to a list index, e.g. 3 selects list[2]. A counter of 0 or one
    // past the end makes getOrNull return null, and the save is skipped without calling onSave.
    val poster = list.getOrNull(currIndex - 1) ?: return
    // A null url is sent as an empty string rather than skipping the save.
    onSave(poster.url ?: "")
}
