/*
 * Groups the main tab's platform calls: marking an out-of-memory notice as shown or dismissed,
 * starting payment, and showing short toasts.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import android.content.Context

interface MainTabFileActionStackNavEntriesPlatformPort {
    fun markOutOfMemoryShowing()

    fun markOutOfMemoryDismissed()

    fun onStartPay(context: Context)

    fun showShortToast(message: String)
}
