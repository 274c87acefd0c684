/*
 * Routes the intent that launched the app, then finishes. dealAddFile branches on the action. A
 * shared file (ACTION_SEND) goes through a storage permission request, and a viewed file
 * (ACTION_VIEW) goes straight to goActivity. The search shortcut and any other action open
 * MainActivity2. goActivity maps the uri inside an Observable. A torrent is copied to a local File
 * and handed to MainActivity2 along with a sticky TorrentDownloadEvent. Any other uri opens a
 * folder chooser, and picking a folder starts UploadService for it.
 */
package com.soltetec.diskpanda.view.activity

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.permissionx.guolindev.PermissionX
import com.soltetec.diskpanda.base.BaseSimpleActivity
import com.soltetec.diskpanda.databinding.ActivityStartBinding
import com.soltetec.diskpanda.event.TorrentDownloadEvent
import com.soltetec.diskpanda.listener.DialogAction
import com.soltetec.diskpanda.service.UploadService
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.UriUtils
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.transform
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.tool.ActivityUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import io.reactivex.Observable
import java.io.File
import org.greenrobot.eventbus.EventBus

class StartActivity : BaseSimpleActivity() {

    companion object {
        const val REQUEST_PERMISSION_SETTING = 100
    }

    private val binding: ActivityStartBinding by ActivityDataBindingDelegate(ActivityStartBinding::class.java, this)
    private var fileUri: Uri? = null

    private fun dealAddFile() {
        val data = intent?.data
        // Intents carrying this file-provider authority are dropped at once, with no routing and
        // no toast.
        if (data?.authority == "com.topspeed.febbox2.fileProvider") {
            finish()
            return
        }
        when (intent.action) {
            Intent.ACTION_SEND -> {
                val clipData = intent.clipData
                if (clipData != null && clipData.itemCount > 0) {
                    val item = clipData.getItemAt(0)
                }
                // EXTRA_STREAM may be absent. A null uri still reaches goActivity after permission
                // is granted, and goActivity then toasts and finishes.
                val uri = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
                // Shared files go through the storage permission request first; if any permission
                // is denied, the activity finishes.
                requestPermission(uri)
            }
            Intent.ACTION_VIEW -> {
                goActivity(intent.data)
            }
            "com.soltetec.diskpanda.shortcuts.search" -> {
                if (UserDataHelper.getInstance().isLogin()) {
                    if (isHaveMainActivity()) {
                        MainActivity2.start(this, intent.action)
                    } else {
                        MainActivity2.start(this, intent.action)
                    }
                } else {
                    MainActivity2.start(this, intent.action)
                }
                finish()
            }
            else -> {
                MainActivity2.start(this)
                finish()
            }
        }
    }

    private fun goActivity(uri: Uri?) {
        if (uri != null) {
            fileUri = uri
            Observable.just(uri)
                .map {
                    // Only a uri whose name ends in ".torrent" is copied to a File; every
                    // other uri goes on as a Uri, and the branch below relies on that.
                    if ("torrent" == FileUtils.getFileExtension(UriUtils.getNameAndSize(it).first)) {
                        // Copying the content to a local File lets the torrent be referred to by
                        // its path afterwards.
                        val copyFileUri = UriUtils.uri2FileCopy(it)
                        copyFileUri
                    } else {
                        uri
                    }
                }
                .transform(this)
                .subscribeTo(onError = {
                    finish()
                    ToastUtils.showShort("导入失败：${it.message}")
                }, onSubscribe = {
                    showLoadingView()
                }) {
                    if (it is File) {
                        val fileName = it
                        val fileType = FileUtils.getFileExtension(fileName)
                        if (isHaveMainActivity()) {
                            // fileType is tested with a substring check here, while the map above
                            // used an exact match on "torrent". Posting the event sticky keeps it
                            // for a MainActivity2 subscriber that registers after it is sent, so
                            // posting it after start also works.
                            if ("torrent" in fileType) {
                                EventBus.getDefault().postSticky(TorrentDownloadEvent(fileName.path))
                                MainActivity2.startTorrent(this@StartActivity, fileName.path)
                            } else {
                                MainActivity2.start(this@StartActivity)
                            }
                        } else {
                            MainActivity2.start(this@StartActivity)
                            if ("torrent" in fileType) {
                                EventBus.getDefault().postSticky(TorrentDownloadEvent(fileName.path))
                            }
                        }
                        finish()
                    } else {
                        // Closing the chooser without saving still returns to MainActivity2, while
                        // saving starts the upload.
                        val activity = MoveFileActivity.showWithTitle(supportFragmentManager, "Choose folder for upload")
                        activity.setDismissListener(object : DialogAction.ActionListener {
                            override fun onClick() {
                                if (isHaveMainActivity()) {
                                    MainActivity2.start(this@StartActivity)
                                } else {
                                    MainActivity2.start(this@StartActivity)
                                }
                                finish()
                            }
                        })
                        activity.setSaveListener(object : MoveFileActivity.OnMoveFileListener {
                            override fun onMoveFileSuccess(bundle: Bundle?) {
                                // parentId is the folder chosen in the dialog. It is null if the
                                // bundle or the key is absent, and it is passed to UploadService
                                // as is.
                                val parentId = bundle?.getString("parentId")
                                // it is the subscriber's value. In this branch it is still the
                                // original Uri, so the cast holds.
                                UploadService.start(this@StartActivity, it as Uri, parentId, "", shareUid = UserDataHelper.getInstance().oriUid)
                                ToastUtils.showShort("Start Uploading")
                                if (isHaveMainActivity()) {
                                    MainActivity2.start(this@StartActivity)
                                } else {
                                    MainActivity2.start(this@StartActivity)
                                }
                                finish()
                            }
                        })
                    }

                }
        } else {
            ToastUtils.showShort("获取文件失败，资源为空")
            finish()
        }
    }

    /**
     * Scans every activity tracked by ActivityUtils and returns true on the first MainActivity2
     * instance.
     */
    fun isHaveMainActivity(): Boolean {
        for (item in ActivityUtils.getActivityList()) {
            if (item is MainActivity2) {
                return true
            }
        }
        return false
    }


    override fun initData() {
        binding.progressBar
        // The loading view is shown before routing because every path either finishes the activity
        // or opens a dialog over it.
        showLoadingView()
        dealAddFile()
    }

    @SuppressLint("AutoDispose", "CheckResult")
    private fun requestPermission(uri: Uri?) {
        // Both read and write storage must be granted. The uri reaches goActivity through the
        // callback's closure.
        PermissionX.init(this)
            .permissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    goActivity(uri)
                } else {
                    finish()
                }
            }
    }

    override fun initListener() {
    }

    override fun initView() {
    }
}
