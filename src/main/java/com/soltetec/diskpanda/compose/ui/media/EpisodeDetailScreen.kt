package com.soltetec.diskpanda.compose.ui.media

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Lazy lists use a 20dp gap, while grid cells use a tighter 12dp one.
 */
@Composable
private fun LazyItemScope.itemSpacerContent() {
    Spacer(modifier = Modifier.height(20.dp))
}

@Composable
private fun LazyGridItemScope.gridSpacerContent() {
    Spacer(modifier = Modifier.height(12.dp))
}
