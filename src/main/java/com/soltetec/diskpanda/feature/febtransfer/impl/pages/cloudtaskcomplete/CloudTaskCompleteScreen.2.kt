package com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskcomplete

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Swipe-to-delete backdrop: fills the row with a faint error tint (alpha 0.12) and places the
 * label at the end edge.
 */
@Composable
internal fun RowScope.deleteBackground() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.error.copy(alpha = 0.12f)),
        contentAlignment = Alignment.CenterEnd
    ) {
        Text(
            text = "Delete",
            modifier = Modifier.padding(end = 24.dp),
            color = MaterialTheme.colorScheme.error
        )
    }
}
