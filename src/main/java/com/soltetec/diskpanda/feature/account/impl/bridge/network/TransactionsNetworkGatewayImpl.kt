/*
 * Adapts the transactions network data source to the data layer's gateway. A page request's type,
 * fromType, page and pageSize go straight to the data source on the IO dispatcher. Each returned
 * order is then mapped to a TransactionEntry, keeping list order. Nested channel-user data is
 * converted by a second private mapper.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge.network

import com.soltetec.diskpanda.core.data.account.model.TransactionChannelUserEntry
import com.soltetec.diskpanda.core.data.account.model.TransactionEntry
import com.soltetec.diskpanda.core.data.account.source.TransactionsNetworkGateway
import com.soltetec.diskpanda.core.model.ChannelUser
import com.soltetec.diskpanda.core.model.TransactionOrder
import com.soltetec.diskpanda.core.network.account.datasource.TransactionsNetworkDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class TransactionsNetworkGatewayImpl @Inject constructor(
    private val networkDataSource: TransactionsNetworkDataSource,
) : TransactionsNetworkGateway {

    /**
     * Paging values are forwarded without checks here. An empty page from the data source yields
     * an empty list.
     */
    override suspend fun fetchTransactionsPage(
        type: String,
        fromType: String,
        page: Int,
        pageSize: Int,
    ): List<TransactionEntry> = withContext(Dispatchers.IO) {
        networkDataSource.fetchTransactionsPage(
            type,
            fromType,
            page,
            pageSize,
        ).map { it.toEntry() }
    }

    /**
     * Copies fields one-to-one, renaming after_amount and package_price to camelCase. channelUser
     * and buyer are converted through the matching toEntry overload only when non-null; otherwise
     * they stay null.
     */
    private fun TransactionOrder.toEntry(): TransactionEntry = TransactionEntry(
        id = id,
        orderId = orderId,
        transactionId = transactionId,
        packageId = packageId,
        family = family,
        cancelled = cancelled,
        vip = vip,
        platform = platform,
        afterAmount = after_amount,
        purchaseDate = purchaseDate,
        expiresDate = expiresDate,
        addTime = addTime,
        amount = amount,
        price = price,
        currency = currency,
        packagePrice = package_price,
        fromType = fromType,
        packageName = packageName,
        type = type,
        channelUser = channelUser?.toEntry(),
        buyer = buyer?.toEntry(),
        continueUrl = continueUrl,
        cancelUrl = cancelUrl,
        levelName = levelName,
    )

    /**
     * A plain field copy that turns each snake_case network name into its camelCase entry name,
     * with no defaults or transformations applied.
     */
    private fun ChannelUser.toEntry(): TransactionChannelUserEntry = TransactionChannelUserEntry(
        channelBg = channel_bg,
        uid = uid,
        channelUid = channel_uid,
        channelDesc = channel_desc,
        username = username,
        avatar = avatar,
        email = email,
        channelName = channel_name,
        levelName = level_name,
        channelId = channel_id,
        subscribeType = subscribe_type,
        articleCount = article_count,
        followCount = follow_count,
        isCreatedLevel = is_created_level,
        expireTime = expire_time,
        nextRenewalTime = next_renewal_time,
        amount = amount,
        auto = auto,
    )
}
