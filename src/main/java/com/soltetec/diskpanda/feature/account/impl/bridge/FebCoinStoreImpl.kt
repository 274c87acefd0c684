/*
 * Exposes the user's coin amount and a paged coin history that mixes CoinHistory records with
 * String time headers, inserted wherever the formatted time changes between neighbours; refreshing
 * reloads user info through the profile port.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import com.soltetec.diskpanda.core.data.account.repository.CoinHistoryRepository
import com.soltetec.diskpanda.model.CoinHistory
import com.soltetec.diskpanda.feature.account.api.bridge.AccountDeviceRuntimePort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserProfilePort
import com.soltetec.diskpanda.feature.account.api.bridge.FebCoinStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class FebCoinStoreImpl @Inject constructor(
    private val coinHistoryRepository: CoinHistoryRepository,
    private val accountDeviceRuntimePort: AccountDeviceRuntimePort,
    private val accountUserProfilePort: AccountUserProfilePort,
) : FebCoinStore {
    override val coinAmount: Flow<String> = accountUserProfilePort.observeCoinAmount()
    /**
     * Items are typed Any because headers and records share one stream, so every item the pager
     * emits must be a CoinHistory or the cast below throws.
     */
    override val pagingDataFlow: Flow<PagingData<Any>> = coinHistoryRepository
        .getCoinHistoryPager(false)
        .map { pagingData ->
            // Insert a time header before an item whose formatted time differs from the previous item's
            pagingData.map { it as CoinHistory }.insertSeparators { before: CoinHistory?, after: CoinHistory? ->
                if (after == null) return@insertSeparators null
                // The formatter receives dateline multiplied by 1000, so a dateline of 1700 is
                // passed as 1700000.
                val afterTime = accountDeviceRuntimePort.formatRecentFileTime(after.dateline * 1000)
                val beforeTime = before?.let { accountDeviceRuntimePort.formatRecentFileTime(it.dateline * 1000) }
                // The first item always gets a header because before is null; for formatted times
                // Today, Today, Yesterday, headers land before the first and third items.
                if (beforeTime == null || beforeTime != afterTime) {
                    afterTime
                } else {
                    null
                }
            }
        }

    override fun refreshHistory() {
        accountUserProfilePort.reloadUserInfo()
    }
}
