package com.soltetec.diskpanda.utils

import android.os.Environment
import com.soltetec.diskpanda.utils.tool.Utils
import java.io.File

/**
 * App directories, subtitle suffixes and fixed links. The directories sit under the app's data
 * directory on external storage (the parent of getExternalFilesDir("")), laid out as the storage
 * paths of the core modules lay them out.
 */
object Constant {

    /** The app's data root; falls back to Android/data/<package> when external files are absent. */
    @JvmField
    val DIR: String = Utils.getApp().getExternalFilesDir("")?.parent
        ?: (Environment.getExternalStorageDirectory().path + File.separator + "Android/data" +
            File.separator + Utils.getApp().packageName)

    @JvmField
    val DIR_CACHE: String = DIR + File.separator + "cache"

    /** The reader's novel cache: <cache>/<package>. */
    @JvmField
    val DIR_NOVEL: String = DIR_CACHE + File.separator + Utils.getApp().packageName

    @JvmField
    val DIR_READ_IMG_CACHE: String = DIR + File.separator + "readImgCache"

    /** Fonts of the reader. */
    @JvmField
    val DIR_FONT: String = DIR + File.separator + "font"

    /** Downloaded read-aloud audio. */
    @JvmField
    val DIR_DOWNLOAD_VOICE: String = DIR + File.separator + "voice"

    @JvmField
    val DOWNLOAD_CACHE: String = DIR + File.separator + "downloadCache"

    @JvmField
    val COMIC_EXTRACT: String = DIR + File.separator + "comicExtract"

    @JvmField
    val DIR_LYRIC: String = DIR + File.separator + "lyric"

    @JvmField
    val DIR_SUBTITLE: String = DIR + File.separator + "Subtitle"

    @JvmField
    val DIR_SUBTITLE_FONT: String = DIR + File.separator + "subtitleFont"

    @JvmField
    val WAITING_UPLOAD_CACHE_DIR: String = DIR + File.separator + "waitUploadCache"

    @JvmField
    val DIR_DOWNLOAD: String = DIR + File.separator + "download"

    @JvmField
    val DIR_TORRENT_CACHE: String = DIR_DOWNLOAD + File.separator + "torrentCache"

    @JvmField
    val DIR_WEB_DOWNLOAD_SUBTITLE: String = DIR_DOWNLOAD + File.separator + "webDownload"

    @JvmField
    val DIR_WIFI_UPLOAD_SUBTITLE: String = DIR_DOWNLOAD + File.separator + "wifiUpload"

    /**
     * Root of the offline (downloaded) files. The download-path dialog replaces it with the
     * directory the user picks.
     */
    @JvmField
    var OFFLINE: String = DIR + File.separator + "offline"

    const val SRT = ".srt"
    const val ASS = ".ass"
    const val SSA = ".ssa"
    const val TXT = ".txt"

    const val TERMS_SERVICE = "https://www.filevault.example/Terms_of_Service"
    const val PRIVACY_POLICY = "https://www.filevault.example/privacy_policy"

    /** Web pages the channel screens open in a browser. */
    object LINK {
        const val CHANNEL_MORE = "https://www.cloudvault.example/open/setting"
        const val CHANNEL_MANAGER = "https://www.cloudvault.example/open/setting"
    }
}
