/*
 * Composes one video tile inside a ConstraintLayout scope and then publishes the constraints it
 * declared. Each call marks the content as run, resets the scope and creates six references. It
 * then emits a shared-element thumbnail, an optional move icon, optional duration, quality and
 * rating tags, and a progress indicator, each bound to its own constraint object. After
 * composition, a side effect snapshots the scope's container: the first snapshot fills both start
 * and end, and later ones go to the channel.
 */
package com.soltetec.diskpanda.compose.ui.common

import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.compose.ui.common.composables.RemoteImage
import com.soltetec.diskpanda.compose.ui.main.file.FileProgressPercent
import com.soltetec.diskpanda.compose.util.MediaFileSharedElementKey
import kotlinx.coroutines.channels.Channel

class MediaVideoConstraintContent(
    private val contentTracker: MutableState<Unit?>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
    private val type: Int,
    private val thisWith: SharedTransitionScope,
    private val imdbId: String,
    private val posterType: String,
    private val thumb: String,
    private val edit: Boolean,
    private val duration: String,
    private val quality: String,
    private val complete: Boolean,
    private val progressPercent: String,
    private val imdbRating: String,
) {
    @OptIn(ExperimentalSharedTransitionApi::class)
    @Composable
    operator fun invoke() {
        // Written on every call, so anything reading this state sees each run of the content
        // block.
        contentTracker.value = Unit
        // Mark this composition as coming from the content block.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Reset the scope before the references and constraints are declared again.
        scope.reset()

        // All six references are created in one call; durationRef, qualityRef and ratingRef stay
        // unconstrained when their text is blank, and moveRef stays unconstrained when not
        // editing.
        val (thumbRef, durationRef,
            qualityRef,progressPercentRef,
            ratingRef, moveRef) = scope.createRefs()

        val constraintScale =
            ContentScale.Crop
        // Only type 1 selects the movie placeholder; every other value, such as 0 or 2, falls
        // through to the TV placeholder.
        val imgPlaceHolder =
            if (type == 1) R.mipmap.ic_movie_holder else R.mipmap.ic_tv_holder

        RemoteImage(
            thumb,
            with(thisWith) {
                // The shared-element key pairs imdbId with posterType, so another element with the
                // same pair becomes the transition partner; during the transition the overlay is
                // clipped to the theme's medium shape.
                Modifier.sharedElement(
                    rememberSharedContentState(
                        key =
                            MediaFileSharedElementKey(imdbId, posterType)
                    ),
                    RouteBuilder.animatedVisibilityScope(),
                    clipInOverlayDuringTransition = OverlayClip(MaterialTheme.shapes.medium)
                )
            }.run {
                with(scope) { this@run.constrainAs(thumbRef, MediaVideoThumbConstraint) }
                    .fillMaxSize()
            },
            imgPlaceHolder,
            contentScale = constraintScale
        )

        // The move icon exists only in edit mode, drawn 24 dp square over a 5 dp rectangular
        // shadow.
        if (edit) {
            ImmutableImage(
                R.mipmap.ic_white_move_sort,
                with(scope) {
                    Modifier
                        .shadow(5.dp, RectangleShape).constrainAs(moveRef, MediaVideoMoveConstraint)
                }
                    .size(24.dp)
            )
        }
        duration.let {
            // isNotBlank rejects empty and whitespace-only text, so a duration made only of spaces
            // produces no tag.
            if (it.isNotBlank()) {
                FileTagText(
                    it,
                    with(scope) { Modifier.constrainAs(durationRef, MediaVideoDurationConstraint) }
                )
            }
        }
        quality.let {
            if (it.isNotBlank())
                FileTagText(
                    it,
                    with(scope) { Modifier.constrainAs(qualityRef, MediaVideoQualityConstraint) }
                )
        }

        // The progress indicator is composed on every pass whatever the value of complete, with an
        // empty string as its third argument.
        FileProgressPercent(
            complete, progressPercent, "",
            with(scope) { Modifier.constrainAs(progressPercentRef, MediaVideoProgressConstraint) }
        )

        imdbRating.let {
            if (it.isNotBlank())
                ImdbRatingTag(
                    it,
                    modifier = with(scope) { Modifier.constrainAs(ratingRef, MediaVideoRatingConstraint) }
                )
        }
        // The first pass seeds both start and end; later passes send the new set through the channel.
        SideEffect {
            // SideEffect runs after a successful composition, so the clone captures every
            // constraint declared above.
            val rawConstraintSet = RawConstraintSet(scope.containerObject.clone())
            if (start.value != null && end.value != null) {
                // trySend never suspends; if the channel cannot accept the set at that moment,
                // this pass's set is not delivered.
                channel.trySend(rawConstraintSet)
            } else {
                start.value = rawConstraintSet
                // end receives the very same instance as start, so both states begin identical.
                end.value = start.value
            }
        }
    }
}
