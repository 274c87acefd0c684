package com.soltetec.diskpanda.compose.ui.playlist

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.soltetec.diskpanda.compose.base.colorOf
import com.soltetec.diskpanda.compose.theme.FebTheme

// Text color of a "more" popup entry: the entry at index 1 uses the error color.
val MorePopContentLambda: @Composable (Int, String) -> Color = { index, _ ->
    if (index == 1) {
        // Index 1 is the destructive entry, so it is drawn in the error color.
        MaterialTheme.colorScheme.error
    } else {
        FebTheme.colorOf()
    }
}
