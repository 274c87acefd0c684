/*
 * Shows a Word document as HTML inside an embedded web view. The fragment arguments pick where the
 * document comes from: an explicit local path, a cached copy named by the model's localPath and
 * file_name, or a download URL fetched from the API. A fetched URL is then downloaded with
 * OkDownload into Constant.DOWNLOAD_CACHE. Every route ends in openDoc, which converts the file to
 * an .html file with WordUtils and loads it through AgentWeb into binding.frameLayout. The running
 * download task is kept in a field so that onDestroy can cancel it and discard partial data.
 */
package com.soltetec.diskpanda.view.fragment.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.os.bundleOf

import com.just.agentweb.AgentWeb
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.OkDownload
import com.liulishuo.okdownload.StatusUtil
import com.liulishuo.okdownload.core.breakpoint.BlockInfo
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.listener.DownloadListener4
import com.liulishuo.okdownload.core.listener.assist.Listener4Assist
import com.shy.poi.word2html.BasicSet
import com.shy.poi.word2html.WordUtils
import com.soltetec.diskpanda.base.BaseLazyFragment
import com.soltetec.diskpanda.databinding.FragmentFileWebPreviewBinding
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.Constant
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.utils.transform
import com.soltetec.diskpanda.utils.visible

import io.reactivex.Observable

import java.io.File

/**
 * Preview screen for doc files; it is created through the companion newInstance methods, which
 * fill the argument bundle read in initData.
 */
class FileDocPreviewFragment : BaseLazyFragment() {

    private lateinit var binding: FragmentFileWebPreviewBinding

    /**
     * Share identifiers from the arguments; getUrl uses them only when the model has no usable
     * fid_org.
     */
    private var shareFid: String? = null
    private var fromUid: String? = null
    private var fileModel: FilePreviewModel? = null
    /**
     * Set in doDownload and read in onDestroy to cancel the transfer and clean up an unfinished
     * one.
     */
    private var downloadTask: com.liulishuo.okdownload.DownloadTask? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFileWebPreviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    private fun initData() {
        // These keys must match the keys that newInstance puts into the bundle.
        fileModel = arguments?.getParcelable("data")
        shareFid = arguments?.getString("shareFid") ?: ""
        fromUid = arguments?.getString("fromUid") ?: ""
        // Sources are tried in order: the isLocal flag with "path", then the model's cached
        // localPath, then a network download.
        if (arguments?.getBoolean("isLocal", false) == true) {
            //获取本地缓存，直接打开
            openDoc(File(arguments?.getString("path") ?: ""))
        } else if (!fileModel?.localPath.isNullOrBlank()) {
            //cache
            openDoc(File(fileModel?.localPath ?: "", fileModel?.file_name ?: ""))
        } else {
            // fid_org wins only when it is neither "0" nor blank; for example fid_org "0" with fid
            // "12" requests "12".
            val fid = when {
                fileModel?.fid_org != "0" && !fileModel?.fid_org.isNullOrBlank() -> {
                    fileModel?.fid_org
                }
                else -> {
                    fileModel?.fid
                }
            }
            getUrl(fid)
        }

        binding.tvOpen.setOnClickListener {

        }
    }

    /**
     * The condition repeats the one in initData, so the fid_org request goes with the model's
     * from_uid, and the plain fid request goes with the argument values shareFid and fromUid.
     */
    private fun getUrl(fid: String?) {
        val fidOrg: String
        val fromUid: String
        when {
            fileModel?.fid_org != "0" && !fileModel?.fid_org.isNullOrBlank() -> {
                fidOrg = fileModel?.fid_org ?: ""
                fromUid = fileModel?.from_uid ?: ""
            }
            else -> {
                fidOrg = shareFid ?: ""
                // The local val shadows the field, so "this." is needed to read the argument
                // value.
                fromUid = this.fromUid ?: ""
            }
        }
        // One fid is requested, and only the first returned DownloadUrl is used; an empty list
        // starts no download.
        Api.fileDownloadUrl(arrayListOf(fid ?: ""), "", fidOrg, fromUid).request()
            .compose(RxUtils.rxTranslate2List(DownloadUrl::class.java))
            .transform(this)
            .subscribeTo(onError = {
                ToastUtils.showShort("Load failed:" + it.message)
            }, onSubscribe = {
                binding.progressBar.visible()
            }) {
                if (it.isNotEmpty()) {
                    CommonUtils.getDownloadUrl(it[0]).apply {
                        doDownload(this, it[0].path.orEmpty(), it[0].file_name)
                    }
                }
            }
    }

    /**
     * A blank URL shows a toast and starts no task.
     */
    private fun doDownload(url: String?, path: String, name: String?) {
        if (!url.isNullOrBlank()) {
            // Dots are stripped from the server path to form the cache folder, so path "a.b/c"
            // becomes DOWNLOAD_CACHE + "/ab/c". With setPassIfAlreadyCompleted(true), a file that
            // was already completed can end the task as completed without being downloaded again.
            com.liulishuo.okdownload.DownloadTask.Builder(
                url,
                Constant.DOWNLOAD_CACHE + "/" + path.replace(".", ""),
                name
            )
                .setMinIntervalMillisCallbackProcess(500)
                .setPassIfAlreadyCompleted(true)
                .build()
                .apply {
                    // Kept before enqueue so that onDestroy can reach a task that is still
                    // running.
                    downloadTask = this
                    enqueue(object : DownloadListener4() {

                        override fun taskStart(task: com.liulishuo.okdownload.DownloadTask) {
                            binding.progressBar.visible()
                        }

                        override fun taskEnd(
                            task: com.liulishuo.okdownload.DownloadTask?,
                            cause: EndCause?,
                            realCause: Exception?,
                            model: Listener4Assist.Listener4Model
                        ) {
                            if (binding.progressBar == null) return
                            // On success the progress bar stays visible until openDoc finishes the
                            // conversion and hides it.
                            if (cause == EndCause.COMPLETED) {
                                task?.file?.let {
                                    openDoc(it)
                                } ?: ToastUtils.showShort("Open failed:file is null")
                            } else {
                                binding.progressBar.gone()
                                // Cancelling in onDestroy ends the task with CANCELED, so it shows
                                // no error toast.
                                if (cause != EndCause.CANCELED) ToastUtils.showShort("Open failed:${realCause?.message}")
                            }
                        }

                        // The remaining callbacks are empty: progress is shown only by the
                        // indeterminate bar, not by byte counts.
                        override fun infoReady(
                            task: com.liulishuo.okdownload.DownloadTask?,
                            info: BreakpointInfo,
                            fromBreakpoint: Boolean,
                            model: Listener4Assist.Listener4Model
                        ) {

                        }

                        override fun progress(
                            task: com.liulishuo.okdownload.DownloadTask?,
                            currentOffset: Long
                        ) {

                        }

                        override fun connectStart(
                            task: com.liulishuo.okdownload.DownloadTask,
                            blockIndex: Int,
                            requestHeaderFields: MutableMap<String, MutableList<String>>
                        ) {

                        }

                        override fun connectEnd(
                            task: com.liulishuo.okdownload.DownloadTask,
                            blockIndex: Int,
                            responseCode: Int,
                            responseHeaderFields: MutableMap<String, MutableList<String>>
                        ) {

                        }

                        override fun progressBlock(
                            task: com.liulishuo.okdownload.DownloadTask?,
                            blockIndex: Int,
                            currentBlockOffset: Long
                        ) {

                        }

                        override fun blockEnd(
                            task: com.liulishuo.okdownload.DownloadTask?,
                            blockIndex: Int,
                            info: BlockInfo?
                        ) {

                        }
                    })
                }
        } else ToastUtils.showShort("Open failed:download url is empty")
    }

    /**
     * 打开doc
     */
    private fun openDoc(file: File) {
        // The conversion runs inside map. Threading comes from RxUtils.rxSchedulerHelper and
        // lifecycle binding from bindLifecycleOwner. The HTML is written to DOWNLOAD_CACHE under
        // the source name without its extension, for example report.doc becomes report.html.
        Observable.just(file).map { t ->
            val mBasicSet = BasicSet(
                context, t.path,
                Constant.DOWNLOAD_CACHE, FileUtils.getFileNameNoExtension(t) + ".html"
            )
            val word2Html = WordUtils.getInstance(mBasicSet).word2html()
            // word2html returns a path string; wrapping it in a File lets the subscriber check
            // that the output exists.
            return@map File(word2Html)
        }
            .compose(RxUtils.rxSchedulerHelper())
            .`as`(RxUtils.bindLifecycleOwner(this))
            .subscribeTo(onError = {
                binding.progressBar.gone()
                ToastUtils.showShort("Open failed")
            }) {
                binding.progressBar.gone()
                // An exception or a missing output file both end with the same "Open failed" toast
                // and a hidden progress bar.
                if (it.exists()) {
                    AgentWeb.with(this)
                        .setAgentWebParent(binding.frameLayout, FrameLayout.LayoutParams(-1, -1))
                        .useDefaultIndicator()
                        .createAgentWeb()
                        .ready()
                        .go("file://" + it.path)
                } else
                    ToastUtils.showShort("Open failed")
            }
    }

    /**
     * The task is cancelled first. If it had not completed, its breakpoint record and partial file
     * are then removed, so a later preview does not find half-downloaded data.
     */
    override fun onDestroy() {
        downloadTask?.apply {
            cancel()
            if (!StatusUtil.isCompleted(this)) {
                OkDownload.with().breakpointStore().remove(id)
                file?.delete()
            }
        }
        super.onDestroy()
    }

    companion object {
        /**
         * Packs the values under the keys that initData reads: "data", "shareFid", "fromUid",
         * "path" and "isLocal".
         */
        fun newInstance(
            filePreviewModel: FilePreviewModel,
            shareFid: String?,
            fromUid: String?,
            localPath: String?,
            local: Boolean
        ): FileDocPreviewFragment {
            val bundle = bundleOf(
                "data" to filePreviewModel,
                "shareFid" to shareFid,
                "fromUid" to fromUid,
                "path" to localPath,
                "isLocal" to local
            )
            return newInstance(bundle)
        }

        /**
         * Accepts a ready-made bundle, which may be null; in that case initData falls through to
         * getUrl with a null fid.
         */
        fun newInstance(bundle: Bundle?): FileDocPreviewFragment {
            val fragment = FileDocPreviewFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
