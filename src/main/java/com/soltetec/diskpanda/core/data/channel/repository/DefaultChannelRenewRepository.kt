/*
 * Loads renewal package data and runs channel join checks and subscriptions through
 * ChannelNetworkDataSource. Package data comes from three concurrent fetches. The two mutations
 * share a wrapper that turns one server error code into ChannelRenewConfirmRequiredException.
 */
package com.soltetec.diskpanda.core.data.channel.repository

import com.soltetec.diskpanda.core.data.channel.model.ChannelRenewConfirmRequiredException
import com.soltetec.diskpanda.core.network.channel.datasource.ChannelNetworkDataSource
import com.soltetec.diskpanda.core.network.client.FebBoxServerException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import javax.inject.Inject

class DefaultChannelRenewRepository @Inject constructor(
    private val channelNetworkDataSource: ChannelNetworkDataSource
) : ChannelRenewRepository {

    /**
     * The three fetches start in parallel inside coroutineScope. If one fails, the scope cancels
     * the others and rethrows, so no partial ChannelRenewPackageData is returned.
     */
    override suspend fun loadPackageData(): ChannelRenewPackageData = coroutineScope {
        val coinDeferred = async { channelNetworkDataSource.fetchChargeCoinList() }
        val currPlanDeferred = async { channelNetworkDataSource.fetchFebCoinRenewPlans() }
        val subDeferred = async { channelNetworkDataSource.fetchSubChargeCoinList() }
        ChannelRenewPackageData(
            coinList = coinDeferred.await(),
            subCoinList = subDeferred.await(),
            currPlanList = currPlanDeferred.await()
        )
    }

    override suspend fun checkJoinChannel(channelUid: String, level: Int, period: String) =
        runRenewMutation {
            channelNetworkDataSource.checkJoinChannel(channelUid, level, period)
        }

    override suspend fun subscribeChannel(channelUid: String, level: Int, confirm: Int, period: String) =
        runRenewMutation {
            channelNetworkDataSource.subscribeChannel(channelUid, level, confirm, period)
        }

    /**
     * Being inline lets the lambda call suspend data-source functions, because it runs in the
     * suspending caller's context.
     */
    private inline fun runRenewMutation(block: () -> Unit) {
        try {
            block()
        } catch (e: FebBoxServerException) {
            // Only CONFIRM_REQUIRED_CODE is translated, keeping the server message or an empty
            // string when that is null; every other FebBoxServerException is rethrown unchanged.
            if (e.code == CONFIRM_REQUIRED_CODE) {
                throw ChannelRenewConfirmRequiredException(e.message.orEmpty())
            }
            throw e
        }
    }

    companion object {
        private const val CONFIRM_REQUIRED_CODE = -10086
    }
}
