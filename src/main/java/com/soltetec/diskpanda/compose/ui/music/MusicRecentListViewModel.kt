/*
 * Builds the paged list of recently opened music files for the screen type given in the navigation
 * arguments, with time headings placed between the files. The Pager makes a
 * MusicHomeRecentListPagingSource for that type, with 30 passed to getDefaultPagingConfig. Each
 * PagingData then goes through two separator passes. The first adds a DayTimeLabel wherever
 * fileTimeFormat changes. The second adds a DetailTimeLabel within each day: today's files are
 * grouped by timeBucket and other days by hourLabel. The result is cached in viewModelScope so
 * that a new collector reuses the pages already loaded instead of loading again.
 */
package com.soltetec.diskpanda.compose.ui.music

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators

import com.android.resources.R
import com.ramcosta.composedestinations.generated.destinations.MusicRecentListScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.navArgs
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.compose.paging.getDefaultPagingConfig
import com.soltetec.diskpanda.compose.paging.pagingsource.MusicHomeRecentListPagingSource
import com.soltetec.diskpanda.model.FilePreviewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.Calendar

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import org.joda.time.Hours
import org.joda.time.LocalDateTime
import org.joda.time.Minutes

@HiltViewModel
class MusicRecentListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Read once here; the factory passes this same type to every paging source it creates after an
     * invalidation.
     */
    private val type: String = savedStateHandle.navArgs<MusicRecentListScreenDestinationNavArgs>().type

    //分页配置
    val pager: Flow<PagingData<Any>> = Pager(
        config = getDefaultPagingConfig(30),
        pagingSourceFactory = {
            MusicHomeRecentListPagingSource(type)
        }
    ).flow.map {
        // In this first pass only FilePreviewModel items exist, so the lambda can be typed with
        // them directly.
        it
            .insertSeparators { before: FilePreviewModel?, after: FilePreviewModel? ->
                if (after != null && (before == null || after.fileTimeFormat != before.fileTimeFormat)) {
                    // A null fileTimeFormat gives an empty day label, and two neighbouring
                    // null-format files compare equal, so they share a single label.
                    DayTimeLabel(after.fileTimeFormat ?: "")
                } else {
                    null
                }
            }
            .insertSeparators { beforeItem: Any?, afterItem: Any? ->
                val before = beforeItem as? FilePreviewModel
                // This pass also sees the DayTimeLabels from the first pass, and these cast to
                // null. So the first file after each day label is treated like the list start and
                // always gets a DetailTimeLabel.
                val after = afterItem as? FilePreviewModel
                // Files from today are grouped by how long ago they were opened rather than by
                // clock hour.
                if (after?.fileTimeFormat == MyApplication.context.getString(R.string.today)) {
                    if (before?.timeBucket() != after.timeBucket()) {
                        DetailTimeLabel(after.timeBucket())
                    } else {
                        null
                    }
                } else {
                    if (after?.fileTimeFormat != MyApplication.context.getString(R.string.today)) {
                        if (before?.hourLabel() != after?.hourLabel()) {
                            // At the end of the list, after is null, so let is skipped and no
                            // trailing label is added.
                            after?.hourLabel()?.let { DetailTimeLabel(it) }
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                }
            }
    }.cachedIn(viewModelScope)

    /**
     * Gives the whole hour of the open time in the device's default time zone, for example a file
     * opened at 14:37 gives "14:00".
     */
    fun FilePreviewModel.hourLabel(): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = last_open_time * 1000
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        return String.format("%02d:%02d", hour, 0)
    }

    @Suppress("MagicNumber")
    fun FilePreviewModel.timeBucket(): String {
        // last_open_time is in seconds and is scaled to milliseconds. A negative difference,
        // meaning an open time in the future, falls into the first branch.
        val timeDiff = System.currentTimeMillis() - last_open_time * 1000
        return when {
            timeDiff < 60 * 1000 -> {
                //刚刚
                MyApplication.context.getString(R.string.just_now_time)
            }

            timeDiff < 2 * 60 * 1000 -> {
                //刚刚
                MyApplication.context.getString(R.string.a_moment_ago)
            }

            timeDiff < 5 * 60 * 1000 -> {
                //几分钟前
                MyApplication.context.getString(R.string.a_few_minutes_ago)
            }

            timeDiff < 30 * 60 * 1000 -> {
                //分钟前
                MyApplication.context.getString(R.string.many_minutes_ago, getMinutesDiff(this).toString())
            }

            timeDiff < 45 * 60 * 1000 -> {
                //半个小时前
                MyApplication.context.getString(R.string.half_an_hour_ago)

            }

            timeDiff < 60 * 60 * 1000 -> {
                //一小时内
                MyApplication.context.getString(R.string.within_an_hour)

            }

            timeDiff < 2 * 60 * 60 * 1000 -> {
                //一小时前
                MyApplication.context.getString(R.string.an_hour_ago)
            }

            else -> {
                // Only reached when two hours or more have passed, so the count is at least 2.
                MyApplication.context.getString(R.string.many_hours_ago, getHoursDiff(this).toString())
            }
        }
    }

    /**
     * Joda counts whole hours and truncates, so 3 hours 50 minutes gives 3; both times use the
     * default zone.
     */
    private fun getHoursDiff(filePreviewModel: FilePreviewModel): Int {
        val nowLocalDateTime = LocalDateTime.now()
        val nowDateTime = nowLocalDateTime.toDateTime()
        val localDateTime = LocalDateTime(filePreviewModel.last_open_time * 1000)
        val oldDateTime = localDateTime.toDateTime()
        return Hours.hoursBetween(oldDateTime, nowDateTime).hours
    }

    private fun getMinutesDiff(filePreviewModel: FilePreviewModel): Int {
        val nowLocalDateTime = LocalDateTime.now()
        val nowDateTime = nowLocalDateTime.toDateTime()
        val localDateTime = LocalDateTime(filePreviewModel.last_open_time * 1000)
        val oldDateTime = localDateTime.toDateTime()
        return Minutes.minutesBetween(oldDateTime, nowDateTime).minutes
    }
}
