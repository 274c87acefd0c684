/*
 * Turns follow data from the repository into UI items for the account feature and passes follow,
 * unfollow and notice changes straight to the repository. Paged follow lists are converted entry
 * by entry, each user's article list included. Change signalling goes through a separate refresh
 * port, and none of the mutating methods here call notifyFollowChanged themselves.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import androidx.paging.PagingData
import androidx.paging.map
import com.soltetec.diskpanda.core.data.account.model.FollowUserArticleEntry
import com.soltetec.diskpanda.core.data.account.model.FollowUserEntry
import com.soltetec.diskpanda.core.data.account.repository.FollowRepository
import com.soltetec.diskpanda.feature.account.api.bridge.AccountDeviceRuntimePort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountFollowRefreshPort
import com.soltetec.diskpanda.feature.account.api.bridge.FollowStore
import com.soltetec.diskpanda.feature.account.api.bridge.FollowUserItem
import com.soltetec.diskpanda.feature.account.api.bridge.UserArticleItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

internal class FollowStoreImpl @Inject constructor(
    private val followRepository: FollowRepository,
    private val accountDeviceRuntimePort: AccountDeviceRuntimePort,
    private val accountFollowRefreshPort: AccountFollowRefreshPort
) : FollowStore {

    /**
     * The display name falls back from channel name to username to an empty string, so it is never
     * null; for example, a null channelName with username "amy" gives "amy".
     */
    private fun toUi(e: FollowUserEntry) = FollowUserItem(
        e.uid, e.followed, e.channelName ?: e.username ?: "",
        e.avatar, e.articleCount, e.followCount, e.newArticleStatus, e.followNotice,
        e.level, e.articleList.map { toUi(it) }
    )

    /**
     * lastTimeMillis is passed both as formatted text and as whole seconds by integer division, so
     * 1700000123456 ms becomes 1700000123, truncated rather than rounded.
     */
    private fun toUi(e: FollowUserArticleEntry) = UserArticleItem(
        e.id, e.title,
        accountDeviceRuntimePort.formatTime4(e.lastTimeMillis),
        e.lastTimeMillis / 1000L, e.level
    )

    /**
     * The outer map transforms each PagingData emission, and the inner paging map converts every
     * entry as its page is delivered.
     */
    override fun getFollowListSource(type: Int, sort: String): Flow<PagingData<FollowUserItem>> =
        followRepository.getFollowListPager(type, sort).map { data -> data.map { toUi(it) } }

    override suspend fun cancelFollow(uid: String) {
        followRepository.cancelFollow(uid)
    }

    override suspend fun followUser(uid: String) {
        followRepository.followUser(uid)
    }

    override suspend fun updateNotice(uid: String, notice: Int) {
        followRepository.updateNotice(uid, notice)
    }

    override fun notifyFollowChanged() {
        accountFollowRefreshPort.notifyFollowChanged()
    }

    override fun observeFollowChanged(): Flow<Unit> = accountFollowRefreshPort.observeFollowChanged()
}
