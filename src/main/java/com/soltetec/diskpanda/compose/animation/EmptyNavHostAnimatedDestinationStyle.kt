/*
 * Supplies host-wide transitions that switch screens on enter and exit with no animation.
 */
package com.soltetec.diskpanda.compose.animation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import com.ramcosta.composedestinations.animations.NavHostAnimatedDestinationStyle

object EmptyNavHostAnimatedDestinationStyle : NavHostAnimatedDestinationStyle() {
    /**
     * Each getter call builds a new lambda that returns None; pop transitions are not overridden,
     * so back navigation uses whatever the base class provides.
     */
    override val exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition
        get() = {
            ExitTransition.None
        }

    override val enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition
        get() = {
            EnterTransition.None
        }
}
