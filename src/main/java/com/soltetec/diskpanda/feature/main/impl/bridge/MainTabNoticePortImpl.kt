/*
 * Implements MainTabNoticePort by forwarding the repository's hasAnyNewNotice flow, which is read
 * once at construction; the repository itself is not stored.
 */
package com.soltetec.diskpanda.feature.main.impl.bridge

import com.soltetec.diskpanda.core.data.notice.NoticeRepository
import com.soltetec.diskpanda.feature.main.api.bridge.MainTabNoticePort
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class MainTabNoticePortImpl @Inject constructor(
    noticeRepository: NoticeRepository,
) : MainTabNoticePort {
    override val hasNewNotice: Flow<Boolean> = noticeRepository.hasAnyNewNotice
}
