/*
 * Shows a file's name, size and icon, and lets the user open it either straight from a local path
 * or after fetching a download URL and downloading the file into a cache folder. newInstance packs
 * the arguments, which initData reads to fill the header and initListener reads when the Open
 * button is clicked. For remote files the click path runs getDownloadUrl, then doDownload, then
 * the OkDownload listener's taskEnd, which opens the file and sets isDownloadComplete and
 * downloadedFile so later clicks reopen the cached copy without a new request. The button is
 * disabled while a request runs and re-enabled through showOpenButton, and onDestroy cancels the
 * task and discards any partial file.
 */
package com.soltetec.diskpanda.view.fragment.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.OkDownload
import com.liulishuo.okdownload.StatusUtil
import com.liulishuo.okdownload.core.breakpoint.BlockInfo
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.listener.DownloadListener4
import com.liulishuo.okdownload.core.listener.assist.Listener4Assist
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseLazyFragment
import com.soltetec.diskpanda.databinding.FragmentOtherFileBrowserBinding
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.Constant
import com.soltetec.diskpanda.utils.FileOpenUtils
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.OpenFileUtils
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.transform
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.helper.DownloadFileHelper
import com.soltetec.diskpanda.utils.helper.OfflineFileHelper
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.view.activity.read.ReadActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("DEPRECATION")
class OtherFileBrowserFragment : BaseLazyFragment() {

    /**
     * Assigned in onCreateView; being lateinit, any access before that throws.
     */
    lateinit var binding: FragmentOtherFileBrowserBinding
    private var fileModel: FilePreviewModel? = null
    private var shareFid: String? = null
    private var fromUid: String? = null
    private var downloadTask: DownloadTask? = null
    /**
     * Set together with downloadedFile, and only in taskEnd on a COMPLETED download; the click
     * handler uses downloadedFile!! only once this flag is true.
     */
    private var isDownloadComplete: Boolean = false
    private var downloadedFile: File? = null

    companion object {

        /**
         * Stores the values under the keys "data", "shareFid", "fromUid", "path" and "isLocal",
         * which initData and initListener read back by the same names.
         */
        fun newInstance(
            filePreviewModel: FilePreviewModel,
            shareFid: String?,
            fromUid: String?,
            localPath: String?,
            local: Boolean
        ): OtherFileBrowserFragment {
            val f = OtherFileBrowserFragment()
            f.arguments = bundleOf(
                "data" to filePreviewModel,
                "shareFid" to shareFid,
                "fromUid" to fromUid,
                "path" to localPath,
                "isLocal" to local
            )
            return f
        }

        /**
         * The bundle is used as given, so it needs the same keys; without them fileModel stays
         * null and isLocal reads as false.
         */
        fun newInstance(bundle: Bundle?): OtherFileBrowserFragment {
            val f = OtherFileBrowserFragment()
            f.arguments = bundle
            return f
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentOtherFileBrowserBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Two branches: when isLocal is true and is_music_list is -1, name and size come from the file
     * at "path"; otherwise they come from fileModel, and the local flag for the name label is
     * looked up off the main thread.
     */
    private fun initData() {
        fileModel = arguments?.getParcelable("data")
        // Missing ids become empty strings, so later code that falls back to these fields passes
        // "" rather than null.
        shareFid = arguments?.getString("shareFid") ?: ""
        fromUid = arguments?.getString("fromUid") ?: ""
        if (arguments?.getBoolean("isLocal", false) == true && fileModel?.is_music_list == -1) {
            val path = arguments?.getString("path") ?: ""
            val file = File(path)
            CommonUtils.setFileNameTextView(
                context,
                binding.tvFileName,
                16,
                R.color.main_text_color,
                file.name,
                true
            )
            binding.tvFileName.text = file.name
            binding.tvSize.text = FileUtils.byte2FitMemorySize(file.length())
            GlideUtils.load(context, CommonUtils.getFileIcon(file.name, ""), binding.ivIcon)
        } else {
            val fileName = fileModel?.file_name
            // The download and offline lookups run on the IO dispatcher, and only the label update
            // switches back to Main.
            lifecycleScope.launch(Dispatchers.IO) {
                val downloadLists =
                    DownloadFileHelper.getInstance().findDownloadByFid(fileModel?.fid)
                val downloadFile = downloadLists.firstOrNull()
                val offlineFile =
                    OfflineFileHelper.getInstance().findOfflineFileByUidFid(fileModel?.fid)
                withContext(Dispatchers.Main) {
                    // The name is marked local only when an offline record exists and the first
                    // download record has status 1; with no download record, firstOrNull gives
                    // null and the flag is false.
                    val isLocal =
                        offlineFile != null && downloadFile != null && downloadFile.status == 1
                    CommonUtils.setFileNameTextView(
                        context,
                        binding.tvFileName,
                        16,
                        R.color.main_text_color,
                        fileName,
                        isLocal
                    )
                }
            }
            // A null file_size is formatted as 0.
            binding.tvSize.text = FileUtils.byte2FitMemorySize(fileModel?.file_size ?: 0)
            val thumb = fileModel?.thumb
            // A null or blank thumb falls back to an icon chosen from the file name, with a null
            // name treated as "".
            if (thumb.isNullOrBlank()) GlideUtils.load(
                context,
                CommonUtils.getFileIcon(fileName ?: "", ""),
                binding.ivIcon
            )
            else GlideUtils.load(context, thumb, binding.ivIcon)
        }
    }

    private fun initListener() {
        // The choice is made at click time: a local path opens by its extension, an is_music_list
        // other than -1 is handed to FileOpenUtils with the child fragment manager, and anything
        // else is downloaded on the first click and reopened from the cache afterwards.
        binding.tvOpen.setOnClickListener {
            val isLocal = arguments?.getBoolean("isLocal", false) == true
            if (isLocal && fileModel?.is_music_list == -1) {
                val path = arguments?.getString("path") ?: ""
                val extension = FileUtils.getFileExtension(path)
                // Both epub and mobi go to the reader, which takes its ids from fileModel rather
                // than from the path; every other extension goes to OpenFileUtils.
                if ("epub".equals(extension, ignoreCase = true)) {
                    context?.startReadActivity()

                } else if ("mobi".equals(extension, ignoreCase = true)) {
                    context?.startReadActivity()
                } else {
                    OpenFileUtils.openFile(context, File(path))
                }
            } else {
                if (fileModel?.is_music_list != -1) {
                    val shareFid = this.shareFid
                    val fromUid = this.fromUid
                    val manager = childFragmentManager
                    FileOpenUtils.openFile(
                        context,
                        fileModel,
                        shareFid,
                        fromUid,
                        fragmentManager = manager
                    )
                } else {
                    // Repeated taps cannot start a second request while one runs, because
                    // onSubscribe disables the button until showOpenButton runs.
                    if (!isDownloadComplete) {
                        getDownloadUrl()
                    } else {
                        // Only mobi goes to the reader here; every other type, epub included, is
                        // opened through OpenFileUtils.
                        val extension = FileUtils.getFileExtension(downloadedFile)
                        if ("mobi".equals(extension, ignoreCase = true)) {
                            context?.startReadActivity()
                        } else OpenFileUtils.openFile(context, downloadedFile!!)
                    }
                }
            }
        }
    }

    /**
     * Tries three things in order: a file that already exists at localPath/file_name opens at
     * once, a blank fid from getRealFid stops with a toast, and otherwise a download URL is
     * requested.
     */
    private fun getDownloadUrl() {
        val localPath = fileModel?.localPath
        if (!localPath.isNullOrBlank()) {
            val fileName = fileModel?.file_name ?: ""
            val file = File(localPath, fileName)
            if (file.exists()) {
                OpenFileUtils.openFile(context, file)
                return
            }
        }
        val fid = CommonUtils.getRealFid(fileModel?.fid, fileModel?.fid_org) ?: ""
        if (fid.isBlank()) {
            ToastUtils.showShort("Open failed:fid is empty")
            return
        }
        // For example, fid_org "0" gives Pair(shareFid ?: "", fromUid ?: ""), while fid_org "123"
        // with from_uid "9" gives Pair("123", "9").
        val (shareFid, fromUid) = if (fileModel?.fid_org == "0" || fileModel?.fid_org.isNullOrBlank()) {
            Pair(shareFid ?: "", fromUid ?: "")
        } else {
            Pair(fileModel?.fid_org ?: "", fileModel?.from_uid ?: "")
        }
        // Requests a URL for this single fid; an empty list or an error re-enables the button, and
        // on success only the first entry is passed to doDownload.
        Api.fileDownloadUrl(arrayListOf(fid), "", shareFid, fromUid)
            .request()
            .compose(
                RxUtils.rxTranslate2List(
                    DownloadUrl::class.java
                )
            )
            .transform(this)
            .subscribeTo(
                onSubscribe = {
                    binding.tvOpen.alpha = 0.5f
                    binding.tvOpen.isEnabled = false
                    binding.tvOpen.text = "Opening..."
                },
                onSuccess = {
                    if (it.isEmpty()) {
                        showOpenButton()
                        return@subscribeTo
                    }
                    val downloadUrl =
                        com.soltetec.diskpanda.utils.CommonUtils.getDownloadUrl(
                            it[0]
                        )
                    val path = it[0].path
                    doDownload(downloadUrl, path ?: "", it[0].file_name ?: "")
                },
                onError = {
                    ToastUtils.showShort("Open failed:${it.message}")
                    showOpenButton()
                }
            )
    }

    /** The Open button, enabled again after a request or download that has ended. */
    private fun showOpenButton() {
        binding.tvOpen.isEnabled = true
        binding.tvOpen.alpha = 1f
        binding.tvOpen.text = "Open"
    }

    /**
     * Saves to DOWNLOAD_CACHE/<path with every dot removed>/fileName, so path "a/b.c" becomes
     * "<cache>/a/bc"; progress callbacks come at most every 500 ms, and setPassIfAlreadyCompleted
     * lets a file that was already finished end as completed without being fetched again.
     */
    private fun doDownload(url: String?, path: String, fileName: String) {
        if (url.isNullOrBlank()) {
            ToastUtils.showShort("Open failed:download url is empty")
            showOpenButton()
            return
        }
        downloadTask = DownloadTask.Builder(
            url,
            "${Constant.DOWNLOAD_CACHE}/${path.replace(".", "")}",
            fileName
        )
            .setMinIntervalMillisCallbackProcess(500)
            .setPassIfAlreadyCompleted(true)
            .build()
        // Of the listener callbacks, only infoReady, progress and taskEnd do work; the empty
        // overrides are required by DownloadListener4.
        downloadTask?.enqueue(object : DownloadListener4() {
            override fun connectStart(
                task: DownloadTask,
                blockIndex: Int,
                requestHeaderFields: MutableMap<String, MutableList<String>>,
            ) {
            }

            override fun infoReady(
                task: DownloadTask?,
                info: BreakpointInfo,
                fromBreakpoint: Boolean,
                model: Listener4Assist.Listener4Model,
            ) {
                // Kept so that progress skips updates while the total length is still 0 or
                // unknown.
                totalLength = info.totalLength
                binding.progress.progressMax = info.totalLength.toFloat()
                binding.flProgress.visible()
            }

            override fun taskStart(task: DownloadTask) {
            }

            override fun connectEnd(
                task: DownloadTask,
                blockIndex: Int,
                responseCode: Int,
                responseHeaderFields: MutableMap<String, MutableList<String>>,
            ) {
            }

            override fun progressBlock(
                task: DownloadTask?,
                blockIndex: Int,
                currentBlockOffset: Long,
            ) {
            }

            override fun blockEnd(task: DownloadTask?, blockIndex: Int, info: BlockInfo?) {
            }

            // Belongs to the anonymous listener, so each download has its own copy, written by
            // infoReady and read by progress.
            private var totalLength: Long = 0

            override fun progress(task: DownloadTask?, currentOffset: Long) {
                if (totalLength != 0L) {
                    binding.progress.progress = currentOffset.toFloat()
                }
            }

            override fun taskEnd(
                task: DownloadTask?,
                cause: EndCause?,
                realCause: Exception?,
                model: Listener4Assist.Listener4Model,
            ) {
                // The listener can still fire after the view is torn down; this check stops UI
                // updates in that case.
                if (this@OtherFileBrowserFragment.view != null) {
                    showOpenButton()
                    binding.flProgress.gone()
                }
                // A CANCELED end, such as the one from onDestroy, is silent; any other cause that
                // is not COMPLETED shows realCause's message.
                if (cause == EndCause.COMPLETED) {
                    if (task == null || task.file == null) {
                        ToastUtils.showShort("Open failed:file is null")
                        return
                    }
                    // Recording the file here makes the next click reopen downloadedFile instead
                    // of requesting a URL again.
                    isDownloadComplete = true
                    downloadedFile = task.file
                    val s = FileUtils.getFileExtension(downloadedFile)
                    if ("mobi".equals(s, ignoreCase = true)) {
                        context?.startReadActivity()
                    } else OpenFileUtils.openFile(context, task.file!!)
                } else if (cause != EndCause.CANCELED) {
                    ToastUtils.showShort("Open failed:${realCause?.message}")
                }
            }
        })
    }

    /**
     * initData runs before initListener, so fileModel and the ids are already set by the time a
     * click can read them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initListener()
    }

    override fun onDestroy() {
        // cancel ends the task with CANCELED, which taskEnd reports without a toast.
        downloadTask?.let {
            it.cancel()
            // Drop the unfinished download together with its breakpoint data
            if (!StatusUtil.isCompleted(it)) {
                OkDownload.with().breakpointStore().remove(it.id)
                it.file?.delete()
            }
        }
        super.onDestroy()
    }

    // Opens the book in the reader, resuming from the saved page and offset.
    private fun Context.startReadActivity() {
        // Requires fileModel to be non-null, since the !! throws otherwise.
        fileModel!!.let {
            // The share id uses the same "0"/blank fallback as getDownloadUrl, while the uid
            // checks from_uid on its own; the progress string is split on commas, so "12,0.35"
            // gives 12 and 0.35, and a null string gives 0 and 0.0.
            ReadActivity.start(
                this,
                it.oss_fid ?: "",
                it.parent_id ?: "",
                it.fid ?: "",
                if (fileModel?.fid_org == "0" || fileModel?.fid_org.isNullOrBlank()) shareFid
                    ?: "" else fileModel?.fid_org ?: "",
                if (fileModel?.from_uid == "0" || fileModel?.from_uid.isNullOrBlank()) fromUid
                    ?: "" else fileModel?.from_uid ?: "",
                it.update_time,
                it.book_progress?.progress?.split(",").let { if ((it?.size ?: 0) > 0) it!![0].toInt() else 0 },
                it.book_progress?.progress?.split(",").let { if ((it?.size ?: 0) > 1) it!![1].toDouble() else 0.0 },
                it.epub,
                it.third_data,
                FileUtils.getFileNameNoExtension(it.file_name),
                true
            )
        }
    }
}
