/*
 * Gets the rescan status parameters, sends them on the IO dispatcher and returns the queue entry
 * of the response.
 */
package com.soltetec.diskpanda.compose.ui.account

import com.soltetec.diskpanda.utils.Api
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun fetchRescanQueue(): Int? {
    val rescanStatus = Api.getRescanStatus()
    return withContext(Dispatchers.IO) { doRescanRequest(rescanStatus) }!!.get("queue")
}
