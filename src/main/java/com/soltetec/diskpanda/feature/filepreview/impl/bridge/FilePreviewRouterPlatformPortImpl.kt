/*
 * Routes file preview actions to their screens or handlers. Each method either hands the work to
 * the music or torrent port, or builds a navigation key and sends it to a screen. When building
 * keys, the given navigator is used first; without one, the launcher port gets the context and
 * opens the key as a new task. In navigatePreview and openMetadataDetail, a null navigator
 * together with a null context does nothing. Fids are passed through getRealFid with fid_org
 * before they go into keys, and tryInstallApk returns whether the apk path was taken.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.soltetec.diskpanda.core.common.IntentUtils
import com.soltetec.diskpanda.core.common.isApkFile
import com.soltetec.diskpanda.core.data.repository.file.FilePreferencesRepository
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TorrentContentRouterPort
import com.soltetec.diskpanda.feature.file.api.navigation.FilesNavKey
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewNavLauncherPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewRouterMusicNavigationPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewRouterPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewType
import com.soltetec.diskpanda.feature.filepreview.api.navigation.FileMetadataDetailNavKey
import com.soltetec.diskpanda.feature.filepreview.api.navigation.FilePreviewNavKey
import com.soltetec.diskpanda.feature.filepreview.api.navigation.filePreviewModelToJson
import com.soltetec.diskpanda.model.FilePreviewModel
import java.io.File
import javax.inject.Inject

class FilePreviewRouterPlatformPortImpl @Inject constructor(
    private val navLauncherPlatformPort: FilePreviewNavLauncherPlatformPort,
    private val musicNavigationPlatformPort: FilePreviewRouterMusicNavigationPlatformPort,
    private val torrentContentRouterPort: TorrentContentRouterPort,
    private val filePreferencesRepository: FilePreferencesRepository,
) : FilePreviewRouterPlatformPort {
    override fun navigatePreview(context: Context?, navigator: Navigator?, navKey: FilePreviewNavKey) {
        if (navigator != null) {
            navigator.navigate(navKey)
            // Returning here keeps the launcher from opening the same key a second time.
            return
        }
        // A null context with no navigator drops the request silently.
        context?.let { navLauncherPlatformPort.dispatch(it, navKey, newTask = true) }
    }

    override fun openAudioList(
        context: Context?,
        filePreviewModel: FilePreviewModel,
        shareFid: String,
        fromUid: String,
        isShare: Int,
        navigator: Navigator?,
    ) {
        musicNavigationPlatformPort.openAudioList(
            context,
            filePreviewModel,
            shareFid,
            fromUid,
            isShare,
            navigator
        )
    }

    override fun openMetadataDetail(
        context: Context?,
        filePreviewModel: FilePreviewModel,
        shareFid: String,
        fromUid: String,
        parentReadOnly: Int,
        isShare: Int,
        localPath: String,
        isLocal: Boolean,
        previewType: Int,
        navigator: Navigator?,
    ) {
        // Music files never get a metadata key; the music port gets the navigator and context and
        // picks the screen itself.
        if (previewType == FilePreviewType.MUSIC.code) {
            musicNavigationPlatformPort.openAudioDetail(context, filePreviewModel, navigator)
            return
        }
        // The fid falls back to an empty string if resolution yields null, and a blank localPath
        // argument is replaced by the model's path, or by "" if that is null too.
        val metadataKey = FileMetadataDetailNavKey(
            fid = filePreviewModel.fid.getRealFid(filePreviewModel.fid_org).orEmpty(),
            shareFid = shareFid,
            fromUid = fromUid,
            previewType = previewType,
            localPath = localPath.ifBlank { filePreviewModel.localPath.orEmpty() },
            isLocal = if (!isLocal) {
                // When the caller says the file is not local, it still counts as local if the
                // model has a non-blank path: "/sdcard/a.mkv" gives true, while null or "  " gives
                // false.
                filePreviewModel.localPath?.isNotBlank() == true
            } else {
                true
            },
            parentReadOnly = parentReadOnly,
            isShare = isShare,
            fileModelJson = filePreviewModelToJson(filePreviewModel),
        )
        // This uses the same navigator-first, launcher-second rule as navigatePreview.
        if (navigator != null) {
            navigator.navigate(metadataKey)
        } else {
            context?.let { navLauncherPlatformPort.dispatch(it, metadataKey, newTask = true) }
        }
    }

    override fun openMusicPlay(
        context: Context?,
        filePreviewModel: FilePreviewModel,
        shareFid: String,
        fromUid: String,
        navigator: Navigator?,
    ) {
        musicNavigationPlatformPort.openMusicPlay(
            context,
            filePreviewModel,
            shareFid,
            fromUid,
            navigator
        )
    }

    /**
     * Unlike openMetadataDetail, the resolved fid is passed without orEmpty, so it can reach
     * openByFid as null.
     */
    override fun openTorrent(
        context: Context?,
        filePreviewModel: FilePreviewModel,
        fragmentManager: FragmentManager?,
        navigator: Navigator?,
    ) {
        // The last save path is read from preferences on every call, so changes take effect without
        // rebuilding this port.
        torrentContentRouterPort.openByFid(
            context = context,
            fid = filePreviewModel.fid.getRealFid(filePreviewModel.fid_org),
            fileName = filePreviewModel.file_name,
            savePath = filePreferencesRepository.getLastSavePath(),
            navigator = navigator,
        )
    }

    /**
     * There is no navigator parameter, so this always goes through the launcher as a new task,
     * with fid as the parentId and the key flagged for editing from file detail.
     */
    override fun startFiles(context: Context?, fid: String) {
        context ?: return
        navLauncherPlatformPort.dispatch(
            context,
            FilesNavKey(
                parentId = fid,
                edit = true,
                fromFileDetail = true,
            ),
            newTask = true,
        )
    }

    override fun tryInstallApk(context: Context?, filePreviewModel: FilePreviewModel): Boolean {
        // Any downloadStatus other than 1 returns false, so the caller can take another path.
        if (filePreviewModel.downloadStatus != 1) return false
        // With a null localPath, java.io.File uses just the file name as the path.
        val apkFile = File(filePreviewModel.localPath, filePreviewModel.file_name)
        // The path must pass the apk extension check and the file must exist on disk; if either
        // fails, the result is false.
        if (!apkFile.path.isApkFile() || !apkFile.exists()) return false

        // With a null context, the method still returns true once the checks above have passed,
        // but it starts nothing.
        val installAppIntent = IntentUtils.getInstallAppIntent(context ?: return true, apkFile, true)
        context?.startActivity(installAppIntent)
        return true
    }
}
