/*
 * Defines two identical lazy-list item lambdas, each drawing a 12 dp vertical gap, as top-level
 * values so that each lambda is created once and reused.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.choosecleanfolder

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val itemSpacerContent: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(12.dp))
}

internal val secondItemSpacerContent: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(12.dp))
}
