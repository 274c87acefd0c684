/*
 * Lays out a screen whose large top app bar collapses from 250dp to 48dp as content scrolls, over
 * a background area that moves and fades with it. One exit-until-collapsed scroll behavior is
 * shared by three parts: the Scaffold feeds it scroll events through nested scrolling, the app bar
 * collapses from it, and TopBgContent reads its height offset and collapsed fraction. The
 * background is drawn first in the outer Box. The Scaffold on top is transparent, so the image
 * shows through the bar.
 */
package com.soltetec.diskpanda.compose.ui.music.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Icon
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.IntOffset
import coil3.compose.rememberAsyncImagePainter
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.core.ui.debouncedClickable

@Composable
private fun RowScope.invokeBgScaffoldContent(){
    Box(Modifier.padding(16.dp)){
        Spacer(Modifier.size(16.dp))
    }
}

@Composable
fun CollapsedBgScaffold(
    titleContent: @Composable () -> Unit,
    bgContent: @Composable () -> Unit,
    backClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable (paddingValues: PaddingValues) -> Unit,
) {
    val topAppBarState = rememberTopAppBarState()
    // Scrolling content up collapses the bar, and it expands again only once the content is back
    // at its top. heightOffset runs from 0 down to minus the 202dp height difference, in pixels.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(topAppBarState)
    Box(
        modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        // The state is passed as lambdas so it is read inside graphicsLayer and offset, at draw
        // and layout time, instead of recomposing on every scroll frame. For example, a
        // collapsedFraction of 0.25 gives an alpha of 0.75.
        TopBgContent(
            alpha = { 1f - scrollBehavior.state.collapsedFraction },
            offset = { scrollBehavior.state.heightOffset.toInt() },
            content = bgContent,
            modifier = Modifier.fillMaxWidth()
        )
        // nestedScroll is what lets scrolling inside content drive the bar, so content must scroll
        // through nested scrolling for any collapse to happen.
        Scaffold(
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                LargeTopAppBar(
                    title = titleContent,
                    navigationIcon = {
                        val isCollapsedPastHalf by remember {
                            // derivedStateOf limits recomposition to the moments the fraction
                            // crosses 0.5, instead of every scroll frame.
                            derivedStateOf { scrollBehavior.state.collapsedFraction >= 0.5f }
                        }
                        val bgTintColor =
                            if (isCollapsedPastHalf) Color.Transparent else MaterialTheme.colorScheme.onBackground.copy(
                                alpha = 0.3f
                            )
                        Box(
                            modifier = Modifier
                                .background(bgTintColor)
                                .padding(8.dp)
                                .debouncedClickable {
                                    backClick()
                                }) {
                            val painter = rememberAsyncImagePainter(R.mipmap.ic_back)
                            // Below half collapse, the icon is tinted with the background color on
                            // a 30% onBackground patch so it stands out against the image. Past
                            // half, it is plain onBackground on a transparent box.
                            val backTintColor = if (isCollapsedPastHalf) {
                                MaterialTheme.colorScheme.onBackground
                            } else {
                                MaterialTheme.colorScheme.background
                            }
                            // The 16dp icon plus 8dp padding on each side gives a 32dp touch area.
                            Icon(
                                painter = painter,
                                contentDescription = "back",
                                modifier = Modifier.size(16.dp),
                                tint = backTintColor
                            )
                        }
                    },
                    actions = {},
                    collapsedHeight = 48.dp,
                    expandedHeight = 250.dp,
                    colors =
                        TopAppBarDefaults.largeTopAppBarColors(
                            containerColor = Color.Transparent,
                            scrolledContainerColor = Color.Transparent
                        ),
                    scrollBehavior = scrollBehavior
                )
            },
            containerColor = Color.Transparent, //需要设置，默认背景颜色是MaterialTheme.colorScheme.background
            content = {
                content(it)
            }
        )
    }
}

@Composable
private fun TopBgContent(
    alpha: () -> Float,
    offset: () -> Int,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier) {
        // The 250dp height matches expandedHeight, so the background spans the fully expanded bar.
        // The negative heightOffset moves it up in step with the collapse, so -100px shifts it up
        // 100px.
        Box(
            Modifier
                .fillMaxWidth()
                .height(250.dp)
                .graphicsLayer { this.alpha = alpha() }
                .offset { IntOffset(x = 0, y = offset()) }
        ) {
            content()
            // Because this spacer is drawn after content at the same height, it overlays a
            // gradient from transparent to the page background. This blends the bottom edge of the
            // image into the screen.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        brush = Brush.verticalGradient(
                            listOf(
                                colorResource(id = R.color.transparent),
                                MaterialTheme.colorScheme.background
                            )
                        )
                    )
                    .height(250.dp)
            )
        }
    }
}
