/*
 * Shows a full-screen, swipeable gallery of media posters with a page counter and a save action,
 * linked to an earlier poster by a shared-element transition. ImageViewerScreen collects the view
 * model's state: while Loading it shows the single poster it was given, and on Success it hands
 * the list and start index to ImageViewerContent. Both use the same shared-element key, so the
 * poster animates into the pager. The save callback loads the chosen URL as a bitmap with Glide on
 * the IO dispatcher, stores it through ImageUtils, and toggles the view model's loading flag
 * around the work. Every composable here needs LocalSharedTransitionScope from an ancestor; the
 * screen itself provides LocalNavAnimatedVisibilityScope.
 */
package com.soltetec.diskpanda.compose.ui.media

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.android.resources.R
import com.bumptech.glide.Glide
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.core.ui.DefaultTextShadow as defaultTextShadow
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.compose.ui.common.composables.RemoteImage
import com.soltetec.diskpanda.compose.ui.common.LoadingDialogContainer
import com.soltetec.diskpanda.compose.ui.main.LocalNavAnimatedVisibilityScope
import com.soltetec.diskpanda.compose.ui.main.LocalSharedTransitionScope
import com.soltetec.diskpanda.compose.util.MediaPosterSharedElementKey
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.model.MediaPoster
import com.soltetec.diskpanda.utils.ImageUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Draws one pager page, scaled with ContentScale.Inside so the image shrinks to fit the page but
 * is never enlarged, over the theme's container colour.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
private fun ImageItem(
    imageUrl: String,
    imdbId: String,
    posterType: String,
    modifier: Modifier = Modifier
) {
    // checkNotNull throws an IllegalStateException when this is composed without a
    // LocalSharedTransitionScope provider above it.
    with(checkNotNull(LocalSharedTransitionScope.current)) {
        Box(Modifier.fillMaxSize()) {
            RemoteImage(
                model = imageUrl,
                modifier = modifier
                    .fillMaxSize()
                    .background(FebTheme.colors.container),
                contentScale = ContentScale.Inside,
            )
        }
    }
}


/**
 * Pager over the poster list that opens on initIndex, with a bottom bar showing a one-based
 * counter and a save label that passes the shown poster's URL to onSave.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalSharedTransitionApi::class)
@Composable
private fun ImageViewerContent(
    list: List<MediaPoster>,
    imdbId: String,
    posterType: String,
    initIndex: Int,
    onSave: (String) -> Unit
) {
    with(checkNotNull(LocalSharedTransitionScope.current)) {
        // Holds the one-based number of the shown page; it starts at initIndex, and the effect
        // below replaces it as soon as it collects the pager's current page.
        var currentIndex by remember { mutableIntStateOf(initIndex) }
        Box(
            Modifier
                .fillMaxSize()
                .animateContentSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // pageCount reads list.size on each call, so a five-item list gives pages 0 to 4.
            val pagerState = rememberPagerState(initialPage = initIndex, pageCount = { list.size })
            // The shared-element key matches the Loading poster in ImageViewerScreen, so the
            // Loading to Success switch animates between them. beyondViewportPageCount keeps up to
            // five pages composed on each side of the visible one.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.sharedElement(
                    rememberSharedContentState(key = MediaPosterSharedElementKey(imdbId)),
                    animatedVisibilityScope = checkNotNull(LocalNavAnimatedVisibilityScope.current),
                ),
                beyondViewportPageCount = 5,
            ) { page ->
                ImageItem(list[page].url ?: "", imdbId, posterType)
            }
            // snapshotFlow emits the current page when collection starts and again on each change;
            // keyed on pagerState, so it restarts only if the pager state object changes. Page 2
            // of 5 becomes currentIndex 3 and the text "3/5".
            LaunchedEffect(pagerState) {
                snapshotFlow { pagerState.currentPage }.collect { page -> currentIndex = page + 1 }
            }

            // index & save button
            Box(
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(start = 16.dp, end = 16.dp, bottom = 30.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // Renders as "currentIndex/total", for example "3/5" on the third of five posters.
                Text(
                    text = "$currentIndex/${list.size}",
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(5.dp)
                        .animateContentSize(),
                    color = FebTheme.colors.primaryText,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        shadow = defaultTextShadow,
                        platformStyle = PlatformTextStyle(
                            includeFontPadding = false
                        )
                    )
                )
                // Save label; it is plain clickable rather than debounced, so quick repeated taps
                // can start more than one save.
                Text(
                    text = stringResource(R.string.save),
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(5.dp)
                        .animateContentSize()
                        .clickable {
                            // Turns the one-based counter back into a list index (3 becomes
                            // list[2]) and passes a null URL on as an empty string.
                            onSave.invoke(list[currentIndex - 1].url ?: "")
                        },
                    color = FebTheme.colors.primaryText,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        shadow = defaultTextShadow,
                        platformStyle = PlatformTextStyle(
                            includeFontPadding = false
                        )
                    )
                )
            }
        }
    }
}


/**
 * @param animatedVisibilityScope - the scope provided to nested content for shared element transitions
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun ImageViewerScreen(
    animatedVisibilityScope: AnimatedVisibilityScope,
    navigator: DestinationsNavigator,
    imdbId: String,
    posterType: String,
    poster: String
) {
    // Hilt supplies the view model, so its state and loading flag outlive recompositions of this
    // screen.
    val imageViewerViewModel: ImageViewerViewModel = hiltViewModel()
    // Save jobs run in this scope and are cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()
    val context = LocalContext.current

    // Collection pauses while the lifecycle is below STARTED.
    val uiState by imageViewerViewModel.uiState.collectAsStateWithLifecycle()

    // Provides the scope that the checkNotNull calls on LocalNavAnimatedVisibilityScope in this
    // file read.
    CompositionLocalProvider(
        LocalNavAnimatedVisibilityScope provides animatedVisibilityScope
    ) {
        // The view model's loading flag drives the dialog, and dismissing the dialog clears it. A
        // debounced tap on the container that no child consumes pops the back stack.
        LoadingDialogContainer(
            imageViewerViewModel.loading,
            onDismiss = { imageViewerViewModel.loading = false },
            modifier = Modifier
                .fillMaxSize()
                .debouncedClickable {
                    navigator.popBackStack()
                }
        ) {
            // Copying uiState into a local val lets each branch smart-cast it.
            when (val state = uiState) {
                is ImageViewerScreenState.Loading -> {
                    // Until the list arrives, shows the poster passed in, under the same
                    // shared-element key as the later pager.
                    with(checkNotNull(LocalSharedTransitionScope.current)) {
                        Box(Modifier.fillMaxSize()) {
                            RemoteImage(
                                model = poster,
                                modifier = Modifier
                                    .fillMaxSize()
                                    .sharedElement(
                                        rememberSharedContentState(
                                            key = MediaPosterSharedElementKey(
                                                imdbId
                                            )
                                        ),
                                        animatedVisibilityScope = checkNotNull(LocalNavAnimatedVisibilityScope.current),
                                    ),
                                contentScale = ContentScale.Inside,
                            )
                        }
                    }
                }

                is ImageViewerScreenState.Success -> {
                    // Success shows the gallery; each save request runs as its own coroutine on
                    // the IO dispatcher.
                    ImageViewerContent(state.list, imdbId, posterType, state.initIndex) { url ->
                        scope.launch(Dispatchers.IO) {
                            // The loading dialog stays up from here until the try or catch below
                            // clears the flag.
                            imageViewerViewModel.loading = true
                            // submit returns a Glide future target; the get() below blocks this IO
                            // thread until the bitmap is decoded, and throws if the load fails,
                            // which lands in the catch.
                            val target = Glide
                                .with(context)
                                .asBitmap()
                                .load(url)
                                .submit()
                            // A failed load and a failed write both end in the catch, so each path
                            // clears loading before showing its toast.
                            try {
                                // Writes the bitmap as JPEG at quality 100.
                                ImageUtils.save2Album(
                                    target.get(),
                                    "",
                                    Bitmap.CompressFormat.JPEG,
                                    100,
                                    false
                                )
                                // Success toast; the flag is reset after it, so the dialog closes.
                                ToastUtils.showShort("Saved")
                                imageViewerViewModel.loading = false
                            } catch (e: Exception) {
                                // Resets the flag first, then shows the exception's message in a
                                // toast.
                                imageViewerViewModel.loading = false
                                ToastUtils.showShort("Save failed:${e.message}")
                            } finally {
                                // Runs on success and failure alike, releasing the Glide request
                                // and its bitmap once the save attempt is over.
                                Glide.with(context).clear(target)
                            }
                        }
                    }
                }
            }
        }
    }
}
