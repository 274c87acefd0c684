/*
 * Decides how a tapped file entry is opened and starts the matching screen, dialog or install
 * intent. Both functions check in the same order: a directory opens FilesActivity, then a
 * downloaded APK that still exists on disk goes to the system installer, then the file name
 * selects a picture, music, torrent or other handler. An is_music_list value of -1 marks an
 * ordinary file, and any other value sends the entry to the audio list dialog. openFile sends
 * ordinary files to FileSwitchActivity, while singleOpenFile sends them to FileDetailActivity and
 * chooses which share id and uid to forward. The object keeps no state of its own.
 */
package com.soltetec.diskpanda.utils

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.soltetec.diskpanda.compose.ui.main.file.FilesActivity
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.MusicFiles
import com.soltetec.diskpanda.utils.tool.SPStaticUtils
import com.soltetec.diskpanda.view.activity.FileSwitchActivity
import com.soltetec.diskpanda.view.activity.file.FileDetailActivity
import com.soltetec.diskpanda.view.dialog.AudioListDialog
import com.soltetec.diskpanda.view.dialog.MusicPlayComposeDialogFragment
import com.soltetec.diskpanda.view.dialog.TorrentContentFragment
import java.io.File

object FileOpenUtils {

    /**
     * Opens a list entry, and a null model does nothing. fromDir matters only for music that is
     * not downloaded: true makes the player load the parent folder (FileDirList keyed by
     * parent_id) instead of the single file. Null shareFid and fromUid become empty strings before
     * they reach the music player, but they go unchanged to the other screens.
     */
    fun openFile(context: Context?, filePreviewModel: FilePreviewModel?, shareFid: String? = "",fromUid: String? = "",isShare: Int = 0,parentReadOnly: Int = 0,fragmentManager: FragmentManager,fromDir:Boolean = false) {
        filePreviewModel?.let {
            //文件夹打开
            if(filePreviewModel.is_dir == 1) {
                FilesActivity.start(context,filePreviewModel.fid ?: "")
            }else{
                // A downloadStatus of 1 is the only case that builds a local path from localPath
                // and file_name and checks it.
                if (filePreviewModel.downloadStatus == 1) {
                    val localPath = File(filePreviewModel.localPath,filePreviewModel.file_name)
                    // exists() catches a download record whose file has since been deleted, and
                    // such an entry falls through to the name-based handlers below.
                    if(CommonUtils.isApkFile(localPath.path) && localPath.exists()){
                        val intent = IntentUtils.getInstallAppIntent(localPath,true)
                        // With a null context nothing is started and the call simply ends.
                        context?.startActivity(intent)
                    }else{
                        if (CommonUtils.isMusicFile(filePreviewModel.file_name)) {
                            // In this downloaded branch the player gets the single-file list
                            // whatever fromDir says.
                            MusicPlayComposeDialogFragment.newInstance(MusicFiles.FileList(filePreviewModel, shareFid = shareFid ?: "", fromUid = fromUid ?: "")).show(fragmentManager, "MusicPlayDialogFragment2")
                        }else  if (filePreviewModel.is_music_list == -1) {
                            if (CommonUtils.isPicFile(filePreviewModel.file_name)) {
                                FileSwitchActivity.start(context, filePreviewModel, shareFid, fromUid, isShare,parentReadOnly)
                            } else {
                                FileSwitchActivity.start(context, filePreviewModel, shareFid, fromUid, isShare,parentReadOnly)
                            }
                        }else{
                            // The dialog is shown only when the context is a FragmentActivity,
                            // otherwise the tap is ignored. It is hosted by the fragmentManager
                            // argument.
                            if (context is FragmentActivity) {
                                AudioListDialog.newInstance(filePreviewModel, shareFid, fromUid, isShare).show(fragmentManager, "AudioListDialog")
                            }

                        }
                    }

                }else {
                    // For files that are not downloaded the checks run picture, then music, then
                    // the is_music_list flag. So a music file with a flag other than -1 still
                    // opens the player, not the audio list.
                    if (CommonUtils.isPicFile(filePreviewModel.file_name)) {
                        FileSwitchActivity.start(context, filePreviewModel, shareFid, fromUid, isShare,parentReadOnly)
                    }else if (CommonUtils.isMusicFile(filePreviewModel.file_name)) {
                        MusicPlayComposeDialogFragment.newInstance(
                            if(fromDir){
                                // parent_id falls back to an empty string when null.
                                MusicFiles.FileDirList(filePreviewModel, dirFid = filePreviewModel.parent_id ?: "", shareFid = shareFid ?: "", fromUid = fromUid ?: "")
                            }else{
                                MusicFiles.FileList(filePreviewModel, shareFid = shareFid ?: "", fromUid = fromUid ?: "")
                            }
                        ).show(fragmentManager, "MusicPlayDialogFragment2")
                    }else if (filePreviewModel.is_music_list == -1) {
                        // A torrent opens a content dialog given the id from getRealFid, the file
                        // name and the path saved under the last_save_path preference, which is
                        // empty if none was ever saved.
                        if (CommonUtils.isTorrentFile(filePreviewModel.file_name)){
                            if (context is FragmentActivity) {
                                TorrentContentFragment.newInstance(CommonUtils.getRealFid(filePreviewModel.fid,filePreviewModel.fid_org),filePreviewModel.file_name, SPStaticUtils.getString("last_save_path", "")).show(fragmentManager, "TorrentContentFragment")
                            }
                        }else{
                            FileSwitchActivity.start(context, filePreviewModel, shareFid, fromUid, isShare,parentReadOnly)
                        }
                    }else{
                        if (context is FragmentActivity) {
                            AudioListDialog.newInstance(filePreviewModel, shareFid, fromUid, isShare).show(fragmentManager, "AudioListDialog")
                        }
                    }
                }
            }
        }
    }

    /**
     * Pictures go to FileDetailActivity's image browser and other files to FileDetailActivity,
     * while music and audio lists are handled as in openFile. There is no fromDir, so music opens
     * as a single file.
     */
    fun singleOpenFile(context: Context?, filePreviewModel: FilePreviewModel?, shareFid: String? = "",fromUid: String? = "",isShare: Int = 0,parentReadOnly: Int = 0,fragmentManager: FragmentManager) {
        filePreviewModel?.let {
            //文件夹打开
            if(filePreviewModel.is_dir == 1) {
                if(shareFid.isNullOrBlank() || shareFid == "0"){
                    FilesActivity.start(context,filePreviewModel.fid ?: "")
                }else{
                    FilesActivity.start(context, filePreviewModel.fid ?: "")
                }
            }else{
                if (filePreviewModel.downloadStatus == 1) {
                    val localPath = File(filePreviewModel.localPath,filePreviewModel.file_name)
                    if(CommonUtils.isApkFile(localPath.path) && localPath.exists()){
                        val intent = IntentUtils.getInstallAppIntent(localPath,true)
                        context?.startActivity(intent)
                    }else{

                        if (CommonUtils.isPicFile(filePreviewModel.file_name)) {
                            // When fid_org is set (not blank and not "0") the caller's shareFid
                            // and fromUid are forwarded. Otherwise the choice depends on whether a
                            // share id was given.
                            if (filePreviewModel.fid_org != "0" && !filePreviewModel.fid_org.isNullOrBlank()) {
                                FileDetailActivity.startDirImgBrowser(context, filePreviewModel, shareFid, fromUid)
                            }else{
                                // Example: fid_org = "0" and shareFid = null take the first
                                // branch, which forwards "0" and the model's own from_uid in place
                                // of the share arguments.
                                if (shareFid.isNullOrBlank() || shareFid == "0") {
                                    //从文件列表进来的文件
                                    FileDetailActivity.startDirImgBrowser(context, filePreviewModel, filePreviewModel.fid_org, filePreviewModel.from_uid)
                                } else {
                                    //从分享里进来的文件
                                    FileDetailActivity.startDirImgBrowser(context, filePreviewModel, shareFid, fromUid)
                                }
                            }
                        } else {

                            if (filePreviewModel.fid_org != "0" && !filePreviewModel.fid_org.isNullOrBlank()) {
                                FileDetailActivity.start(context, filePreviewModel, shareFid, fromUid)
                            }else {
                                // In the downloaded case, only this call forwards isShare; the
                                // other FileDetailActivity calls omit it.
                                if (shareFid.isNullOrBlank() || shareFid == "0") {
                                    //从文件列表进来的文件
                                    FileDetailActivity.start(context, filePreviewModel, filePreviewModel.fid_org, filePreviewModel.from_uid, isShare)
                                } else {
                                    //从分享里进来的文件
                                    FileDetailActivity.start(context, filePreviewModel, shareFid, fromUid)
                                }
                            }
                        }
                    }

                }else {
                    if (CommonUtils.isPicFile(filePreviewModel.file_name)) {
                        if (filePreviewModel.fid_org != "0" && !filePreviewModel.fid_org.isNullOrBlank()) {
                            FileDetailActivity.startDirImgBrowser(context, filePreviewModel, shareFid, fromUid)
                        }else{
                            // Same choice as for downloaded pictures, except that the first branch
                            // here also forwards isShare.
                            if (shareFid.isNullOrBlank() || shareFid == "0") {
                                //从文件列表进来的文件
                                FileDetailActivity.startDirImgBrowser(context, filePreviewModel, filePreviewModel.fid_org, filePreviewModel.from_uid, isShare)
                            } else {
                                //从分享里进来的文件
                                FileDetailActivity.startDirImgBrowser(context, filePreviewModel, shareFid, fromUid)
                            }
                        }
                    }else if (CommonUtils.isMusicFile(filePreviewModel.file_name)) {
                        MusicPlayComposeDialogFragment.newInstance(MusicFiles.FileList(filePreviewModel, shareFid = shareFid ?: "", fromUid = fromUid ?: "")).show(fragmentManager, "MusicPlayDialogFragment2")
                    }else if (filePreviewModel.is_music_list == -1) {
                        // Ordinary files that are not downloaded open FileDetailActivity with the
                        // caller's share arguments, without the fid_org check used above.
                        FileDetailActivity.start(context, filePreviewModel, shareFid, fromUid, isShare)
                    }else{
                        if (context is FragmentActivity) {
                            // Unlike openFile, this uses the activity's own supportFragmentManager
                            // instead of the fragmentManager argument.
                            AudioListDialog.newInstance(filePreviewModel, shareFid, fromUid, isShare).show(context.supportFragmentManager, "AudioListDialog")
                        }
                    }
                }
            }
        }
    }
}
