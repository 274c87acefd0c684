/*
 * Builds the paged, cached list of recently opened music items for one type, with two levels of
 * header labels between the items. A first separator pass inserts a DayTimeLabel wherever
 * fileTimeFormat changes. A second pass sees both the items and those day labels and adds
 * DetailTimeLabel headers: relative-time buckets for items whose fileTimeFormat equals the
 * localized "today" string, and whole-hour labels for all others. All label text is derived from
 * lastOpenTime, in seconds, compared against the clock at the time each page is transformed.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.recentlist

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import com.android.resources.R
import com.soltetec.diskpanda.feature.music.api.bridge.MusicRecentListFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicRecentListStore
import org.joda.time.Hours
import org.joda.time.Minutes
import org.joda.time.DateTime
import java.util.Calendar
import kotlinx.coroutines.flow.map
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class MusicRecentListViewModel @AssistedInject constructor(
    @Assisted val type: String,
    private val store: MusicRecentListStore,
    @ApplicationContext private val context: Context,
) : ViewModel() {

    /**
     * Hilt supplies the store and the application context, so callers pass only the type through
     * this factory.
     */
    @AssistedFactory
    interface Factory {
        fun create(type: String): MusicRecentListViewModel
    }

    val pager = store.getRecentMusicFlow(type).map { pagingData ->
        pagingData
            .insertSeparators { before: MusicRecentListFileItem?, after: MusicRecentListFileItem? ->
                if (after == null || before != null && after.fileTimeFormat == before.fileTimeFormat) {
                    null
                } else {
                    DayTimeLabel(after.fileTimeFormat)
                }
            }
            .insertSeparators { before, after ->
                val beforeItem = before as? MusicRecentListFileItem
                // Either side may be a DayTimeLabel from the first pass, and the safe casts turn
                // those into null. An item right after a day label is therefore compared against
                // null and always gets a detail label.
                val afterItem = after as? MusicRecentListFileItem

                // 今天：按相对时间分组
                if (afterItem?.fileTimeFormat == context.getString(R.string.today)) {
                    val beforeBucket = beforeItem?.timeBucket()
                    // The !! holds because the check above fails when afterItem is null: null
                    // never equals the string returned by getString.
                    val afterBucket = afterItem!!.timeBucket()
                    if (beforeBucket != afterBucket) {
                        return@insertSeparators DetailTimeLabel(afterBucket)
                    }
                }
                // 非今天：按小时分组
                if (afterItem?.fileTimeFormat != context.getString(R.string.today)) {
                    val beforeLabel = beforeItem?.hourLabel()
                    val afterLabel = afterItem?.hourLabel()
                    if (beforeLabel != afterLabel) {
                        return@insertSeparators afterLabel?.let { DetailTimeLabel(it) }
                    }
                }
                null
            }
    }.cachedIn(viewModelScope)


    fun MusicRecentListFileItem.timeBucket(): String {
        val currentTime = System.currentTimeMillis()
        val openTime = lastOpenTime * 1000 // lastOpenTime 以秒为单位
        val diffMillis = currentTime - openTime

        // For example, an item opened 10 minutes ago gives diffMillis 600000, which lands in the
        // under-30-minutes branch and is formatted with getMinutesDiff.
        return when {
            // 刚刚：一分钟内
            diffMillis < 60 * 1000 -> context.getString(R.string.just_now_time)

            // 刚刚：1-2分钟
            diffMillis < 2 * 60 * 1000 -> context.getString(R.string.a_moment_ago)

            // 刚刚：2-5分钟
            diffMillis < 5 * 60 * 1000 -> context.getString(R.string.a_few_minutes_ago)

            // 很多分钟前：5-30分钟
            diffMillis < 30 * 60 * 1000 -> {
                val minutesDiff = getMinutesDiff(this)
                context.getString(R.string.many_minutes_ago, minutesDiff.toString())
            }

            // 半小时前：30-45分钟
            diffMillis < 45 * 60 * 1000 -> context.getString(R.string.half_an_hour_ago)

            // 一小时内：45-60分钟
            diffMillis < 60 * 60 * 1000 -> context.getString(R.string.within_an_hour)

            // 一小时前：60-120分钟
            diffMillis < 2 * 60 * 60 * 1000 -> context.getString(R.string.an_hour_ago)

            // 很多小时前：超过2小时
            else -> {
                val hoursDiff = getHoursDiff(this)
                context.getString(R.string.many_hours_ago, hoursDiff.toString())
            }
        }
    }

    private fun getMinutesDiff(fileItem: MusicRecentListFileItem): Int {
        val now = DateTime().toLocalTime()
        // Both instants are reduced to a time of day before counting, so the date part is ignored.
        return Minutes.minutesBetween(DateTime(fileItem.lastOpenTime * 1000).toLocalTime(), now).minutes
    }

    private fun getHoursDiff(fileItem: MusicRecentListFileItem): Int {
        val now = DateTime().toLocalTime()
        return Hours.hoursBetween(DateTime(fileItem.lastOpenTime * 1000).toLocalTime(), now).hours
    }


    /**
     * Uses the device's default time zone and always prints 00 minutes; 14:37 becomes "14:00", so
     * every item in the same clock hour shares one label.
     */
    fun MusicRecentListFileItem.hourLabel(): String {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = lastOpenTime * 1000 // lastOpenTime 以秒为单位
        }

        // 只显示整点，分钟固定为 00
        return "%02d:%02d".format(
            calendar.get(Calendar.HOUR_OF_DAY),  // 小时（0-23）
            0
        )
    }
}
