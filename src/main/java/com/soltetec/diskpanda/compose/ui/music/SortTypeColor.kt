package com.soltetec.diskpanda.compose.ui.music

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import com.soltetec.diskpanda.compose.base.themeColor
import com.soltetec.diskpanda.compose.theme.FebTheme

// The selected sort type is drawn in the primary color, the others in the theme color.
private fun sortTypeColor(sortType: State<AllMusicSortType>): @Composable (Int, AllMusicSortType) -> Color =
    { _, item ->
        if (item == sortType.value) {
            // Reading sortType.value inside the composable lambda makes callers recompose when the
            // selection changes. The index argument is ignored.
            MaterialTheme.colorScheme.primary
        } else
            FebTheme.themeColor()
    }
