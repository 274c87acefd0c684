/*
 * Default slot values: an empty RowScope content that draws nothing, and a CoreBackIcon sized to
 * 20.dp.
 */
package com.soltetec.diskpanda.core.ui

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val emptyScopedContent: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit =
    @Composable { }

internal val defaultBackIcon: @Composable () -> Unit =
    @Composable { CoreBackIcon(modifier = Modifier.size(20.dp)) }
