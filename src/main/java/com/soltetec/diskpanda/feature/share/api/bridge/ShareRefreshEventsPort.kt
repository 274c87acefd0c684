/*
 * Registers callbacks for link and member refreshes, and each call returns a subscription whose
 * dispose ends that observation.
 */
package com.soltetec.diskpanda.feature.share.api.bridge

interface ShareRefreshEventsPort {
    fun observeLinksRefresh(onRefresh: () -> Unit): ShareRefreshSubscription

    fun observeMembersRefresh(onRefresh: () -> Unit): ShareRefreshSubscription
}
