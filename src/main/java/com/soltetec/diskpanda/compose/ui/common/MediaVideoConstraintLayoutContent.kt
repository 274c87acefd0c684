/*
 * Composes one video tile inside a ConstraintLayout scope and then records the resulting
 * constraint set. The tile has a cropped thumbnail with optional corner tags, a progress
 * percentage and an optional move icon in edit mode. On each composition it first resets the scope
 * and creates fresh refs. It then emits the children, each placed by one of the MediaVideo*
 * constraint objects. Once the composition is applied, a side effect snapshots the scope's
 * constraints. The first snapshot seeds the shared start and end states; each later one goes to
 * the channel.
 */
package com.soltetec.diskpanda.compose.ui.common

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import coil3.compose.AsyncImage
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.ui.main.file.FileProgressPercent
import kotlinx.coroutines.channels.Channel

class MediaVideoConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
    private val type: Int,
    private val thumb: String,
    private val edit: Boolean,
    private val duration: String,
    private val quality: String,
    private val complete: Boolean,
    private val progressPercent: String,
    private val imdbRating: String,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Writes to the shared tracker state on every composition of this content.
        contentTracker.value = Unit
        // Only an Unknown source is overwritten, so a source that another caller set first is
        // kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears refs and constraints left from the last composition, so the snapshot taken below
        // holds only what this pass declares.
        scope.reset()
        with(scope) {
            // Six refs are always created, even when a tag or the move icon is skipped below.
            val (
                refThumbCover,
                refDuration,
                refQuality,
                refProgress,
                refImdbRating,
                refEditMove
            ) =
                scope.createRefs()
            // Placeholder and error use the same holder image: type 1 gets the movie holder, and
            // any other value, such as 2, gets the TV holder.
            val fallbackThumb =
                painterResource(if (type == 1) R.mipmap.ic_movie_holder else R.mipmap.ic_tv_holder)
            val errorThumb =
                painterResource(if (type == 1) R.mipmap.ic_movie_holder else R.mipmap.ic_tv_holder)
            AsyncImage(
                thumb,
                "thumb",
                modifier = Modifier
                    .constrainAs(refThumbCover, MediaVideoFillCenter)
                    .fillMaxSize(),
                placeholder = fallbackThumb,
                error = errorThumb,
                contentScale = ContentScale.Crop
            )
            // The move icon appears only in edit mode. It is centered over the thumbnail at 24.dp
            // with a rectangular shadow.
            if (edit) {
                ImmutableImage(
                    resId = R.mipmap.ic_white_move_sort,
                    modifier = Modifier
                        .shadow(elevation = 5.dp, shape = RectangleShape)
                        .constrainAs(refEditMove, MediaVideoMoveIconCenter)
                        .size(24.dp)
                )
            }
            // A blank duration, such as "" or "  ", emits no tag, so refDuration stays
            // unconstrained. The quality and rating tags below follow the same rule.
            if (duration.isNotBlank()) {
                FileTagText(
                    duration,
                    modifier = Modifier.constrainAs(refDuration, MediaVideoDurationTopStart)
                )
            }
            if (quality.isNotBlank()) {
                FileTagText(quality, Modifier.constrainAs(refQuality, MediaVideoQualityTopEnd))
            }
            // The progress percentage is emitted on every composition, whatever the other inputs
            // are.
            FileProgressPercent(
                complete, progressPercent, "", modifier = Modifier.constrainAs(
                    refProgress, MediaVideoBottomEnd
                )
            )
            if (imdbRating.isNotBlank()) {
                ImdbRatingTag(
                    imdbRating = imdbRating,
                    modifier = Modifier.constrainAs(refImdbRating, MediaVideoBottomStart)
                )
            }
        }
        // Runs after the composition is applied, so the cloned container object already holds
        // every constraint declared above.
        SideEffect {
            val set =
                RawConstraintSet(scope.containerObject.clone())
            // If either state is still null, both are set to the same first snapshot. In that case
            // nothing is sent on the channel.
            if (start.value == null || end.value == null) {
                start.value = set
                end.value = start.value
            } else {
                // Later snapshots are offered without suspending. With both states already
                // non-null, the states themselves are left unchanged.
                channel.trySend(set)
            }
        }
    }
}
