/*
 * Manages speed-test cache files named testData<serverId>.dat inside a testspeed folder. Every
 * method recomputes that folder from the context, so nothing is cached between calls.
 * prepareCacheFile removes any old file and returns the path without creating it.
 * writeResponseBodyToFile creates the folder before writing, so callers can prepare and then write
 * without calling ensureCacheDirectoryExists first.
 */
package com.soltetec.diskpanda.feature.settings.impl.bridge

import android.content.Context
import android.os.Environment
import com.soltetec.diskpanda.core.common.FileIoUtils
import com.soltetec.diskpanda.feature.settings.api.bridge.TestSpeedCachePort
import java.io.File
import java.io.InputStream
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * TestSpeedCachePort 的实现类。
 *
 * 管理测速缓存文件：创建目录、写入文件、删除单个或全部缓存。
 * 缓存目录位于应用外部存储目录下的 `testspeed` 子目录中。
 *
 * 依赖关系：
 * - Context：获取外部存储路径
 * - [FileIoUtils]：目录创建/删除与文件写入
 */
class TestSpeedCachePortImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : TestSpeedCachePort {

    override fun ensureCacheDirectoryExists() {
        FileIoUtils.createOrExistsDir(getCacheDirectory())
    }

    override fun deleteAllCacheFiles() {
        FileIoUtils.deleteAllInDir(getCacheDirectory())
    }

    override fun deleteCacheFile(serverId: Int) {
        // The delete result is ignored, so a missing file is not treated as an error.
        File(getCacheDirectory(), "testData$serverId.dat").delete()
    }

    override fun prepareCacheFile(serverId: Int): File {
        // Uses the same name pattern as deleteCacheFile; for example, serverId 7 maps to
        // testData7.dat.
        val file = File(getCacheDirectory(), "testData$serverId.dat")
        if (file.exists()) file.delete()
        // The returned File does not exist yet; it is created when writeResponseBodyToFile streams
        // data into it.
        return file
    }

    override fun writeResponseBodyToFile(file: File, inputStream: InputStream) {
        FileIoUtils.createOrExistsDir(getCacheDirectory())
        FileIoUtils.writeFileFromIS(file, inputStream)
    }

    /**
     * 返回测速缓存目录。
     *
     * 优先使用应用专属外部文件目录的上级目录，不可用时回退到 `Android/data/{pkg}`，
     * 并在其下使用 `testspeed` 子目录。
     */
    private fun getCacheDirectory(): File {
        // getExternalFilesDir(null) returns null when shared storage is unavailable; otherwise it
        // points at Android/data/<package>/files, so its parent and the fallback resolve to the
        // same package folder.
        val externalCacheDir = context.getExternalFilesDir(null)
        val cacheDir = (externalCacheDir?.parentFile ?: File(
            Environment.getExternalStorageDirectory(),
            "Android/data/${context.packageName}"
        ))
        return File(cacheDir, "testspeed")
    }
}
