package com.soltetec.diskpanda.feature.account.impl.bridge

import android.content.Context
import com.android.resources.R
import com.soltetec.diskpanda.core.common.formatHm
import com.soltetec.diskpanda.core.common.formatTime2
import com.soltetec.diskpanda.feature.account.api.bridge.AccountNewsCenterRuntimePort
import com.soltetec.diskpanda.feature.file.impl.pages.files.FilePageUtils
import java.util.Calendar
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * Formats article times as "today HH:mm", "yesterday HH:mm", or a full date, all in the device's
 * local time zone.
 */
class AccountNewsCenterRuntimePortImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : AccountNewsCenterRuntimePort {
    override fun formatArticleTime(epochMillis: Long): String = formatArticleTimeImpl(context, epochMillis)

    // Midnight at the start of the current day, in local time.
    private fun getWeeOfToday(): Long {
        val cal = Calendar.getInstance()
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.MILLISECOND] = 0
        return cal.timeInMillis
    }

    /**
     * The window is half-open, [midnight, midnight + 24h). Exactly the next midnight counts as
     * tomorrow.
     */
    private fun isToday(millis: Long): Boolean {
        val weeOfToday = getWeeOfToday()
        return millis in weeOfToday..<weeOfToday + 24 * 60 * 60 * 1000
    }

    /**
     * The window is half-open, [yesterday's midnight, today's midnight), in local time. It works
     * across year boundaries, and tomorrow or the same day in another year is not matched.
     */
    private fun isYesterday(millis: Long): Boolean {
        val cal = Calendar.getInstance()
        cal.setTimeInMillis(getWeeOfToday())
        val weeOfToday = cal.timeInMillis
        cal.add(Calendar.DAY_OF_MONTH, -1)
        return millis in cal.timeInMillis..<weeOfToday
    }

    private fun formatArticleTimeImpl(
        context: Context,
        millis: Long,
    ): String =
        when {
            // The today check runs first, so times from the current day get the today label.
            isToday(millis) ->
                FilePageUtils.concat3(context.getString(R.string.today), " ", formatHm(millis))

            isYesterday(millis) ->
                FilePageUtils.concat3(context.getString(R.string.yesterday), " ", formatHm(millis))

            else -> formatTime2(millis)
        }

    private companion object {
        const val DAY_MS = 24L * 60 * 60 * 1000
    }
}
