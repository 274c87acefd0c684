package com.soltetec.diskpanda.feature.file.impl.pages.filemoreaction

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.core.designsystem.FebTheme

// Header item: a centered handle bar followed by a gap
@Composable
fun LazyItemScope.itemContent(
) {
    // Full width gives the handle bar room to be centered horizontally.
    Column(modifier = Modifier.fillMaxWidth()) {
        // Background is applied after sizing, so the shaped fill covers exactly the measured
        // bounds.
        Spacer(
            modifier = Modifier
                .size(60.dp)
                .height(5.dp)
                .background(
                    color = FebTheme.colors.container, shape = MaterialTheme.shapes.medium,
                )
                .align(Alignment.CenterHorizontally)
        )
        // Keeps 12dp between the handle and the list items that follow.
        Spacer(modifier = Modifier.height(12.dp))

    }
}
