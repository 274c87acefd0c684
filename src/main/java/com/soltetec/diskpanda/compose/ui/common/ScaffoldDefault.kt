/*
 * Provides shared slot fillers for scaffolds: an empty RowScope slot, and a 20dp image of the blue
 * back mipmap used as a back icon.
 */
package com.soltetec.diskpanda.compose.ui.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.core.ui.ImmutableImage

@Composable
fun RowScope.emptyRowContent() {
    // Intentionally draws nothing.
}

@Composable
fun backIconContent() {
    ImmutableImage(
        R.mipmap.ic_blue_back,
        Modifier.size(20.dp)
    )
}
