/*
 * Draws the poster card for a video file, plus a small package badge. The card is a rounded
 * ConstraintLayout at a 0.66 aspect ratio with the image centered and filling it, and text tags
 * overlaid at its corners. MediaVideo chooses between two layouts. When a shared transition scope
 * is provided and enabled, the poster is a RemoteImage registered as a shared element keyed by
 * imdbId and posterType, so it can animate between screens; otherwise a plain Coil AsyncImage is
 * drawn. VipTag turns a type and a family flag into one of three badge images.
 */
@file:JvmName("CustomKt")
package com.soltetec.diskpanda.feature.file.impl.pages.common

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil3.compose.AsyncImage
import com.android.resources.R
import com.soltetec.diskpanda.core.navigation.LocalSharedTransitionScope
import com.soltetec.diskpanda.core.navigation.mediaFileSharedElementKey
import com.soltetec.diskpanda.core.ui.FileProgressPercent
import com.soltetec.diskpanda.core.ui.FileTagText
import com.soltetec.diskpanda.core.ui.ImdbRatingTag
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.RemoteImage

/**
 * The two branches below build the same overlays, so a change to a tag's placement or condition
 * must be made in both. The type value 1 selects the movie placeholder, and every other value
 * selects the TV placeholder.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun MediaVideo(
    animatedVisibilityScope: AnimatedVisibilityScope,
    imdbId: String,
    thumb: String,
    duration: String,
    quality: String,
    complete: Boolean,
    progressPercent: String,
    imdbRating: String,
    type: Int,
    posterType: String,
    modifier: Modifier = Modifier,
    edit: Boolean = false,
    useSharedTransition: Boolean = true
) {

    val sharedTransitionScope = LocalSharedTransitionScope.current
    // The poster joins the shared element transition only when a scope is provided and it is enabled
    if (sharedTransitionScope != null && useSharedTransition) {
        // Re-reading the local with a non-null assertion is safe here only because of the null
        // check just above. The with block brings sharedElement, rememberSharedContentState and
        // OverlayClip into scope.
        with(LocalSharedTransitionScope.current!!) {
            // The aspect ratio is width over height, so a card 100dp wide becomes about 151.5dp
            // tall. Clipping here rounds the corners of every child drawn inside.
            val modifier0 = modifier
                .aspectRatio(0.66f)
                .clip(MaterialTheme.shapes.medium)

            ConstraintLayout(
                modifier = modifier0,
            ) {
                // Six references are created even though up to three of them may go unused when
                // their tags are skipped below.
                val (
                    posterImage,
                    posterEdit,
                    durationTag,
                    qualityTag,
                    progressTag,
                    ratingTag,
                ) = createRefs()

                // The screen on the other side of the transition must register the same key for
                // the two posters to pair up and animate.
                val layoutId = mediaFileSharedElementKey(imdbId, posterType)

                val sharedContentState = rememberSharedContentState(key = layoutId)

                // OverlayClip keeps the medium rounded shape while the image is drawn in the
                // transition overlay, so the corners stay rounded as it animates.
                RemoteImage(
                    data = thumb,
                    modifier = Modifier
                        .sharedElement(
                            sharedContentState,
                            animatedVisibilityScope,
                            clipInOverlayDuringTransition = OverlayClip(MaterialTheme.shapes.medium)
                        )
                        .constrainAs(posterImage) {
                            centerTo(parent)
                        }
                        .fillMaxSize(),
                    placeholder = if (type == 1) {
                        R.mipmap.ic_movie_holder
                    } else {
                        R.mipmap.ic_tv_holder
                    },
                    contentScale = ContentScale.Crop,
                )
                // In edit mode a 24dp sort handle is centered on the poster. It is drawn after the
                // image, so it sits on top, with a shadow that keeps it visible on light artwork.
                if (edit) {
                    ImmutableImage(
                        resId = R.mipmap.ic_white_move_sort,
                        modifier = Modifier
                            .shadow(5.dp, RectangleShape)
                            .constrainAs(posterEdit) {
                                centerTo(parent)
                            }
                            .size(24.dp),
                    )
                }

                // The isBlank check skips a duration that is empty or only whitespace, so no empty
                // tag box appears. The same rule applies to quality and rating.
                if (!duration.isBlank()) {
                    FileTagText(
                        text = duration,
                        modifier = Modifier.constrainAs(durationTag) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                        },
                    )
                }

                // Quality sits in the top-right corner, opposite the duration, and both sit flush
                // with the edge with no margin.
                if (!quality.isBlank()) {
                    FileTagText(
                        text = quality,
                        modifier = Modifier.constrainAs(qualityTag) {
                            top.linkTo(parent.top)
                            end.linkTo(parent.end)
                        },
                    )
                }

                // Progress is always drawn, whatever progressPercent holds; only its own component
                // decides how it looks when the value is empty.
                FileProgressPercent(
                    isFinish = complete,
                    progressPercent = progressPercent,
                    lastProgressTime = "",
                    modifier = Modifier.constrainAs(progressTag) {
                        // A 5dp inset moves the bottom tags away from the rounded corners.
                        bottom.linkTo(parent.bottom, margin = 5.dp)
                        end.linkTo(parent.end, margin = 5.dp)
                    },
                )

                // The rating takes the bottom-left corner, leaving bottom-right for progress.
                if (!imdbRating.isBlank()) {
                    ImdbRatingTag(
                        imdbRating = imdbRating,
                        modifier = Modifier.constrainAs(ratingTag) {
                            bottom.linkTo(parent.bottom, margin = 5.dp)
                            start.linkTo(parent.start, margin = 5.dp)
                        },
                    )
                }
            }
        }
    } else {
        // This fallback keeps the same shape and overlays but does not take part in any shared
        // element animation.
        val modifier0 = modifier
            .aspectRatio(0.66f)
            .clip(MaterialTheme.shapes.medium)
        ConstraintLayout(
            modifier = modifier0,
        ) {
            val (
                posterImage,
                posterEdit,
                durationTag,
                qualityTag,
                progressTag,
                ratingTag,
            ) = createRefs()
            // The same holder image serves as the placeholder while loading and as the fallback
            // when loading fails, so a bad thumb URL still shows a typed placeholder.
            AsyncImage(
                model = thumb,
                contentDescription = "thumb",
                placeholder = painterResource(
                    if (type == 1) R.mipmap.ic_movie_holder else R.mipmap.ic_tv_holder
                ),
                error = painterResource(
                    if (type == 1) R.mipmap.ic_movie_holder else R.mipmap.ic_tv_holder
                ),
                modifier = Modifier
                    .constrainAs(posterImage) {
                        centerTo(parent)
                    }
                    .fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
            // The sort handle matches the shared branch: centered, 24dp and shadowed.
            if (edit) {
                ImmutableImage(
                    resId = R.mipmap.ic_white_move_sort,
                    modifier = Modifier
                        .shadow(5.dp, RectangleShape)
                        .constrainAs(posterEdit) {
                            centerTo(parent)
                        }
                        .size(24.dp),
                )
            }

            // These corner tags mirror the shared branch above and must be changed in step with
            // it.
            if (!duration.isBlank()) {
                FileTagText(
                    text = duration,
                    modifier = Modifier.constrainAs(durationTag) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    },
                )
            }

            if (!quality.isBlank()) {
                FileTagText(
                    text = quality,
                    modifier = Modifier.constrainAs(qualityTag) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    },
                )
            }

            FileProgressPercent(
                isFinish = complete,
                progressPercent = progressPercent,
                lastProgressTime = "",
                modifier = Modifier.constrainAs(progressTag) {
                    bottom.linkTo(parent.bottom, margin = 5.dp)
                    end.linkTo(parent.end, margin = 5.dp)
                },
            )

            if (!imdbRating.isBlank()) {
                ImdbRatingTag(
                    imdbRating = imdbRating,
                    modifier = Modifier.constrainAs(ratingTag) {
                        bottom.linkTo(parent.bottom, margin = 5.dp)
                        start.linkTo(parent.start, margin = 5.dp)
                    },
                )
            }
        }
    }
}

/**
 * Only type 1 counts as a paid package here.
 */
@Composable
fun VipTag(
    type: Int,
    isFamily: Int,
    modifier: Modifier = Modifier
) {
    // Keyed on both inputs, so the resource is picked again only when one of them changes. For
    // example, type 1 with isFamily 2 gives the family badge, type 1 with isFamily 0 gives the VIP
    // badge, and type 0 gives the free badge whatever isFamily is.
    val id = remember(type, isFamily) {
        if (type == 1) {
            if (isFamily != 0) {
                R.mipmap.ic_package_family
            } else {
                R.mipmap.ic_package_vip
            }
        } else {
            R.mipmap.ic_package_free
        }
    }
    // The height is fixed at 14dp, so badges line up in a row while the width follows each image.
    ImmutableImage(
        resId = id,
        modifier = modifier.height(14.dp),
    )
}
