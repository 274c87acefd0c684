/*
 * Draws a shimmering placeholder row for the recent list inside a ConstraintLayout: an icon box, a
 * two-line title block, a small time slot and a divider. Each composition marks the shared
 * tracker, resets the scope and rebuilds the constraints. After each composition a SideEffect
 * snapshots the result. The first snapshot becomes both the start and end constraint sets, and
 * later snapshots are sent to the channel for whoever animates or applies them.
 */
package com.soltetec.diskpanda.compose.ui.main.recent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.base.LabelLightText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.centerToEnd
import com.soltetec.diskpanda.core.ui.shimmerPlaceholder

import kotlinx.coroutines.channels.Channel

class RecentItemHolderConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) {
    @Composable
    @Suppress("DEPRECATION")

    operator fun invoke() {
        // Writes the shared tracker on every composition of this content, so other code watching
        // it can tell the content ran again.
        contentTracker.value = Unit
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the refs and constraints from the previous pass, so createRefs starts from an
        // empty scope and old links do not build up.
        @Suppress("DEPRECATION") scope.reset()
        with(scope) {
            val (iconRef, titleRef, timeRef, lineRef) = scope.createRefs()
            Spacer(
                modifier = Modifier
                    .constrainAs(iconRef, recentItemTopStart)
                    .size(40.dp)
                    .shimmerPlaceholder(true)
            )
            // The title is constrained using both the icon and the time slot, so those two refs
            // must stay in this layout.
            Column(
                modifier = Modifier
                    .constrainAs(titleRef, recentItemTitleBelow(iconRef, timeRef)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The sample text only gives the shimmer block its one-line height; its words are
                // never meant to be read.
                BodyText(
                    text = "File Name File Name",
                    modifier = Modifier
                        .fillMaxWidth()
                        .shimmerPlaceholder(true),
                    maxLines = 1,
                )
                Spacer(modifier = Modifier.height(5.dp))
                LabelLightText(
                    text = "FEB > FEB",
                    modifier = Modifier
                        .fillMaxWidth()
                        .shimmerPlaceholder(true),
                    maxLines = 1,
                )
            }
            Spacer(modifier = Modifier
                .size(10.dp)
                .constrainAs(timeRef) {
                    centerToEnd()
                })
            // The divider sits 16dp below the icon's bottom edge and is pinned to the container's
            // bottom.
            LineLight(modifier = Modifier.constrainAs(lineRef) {
                top.linkTo(iconRef.bottom, margin = 16.dp)
                bottom.linkTo(parent.bottom)
            })

            Spacer(modifier = Modifier.height(10.dp))
        }

        // The first composition stores the constraints; later ones hand them to the channel
        SideEffect {
            // The container object is cloned so the stored or sent set does not change when the
            // next pass resets and rebuilds the scope.
            val constraintSet = RawConstraintSet(scope.containerObject.clone())
            if (start.value == null || end.value == null) {
                start.value = constraintSet
                // end points to the same instance as start, so both begin identical until a later
                // set arrives.
                end.value = start.value
            } else {
                // trySend does not suspend, so if the channel cannot accept the set right now,
                // that snapshot is dropped without an error.
                channel.trySend(constraintSet)
            }
        }
    }

}
