/*
 * Shows a titled screen whose first action goes back, with the given tags laid out in an adaptive
 * grid. Each tile is a shared element keyed by its label and TAG_LIST. Tapping a tile opens the
 * tag detail destination with that same label and origin, so the tile can animate into the detail
 * screen. The navigation animated visibility scope is placed in a composition local before the
 * grid reads it. The shared transition scope must already be provided by an ancestor.
 */
package com.soltetec.diskpanda.compose.ui.music

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues
import androidx.hilt.navigation.compose.hiltViewModel

import com.ramcosta.composedestinations.generated.destinations.MusicTagDetailScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.compose.ui.common.TabScaffold
import com.soltetec.diskpanda.compose.ui.main.LocalNavAnimatedVisibilityScope
import com.soltetec.diskpanda.compose.ui.main.LocalSharedTransitionScope
import com.soltetec.diskpanda.feature.music.api.navigation.MusicTagSharedElementFrom
import com.soltetec.diskpanda.feature.music.api.navigation.MusicTagSharedElementKey
import com.soltetec.diskpanda.core.ui.debouncedClickable

import java.util.ArrayList

@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun MusicTagsScreen(
    navigator: DestinationsNavigator,
    animatedVisibilityScope: AnimatedVisibilityScope,
    list: ArrayList<MusicTag>,
    type: String,
    title: String
) {
    val viewModel: MusicSoundsCapeViewModel = hiltViewModel()
    // The sharedElement modifier below reads this scope through
    // LocalNavAnimatedVisibilityScope.current, so the grid has to sit inside this provider or that
    // `!!` would throw.
    CompositionLocalProvider(LocalNavAnimatedVisibilityScope provides animatedVisibilityScope) {
        // Needs an ancestor to provide LocalSharedTransitionScope, otherwise `!!` throws
        // NullPointerException; entering it with `with` is what makes sharedElement and
        // rememberSharedContentState callable on the tiles.
        val sharedTransitionScope = LocalSharedTransitionScope.current!!
        with(sharedTransitionScope) {
            // The first title-bar action acts as back by popping this screen off the stack.
            TabScaffold(
                withTitleBar = true,
                title = title,
                onFirstAction = {
                    navigator.popBackStack()
                }
            ) {
                // Adaptive fits as many columns of at least 120dp as the width allows, e.g. 360dp
                // width minus 32dp padding leaves 328dp, and (328 + 12) / (120 + 12) gives 2
                // columns.
                LazyVerticalGrid(
                    columns = GridCells.Adaptive(120.dp),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    content = {
                        items(list) { item ->
                            MusicTagItem(
                                item.id,
                                item.label.uppercase(),
                                item.img,
                                Modifier
                                    .sharedElement(
                                        rememberSharedContentState(
                                            MusicTagSharedElementKey(
                                                item.label,
                                                MusicTagSharedElementFrom.TAG_LIST
                                            )
                                        ),
                                        LocalNavAnimatedVisibilityScope.current!!
                                    )
                                    .fillMaxWidth().debouncedClickable {
                                    // The label is passed in its original case, not the uppercased
                                    // display text, so the destination can build the same
                                    // MusicTagSharedElementKey with TAG_LIST as this tile and the
                                    // shared element animation can pair them.
                                    navigator.navigate(
                                        MusicTagDetailScreenDestination(
                                            item.label,
                                            item.label,
                                            item.img,
                                            MusicTagSharedElementFrom.TAG_LIST
                                        )
                                    )
                                },
                            )
                        }
                    }
                )
            }
        }
    }
}
