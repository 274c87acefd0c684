package com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail

import android.content.res.Configuration
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.ExpandableText
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.RemoteImage
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.core.ui.pxToDp
import com.soltetec.diskpanda.core.ui.shimmerPlaceholder
import com.soltetec.diskpanda.feature.theater.impl.compose.isTheaterTablet

// Landscape top layout of the movie detail screen: the cover, the top bar,
// the title and info block and the play button.
@Composable
internal fun AnimatedVisibilityScope.LandscapeTopContent(
    isLoading: Boolean,
    isLoadingOwner: Boolean,
    isLoadingAll: Boolean,
    actionLabel: String,
    actionIcon: String,
    actionConfirmText: String,
    inSpace: Boolean,
    bestProgress: Float,
    bestPosition: Float,
    bestCoverUrl: String,
    cn: String,
    description: String,
    en: String,
    votes: Float,
    dateText: String,
    posterType: Int,
    contentType: String,
    seasonIndex: Int,
    posterName: String,
    showMorePop: Boolean,
    isLoadingImdb: Boolean,
    onBackClick: () -> Unit,
    onMoreClick: () -> Unit,
    onNameClick: () -> Unit,
    onImdbClick: () -> Unit,
    onTrailerClick: (String) -> Unit,
    onAddWatchPlanClick: () -> Unit,
    onSetAsWatchedClick: () -> Unit,
    onDeleteFromWatchPlanClick: () -> Unit,
    onPlayClick: () -> Unit,
    onCastPickerVisibleChange: (Float) -> Unit,
    onCastClick: () -> Unit,
    onPlayShowRequestClick: () -> Unit = {},
    modifier: Modifier = Modifier
) {
    val configuration = LocalConfiguration.current
    val isTheaterTablet = isTheaterTablet()
    // Keyed on orientation only, so the state is rebuilt on rotation; a change in
    // isTheaterTablet() alone leaves the old value until the orientation changes.
    val isLandscape = remember(configuration.orientation) {
        // Tablets never take the landscape path, so their cover keeps its natural height even when
        // the device is turned sideways.
        mutableStateOf(!isTheaterTablet && configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
    }
    Column(modifier = modifier.fillMaxWidth()) {
        Box(modifier = Modifier.fillMaxWidth()) {
            RemoteImage(
                bestCoverUrl,
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .composed {
                        // Landscape phones stretch the cover to the screen height
                        if (isLandscape.value) height(configuration.screenHeightDp.dp) else this
                    }
            )
            Column(modifier = Modifier.fillMaxWidth().align(Alignment.TopCenter)) {
                val density = LocalDensity.current
                // Pushes the top bar below the status bar because the cover is drawn under it; the
                // inset arrives in pixels and is converted to dp before use as padding.
                Spacer(Modifier.padding(top = pxToDp(WindowInsets.statusBars.getTop(density))))
                // Top bar with the back and more buttons
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                        .padding(horizontal = 10.dp)
                ) {
                    // The back button goes through debouncedClickable to absorb repeated taps,
                    // while the more button uses plain clickable.
                    Box(
                        modifier = Modifier
                            .background(Color.Black.copy(alpha = 0.1f), RectangleShape)
                            .padding(8.dp)
                            .align(Alignment.CenterStart)
                            .debouncedClickable { onBackClick() }
                    ) {
                        ImmutableImage(R.mipmap.ic_light_back, Modifier.size(16.dp))
                    }
                    Box(
                        modifier = Modifier
                            .background(Color.Black.copy(alpha = 0.1f))
                            .padding(8.dp)
                            .align(Alignment.CenterEnd)
                            .clickable(onClick = onMoreClick)
                    ) {
                        ImmutableImage(R.mipmap.ic_light_more, Modifier.size(16.dp))
                        // Composed inside the more button's Box so the popup anchors to that
                        // button; it always composes and showMorePop alone decides whether
                        // anything is shown.
                        MorePopContent(
                            showMorePop,
                            isLoadingOwner,
                            onAddWatchPlanClick,
                            isLoadingAll,
                            onSetAsWatchedClick,
                            onDeleteFromWatchPlanClick
                        )
                    }
                }
            }
            // Bottom gradient holding the title, the play button and the info block
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        Brush.verticalGradient(
                            listOf(Color.Transparent, MaterialTheme.colorScheme.background)
                        )
                    )
                    .align(Alignment.BottomCenter)
            ) {
                // The two weighted halves split the width left after the two 12.dp spacers evenly,
                // the title and play button on the left and the info on the right.
                Row(modifier = Modifier.fillMaxSize()) {
                    Box(modifier = Modifier.weight(1f)) {
                        // Filling the half and aligning to the bottom keeps the title and play
                        // button over the opaque end of the gradient.
                        Column(modifier = Modifier.fillMaxSize().align(Alignment.BottomCenter)) {
                            // The shadow keeps light text readable where the cover shows through
                            // the upper part of the gradient.
                            NameLang(
                                cn,
                                en,
                                getMediaTextColor(),
                                TextAlign.Start,
                                TextStyle(shadow = Shadow(Color.Black, Offset(0.1f, 0.1f), 1f)),
                                Modifier
                                    .shimmerPlaceholder(isLoading)
                                    .clickable(onClick = onNameClick)
                            )
                            Spacer(Modifier.height(16.dp))
                            Box(
                                modifier = Modifier
                                    .shimmerPlaceholder(isLoading)
                                    .padding(horizontal = 10.dp)
                            ) {
                                // Fixed at 360.dp whatever the half is, so on narrow landscape
                                // screens the button may be wider than its column.
                                PlayBtn(
                                    inSpace,
                                    bestProgress,
                                    bestPosition,
                                    actionIcon,
                                    actionConfirmText,
                                    onPlayClick,
                                    onCastPickerVisibleChange,
                                    onCastClick,
                                    Modifier.width(360.dp)
                                )
                            }
                            Spacer(Modifier.height(8.dp))
                        }
                    }
                    Spacer(Modifier.width(12.dp))
                    Column(modifier = Modifier.weight(1f)) {
                        // Shares the text colour, the value 5 and the shadow with NameLang so both
                        // halves render alike over the cover.
                        ImdbAndInfo(
                            votes,
                            dateText,
                            posterType,
                            contentType,
                            getMediaTextColor(),
                            TextAlign.Start,
                            TextStyle(shadow = Shadow(Color.Black, Offset(0.1f, 0.1f), 1f)),
                            Modifier.shimmerPlaceholder(isLoading)
                        )
                        Spacer(Modifier.height(5.dp))
                        // The loading placeholder is a plain Text, so the shimmer covers the full
                        // description instead of the collapsed two lines.
                        if (isLoading) {
                            Text(description, Modifier.shimmerPlaceholder(true), fontSize = 14.sp)
                        } else {
                            // Collapses to two lines, leaving the IMDb row visible below it on a
                            // short landscape screen.
                            ExpandableText(
                                text = description,
                                fontSize = 14.sp,
                                modifier = Modifier,
                                style = TextStyle(
                                    color = getMediaTextColor(),
                                    shadow = Shadow(Color.Black, Offset(0.1f, 0.1f), 1f)
                                ),
                                collapsedMaxLine = 2
                            )
                        }
                        Spacer(Modifier.height(5.dp))
                        ImdbReview(
                            isLoadingImdb,
                            onImdbClick,
                            { onTrailerClick(bestCoverUrl) },
                            onPlayShowRequestClick,
                            Modifier.shimmerPlaceholder(isLoading)
                        )
                    }
                    // Mirrors the 12.dp gap between the halves so the info column does not touch
                    // the right edge.
                    Spacer(Modifier.width(12.dp))
                }
            }
        }
    }
}
