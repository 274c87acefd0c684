/*
 * Sends the rescan status parameters uncached through sendRequest on the IO dispatcher and returns
 * the "queue" value, or null when missing.
 */
package com.soltetec.diskpanda.viewmodel

import com.soltetec.diskpanda.utils.Api
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public suspend fun fetchRescanQueue(): Int? {
    val rescanStatus = Api.getRescanStatus()
    return withContext(Dispatchers.IO) {
        sendRequest(rescanStatus, null, null)
    }["queue"]
}
