package com.soltetec.diskpanda.feature.music.impl.bridge

import android.content.Context
import android.os.Environment

import com.soltetec.diskpanda.core.common.FileIoUtils
import com.soltetec.diskpanda.core.data.download.DownloadFileRepository
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayLyricPlatformPort

import java.io.File

import org.jaudiotagger.audio.AudioFileIO
import org.jaudiotagger.tag.FieldKey
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

internal class MusicPlayLyricPlatformPortImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val downloadFileRepository: DownloadFileRepository,
) : MusicPlayLyricPlatformPort {
    /**
     * Builds the path under shared external storage from the package name, not from a context
     * directory call.
     */
    private fun getLyricCacheDir(): File {
        return File(
            Environment.getExternalStorageDirectory(),
            "Android/data/${context.packageName}/lyricCache"
        )
    }

    override fun buildLyricCachePath(fid: String, fileName: String): String {
        // Cache name is fid plus the base name without extension, e.g. fid 42 and "song.mp3" give
        // "42_song.lrc".
        val targetFile = File(getLyricCacheDir(), "${fid}_${FileIoUtils.getFileNameNoExtension(fileName)}.lrc")
        return targetFile.absolutePath
    }

    override suspend fun findCachedOrDownloadedLyric(
        fid: String,
        fileName: String,
        localPath: String?,
    ): String? {
        val targetFile = File(buildLyricCachePath(fid, fileName))
        // An empty cache file counts as missing, so an empty write does not block a later lookup.
        if (targetFile.exists() && targetFile.length() > 0L) {
            return targetFile.absolutePath
        }

        val expectedLyricName = "${FileIoUtils.getFileNameNoExtension(fileName)}.lrc"
        // Next it looks for a downloaded .lrc with the same base name, found by file name and the
        // localPath parent id.
        localPath?.let { downloadFileRepository.findEntityByFileNameParentId(expectedLyricName, it) }?.let {
            return File(it.localPath, it.fileName).absolutePath
        }

        // Only the first download record for this fid has its tag read.
        val downloadFile = downloadFileRepository.findEntitiesByFid(fid).firstOrNull()
        if (downloadFile != null) {
            // 读取已下载音频文件内嵌的歌词
            val lyric = runCatching {
                // Read or tag failures become null and fall through to the null return.
                AudioFileIO.read(File(downloadFile.localPath, downloadFile.fileName))?.tag?.getFirst(FieldKey.LYRICS)
            }.getOrNull()
            // The embedded text is written into the cache file, and that file's path is returned.
            if (!lyric.isNullOrBlank() && FileIoUtils.writeFileFromString(targetFile, lyric, false)) {
                return targetFile.absolutePath
            }
        }

        return null
    }

    override suspend fun writeLyricCache(path: String, content: String): Boolean {
        return runCatching {
            // Written to a file of its own beside the cache file, then moved over it: a track's two lookups (the player
            // screen's and the session's) may write it at once, and the lyrics view never reads it half written.
            val target = File(path)
            target.parentFile?.mkdirs()
            val temp = File.createTempFile(target.name, ".tmp", target.parentFile)
            FileIoUtils.writeFileFromString(temp, content, false) && temp.renameTo(target)
        }.getOrDefault(false)
    }
}
