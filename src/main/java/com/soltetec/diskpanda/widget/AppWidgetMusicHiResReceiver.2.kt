package com.soltetec.diskpanda.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.layout.Row
import androidx.glance.layout.RowScope
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.layout.size
import com.soltetec.diskpanda.R

/**
 * Draws only the 18dp logo at the row start; nothing follows it in the row.
 */
@Composable
fun rowLogoHiRes(rowScope: RowScope) {
    Image(
        provider = ImageProvider(resId = R.mipmap.ic_round_logo),
        contentDescription = "Logo",
        modifier = GlanceModifier.size(18.dp)
    )
}

@Composable
fun wrapWithSpacerHiRes() {
    // 16dp inset on every side, the same header padding as the other widget rows.
    Row(modifier = GlanceModifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 16.dp)) {
        rowLogoHiRes(this)
    }
}
