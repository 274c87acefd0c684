/*
 * A composable that takes an animated visibility scope and a destinations navigator; its body
 * emits nothing and reads neither parameter.
 */
package com.soltetec.diskpanda.compose.ui.media

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@Composable
fun MediaScreen(
    animatedVisibilityScope: AnimatedVisibilityScope,
    navigator: DestinationsNavigator
) {
}
