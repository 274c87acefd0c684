/*
 * An empty composable lambda that draws nothing, held as one shared value.
 */
package com.soltetec.diskpanda.core.ui

import androidx.compose.runtime.Composable

internal val emptyScreenContent: @Composable () -> Unit =
    @Composable { }
