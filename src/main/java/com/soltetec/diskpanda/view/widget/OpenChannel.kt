/*
 * Resolves a channel URL to an id with a request on the IO dispatcher, then opens the channel
 * screen using the WebView's context.
 */
package com.soltetec.diskpanda.view.widget

import android.webkit.WebView
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.view.activity.sub.ChannelActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.openChannelFromUrl(url:String,view: WebView) {
    val request = Api.queryChannelId(url)
    val result = withContext(Dispatchers.IO) {
        doRequestHashMap(request)
    }
    // A response without uid opens the screen with an empty id.
    ChannelActivity.start(view.context,result["uid"] ?: "")
}
