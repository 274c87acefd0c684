/*
 * Installs a downloaded subtitle into a target directory and shows the download result prompts.
 * Zip and rar archives are extracted into the target, and then moveSubtitleFiles lifts .srt and
 * .ass files out of the first-level subdirectories to the target root. Any other file is moved in
 * directly. All file work in installDownloadedSubtitle runs on the IO dispatcher, and the prompts
 * go through the channel message hint router using the playback overlay's navigator.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.common.FileIoUtils
import com.soltetec.diskpanda.core.common.ZipUtils
import com.soltetec.diskpanda.core.common.getFileExtension
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths
import com.soltetec.diskpanda.core.unrar.RarExtractor
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelMsgHintRouterPort
import com.soltetec.diskpanda.feature.file.impl.pages.files.FilePageUtils
import com.soltetec.diskpanda.feature.playback.api.bridge.SubtitleSearchWebPlatformPort
import com.soltetec.diskpanda.feature.playback.impl.VideoPlaybackOverlayNavBridge
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * 字幕下载安装与提示实现。
 */
internal class SubtitleSearchWebPlatformPortImpl @Inject constructor(
    private val appStoragePaths: AppStoragePaths,
    private val channelMsgHintRouterPort: ChannelMsgHintRouterPort,
) : SubtitleSearchWebPlatformPort {
    /**
     * Re-read from AppStoragePaths on every access.
     */
    override val webDownloadStagingDirectory: String
        get() = appStoragePaths.webDownloadSubtitleDir()

    override suspend fun installDownloadedSubtitle(sourcePath: String, targetDir: String) {
        withContext(Dispatchers.IO) {
            // The target directory has to exist before extraction or the move writes into it.
            FileIoUtils.createOrExistsDir(targetDir)
            val fullPathFilename = sourcePath
            // The branch is chosen by an exact string match on whatever getFileExtension returns.
            val ext = getFileExtension(fullPathFilename)
            val oldFile = File(fullPathFilename)
            when (ext) {
                "zip" -> {
                    // The archive is flattened first and only then deleted, so the source file is
                    // kept if unzipping throws.
                    ZipUtils.unzipFile(fullPathFilename, targetDir)
                    moveSubtitleFiles(targetDir)
                    FileIoUtils.delete(oldFile)
                }

                "rar" -> {
                    RarExtractor.extract(oldFile.path, targetDir)
                    FileIoUtils.delete(oldFile)
                    moveSubtitleFiles(targetDir)
                }

                else -> {
                    // Non-archive files such as a plain .srt keep their name: the destination is
                    // targetDir, then the separator, then the source file's name.
                    FileIoUtils.copyOrMoveFile(
                        oldFile,
                        File(FilePageUtils.concat3(targetDir, File.separator, oldFile.name)),
                        { _, _ -> true },
                        true,
                    )
                }
            }
        }
    }

    override fun showDownloadFailedPrompt(
        context: android.content.Context,
        message: String,
    ) {
        // The failure reason is appended to a fixed prefix, so an empty message still shows the
        // prefix.
        channelMsgHintRouterPort.open(
            context = context,
            message = "Download failed reason:$message",
            navigator = VideoPlaybackOverlayNavBridge.playbackNavigator,
        )
    }

    override fun showDownloadSuccessPrompt(
        context: android.content.Context,
        onConfirm: () -> Unit,
    ) {
        // The caller's onConfirm is handed to the router, so confirming the prompt runs that
        // callback.
        channelMsgHintRouterPort.open(
            context = context,
            message = "Download successfully,Do you want to check the subtitle now?",
            onConfirm = onConfirm,
            navigator = VideoPlaybackOverlayNavBridge.playbackNavigator,
        )
    }
}

/**
 * Only the direct children of targetDir are examined. For each subdirectory, the files accepted by
 * SubtitleFileAcceptFilter are moved to the targetDir root under their own names, and then the
 * subdirectory is deleted. For example, "Show/ep1.srt" becomes "ep1.srt" in the root. Files
 * already in the root are left alone, and a null listing does nothing.
 */
private fun moveSubtitleFiles(targetDir: String) {
    File(targetDir).listFiles()?.forEach { file ->
        if (file.isDirectory) {
            FileIoUtils.listFilesInDirWithFilter(file, SubtitleFileAcceptFilter(), true)?.forEach { mMediaEpisodeInfo ->
                val src = mMediaEpisodeInfo
                FileIoUtils.move(
                    src,
                    File(FilePageUtils.concat3(targetDir, File.separator, src.name)),
                    null,
                )
            }
            file.delete()
        }
    }
}

private class SubtitleFileAcceptFilter : java.io.FileFilter {
    override fun accept(mMediaEpisodeInfo: File): Boolean = isSubtitleFile(mMediaEpisodeInfo)
}

/**
 * Only srt and ass count, matched case-insensitively: "a.SRT" is accepted and "a.vtt" is not.
 */
internal fun isSubtitleFile(file: File): Boolean {
    val subtitleExtension = getFileExtension(file.name)
    return "srt".equals(subtitleExtension, ignoreCase = true) ||
        "ass".equals(subtitleExtension, ignoreCase = true)
}
