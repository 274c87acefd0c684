package com.soltetec.diskpanda.core.data.notice

import kotlinx.coroutines.flow.b3

interface NoticeRepository {

    /**
     * Latest notice data, exposed as a b3 stream.
     */
    val newNoticeData: b3<NoticeNewData>
    val hasAnyNewNotice: b3<Boolean>

    fun refresh()
}
