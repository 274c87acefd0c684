/*
 * Declares suspend calls to fetch a traffic flow entry and submit feedback carrying a Long
 * trafficMb value.
 */
package com.soltetec.diskpanda.core.data.account.repository

import com.soltetec.diskpanda.core.data.account.model.TrafficFlowEntry

interface TrafficFlowRepository {
    suspend fun fetchTrafficFlow(): TrafficFlowEntry
    suspend fun submitTrafficFeedback(trafficMb: Long)
}
