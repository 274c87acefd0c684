/*
 * Chooses between two layouts for a music list screen based on the current screen size. In
 * portrait, all four slots go to CollapsingHeaderLayout, which passes each header-side slot its
 * collapse state and gives the body its padding. In landscape, it builds a fixed split instead:
 * the toolbar sits on top, the background and header are stacked on the left, and the body is on
 * the right. In that split the slots receive null and the body receives zero padding.
 */
package com.soltetec.diskpanda.feature.music.impl.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.core.ui.CollapsingHeaderLayout
import com.soltetec.diskpanda.core.ui.CollapsingHeaderState

/**
 * 竖屏时使用 [CollapsingHeaderLayout]；横屏（宽 > 高）时改为分栏：
 * 顶部为 [toolbar]，其下左侧叠放 [background] 与 [header]，右侧为 [body]。
 * 横屏下各插槽收到的折叠状态为 null。
 */
@Composable
fun MusicListAdaptiveScaffold(
    background: @Composable (CollapsingHeaderState?) -> Unit,
    header: @Composable (CollapsingHeaderState?) -> Unit,
    toolbar: @Composable (CollapsingHeaderState?) -> Unit,
    body: @Composable (PaddingValues) -> Unit,
    modifier: Modifier = Modifier,
    contentMaxHeight: Dp = 300.dp,
    landscapeLeftWeight: Float = 1f,
    landscapeRightWeight: Float = 1f,
) {
    val configuration = LocalConfiguration.current
    // Orientation comes from the dp size, not the orientation field, so a square screen counts as
    // portrait; 800 by 400 takes the split branch.
    val isLandscape = configuration.screenWidthDp > configuration.screenHeightDp
    if (isLandscape) {
        Column(modifier = modifier.fillMaxWidth()) {
            toolbar(null)
            // The weight makes the row fill all the height left below the toolbar.
            Row(modifier = Modifier.weight(1f)) {
                // The two weights divide the row width by ratio: the defaults of 1f and 1f give
                // each side half, while 2f and 1f give the left two thirds.
                Box(modifier = Modifier.weight(landscapeLeftWeight).fillMaxHeight()) {
                    // Background is placed first so that the header draws over it in the Box.
                    background(null)
                    header(null)
                }
                Box(modifier = Modifier.weight(landscapeRightWeight).fillMaxHeight()) {
                    body(PaddingValues(0.dp))
                }
            }
        }
    } else {
        // contentMaxHeight is used only here as the header height and is ignored in landscape.
        CollapsingHeaderLayout(
            headerHeight = contentMaxHeight,
            background = { state ->
                background(state)
            },
            header = { state ->
                header(state)
            },
            toolbar = { state ->
                toolbar(state)
            },
            body = body,
            modifier = modifier.fillMaxWidth(),
        )
    }
}
