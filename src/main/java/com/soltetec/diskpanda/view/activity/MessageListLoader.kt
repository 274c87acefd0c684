/*
 * Loads one page of older chat messages and prepends them to the chat list, adding formatted time
 * labels between messages whose add_time values are at least the activity's timeInterval apart.
 * The top item of the list serves as the paging cursor. On the first load the fetched page is
 * labelled on its own. Later loads also compare the newest fetched message with the message
 * already shown at the top. A reference flag makes the first call scroll down and post a refresh
 * signal.
 */
package com.soltetec.diskpanda.view.activity

import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.google.gson.JsonObject
import com.soltetec.diskpanda.livedata.RefreshMessageLiveData
import com.soltetec.diskpanda.model.Message
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.netRequestApiDeferred
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope

/**
 * 消息列表加载与合并（[ChatActivity]）。
 */

internal suspend fun CoroutineScope.loadMessageList(
    activity: ChatActivity,
    loadState: PageRefreshLayout,
    isRefreshNotify: Ref.BooleanRef,
) {
    val rv = activity.binding.recyclerView
    // The paging cursor is the id of the item at the top of the list. It is empty when the list
    // has no items.
    val lastId = rv.models.orEmpty().getOrNull(0)?.let { it as Message }?.id ?: ""
    // Asks for up to 20 messages in the "backward" direction from the cursor.
    val params = Api.getMessageList(activity.toUid, lastId, 20, "backward")
    val data = params.netRequestApiDeferred<JsonObject>(this).await().data as JsonObject
    val json = data.get("message_list").toString()
    // If parsing fails, the result is an empty list, so no messages or labels are added.
    val result: List<Message> = runCatching {
        GSON.fromJson<Any?>(json, ParameterizedTypeImpl(Message::class.java)) as? List<Message>
    }.getOrNull() ?: ArrayList()
    val message: MutableList<Any> = mutableListOf<Any>()
    // First load example: with timeInterval 300 and times 1000, 1100 and 1500, the only label goes
    // before 1500, because 1500 - 1100 = 400.
    if (rv.bindingAdapter.modelCount == 0) {
        for ((index, item) in result.withIndex()) {
            if (index == 0) {
                message.add(item)
            } else {
                val lastTime = result[index - 1].add_time
                if (abs(item.add_time - lastTime) >= activity.timeInterval) {
                    // Times are multiplied by 1000 before formatting.
                    message.add(TimeUtils.formatChatTime(activity, item.add_time * 1000))
                    message.add(item)
                } else message.add(item)
            }
        }
    } else {
        // Merging with the existing list happens only when the current top item is a Message.
        val message2 = rv.models?.getOrNull(0) as? Message
        if (message2 != null) {
            var lastTime: Long? = null
            for ((index, item) in result.withIndex()) {
                // The last fetched item ends up directly above the existing top message. It is
                // compared with its predecessor and also with message2.
                if (index == result.size - 1) { //最后
                    if (result.size == 1) { //只有一条，与第一条对比
                        lastTime = message2.add_time
                        if (abs(item.add_time - lastTime) >= activity.timeInterval) {
                            message.add(item)
                            // This label carries message2's time and is placed after the fetched
                            // item, so it appears just above message2.
                            message.add(TimeUtils.formatChatTime(activity, lastTime * 1000))
                        } else message.add(item)
                    } else { //与前对比，与第一条对比
                        lastTime = item.add_time
                        if (lastTime - result[index - 1].add_time >= activity.timeInterval) {
                            message.add(TimeUtils.formatChatTime(activity, item.add_time * 1000))
                        }
                        lastTime = message2.add_time
                        if (abs(item.add_time - lastTime) >= activity.timeInterval) {
                            message.add(item)
                            message.add(TimeUtils.formatChatTime(activity, lastTime * 1000))
                        } else message.add(item)
                    }
                } else {
                    if (index == 0) {
                        message.add(item)
                    } else {
                        lastTime = result[index - 1].add_time
                        if (abs(item.add_time - lastTime) >= activity.timeInterval) {
                            message.add(TimeUtils.formatChatTime(activity, item.add_time * 1000))
                            message.add(item)
                        } else message.add(item)
                    }
                }
            }
        }
    }
    // Index 0 prepends the older page above the messages already shown.
    rv.addModels(message, index = 0)
    // A page with at least 10 messages is treated as a sign that more may remain.
    loadState.showContent(result.size >= 10)
    //第一次进入刷新消息红点，和滚动到底部
    if (isRefreshNotify.element) {
        isRefreshNotify.element = false
        // On the first load the list holds only these items, so this position targets its end.
        rv.scrollToPosition(message.size)
        RefreshMessageLiveData.get().setValue(true)
    }
}
