/*
 * Turns the repository's coin history pager into paging data where CoinHistory entries are
 * interleaved with String time headers formatted by the device runtime port, and forwards user
 * info reloads to the profile port.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import androidx.paging.insertSeparators
import androidx.paging.map
import com.soltetec.diskpanda.model.CoinHistory
import com.soltetec.diskpanda.core.data.account.repository.CoinHistoryRepository
import com.soltetec.diskpanda.feature.account.api.bridge.AccountDeviceRuntimePort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserProfilePort
import com.soltetec.diskpanda.feature.account.api.bridge.CoinHistoryStore
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class CoinHistoryStoreImpl @Inject constructor(
    private val coinHistoryRepository: CoinHistoryRepository,
    private val accountDeviceRuntimePort: AccountDeviceRuntimePort,
    private val accountUserProfilePort: AccountUserProfilePort,
) : CoinHistoryStore {
    // Inserts a formatted time header wherever it differs from the previous item's
    override val pagingDataFlow =
        coinHistoryRepository.getCoinHistoryPager(true).map { pagingData ->
            pagingData.map { it as CoinHistory }.insertSeparators<CoinHistory, Any> { before, after ->
                after?.let {
                    // The 1000L literal makes the product a Long, so a dateline of 1700000000
                    // becomes 1700000000000 without Int overflow.
                    val afterTime =
                        accountDeviceRuntimePort.formatRecentFileTime(after.dateline * 1000L)
                    // For the first item before is null, so a header always leads the list; past
                    // the last item after is null, so nothing trails.
                    val beforeTime =
                        before?.let { accountDeviceRuntimePort.formatRecentFileTime(it.dateline * 1000L) }
                    // Consecutive items with equal formatted times share one header.
                    if (beforeTime == afterTime) null else afterTime
                }
            }
        }

    override fun refreshUserInfo() {
        accountUserProfilePort.reloadUserInfo()
    }
}
