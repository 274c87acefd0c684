/*
 * Shows a file in an AgentWeb-hosted WebView placed in binding.frameLayout, taking the file from
 * one of three sources: a local path flagged in the arguments, the model's localPath, or a remote
 * copy. For the remote case, control runs onViewCreated, initData, getUrl, doDownload and then the
 * download listener's taskEnd, which loads the finished file. previewWeb and downloadTask are
 * shared by these steps and released in onDestroy. binding must be inflated in onCreateView before
 * initData runs, because every branch attaches the WebView to it or toggles its progress bar.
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
import com.soltetec.diskpanda.base.BaseLazyFragment
import com.soltetec.diskpanda.databinding.FragmentFileWebPreviewBinding
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.Constant
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.transform
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import java.io.File

class FileWebPreviewFragment : BaseLazyFragment() {
    private lateinit var binding: FragmentFileWebPreviewBinding

    private var fileModel: FilePreviewModel? = null
    private var shareFid: String? = null
    private var fromUid: String? = null

    /**
     * Each loading path assigns the most recently created AgentWeb here, so onDestroy can destroy
     * its WebView.
     */
    private var previewWeb: AgentWeb? = null

    // region Download

    private var downloadTask: DownloadTask? = null

    // endregion

    private fun initData() {
        // readArgs
        fileModel = arguments?.getParcelable("data")
        // A missing argument becomes "" rather than null, so getUrl's fallback passes an empty
        // string to the API.
        shareFid = arguments?.getString("shareFid").orEmpty()
        fromUid = arguments?.getString("fromUid").orEmpty()

        // A missing "isLocal" reads as false. When it is true, the "path" argument is loaded
        // directly and the fileModel branches are skipped by the return.
        arguments?.getBoolean("isLocal", false)?.let {
            if (it) {
                val path = arguments?.getString("path").orEmpty()
                val setAgentWebBuilder = AgentWeb.with(this)
                val agentWeb = setAgentWebBuilder
                    .setAgentWebParent(binding.frameLayout, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                    .useDefaultIndicator()
                    .createAgentWeb()
                    .ready()
                previewWeb = agentWeb.go("file://${File(path).path}")
                return
            }
        }

        // This is a plain let, not ?.let, so the block also runs for a null model. In that case
        // localPath is blank and fid_org is null, so it ends in getUrl(null), which sends "".
        fileModel.let {
            if (!it?.localPath.isNullOrBlank()) {
                val setAgentWebBuilder = AgentWeb.with(this)
                val agentWeb = setAgentWebBuilder
                    .setAgentWebParent(binding.frameLayout, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                    .useDefaultIndicator()
                    .createAgentWeb()
                    .ready()
                previewWeb = agentWeb.go("file://${File(it?.localPath.orEmpty(),fileModel?.file_name.orEmpty()).path}")
            } else {
                // A fid_org of "0" or blank means the model's own fid is requested. For example,
                // fid_org "0" with fid "123" calls getUrl("123"), while fid_org "77" calls
                // getUrl("77").
                if (it?.fid_org == "0" || it?.fid_org.isNullOrBlank()) {
                    getUrl(it?.fid)
                } else {
                    getUrl(it?.fid_org)
                }
            }
        }
        
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentFileWebPreviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The WebView is destroyed before the reference is dropped. An unfinished download is
     * cancelled, and its breakpoint record and partial file are removed so nothing resumes from
     * them. A completed file stays in the cache.
     */
    override fun onDestroy() {
        previewWeb?.webView?.destroy()
        previewWeb = null
        downloadTask?.let {
            it.cancel()
            if (!StatusUtil.isCompleted(it)) {
                OkDownload.with().breakpointStore().remove(it.id)
                it.file?.delete()
            }
        }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs only once the view exists, since every branch needs binding.
        initData()
    }

    // region Internal

    private fun doDownload(url: String?, path: String, fileName: String?) {
        // With no URL, no task is created and the spinner is hidden.
        if (url.isNullOrBlank()) {
            binding.progressBar.visibility = View.GONE
            ToastUtils.showShort("Open failed:download url is empty")
            return
        }

        // The folder is DOWNLOAD_CACHE plus the server path with every dot removed, so "docs/v1.2"
        // becomes "<cache>/docs/v12". With setPassIfAlreadyCompleted, a file already finished at
        // that location is reported complete without fetching it again.
        val builder = DownloadTask.Builder(url, "${Constant.DOWNLOAD_CACHE}/${path.replace(".", "")}", fileName)
            .setMinIntervalMillisCallbackProcess(500)
            .setPassIfAlreadyCompleted(true)
            .build()
        // The task is kept so onDestroy can cancel it and clean up its partial data.
        downloadTask = builder
        // Only taskEnd acts; the other callbacks are required overrides and are left empty.
        builder.enqueue(object : DownloadListener4() {
            override fun taskStart(task: DownloadTask) {
            }

            override fun connectStart(task: DownloadTask, blockIndex: Int, requestHeaderFields: MutableMap<String, MutableList<String>>) {
            }

            override fun connectEnd(task: DownloadTask, blockIndex: Int, responseCode: Int, responseHeaderFields: MutableMap<String, MutableList<String>>) {
            }

            override fun infoReady(task: DownloadTask?, info: BreakpointInfo, fromBreakpoint: Boolean, model: Listener4Assist.Listener4Model) {
            }

            override fun progressBlock(task: DownloadTask?, blockIndex: Int, currentBlockOffset: Long) {
            }

            override fun progress(task: DownloadTask?, currentOffset: Long) {
            }

            override fun blockEnd(task: DownloadTask?, blockIndex: Int, info: BlockInfo?) {
            }

            // The spinner is hidden for every outcome. COMPLETED with a file builds a fresh
            // AgentWeb and loads that file. CANCELED, as caused by onDestroy, stays silent, and
            // any other cause shows the underlying exception's message.
            override fun taskEnd(task: DownloadTask?, cause: EndCause?, realCause: Exception?, model: Listener4Assist.Listener4Model) {
                if (binding.progressBar != null) {
                    binding.progressBar.visibility = View.GONE
                    if (cause === EndCause.COMPLETED) {
                        if (task != null && task.file != null) {
                            // This is qualified because a plain this would refer to the listener
                            // object.
                            val setAgentWebBuilder = AgentWeb.with(this@FileWebPreviewFragment)
                            val agentWeb = setAgentWebBuilder
                                .setAgentWebParent(binding.frameLayout, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                                .useDefaultIndicator()
                                .createAgentWeb()
                                .ready()
                            previewWeb = agentWeb.go("file://${task.file?.path}")
                        } else {
                            ToastUtils.showShort("Open failed:file is null")
                        }
                    } else {
                        if (cause !== EndCause.CANCELED) {
                            ToastUtils.showShort("Open failed:${realCause?.message}")
                        }
                    }
                }
            }
        })
    }

    private fun getUrl(fid: String?) {
        val postData: FilePreviewModel? = fileModel
        // When the model has no real fid_org, or is null, the fragment's own shareFid and fromUid
        // are sent. Otherwise the model's fid_org and from_uid are used. The !! is reached only
        // when fid_org is non-blank, which requires a non-null model.
        val fidOrg = if (postData?.fid_org == "0" || postData?.fid_org.isNullOrBlank()) shareFid else postData!!.fid_org
        val fromUid = if (postData?.fid_org == "0" || postData?.fid_org.isNullOrBlank()) this.fromUid else postData!!.from_uid

        // The response is converted into a list of DownloadUrl. onSubscribe shows the spinner, and
        // onError hides it and shows a toast.
        Api.fileDownloadUrl(arrayListOf(fid.orEmpty()), "", fidOrg.orEmpty(), fromUid.orEmpty())
            .request()
            .compose(RxUtils.rxTranslate2List(DownloadUrl::class.java))
            .transform(this)
            .subscribeTo(
                onError = {
                    binding.progressBar.visibility = View.GONE
                    ToastUtils.showShort("Load failed:${it.message}")
                },
                onSubscribe = {
                    binding.progressBar.visible()
                },
                onSuccess = { urls ->
                    if (urls.isNotEmpty()) {
                        // Only the first returned entry is used; an empty list just hides the
                        // spinner.
                        val url = CommonUtils.getDownloadUrl(urls[0])
                        val path = urls[0].path
                        doDownload(url, path.orEmpty(), urls[0].file_name)
                    } else {
                        binding.progressBar.visibility = View.GONE
                    }
                }
            )
    }

    // endregion

    // region Factory

    companion object {
        // @formatter:off
        fun newInstance(filePreviewModel: FilePreviewModel, shareFid: String?, fromUid: String?, localPath: String?, local: Boolean) = FileWebPreviewFragment().apply { arguments = bundleOf("data" to filePreviewModel, "shareFid" to shareFid, "fromUid" to fromUid, "path" to localPath, "isLocal" to local) }
        /**
         * The bundle is used as given. initData reads the keys "data", "shareFid", "fromUid",
         * "path" and "isLocal", as written by the other factory.
         */
        fun newInstance(bundle: Bundle?) = FileWebPreviewFragment().apply { arguments = bundle }
        // @formatter:on
    }

    // endregion
}
