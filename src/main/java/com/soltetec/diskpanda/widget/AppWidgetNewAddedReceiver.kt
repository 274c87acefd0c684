/*
 * Builds the header row for the newly-added widget. wrapWithSpacerNewAdded makes a full-width row
 * with 16dp padding and calls rowLogoNewAdded inside it, passing the row's own scope as `this`.
 * rowLogoNewAdded then draws the 18dp round logo image.
 */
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

@Composable
fun rowLogoNewAdded(rowScope: RowScope) {
    Image(
        provider = ImageProvider(resId = R.mipmap.ic_round_logo),
        contentDescription = "Logo",
        modifier = GlanceModifier.size(18.dp)
    )
}

@Composable
fun wrapWithSpacerNewAdded() {
    // Setting horizontal and vertical padding to 16dp insets the logo 16dp from all four edges of
    // the row.
    Row(modifier = GlanceModifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 16.dp)) {
        rowLogoNewAdded(this)
    }
}
