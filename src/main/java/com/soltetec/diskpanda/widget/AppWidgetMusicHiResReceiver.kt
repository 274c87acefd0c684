package com.soltetec.diskpanda.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.d0_2
import kotlinx.coroutines.o0_2

class AppWidgetMusicHiResReceiver : GlanceAppWidgetReceiver() {
    
    override val glanceAppWidget: GlanceAppWidget = MusicHiResAppWidget()
    
    /**
     * This scope is never cancelled here, so any work started on it can outlive the receiver call.
     */
    private val scope = CoroutineScope(o0_2.a.plus(d0_2.f()))
    
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // Handing off to the superclass lets Glance redraw every listed widget id.
        super.onUpdate(context, appWidgetManager, appWidgetIds)
    }
}
