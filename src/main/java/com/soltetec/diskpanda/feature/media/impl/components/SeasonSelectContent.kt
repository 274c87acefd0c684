package com.soltetec.diskpanda.feature.media.impl.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.core.ui.BodyLightText

@Composable
fun LazyGridItemScope.seasonItem() {
    BodyLightText("Season")
}

@Composable
fun LazyGridItemScope.yearItem() {
    // The 20dp top spacer places this label lower in its grid cell than the label from seasonItem,
    // which has no spacer.
    Column {
        Spacer(Modifier.height(20.dp))
        BodyLightText("Year")
    }
}
