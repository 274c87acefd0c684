/*
 * Host-side source of the transfer badge state, as a Boolean flow.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

import kotlinx.coroutines.flow.Flow

interface TheaterTabHostPort {
    /** 传输角标状态流 */
    fun observeTransferActive(): Flow<Boolean>
}
