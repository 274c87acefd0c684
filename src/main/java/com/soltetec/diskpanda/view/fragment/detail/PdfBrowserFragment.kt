/*
 * Shows a PDF file and remembers the reader's page across sessions. initData runs from
 * onViewCreated and picks the source: a local path from the arguments, the model's cached
 * localPath, or a download. A download first resolves the file and parent share info, then goes
 * through AppUtils.fileDownload and OkDownload, and opens the file in taskEnd. loadPdf and
 * onFragmentResume rebuild a PDFView at the page stored in the local progress table, keyed by fid
 * and oriUid. onFragmentPause submits the current page to the server and writes it to that table.
 */
package com.soltetec.diskpanda.view.fragment.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.breakpoint.BlockInfo
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.listener.DownloadListener4
import com.liulishuo.okdownload.core.listener.assist.Listener4Assist
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource
import com.soltetec.diskpanda.databinding.FragmentPdfBrowserBinding
import com.soltetec.diskpanda.db.appDb
import com.soltetec.diskpanda.core.database.model.VideoPlayProgress
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.listener.FileCheckPermissionListener
import com.soltetec.diskpanda.listener.LoadView
import com.soltetec.diskpanda.livedata.FileCollectChangeLiveData
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.AppUtils
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.Constant
import com.soltetec.diskpanda.utils.UploadThumbUtils
import com.soltetec.diskpanda.utils.colorInt
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.getUsefulFid
import com.soltetec.diskpanda.utils.getUsefulUid
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.idEmpty
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Of the LoadView callbacks, only showLoadingView and hideLoadingView do anything; both just
 * toggle binding.progressBar.
 */
@AndroidEntryPoint
class PdfBrowserFragment : Hilt_PdfBrowserFragment(),LoadView {
    private lateinit var binding: FragmentPdfBrowserBinding
    /**
     * Set by loadPdf; while null, onFragmentResume does nothing because no PDF has been opened
     * yet.
     */
    private var file: File?=null
    /**
     * initData defaults shareFid and fromUid to "", and saveProgress sends blank values as null
     * parameters.
     */
    private var shareFid: String? = null
    private var fromUid: String? = null
    /**
     * Replaced with a new PDFView on each load and each resume; onFragmentPause reads the page
     * position from whichever instance is current.
     */
    private var pdfView: PDFView?=null

    @Inject
    lateinit var fileCommonDataSource: FileCommonDataSource

    /**
     * Cancelled in onDestroyView; taskEnd then sees EndCause.CANCELED and shows no error toast.
     */
    private var downloadTask: DownloadTask? = null
    private var fileModel: FilePreviewModel? = null

    companion object {
        /**
         * These bundle keys must match the ones initData reads: "data", "shareFid", "fromUid",
         * "path" and "isLocal".
         */
        fun newInstance(
            filePreviewModel: FilePreviewModel,
            shareFid: String?,
            fromUid: String?,
            localPath: String?,
            local: Boolean
        ) = PdfBrowserFragment().apply {
            arguments = bundleOf(
                "data" to filePreviewModel,
                "shareFid" to shareFid,
                "fromUid" to fromUid,
                "path" to localPath,
                "isLocal" to local
            )
        }

        /**
         * Uses the bundle as given, so a caller must supply the same keys the other factory
         * writes.
         */
        fun newInstance(
            bundle: Bundle?
        ) = PdfBrowserFragment().apply {
            arguments = bundle
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so the LoadView callbacks and download listeners need the view to
        // exist when they run.
        binding = FragmentPdfBrowserBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun showErrorPage() {

    }

    override fun showLoadingView() {
        binding.progressBar.visible()
    }

    override fun hideLoadingView() {
        binding.progressBar.gone()
    }

    override fun showLoadingPage() {

    }

    override fun hideLoadingPage() {

    }

    /**
     * Returns silently when there is no model. Otherwise it fetches file info off the main thread
     * and calls AppUtils.fileDownload on Main. That call reports download URLs to the listener
     * below, which hands the first one to doDownload.
     */
    private fun getDownloadUrl() {
        val fileModel = this.fileModel ?: return
        execute {
            // A model with a null fid is looked up with an empty id.
            val fileInfo = fileCommonDataSource.getFileAndParentInfo(fileModel.fid ?: "")
            withContext(Dispatchers.Main) {
                // Files without an original fid take the owner from the parent share
                AppUtils.fileDownload(
                    context, this@PdfBrowserFragment, this@PdfBrowserFragment,
                    fileInfo.currFileInfo.getUsefulFid(),
                    if (fileModel.fid_org.idEmpty()) fileInfo.parentShareFileInfo?.getUsefulFid() else fileModel.fid_org,
                    if (fileModel.fid_org.idEmpty()) fileInfo.parentShareFileInfo?.getUsefulUid() else fileInfo.currFileInfo.from_uid,
                    0,
                    fileModel.path,
                    fileModel.file_name,
                    object : FileCheckPermissionListener {
                        override fun checkFilePermission(downloadUrlList: ArrayList<DownloadUrl>) {
                            // Only the first returned URL is used, and an empty list leaves the
                            // screen as it is.
                            if (downloadUrlList.isNotEmpty()) {
                                val fileUrl =
                                    CommonUtils.getDownloadUrl(downloadUrlList[0])
                                val path = downloadUrlList[0].path
                                doDownload(
                                    fileUrl,
                                    path ?: "",
                                    downloadUrlList[0].file_name ?: ""
                                )
                            }
                        }
                    })
            }
        }.onStart {
            // onStart shows the progress bar, onFinally hides it after the block ends, and onError
            // toasts the exception message.
            showLoadingView()
        }.onFinally {
            hideLoadingView()
        }.onError {
            ToastUtils.showShort("Load failed:" + it.message)
        }
    }

    /**
     * Must run after the view exists, because the observer below is bound to viewLifecycleOwner.
     */
    private fun initData(){
        fileModel = arguments?.getParcelable("data")
        shareFid = arguments?.getString("shareFid") ?: ""
        fromUid = arguments?.getString("fromUid") ?: ""
        // A local open takes the "path" argument; a missing path is turned into an empty-named
        // File.
        if (arguments?.getBoolean("isLocal", false) == true) {
            loadPdf(File(arguments?.getString("path") ?: ""))
        } else {
            // A blank localPath means there is no cached copy, so the file is downloaded;
            // otherwise file_name is opened inside the localPath directory.
            if (fileModel?.localPath.isNullOrBlank()) {
                getDownloadUrl()
            }else{
                loadPdf(File(fileModel?.localPath ?: "", fileModel?.file_name ?: ""))
            }
        }

        // Toggle the local collect state when this file's collect state changes elsewhere
        FileCollectChangeLiveData.get().observe(viewLifecycleOwner) {
            // The LiveData carries the fid whose collect state changed. A match flips is_collect,
            // and any value other than 1 becomes 1.
            if (it == fileModel?.fid) {
                fileModel?.apply {
                    if (is_collect == 1) {
                        is_collect = 0
                    } else {
                        is_collect = 1
                    }
                }
            }
        }
    }

    /**
     * A blank URL stops with a toast. Otherwise it downloads into a per-file cache folder and
     * opens the result from taskEnd.
     */
    private fun doDownload(url: String?, path: String, fileNames: String) {
        if (url.isNullOrBlank()) {
            ToastUtils.showShort("Open failed:download url is empty")
            return
        }
        // The folder is the path with its last extension removed. For example, "docs/a.pdf" gives
        // DOWNLOAD_CACHE + "/docs/a". A path with no dot yields "", so the folder is
        // DOWNLOAD_CACHE + "/".
        val savePath = Constant.DOWNLOAD_CACHE + "/" + path.substringBeforeLast(".", "")
        var totalLength = 0L
        // Progress callbacks come at most every 500 ms. setPassIfAlreadyCompleted lets a file
        // already fully downloaded end as completed without fetching it again.
        downloadTask = DownloadTask.Builder(
            url,
            savePath,
            fileNames
        )
            .setMinIntervalMillisCallbackProcess(500)
            .setPassIfAlreadyCompleted(true)
            .build()
        downloadTask?.enqueue(object : DownloadListener4() {
            override fun taskStart(task: DownloadTask) {

            }

            override fun connectStart(
                task: DownloadTask,
                blockIndex: Int,
                requestHeaderFields: MutableMap<String, MutableList<String>>
            ) {
            }

            override fun connectEnd(
                task: DownloadTask,
                blockIndex: Int,
                responseCode: Int,
                responseHeaderFields: MutableMap<String, MutableList<String>>
            ) {
            }

            override fun infoReady(
                task: DownloadTask,
                info: BreakpointInfo,
                fromBreakpoint: Boolean,
                model: Listener4Assist.Listener4Model
            ) {
                // The full length becomes the bar's max, so progress below fills the bar in bytes.
                totalLength = info.totalLength
                binding.progressBar.max = totalLength.toInt()
            }

            override fun progressBlock(
                task: DownloadTask,
                blockIndex: Int,
                currentBlockOffset: Long
            ) {
            }

            override fun progress(task: DownloadTask, currentOffset: Long) {
                // Each progress update is posted to Main through lifecycleScope, so it is tied to
                // the fragment's lifecycle.
                lifecycleScope.launch(Dispatchers.Main) {
                    binding.progressBar.progress = currentOffset.toInt()
                }
            }

            override fun blockEnd(task: DownloadTask, blockIndex: Int, info: BlockInfo?) {
            }

            override fun taskEnd(
                task: DownloadTask?,
                cause: EndCause,
                realCause: Exception?,
                model: Listener4Assist.Listener4Model
            ) {
                // On success, a downloaded file is used to upload a thumbnail when the model has
                // none, and then the PDF is opened.
                if (cause == EndCause.COMPLETED) {
                    binding.progressBar?.gone()
                    if (task?.file!=null) {
                        if (fileModel?.thumb.isNullOrBlank()) {
                            task?.file?.let {
                                UploadThumbUtils.uploadThumb(
                                    this@PdfBrowserFragment,
                                    fileModel?.fid, shareFid,
                                    it
                                )
                            }

                        }
                    }
                    task?.file?.let { loadPdf(it) } ?: ToastUtils.showShort("Open failed:file is null")
                } else {
                    binding.progressBar.gone()
                    // Cancellation, as from onDestroyView, ends quietly; other failures toast the
                    // underlying cause.
                    if (cause != EndCause.CANCELED) {
                        ToastUtils.showShort("Load failed:" + realCause?.message)
                    }
                }
            }
        })
    }

    /**
     * Stops when the fragment has no context.
     */
    private fun loadPdf(file: File) {
        if (context == null){
            return
        }
        this.file = file
        val videoPlayProgress = appDb.videoPlayProgressDao.getByFidUid(fileModel?.fid ?: "",
            UserDataHelper.getInstance().oriUid)
        // The stored progress is a 1-based page, while defaultPage takes a 0-based index. For
        // example, stored 5 opens index 4. No record counts as 1, giving 0, and a stored 0 is
        // clamped to 0.
        var currentPage = ((videoPlayProgress?.progress ?: 1L) - 1).coerceAtLeast(0L)
        pdfView = PDFView(context, null)
        pdfView?.setBackgroundColor(colorInt(context,R.color.mainColor))
        // Added at index 0, so it sits behind children the container already holds.
        binding.flContainer.addView(pdfView, 0)
        pdfView?.fromFile(file)
            ?.defaultPage(currentPage.toInt())
            ?.enableAnnotationRendering(true)
            ?.scrollHandle(DefaultScrollHandle(context))
            ?.pageFitPolicy(FitPolicy.WIDTH)
            ?.load()

    }

    /**
     * Sends progress as "page,progress,totalPage"; for example page 3 of 10 with 0.00 is sent as
     * "3,0.0,10". Both result callbacks are empty, so the outcome is ignored.
     */
    private fun saveProgress(page: Int, progress: Double, totalPage: Int,fid:String,shareFid:String,fromUid:String) {
        HttpRequest
                .post("epub/progress_submit")
                .param("progress", "$page,$progress,$totalPage")
                .param("fid",fid)
                .param("share_fid",shareFid.ifBlank { null })
                .param("from_uid",fromUid.ifBlank { null })
                .asRequest()
                .compose(RxUtils.rxTranslateMsg())
            .subscribeTo(
            onNext = {
            },
            onError = {
            },)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    override fun onDestroyView() {
        // Cancelled before the view goes away, so the download stops with the view.
        downloadTask?.cancel()
        super.onDestroyView()
    }

    /**
     * Re-renders only after a PDF was opened. It reads the stored page the same way loadPdf does,
     * converted with toInt, and opens that page.
     */
    override fun onFragmentResume() {
        super.onFragmentResume()
        if (file != null){
            val videoPlayProgress = appDb.videoPlayProgressDao.getByFidUid(fileModel?.fid ?: "",
                UserDataHelper.getInstance().oriUid)
            var currentPage = ((videoPlayProgress?.progress?.toInt() ?: 1) - 1).coerceAtLeast(0)
            pdfView = PDFView(context, null)
            pdfView?.setBackgroundColor(colorInt(context,R.color.mainColor))
            // Removes the previous PDFView and every other child of the container before the new
            // view is appended at the end.
            binding.flContainer.removeAllViews()
            pdfView?.fromFile(file)
                ?.defaultPage(0)
                ?.enableAnnotationRendering(true)
                ?.scrollHandle(DefaultScrollHandle(context))
                ?.pageFitPolicy(FitPolicy.WIDTH)
                ?.defaultPage(currentPage)
                ?.load()
            binding.flContainer.addView(pdfView)
        }
    }

    override fun onFragmentPause() {
        super.onFragmentPause()
        pdfView?.let {
            // PDFView pages are 0-based, so adding 1 stores a 1-based page that loadPdf's minus
            // one turns back into the same index. For example, index 4 is saved as 5 and reopens
            // at 4.
            val currentPage = it.currentPage + 1
            val pageCount = it.pageCount
            saveProgress(
                currentPage,
                0.00,
                pageCount,
                fileModel?.getUsefulFid() ?: "",
                shareFid ?: "",
                fromUid ?: ""
            )
            // Store the last read page locally, updating an existing record or creating one
            lifecycleScope.launch(Dispatchers.IO) {
                val cacheVideoPlayProgress =
                    appDb.videoPlayProgressDao.getByFidUid(
                        fileModel?.fid ?: "",
                        UserDataHelper.getInstance().oriUid
                    )
                // apply returns the existing record, so insert runs only when no row exists for
                // this fid and uid.
                cacheVideoPlayProgress?.apply {
                    progress = currentPage.toLong()
                    lastTime = System.currentTimeMillis()
                    appDb.videoPlayProgressDao.update(this)
                } ?: appDb.videoPlayProgressDao.insert(VideoPlayProgress().apply {
                    progress = currentPage.toLong()
                    fid = fileModel?.fid ?: ""
                    uid = UserDataHelper.getInstance().oriUid
                    lastTime = System.currentTimeMillis()
                })
            }
        }
    }
}
