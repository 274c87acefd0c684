/*
 * Builds per-plan button and expiry state for the monthly or yearly tab, and picks the initial tab
 * and scroll position. buildPlanItems sends each plan through resolveJoinTextRes and
 * resolveExpiredTimeText, and the caller supplies all date formatting.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile

import com.android.resources.R
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileSubPlanDto

object ChannelProfilePlanLogic {
    fun buildPlanItems(
        levelList: List<ChannelProfileSubPlanDto>,
        userLevel: Int,
        monthly: Boolean,
        formatNextRecharge: (Long) -> String,
        formatExpiresOn: (Long) -> String,
        nextRechargePrefix: String,
        expiresOnFormatted: (String) -> String
    ): List<ChannelPlanItemUiState> = levelList.map { item ->
        val subscribedCurrent = item.subscribed == 1 &&
            (
                (monthly && item.subscribeType == "month") ||
                    (!monthly && item.subscribeType == "year")
                )
        // Join and already-member are exclusive. Quit shows only for an auto-renewing current
        // plan, and already-member is enabled only when the plan does not auto-renew. The warning
        // flag depends on auto alone, even for plans that are not subscribed.
        ChannelPlanItemUiState(
            pkg = item,
            joinButtonTextRes = resolveJoinTextRes(item, userLevel, monthly),
            showJoin = !subscribedCurrent,
            showAlreadyMember = subscribedCurrent,
            showQuit = subscribedCurrent && item.auto == 1,
            alreadyMemberEnabled = subscribedCurrent && item.auto != 1,
            alreadyMemberTextRes = if (item.auto == 1) R.string.joined else R.string.rejoin,
            expiredTimeText = resolveExpiredTimeText(
                item = item,
                subscribedCurrent = subscribedCurrent,
                formatNextRecharge = formatNextRecharge,
                formatExpiresOn = formatExpiresOn,
                nextRechargePrefix = nextRechargePrefix,
                expiresOnFormatted = expiresOnFormatted
            ),
            expiredTimeIsWarning = item.auto != 1
        )
    }

    fun resolvePlanScrollIndex(levelList: List<ChannelProfileSubPlanDto>): Int {
        val subscribedIndex = levelList.indexOfFirst { it.subscribed == 1 }
        return when {
            subscribedIndex >= 0 -> subscribedIndex
            // With no subscribed plan, lists of more than three items start in the middle, so 5
            // items give index 2; shorter or empty lists give 0.
            levelList.size > 3 -> levelList.size / 2
            else -> 0
        }
    }

    fun resolveInitialMonthlySelected(levelList: List<ChannelProfileSubPlanDto>): Boolean {
        // With nothing subscribed, the monthly tab is chosen; only a yearly subscription selects
        // the yearly tab.
        val subscribed = levelList.firstOrNull { it.subscribed == 1 } ?: return true
        return subscribed.subscribeType != "year"
    }

    fun resolveJoinTextRes(
        item: ChannelProfileSubPlanDto,
        level: Int,
        month: Boolean
    ): Int {
        val type = item.subscribeType
        if (type.isNullOrBlank()) {
            return R.string.join
        }
        // A yearly plan on the monthly tab shows degrade even at the user's own level, e.g. user
        // level 2 against item level 2.
        if (month && item.subscribeType == "year") {
            return if (item.level <= level) R.string.degrade else R.string.join
        }
        if (month) {
            if (level == item.level) return R.string.unsubscribe
            return if (level > item.level) R.string.degrade else R.string.join
        }
        // On the yearly tab, a plan typed anything other than "year" falls through to join.
        if (item.subscribeType == "year") {
            if (level == item.level) return R.string.unsubscribe
            return if (level > item.level) R.string.degrade else R.string.join
        }
        return R.string.join
    }

    private fun resolveExpiredTimeText(
        item: ChannelProfileSubPlanDto,
        subscribedCurrent: Boolean,
        formatNextRecharge: (Long) -> String,
        formatExpiresOn: (Long) -> String,
        nextRechargePrefix: String,
        expiresOnFormatted: (String) -> String
    ): String? {
        if (!subscribedCurrent) return null
        // Only both times being zero hides the text; if just one is zero, that zero is still
        // formatted.
        if (item.expireTime == 0L && item.nextRenewalTime == 0L) return null
        return if (item.auto == 1) {
            "$nextRechargePrefix ${formatNextRecharge(item.nextRenewalTime * 1000)}"
        } else {
            expiresOnFormatted(formatExpiresOn(item.expireTime * 1000))
        }
    }
}
