/*
 * Opens a downloaded file that is looked up by its fid. The repository lookup runs on the IO
 * dispatcher, and the chosen host-port call runs on the Main dispatcher. When no record matches,
 * the host port is asked to report that the file does not exist, and nothing is opened. Otherwise
 * the record becomes a snapshot, and the file name picks music, video or generic opening.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.common.isMusicFile
import com.soltetec.diskpanda.core.common.isVideoFile
import com.soltetec.diskpanda.core.data.download.DownloadFileRepository
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferDownloadedFileOpenHostPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferDownloadedFileOpenPlatformPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferDownloadedFileSnapshot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

internal class FebTransferDownloadedFileOpenPlatformPortImpl @Inject constructor(
  private val downloadFileRepository: DownloadFileRepository,
  private val downloadedFileOpenHostPort: FebTransferDownloadedFileOpenHostPort,
) : FebTransferDownloadedFileOpenPlatformPort {

  override suspend fun openDownloadedFile(context: Context, fid: String) {
    // Only the first record with this fid is used, and any later matches are ignored.
    val record = withContext(Dispatchers.IO) { downloadFileRepository.findByFid(fid).firstOrNull() }

    if (record == null) {
      downloadedFileOpenHostPort.notifyFileNotExist(context)
      return
    }

    // A null fid, file name or local path becomes an empty string, while the other fields pass
    // through as they are.
    val snapshot =
      FebTransferDownloadedFileSnapshot(
        record.fid ?: "",
        record.fileName ?: "",
        record.localPath ?: "",
        record.ossFid,
        record.shareFid,
        record.fromUid,
        record.imdbId,
        record.thumb,
      )
    withContext(Dispatchers.Main) {
      // Music is checked before video, so a name that both checks accept opens as music.
      when {
        isMusicFile(snapshot.fileName) -> downloadedFileOpenHostPort.openMusicDownload(context, snapshot)
        isVideoFile(snapshot.fileName) -> downloadedFileOpenHostPort.openVideoDownload(context, snapshot)
        else -> downloadedFileOpenHostPort.openGenericDownload(context, snapshot)
      }
    }
  }
}
