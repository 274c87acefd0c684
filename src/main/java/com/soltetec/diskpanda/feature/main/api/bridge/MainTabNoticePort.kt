/*
 * Supplies a Boolean Flow saying whether a new notice is pending.
 */
package com.soltetec.diskpanda.feature.main.api.bridge

import kotlinx.coroutines.flow.Flow

interface MainTabNoticePort {
    val hasNewNotice: Flow<Boolean>
}
