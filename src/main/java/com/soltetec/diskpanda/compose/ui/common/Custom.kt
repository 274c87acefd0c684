/*
 * Draws poster tiles for video items and the small badges laid over them. MediaVideo picks one of
 * two near-identical ConstraintLayout trees: when a shared-transition scope is provided and
 * showShared is true, the thumbnail becomes a shared element keyed by imdbId and posterType so it
 * can animate between screens; otherwise AsyncImage loads it with placeholder art. Both trees
 * place the same overlays: a sort icon in edit mode, duration and quality tags from FileTagText, a
 * progress label from FileProgressPercent and a star rating from ImdbRatingTag. VipTag is separate
 * and turns two plan codes into one package badge.
 */
package com.soltetec.diskpanda.compose.ui.common

import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import coil3.compose.AsyncImage
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.base.RouteBuilder.currentAnimatedVisibilityScope
import com.soltetec.diskpanda.core.ui.DefaultTextShadow as defaultTextShadow
import com.soltetec.diskpanda.compose.base.roundedBackground
import com.soltetec.diskpanda.compose.ui.common.composables.RemoteImage
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.compose.ui.main.LocalSharedTransitionScope
import com.soltetec.diskpanda.compose.ui.main.file.FileProgressPercent
import com.soltetec.diskpanda.compose.util.MediaFileSharedElementKey

/**
 * Both branches size the tile so its width is 0.66 of its height, so a 100dp-wide tile is about
 * 151.5dp tall, and clip it to the theme's medium shape, which also trims any overlay at the
 * corners.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun MediaVideo(
    imdbId: String,
    thumb: String,
    duration: String,
    quality: String,
    edit: Boolean,
    progressPercent: String,
    imdbRating: String,
    type: Int,
    posterType: String,
    modifier: Modifier = Modifier,
    complete: Boolean = false,
    showShared: Boolean = true
) {

    // A null scope or a false showShared leads to the plain branch, so tiles still render where no
    // shared transition is set up.
    val scope = LocalSharedTransitionScope.current
    if (scope != null && showShared) {
        modifier.aspectRatio(0.66f).clip(MaterialTheme.shapes.medium).let { m ->
            ConstraintLayout(m) {
                // Each overlay binds its own reference, and optional overlays leave theirs unused
                // when skipped.
                val (thumbRef, durationRef, qualityRef, percentRef, imdbRef, editRef) = createRefs()
                RemoteImage(
                    model = thumb,
                    modifier = with(scope) {
                        // The destination screen must register an element with the same
                        // MediaFileSharedElementKey pair for the thumbnail to animate;
                        // clipInOverlayDuringTransition keeps the medium rounded shape while the
                        // image is drawn in the transition overlay.
                        Modifier.sharedElement(
                            sharedContentState = scope.rememberSharedContentState(
                                key = MediaFileSharedElementKey(imdbId, posterType)
                            ),
                            animatedVisibilityScope = currentAnimatedVisibilityScope(),
                            clipInOverlayDuringTransition = OverlayClip(MaterialTheme.shapes.medium)
                        )

                    }.constrainAs(thumbRef) {
                    }.fillMaxSize(),
                    errorRes = if (type == 1) {
                        // A type of 1 picks the movie holder; any other value, such as 2, falls
                        // through to the TV holder.
                        com.soltetec.diskpanda.R.mipmap.ic_movie_holder
                    } else {
                        com.soltetec.diskpanda.R.mipmap.ic_tv_holder
                    },
                    contentScale = ContentScale.Crop
                )
                // The sort icon appears only in edit mode, at 24dp, with its shadow applied before
                // the constraint binding.
                if (edit) {
                    ImmutableImage(
                        resId = R.mipmap.ic_white_move_sort,
                        modifier = Modifier.shadow(Dp(5f), RectangleShape).constrainAs(editRef) {
                        }.size(Dp(24f))
                    )
                }
                // isNotBlank skips both empty and whitespace-only durations, so no empty tag is
                // drawn.
                if (duration.isNotBlank()) {
                    FileTagText(
                        text = duration,
                        modifier = Modifier.constrainAs(durationRef) {
                        }
                    )

                }

                if (quality.isNotBlank()) {
                    FileTagText(
                        text = quality,
                        modifier = Modifier.constrainAs(qualityRef) {
                        }
                    )
                }

                // Unlike the other overlays this label is always composed; whether it shows
                // anything is left to FileProgressPercent, based on complete and progressPercent.
                FileProgressPercent(
                    complete, progressPercent, "",
                    modifier = Modifier.constrainAs(percentRef) {
                    }
                )
                // The rating badge is skipped for a blank rating.
                if (imdbRating.isNotBlank()) {
                    ImdbRatingTag(
                        imdbRating,
                        modifier = Modifier.constrainAs(imdbRef) {
                        }
                    )
                }
            }
        }
    } else {
        // Same layout as above, but the thumbnail takes no part in any shared transition.
        modifier.aspectRatio(0.66f).clip(MaterialTheme.shapes.medium).let { m ->
            ConstraintLayout(m) {
                val (thumbRef, durationRef, qualityRef, percentRef, imdbRef, editRef) = createRefs()
                // The holder art serves as both placeholder while loading and fallback on error,
                // chosen by the same type rule as the shared branch.
                AsyncImage(
                    model = thumb, contentDescription = "thumb", modifier = Modifier
                        .constrainAs(thumbRef) {
                        }
                        .fillMaxSize(),
                    placeholder = painterResource(
                        if (type == 1) R.mipmap.ic_movie_holder else R.mipmap.ic_tv_holder
                    ),
                    error = painterResource(
                        if (type == 1) R.mipmap.ic_movie_holder else R.mipmap.ic_tv_holder
                    ),
                    contentScale = ContentScale.Crop
                )
                if (edit) {
                    ImmutableImage(
                        resId = R.mipmap.ic_white_move_sort,
                        modifier = Modifier.shadow(Dp(5f), RectangleShape).constrainAs(editRef) {
                        }.size(Dp(24f))
                    )
                }

                if (duration.isNotBlank()) {
                    FileTagText(
                        text = duration,
                        modifier = Modifier.constrainAs(durationRef) {
                        }
                    )

                }

                if (quality.isNotBlank()) {
                    FileTagText(
                        text = quality,
                        modifier = Modifier.constrainAs(qualityRef) {
                        }
                    )
                }

                FileProgressPercent(
                    complete, progressPercent, "",
                    modifier = Modifier.constrainAs(percentRef) {
                    }
                )
                if (imdbRating.isNotBlank()) {
                    ImdbRatingTag(
                        imdbRating, modifier = Modifier.constrainAs(imdbRef) {
                        }
                    )
                }
            }
        }
    }

}

/**
 * Renders 8sp text at 80% white on a 70%-alpha black rounded background with a corner value of 3;
 * padding comes after roundedBackground, so the background covers the padded area too.
 */
@Composable
fun FileTagText(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier.roundedBackground(3f, Color(0xB3000000))
            .padding(horizontal = Dp(3f), vertical = Dp(1f)),
        color = Color.White.copy(alpha = 0.8f),
        fontSize = 8.sp,
        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
    )
}

/**
 * Lays out an 11dp star, a 2dp gap and the rating text in a vertically centred row. A non-null
 * style replaces the default style completely, so it carries no shadow unless the caller sets one,
 * while the explicit 11sp fontSize still takes precedence over the style's size.
 */
@Composable
fun ImdbRatingTag(imdbRating: String, style: TextStyle? = null, modifier: Modifier = Modifier) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        ImmutableImage(
            resId = R.mipmap.ic_yellow_star, modifier = Modifier.size(Dp(11f))
        )
        Spacer(modifier = Modifier.width(Dp(2f)))
        Text(
            text = imdbRating, fontSize = 11.sp, style = style
                ?: TextStyle(
                    color = Color.White.copy(alpha = 0.8f),
                    shadow = defaultTextShadow,
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                )
        )
    }
}

/**
 * Maps plan codes to a badge: type 1 with family 0 gives the VIP badge, type 1 with any other
 * family gives the family badge, and every other type, such as 0 or 2, gives the free badge
 * regardless of family.
 */
@Composable
fun VipTag(type: Int, family: Int, modifier: Modifier = Modifier) {
    // Keyed on both inputs, so the resource is looked up again only when type or family changes.
    val res = remember(type, family) {
        when (type) {
            1 -> {
                if (family == 0) {
                    R.mipmap.ic_package_vip
                } else {
                    R.mipmap.ic_package_family
                }
            }

            else -> {
                R.mipmap.ic_package_free
            }
        }
    }
    // Only the height is fixed at 14dp.
    ImmutableImage(
        resId = res,
        modifier = modifier.height(Dp(14f))
    )
}
