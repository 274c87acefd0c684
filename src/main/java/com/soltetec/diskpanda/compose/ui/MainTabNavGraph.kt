package com.soltetec.diskpanda.compose.ui

import com.ramcosta.composedestinations.animations.defaults.NoTransitions
import com.ramcosta.composedestinations.annotation.NavGraph

/**
 * Screens in this graph switch with no enter or exit animation.
 */
@NavGraph(
    defaultTransitions = NoTransitions::class
)
annotation class MainTabNavGraph
