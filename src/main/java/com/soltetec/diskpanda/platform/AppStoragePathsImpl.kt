/*
 * Resolves the on-disk directories the app uses from two mutable roots: an app data root and an
 * offline root. Most directories are built on each call from appDataRoot() or downloadRoot(), so
 * they follow a later refreshAppDataRoot(). offlineRoot() instead returns the value fixed at
 * construction unless updateOfflineRoot() replaces it. Paths are composed with FilePageUtils and
 * File.separator, and the class also reports a fixed HTTP listen port.
 */
package com.soltetec.diskpanda.platform

import android.content.Context
import android.os.Environment
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths
import com.soltetec.diskpanda.feature.file.impl.pages.files.FilePageUtils
import java.io.File
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class AppStoragePathsImpl @Inject constructor(@ApplicationContext private val context: Context) : AppStoragePaths {
    @Volatile
    private var mutableAppDataRoot: String = defaultAppDataRoot()

    /**
     * Its initializer reads appDataRoot(), so this field must stay declared after
     * mutableAppDataRoot; otherwise it would read the data root before that field is set.
     */
    @Volatile
    private var mutableOfflineRoot: String = defaultOfflineRoot()

    /**
     * The default root sits under the external storage directory's Android/data folder until a
     * refresh replaces it with the path derived from the context.
     */
    private fun defaultAppDataRoot(): String {
        return FilePageUtils.concat5(
            Environment.getExternalStorageDirectory().path,
            File.separator,
            "Android/data",
            File.separator,
            "com.example.filevault2"
        )
    }

    private fun defaultOfflineRoot(): String = FilePageUtils.concat3(appDataRoot(), File.separator, "offline")

    override fun appDataRoot(): String = mutableAppDataRoot

    override fun cacheDir(): String = FilePageUtils.concat3(appDataRoot(), File.separator, "cache")

    override fun comicExtractDir(): String = FilePageUtils.concat3(appDataRoot(), File.separator, "comicExtract")

    override fun downloadCacheDir(): String = FilePageUtils.concat3(appDataRoot(), File.separator, "downloadCache")

    override fun downloadRoot(): String = FilePageUtils.concat3(appDataRoot(), File.separator, "download")

    /**
     * Nested by user and then by file: for example, uid "u1" and fid "f9" give
     * <subtitleRoot>/u1/f9.
     */
    override fun downloadSubtitleDir(originalUid: String, fid: String): String {
        return FilePageUtils.concat5(subtitleRoot(), File.separator, originalUid, File.separator, fid)
    }

    override fun downloadVoiceDir(): String = FilePageUtils.concat3(appDataRoot(), File.separator, "voice")

    /**
     * Built from the external storage directory and the public Downloads folder, independent of
     * both mutable roots.
     */
    override fun legacyOfflineRoot(): String {
        return FilePageUtils.concat5(
            Environment.getExternalStorageDirectory().toString(),
            File.separator,
            Environment.DIRECTORY_DOWNLOADS,
            File.separator,
            "FileVault"
        )
    }

    override fun offlineRoot(): String = mutableOfflineRoot

    override fun readFontDir(): String = FilePageUtils.concat3(appDataRoot(), File.separator, "font")

    override fun readImgCacheDir(): String = FilePageUtils.concat3(appDataRoot(), File.separator, "readImgCache")

    override fun refreshAppDataRoot() {
        // getExternalFilesDir("") returns the app's external files directory, and its parent
        // becomes the new root. When either value is null, the previous root is kept.
        context.getExternalFilesDir("")?.parent?.let {
            mutableAppDataRoot = it
        }
    }

    override fun subtitleRoot(): String = FilePageUtils.concat3(appDataRoot(), File.separator, "Subtitle")

    /**
     * Derived from downloadRoot() rather than directly from appDataRoot(), as are the web-download
     * and Wi-Fi upload subtitle directories.
     */
    override fun torrentCacheDir(): String = FilePageUtils.concat3(downloadRoot(), File.separator, "torrentCache")

    /**
     * Not validated: any string becomes the offline root, and refreshAppDataRoot() does not
     * overwrite it.
     */
    override fun updateOfflineRoot(path: String) {
        mutableOfflineRoot = path
    }

    override fun waitingUploadCacheDir(): String = FilePageUtils.concat3(appDataRoot(), File.separator, "waitUploadCache")

    override fun webDownloadSubtitleDir(): String = FilePageUtils.concat3(downloadRoot(), File.separator, "webDownload")

    override fun webDownloadSubtitleFileDir(fileId: String): String {
        return FilePageUtils.concat3(webDownloadSubtitleDir(), File.separator, fileId)
    }

    override fun wifiUploadCacheDir(): String = FilePageUtils.concat3(appDataRoot(), File.separator, "uploadCache")

    override fun wifiUploadSubtitleDir(fid: String): String {
        return FilePageUtils.concat3(wifiUploadSubtitleRoot(), File.separator, fid)
    }

    override fun wifiUploadSubtitleRoot(): String = FilePageUtils.concat3(downloadRoot(), File.separator, "wifiUpload")

    override fun httpListenPort(): Int = HTTP_LISTEN_PORT

    private companion object {
        const val HTTP_LISTEN_PORT = 8888
    }
}
