/*
 * Converts a channel user entry into a search user item, passing uid, username, avatar,
 * followCount and origin by position in that order.
 */
package com.soltetec.diskpanda.feature.search.impl.bridge

import com.soltetec.diskpanda.core.data.search.model.SearchChannelUserEntry
import com.soltetec.diskpanda.feature.search.api.bridge.SearchUserItem

class ChannelUserMapper {
    suspend operator fun invoke(input: SearchChannelUserEntry): SearchUserItem {
        return input.let { SearchUserItem(it.uid, it.username, it.avatar, it.followCount, it.origin) }
    }
}
