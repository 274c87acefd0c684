package com.soltetec.diskpanda.feature.theater.impl.util

import android.content.Context
import android.content.Intent
import android.net.Uri

internal object TheaterFormatUtils {
    /**
     * Opens url in an external activity (the IMDb page, a trailer link). A blank url is dropped;
     * an exception from startActivity, such as no app able to handle the url, is only printed.
     */
    fun startBrowser(context: Context?, url: String) {
        if (context != null && url.isNotBlank()) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // The context may be a non-activity context, which needs a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
