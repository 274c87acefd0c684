/*
 * Sends the rejoin-channel parameters for the uid of the activity's current channel user and
 * returns the response data. The request has no caching, runs from an IO context and suspends
 * until it completes.
 */
package com.soltetec.diskpanda.view.activity

import com.soltetec.diskpanda.model.ChannelUser
import com.soltetec.diskpanda.utils.Api
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReJoinChannelTask(private val activity: JoinChannelActivity) {

    suspend fun run(scope: CoroutineScope): Any? {
        val uid = activity.channelUser.uid
        val doRequestTask = DoRequestTask(Api.reJoinChannel(uid), null, null)
        val result = withContext(Dispatchers.IO) {
            doRequestTask.run(this)
        } // 等待响应异步完成
        return result
    }

}
