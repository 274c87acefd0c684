/*
 * Shows the detail page for an e-book file: cover, title, author, description, word count, update
 * time, size and a start or continue reading button. initData binds the download service, reads
 * the preview model and fallback share ids from the arguments, requests book info, and subscribes
 * to reading-progress updates. Progress is kept on the model as the text
 * "chapter,percent,totalChapter". initView, the progress observer and both reader launches all
 * parse that text. A tap opens the reader at once only when the file is both recorded offline and
 * downloaded with status 1. Download events from the bound service, matched on fid or fid_org,
 * swap the button for a progress row and open the reader on completion.
 */
package com.soltetec.diskpanda.view.fragment.detail

import com.soltetec.diskpanda.livedata.observeInFragment
import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.text.Html
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseBindingFragment
import com.soltetec.diskpanda.databinding.FragmentEpubFileBinding
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.livedata.BookProgressLiveData
import com.soltetec.diskpanda.model.BookInfoResponse
import com.soltetec.diskpanda.model.BookProgress
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.service.DownloadService
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.scopeLoading
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.helper.DownloadFileHelper
import com.soltetec.diskpanda.utils.helper.OfflineFileHelper
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.view.activity.read.ReadActivity

/**
 * Must be built through newInstance, because initData force-unwraps the "data" argument and throws
 * if it is absent.
 */
class EpubFileFragment :
    BaseBindingFragment(R.layout.fragment_epub_file) {
    /**
     * Set from arguments in initData and then mutated in place by progress updates. initView, the
     * click handler and the download listener all read it, so reading it before initData throws
     * UninitializedPropertyAccessException.
     */
    lateinit var filePreviewModel: FilePreviewModel
    /**
     * Fallback id sent to the reader when the model's fid_org is blank or "0"; a missing argument
     * becomes the empty string.
     */
    lateinit var shareFid: String
    /**
     * Fallback sent to the reader when the model's from_uid is blank or "0"; a missing argument
     * becomes the empty string.
     */
    lateinit var fromUid: String
    /**
     * Stays null until onServiceConnected runs, so every use goes through a safe call.
     */
    private var downloadService: DownloadService? = null
    private var downloadBinder: DownloadService.DownloadBinder? = null
    private val binding: FragmentEpubFileBinding by viewBinding(CreateMethod.BIND)
    /**
     * Set to true as soon as bind is requested, before the connection arrives, so onDestroy
     * unbinds even if onServiceConnected never ran.
     */
    private var isBindService = false
    private var bookName: String? = null
    override fun initData() {
        //绑定服务
        DownloadService.bind(context, serviceConnection)
        isBindService = true
        // A null arguments bundle or a missing parcelable throws NullPointerException here.
        filePreviewModel = arguments?.getParcelable<FilePreviewModel>("data")!!
        shareFid = arguments?.getString("shareFid") ?: ""
        fromUid = arguments?.getString("fromUid") ?: ""
        // Loads the cover immediately and fills the text views when the request returns.
        getBookInfo()
        // Each event overwrites the model's progress and creates a BookProgress on the first
        // event. For example, chapter 3, percent 0.42 and totalChapter 1 are stored as "3,0.42,1".
        BookProgressLiveData.get().observeInFragment(this) { data ->
            if (filePreviewModel.book_progress == null) {
                val bookProgress = BookProgress()
                // Stored in seconds: it is compared with update_time and multiplied by 1000 before
                // formatAgoTime.
                bookProgress.last_time = System.currentTimeMillis() / 1000
                bookProgress.progress = "${data.chapter},${data.percent},${data.totalChapter}"
                filePreviewModel.book_progress = bookProgress
            } else {
                filePreviewModel.book_progress!!.last_time = System.currentTimeMillis() / 1000
                filePreviewModel.book_progress!!.progress =
                    "${data.chapter},${data.percent},${data.totalChapter}"
            }
            // Repeats initView's rendering so the button and dot reflect the progress just stored.
            binding.run {
                if (filePreviewModel.book_progress != null) {
                    // The dot shows when the file changed after the last read, e.g. update_time
                    // 200 against last_time 150 shows it, and 150 against 200 hides it.
                    if (filePreviewModel.update_time > filePreviewModel.book_progress!!.last_time) {
                        viewCircle.visible()
                    } else {
                        viewCircle.gone()
                    }
                    //当前阅读章节,当前阅读的滚动位置百分比,总章节数
                    val progress = filePreviewModel.book_progress!!.progress
                    val progressSplit = progress?.split(",")
                    // With fewer than three fields the button keeps its current text.
                    if (progressSplit != null && progressSplit.size >= 3) {
                        // When the third field equals 1, the second field is a fraction scaled and
                        // truncated to a whole percent, so "0.425" becomes 42. Otherwise the
                        // percent comes from TimeUtils.calPercent with the first field and this
                        // value. Non-numeric fields throw NumberFormatException.
                        val bookType = progressSplit[2].toInt()
                        val percent =
                            if (bookType == 1) (progressSplit[1].toDouble() * 100).toInt() else TimeUtils.calPercent(
                                progressSplit[0].toInt(),
                                bookType
                            )
                        // A zero percent is still shown as "Continue 1%", so a started book never
                        // reads as 0%. The comparison is against the string "0", so both branches
                        // are compared through their text form.
                        if (percent.toString() != "0") {
                            // last_time is in seconds, so it is converted to milliseconds for
                            // formatAgoTime.
                            binding.btnStart.text =
                                "Continue ${percent}%,${
                                    TimeUtils.formatAgoTime(
                                        context,
                                        filePreviewModel.book_progress!!.last_time * 1000L
                                    )
                                }"
                        } else {
                            binding.btnStart.text =
                                "Continue 1%,${
                                    TimeUtils.formatAgoTime(
                                        context,
                                        filePreviewModel.book_progress!!.last_time * 1000L
                                    )
                                }"
                        }
                    }
                } else {
                    binding.btnStart.text = "Start reading"
                }
            }
        }
    }

    /**
     * Renders the progress that arrived with the model. Unlike the observer, it returns early when
     * the progress text is missing or has fewer than three fields, leaving the layout's default
     * button text.
     */
    override fun initView() {
        binding.run {
            // update_time is in seconds and is converted to milliseconds. On success getBookInfo
            // rewrites this line with the word count appended.
            tvUpdateTime.text =
                (TimeUtils.formatTime3(filePreviewModel.update_time * 1000L) + " · " + FileUtils.byte2FitMemorySize(
                    filePreviewModel.file_size
                ))
            if (filePreviewModel.book_progress != null) {
                if (filePreviewModel.update_time > filePreviewModel.book_progress!!.last_time) {
                    viewCircle.visible()
                } else {
                    viewCircle.gone()
                }
                //当前阅读章节,当前阅读的滚动位置百分比,总章节数
                val progress = filePreviewModel.book_progress!!.progress
                val progressSplit = progress?.split(",") ?: return
                if (progressSplit.size < 3) return
                val bookType = progressSplit[2].toInt()
                val percent =
                    if (bookType == 1) (progressSplit[1].toDouble() * 100).toInt() else TimeUtils.calPercent(
                        progressSplit[0].toInt(),
                        bookType
                    )
                if (percent.toString() != "0") {
                    binding.btnStart.text =
                        "Continue ${percent}%,${
                            TimeUtils.formatAgoTime(
                                context,
                                filePreviewModel.book_progress!!.last_time * 1000L
                            )
                        }"
                } else {
                    binding.btnStart.text =
                        "Continue 1%,${
                            TimeUtils.formatAgoTime(
                                context,
                                filePreviewModel.book_progress!!.last_time * 1000L
                            )
                        }"
                }


            } else {
                binding.btnStart.text = "Start reading"
            }
        }
    }

    /**
     * Loads the thumbnail with epub_bg as the placeholder, then picks the endpoint. A third_data
     * containing "novel" queries READ_URL by that id; anything else, including null third_data,
     * queries BOOK_URL + "info" by oss_fid.
     */
    private fun getBookInfo() {
        GlideUtils.load(context, filePreviewModel.thumb, binding.ivPoster, R.drawable.epub_bg)
        val httpRequest = if (filePreviewModel.third_data?.contains("novel") == true) {
            HttpRequest.post("novel_febbox_info", API.READ_URL)
                .param("id", filePreviewModel.third_data)
                .asRequest()
        } else {
            HttpRequest.post("", API.BOOK_URL + "info")
                .param("oss_fid", filePreviewModel.oss_fid)
                .asRequest()
        }
        // The response is parsed into BookInfoResponse, scheduled by rxSchedulerHelper and tied to
        // this fragment's lifecycle through bindLifecycleOwner.
        httpRequest
            .compose(RxUtils.rxTranslate2Bean(BookInfoResponse::class.java))
            .compose(RxUtils.rxSchedulerHelper())
            .`as`(RxUtils.bindLifecycleOwner(this))
            .subscribeTo(onError = {
                binding.run {
                    // On failure the file name stands in for both the title and the poster label.
                    tvBookName.text = filePreviewModel.file_name
                    tvPosterName.visible()
                    tvPosterName.text = filePreviewModel.file_name
                }
            }, onSuccess = {
                it.info?.run {
                    bookName = name
                    binding.run {
                        tvBookName.text = name
                        tvAuthor.text = author
                        tvDesc.text = Html.fromHtml(desc)
                        // Counts under 1000 print as-is; larger ones use whole thousands with a K,
                        // so 999 gives "999" and 12345 gives "12K".
                        val str = if (num < 1000L) {
                            "$num"
                        } else {
                            val formatWithSuffix = num / 1000
                            "${formatWithSuffix}K"
                        }
                        // The name is drawn over the poster only when there is no thumbnail, so a
                        // real cover is not overlaid.
                        if (filePreviewModel.thumb.isNullOrBlank()) {
                            tvPosterName.visible()
                            tvPosterName.text = name
                        } else tvPosterName.gone()
                        tvAction.text = clazz
                        // Rebuilds the date and size line with the word count inserted through the
                        // total_words format string.
                        tvUpdateTime.text =
                            (TimeUtils.formatTime3(filePreviewModel.update_time * 1000L) + " · " + FileUtils.byte2FitMemorySize(
                                filePreviewModel.file_size
                            )
                                    + " · " + getString(com.android.resources.R.string.total_words).format(str))
                    }
                }
            })

    }

    override fun initListener() {
        binding.run {
            btnStart.setOnClickListener {
                // Only the first download record for this fid is checked.
                val downloadFile = DownloadFileHelper.getInstance().findDownloadByFid(
                    filePreviewModel.fid
                ).firstOrNull()
                // 已离线且下载完成时直接打开阅读
                if (OfflineFileHelper.getInstance().findOfflineFileByUidFid(filePreviewModel.fid) != null
                    && downloadFile != null && downloadFile.status == 1
                ) {
                    // Opening directly needs both an offline record and a completed download
                    // (status 1); otherwise control falls through to scopeLoading.
                    context?.let {
                        // Ids prefer the model's fid_org and from_uid when non-blank and not "0",
                        // else shareFid and fromUid. Chapter and percent come from the first two
                        // progress fields, defaulting to 0 and 0.0. The title drops the file
                        // extension.
                        ReadActivity.start(
                            it,
                            filePreviewModel.oss_fid ?: "",
                            filePreviewModel.parent_id ?: "",
                            CommonUtils.getRealFid(filePreviewModel.fid, filePreviewModel.fid_org) ?: "",
                            (if (filePreviewModel.fid_org != "0" && filePreviewModel.fid_org.isNullOrBlank()
                                    .not()
                            )
                                filePreviewModel.fid_org
                            else
                                shareFid)!!,
                            (if (filePreviewModel.from_uid != "0" && filePreviewModel.from_uid.isNullOrBlank()
                                    .not()
                            )
                                filePreviewModel.from_uid
                            else
                                fromUid)!!,
                            filePreviewModel.update_time,
                            filePreviewModel.book_progress?.progress?.split(",")?.firstOrNull()?.toInt()
                                ?: 0,
                            filePreviewModel.book_progress?.progress?.split(",")?.getOrNull(1)?.toDouble()
                                ?: 0.0,
                            filePreviewModel.epub,
                            filePreviewModel.third_data,
                            FileUtils.getFileNameNoExtension(filePreviewModel.file_name)
                        )
                    }
                    // Returns so the scopeLoading block below does not run.
                    return@setOnClickListener
                }
                scopeLoading {
                    if (filePreviewModel.fid_org != "0" && filePreviewModel.fid_org.isNullOrBlank().not()) {
                        filePreviewModel.fid_org
                        filePreviewModel.from_uid
                    } else {
                        shareFid
                        fromUid
                    }
                }
            }
        }
    }

    /**
     * Registered in onServiceConnected and removed in onDestroy. Each handler with a body ignores
     * events whose fid matches neither the model's fid nor its fid_org.
     */
    private val listener = object : DownloadService.DownloadListener {
        override fun onStartLoading(fid: String) {
        }

        // Swaps the start button for the downloading row.
        override fun onStart(fid: String, path: String) {
            if (fid != filePreviewModel.fid && fid != filePreviewModel.fid_org) return
            binding.btnStart.gone()
            binding.llDownloading.visible()
            binding.downloadView.setStartLoading()
        }

        override fun onWaiting(fid: String) {

        }

        override fun onProgress(fid: String, downloadSize: Long, totalSize: Long, speed: String) {
            if (fid != filePreviewModel.fid && fid != filePreviewModel.fid_org) return
            binding.btnStart.gone()
            binding.llDownloading.visible()
            // setProgress takes the total first, then the downloaded amount.
            binding.downloadView.setProgress(totalSize.toInt(), downloadSize.toInt())
            // Shows the downloaded and total sizes, each formatted by byte2FitMemorySize and
            // separated by a slash.
            binding.tvDownloadSize.text =
                FileUtils.byte2FitMemorySize(downloadSize) + "/" + FileUtils.byte2FitMemorySize(totalSize)
        }

        override fun onPause(fid: String) {

        }

        // Restores the button and opens the reader with the same id and progress rules as the
        // click path. The one difference is that the title here is the full file_name, extension
        // included.
        override fun onComplete(fid: String) {
            if (fid != filePreviewModel.fid && fid != filePreviewModel.fid_org) return
            binding.llDownloading.gone()
            binding.btnStart.visible()
            context?.let {
                ReadActivity.start(
                    it,
                    filePreviewModel.oss_fid ?: "",
                    filePreviewModel.parent_id ?: "",
                    CommonUtils.getRealFid(filePreviewModel.fid, filePreviewModel.fid_org) ?: "",
                    if (filePreviewModel.fid_org != "0" && filePreviewModel.fid_org.isNullOrBlank()
                            .not()
                    )
                        filePreviewModel.fid_org!!
                    else
                        shareFid,
                    if (filePreviewModel.from_uid != "0" && filePreviewModel.from_uid.isNullOrBlank()
                            .not()
                    )
                        filePreviewModel.from_uid!!
                    else
                        fromUid,
                    filePreviewModel.update_time,
                    filePreviewModel.book_progress?.progress?.split(",")?.firstOrNull()?.toInt()
                        ?: 0,
                    filePreviewModel.book_progress?.progress?.split(",")?.getOrNull(1)?.toDouble()
                        ?: 0.0,
                    filePreviewModel.epub,
                    filePreviewModel.third_data,
                    filePreviewModel.file_name
                )
            }
        }

        override fun onFailed(fid: String, msg: String?) {

        }

        override fun onDelete(fid: String) {

        }

    }

    //绑定下载服务
    private val serviceConnection = object : ServiceConnection {

        // The safe cast means a binder of another type leaves both fields null, so no listener is
        // registered.
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            isBindService = true
            downloadBinder = service as? DownloadService.DownloadBinder
            downloadService = downloadBinder?.service
            downloadService?.registerDownloadListener(listener)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            // Only the binder is cleared. downloadService is kept, so onDestroy can still
            // unregister the listener from it.
            downloadBinder = null
        }
    }

    /**
     * Removes the listener before unbinding. The guard relies on the flag set in initData.
     */
    override fun onDestroy() {
        if (isBindService) {
            downloadService?.unRegisterDownloadListener(listener)
            DownloadService.unBind(context, serviceConnection)
        }
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
    }

    companion object {
        /**
         * Null shareFid or fromUid become the empty string when initData reads them back.
         */
        fun newInstance(
            filePreviewModel: FilePreviewModel, shareFid: String?,
            fromUid: String?
        ) =
            EpubFileFragment().apply {
                arguments = bundleOf(
                    "data" to filePreviewModel,
                    "shareFid" to shareFid,
                    "fromUid" to fromUid
                )
            }
    }
}
