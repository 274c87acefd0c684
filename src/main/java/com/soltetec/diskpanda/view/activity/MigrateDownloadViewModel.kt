/*
 * Moves finished downloads and rewrites stored download and offline paths from the legacy offline
 * root to the current one, when the saved app version code is 0. The work starts at construction.
 * A show flag and MigrateState progress are exposed for the UI, and hideMigrate clears the flag.
 * Finished downloads are moved one by one, while other records only get their paths rewritten.
 */
package com.soltetec.diskpanda.view.activity

import androidx.lifecycle.ViewModel
import com.soltetec.diskpanda.core.common.FileIoUtils
import com.soltetec.diskpanda.core.common.LogUtils
import com.soltetec.diskpanda.core.data.download.DownloadFileRepository
import com.soltetec.diskpanda.core.data.offline.OfflineFileRepository
import com.soltetec.diskpanda.core.data.settings.repository.MiscAppPreferencesRepository
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectActionToastPlatformPort
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Moves download and offline file paths from the legacy offline root to the current offline root.
 */
@HiltViewModel
class MigrateDownloadViewModel @Inject constructor(
  private val miscAppPreferencesRepository: MiscAppPreferencesRepository,
  private val downloadFileRepository: DownloadFileRepository,
  private val offlineFileRepository: OfflineFileRepository,
  private val appStoragePaths: AppStoragePaths,
  private val toastPlatformPort: FileSelectActionToastPlatformPort
) : ViewModel() {
  private val _showMigrate = MutableStateFlow(false)
  val showMigrate: StateFlow<Boolean> = _showMigrate.asStateFlow()
  private val _migrateState = MutableStateFlow(MigrateState(0, 0, ""))
  val migrateState: StateFlow<MigrateState> = _migrateState.asStateFlow()

  init {
    // Both successful branches store 178, so a later instance skips this. A failure leaves the
    // code at 0, and the next instance runs again, where records already repointed no longer match
    // the legacy prefix.
    if (miscAppPreferencesRepository.lastAppVersionCode == 0) {
      checkMigrateFiles()
    }
  }

  private fun checkMigrateFiles() {
    execute {
      val legacyRoot = appStoragePaths.legacyOfflineRoot()
      val versionedRoot = appStoragePaths.offlineRoot()
      // Only download records under the legacy root are considered, but every offline record is
      // loaded regardless of its path.
      val files = downloadFileRepository.allDownloadFileEntities().filter {
        it.localPath.startsWith(legacyRoot)
      }
      val finishedFile = files.filter { it.status == 1 }
      val unfinishedFile = files.filterNot { it.status == 1 }
      val offlineList = offlineFileRepository.allOfflineFiles()
      // With nothing to migrate, the version code is stored without showing the migration UI or a
      // toast.
      if (finishedFile.isEmpty() && unfinishedFile.isEmpty() && offlineList.isEmpty()) {
        miscAppPreferencesRepository.lastAppVersionCode = 178
      } else {
        _showMigrate.update { true }
        if (finishedFile.isNotEmpty()) {
          _migrateState.update { it.copy(totalNum = finishedFile.size) }
          finishedFile.forEachIndexed { index, downloadFile ->
            _migrateState.update { it.copy(movingName = downloadFile.fileName.orEmpty()) }
            val oldFile = File(downloadFile.localPath, downloadFile.fileName)
            // For example, localPath /old/a with legacyRoot /old and versionedRoot /new gives
            // /new/a, plus the file name.
            val targetFile =
              File(downloadFile.localPath.replace(legacyRoot, versionedRoot), downloadFile.fileName)
            if (oldFile.exists()) {
              LogUtils.logD("MigrateDownloadViewModel", "move ${oldFile.path} to ${targetFile.path}")
              val moved = try {
                FileIoUtils.move(oldFile, targetFile)
                true
              } catch (e: Exception) {
                // A failed move leaves the record pointing at the old location, where the file is.
                false
              }
              if (moved) {
                downloadFile.localPath = targetFile.parentFile?.path
                downloadFileRepository.updateDownloadFile(downloadFile)
              }
            } else {
              // A file already missing from the old location still gets its record repointed to
              // the new directory.
              downloadFile.localPath = targetFile.parentFile?.path
              downloadFileRepository.updateDownloadFile(downloadFile)
            }
            // movedNum is index + 1, so with 3 files it reads 1, 2 and 3, whether or not each move
            // succeeded.
            _migrateState.update {
              it.copy(
                totalNum = finishedFile.size,
                movedNum = index + 1,
              )
            }
          }
        }
        // Unfinished downloads keep their files in place, and only the stored path changes.
        unfinishedFile.forEach {
          val targetFile = File(it.localPath.replace(legacyRoot, versionedRoot))
          it.localPath = targetFile.path
          downloadFileRepository.updateDownloadFile(it)
        }
        offlineList.forEach {
          // replace leaves paths without the legacy root unchanged, so offline records outside it
          // are written back as they were.
          val targetFile = File(it.path.replace(legacyRoot, versionedRoot))
          it.path = targetFile.path
          offlineFileRepository.updateOfflineFile(it)
        }
        // This is reached only after every record is updated, so an exception above leaves the
        // version code at 0.
        miscAppPreferencesRepository.lastAppVersionCode = 178
        toastPlatformPort.showShort("Migration completed")
      }
    }.onSuccess {
      _showMigrate.update { false }
    }.onError {
      _showMigrate.update { false }
      toastPlatformPort.showShort("Migration failed")
    }
  }

  fun hideMigrate() {
    _showMigrate.value = false
  }
}
