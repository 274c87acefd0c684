package com.soltetec.diskpanda.feature.playback.impl.compose.overlay

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Header cell for the season section; it shares colour, size and weight with the year header so
 * the two match.
 */
@Composable
internal fun LazyGridItemScope.SeasonHeader() {
    Text(
        text = "Season",
        color = PlaybackEpisodeListColors.TextPrimary,
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold
    )
}

@Composable
internal fun LazyGridItemScope.YearHeader() {
    Column {
        // The 20dp gap sits above the year header only, setting it apart from the grid rows before
        // it.
        Spacer(Modifier.height(20.dp))
        Text(
            text = "Year",
            color = PlaybackEpisodeListColors.TextPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}
