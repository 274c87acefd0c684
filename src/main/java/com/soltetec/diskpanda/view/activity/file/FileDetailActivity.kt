/*
 * Opens one preview page for a file and chooses the preview fragment from an integer "type" extra.
 * The companion start methods classify a file by its name or local path, set that type and put the
 * model, share ids, local path and flags into the intent. initData reads these extras, adds one
 * fragment to the container and may pass the model straight to onFileInfo; fragments that receive
 * this activity as their listener can also report it there. onFileInfo stores the model, updates
 * the title in a background coroutine, and decides whether the review row is shown and a count is
 * requested from the presenter, which answers through showReviewNum. LiveData observers and a
 * delete event keep the page in step with other screens.
 */
package com.soltetec.diskpanda.view.activity.file

import com.soltetec.diskpanda.livedata.observeInActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSON
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.databinding.ActivityFileDetailBinding
import com.soltetec.diskpanda.event.DeleteFileEvent
import com.soltetec.diskpanda.listener.FileInfoListener
import com.soltetec.diskpanda.livedata.MarkWatchLiveData
import com.soltetec.diskpanda.livedata.ReviewSuccessLiveData
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FragmentUtils
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.helper.DownloadFileHelper
import com.soltetec.diskpanda.utils.helper.OfflineFileHelper
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.view.activity.ReviewActivity
import com.soltetec.diskpanda.view.dialog.FileMoreActionFragment
import com.soltetec.diskpanda.view.fragment.detail.ApkFileBrowserFragment
import com.soltetec.diskpanda.view.fragment.detail.ComicDetailFragment
import com.soltetec.diskpanda.view.fragment.detail.FileWebPreviewFragment
import com.soltetec.diskpanda.view.fragment.detail.ImgBrowserFragment
import com.soltetec.diskpanda.view.fragment.detail.OfflineImgFragment
import com.soltetec.diskpanda.view.fragment.detail.OtherFileBrowserFragment
import com.soltetec.diskpanda.view.fragment.detail.PdfBrowserFragment
import com.soltetec.diskpanda.view.fragment.detail.RecentImgBrowserFragment
import com.soltetec.diskpanda.view.fragment.detail.SingleImageBrowserFragment
import com.soltetec.diskpanda.view.fragment.detail.TextFileBrowserFragment
import com.soltetec.diskpanda.view.fragment.detail.VideoBrowserFragment
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts both as the contract view that the presenter calls back and as the FileInfoListener that
 * the preview fragments report to.
 */
@AndroidEntryPoint
class FileDetailActivity : Hilt_FileDetailActivity<FileDetailPresenter>(), FileDetailContract.View,
    FileInfoListener {
    private val binding by ActivityDataBindingDelegate(ActivityFileDetailBinding::class.java, this)
    /**
     * Reset in initData to the extra or to "" when the extra is missing, so later checks only need
     * to handle blank and "0".
     */
    private var shareFid: String? = ""
    private var fromUid: String? = ""
    /**
     * Set only by onFileInfo. While it is null, the more button and the review row do nothing when
     * tapped, and both observers skip their work.
     */
    private var currFileModel: FilePreviewModel? = null

    /**
     * 进入本页面是否属于分享的 0 否  1 是
     */
    private var isShared = 0

    /**
     * Returning true opts this page into EventBus delivery, which onDelete relies on.
     */
    override fun enableEventBus(): Boolean {
        return true
    }

    /**
     * Every DeleteFileEvent closes the page on the main thread. The event's file is not compared
     * with the file shown here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDelete(event: DeleteFileEvent) {
        finish()
    }

    /**
     * Must run before any file is reported: shareFid, fromUid and isShared are read by onFileInfo,
     * which some branches below call right away.
     */
    override fun initData() {
        shareFid = intent.getStringExtra("shareFid") ?: ""
        fromUid = intent.getStringExtra("fromUid") ?: ""
        isShared = intent.getIntExtra("isShared", 0)
        val isLocal = intent.getBooleanExtra("isLocal", false)
        // If no "type" extra is present, the page falls back to the directory image browser, and
        // that branch requires "data".
        val openType = intent.getIntExtra("type", DIR_IMG_SHOW)
        // startOfflineFile sets isLocal and startOfflineImg sets OFFLINE_IMG, so files opened
        // through either of them show no more-actions button.
        if (isLocal || openType == OFFLINE_IMG) {
            gone(binding.ivMore)
        }
        when (openType) {
            // The whole extras bundle (list, position and isShared from startImgListShow) goes to
            // the fragment. Nothing is reported here, so the title and review row wait for the
            // fragment's callback.
            IMG_LIST_SHOW -> {
                val imgList =
                    RecentImgBrowserFragment.newInstance(intent.extras ?: Bundle())
                imgList.setListener(this)
                FragmentUtils.add(supportFragmentManager, imgList, R.id.container)
            }
            DIR_IMG_SHOW -> {
                // Throws if "data" is missing. Only the model's fid is passed on, together with
                // the share ids.
                val showDirImg = intent.getParcelableExtra<FilePreviewModel>("data")!!
                val fid = showDirImg.fid ?: ""
                val imgBrowser = ImgBrowserFragment.newInstance(fid, shareFid, fromUid)
                imgBrowser.setListener(this)
                FragmentUtils.add(supportFragmentManager, imgBrowser, R.id.container)
            }
            // Video and music use the same fragment. The model may be null when the file came from
            // startOfflineFile without one, and then onFileInfo leaves the title and review row
            // untouched.
            VIDEO_PLAY, MUSIC -> {
                onFileInfo(intent.getParcelableExtra("data"))
                FragmentUtils.add(
                    supportFragmentManager,
                    VideoBrowserFragment.newInstance(intent.extras ?: Bundle()),
                    R.id.container
                )
            }
            TEXT -> {
                onFileInfo(intent.getParcelableExtra("data"))
                FragmentUtils.add(
                    supportFragmentManager,
                    TextFileBrowserFragment.newInstance(intent.extras),
                    R.id.container
                )
            }
            PDF -> {
                onFileInfo(intent.getParcelableExtra("data"))
                FragmentUtils.add(
                    supportFragmentManager,
                    PdfBrowserFragment.newInstance(intent.extras),
                    R.id.container
                )
            }
            // Offline images get no model here and rely on the fragment calling back through the
            // listener.
            OFFLINE_IMG -> {
                val imgBrowser =
                    OfflineImgFragment.newInstance(intent.extras ?: Bundle())
                imgBrowser.setListener(this)
                FragmentUtils.add(supportFragmentManager, imgBrowser, R.id.container)
            }
            SINGLE_IMAGE -> {
                // The same parcelable object is given both to onFileInfo and to the fragment.
                val singleIMg = intent.getParcelableExtra<FilePreviewModel>("data")
                onFileInfo(singleIMg)
                FragmentUtils.add(
                    supportFragmentManager,
                    SingleImageBrowserFragment.newInstance(singleIMg, shareFid, fromUid),
                    R.id.container
                )
            }
            APK -> {
                val apk = intent.getParcelableExtra<FilePreviewModel>("data")
                onFileInfo(apk)
                // startOfflineFile may pass a null model for APK, in which case the fragment is
                // built from the intent extras, which carry the local path.
                FragmentUtils.add(
                    supportFragmentManager,
                    if (apk != null) ApkFileBrowserFragment.newInstance(
                        apk,
                        shareFid,
                        fromUid,
                        intent.getStringExtra("path"),
                        true
                    ) else ApkFileBrowserFragment.newInstance(intent.extras),
                    R.id.container
                )
            }
            EPUB -> {
                onFileInfo(intent.getParcelableExtra("data"))
                FragmentUtils.add(
                    supportFragmentManager,
                    TextFileBrowserFragment.newInstance(intent.extras),
                    R.id.container
                )
            }
            COMIC -> {
                val regularFileBean = intent.getParcelableExtra<FilePreviewModel>("data")
                onFileInfo(regularFileBean)
                // startOfflineFile does not guarantee "data" when called without a model; the
                // file then opens in the generic browser from the intent extras.
                FragmentUtils.add(
                    supportFragmentManager,
                    if (regularFileBean != null) {
                        ComicDetailFragment.newInstance(regularFileBean, shareFid, fromUid)
                    } else {
                        OtherFileBrowserFragment.newInstance(intent.extras)
                    },
                    R.id.container
                )
            }
            // Reached for every name the start methods could not classify. The name is then
            // checked again against APK, HTML and e-book types. Example: startOfflineFile with
            // "a.html" gets OTHER (HTML is not classified there), isLocal is true, the name comes
            // from the path, and FileWebPreviewFragment is chosen.
            OTHER -> {
                val otherFile = intent.getParcelableExtra<FilePreviewModel>("data")
                onFileInfo(otherFile)
                // Local files read their name from the "path" extra, and other files read it from
                // the model. A missing model gives a null name, which is passed to the CommonUtils
                // checks as it is.
                val fileName = if (isLocal) {
                    File(intent.getStringExtra("path") ?: "").name
                } else {
                    otherFile?.file_name
                }
                // An APK opened through start() lands here because start() has no APK case. The
                // fragment is then built from the extras rather than from the model.
                if (CommonUtils.isApkFile(fileName)) {
                    FragmentUtils.add(
                        supportFragmentManager,
                        ApkFileBrowserFragment.newInstance(intent.extras),
                        R.id.container
                    )
                } else if (CommonUtils.isHtmlFile(fileName)) {
                    FragmentUtils.add(
                        supportFragmentManager,
                        FileWebPreviewFragment.newInstance(intent.extras),
                        R.id.container
                    )
                } else if (CommonUtils.isEpubFile(fileName)) {
                    FragmentUtils.add(
                        supportFragmentManager,
                        TextFileBrowserFragment.newInstance(intent.extras),
                        R.id.container
                    )
                } else {
                    FragmentUtils.add(
                        supportFragmentManager,
                        OtherFileBrowserFragment.newInstance(intent.extras),
                        R.id.container
                    )
                }
            }
        }
        // Runs after the fragment is added and on every initData call, so each call adds a new
        // pair of observers bound to this activity.
        observeData()
    }

    /**
     * Both observers change only what depends on currFileModel. They do nothing before a file has
     * been reported.
     */
    private fun observeData() {
        MarkWatchLiveData.get().observeInActivity(this) {
            it.let {
                // Only the first id in the event's list is compared with the current fid. A match
                // copies the event's second value into the model's video progress, if that
                // progress object exists.
                if (currFileModel?.fid == it.first.firstOrNull()) {
                    // 修改转态
                    currFileModel?.video_progress?.over = it.second
                }
            }
        }
        // After a successful review, the count is requested again using the same rules as
        // onFileInfo. Row visibility is not changed here.
        ReviewSuccessLiveData.get().observeInActivity(this) {
            currFileModel?.let {
                // The owner id is from_uid unless it is "0" or blank, in which case uid is used,
                // and "" if both are null. Example: from_uid "0" and uid "42" give "42".
                val fromUid = if (it.from_uid != "0" && !it.from_uid.isNullOrBlank()) {
                    it.from_uid
                } else {
                    it.uid
                } ?: ""
                // The file id is fid_org when it holds a real value, else fid. The same rule
                // appears in initListener and onFileInfo, so all three must be changed together.
                val fid = if (it.fid_org != "0" && !it.fid_org.isNullOrBlank()) {
                    it.fid_org
                } else {
                    it.fid
                }
                // 是分享来源的文件
                if (!shareFid.isNullOrBlank() && shareFid != "0") {
                    mPresenter.getReviewNum(fid, fromUid)
                } else {
                    // 排除对自己的分享文件
                    if (isShared == 0) {
                        // 是否是转存文件或者别人的分享文件
                        if (it.fid_org != "0" && !it.fid_org.isNullOrBlank()) {
                            mPresenter.getReviewNum(fid, fromUid)
                        } else {
                            if (it.is_shared != 0) {
                                mPresenter.getReviewNum(fid, fromUid)
                            }
                        }
                    } else {
                        // 是分享来源或被分享文件
                        mPresenter.getReviewNum(fid, fromUid)
                    }
                }
            }
        }
    }

    /**
     * Left empty. Data arrives through the fragments and the presenter calls below.
     */
    override fun requestData() {

    }

    override fun initListener() {
        binding.ivMore.setOnClickListener {
            // The sheet is built from the current model and the share state. Without a model,
            // actionFragment is null and the tap has no effect.
            val actionFragment = currFileModel?.let {
                FileMoreActionFragment.newInstance(
                    it,
                    shareFid = shareFid,
                    fromUid = fromUid,
                    isShare = isShared
                )
            }
            actionFragment?.show(supportFragmentManager, "FileMoreActionFragment")
        }
        binding.llBack.setOnClickListener {
            finish()
        }
        // Opens the review page with the same resolved owner and file ids that the count request
        // uses, plus the model's read_only flag and its comment rule.
        binding.llReview.setOnClickListener {
            currFileModel?.let {
                val fromUid = if (it.from_uid != "0" && !it.from_uid.isNullOrBlank()) {
                    it.from_uid
                } else {
                    it.uid
                } ?: ""
                val fid = if (it.fid_org != "0" && !it.fid_org.isNullOrBlank()) {
                    it.fid_org
                } else {
                    it.fid
                }
                ReviewActivity.start(this, fid, fromUid, it.read_only, it.rules?.allow_comment)
            }
        }
    }

    override fun initView() {

    }

    /**
     * Stores the model even when it is null, which turns off the more and review actions. The
     * remaining work runs only for a non-null model.
     */
    override fun onFileInfo(fileInfo: FilePreviewModel?) {
        currFileModel = fileInfo
        fileInfo?.let {
            val fromUid = if (it.from_uid != "0" && !it.from_uid.isNullOrBlank()) {
                it.from_uid
            } else {
                it.uid
            } ?: ""
            val fid = if (it.fid_org != "0" && !it.fid_org.isNullOrBlank()) {
                it.fid_org
            } else {
                it.fid
            }
            // The lookups run on the IO dispatcher and read currFileModel when they execute. If
            // another file is reported first, the title shows the newer model.
            lifecycleScope.launch(Dispatchers.IO) {
                val downloadFile = DownloadFileHelper.getInstance().findDownloadByFid(currFileModel?.fid).firstOrNull()
                val offlineFile = OfflineFileHelper.getInstance().findOfflineFileByUidFid(currFileModel?.fid)
                withContext(Dispatchers.Main) {
                    // The last argument is true only when an offline record exists and the first
                    // download record for the fid has status 1. The title is drawn at size 16 in
                    // the main text color.
                    CommonUtils.setFileNameTextView(
                        this@FileDetailActivity, binding.tvTitle, 16,
                        R.color.main_text_color, currFileModel?.file_name,
                        offlineFile != null && downloadFile != null && downloadFile.status == 1
                    )
                }
            }

            // Decides both row visibility and the request. Example: not from a share, isShared 0,
            // fid_org "0" and is_shared 0 hide the row and send no request. Setting any one of
            // those conditions shows the row and requests the count.
            if (!shareFid.isNullOrBlank() && shareFid != "0") {
                visible(binding.llReview)
                mPresenter.getReviewNum(fid, fromUid)
            } else {
                // 排除对自己的分享文件
                if (isShared == 0) {
                    // 是否是转存文件或者别人的分享文件
                    if (it.fid_org != "0" && !it.fid_org.isNullOrBlank()) {
                        visible(binding.llReview)
                        mPresenter.getReviewNum(fid, fromUid)
                    } else {
                        if (it.is_shared != 0) {
                            visible(binding.llReview)
                            mPresenter.getReviewNum(fid, fromUid)
                        } else {
                            gone(binding.llReview)
                        }
                    }
                } else {
                    visible(binding.llReview)
                    mPresenter.getReviewNum(fid, fromUid)
                }
            }

        }
    }

    /**
     * A "0" count hides the badge. Any other string is shown unchanged.
     */
    override fun showReviewNum(num: String) {
        if (num == "0") {
            gone(binding.tvTopReviewNum)
        } else {
            visible(binding.tvTopReviewNum)
            binding.tvTopReviewNum.text = num
        }
    }

    /**
     * Builds the presenter with this view as the target of its callbacks.
     */
    override fun bindPresenter(): FileDetailPresenter {
        return FileDetailPresenter(this)
    }

    /**
     * These constants are the values of the "type" extra that initData switches on. They are
     * private, so other classes reach these modes only through the start methods.
     */
    companion object {

        private const val DIR_IMG_SHOW = 1
        private const val IMG_LIST_SHOW = 2
        private const val VIDEO_PLAY = 3
        private const val TEXT = 4
        private const val OFFLINE_IMG = 5
        private const val MUSIC = 6
        private const val SINGLE_IMAGE = 7
        private const val PDF = 8
        private const val EPUB = 9
        private const val APK = 10
        private const val COMIC = 11

        // 其他文件类型，按文件名选择预览页面
        private const val OTHER = 100

        /**
         * Data that is not a FilePreviewModel always opens as OTHER. A model is classified by
         * file_name, and the first matching check wins in this order: video, music, text, PDF,
         * e-book formats, comic. Images and APKs are not checked, so they fall to OTHER.
         */
        fun start(
            context: Context?, data: Any?, shareFid: String?, fromUid: String?, isShared: Int = 0
        ) {
            context?.let {
                val intent = Intent(context, FileDetailActivity::class.java)
                val openType = if (data is FilePreviewModel) {
                    if (CommonUtils.isVideoFile(data.file_name)) {
                        VIDEO_PLAY
                    } else if (CommonUtils.isMusicFile(data.file_name)) {
                        MUSIC
                    } else if (CommonUtils.isTextFile(data.file_name)) {
                        TEXT
                    } else if (CommonUtils.isPdf(data.file_name)) {
                        PDF
                    } else if (CommonUtils.isEpubFile(data.file_name) ||
                        CommonUtils.isMobiFile(data.file_name) ||
                        CommonUtils.isUmdFile(data.file_name) ||
                        CommonUtils.isAzw3File(data.file_name) ||
                        CommonUtils.isAzwFile(data.file_name)
                    ) {

                        EPUB
                    } else if (CommonUtils.isComicFile(data.file_name)) {
                        COMIC
                    } else {
                        OTHER
                    }
                } else {
                    OTHER
                }
                intent.putExtra("type", openType)
                intent.putExtra(
                    "data",
                    if (data is FilePreviewModel) data else data?.let {
                        JSON.parseObject(JSON.toJSONString(it), FilePreviewModel::class.java)
                    }
                )
                intent.putExtra("shareFid", shareFid)
                intent.putExtra("fromUid", fromUid)
                intent.putExtra("isShared", isShared)
                context.startActivity(intent)
            }
        }

        /**
         * Puts only the type. Branches that read "data", "shareFid" or "isLocal" get null or
         * defaults, and DIR_IMG_SHOW requires "data".
         */
        fun start(context: Context?, type: Int) {
            context?.let {
                val intent = Intent(context, FileDetailActivity::class.java)
                intent.putExtra("type", type)
                context.startActivity(intent)
            }
        }

        /**
         * Always opens SINGLE_IMAGE, whatever the file name is. isShared is not set and stays 0.
         */
        fun startSingleImg(
            context: Context?,
            filePreviewModel: FilePreviewModel?,
            shareFid: String?,
            fromUid: String?
        ) {
            context?.let {
                val intent = Intent(context, FileDetailActivity::class.java)
                intent.putExtra("data", filePreviewModel)
                intent.putExtra("shareFid", shareFid)
                intent.putExtra("fromUid", fromUid)
                intent.putExtra("type", SINGLE_IMAGE)
                context.startActivity(intent)
            }
        }


        /**
         * The type is written after the bundle is copied, so it replaces any "type" the bundle
         * already carried.
         */
        fun startOfflineImg(
            context: Context?, bundle: Bundle
        ) {
            context?.let {
                val intent = Intent(context, FileDetailActivity::class.java)
                intent.putExtras(bundle)
                intent.putExtra("type", OFFLINE_IMG)
                context.startActivity(intent)
            }
        }

        /**
         * Unlike start(), this checks pictures and APKs first and fixes the order: picture, video,
         * music, text, PDF, APK, e-book, comic. It always marks the file as local and stores its
         * absolute path.
         */
        fun startOfflineFile(
            context: Context?, file: File, filePreviewModel: FilePreviewModel? = null
        ) {
            context?.let {
                val openType = if (CommonUtils.isPicFile(file.name)) {
                    OFFLINE_IMG
                } else if (CommonUtils.isVideoFile(file.name)) {
                    VIDEO_PLAY
                } else if (CommonUtils.isMusicFile(file.name)) {
                    MUSIC
                } else if (CommonUtils.isTextFile(file.name)) {
                    TEXT
                } else if (CommonUtils.isPdf(file.name)) {
                    PDF
                } else if (CommonUtils.isApkFile(file.name)) {
                    APK
                } else if (CommonUtils.isEpubFile(file.name) ||
                    CommonUtils.isMobiFile(file.name) ||
                    CommonUtils.isUmdFile(file.name) ||
                    CommonUtils.isAzw3File(file.name) ||
                    CommonUtils.isAzwFile(file.name)
                ) {
                    EPUB
                } else if (CommonUtils.isComicFile(file.name)) {
                    COMIC
                } else {
                    OTHER
                }
                val intent = Intent(context, FileDetailActivity::class.java)
                intent.putExtra("path", file.absolutePath)
                intent.putExtra("isLocal", true)
                intent.putExtra("type", openType)
                // The model is optional. APK and COMIC fall back to extras-based fragments when it
                // is absent.
                intent.putExtra("data", filePreviewModel)
                context.startActivity(intent)
            }
        }

        /**
         * 图片列表轮播
         */
        fun startImgListShow(
            context: Context?,
            list: ArrayList<FilePreviewModel>,
            position: Int,
            isShared: Int = 0
        ) {
            // The type goes inside the bundle because initData forwards the whole bundle to
            // RecentImgBrowserFragment. shareFid and fromUid are not set, so they become "".
            context?.let {
                val intent = Intent(context, FileDetailActivity::class.java)
                val bundle = Bundle()
                bundle.putInt("type", IMG_LIST_SHOW)
                bundle.putParcelableArrayList("data", list)
                bundle.putInt("position", position)
                bundle.putInt("isShared", isShared)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
        }


        /**
         * 从目录进入图片浏览模式
         */
        fun startDirImgBrowser(
            context: Context?,
            filePreviewModel: FilePreviewModel,
            shareFid: String?,
            fromUid: String?,
            isShare: Int = 0
        ) {
            // The isShare argument is stored under "isShared", the key that initData reads.
            context?.let {
                val intent = Intent(context, FileDetailActivity::class.java)
                intent.putExtra("type", DIR_IMG_SHOW)
                intent.putExtra("data", filePreviewModel)
                intent.putExtra("shareFid", shareFid)
                intent.putExtra("fromUid", fromUid)
                intent.putExtra("isShared", isShare)
                context.startActivity(intent)
            }
        }

    }

}
