/*
 * Measures and deletes the app's cache directories. Each File property is a getter, so paths are
 * recomputed on every read. calculateCacheSize sums the sizes on the IO dispatcher, while
 * clearCache deletes in a scope owned by this class and calls back on the main thread.
 */
package com.soltetec.diskpanda.feature.settings.impl.bridge

import android.content.Context
import android.os.Environment
import com.bumptech.glide.Glide
import com.soltetec.diskpanda.core.common.FileIoUtils
import com.soltetec.diskpanda.core.common.byte2FitMemorySize
import com.soltetec.diskpanda.feature.settings.api.bridge.SettingCachePlatformPort
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

internal class SettingCachePlatformPortImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userPageCacheClearer: SettingUserPageCacheClearer
) : SettingCachePlatformPort {

    /**
     * SupervisorJob keeps one failed clear job from cancelling the scope for later calls.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Uses the parent of the external files directory; when getExternalFilesDir returns null,
     * falls back to Android/data/<package> under the external storage root.
     */
    private val appDataDir: File
        get() = context.getExternalFilesDir(null)?.parentFile ?: File(
            Environment.getExternalStorageDirectory(),
            "Android/data/${context.packageName}"
        )

    private val appCacheDir: File
        get() = File(appDataDir, "cache")

    private val glideImageCacheDir: File
        get() = File(context.cacheDir, "image_manager_disk_cache")

    /**
     * Lies inside appCacheDir, so the later appCacheDir deletion in clearCache also reaches it.
     */
    private val novelCacheDir: File
        get() = File(appCacheDir, context.packageName)

    private val readImgCacheDir: File
        get() = File(appDataDir, "readImgCache")

    private val downloadCacheDir: File
        get() = File(appDataDir, "downloadCache")

    override suspend fun calculateCacheSize(): String {
        val size = withContext(Dispatchers.IO) {
            var length = 0L
            // Only direct children are summed; listFiles returns null when the directory is
            // missing, which counts as zero.
            for (file in glideImageCacheDir.listFiles() ?: emptyArray()) {
                length += file.length()
            }
            length += FileIoUtils.getLength(downloadCacheDir)
            val size = length + FileIoUtils.getLength(novelCacheDir) + FileIoUtils.getLength(readImgCacheDir)
            size
        }
        // An empty or missing cache yields an empty string rather than a formatted zero.
        return if (size <= 0L) "" else byte2FitMemorySize(size)
    }

    override fun clearCache(onCleared: () -> Unit) {
        scope.launch(Dispatchers.IO) {
            userPageCacheClearer.clearBestEffort()
            FileIoUtils.deleteAllInDir(novelCacheDir)

            // Glide requires clearDiskCache to run off the main thread, hence the IO dispatcher
            // for the whole block.
            Glide.get(context).clearDiskCache()

            FileIoUtils.deleteAllInDir(downloadCacheDir)
            FileIoUtils.deleteAllInDir(appCacheDir)
            FileIoUtils.deleteAllInDir(readImgCacheDir)

            withContext(Dispatchers.Main) {
                onCleared()
            }
        }
    }
}
