/*
 * Lists the images for the offline viewer on the IO dispatcher, either from a local path or from
 * every offline download record, and maps each one to a NativeOfflineImage. Local paths are
 * wrapped as OfflineFile so that both sources share one mapping step, where a null path or file
 * name becomes an empty string.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge

import com.soltetec.diskpanda.core.common.FileIoUtils
import com.soltetec.diskpanda.core.common.isPicFile
import com.soltetec.diskpanda.core.data.offline.OfflineFileRepository
import com.soltetec.diskpanda.core.database.model.OfflineFile
import com.soltetec.diskpanda.feature.filepreview.api.bridge.NativeOfflineImage
import com.soltetec.diskpanda.feature.filepreview.api.bridge.NativeOfflineImageLoadPlatformPort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import javax.inject.Inject

class NativeOfflineImageLoadPlatformPortImpl @Inject constructor(
    private val offlineFileRepository: OfflineFileRepository,
) : NativeOfflineImageLoadPlatformPort {
    /**
     * The parentheses make the isPicFile filter apply only to the repository records. The local
     * branch filters directory entries inside loadLocalImages but keeps a single file as given,
     * even when it is not a picture.
     */
    override suspend fun loadOfflineImages(localPath: String, isLocal: Boolean): List<NativeOfflineImage> =
        withContext(Dispatchers.IO) {
            (if (isLocal) loadLocalImages(localPath) else offlineFileRepository.allOfflineFiles()
                .filter { it.fileName.isPicFile() })
                .map { model ->
                    NativeOfflineImage(
                        path = model.path.orEmpty(),
                        fileName = model.fileName.orEmpty(),
                    )
                }
        }

    private fun loadLocalImages(path: String): List<OfflineFile> {
        val file = File(path)
        // A path that is not a directory, including one that does not exist, becomes a one-item
        // list holding that path unchanged.
        return if (file.isDirectory) {
            FileIoUtils.listFilesInDir(file)
                .filter { it.name.isPicFile() }
                .map { child ->
                    OfflineFile().apply {
                        this.path = child.path
                        fileName = child.name
                    }
                }
        } else {
            listOf(OfflineFile().apply {
                this.path = path
                fileName = file.name
            })
        }
    }
}
