/*
 * Draws a cc icon inside a ConstraintLayout scope and, when ccNum is positive, the count anchored
 * to a 1dp spacer that sits inside the icon. Each composition marks the tracker state, resets the
 * scope and declares its refs and constraints again. After the composition is applied, a copy of
 * the resulting constraint set goes either into the start and end states or into the channel. The
 * states and channel are passed in, so their instances are shared with whoever else holds them.
 */
package com.soltetec.diskpanda.compose.ui.offline

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.matchParent
import kotlinx.coroutines.channels.Channel

class OfflineItemConstraints(

    val contentTracker: MutableState<Unit?>,

    val compositionSource: Ref<CompositionSource>,
    val scope: ConstraintLayoutScope,
    val startState: MutableState<RawConstraintSet?>,
    val endState: MutableState<RawConstraintSet?>,
    val channel: Channel<RawConstraintSet?>,

    val ccNum: Int
) {

    @Composable
    operator fun invoke() {
        // Set on every composition so readers of the tracker can see that the content was
        // composed.
        contentTracker.value = Unit

        // Only an Unknown source is switched to Content, and any other source is left as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content

        }
        // Clears the refs and constraints left from the last pass, so the ones below are declared
        // from scratch.
        scope.reset()

        with(scope) {
            val (ccIconRef, ccNumRef, spaceRef) = scope.createRefs()

            // ccNum 0 selects the plain icon and any other value selects the numbered one, so a
            // negative count shows that icon with no text.
            ImmutableImage(
                resId = if (ccNum == 0) R.mipmap.ic_file_cc else R.mipmap.ic_file_cc_num,
                modifier = Modifier.size(20.dp).constrainAs(ccIconRef) {
                    matchParent()
                },
            )

            Spacer(
                modifier = Modifier.width(1.dp).constrainAs(spaceRef) {
                    // The end margin pulls the spacer leftward: with the 20dp icon, its end sits
                    // 5dp from the icon's start and its start at 4dp.
                    end.linkTo(ccIconRef.end, 15.dp)
                }
            )
            if (ccNum > 0) {
                Text(
                    text = ccNum.toString(),
                    modifier = Modifier.offset(y = -(2).dp).constrainAs(ccNumRef) {
                        end.linkTo(spaceRef.start)
                    },
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 10.sp,
                    style = TextStyle(
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    )
                )
            }
        }
        // Seeds both states on first composition, later sends updated constraints through the channel
        return SideEffect {

            // Cloned so the set held by the states or sent on the channel is separate from the
            // scope's object, which the next reset rebuilds.
            val intermediateLayoutData = scope.containerObject.clone()
            val constraints = RawConstraintSet(intermediateLayoutData)

            if (startState.value != null && endState.value != null) {
                // trySend is used because a SideEffect can't suspend, and its result is not
                // checked.
                channel.trySend(constraints)
            } else {
                startState.value = constraints
                // Both states end up holding the same set object.
                endState.value = startState.value
            }
        }
    }
}
