/*
 * Composable content for a ConstraintLayout that shows a "more" icon followed by a label. Each run
 * marks the content as having run, resets the scope, creates fresh icon and text references and
 * lays out both children. It then registers a side effect that snapshots the resulting constraints
 * into the shared start and end state or sends them on the channel.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.hometab

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.ImmutableImage
import kotlinx.coroutines.channels.Channel

internal class MoreContentBody(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Any>,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val totalInlined: Int,
) : @Composable (Composer, Int) -> Unit{
    @Composable
    override fun invoke(p1: Composer, p2: Int) {
        // Assigning Unit on every run only records that the content ran; the value itself carries
        // nothing.
        contentTracker.value = Unit
        // Only the first run moves the source from Unknown to Content; a source already set to
        // another value is left alone.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Resetting first lets createRefs start its references over on each recomposition.
        scope.reset()
        val (icon, text) = scope.createRefs()
        ImmutableImage(
            R.mipmap.ic_horizontal_more,
            with(scope) {
                Modifier.constrainAs(
                    icon,
                    MoreContentMatchParentConstraints,
                )
            }.size(25.dp),
        )
        // The counted label is used only when the count is positive. For example, totalInlined = 3
        // formats more_num_files with 3, while 0 or a negative count falls back to more_files.
        val moreNumFiles = if (totalInlined > 0) {
            String.format(
                stringResource(id = R.string.more_num_files),
                totalInlined
            )
        } else {
            stringResource(id = R.string.more_files)
        }
        androidx.compose.material3.Text(
            text = moreNumFiles,
            modifier = with(scope) {
                Modifier.constrainAs(
                    text,
                    remember(icon) {
                        MoreContentIconConstraints(
                            icon = icon
                        )
                    }
                )
            },
            fontSize = TextUnit(12f, TextUnitType.Sp),
            color = FebTheme.colors.onContainer,
        )
        // Runs after each applied composition; remember keeps one action instance for each scope
        // and channel pair.
        SideEffect(
            remember(scope, channel) {
                MoreContentStartEndAction(
                    scope = scope,
                    start = start,
                    end = end,
                    channel = channel,
                )
            }
        )
    }
}
