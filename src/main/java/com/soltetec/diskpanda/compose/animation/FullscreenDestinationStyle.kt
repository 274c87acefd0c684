/*
 * Declares an animated destination style that shows and hides its screen instantly, with no enter
 * or exit animation.
 */
package com.soltetec.diskpanda.compose.animation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import com.ramcosta.composedestinations.spec.DestinationStyle

object FullscreenDestinationStyle : DestinationStyle.Animated() {
    override val enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = { EnterTransition.None }
    /**
     * Pop transitions are not overridden, so back navigation keeps the base class's behaviour.
     */
    override val exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
        ExitTransition.None
    }
}
