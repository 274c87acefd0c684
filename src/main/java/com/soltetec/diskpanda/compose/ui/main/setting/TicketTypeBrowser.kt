/*
 * Opens the ticket type page under the app's base URL in a browser, with auth appended as the auth
 * query parameter.
 */
package com.soltetec.diskpanda.compose.ui.main.setting

import android.content.Context
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.utils.CommonUtils

fun openTicketType(context: Context,auth:String) {
    CommonUtils.startBrowser(
        context,
        "${MyApplication.appUrl}/ticket/type?auth=$auth"
    )
}
