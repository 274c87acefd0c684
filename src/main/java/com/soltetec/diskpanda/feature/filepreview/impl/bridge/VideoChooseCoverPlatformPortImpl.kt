/*
 * Provides the Android side of video cover selection: it fetches a remote image into Glide's file
 * cache, writes captured frame bytes to a cache file, and reads file extensions. Both suspend
 * methods move their blocking I/O onto Dispatchers.IO.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge

import android.content.Context
import com.bumptech.glide.Glide
import com.soltetec.diskpanda.core.common.FileIoUtils
import com.soltetec.diskpanda.core.common.getFileExtension as getFileExtensionOf
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths
import com.soltetec.diskpanda.feature.filepreview.api.bridge.VideoChooseCoverPlatformPort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

/** 封面选择：Android 平台实现，对接 Glide 下载、writeFileFromBytesByStream 写缓存、文件名逻辑 */
class VideoChooseCoverPlatformPortImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val appStoragePaths: AppStoragePaths,
) : VideoChooseCoverPlatformPort {

    /**
     * submit().get() blocks until Glide finishes, which is why this runs on the IO dispatcher; a
     * failed load surfaces as an exception thrown by get().
     */
    override suspend fun downloadToCache(url: String): File = withContext(Dispatchers.IO) {
        Glide.with(context)
            .asFile()
            .load(url)
            .submit()
            .get()
    }

    override suspend fun saveVideoFrameShotToCache(bytes: ByteArray): File = withContext(Dispatchers.IO) {
        // The millisecond timestamp prefix keeps file names distinct between calls, unless two
        // calls land in the same millisecond and share one file.
        val outFile = File(appStoragePaths.cacheDir(), "${System.currentTimeMillis()}image1.jpg")
        FileIoUtils.writeFileFromBytesByStream(outFile, bytes)
        outFile
    }

    override fun getFileExtension(path: String): String = path.getFileExtensionOf()

    override fun notifyCoverSaved(fid: String, imgUrl: String) {
        // no-op
    }
}
