/*
 * Decides which screen opens for a file and builds the navigation key for it, while every actual
 * navigation or dialog goes through the injected FilePreviewRouterPlatformPort. The two general
 * entry points run the model through an ordered chain: directories go to the file list, then
 * music, then torrents (openFile only), then APK install, and only a model none of those claims
 * reaches the preview. Preview keys hold the model as JSON, either in SWITCH mode with no preview
 * type or in SINGLE mode with a type code resolved here or fixed by the caller. The class keeps no
 * state of its own, so its methods can be called in any order.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.soltetec.diskpanda.core.common.isMusicFile
import com.soltetec.diskpanda.core.common.isPicFile
import com.soltetec.diskpanda.core.common.isTorrentFile
import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewRouterPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewType
import com.soltetec.diskpanda.feature.filepreview.api.navigation.FilePreviewNavKey
import com.soltetec.diskpanda.feature.filepreview.api.navigation.filePreviewModelToJson
import com.soltetec.diskpanda.model.FilePreviewModel

import java.io.File
import java.util.ArrayList
import javax.inject.Inject

class FilePreviewRouter @Inject constructor(
    private val platformPort: FilePreviewRouterPlatformPort
) {

    /**
     * Returns silently on a null model. Each check returns as soon as one claims the file, so the
     * order decides precedence: a model with is_dir == 1 never reaches the music or APK checks,
     * and a music file is never offered for install. A file that passes every check opens the
     * preview in SWITCH mode, which leaves the preview type to the preview screen. fragmentManager
     * is used only by the torrent step.
     */
    fun openFile(
        context: Context?,
        filePreviewModel: FilePreviewModel?,
        shareFid: String = "",
        fromUid: String = "",
        isShare: Int = 0,
        parentReadOnly: Int = 0,
        fragmentManager: FragmentManager? = null,
        navigator: Navigator? = null
    ) {
        val model = filePreviewModel ?: return
        if (model.is_dir == 1) {
            // A null fid is sent as an empty string rather than skipping the call.
            platformPort.startFiles(context, model.fid ?: "")
            return
        }
        if (shouldOpenMusicDialog(model, context, shareFid, fromUid, isShare, fragmentManager, navigator)) {
            return
        }
        if (shouldOpenTorrentDialog(model, context, fragmentManager, navigator)) {
            return
        }
        // tryInstallApk both decides and acts, so a true result means the port has already handled
        // the file.
        if (platformPort.tryInstallApk(context, model)) {
            return
        }
        navigatePreview(
            context = context,
            navigator = navigator,
            navKey = buildSwitchNavKey(
                filePreviewModel = model,
                shareFid = shareFid,
                fromUid = fromUid,
                isShare = isShare,
                parentReadOnly = parentReadOnly
            )
        )
    }

    /**
     * Writes file_name and localPath into the model, so a model passed in by the caller is changed
     * in place; without one a fresh FilePreviewModel is used. The model gets the parent directory
     * and the key gets the full path, e.g. /sdcard/a/b.txt stores /sdcard/a in the model and
     * /sdcard/a/b.txt in the key.
     */
    fun openOfflineFile(
        context: Context?,
        file: File,
        filePreviewModel: FilePreviewModel? = null,
        navigator: Navigator? = null
    ) {
        val model = filePreviewModel ?: FilePreviewModel()
        model.file_name = file.name
        model.localPath = file.parent
        // The type is resolved here with isLocal = true, so the preview gets a SINGLE key with a
        // fixed type instead of a SWITCH key.
        val previewType = FilePreviewResolver.resolveType(
            filePreviewModel = model,
            localPath = file.absolutePath,
            isLocal = true
        )
        navigatePreview(
            context = context,
            navigator = navigator,
            navKey = buildSingleNavKey(
                filePreviewModel = model,
                shareFid = "",
                fromUid = "",
                isShare = 0,
                previewType = previewType.code,
                localPath = file.absolutePath,
                isLocal = true
            )
        )
    }

    /**
     * The caller's block builds the key and is invoked once, right before navigation, so any cost
     * or exception from it happens inside this call.
     */
    fun openOfflineImg(
        context: Context?,
        navigator: Navigator? = null,
        block: () -> FilePreviewNavKey
    ) {
        navigatePreview(
            context = context,
            navigator = navigator,
            navKey = block()
        )
    }

    /**
     * The whole list is serialized next to the selected item, so the preview can page through it
     * starting at position.
     */
    fun openImgList(
        context: Context?,
        list: ArrayList<FilePreviewModel>,
        position: Int,
        isShare: Int = 0,
        navigator: Navigator? = null
    ) {
        // An out-of-range position, negative or at least list.size, ends the call with no
        // navigation; e.g. position 3 in a three-item list returns here.
        val selected = list.getOrNull(position) ?: return
        navigatePreview(
            context = context,
            navigator = navigator,
            navKey = FilePreviewNavKey(
                fileModelJson = filePreviewModelToJson(selected),
                mode = "SINGLE",
                previewType = FilePreviewType.IMG_LIST_SHOW.code,
                imageListJson = FebBoxGsonHolder.instance.toJson(list),
                imageListPosition = position,
                isShare = isShare
            )
        )
    }

    /**
     * Null shareFid or fromUid become empty strings, and the type is fixed to DIR_IMG_SHOW without
     * looking at the file name.
     */
    fun openDirImgBrowser(
        context: Context?,
        filePreviewModel: FilePreviewModel,
        shareFid: String?,
        fromUid: String?,
        isShare: Int = 0,
        navigator: Navigator? = null
    ) {
        navigatePreview(
            context = context,
            navigator = navigator,
            navKey = buildSingleNavKey(
                filePreviewModel = filePreviewModel,
                shareFid = shareFid.orEmpty(),
                fromUid = fromUid.orEmpty(),
                isShare = isShare,
                previewType = FilePreviewType.DIR_IMG_SHOW.code
            )
        )
    }

    /**
     * Follows openFile's chain for null models, directories, music and APKs but has no torrent
     * step, and instead of a SWITCH key it picks the type itself. TEXT, EPUB, MUSIC and VIDEO_PLAY
     * go to the metadata detail screen; every other type opens the preview in SINGLE mode.
     */
    fun singleOpenFile(
        context: Context?,
        filePreviewModel: FilePreviewModel?,
        shareFid: String = "",
        fromUid: String = "",
        isShare: Int = 0,
        parentReadOnly: Int = 0,
        fragmentManager: FragmentManager? = null,
        navigator: Navigator? = null
    ) {
        val model = filePreviewModel ?: return
        if (model.is_dir == 1) {
            platformPort.startFiles(context, model.fid ?: "")
            return
        }
        if (shouldOpenMusicDialog(model, context, shareFid, fromUid, isShare, fragmentManager, navigator)) {
            return
        }
        if (platformPort.tryInstallApk(context, model)) {
            return
        }
        // The picture check by name comes first, so a picture never reaches the resolver and never
        // routes to metadata detail.
        val previewType = if (isPicFile(model.file_name)) {
            FilePreviewType.DIR_IMG_SHOW
        } else {
            FilePreviewResolver.resolveType(model)
        }
        if (!shouldRouteToMetadataDetail(previewType)) {
            navigatePreview(
                context = context,
                navigator = navigator,
                navKey = buildSingleNavKey(
                    filePreviewModel = model,
                    shareFid = shareFid,
                    fromUid = fromUid,
                    isShare = isShare,
                    previewType = previewType.code
                )
            )
            // Returning here keeps a previewed file from also opening the metadata detail screen
            // below.
            return
        }
        // parentReadOnly is passed on as is, the same field buildSwitchNavKey fills from it.
        platformPort.openMetadataDetail(
            context = context,
            filePreviewModel = model,
            shareFid = shareFid,
            fromUid = fromUid,
            parentReadOnly = parentReadOnly,
            isShare = isShare,
            localPath = "",
            isLocal = false,
            previewType = previewType.code,
            navigator = navigator
        )
    }

    /**
     * Returns on a null model; isShare is always 0, the type is fixed to SINGLE_IMAGE and null ids
     * become empty strings.
     */
    fun openSingleImg(
        context: Context?,
        filePreviewModel: FilePreviewModel?,
        shareFid: String?,
        fromUid: String?,
        navigator: Navigator? = null
    ) {
        val model = filePreviewModel ?: return
        navigatePreview(
            context = context,
            navigator = navigator,
            navKey = buildSingleNavKey(
                filePreviewModel = model,
                shareFid = shareFid.orEmpty(),
                fromUid = fromUid.orEmpty(),
                isShare = 0,
                previewType = FilePreviewType.SINGLE_IMAGE.code
            )
        )
    }

    /**
     * Returns true only after a port call has opened something, so true means the file is handled.
     * A music file name wins over is_music_list and opens the player. Otherwise any is_music_list
     * other than -1 opens the audio list, e.g. a non-music name with is_music_list = 0 goes to
     * openAudioList, while -1 falls through to the torrent or APK step.
     */
    private fun shouldOpenMusicDialog(
        filePreviewModel: FilePreviewModel,
        context: Context?,
        shareFid: String,
        fromUid: String,
        isShare: Int,
        fragmentManager: FragmentManager?,
        navigator: Navigator?
    ): Boolean {
        // Early exit when neither music test holds; once past it, one of the two branches below
        // applies.
        if (!isMusicFile(filePreviewModel.file_name) &&
            filePreviewModel.is_music_list == -1
        ) {
            return false
        }
        when {
            isMusicFile(filePreviewModel.file_name) -> {
                platformPort.openMusicPlay(context, filePreviewModel, shareFid, fromUid, navigator)
                return true
            }

            filePreviewModel.is_music_list != -1 -> {
                platformPort.openAudioList(context, filePreviewModel, shareFid, fromUid, isShare, navigator)
                return true
            }

            else -> {
                return false
            }
        }
    }

    /**
     * Torrent files, judged by name only, go to the port together with the fragment manager;
     * anything else returns false.
     */
    private fun shouldOpenTorrentDialog(
        filePreviewModel: FilePreviewModel,
        context: Context?,
        fragmentManager: FragmentManager?,
        navigator: Navigator?
    ): Boolean {
        if (!isTorrentFile(filePreviewModel.file_name)) {
            return false
        }
        platformPort.openTorrent(context, filePreviewModel, fragmentManager, navigator)
        return true
    }

    /**
     * Only these four types leave singleOpenFile for metadata detail.
     */
    private fun shouldRouteToMetadataDetail(previewType: FilePreviewType): Boolean {
        return when (previewType) {
            FilePreviewType.TEXT,
            FilePreviewType.EPUB,
            FilePreviewType.MUSIC,
            FilePreviewType.VIDEO_PLAY -> true

            else -> false
        }
    }

    /**
     * SWITCH keys carry parentReadOnly but no preview type, local path or image list, so those
     * fields keep FilePreviewNavKey's defaults.
     */
    private fun buildSwitchNavKey(
        filePreviewModel: FilePreviewModel,
        shareFid: String,
        fromUid: String,
        isShare: Int,
        parentReadOnly: Int
    ): FilePreviewNavKey {
        return FilePreviewNavKey(
            fileModelJson = filePreviewModelToJson(filePreviewModel),
            shareFid = shareFid,
            fromUid = fromUid,
            isShare = isShare,
            parentReadOnly = parentReadOnly,
            mode = "SWITCH"
        )
    }

    /**
     * SINGLE keys carry an explicit preview type. Without arguments the key describes a remote
     * file, isShare 0 and type code 0.
     */
    private fun buildSingleNavKey(
        filePreviewModel: FilePreviewModel,
        shareFid: String,
        fromUid: String,
        isShare: Int = 0,
        previewType: Int = 0,
        localPath: String = "",
        isLocal: Boolean = false
    ): FilePreviewNavKey {
        return FilePreviewNavKey(
            fileModelJson = filePreviewModelToJson(filePreviewModel),
            shareFid = shareFid,
            fromUid = fromUid,
            isShare = isShare,
            mode = "SINGLE",
            previewType = previewType,
            localPath = localPath,
            isLocal = isLocal
        )
    }

    /**
     * Every preview navigation in this class passes through here, so the port receives both the
     * navigator and the context for each preview.
     */
    private fun navigatePreview(
        context: Context?,
        navigator: Navigator?,
        navKey: FilePreviewNavKey
    ) {
        platformPort.navigatePreview(context, navigator, navKey)
    }
}
