/*
 * Supplies host-wide transitions that slide screens vertically on spring curves: each incoming
 * screen rises from below its own bottom edge and each outgoing one drops out of view downward.
 * Push and pop use identical specs, so going back looks the same as going forward.
 */
package com.soltetec.diskpanda.compose.animation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.ui.unit.IntOffset
import androidx.navigation.NavBackStackEntry
import com.ramcosta.composedestinations.animations.NavHostAnimatedDestinationStyle

object BottomNavHostAnimatedDestinationStyle : NavHostAnimatedDestinationStyle() {
    /**
     * initialOffsetY returns the full height, so a 2000 px tall screen starts at y = 2000 and
     * springs up to 0; the IntOffset threshold matches the spring to the offset type being
     * animated.
     */
    override val enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
        slideInVertically(
            animationSpec = spring(stiffness = Spring.StiffnessLow, visibilityThreshold = IntOffset.VisibilityThreshold),
            initialOffsetY = { fullHeight -> fullHeight }
        )
    }
    /**
     * Exits use a stiffness of 100f, softer than the Spring.StiffnessLow used on entry, so leaving
     * screens sink more slowly than new ones rise.
     */
    override val exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
        slideOutVertically(
            animationSpec = spring(stiffness = 100f, visibilityThreshold = IntOffset.VisibilityThreshold),
            targetOffsetY = { fullHeight -> fullHeight }
        )
    }
    override val popEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
        slideInVertically(
            animationSpec = spring(stiffness = Spring.StiffnessLow, visibilityThreshold = IntOffset.VisibilityThreshold),
            initialOffsetY = { fullHeight -> fullHeight }
        )
    }
    override val popExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
        slideOutVertically(
            animationSpec = spring(stiffness = 100f, visibilityThreshold = IntOffset.VisibilityThreshold),
            targetOffsetY = { fullHeight -> fullHeight }
        )
    }
}
