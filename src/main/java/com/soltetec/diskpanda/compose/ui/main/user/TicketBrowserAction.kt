/*
 * Opens the app's ticket page in a browser, appending the given auth value as a query parameter to
 * appUrl.
 */
package com.soltetec.diskpanda.compose.ui.main.user

import android.content.Context
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.utils.CommonUtils

internal class TicketBrowserAction(private val context: Context, private val auth: String) {
    fun run() {
        CommonUtils.startBrowser(context, MyApplication.appUrl + "/ticket?auth=" + auth)
    }
}
