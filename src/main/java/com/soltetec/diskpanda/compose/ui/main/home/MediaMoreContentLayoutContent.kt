/*
 * Supplies the composable body of a constraint layout showing an icon over an "all" label, with
 * the icon chosen by boxType. Each composition touches contentTracker, records the composition
 * source, rebuilds references and constraints in the shared scope, then schedules a side effect
 * that passes the resulting constraints on through start, end or channel.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.core.ui.ImmutableImage

import kotlinx.coroutines.channels.Channel

class MediaMoreContentLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
    private val boxType: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Written on every composition, so readers of this state can observe that the content ran
        // again.
        contentTracker.value = Unit
        // An already known source is left unchanged.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        scope.run {
            // Clears references and constraints from the previous pass so createRefs starts fresh
            // instead of accumulating helpers.
            reset()
            val (image, text) = createRefs()
            // Packing the chain keeps icon and label together as one vertically centred group.
            createVerticalChain(
                image, text,
                chainStyle = ChainStyle.Packed,
            )
            // boxType 1 picks the movie icon; every other value, 0 included, picks the TV show
            // icon.
            ImmutableImage(
                resId = if (boxType == 1) com.soltetec.diskpanda.R.mipmap.ic_movie_icon else com.soltetec.diskpanda.R.mipmap.ic_tv_show_icon,
                modifier = Modifier
                    .constrainAs(ref = image, constrainBlock = MediaMoreIconConstraints(text))
                    .size(40.dp)
            )
            Text(
                text = stringResource(com.android.resources.R.string.all),
                modifier = Modifier
                    .constrainAs(ref = text, constrainBlock = MediaMoreTextConstraints(image)),
                color = FebTheme.colors.onContainer,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        }
        // Runs after each successful composition, once the constraints built above are complete.
        SideEffect(
            MediaMoreContentSideEffect(scope, start, end, channel)
        )
    }
}
