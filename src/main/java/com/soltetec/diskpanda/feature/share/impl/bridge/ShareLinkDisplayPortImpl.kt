/*
 * Builds share-link time strings for display, taking localized text from the application context's
 * resources. Times arrive in seconds and are multiplied by 1000 into milliseconds before
 * formatting. Both expiry formatters check in the same order: zero means permanent, a past time
 * means expired, and otherwise formatTimeLeft gives the remaining time. The default avatar is read
 * from the current user profile on each access.
 */
package com.soltetec.diskpanda.feature.share.impl.bridge

import android.content.Context

import com.android.resources.R
import com.soltetec.diskpanda.core.common.formatTime3
import com.soltetec.diskpanda.core.common.formatTime4
import com.soltetec.diskpanda.core.data.account.UserProfileStore
import com.soltetec.diskpanda.feature.share.api.bridge.ShareLinkDisplayPort

import org.joda.time.Days
import org.joda.time.Hours
import org.joda.time.LocalDateTime
import org.joda.time.Minutes
import org.joda.time.Seconds
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class ShareLinkDisplayPortImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userProfileStore: UserProfileStore,
) : ShareLinkDisplayPort {

    override fun formatCreatedTime(addTimeSeconds: Long): String =
        formatTime4(addTimeSeconds * 1000)

    /**
     * Example: an expiry 90 minutes from now returns the created date, then " · ", then the
     * left_time text filled with "1 " and the hour string.
     */
    override fun formatExpiry(addTimeSeconds: Long, expireSeconds: Long): String {
        // This check must come before the past-time check, because zero seconds would otherwise
        // count as earlier than now and read as expired.
        if (expireSeconds == 0L) {
            return context.getString(R.string.permanent)
        }
        val expireMillis = expireSeconds * 1000L
        if (expireMillis < System.currentTimeMillis()) {
            return context.getString(R.string.expired)
        }
        return formatTime3(addTimeSeconds * 1000) +
                " · " +
                String.format(
                    context.getString(R.string.left_time),
                    formatTimeLeft(expireMillis),
                )
    }

    /**
     * Applies the same rules as formatExpiry but returns fixed English labels and leaves out the
     * created time.
     */
    override fun formatDialogExpireLabel(expireSeconds: Long): String {
        if (expireSeconds == 0L) {
            return "Permanent"
        }
        val expireMillis = expireSeconds * 1000L
        if (expireMillis < System.currentTimeMillis()) {
            return "Expired"
        }
        return formatTimeLeft(expireMillis)
    }

    /**
     * The profile is queried on every get, and the result is empty when there is no current user
     * info or no avatar.
     */
    override val defaultAvatar: String get() =
        userProfileStore.currentUserInfo()?.avatar.orEmpty()

    // Remaining time until targetMillis, in the largest non-zero unit
    private fun formatTimeLeft(targetMillis: Long): String {
        // Each unit counts whole units between now and the target, so 25 hours ahead gives days 1
        // and shows the days string.
        val current = LocalDateTime().toDateTime()
        val target = LocalDateTime(targetMillis).toDateTime()
        val seconds = Seconds.secondsBetween(current, target).seconds
        val minutes = Minutes.minutesBetween(current, target).minutes
        val hours = Hours.hoursBetween(current, target).hours
        val days = Days.daysBetween(current, target).days
        return when {
            days > 0 -> "$days " + context.getString(R.string.days)
            hours > 0 -> "$hours " + context.getString(R.string.hour)
            minutes > 0 -> "$minutes " + context.getString(R.string.minute)
            // If the target passes between the caller's check and this point, every count is zero
            // or below and the expired string is returned.
            seconds > 0 -> "$seconds " + context.getString(R.string.seconds)
            else -> context.getString(R.string.expired)
        }
    }
}
