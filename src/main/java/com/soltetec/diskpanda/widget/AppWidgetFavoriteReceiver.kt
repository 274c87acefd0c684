package com.soltetec.diskpanda.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers

class AppWidgetFavoriteReceiver : GlanceAppWidgetReceiver() {
    /**
     * Android creates a new receiver instance for each broadcast, so this scope belongs to that
     * single instance.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    override val glanceAppWidget: GlanceAppWidget = FavoriteMusicAppWidget()

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // The super call is what makes Glance update each widget id; leaving it out stops updates.
        super.onUpdate(context, appWidgetManager, appWidgetIds)

    }

}
