/*
 * Decides how to open a file by checking the payload's model fields in a fixed order: directories
 * go to the files screen, downloaded APKs to the installer, music to the player or audio list,
 * torrents to the torrent router, and everything else to file preview. Because earlier checks
 * return first, the order sets the priority. For example, a downloaded music file never reaches
 * the preview. openFile uses this routing, while singleOpenFile skips it and always goes to the
 * preview host. If the payload maps to null, both methods return without opening anything.
 */
package com.soltetec.diskpanda.platform

import com.soltetec.diskpanda.core.common.IntentUtils
import com.soltetec.diskpanda.core.common.isApkFile
import com.soltetec.diskpanda.core.common.isMusicFile
import com.soltetec.diskpanda.core.common.isTorrentFile
import com.soltetec.diskpanda.core.data.repository.file.FilePreferencesRepository
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.navigation.FileOpenParams
import com.soltetec.diskpanda.core.navigation.FileOpenPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TorrentContentRouterPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewRouterHostPort
import com.soltetec.diskpanda.feature.filepreview.api.navigation.FilePreviewOpenPayloadMapper
import com.soltetec.diskpanda.model.MusicFiles
import java.io.File
import javax.inject.Inject

class FileOpenPortImpl @Inject constructor(
    private val filePreviewRouterHostPort: FilePreviewRouterHostPort,
    private val torrentContentRouterPort: TorrentContentRouterPort,
    private val filePreferencesRepository: FilePreferencesRepository,
) : FileOpenPort {

    override fun openFile(params: FileOpenParams) {
        val p = params
        // A payload that does not map to a preview model ends the call silently.
        val fm = FilePreviewOpenPayloadMapper.toFilePreviewModel(p.payload) ?: return
        val context = p.context
        val shareFid = p.shareFid
        val user_id = p.fromUid
        val isShare = p.isShare
        val parentReadOnly = p.parentReadOnly
        val fragmentManager = p.fragmentManager
        val fromDir = p.fromDir
        val navigator = p.navigator
        // Directories are handled before any download or type check, and a null fid is passed on
        // as an empty string.
        if (fm.is_dir == 1) {
            MainActivityExternalNavigationLauncher.startFiles(context, fm.fid ?: "")
            return
        }
        // The local copy is used only when downloadStatus is 1. If none of the checks below match,
        // control falls through to the same checks used for remote files.
        if (fm.downloadStatus == 1) {
            val name = File(fm.localPath, fm.file_name)
            // Both the APK extension and a file existing at localPath/file_name are required. With
            // a null context the install is skipped, but the method still returns.
            if ((name.path.isApkFile()) && name.exists()) {
                context?.startActivity(IntentUtils.getInstallAppIntent(context, name, true))
                return
            }
            // A downloaded track always gets a FileList, even when fromDir is true.
            if (fm.file_name.isMusicFile()) {
                openMusicPlay(context, MusicFiles.FileList(fm, 0, 0L, shareFid, user_id), navigator)
                return
            }
            if (fm.is_music_list != -1) {
                openAudioList(context, fm, shareFid, user_id, isShare, navigator = navigator)
                return
            }
        }
        if (fm.file_name.isMusicFile()) {
            // fromDir picks a list scoped to parent_id, with an empty string when that is null.
            // Otherwise the list holds just this file.
            val musicList = if (fromDir) {
                MusicFiles.FileDirList(fm, 0, 0L, fm.parent_id ?: "", shareFid, user_id)
            } else {
                MusicFiles.FileList(fm, 0, 0L, shareFid, user_id)
            }
            openMusicPlay(context, musicList, navigator)
            return
        }
        // Any value other than -1 routes to the audio list.
        if (fm.is_music_list != -1) {
            openAudioList(context, fm, shareFid, user_id, isShare, navigator = navigator)
            return
        }
        if (fm.file_name.isTorrentFile()) {
            val bitTorrentFile = getRealFid(fm.fid, fm.fid_org)
            torrentContentRouterPort.openByFid(
                context = context,
                fid = bitTorrentFile,
                fileName = fm.file_name,
                savePath = filePreferencesRepository.getLastSavePath(),
                navigator = navigator,
            )
            return
        }
        // A null context here ends the call without opening a preview.
        filePreviewRouterHostPort.openFile(context ?: return, fm, shareFid, user_id, isShare, parentReadOnly, fragmentManager, navigator)
    }

    /**
     * Only the payload mapping and a non-null context are checked before handing off to the
     * preview host.
     */
    override fun singleOpenFile(params: FileOpenParams) {
        val p = params
        val fm = FilePreviewOpenPayloadMapper.toFilePreviewModel(p.payload) ?: return
        filePreviewRouterHostPort.singleOpenFile(
            context = p.context ?: return,
            filePreviewModel = fm,
            shareFid = p.shareFid,
            fromUid = p.fromUid,
            isShare = p.isShare,
            parentReadOnly = p.parentReadOnly,
            fragmentManager = p.fragmentManager,
            navigator = p.navigator,
        )
    }
}
