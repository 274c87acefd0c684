/*
 * Adapts a flow of nullable user info into a flow of string lists; each collect call starts a
 * fresh collection of the wrapped flow through an AtNoticeCollector.
 */
package com.soltetec.diskpanda.compose.ui.account

import android.content.Context
import com.soltetec.diskpanda.model.UserInfoModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AtNoticeFlow(
    private val flow: Flow<UserInfoModel?>,
    private val context: Context
) : Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        flow.collect(AtNoticeCollector(collector, context))
    }
}
