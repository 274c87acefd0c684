package com.soltetec.diskpanda.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.soltetec.diskpanda.databinding.ActivityFileSwitchBinding
import com.soltetec.diskpanda.livedata.FileListLiveData
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.view.fragment.detail.ApkFileBrowserFragment
import com.soltetec.diskpanda.view.fragment.detail.ComicDetailFragment
import com.soltetec.diskpanda.view.fragment.detail.FileWebPreviewFragment
import com.soltetec.diskpanda.view.fragment.detail.OtherFileBrowserFragment
import com.soltetec.diskpanda.view.fragment.detail.PdfBrowserFragment
import com.soltetec.diskpanda.view.fragment.detail.SingleImageBrowserFragment
import com.soltetec.diskpanda.view.fragment.detail.TextFileBrowserFragment
import com.soltetec.diskpanda.view.fragment.detail.VideoBrowserFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Swipes between the files of FileListLiveData, starting at the file it was opened with; each page
 * is the browser fragment for that file's type. The list must be set before start is called; with
 * no list the page shows the one file.
 */
@AndroidEntryPoint
class FileSwitchActivity : Hilt_FileSwitchActivity() {
    private lateinit var binding: ActivityFileSwitchBinding
    private var shareFid: String? = ""
    private var fromUid: String? = ""

    /**
     * 进入本页面是否属于分享的 0 否  1 是
     */
    private var isShared = 0
    private var parentReadOnly = 0
    private val fileList = ArrayList<FilePreviewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFileSwitchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        shareFid = intent.getStringExtra("shareFid") ?: ""
        fromUid = intent.getStringExtra("fromUid") ?: ""
        isShared = intent.getIntExtra("isShared", 0)
        parentReadOnly = intent.getIntExtra("parentReadOnly", 0)
        val current = intent.getParcelableExtra<FilePreviewModel>("data")
        // Folders are not previewed, so only files of the shared list become pages.
        FileListLiveData.get().value?.filter { it.is_dir != 1 }?.let { fileList.addAll(it) }
        var position = fileList.indexOfFirst { it.fid == current?.fid }
        if (position < 0 && current != null) {
            fileList.add(0, current)
            position = 0
        }
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fileList.size

            override fun createFragment(position: Int): Fragment = createPage(fileList[position])
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.tvTitle.text = fileList.getOrNull(position)?.file_name ?: ""
            }
        })
        binding.viewPager.setCurrentItem(position.coerceAtLeast(0), false)
        binding.tvTitle.text = fileList.getOrNull(position)?.file_name ?: ""
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.llReview.setOnClickListener {
            // Same review target and owner as FileDetailActivity: fid_org and from_uid when set,
            // otherwise fid and uid.
            fileList.getOrNull(binding.viewPager.currentItem)?.let {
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

    /**
     * Picks the browser by file name in the order FileDetailActivity uses: picture, video or
     * music, text, PDF, book, comic, APK, HTML, then the generic one.
     */
    private fun createPage(model: FilePreviewModel): Fragment {
        val name = model.file_name
        val bundle = bundleOf(
            "data" to model,
            "shareFid" to shareFid,
            "fromUid" to fromUid,
            "isShared" to isShared,
            "path" to "",
            "isLocal" to false,
            "parentReadOnly" to parentReadOnly,
        )
        return if (CommonUtils.isPicFile(name)) {
            SingleImageBrowserFragment.newInstance(model, shareFid, fromUid)
        } else if (CommonUtils.isVideoFile(name) || CommonUtils.isMusicFile(name)) {
            VideoBrowserFragment.newInstance(bundle)
        } else if (CommonUtils.isTextFile(name)) {
            TextFileBrowserFragment.newInstance(bundle)
        } else if (CommonUtils.isPdf(name)) {
            PdfBrowserFragment.newInstance(bundle)
        } else if (CommonUtils.isEpubFile(name) ||
            CommonUtils.isMobiFile(name) ||
            CommonUtils.isUmdFile(name) ||
            CommonUtils.isAzw3File(name) ||
            CommonUtils.isAzwFile(name)
        ) {
            TextFileBrowserFragment.newInstance(bundle)
        } else if (CommonUtils.isComicFile(name)) {
            ComicDetailFragment.newInstance(model, shareFid, fromUid)
        } else if (CommonUtils.isApkFile(name)) {
            ApkFileBrowserFragment.newInstance(bundle)
        } else if (CommonUtils.isHtmlFile(name)) {
            FileWebPreviewFragment.newInstance(bundle)
        } else {
            OtherFileBrowserFragment.newInstance(bundle)
        }
    }

    companion object {
        /**
         * Opens the switcher at filePreviewModel. isShare marks a page opened from a share;
         * parentReadOnly is the read-only mode of the folder it came from.
         */
        fun start(
            context: Context?,
            filePreviewModel: FilePreviewModel,
            shareFid: String?,
            fromUid: String?,
            isShare: Int = 0,
            parentReadOnly: Int = 0
        ) {
            context?.let {
                val intent = Intent(context, FileSwitchActivity::class.java)
                intent.putExtra("data", filePreviewModel)
                intent.putExtra("shareFid", shareFid)
                intent.putExtra("fromUid", fromUid)
                intent.putExtra("isShared", isShare)
                intent.putExtra("parentReadOnly", parentReadOnly)
                context.startActivity(intent)
            }
        }
    }
}
