/*
 * Supplies the Android-side file work for channel sub-covers, rooted in the cache directory from
 * AppStoragePaths. Compression and URI resolution run on the IO dispatcher and return File
 * objects. Preset covers are copied once from bundled assets into a "channelBg" subfolder, then
 * listed by absolute path. cacheDirPath is re-read on each access, so every method follows the
 * current value.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import android.content.Context
import android.net.Uri
import com.soltetec.diskpanda.core.common.FileIoUtils
import com.soltetec.diskpanda.core.common.UriUtils
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths
import com.soltetec.diskpanda.feature.channel.api.bridge.SubCoverPlatformPort
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import top.zibin.luban.Luban
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

internal class SubCoverPlatformPortImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val appStoragePaths: AppStoragePaths,
) : SubCoverPlatformPort {

    private val cacheDirPath: String
        get() = appStoragePaths.cacheDir()

    override suspend fun compressImage(source: File): File {
        return withContext(Dispatchers.IO) {
            val builder = Luban.with(context)
            builder.load(source)
            builder.setTargetDir(cacheDirPath)
            // Fall back to the original file when compression yields nothing
            builder.get().firstOrNull() ?: source
        }
    }

    override fun getCacheDir(): File {
        return File(cacheDirPath)
    }

    override suspend fun getPresetCovers(): List<String> {
        return withContext(Dispatchers.IO) {
            val covers = File(cacheDirPath, "channelBg")
            // Assets are copied only when the folder is missing or empty; if it holds any file,
            // the listing below returns whatever is there, even a partial set.
            if (!covers.exists() || covers.listFiles().isNullOrEmpty()) {
                val inputArr = listOf(
                    "channel_bg1.webp", "channel_bg2.webp", "channel_bg3.webp",
                    "channel_bg4.webp", "channel_bg5.webp", "channel_bg6.webp", "channel_bg7.webp",
                )
                covers.mkdirs()
                // Each asset is stored as preset_<index>.jpg, so the seven entries become
                // preset_0.jpg to preset_6.jpg whatever their source format.
                inputArr.forEachIndexed { index, name ->
                    val file = File(covers, "preset_$index.jpg")
                    FileIoUtils.createOrExistsFile(file)
                    context.assets.open(name).use { input ->
                        file.outputStream().use { output ->
                            input.copyTo(output)
                        }
                    }
                }
            }
            // File.listFiles promises no order, so callers cannot rely on the preset order.
            covers.listFiles()?.map { it.absolutePath } ?: emptyList()
        }
    }

    override suspend fun resolveUriToFile(uri: Uri): File {
        return withContext(Dispatchers.IO) {
            // A null from uri2File becomes an IllegalStateException with message
            // "uri_to_file_failed".
            UriUtils.uri2File(context, uri) ?: error("uri_to_file_failed")
        }
    }
}
