/*
 * Implements the album-creation store by passing JSON parsing and file paging through to ports,
 * and by running album create, edit, copy and delete calls on the IO dispatcher. Each mutating
 * method first captures a session value from the cache factory, makes the repository or file-ops
 * call, and then passes that value to the calls that invalidate or update cached album data. When
 * cacheEnabled is false, cache work is skipped, and delete and refresh call the repository's
 * refresh instead. Cache failures are only logged, while failures of the main call become a toast
 * with false or null, or reach the caller.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge

import android.util.Log
import com.soltetec.diskpanda.core.data.album.repository.AlbumListRepository
import com.soltetec.diskpanda.core.database.session.UserSessionGraph
import com.soltetec.diskpanda.feature.photo.api.bridge.AlbumFileDto
import com.soltetec.diskpanda.feature.photo.api.bridge.CreateAlbumAppHost
import com.soltetec.diskpanda.feature.photo.api.bridge.CreateAlbumPictureDto
import com.soltetec.diskpanda.feature.photo.api.bridge.CreateAlbumStore
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoAlbumJsonPort
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoFileListPort
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoFileOpsPort
import com.soltetec.diskpanda.feature.photo.api.navigation.AlbumDetailNavPayload
import com.soltetec.diskpanda.feature.photo.impl.bridge.cache.PhotoCachePagerFactory
import kotlinx.coroutines.Dispatchers
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import java.io.File
import javax.inject.Inject

/**
 * Only this constructor lets cacheEnabled be false, because the injected constructor below always
 * passes true.
 */
internal class CreateAlbumStoreImpl(
  private val albumListRepository: AlbumListRepository,
  private val photoFileListPort: PhotoFileListPort,
  private val photoFileOpsPort: PhotoFileOpsPort,
  private val photoAlbumJsonPort: PhotoAlbumJsonPort,
  private val appHost: CreateAlbumAppHost,
  private val cached: PhotoCachePagerFactory,
  private val cacheEnabled: Boolean,
) : CreateAlbumStore {

  @Inject constructor(
    albumListRepository: AlbumListRepository,
    photoFileListPort: PhotoFileListPort,
    photoFileOpsPort: PhotoFileOpsPort,
    photoAlbumJsonPort: PhotoAlbumJsonPort,
    appHost: CreateAlbumAppHost,
    cached: PhotoCachePagerFactory,
  ) : this(albumListRepository, photoFileListPort, photoFileOpsPort, photoAlbumJsonPort, appHost, cached, true)

  override fun parseFileModelsFromJson(json: String): List<AlbumFileDto> =
    photoAlbumJsonPort.parseFileModelsFromJson(json)

  override fun parseFileModelFromJson(json: String): AlbumFileDto? =
    photoAlbumJsonPort.parseFileModelFromJson(json)

  /**
   * Passes the update_desc order, three empty strings and false to the port, which decides what
   * those arguments select.
   */
  override fun getFileListPager(): Flow<PagingData<Any>> =
    photoFileListPort.getFileListPager(UPDATE_DESC_ORDER, "", "", "", false)

  /**
   * Only the album's fid and the picture list reach the port.
   */
  override fun getEditModeFilePager(
    album: AlbumDetailNavPayload,
    pictures: List<CreateAlbumPictureDto>,
  ): Flow<PagingData<Any>> = photoFileListPort.getEditModeFilePager(album.fid, pictures)

  // Runs a cache update; failures are only logged so they never break the main operation.
  private suspend inline fun cacheSafely(block: () -> Unit) {
    try {
      block()
    } catch (throwable: Throwable) {
      Log.d(
        "CreateAlbumStoreImpl",
        "cache update skipped:${throwable.message}",
      )
    }
  }

  /**
   * Updates the cache after an edit by re-reading the album detail and upserting it. If the read
   * fails or returns null, it invalidates the whole album list instead, so no stale entry is kept.
   */
  private suspend fun cacheEditedAlbum(id: Long, expectedGraph: UserSessionGraph?) {
    try {
      // runCatching turns a failed detail fetch into null, so that case is handled by the list
      // invalidation rather than by the outer catch.
      val detail = runCatching { albumListRepository.getAlbumDetail(id) }.getOrNull()
      if (detail == null) {
        cached.invalidateAlbumList(expectedGraph)
      } else {
        cached.upsertAlbum(detail, expectedGraph)
      }
    } catch (throwable: Throwable) {
      Log.d(
        "CreateAlbumStoreImpl",
        "cache update skipped:${throwable.message}",
      )
    }
  }

  override suspend fun copyFilesToAlbum(fids: List<String>, toFid: String) {
    withContext(Dispatchers.IO) {
      // Captured before the copy so that the later invalidation gets the session as it was when
      // the operation began; it is null when caching is off.
      val expectedGraph = if (cacheEnabled) cached.captureSession() else null
      try {
        photoFileOpsPort.copyFiles(fids, toFid)
        if (cacheEnabled) {
          runCatching {
            // An invalidation failure is handled by runCatching and never reaches the catch below,
            // so a cache error cannot make a successful copy look failed.
            cached.invalidateAlbumContent(toFid, expectedGraph = expectedGraph)
          }.onFailure { throwable ->
            Log.d("CreateAlbumStoreImpl", "cache update skipped:${throwable.message}")
          }
        }
      } catch (throwable: Throwable) {
        // A failed copy is logged and rethrown, so the caller can tell that the copy failed.
        Log.d("CreateAlbumStoreImpl", "copy failed:${throwable.message}")
        throw throwable
      }
    }
  }

  override suspend fun deleteOnlineFiles(fids: List<String>) {
    withContext(Dispatchers.IO) {
      val expectedGraph = if (cacheEnabled) cached.captureSession() else null
      // A delete failure reaches the caller directly, with no log or toast here.
      photoFileOpsPort.deleteFiles(fids)
      // Without the cache, the repository list is refreshed and the method returns early.
      if (!cacheEnabled) {
        albumListRepository.refresh()
        return@withContext
      }
      // The deleted files are not tied to one album, so all album contents are invalidated. Each
      // step is wrapped on its own, so a failure here still lets the list invalidation run.
      cacheSafely { cached.invalidateAllAlbumContents(expectedGraph = expectedGraph) }
      cacheSafely { cached.invalidateAlbumList(expectedGraph) }
    }
  }

  override suspend fun createAlbum(
    name: String,
    desc: String,
    coverFid: String,
  ): String? {
    return withContext(Dispatchers.IO) {
      val expectedGraph = if (cacheEnabled) cached.captureSession() else null
      val albumId =
        try {
          albumListRepository.createAlbum(
            coverFid = coverFid,
            name = name,
            desc = desc,
          )
        } catch (e: Throwable) {
          // The error is shown as a toast and the id becomes null, so the cache invalidation below
          // is skipped.
          appHost.showToast("Error: ${e.message}")
          null
        }
      if (albumId != null && cacheEnabled) {
        cacheSafely { cached.invalidateAlbumList(expectedGraph = expectedGraph) }
      }
      albumId
    }
  }

  override suspend fun createAlbumWithCoverFile(
    name: String,
    desc: String,
    coverFile: File,
  ): String {
    return withContext(Dispatchers.IO) {
      val expectedGraph = if (cacheEnabled) cached.captureSession() else null
      // There is no catch here, unlike createAlbum, so a failed creation reaches the caller and
      // the cache is left untouched.
      val albumId =
        albumListRepository.createAlbum(
          file = coverFile,
          name = name,
          desc = desc,
        )
      if (cacheEnabled) {
        cacheSafely { cached.invalidateAlbumList(expectedGraph = expectedGraph) }
      }
      albumId
    }
  }

  override suspend fun editAlbum(
    albumPayload: AlbumDetailNavPayload,
    name: String,
    desc: String,
  ): Boolean {
    return withContext(Dispatchers.IO) {
      val expectedGraph = if (cacheEnabled) cached.captureSession() else null
      try {
        val albumId = albumPayload.id
        albumListRepository.editAlbum(
          id = albumId,
          name = name,
          desc = desc,
        )
        // cacheEditedAlbum logs its own failures, so true is still returned. For example, if the
        // edit succeeds but the detail fetch fails, the list is invalidated and the result is
        // true.
        if (cacheEnabled) cacheEditedAlbum(albumId, expectedGraph)
        true
      } catch (e: Throwable) {
        appHost.showToast("Error: ${e.message}")
        false
      }
    }
  }

  override suspend fun editAlbumWithCoverFid(
    albumPayload: AlbumDetailNavPayload,
    coverFid: String,
    name: String,
    desc: String,
  ): Boolean {
    return withContext(Dispatchers.IO) {
      val expectedGraph = if (cacheEnabled) cached.captureSession() else null
      try {
        val albumId = albumPayload.id
        albumListRepository.editAlbum(
          id = albumId,
          coverFid = coverFid,
          name = name,
          desc = desc,
        )
        // Same flow as editAlbum, but the new cover is given by fid.
        if (cacheEnabled) cacheEditedAlbum(albumId, expectedGraph)
        true
      } catch (e: Throwable) {
        appHost.showToast("Error: ${e.message}")
        false
      }
    }
  }

  override suspend fun editAlbumWithCoverFile(
    albumPayload: AlbumDetailNavPayload,
    coverFile: File,
    name: String,
    desc: String,
  ): Boolean {
    return withContext(Dispatchers.IO) {
      val expectedGraph = if (cacheEnabled) cached.captureSession() else null
      try {
        val albumId = albumPayload.id
        albumListRepository.editAlbum(
          id = albumId,
          file = coverFile,
          name = name,
          desc = desc,
        )
        // Same flow again, this time with the cover uploaded from a local file.
        if (cacheEnabled) cacheEditedAlbum(albumId, expectedGraph)
        true
      } catch (e: Throwable) {
        appHost.showToast("Error: ${e.message}")
        false
      }
    }
  }

  override suspend fun refreshAlbumList() {
    withContext(Dispatchers.IO) {
      if (cacheEnabled) {
        // Called without a captured session, unlike the invalidations in the mutating methods.
        cached.invalidateAlbumList()
      } else {
        albumListRepository.refresh()
      }
    }
  }

  private companion object {
    /**
     * The order value passed by getFileListPager.
     */
    const val UPDATE_DESC_ORDER = "update_desc"
  }
}
