/*
 * Turns the repository's paged transaction entries into a paged list for the UI. Each page is
 * mapped from TransactionEntry to Transactions, nested channel users included. Date header strings
 * are then inserted between items wherever the formatted add time changes. The list therefore
 * mixes Transactions and String items, which is why its element type is Any. Time formatting is
 * delegated to AccountDeviceRuntimePort, and that same formatted value both fills addTimeFormat
 * and decides where headers go.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import com.soltetec.diskpanda.core.data.account.model.TransactionChannelUserEntry
import com.soltetec.diskpanda.core.data.account.model.TransactionEntry
import com.soltetec.diskpanda.core.data.account.repository.TransactionsRepository
import com.soltetec.diskpanda.feature.account.api.bridge.AccountDeviceRuntimePort
import com.soltetec.diskpanda.feature.account.api.bridge.TransactionsStore
import com.soltetec.diskpanda.feature.account.api.model.AccountChannelUser
import com.soltetec.diskpanda.feature.account.api.model.Transactions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class TransactionsStoreImpl @Inject constructor(
    private val transactionsRepository: TransactionsRepository,
    private val accountDeviceRuntimePort: AccountDeviceRuntimePort,
) : TransactionsStore {
    /**
     * Only type and fromType reach the repository pager. The map runs again on every PagingData
     * the pager emits.
     */
    override fun getTransactionsPagerFlow(
        scope: CoroutineScope,
        type: String,
        fromType: String,
    ): Flow<PagingData<Any>> =
        transactionsRepository
            .getTransactionsPager(type = type, fromType = fromType)
            .map { pagingData ->
                pagingData
                    .map { it.toUi() as Any }
                    .insertSeparators { before, after ->
                        // A date header goes before each item whose formatted time differs from the previous one
                        val beforeItem = before as? Transactions
                        // The header is the formatted time string itself. With formatted times A,
                        // A, B the list becomes: header A, item, item, header B, item. The first
                        // item always gets a header because before is null. At the end of the list
                        // after is null, so no trailing header is added.
                        val afterItem = after as? Transactions
                        if (afterItem != null && (beforeItem == null || afterItem.addTimeFormat != beforeItem.addTimeFormat)) afterItem.addTimeFormat else null
                    }
            }

    /**
     * Fields are copied one-to-one into the UI model. The exceptions are the nested channel users
     * and addTimeFormat, which is computed here.
     */
    private fun TransactionEntry.toUi(): Transactions =
        Transactions(
            id = id,
            orderId = orderId,
            transactionId = transactionId,
            packageId = packageId,
            family = family,
            cancelled = cancelled,
            vip = vip,
            platform = platform,
            after_amount = afterAmount,
            purchaseDate = purchaseDate,
            expiresDate = expiresDate,
            addTime = addTime,
            amount = amount,
            price = price,
            currency = currency,
            package_price = packagePrice,
            fromType = fromType,
            packageName = packageName,
            type = type,
            addTimeFormat = accountDeviceRuntimePort.formatTime3(addTime * 1000),
            channelUser = channelUser?.toUi(),
            buyer = buyer?.toUi(),
            continueUrl = continueUrl,
            cancelUrl = cancelUrl,
            levelName = levelName,
        )

    /**
     * Shared mapping for both channelUser and buyer. Each field is copied unchanged into the UI
     * model's snake_case names.
     */
    private fun TransactionChannelUserEntry.toUi(): AccountChannelUser =
        AccountChannelUser(
            channel_bg = channelBg,
            uid = uid,
            channel_uid = channelUid,
            channel_desc = channelDesc,
            username = username,
            avatar = avatar,
            email = email,
            channel_name = channelName,
            level_name = levelName,
            channel_id = channelId,
            subscribe_type = subscribeType,
            article_count = articleCount,
            follow_count = followCount,
            is_created_level = isCreatedLevel,
            expire_time = expireTime,
            next_renewal_time = nextRenewalTime,
            amount = amount,
            auto = auto,
        )
}
