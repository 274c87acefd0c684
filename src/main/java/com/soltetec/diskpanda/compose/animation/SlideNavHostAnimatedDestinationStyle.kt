/*
 * Supplies host-wide transitions that slide screens horizontally on low-stiffness springs, with
 * the direction set by navigation: forward moves content leftward, back moves it rightward. Each
 * offset lambda receives the content's full width, so screens travel exactly one width.
 */
package com.soltetec.diskpanda.compose.animation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.ui.unit.IntOffset
import androidx.navigation.NavBackStackEntry
import com.ramcosta.composedestinations.animations.NavHostAnimatedDestinationStyle

object SlideNavHostAnimatedDestinationStyle : NavHostAnimatedDestinationStyle() {
    /**
     * For a 1080 px wide screen, a pushed screen starts at x = 1080 and springs to 0 while the
     * previous one moves from 0 to -1080, off the left edge.
     */
    override val enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
        slideInHorizontally(
            animationSpec = spring(stiffness = Spring.StiffnessLow, visibilityThreshold = IntOffset.VisibilityThreshold),
            initialOffsetX = { fullHeight -> fullHeight }
        )
    }
    override val exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
        slideOutHorizontally(
            animationSpec = spring(stiffness = Spring.StiffnessLow, visibilityThreshold = IntOffset.VisibilityThreshold),
            targetOffsetX = { fullHeight -> -fullHeight }
        )
    }
    /**
     * Pop reverses the signs: the revealed screen returns from x = -width and the popped screen
     * exits to x = +width, mirroring the forward motion.
     */
    override val popEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
        slideInHorizontally(
            animationSpec = spring(stiffness = Spring.StiffnessLow, visibilityThreshold = IntOffset.VisibilityThreshold),
            initialOffsetX = { fullHeight -> -fullHeight }
        )
    }
    override val popExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
        slideOutHorizontally(
            animationSpec = spring(stiffness = Spring.StiffnessLow, visibilityThreshold = IntOffset.VisibilityThreshold),
            targetOffsetX = { fullHeight -> fullHeight }
        )
    }
}
