/*
 * Runs uploadMediaFlow for the uri on the IO dispatcher, then posts to the path it returns with
 * chatActivity as the tag. The flow is launched in this scope and the reply is discarded.
 */
package com.soltetec.diskpanda.view.activity

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map

internal fun CoroutineScope.sendImageMsgFlow(uri: Uri,chatActivity: ChatActivity) {
    flow {
        emit(uploadMediaFlow(uri))
    }.flowOn(Dispatchers.IO)
        .map {
            netUploadApi<Any>(it, chatActivity)
        }.launchIn(this)
}
