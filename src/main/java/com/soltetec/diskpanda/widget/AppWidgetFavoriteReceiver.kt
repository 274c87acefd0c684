/*
 * Connects a Glance home-screen widget to its content and builds a header row for it. The receiver
 * hands rendering to FavoriteMusicAppWidget and leaves update handling to the base class. The two
 * composables produce one padded full-width row with the logo at the start and a white-tinted icon
 * at the end, separated by a weighted spacer.
 */
package com.soltetec.diskpanda.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers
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

class AppWidgetFavoriteReceiver : GlanceAppWidgetReceiver() {
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * The base receiver renders this widget instance whenever the host asks for an update.
     */
    override val glanceAppWidget: GlanceAppWidget = FavoriteMusicAppWidget()

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // The base call renders the widget for these ids, so removing it would leave the widgets
        // blank.
        super.onUpdate(context, appWidgetManager, appWidgetIds)

    }

}

@Composable
fun wrapWithSpacer() {
    Row(modifier = GlanceModifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 16.dp)) {
        // Passes the row's own scope because defaultWeight is only reachable inside a RowScope.
        buildLogoAndAvatar(this)
    }
}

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
    // The icon is 24dp against the 18dp logo, and the tint recolours it white from a color
    // resource.
    Image(
        provider = ImageProvider(R.mipmap.ic_app_widget_collect),
        contentDescription = "avatar",
        modifier = GlanceModifier.size(24.dp),
        colorFilter = ColorFilter.tint(ColorProvider(R.color.white))
    )
}
