/*
 * Copies plain text to the system clipboard, finding the Application context by reflection so
 * callers need no Context.
 */
package com.soltetec.diskpanda.feature.theater.impl.util

import android.annotation.SuppressLint
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

@SuppressLint("PrivateApi")
object TheaterClipboard {
    /**
     * Resolved once, on the first copy, through ActivityThread.currentApplication.
     */
    private val context: Application by lazy {
        Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication")
            .invoke(null) as Application
    }

    fun copyText(text: CharSequence?) {
        // Null or empty text leaves the current clip unchanged.
        if (text.isNullOrEmpty()) {
            return
        }
        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cm.setPrimaryClip(ClipData.newPlainText("text", text))
    }
}
