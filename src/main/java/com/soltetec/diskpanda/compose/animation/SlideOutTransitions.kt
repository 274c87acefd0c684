/*
 * Supplies horizontal slide transitions for navigation destinations. On forward navigation the
 * outgoing screen leaves to the left. On back navigation the revealed screen comes back from the
 * left while the popped one leaves to the right. Each override forwards its scope to a private
 * builder, and all three builders use the same spring.
 */
package com.soltetec.diskpanda.compose.animation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.ui.unit.IntOffset
import androidx.navigation.NavBackStackEntry
import com.ramcosta.composedestinations.spec.DestinationStyle

/**
 * enterTransition is not overridden, so entering a destination keeps whatever
 * DestinationStyle.Animated supplies.
 */
object SlideOutTransitions : DestinationStyle.Animated() {
    override val exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition) = {
        createExitTransition(this)
    }

    override val popEnterTransition:
                (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition) = {
        createPopEnterTransition(this)
    }

    override val popExitTransition:
                (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition) = {
        createPopExitTransition(this)
    }

}

private fun createExitTransition(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
    // The lambda receives the full width, so on a 1080 px wide screen the target is x = -1080,
    // fully past the left edge.
    return slideOutHorizontally(
        targetOffsetX = { offset -> -offset },
        animationSpec = spring(stiffness = 200f, visibilityThreshold = IntOffset.VisibilityThreshold)
    )
}

private fun createPopEnterTransition(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
    // Mirror of the forward exit: the screen starts one full width to the left (x = -1080 for 1080
    // px) and springs to 0.
    return slideInHorizontally(
        initialOffsetX = { offset -> -offset },
        animationSpec = spring(stiffness = 200f, visibilityThreshold = IntOffset.VisibilityThreshold)
    )
}

private fun createPopExitTransition(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
    // A positive full width moves the popped screen past the right edge, the reverse of the
    // forward exit.
    return slideOutHorizontally(
        targetOffsetX = { offset -> offset },
        animationSpec = spring(stiffness = 200f, visibilityThreshold = IntOffset.VisibilityThreshold)
    )
}
