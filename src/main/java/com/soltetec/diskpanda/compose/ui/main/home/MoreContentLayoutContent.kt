/*
 * Supplies the composable body of a constraint layout showing a 25dp more icon with a label below
 * it whose text depends on total. Like the media variant, each composition touches contentTracker,
 * records the composition source, rebuilds references in the shared scope and schedules
 * MoreContentSideEffect, which routes the resulting constraints to start and end or to channel.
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.core.ui.ImmutableImage

import kotlinx.coroutines.channels.Channel

class MoreContentLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
    private val total: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        contentTracker.value = Unit
        // An already known source is left unchanged.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        scope.run {
            // Clears the previous pass's references and constraints before createRefs.
            reset()
            val (image, text) = createRefs()
            ImmutableImage(
                resId = com.soltetec.diskpanda.R.mipmap.ic_horizontal_more,
                modifier = Modifier
                    .constrainAs(ref = image, constrainBlock = MoreContentIconConstraints)
                    .size(25.dp)
            )
            Text(
                text = if (total > 0) {
                    String.format(stringResource(com.android.resources.R.string.more_num_files), total)
                } else {
                    stringResource(com.android.resources.R.string.more_files)
                },
                modifier = Modifier
                    .constrainAs(ref = text, constrainBlock = MoreContentTextConstraints(image)),
                color = FebTheme.colors.onContainer,
                fontSize = 12.sp
            )
        }
        // Runs after each successful composition, when the constraints above are complete.
        SideEffect(
            MoreContentSideEffect(scope, start, end, channel)
        )
    }
}
