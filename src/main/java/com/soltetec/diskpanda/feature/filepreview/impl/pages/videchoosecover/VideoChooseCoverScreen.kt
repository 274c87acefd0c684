package com.soltetec.diskpanda.feature.filepreview.impl.pages.videchoosecover

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun LazyItemScope.lazyItemContent() {
    // The Box spans the full item width so that centering places the spinner in the middle of the
    // list row and not at its leading edge.
    Box(
        modifier = Modifier.fillMaxWidth(1f),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator()
    }
}

@Composable
fun RowScope.saveButtonContent() {
    Text(
        text = "Save",
        color = MaterialTheme.colorScheme.primary,
    )
}
