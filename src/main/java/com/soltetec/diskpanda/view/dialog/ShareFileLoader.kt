/*
 * Extension functions on ShareFileDialog load a share and then fill the dialog and route taps.
 * loadShareFile fetches the share. When a notice is present, it first resolves the key and
 * password from the notice. It stores the result in shareFileResponse, sets the expired flag and
 * builds the Compose header, whose callbacks call the other three functions. Those callbacks read
 * the stored response, so they do nothing until loadShareFile has stored one. Depending on file
 * count, file type and share type, a tap opens ShareFileListDialog, an image viewer or the video
 * player.
 */
package com.soltetec.diskpanda.view.dialog

import com.drake.statelayout.StateLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.core.model.ShareFileResponse
import com.soltetec.diskpanda.model.toFilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.VideoPlayUtils
import com.soltetec.diskpanda.utils.invisible
import com.soltetec.diskpanda.utils.netRequestApiDeferred
import com.soltetec.diskpanda.utils.netRequestStringApi
import com.soltetec.diskpanda.utils.showDialogFragment
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.view.activity.share.AddShareFileActivity

import java.util.HashMap

import kotlinx.coroutines.CoroutineScope

/**
 * This suspends until the share query returns, so it must run inside a coroutine. The requests run
 * in scope, and layout supplies the Context used for the time text, playback and image viewing.
 */
internal suspend fun ShareFileDialog.loadShareFile(scope: CoroutineScope, layout: StateLayout) {
    val data: ShareFileResponse? = if (shareFileNotice == null) {
        // With no notice, the dialog's current shareKey and pwd are sent, and a null password goes
        // out as an empty string.
        val shareFileParams = Api.queryShareFile(shareKey, pwd ?: "")
        shareFileParams.netRequestApiDeferred<ShareFileResponse>(scope).await().data
    }
    else {
        // Resolve the share key and password from the notice's pk first
        val url = Api.getKeyByPk(shareFileNotice?.pk ?: "")
        val resp = url.netRequestStringApi(scope)
        val baseRsp = GSON.fromJson(resp, BaseResponse::class.java)
        // Any code other than 1 yields null data, which falls through to the AddShareFileActivity
        // redirect below.
        if (baseRsp.code != 1) null
        else {
            // Serializing baseRsp.data back to JSON and parsing it as a HashMap turns the untyped
            // data into a field-name map. The casts on the next two lines throw if share_key or
            // pwd is absent or is not a string.
            val keyMap = GSON.fromJson(GSON.toJson(baseRsp.data), HashMap::class.java) as HashMap<String, Any>
            // This overwrites the dialog's shareKey and pwd, so list dialogs opened later by the
            // callbacks use the resolved values.
            shareKey = keyMap["share_key"] as String
            pwd = keyMap["pwd"] as String
            val shareFileParams = Api.queryShareFile(shareKey, pwd ?: "")
            shareFileParams.netRequestApiDeferred<ShareFileResponse>(scope).await().data
        }
    }
    // A missing response or an empty file list, from either path, hands the notice to
    // AddShareFileActivity.
    // dismissAllowingStateLoss lets this run even if the dialog's state is already saved.
    if (data == null || data.file_list?.isEmpty() == true) {
        AddShareFileActivity.start(activity, shareFileNotice)
        dismissAllowingStateLoss()
        return
    }
    // The response is stored before the UI is built so that the click callbacks can read it.
    shareFileResponse = data
    // A null file_list does not match the empty check above, so it reaches this assertion and
    // throws here; share and user must likewise be present.
    val fileList = data.file_list!!
    val share = data.share!!
    val user = data.user!!
    val stringBuilder = StringBuilder()
    // This is the total bytes across every file, used in the size text below.
    var fullSize = 0L
    fileList.forEach {
        fullSize += it.file_size
    }
    val thumb: String
    // With one file, the title is that file's name. With several, the names are joined by "、" with
    // no trailing separator, so a, b, c gives "a、b、c". The thumbnail is the first file's in both
    // cases, or empty when null.
    if (fileList?.size == 1) {
        stringBuilder.append(fileList.first().file_name)
        thumb = fileList.first().thumb.orEmpty()
    } else {
        thumb = fileList.first().thumb.orEmpty()
        fileList.forEachIndexed { index, it ->
            stringBuilder.run {
                if (index != fileList.size - 1) {
                    append(it.file_name)
                    append("、")
                } else append(it.file_name)
            }
        }
    }

    val extra: String =
        if (share.expire == 0L) {
            FileUtils.byte2FitMemorySize(fullSize)
        }
        else {
            if (share.expire * 1000 < System.currentTimeMillis()) {
                // Setting expired makes showListIfNeeded and onFileClicked return early. The
                // accept button is hidden, and the text shows the expiry time instead of the size.
                this.expired = true
                binding.tvAccept.invisible()
                String.format(
                    getString(com.android.resources.R.string.expired_on),
                    TimeUtils.formatTime3(share.expire * 1000)
                )
            }
            else {
                // A share that has not expired shows the size text, then "  · ", then valid_in
                // filled with the remaining time.
                FileUtils.byte2FitMemorySize(fullSize) + "  · " + String.format(
                    getString(com.android.resources.R.string.valid_in),
                    TimeUtils.getTimeLeft(
                        layout.context,
                        share.expire * 1000,
                    )
                )
            }
        }

    // The header receives the first file's name, the joined names, the thumbnail and the add time
    // in milliseconds. It also receives the file count, the extra text, and whether the first
    // entry is a directory and a video. Then come the play, tap and list callbacks.
    binding.composeView.setContent {
        FebTheme {
            TopFileInfo(
                fileList.firstOrNull()?.file_name ?: "",
                stringBuilder.toString(),
                thumb,
                TimeUtils.formatTime2(share.add_time * 1000),
                fileList.size,
                extra,
                fileList.firstOrNull()?.is_dir == 1,
                CommonUtils.isVideoFile(fileList.firstOrNull()?.file_name ?: ""),
                { playFirstVideo(layout) },
                { onFileClicked(layout) },
                { showListIfNeeded() },
            )
        }
    }
    binding.userAvatar.setAvatar(
        user.avatar,
        user.username
    )
    // Share type 1 gets the invite wording and the accept label. Any other type also shows the
    // download button and gets the save label.
    if (share.type == 1) {
        binding.tvUsername.text =
            user.username + " " + getString(com.android.resources.R.string.invite_together)
        binding.tvAccept.text = getString(com.android.resources.R.string.accept)
    } else {
        binding.tvDownload.visible()
        binding.tvUsername.text =
            user.username + " " + getString(com.android.resources.R.string.share_file_with_you)
        binding.tvAccept.text = getString(com.android.resources.R.string.save_files)

    }
    // Content is shown only after every view is filled; the redirect path returns before reaching
    // this.
    binding.stateLayout.showContent()
}

/**
 * The list opens only when more than one file is shared or the first file's is_music_list is -1.
 * Nothing happens when the share is expired or no response is stored.
 */
private fun ShareFileDialog.showListIfNeeded() {
    if (expired) return

    val response = shareFileResponse ?: return
    // The lazy delegates defer these assertions, so a missing share or list throws only when a
    // branch actually reads it.
    val share by lazy { response.share!! }
    val fileList by lazy { response.file_list!! }

    val isMusicList =
        response.file_list?.firstOrNull()?.let { it.is_music_list == -1 } ?: false
    if (isMusicList || response.file_list?.size ?: 0 > 1) {
        // Type 1 passes share.fid, the sharer's username and false. The other branch passes "" in
        // the username position and true.
        if (share.type == 1) {
            showDialogFragment(
                ShareFileListDialog.newInstance(
                    share.file_name ?: "",
                    shareKey,
                    pwd,
                    share.fid,
                    response.user?.username,
                    false,
                    shareFileResponse?.share?.fid,
                    shareFileResponse?.share?.owner_uid,
                )
            )
        } else {
            showDialogFragment(
                ShareFileListDialog.newInstance(
                    share.file_name ?: "", shareKey, pwd,
                    if (fileList.size == 1) share.fid
                    else if (fileList.first().is_dir == 1 && fileList.size == 1)
                        share.fid else "", "",
                    true, shareFileResponse?.share?.fid,
                    shareFileResponse?.share?.owner_uid,
                )
            )
        }
    }
}

/**
 * This returns silently when there is no stored response, list or first file. Otherwise it hands
 * the first file's preview model, the share fid and the owner uid to playVideo.
 */
private fun ShareFileDialog.playFirstVideo(layout: StateLayout) {
    val response = shareFileResponse ?: return
    val fileList = response.file_list ?: return
    val file = fileList.firstOrNull() ?: return

    VideoPlayUtils.playVideo(
        layout.context,
        this@playFirstVideo,
        this@playFirstVideo,
        childFragmentManager,
        file.toFilePreviewModel(),
        shareFileResponse?.share?.fid,
        shareFileResponse?.share?.owner_uid,
    )
}

/**
 * For a single file, a non-directory image opens in an image viewer and a non-directory video
 * plays; image is checked before video. Every other case opens ShareFileListDialog.
 */
private fun ShareFileDialog.onFileClicked(layout: StateLayout) {
    if (expired) return

    val response = shareFileResponse ?: return
    val share by lazy { response.share!! }
    val fileList by lazy { response.file_list!! }

    if (fileList.size == 1) {
        val file = fileList.first()

        when {
            file.is_dir == 0 && CommonUtils.isPicFile(file.file_name) -> {
                // This prefers thumb_big when it is non-blank and falls back to thumb, which may
                // be null.
                val bigThumb = if (file.thumb_big?.isNotBlank() == true) {
                    file.thumb_big
                } else {
                    file.thumb
                }
                // A null source view opens the viewer without tying it to an on-screen image.
                XPopup.Builder(layout.context)
                    .asImageViewer(null, bigThumb, SmartGlideImageLoader())
                    .show()
            }

            file.is_dir == 0 && CommonUtils.isVideoFile(file.file_name) -> {
                VideoPlayUtils.playVideo(
                    layout.context,
                    this@onFileClicked,
                    this@onFileClicked,
                    childFragmentManager, file.toFilePreviewModel(), shareFileResponse?.share?.fid,
                    shareFileResponse?.share?.owner_uid,
                )
            }

            // Directories and other non-media files in a type 1 share open the list with the
            // sharer's username.
            share.type == 1 -> {
                showDialogFragment(
                    ShareFileListDialog.newInstance(
                        share.file_name ?: "",
                        shareKey,
                        pwd,
                        share.fid,
                        response.user?.username,
                        false,
                        shareFileResponse?.share?.fid,
                        shareFileResponse?.share?.owner_uid,
                    )
                )
            }

            else -> {
                showDialogFragment(
                    ShareFileListDialog.newInstance(
                        share.file_name ?: "", shareKey, pwd,
                        if (fileList.size == 1) share.fid
                        else if (fileList.first().is_dir == 1 && fileList.size == 1)
                            share.fid else "", "",
                        true, shareFileResponse?.share?.fid,
                        shareFileResponse?.share?.owner_uid,
                    )
                )
            }
        }
    } else {
        // Any file count other than one comes here, and share type alone picks the arguments, as
        // in showListIfNeeded.
        if (share.type == 1) {
            showDialogFragment(
                ShareFileListDialog.newInstance(
                    share.file_name ?: "",
                    shareKey,
                    pwd,
                    share.fid,
                    response.user?.username,
                    false,
                    shareFileResponse?.share?.fid,
                    shareFileResponse?.share?.owner_uid,
                )
            )
        } else {
            showDialogFragment(
                ShareFileListDialog.newInstance(
                    share.file_name ?: "", shareKey, pwd,
                    if (fileList.size == 1) share.fid
                    else if (fileList.first().is_dir == 1 && fileList.size == 1)
                        share.fid else "", "",
                    true, shareFileResponse?.share?.fid,
                    shareFileResponse?.share?.owner_uid,
                )
            )
        }
    }
}
