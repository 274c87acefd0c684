/*
 * Turns each user info emission into a UserScreenUiState. Before building each state it fetches
 * the first page of five followed users, using sort last_article_time_desc, and stores them in the
 * view model's follower list, so every emission waits for that request. It then derives quota
 * texts, raw quota numbers, the over-quota flag, the percent and the VIP expiry text, and emits
 * the state downstream. For a VIP (is_vip == 1), subscription usage is added to both the used and
 * the total figures. Otherwise only the user's own usage and quota count.
 */
package com.soltetec.diskpanda.compose.ui.main.user

import com.google.gson.JsonElement
import com.soltetec.diskpanda.model.FollowUser
import com.soltetec.diskpanda.model.UserInfoModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.TimeUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class UserScreenUiStateCollector<T>(
    private val collector: FlowCollector<UserScreenUiState>,
    private val viewModel: UserScreenViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any upstream value that is not a UserInfoModel, null included, throws here before the
        // follower request is made.
        val newModel = value as UserInfoModel
        try {
            val followRequest = Api.getFollowUser(
                type = 0, sort = "last_article_time_desc", page = 1, pageLimit = 5
            )
            val data = withContext(Dispatchers.IO) {
                // UidDoRequest runs inside the IO context. A null result fails the !! below and
                // lands in the generic catch, which leaves the follower list unchanged.
                UidDoRequest(followRequest)(this)
            }!!
            val lisObj: JsonElement = data["user_list"]
            val lisStr = GSON.toJson(lisObj)
            // A parse exception, or a result that is not a list, gives an empty list, so the
            // follower list is cleared rather than kept.
            val newFollowUserList = runCatching {
                GSON.fromJson<Any>(
                    lisStr, ParameterizedTypeImpl(FollowUser::class.java)
                ) as? List<FollowUser>
            }.getOrNull() ?: mutableListOf()
            viewModel._followerUserList.update { newFollowUserList }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that a cancelled collector stops instead of going on to
            // emit a state.
            throw e
        } catch (ignored: Exception) {}

        // Example: quota_used 3 GB, quota_used_subscribe 2 GB and quota_total 10 GB show 5 GB of
        // 12 GB for a VIP, and 3 GB of 10 GB for anyone else.
        val usedQuota =
            if (newModel.is_vip == 1) {
                newModel.quota_used_subscribe + newModel.quota_used
            } else {
                newModel.quota_used
            }
        val usedText = FileUtils.byte2FitMemorySize(usedQuota)
        val totalQuotaText =
            if (newModel.is_vip == 1) {
                FileUtils.byte2FitMemorySize(
                    newModel.quota_used_subscribe + newModel.quota_total
                )
            } else {
                FileUtils.byte2FitMemorySize(newModel.quota_total)
            }
        val subscribeUsedTextCom =
            FileUtils.byte2FitMemorySize(newModel.quota_used_subscribe)

        // The plain quota_total without subscription usage, whatever the VIP flag.
        val availableQuotaText = FileUtils.byte2FitMemorySize(newModel.quota_total)

        val usedQuotaCom =
            if (newModel.is_vip == 1) {
                newModel.quota_used_subscribe + newModel.quota_used
            } else {
                newModel.quota_used
            }

        val usedQuotaSubCom = newModel.quota_used_subscribe

        val quotaTotalCom =
            if (newModel.is_vip == 1) {
                newModel.quota_used_subscribe + newModel.quota_total
            } else {
                newModel.quota_total
            }

        // Compares only the user's own usage with quota_total, so subscription usage never makes
        // the space count as over.
        val availableQuotaOverflow = newModel.quota_used > newModel.quota_total

        // Gets the same used and total figures as usedQuotaCom and quotaTotalCom, for example 5 GB
        // and 12 GB in the VIP case above.
        val subscribeUsedText = TimeUtils.calPercentCanOver(
            if (newModel.is_vip == 1) {
                newModel.quota_used_subscribe + newModel.quota_used
            } else {
                newModel.quota_used
            },
            if (newModel.is_vip == 1) {
                newModel.quota_used_subscribe + newModel.quota_total
            } else {
                newModel.quota_total
            }
        )

        val newState = UserScreenUiState(
            usedSpaceText = usedText,
            totalSpaceText = totalQuotaText,
            usedSubSpaceText = subscribeUsedTextCom,
            originTotalSpaceText = availableQuotaText,
            usedSpace = usedQuotaCom,
            usedSubSpace = usedQuotaSubCom,
            totalSpace = quotaTotalCom,
            spaceOver = availableQuotaOverflow,
            spacePercent = subscribeUsedText,
            username = newModel.username ?: "",
            avatar = newModel.avatar ?: "",
            vip = newModel.is_vip,
            family = newModel.family,
            vipExpires = if (newModel.expire_time == 0L) "" else {
                // An expire_time of 0 gives an empty text. Any other value is multiplied by 1000
                // before formatting.
                TimeUtils.formatTime2(newModel.expire_time * 1000)
            }
        )

        collector.emit(newState)
    }
}
