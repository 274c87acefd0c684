/*
 * Turns a cached file row into an AlbumFileEntry. It maps the row's file through the factory's
 * mapper, then sets the time-bucket and duration text on that model, which is itself stored as the
 * entry's last argument.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge.cache

import com.soltetec.diskpanda.core.common.stringForTime
import com.soltetec.diskpanda.core.data.album.model.AlbumFileEntry
import com.soltetec.diskpanda.core.database.dao.photocache.PhotoCachedFileRow

internal class PhotoCachedRowToEntry(
    private val factory: PhotoCachePagerFactory
) {
    suspend fun invoke(row: PhotoCachedFileRow): AlbumFileEntry {
  val previewModel = factory.mapper.toModel(row.file)
  previewModel.fileTimeFormat = row.timeBucket
  var durationFormat: String? = null
  // A runtime of 0 leaves the duration null. Any other runtime is multiplied by 1000 before
  // formatting, so 90 becomes 90000.
  if (previewModel.runtime != 0L) {
    durationFormat = stringForTime(previewModel.runtime * 1000)
  }
  previewModel.durationFormat = durationFormat
  return AlbumFileEntry(previewModel.fid, previewModel.thumb,
      previewModel.file_name, previewModel.durationFormat,
      previewModel.fileTimeFormat, previewModel)
    }
}
