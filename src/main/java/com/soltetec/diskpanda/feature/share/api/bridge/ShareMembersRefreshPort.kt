/*
 * A single hook that tells listeners the share member list should reload.
 */
package com.soltetec.diskpanda.feature.share.api.bridge

interface ShareMembersRefreshPort {
    fun notifyShareMembersRefresh()
}
