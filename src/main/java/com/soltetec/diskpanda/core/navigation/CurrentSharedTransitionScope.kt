package com.soltetec.diskpanda.core.navigation

import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable

/**
 * The [SharedTransitionScope] provided through [LocalSharedTransitionScope]; callers build shared
 * elements inside it, so it fails when read outside a shared transition layout.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun currentSharedTransitionScope(): SharedTransitionScope =
    checkNotNull(LocalSharedTransitionScope.current) { "LocalSharedTransitionScope not provided" }
