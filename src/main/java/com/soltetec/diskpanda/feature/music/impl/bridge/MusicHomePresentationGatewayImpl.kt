/*
 * Prepares music home data for display. Discovery maps, file lists and file-list JSON are handed
 * to the injected ports, and recent-file timestamps become a label. The label is the localized
 * "today" or "yesterday" string when the time falls in the current or previous local day, and
 * otherwise the formatTime2 text. Day bounds come from the device's default calendar at each call,
 * so the same timestamp can get a different label after local midnight.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import android.content.Context
import com.android.resources.R
import com.soltetec.diskpanda.core.common.formatTime2
import com.soltetec.diskpanda.core.data.music.source.MusicHomePresentationGateway
import com.soltetec.diskpanda.feature.file.api.bridge.FilePreviewFormatPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFilePreviewParsePlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomePresentationPlatformPort
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.MusicDiscoveryData
import java.util.Calendar
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class MusicHomePresentationGatewayImpl @Inject constructor(
  @ApplicationContext private val context: Context,
  private val musicHomePresentationPlatformPort: MusicHomePresentationPlatformPort,
  private val filePreviewFormatPort: FilePreviewFormatPort,
  private val musicFilePreviewParsePlatformPort: MusicFilePreviewParsePlatformPort,
) : MusicHomePresentationGateway {

  override fun formatDiscoveryData(data: List<HashMap<String, Any?>>): List<MusicDiscoveryData> {
    // The cast only changes the declared element type; the list is neither checked nor copied, so
    // null values in the maps still reach the platform port.
    return musicHomePresentationPlatformPort.formatDiscoveryData(@Suppress("UNCHECKED_CAST") (data as List<HashMap<String, Any>>))
  }

  override fun formatFilePreviewModels(files: List<FilePreviewModel>) {
    filePreviewFormatPort.format(files)
  }

  override fun parseFilePreviewList(json: String?): List<FilePreviewModel> {
    // A null json is replaced by an empty string, so the parse port never receives null.
    return musicFilePreviewParsePlatformPort.parseFilePreviewList(json.orEmpty())
  }

  override fun formatRecentFileTime(epochMs: Long): String {
    return formatRecentFileTimeImpl(epochMs)
  }

  private fun formatRecentFileTimeImpl(time: Long): String {
    return when {
      // Example at 15:00: a time at 09:00 the same day gives "today", 23:00 the day before gives
      // "yesterday", and anything two days back falls through to formatTime2.
      isToday(time) -> context.getString(R.string.today)
      isYesterday(time) -> context.getString(R.string.yesterday)
      else -> time.formatTime2()
    }
  }

  /**
   * Matches the previous local calendar day as a half-open range, across year boundaries too.
   */
  private fun isYesterday(time: Long): Boolean {
    val current = Calendar.getInstance()
    current.timeInMillis = getWeeOfToday()
    val todayStart = current.timeInMillis
    current.add(Calendar.DAY_OF_YEAR, -1)
    return time >= current.timeInMillis && time < todayStart
  }

  private fun isToday(time: Long): Boolean {
    // Today is the half-open range from local midnight to a fixed 24 hours later, whereas
    // isYesterday steps back one calendar day.
    val madeAt = getWeeOfToday()
    return madeAt <= time && time < madeAt + DAY_MS
  }

  /**
   * Returns local midnight at the start of today in the default time zone by zeroing every time
   * field of the current moment.
   */
  private fun getWeeOfToday(): Long {
    val currentTime = Calendar.getInstance()
    currentTime[Calendar.HOUR_OF_DAY] = 0
    currentTime[Calendar.MINUTE] = 0
    currentTime[Calendar.SECOND] = 0
    currentTime[Calendar.MILLISECOND] = 0
    return currentTime.timeInMillis
  }

  private companion object {
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms; the trailing L makes the constant a Long.
     */
    const val DAY_MS = 24 * 60 * 60 * 1000L
  }
}
