package com.soltetec.diskpanda.core.data.notice

import com.soltetec.diskpanda.feature.main.api.bridge.UserNoticeDto

/**
 * The new-notice flags (activity, notification, ticket, message) that the user tab shows as they are.
 */
typealias NoticeNewData = UserNoticeDto
