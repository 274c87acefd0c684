package com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.ExpandableText
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.RemoteBlurImage
import com.soltetec.diskpanda.core.ui.RemoteImage
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.core.ui.pxToDp
import com.soltetec.diskpanda.core.ui.shimmerPlaceholder

/**
 * Portrait top section of the movie detail screen: blurred backdrop, toolbar, poster,
 * title and info rows, play button, overview and the review block.
 */
@Composable
internal fun AnimatedVisibilityScope.PortraitTopContent(
    isFavorite: Boolean,
    isWatched: Boolean,
    isLoading: Boolean,
    titleText: String,
    posterUrl: String,
    playUrl: String,
    isPlaying: Boolean,
    playWidth: Float,
    playHeight: Float,
    posterText: String,
    backdropUrl: String,
    nameText: String,
    overviewText: String,
    langText: String,
    imdbRating: Float,
    imdbText: String,
    ratingCount: Int,
    infoText: String,
    infoCount: Int,
    playLabel: String,
    isMoreVisible: Boolean,
    hasReviews: Boolean,
    onPosterClick: () -> Unit,
    onBackClick: () -> Unit,
    onFileClick: () -> Unit,
    onNameClick: () -> Unit,
    onImdbClick: (String) -> Unit,
    onMoreClick: () -> Unit,
    onShareClick: () -> Unit,
    onFavoriteClick: () -> Unit,
    onPlayPressed: () -> Unit,
    onTrailerClick: (Float) -> Unit,
    onReviewClick: () -> Unit,
    onPlayAction: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier.fillMaxWidth()) {
        // The blurred backdrop is sized to the column drawn over it, so its height always follows
        // the content rather than a fixed value.
        RemoteBlurImage(backdropUrl, Modifier.matchParentSize())
        // The gradient runs from transparent to the theme background, so the backdrop fades into
        // the page below this section.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Brush.verticalGradient(
                        listOf(Color.Transparent, MaterialTheme.colorScheme.background)
                    )
                )
        ) {
            // Keeps the toolbar below the status bar
            Spacer(
                modifier = Modifier.padding(
                    top = pxToDp(WindowInsets.statusBars.getTop(LocalDensity.current))
                )
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .padding(horizontal = 10.dp)
            ) {
                // The left icon is wired to onPosterClick through a debounced click, so rapid
                // repeated taps do not fire the callback several times.
                Box(
                    modifier = Modifier
                        .padding(8.dp)
                        .align(Alignment.CenterStart)
                        .debouncedClickable { onPosterClick() }
                ) {
                    ImmutableImage(R.mipmap.ic_light_back, Modifier.size(16.dp))
                }
                // The right icon is wired to onBackClick, and the more popup is placed inside the
                // same box, so the popup shares this anchor.
                Box(
                    modifier = Modifier
                        .padding(8.dp)
                        .align(Alignment.CenterEnd)
                        .clickable(onClick = onBackClick)
                ) {
                    ImmutableImage(R.mipmap.ic_light_more, Modifier.size(16.dp))
                    // The popup's visibility comes entirely from isMoreVisible, and this
                    // composable never changes it; the caller must flip it through onMoreClick.
                    MorePopContent(
                        isMoreVisible,
                        isFavorite,
                        onMoreClick,
                        isWatched,
                        onShareClick,
                        onFavoriteClick,
                    )
                }
            }
            // The poster image is loaded from posterText, not posterUrl; posterUrl is only passed
            // to PlayBtn.
            RemoteImage(
                posterText,
                Modifier
                    .shadow(5.dp, MaterialTheme.shapes.medium)
                    .width(224.dp)
                    .aspectRatio(0.66f)
                    .align(Alignment.CenterHorizontally)
                    .clip(MaterialTheme.shapes.medium),
                placeholder = R.mipmap.ic_movie_holder,
                contentScale = ContentScale.Crop,
            )
            Spacer(modifier = Modifier.height(16.dp))
            Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                // Name and info rows stay composed while loading and show a shimmer, so the layout
                // height stays stable when data arrives.
                NameLang(
                    nameText,
                    langText,
                    FebTheme.colors.primaryText,
                    TextAlign.Center,
                    LocalTextStyle.current,
                    Modifier
                        .animateEnterExit()
                        .shimmerPlaceholder(isLoading)
                        .clickable(onClick = onFileClick),
                )
                Spacer(modifier = Modifier.height(8.dp))
                ImdbAndInfo(
                    imdbRating,
                    imdbText,
                    ratingCount,
                    infoText,
                    FebTheme.colors.primaryText,
                    TextAlign.Center,
                    LocalTextStyle.current,
                    Modifier
                        .animateEnterExit()
                        .shimmerPlaceholder(isLoading),
                )
                Spacer(modifier = Modifier.height(16.dp))
                // The play button and its spacer are left out entirely while loading, so the
                // section grows by that height once loading ends.
                if (!isLoading) {
                    PlayBtn(
                        isPlaying,
                        playWidth,
                        playHeight,
                        posterUrl,
                        playUrl,
                        onPlayPressed,
                        onTrailerClick,
                        onReviewClick,
                        Modifier.fillMaxWidth(),
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                }
                // While loading, a plain shimmering Text stands in for ExpandableText, so no
                // expand control appears for placeholder text.
                if (isLoading) {
                    Text(
                        text = overviewText,
                        modifier = Modifier
                            .animateEnterExit()
                            .shimmerPlaceholder(true),
                        fontSize = 14.sp,
                    )
                } else {
                    // The collapsed overview shows at most three lines.
                    ExpandableText(
                        overviewText,
                        14.sp,
                        Modifier.animateEnterExit(),
                        style = TextStyle(color = FebTheme.colors.primaryText),
                        collapsedMaxLine = 3,
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
                // The IMDb callback always receives posterText, whatever the review block itself
                // holds.
                ImdbReview(
                    hasReviews,
                    onNameClick,
                    { onImdbClick(posterText) },
                    onPlayAction,
                    Modifier
                        .animateEnterExit()
                        .shimmerPlaceholder(isLoading),
                )
            }
        }
    }
}
