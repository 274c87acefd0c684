package com.soltetec.diskpanda.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.layout.Row
import androidx.glance.layout.RowScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.unit.ColorProvider
import com.soltetec.diskpanda.R

@Composable
fun wrapWithSpacer() {
    // Fills the widget width with 16dp inset on every side, so the row's contents never touch the
    // widget edge.
    Row(modifier = GlanceModifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 16.dp)) {
        // Passes the Row's own scope so the callee can give its spacer a row weight with
        // defaultWeight.
        buildLogoAndAvatar(this)
    }
}

/**
 * Must be called inside a Row: the weighted spacer takes all free width, leaving the 18dp logo at
 * the start and the 24dp icon at the end.
 */
@Composable
fun buildLogoAndAvatar(rowScope: RowScope) {
    val icRoundLogo = R.mipmap.ic_round_logo
    Image(
        provider = ImageProvider(icRoundLogo),
        contentDescription = "Logo",
        modifier = GlanceModifier.size(18.dp)
    )
    // Pushes the avatar to the end of the row
    Spacer(modifier = with(rowScope) { GlanceModifier.defaultWeight() })
    // Tinted white whatever colours the mipmap holds.
    Image(
        provider = ImageProvider(R.mipmap.ic_app_widget_collect),
        contentDescription = "avatar",
        modifier = GlanceModifier.size(24.dp),
        colorFilter = ColorFilter.tint(ColorProvider(R.color.white))
    )
}
