/*
 * Fetches the subscription list for the activity's channelUser through doRequest, without caching.
 */
package com.soltetec.diskpanda.view.activity

import com.soltetec.diskpanda.model.ChannelSubResponse
import com.soltetec.diskpanda.utils.Api
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun JoinChannelActivity.loadSubscribeList(): ChannelSubResponse? {
    val param = Api.getSubscribeList(channelUser.uid)
    // The request runs in a coroutine scope on the IO dispatcher, and this function suspends until
    // the data is returned.
    return withContext(Dispatchers.IO) {
        doRequest(param as HashMap<String, Any>)
    }
}
