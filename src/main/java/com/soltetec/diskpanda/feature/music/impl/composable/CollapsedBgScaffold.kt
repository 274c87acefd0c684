/*
 * Lays out a screen whose large top bar starts 250dp tall over a caller-supplied background and
 * shrinks to 48dp as the content scrolls. One TopAppBarState, reached through the scroll
 * behaviour, is read by the bar, by the background layer that fades and shifts with it, and by the
 * back button, which switches style halfway through the collapse. The background is drawn first
 * and the transparent Scaffold is stacked over it.
 */
package com.soltetec.diskpanda.feature.music.impl.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import coil3.compose.rememberAsyncImagePainter

import com.android.resources.R
import com.soltetec.diskpanda.core.ui.debouncedClickable

/**
 * Needs the experimental Material3 opt-in for the scroll behaviour and LargeTopAppBar; callers
 * should apply the PaddingValues given to content so it starts below the bar.
 */
@ExperimentalMaterial3Api
@Composable
fun CollapsedBgScaffold(
    titleContent: @Composable () -> Unit,
    bgContent: @Composable () -> Unit,
    backClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable (PaddingValues) -> Unit
) {
    // Exit-until-collapsed behaviour collapses the bar as content scrolls up and expands it only when scrolling
    // back; the same state drives the background fade and shift below.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
    // This colour also ends the gradient in TopBgContent, so the faded image blends into the page.
    val contentColor = MaterialTheme.colorScheme.background
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(contentColor)
    ) {
        // State reads are passed as lambdas so they run inside the layer and offset blocks,
        // letting the background follow scrolling without recomposing this function each frame.
        TopBgContent(
            { 1f - scrollBehavior.state.collapsedFraction },
            { scrollBehavior.state.contentOffset.toInt() },
            bgContent,
            Modifier.fillMaxWidth()
        )

        // The nested scroll connection passes content scroll deltas to the bar state, so the bar
        // collapses only when content scrolls through nested scrolling; the transparent container
        // keeps the background visible.
        Scaffold(
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                LargeTopAppBar(
                    colors = TopAppBarDefaults.largeTopAppBarColors(
                        containerColor = Color.Transparent,
                        scrolledContainerColor = Color.Transparent
                    ),
                    title = titleContent,
                    navigationIcon = {
                        // The back button drops its tinted background once the bar is mostly collapsed
                        val isCollapsed by remember {
                            // derivedStateOf recomposes the icon only when the 0.5 threshold is
                            // crossed, for example from 0.49 to 0.5, not on every scroll frame.
                            derivedStateOf { scrollBehavior.state.collapsedFraction >= 0.5f }
                        }

                        Box(
                            modifier = Modifier
                                .background(
                                    color = if (isCollapsed) {
                                        Color.Transparent
                                    } else {
                                        MaterialTheme.colorScheme.onBackground.copy(alpha = 0.3f)
                                    }
                                )
                                .padding(8.dp)
                                .debouncedClickable { backClick() }
                        ) {
                            val painter = rememberAsyncImagePainter(R.mipmap.ic_back)
                            Icon(
                                painter = painter,
                                contentDescription = "back",
                                modifier = Modifier.size(16.dp),
                                tint = if (isCollapsed) {
                                    // Icon and chip colours invert together: over the image the
                                    // icon uses the background colour on a 30% onBackground chip,
                                    // and once collapsed it uses onBackground on a transparent
                                    // chip.
                                    MaterialTheme.colorScheme.onBackground
                                } else {
                                    MaterialTheme.colorScheme.background
                                }
                            )
                        }

                    },
                    actions = {},
                    collapsedHeight = 48.dp,
                    expandedHeight = 250.dp,
                    scrollBehavior = scrollBehavior
                )
            },
            containerColor = Color.Transparent,
        ) { innerPadding ->
            content(innerPadding)
        }
    }
}

/**
 * Stacks the caller's background under a gradient overlay, both 250dp high to match the bar's
 * expanded height.
 */
@Composable
private fun TopBgContent(
    collapsedFraction: () -> Float,
    contentOffset: () -> Int,
    bgContent: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(250.dp)
                .graphicsLayer {
                    // The value passed in is already one minus the collapsed fraction, so alpha
                    // falls as the bar collapses: 0.25 collapsed gives alpha 0.75, and fully
                    // collapsed gives 0.
                    alpha = collapsedFraction()
                }
                .offset { IntOffset(0, contentOffset()) }
        ) {
            bgContent()
        }
        // Drawn after the image, this gradient from transparent to the background colour covers it
        // and hides its lower edge.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    brush = Brush.verticalGradient(
                        listOf(Color.Transparent, MaterialTheme.colorScheme.background)
                    )
                )
                .height(250.dp)
        )
    }
}
