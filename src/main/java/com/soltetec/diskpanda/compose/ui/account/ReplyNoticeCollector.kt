/*
 * Turns each nullable user info value into two display strings for the wrapped collector, based on
 * its reply-notice setting; a null value becomes an empty list.
 */
package com.soltetec.diskpanda.compose.ui.account

import android.content.Context
import com.android.resources.R
import com.soltetec.diskpanda.model.UserInfoModel
import kotlinx.coroutines.flow.FlowCollector

class ReplyNoticeCollector<T>(
    private val collector: FlowCollector<List<String>>,
    private val context: Context
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as UserInfoModel?)?.run {
            val list = arrayListOf<String>()
            list.add(context.getString(R.string.read_all))
            list.add(context.getString(
                if (ignore_reply_notice == 0) {
                    R.string.no_push
                } else {
                    R.string.allow_push
                }
            ))
            list
        } ?: emptyList())
    }
}
