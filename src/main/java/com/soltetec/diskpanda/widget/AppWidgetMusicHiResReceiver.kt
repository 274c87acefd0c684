package com.soltetec.diskpanda.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers

class AppWidgetMusicHiResReceiver : GlanceAppWidgetReceiver() {
    
    override val glanceAppWidget: GlanceAppWidget = MusicHiResAppWidget()
    
    /**
     * This scope is never cancelled here, so any work started on it can outlive the receiver call.
     */
    private val scope = CoroutineScope(Dispatchers.IO.plus(SupervisorJob()))
    
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // Handing off to the superclass lets Glance redraw every listed widget id.
        super.onUpdate(context, appWidgetManager, appWidgetIds)
    }
}
