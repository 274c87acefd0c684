/*
 * Turns each nullable user info value from upstream into two display strings and passes them to
 * the wrapped collector; a null value is forwarded as an empty list.
 */
package com.soltetec.diskpanda.compose.ui.account

import android.content.Context
import com.android.resources.R
import com.soltetec.diskpanda.model.UserInfoModel
import kotlinx.coroutines.flow.FlowCollector

class AtNoticeCollector<T>(
    private val collector: FlowCollector<List<String>>,
    private val context: Context
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as UserInfoModel?)?.run {
            val list = arrayListOf<String>()
            list.add(context.getString(R.string.read_all))
            // An ignore_at_notice of 0 picks no_push, and any other value, such as 1, picks
            // allow_push.
            list.add(context.getString(if (ignore_at_notice == 0) { R.string.no_push } else { R.string.allow_push }))
            list
        } ?: emptyList())
    }
}
