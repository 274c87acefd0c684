/*
 * Registers the hi-res music widget with the system. The receiver hands Glance a
 * MusicHiResAppWidget instance and passes update broadcasts straight to the Glance base class. Two
 * small composables below draw the round logo in a full-width row with 16dp padding.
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
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.layout.Row
import androidx.glance.layout.RowScope
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.layout.size
import com.soltetec.diskpanda.R

class AppWidgetMusicHiResReceiver : GlanceAppWidgetReceiver() {
    
    /**
     * Glance renders every placed widget of this receiver through this instance.
     */
    override val glanceAppWidget: GlanceAppWidget = MusicHiResAppWidget()
    
    private val scope = CoroutineScope(Dispatchers.IO.plus(SupervisorJob()))
    
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // Delegating to the base class lets Glance carry out the update; dropping this call would
        // stop placed widgets from refreshing.
        super.onUpdate(context, appWidgetManager, appWidgetIds)
    }
}

@Composable
fun rowLogoHiRes(rowScope: RowScope) {
    // Draws the same 18dp round logo used on the not-logged-in panel.
    Image(
        provider = ImageProvider(resId = R.mipmap.ic_round_logo),
        contentDescription = "Logo",
        modifier = GlanceModifier.size(18.dp)
    )
}

@Composable
fun wrapWithSpacerHiRes() {
    // Applies 16dp padding on every side, matching the panel padding in the shared widget content.
    Row(modifier = GlanceModifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 16.dp)) {
        rowLogoHiRes(this)
    }
}
