/*
 * A detail screen for one text or book file: it shows the file's icon, size and reading progress,
 * tracks its download state, and opens the reader once a finished local copy exists. onViewCreated
 * runs initView, initData and initListener in that order, so the binding and arguments are ready
 * before any handler is attached. Download state comes from a one-shot lookup in initData, from
 * observeDownloadFile's lookup plus a database flow, and from DownloadListener callbacks, and all
 * of them map the same status codes to the same views. Reading progress lives in
 * fileModel.book_progress as a "chapter,percent,totalChapter" string that BookProgressLiveData
 * rewrites and the start button label is built from.
 */
package com.soltetec.diskpanda.view.fragment.detail

import com.soltetec.diskpanda.livedata.observeInFragment
import android.content.ComponentName
import android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION
import android.content.Intent.FLAG_GRANT_WRITE_URI_PERMISSION
import android.content.ServiceConnection
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.OptIn
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.UnstableApi
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.OkDownload
import com.liulishuo.okdownload.StatusUtil
import com.lxj.xpopup.XPopup
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseBindingFragment
import com.soltetec.diskpanda.base.CommBaseAdapter
import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource
import com.soltetec.diskpanda.databinding.FragmentTextFileBrowserBinding
import com.soltetec.diskpanda.db.entity.DownloadFile
import com.soltetec.diskpanda.db.entity.toCoreDownloadFile
import com.soltetec.diskpanda.listener.FileInfoListener
import com.soltetec.diskpanda.livedata.BookProgressLiveData
import com.soltetec.diskpanda.livedata.FileCollectChangeLiveData
import com.soltetec.diskpanda.model.BookProgress
import com.soltetec.diskpanda.model.BookProgressData
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.service.DownloadService
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.Constant
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.LogUtils
import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.UploadThumbUtils
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.getUsefulFid
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.helper.DownloadFileHelper
import com.soltetec.diskpanda.utils.helper.OfflineFileHelper
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.view.activity.read.ReadActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt injects fileCommonDataSource when the fragment attaches, so that field can only be read
 * from the view callbacks onward. The fragment binds DownloadService in initData and unbinds it in
 * onDestroy.
 */
@AndroidEntryPoint
class TextFileBrowserFragment() :
    BaseBindingFragment(R.layout.fragment_text_file_browser) {

    /**
     * Set in onCreateView. Listener callbacks and coroutines read it without checks, so it has to
     * stay set from then until the fragment goes away.
     */
    internal lateinit var binding: FragmentTextFileBrowserBinding
    /**
     * Read from the "data" argument. It is null when that argument is missing, which is why almost
     * every use goes through ?. and falls back to empty strings or zero.
     */
    internal var fileModel: FilePreviewModel? = null
    /**
     * Defaults to "" when the argument is absent. It is passed to the reader in place of fid_org
     * whenever fid_org is "0", blank or null.
     */
    internal var shareFid: String? = null
    /**
     * Set to true by onPause and onFailed, and back to false by onWaiting, onDelete, onProgress
     * and onStart.
     */
    private var pause = false
    /**
     * Becomes true only in onServiceConnected. onDestroy unbinds only when it is true, so a bind
     * that never connected is not unbound.
     */
    private var isBindService = false
    /**
     * Stays null until the service connects and is cleared again on disconnect. The click handlers
     * call it through ?., so a tap before the connection does nothing.
     */
    private var downloadBinder: DownloadService.DownloadBinder? = null
    private var downloadService: DownloadService? = null
    private var listener: FileInfoListener? = null
    /**
     * Defaults to "". It stands in for the model's from_uid when that is "0", blank or null.
     */
    internal var fromUid: String? = null
    /**
     * Built in initData. It puts each string item into the row's textView.
     */
    private lateinit var adapter: CommBaseAdapter<String>
    /**
     * onDestroy cancels this task, and if it had not completed, also drops its breakpoint record
     * and its partial file.
     */
    private var downloadTask: DownloadTask? = null

    @Inject
    lateinit var fileCommonDataSource: FileCommonDataSource

    fun setListener(listener: FileInfoListener) {
        this.listener = listener
    }

    /**
     * Fills the screen from the arguments and the stored download record, shows the reading
     * progress label, then subscribes to collect, progress and download changes.
     */
    override fun initData() {
        // Binding starts here but finishes asynchronously. Until onServiceConnected runs,
        // downloadBinder is null.
        DownloadService.bind(context, serviceConnection)
        fileModel = arguments?.getParcelable("data")
        shareFid = arguments?.getString("shareFid") ?: ""
        fromUid = arguments?.getString("fromUid") ?: ""
        adapter = CommBaseAdapter<String>(R.layout.adapter_text_browser_item, { helper, item ->
            helper.setText(R.id.textView, item)
        })

        // The database lookups run on the IO dispatcher. The results are drawn only after
        // switching to Main, because views must be touched on the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            // Only the first matching record counts. This lookup keys on fileModel.fid as-is,
            // while observeDownloadFile keys on getUsefulFid.
            val downloadFile = DownloadFileHelper.getInstance()
                .findDownloadByFid(fileModel?.fid)
                .firstOrNull()

            val offlineFile = OfflineFileHelper.getInstance()
                .findOfflineFileByUidFid(fileModel?.fid)

            withContext(Dispatchers.Main) {
                    downloadFile.apply {
                        if (this != null) {
                            // Each status picks which views show. 1 brings back the start button
                            // and restyles the name, 2 and 4 put downloadView into its pause or
                            // loading look, 6 draws the byte counts, and 8 hides downloadView and
                            // shows the waiting text. Any other code changes no views.
                            when (this.status) {
                                1 -> {
                                    gone(binding.llDownloading)
                                    visible(binding.btnStart)
                                    // The IO lookup may finish after the fragment has detached. In
                                    // that case context is null and the name restyle is skipped.
                                    if (context != null) {
                                        CommonUtils.setFileNameTextView(this@TextFileBrowserFragment.context,binding.tvFileName, 14, R.color.main_text_color, fileModel?.file_name, true)
                                    }
                                }
                                2 -> {
                                    gone(binding.btnStart)
                                    visible(binding.llDownloading)
                                    visible(binding.downloadView)
                                    binding.downloadView.setPause()
                                }
                                4 -> {
                                    gone(binding.btnStart)
                                    visible(binding.llDownloading)
                                    visible(binding.downloadView)
                                    binding.downloadView.setStartLoading()
                                }
                                6 -> {
                                    gone(binding.btnStart)
                                    visible(binding.llDownloading)
                                    visible(binding.downloadView)
                                    binding.downloadView.setProgress(
                                        this.size.toInt(),
                                        this.downloadSize.toInt()
                                    )
                                    // Shows the downloaded size over the total size, each passed
                                    // through byte2FitMemorySize.
                                    binding.tvDownloadSize.text =
                                        "${FileUtils.byte2FitMemorySize(this.downloadSize)}/${FileUtils.byte2FitMemorySize(this.size)}"
                                }
                                8 -> {
                                    gone(binding.btnStart)
                                    visible(binding.llDownloading)
                                    gone(binding.downloadView)
                                    binding.tvDownloadSize.text =
                                        getString(com.android.resources.R.string.waiting_for_download)
                                }
                            }
                        }else{
                            // No download record, so only the start button shows.
                            visible(binding.btnStart)
                            gone(binding.llDownloading)
                        }
                    }
            }
        }

        // The icon is chosen from the file name and thumb. A null model gives an empty name and a
        // null thumb.
        val imgPath = CommonUtils.getFileIcon(
            fileModel?.file_name ?: "",
            fileModel?.thumb
        )
        GlideUtils.load(context, imgPath, binding.ivIcon)

        visible(binding.flOpen)

        // Local mode reads the size of the file at the "path" argument. For a missing path,
        // File.length returns 0, so the label shows a zero size.
        if (arguments?.getBoolean("isLocal") == true){
            binding.tvSize.text = FileUtils.byte2FitMemorySize(
                File(arguments?.getString("path") ?: ""
                ).length())
        }else{
            binding.tvSize.text = FileUtils.byte2FitMemorySize(fileModel?.file_size ?: 0)
        }
        if (fileModel != null) {
            fileModel?.book_progress?.let { bookProgress ->
                val list = fileModel?.book_progress?.progress?.split(",") ?: return@let
                if (list.size < 3) return@let
                val percent = if (list[2].toInt() == 1) {
                    (listOf("", list[1]).last().toDouble() * 100).toInt()
                } else {
                    TimeUtils.calPercent(
                        listOf("", list[0]).last().toInt(),
                        listOf("", list[2]).last().toInt()
                    )
                }
                // A computed 0 is shown as "Continue 1%". last_time is stored in seconds, so it is
                // multiplied by 1000 to give milliseconds for formatAgoTime.
                if (percent.toString() != "0") {
                    binding.btnStart.text =
                        "Continue " + percent + "%," + TimeUtils.formatAgoTime(context, fileModel?.book_progress!!.last_time * 1000)
                } else {
                    binding.btnStart.text =
                        "Continue 1%," + TimeUtils.formatAgoTime(context, fileModel?.book_progress!!.last_time * 1000)
                }
            } ?: run {
                // Reached only when book_progress itself is null.
                binding.btnStart.text = "Start reading"
            }
        }

        // Tied to the view lifecycle, so updates stop once the view is destroyed.
        FileCollectChangeLiveData.get().observe(viewLifecycleOwner) { fid ->
            onFileCollectChanged(fid)
        }
        BookProgressLiveData.get().observeInFragment(this) { data ->
            onBookProgressChanged(data)
        }


        // Starts the second lookup and the long-lived flow that follows later download changes.
        observeDownloadFile()
    }

    @OptIn(UnstableApi::class)
    override fun initListener() {
        // Looks up the record again on each tap. Status 6 pauses the download, and any other
        // status resumes it. With no record or no bound service, the tap does nothing.
        binding.downloadView.setOnClickListener { view ->
            val downloadFile = DownloadFileHelper.getInstance()
                .findDownloadByFid(fileModel?.let { getUsefulFid(it) })
            if (downloadFile.isNotEmpty()) {
                val download = downloadFile.first()
                if (download.status == 6) {
                    // 如果正在下载，暂停下载
                    downloadBinder?.pauseDownload(download.toCoreDownloadFile())
                } else {
                    // 点击下载按钮
                    downloadBinder?.resumeDownload(download.toCoreDownloadFile())
                }
            }
        }

        // Deletes only the first matching record. The visibility change then comes back through
        // the flow or through onDelete.
        binding.tvCancelDownload.setOnClickListener { view ->
            val downloadFile = DownloadFileHelper.getInstance()
                .findDownloadByFid(fileModel?.let { getUsefulFid(it) })
            if (downloadFile.isNotEmpty()) {
                downloadBinder?.deleteDownload(downloadFile.first().toCoreDownloadFile())
            }
        }
        // The lookup key is fid_org unless it is "0", blank or null, in which case fid is used.
        // For example, fid_org "0" with fid "a1" looks up "a1".
        binding.btnStart.setOnClickListener { view ->
            fileModel?.let { model ->
                val fid = model.fid_org.takeIf { it != "0" && !it.isNullOrBlank() }
                    ?: model.fid
                val list = DownloadFileHelper.getInstance().findDownloadByFid(fid)
                val file = list.firstOrNull()
                //获取到就是下载完成的
                if (file != null && file.status == 1 && File(
                        file.localPath,
                        file.fileName
                    ).exists()
                ) {
                    // A thumbnail is uploaded from the local copy only when the model has none and
                    // the file is not a mobi file.
                    if (model.thumb.isNullOrBlank()) {
                        if (!CommonUtils.isMobiFile(model.file_name)) {
                            UploadThumbUtils.uploadThumb(
                                this@TextFileBrowserFragment,
                                model.fid,
                                shareFid,
                                File(file.localPath, file.fileName)
                            )
                        }
                    }
                    // The chapter and percent come from parts 0 and 1 of the progress string,
                    // defaulting to 0 and 0.0. For "12,0.35,40", that gives 12 and 0.35. If
                    // context is null, the reader is not opened.
                    context?.let {
                        ReadActivity.start(
                            it,
                            model.oss_fid ?: "",
                            model.parent_id ?: "",
                            CommonUtils.getRealFid(model.fid, model.fid_org) ?: "",
                            if (model.fid_org == "0" || model.fid_org.isNullOrBlank()) shareFid
                                ?: "" else model.fid_org ?: "",
                            if (model.from_uid == "0" || model.from_uid.isNullOrBlank()) fromUid
                                ?: "" else model.from_uid ?: "",
                            model.update_time,
                            model.book_progress?.progress?.split(",")?.getOrNull(0)?.toInt() ?: 0,
                            model.book_progress?.progress?.split(",",)?.getOrNull(1)?.toDouble() ?: 0.0,
                            model.epub,
                            model.third_data,
                            FileUtils.getFileNameNoExtension(model.file_name),
                            thumb = model.thumb
                        )
                    }
                } else {
                    // While this block runs, tvSize reads "Downloading...". onFinally then puts
                    // back the remote file_size text, whether the block succeeded or failed.
                    execute {
                    }.onStart {
                        binding.tvSize.text="Downloading..."
                    }.onFinally {
                        binding.tvSize.text = FileUtils.byte2FitMemorySize(fileModel?.file_size ?: 0)
                    }.onError {
                    }
                }
            }
        }
    }

    override fun initView() {

    }

    /**
     * Inflates without attaching to the container and stores the binding that every later step
     * reads.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTextFileBrowserBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * initData needs the inflated binding and the arguments, and initListener reads the fileModel
     * that initData sets, so the order of these three calls matters.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        initListener()
    }

    /**
     * Every callback except onWaiting and onFailed returns early unless the fid matches
     * fileModel.fid or fid_org. This lets the shared service report on other files without
     * touching this screen.
     */
    private val downloadListener = object : DownloadService.DownloadListener {
        override fun onWaiting(fid: String) {
            pause = false
            gone(binding.btnStart)
            visible(binding.llDownloading)
            gone(binding.downloadView)
            // This callback has no fid check, so it redraws the waiting state for whichever file's
            // id arrives.
            binding.tvDownloadSize.text = "Waiting to download..."
        }

        override fun onPause(fid: String) {
            if (fid != fileModel?.fid && fid != fileModel?.fid_org) {
                return
            }
            pause = true
        }

        // This callback only sets pause to true and changes no views.
        override fun onFailed(fid: String, msg: String?) {
            pause = true
        }

        // The download was removed, so the start button comes back and the progress row hides.
        override fun onDelete(fid: String) {
            if (fid != fileModel?.fid && fid != fileModel?.fid_org) {
                return
            }
            pause = false
            visible(binding.btnStart)
            gone(binding.llDownloading)

        }

        // setProgress takes Ints, so both byte counts are narrowed with toInt before drawing. The
        // text line keeps the full Long values.
        override fun onProgress(
            fid: String,
            downloadSize: Long,
            totalSize: Long,
            speed: String
        ) {
            if (fid != fileModel?.fid && fid != fileModel?.fid_org) {
                return
            }
            pause = false
            gone(binding.btnStart)
            visible(binding.llDownloading)
            visible(binding.downloadView)
            binding.downloadView.setProgress(totalSize.toInt(), downloadSize.toInt())
            binding.tvDownloadSize.text = "${FileUtils.byte2FitMemorySize(downloadSize)}/${
                FileUtils.byte2FitMemorySize(
                    totalSize
                )
            }"

        }

        override fun onStartLoading(fid: String) {

        }

        // Shows downloadView in its loading look as soon as the service reports that the download
        // started.
        override fun onStart(fid: String, path: String) {
            if (fid != fileModel?.fid && fid != fileModel?.fid_org) {
                return
            }
            pause = false
            gone(binding.btnStart)
            visible(binding.llDownloading)
            visible(binding.downloadView)
            binding.downloadView.setStartLoading()
        }

        // After restyling the name, the reader opens automatically, but only when the callback id
        // equals the preferred id. For example, with fid_org "x9", a completion for "x9" opens the
        // reader, while a completion for the plain fid does not.
        override fun onComplete(fid: String) {
            if (fid != fileModel?.fid && fid != fileModel?.fid_org) {
                return
            }
            gone(binding.llDownloading)
            visible(binding.btnStart)
            if (context != null) {
                CommonUtils.setFileNameTextView(
                    context,
                    binding.tvFileName,
                    14,
                    R.color.main_text_color,
                    fileModel?.file_name,
                    true
                )
                fileModel?.run {
                    val needParseFid = fid_org.takeIf { it != "0" && !it.isNullOrBlank() } ?: this.fid
                    //获取到就是下载完成的
                    if (fid == needParseFid) {
                        context?.let {
                            if (thumb.isNullOrBlank()) {
                                // The thumbnail here comes from the offline-file record's path and
                                // name, not the download record's. If that record is missing, no
                                // upload happens.
                                val offlineFile = OfflineFileHelper.getInstance().findOfflineFileByUidFid(fid)
                                if (offlineFile != null){
                                    if (!CommonUtils.isMobiFile(file_name)){
                                        UploadThumbUtils.uploadThumb(
                                            this@TextFileBrowserFragment,
                                            this.fid,
                                            shareFid,
                                            File(
                                                offlineFile.path,
                                                offlineFile.fileName
                                            )
                                        )
                                    }
                                }
                            }
                            // Same arguments as the start button's launch, except that no thumb is
                            // passed.
                            ReadActivity.start(
                                it,
                                oss_fid ?: "",
                                parent_id ?: "",
                                CommonUtils.getRealFid(this.fid, fid_org) ?: "",
                                if (fid_org == "0" || fid_org.isNullOrBlank()) shareFid ?: "" else fid_org ?: "",
                                if (from_uid == "0" || from_uid.isNullOrBlank()) fromUid ?: "" else from_uid ?: "",
                                update_time,
                                book_progress?.progress?.split(",")?.getOrNull(0)?.toInt() ?: 0,
                                book_progress?.progress?.split(",",)?.getOrNull(1)?.toDouble() ?: 0.0,
                                epub,
                                third_data,
                                FileUtils.getFileNameNoExtension(file_name)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Holds the binder and the service for the click handlers.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            isBindService = true
            // as? gives null for a binder of another type, which leaves the click handlers inert.
            downloadBinder = service as? DownloadService.DownloadBinder
            downloadService = downloadBinder?.service
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            // Only the binder is cleared here. isBindService stays true, so onDestroy still
            // unbinds.
            downloadBinder = null
        }
    }

    /**
     * Unbinds first. Then, if a task exists, it is cancelled, and an unfinished one also loses its
     * breakpoint entry and its partial file so it is not resumed later.
     */
    override fun onDestroy() {
        if (isBindService)
            DownloadService.unBind(context, serviceConnection)

        downloadTask?.let {
            it.cancel()
            if (!StatusUtil.isCompleted(it)) {
                OkDownload.with().breakpointStore().remove(it.id)
                it.file?.delete()
            }
        }
        super.onDestroy()
    }

    /**
     * Flips is_collect for this file only. 1 becomes 0, and any other value, including 0, becomes
     * 1.
     */
    private fun onFileCollectChanged(fid: String?) {
        if (fid == fileModel?.fid) {
            if (fileModel?.is_collect == 1) {
                fileModel?.is_collect = 0
            } else {
                fileModel?.is_collect = 1
            }
        }
    }

    /**
     * Registered as a property initializer, so registration happens during construction. The
     * Activity Result API requires this to happen before the fragment is created.
     */
    private val selectDocTree =
        registerForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri ->
            onDocTreeSelected(uri)
        }

    private fun launchSelectDocTree() {
        // Passing null opens the tree picker with no starting location.
        selectDocTree.launch(null)
    }

    /**
     * A null uri, such as from a cancelled picker, or a non-content uri does nothing. Only the one
     * fixed tree uri is accepted: its read and write grant is persisted and its string saved, then
     * checkDeleteFiles runs over downloadUrls. Any other folder brings up a dialog whose confirm
     * button reopens the picker.
     */
    private fun onDocTreeSelected(uri: Uri?) {
        if (uri != null && uri.scheme == "content") {
            if (uri.toString() == "content://com.android.externalstorage.documents/tree/primary%3ADownload%2FFebBox") {
                context?.contentResolver
                    ?.takePersistableUriPermission(
                        uri,
                        FLAG_GRANT_READ_URI_PERMISSION or FLAG_GRANT_WRITE_URI_PERMISSION
                    )
                SettingManager.grantDownloadUri = uri.toString()
                execute {
                    checkDeleteFiles(downloadUrls)
                }
            } else {
                XPopup.Builder(context)
                    .asConfirm(
                        "Permission required",
                        "Please select 'Download/FEB' folder to continue",
                        this@TextFileBrowserFragment.getString(com.android.resources.R.string.cancel),
                        this@TextFileBrowserFragment.getString(com.android.resources.R.string.ok),
                        { launchDocTreeFromDialog() }, null, false
                    )
                    .show()
            }
        }
    }

    private fun launchDocTreeFromDialog() {
        launchSelectDocTree()
    }


    companion object {
        /**
         * Writes the argument keys that initData reads back: "data", "shareFid", "fromUid", "path"
         * and "isLocal".
         */
        fun newInstance(filePreviewModel: FilePreviewModel, shareFid: String?,fromUid:String?,localPath:String?, local: Boolean): TextFileBrowserFragment {
            val args = Bundle()
            args.putParcelable("data", filePreviewModel)
            args.putString("shareFid", shareFid)
            args.putString("fromUid", fromUid)
            args.putString("path", localPath)
            args.putBoolean("isLocal", local)
            val fragment = TextFileBrowserFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Passes a bundle through as-is. A null bundle leaves fileModel null and the two id
         * strings empty.
         */
        fun newInstance(bundle: Bundle?): TextFileBrowserFragment {
            val fragment = TextFileBrowserFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Stores the new progress in the model, then rebuilds the button label with the same parsing
     * as initData. For example, chapter 3, percent 0.5 and totalChapter 1 give "3,0.5,1". Part 2
     * is 1, so the label reads "Continue 50%," followed by the ago text. With no model, nothing
     * happens.
     */
    private fun onBookProgressChanged(data: BookProgressData) {
        val model = fileModel ?: return
        if (model.book_progress == null) {
            model.book_progress = BookProgress()
            // last_time is kept in seconds, matching the × 1000 applied when the label is
            // formatted.
            model.book_progress?.last_time = System.currentTimeMillis() / 1000
            model.book_progress?.progress =
                "${data.chapter},${data.percent},${data.totalChapter}"
        } else {
            model.book_progress?.last_time = System.currentTimeMillis() / 1000
            model.book_progress?.progress =
                "${data.chapter},${data.percent},${data.totalChapter}"
        }

        model.book_progress?.let {
            val list = model.book_progress?.progress?.split(",") ?: return@let
            // Fewer than three parts leaves the label as it was, because let then returns Unit and
            // run does not fire.
            if (list.size < 3) return@let
            val percent = if (list[2].toInt() == 1) {
                (listOf("", list[1]).last().toDouble() * 100).toInt()
            } else {
                TimeUtils.calPercent(
                    listOf("", list[0]).last().toInt(),
                    listOf("", list[2]).last().toInt()
                )
            }
            if (percent.toString() != "0") {
                binding.btnStart.text =
                    "Continue " + percent + "%," + TimeUtils.formatAgoTime(context, model.book_progress!!.last_time * 1000)
            } else {
                binding.btnStart.text =
                    "Continue 1%," + TimeUtils.formatAgoTime(context, model.book_progress!!.last_time * 1000)
            }
        } ?: run {
            binding.btnStart.text = "Start reading"
        }
    }

    /**
     * Launched on the main-bound lifecycleScope. The initial lookup uses getUsefulFid, and the
     * flow that follows lives until the lifecycle ends.
     */
    private fun observeDownloadFile() {
        lifecycleScope.launch {
            val downloadFile = DownloadFileHelper.getInstance()
                .findDownloadByFid(fileModel?.let { getUsefulFid(it) })
                .firstOrNull()
            // initStatus never returns while the flow is collecting, so this coroutine lasts until
            // lifecycleScope is cancelled.
            initStatus(downloadFile)
        }
    }

    /**
     * Draws the current record once, then collects the database flow. The flow is filtered twice:
     * first by plain equality, then by isSameDownloadStatus, so each status change redraws the
     * screen but progress redraws only when downloadSize moves. debounce(200) keeps only the last
     * value of a burst that arrives within 200 ms.
     */
    private suspend fun initStatus(downloadFile: DownloadFile?) {
        if (downloadFile != null) {
            when (downloadFile.status) {
                1 -> withContext(Dispatchers.Main) {
                    gone(binding.llDownloading)
                    visible(binding.btnStart)
                    if (context != null) {
                        CommonUtils.setFileNameTextView(context, binding.tvFileName, 14, R.color.main_text_color, fileModel?.file_name, true)
                    }
                }
                2 -> withContext(Dispatchers.Main) {
                    gone(binding.btnStart)
                    visible(binding.llDownloading)
                    visible(binding.downloadView)
                    binding.downloadView.setPause()
                }
                4 -> withContext(Dispatchers.Main) {
                    gone(binding.btnStart)
                    visible(binding.llDownloading)
                    visible(binding.downloadView)
                    binding.downloadView.setStartLoading()
                }
                6 -> withContext(Dispatchers.Main) {
                    gone(binding.btnStart)
                    visible(binding.llDownloading)
                    visible(binding.downloadView)
                    binding.downloadView.setProgress(
                        downloadFile.size.toInt(),
                        downloadFile.downloadSize.toInt()
                    )
                    binding.tvDownloadSize.text =
                        "${FileUtils.byte2FitMemorySize(downloadFile.downloadSize)}/${FileUtils.byte2FitMemorySize(downloadFile.size)}"
                }
                8 -> withContext(Dispatchers.Main) {
                    gone(binding.btnStart)
                    visible(binding.llDownloading)
                    gone(binding.downloadView)
                    binding.tvDownloadSize.text = getString(com.android.resources.R.string.waiting_for_download)
                }
            }
        } else {
            // No record exists, so only the start button shows.
            withContext(Dispatchers.Main) {
                visible(binding.btnStart)
                gone(binding.llDownloading)
            }
        }

        // Follow later changes for the same file. drop(1) skips the value already drawn above, so
        // the screen is not redrawn twice on open. Matching uses getUsefulFid here, as the
        // lookup above does.
        DownloadFileHelper.getInstance()
            .findDownloadFileFlow(fileModel?.let { getUsefulFid(it) })
            .drop(1) // Skip the initial value
            .distinctUntilChanged()
            .distinctUntilChanged { old, new ->
                isSameDownloadStatus(old, new)
            }
            .debounce(200)

            .collect { file ->
                if (file == null) {
                    // A null emission means the record is gone, so the start button comes back and
                    // the rest of the branch is skipped.
                    withContext(Dispatchers.Main) {
                        visible(binding.btnStart)
                        gone(binding.llDownloading)
                    }
                    return@collect
                }

                // Same status-to-view mapping as initStatus. Status 1 also logs, and any code not
                // listed is ignored.
                when (file.status) {

                    1 ->{
                        LogUtils.logD("observeDownloadFile", "COMPLETE")
                        withContext(Dispatchers.Main) {
                            gone(binding.llDownloading)
                            visible(binding.btnStart)
                            CommonUtils.setFileNameTextView(context, binding.tvFileName, 14, R.color.main_text_color, fileModel?.file_name, true)
                        }
                    }
                    2 -> withContext(Dispatchers.Main) {
                        gone(binding.btnStart)
                        visible(binding.llDownloading)
                        visible(binding.downloadView)
                        binding.downloadView.setPause()
                    }
                    4 -> withContext(Dispatchers.Main) {
                        gone(binding.btnStart)
                        visible(binding.llDownloading)
                        visible(binding.downloadView)
                        binding.downloadView.setStartLoading()
                    }
                    6 -> withContext(Dispatchers.Main) {
                        gone(binding.btnStart)
                        visible(binding.llDownloading)
                        visible(binding.downloadView)
                        binding.downloadView.setProgress(
                            file.size.toInt(),
                            file.downloadSize.toInt()
                        )
                        binding.tvDownloadSize.text =
                            "${FileUtils.byte2FitMemorySize(file.downloadSize)}/${FileUtils.byte2FitMemorySize(file.size)}"
                    }
                    8 -> withContext(Dispatchers.Main) {
                        gone(binding.btnStart)
                        visible(binding.llDownloading)
                        gone(binding.downloadView)
                        binding.tvDownloadSize.text = getString(com.android.resources.R.string.waiting_for_download)
                    }
                }
            }
    }

    /**
     * Returns true when the new value should be dropped as a repeat. Two status-6 values with 100
     * and 100 bytes are dropped, while 100 then 200 passes. Two nulls have equal null statuses and
     * are dropped. A null and a record differ, so the change passes.
     */
    private fun isSameDownloadStatus(
        old: DownloadFile?,
        new: DownloadFile?
    ): Boolean {
        return if (old?.status == new?.status) {
            when {
                // Completed with the same status: treat as unchanged
                new != null && new.status == 1 -> {
                    true
                }
                // Downloading: only treat as unchanged if the downloaded size is the same
                new != null && new.status == 6 -> {
                    old != null && new.downloadSize == old.downloadSize
                }
                // Any other equal status is treated as unchanged
                else -> {
                    true
                }
            }
        } else {
            false
        }
    }


    /**
     * Returns false at once when a folder grant is already stored. Otherwise it returns true as
     * soon as one entry has a local file under OFFLINE/oriUid/path whose matching document is
     * missing or not writable.
     */
    private fun checkPermission(list: List<DownloadUrl>): Boolean {
        if (SettingManager.grantDownloadUri.isNotBlank())return false
        for (model in list) {
            val oriUid = UserDataHelper.getInstance().oriUid
            val filePathString = Constant.OFFLINE + File.separator + oriUid + "/" + model.path
            // Uri.encode also escapes "/", so the whole uid/path/name string becomes one document
            // id after the tree's prefix.
            val url = "content://com.android.externalstorage.documents/tree/primary%3ADownload%2FFebBox/document/primary%3ADownload%2FFebBox%2F" + Uri.encode(
                UserDataHelper.getInstance().userInfo?.uid_org + "/" + model.path + "/" + model.file_name
            )
            val file = File(filePathString, model.file_name)
            val documentFile = DocumentFile.fromSingleUri(requireContext(), Uri.parse(url))
            if (file.exists() && documentFile != null && !(documentFile.exists() && documentFile.canWrite())) {
                return true
            }
        }
        return false
    }

    /**
     * Deletes each listed document that exists and is writable, and silently skips the rest.
     * requireContext throws if the fragment is no longer attached.
     */
    internal fun checkDeleteFiles(list: List<DownloadUrl>) {
        for (model in list) {
            val url = "content://com.android.externalstorage.documents/tree/primary%3ADownload%2FFebBox/document/primary%3ADownload%2FFebBox%2F" + Uri.encode(
                UserDataHelper.getInstance().userInfo?.uid_org + "/" + model.path + "/" + model.file_name
            )
            val documentFile = DocumentFile.fromSingleUri(requireContext(), Uri.parse(url))

            if (documentFile != null && documentFile.exists()) {
                if (documentFile.canWrite()) {
                    documentFile.delete()
                }
            }
        }
    }

    /**
     * Starts empty. onDocTreeSelected passes its contents to checkDeleteFiles once the folder
     * grant is taken.
     */
    internal val downloadUrls: ArrayList<DownloadUrl> = ArrayList()

}
