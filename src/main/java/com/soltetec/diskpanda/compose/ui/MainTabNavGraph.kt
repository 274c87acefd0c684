/*
 * Declares a navigation graph annotation nested under the root graph, whose destinations switch
 * without transition animations.
 */
package com.soltetec.diskpanda.compose.ui

import com.ramcosta.composedestinations.animations.defaults.NoTransitions
import com.ramcosta.composedestinations.annotation.NavGraph
import com.ramcosta.composedestinations.annotation.RootGraph

@NavGraph<RootGraph>(
    defaultTransitions = NoTransitions::class
)
annotation class MainTabNavGraph
