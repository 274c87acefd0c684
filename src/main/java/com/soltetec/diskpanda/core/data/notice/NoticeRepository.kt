package com.soltetec.diskpanda.core.data.notice

import kotlinx.coroutines.flow.StateFlow

interface NoticeRepository {

    /**
     * Latest notice data, exposed as a StateFlow.
     */
    val newNoticeData: StateFlow<NoticeNewData>
    val hasAnyNewNotice: StateFlow<Boolean>

    fun refresh()
}
