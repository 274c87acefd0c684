/*
 * Routes taps on home-tab file items to where they open. Music in a cloud directory opens the
 * player only after the view model resolves the file's parent. For offline items, a stored record
 * is looked up by fid. Images and other files go to the host port, local music goes to the player,
 * and the port also reports records that are missing or not on disk.
 */
package com.soltetec.diskpanda.feature.home.impl.navigation

import android.content.Context
import com.soltetec.diskpanda.core.common.isMusicFile
import com.soltetec.diskpanda.core.common.isPicFile
import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabFileItemDto
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabOfflineFileOpenHostPort
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabOfflineFileQueryPort
import com.soltetec.diskpanda.feature.home.api.bridge.toFilePreviewModel
import com.soltetec.diskpanda.feature.home.impl.pages.hometab.HomeTabViewModel
import com.soltetec.diskpanda.feature.music.api.navigation.MusicPlayBottomNavKey
import com.soltetec.diskpanda.feature.music.api.navigation.navigateMusicPlay
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.MusicFiles
import com.soltetec.diskpanda.model.decodeFilePreviewModel
import java.io.File

object HomeTabFileClickHandlers {

    fun isMusicHomeFile(dto: HomeTabFileItemDto): Boolean =
        dto.toFilePreviewModel().file_name.isMusicFile()

    /**
     * Suspends on resolveFileParent and returns without navigating if it fails. On success the
     * parent's JSON is decoded and passed as the list's file, and dirFid is the tapped file's
     * parent_id, or an empty string when that is null.
     */
    suspend fun navigateMusicPlay(
        navigator: Navigator,
        viewModel: HomeTabViewModel,
        file: FilePreviewModel,
    ) {
        val res = viewModel.resolveFileParent(file.fid.orEmpty())
        val r = res.getOrElse { return }
        val parentModel = decodeFilePreviewModel(r.fileJson)
        navigator.navigateMusicPlay(
            MusicFiles.FileDirList(
                file = parentModel,
                dirFid = file.parent_id.orEmpty(),
                shareFid = r.shareFid,
                fromUid = r.fromUid,
            ),
        )
    }

    fun onOfflineFileClick(
        context: Context,
        navigator: Navigator,
        queryPort: HomeTabOfflineFileQueryPort,
        openHostPort: HomeTabOfflineFileOpenHostPort,
        dto: HomeTabFileItemDto,
    ) {
        // The lookup key is the fid of the converted preview model, or an empty string when the
        // fid is absent. A null result means there is no offline record.
        val entity = queryPort.findOfflineOpenTarget(dto.toFilePreviewModel().fid.orEmpty())
        if (entity == null) {
            openHostPort.showFileNotFound()
            return
        }
        // A record can exist while its file is gone from disk, so the two cases show distinct
        // messages.
        if (!entity.existsOnDisk) {
            openHostPort.showFileDoesNotExist()
            return
        }
        // The checks run in order: images first, then music, and everything else goes to the
        // generic opener.
        if (entity.fileName.isPicFile()) {
            val localPath = entity.localPath.orEmpty()
            val fileName = entity.fileName.orEmpty()
            openHostPort.openOfflineImage(context, localPath, fileName)
        } else if (entity.fileName.isMusicFile()) {
            // A local music model carries the on-disk path in download_url with fromLocal set. It
            // is serialized with the shared Gson instance into the nav key.
            val model = FilePreviewModel().apply {
                fromLocal = true
                download_url = entity.localPath
                fid = entity.fid
            }
            navigator.navigate(MusicPlayBottomNavKey(musicFilesJson = FebBoxGsonHolder.instance.toJson(MusicFiles.Local(model))))
        } else {
            openHostPort.openOfflineFile(
                context = context,
                file = File(entity.localPath, entity.fileName),
                model = FilePreviewModel().apply {
                    fid = entity.fid
                    path = entity.localPath
                    file_name = entity.fileName
                    oss_fid = entity.ossFid
                    file_size = entity.fileSize
                    thumb = entity.thumb
                },
                navigator = navigator,
            )
        }
    }
}
