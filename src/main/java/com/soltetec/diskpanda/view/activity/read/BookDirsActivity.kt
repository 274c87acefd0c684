/*
 * Shows a book's table of contents in two tabs, chapters and bookmarks, and sends the reader's
 * choice back through LiveData before closing. start packs every argument into intent extras, and
 * initData reads them back out and hands them to the two fragments, so the extra keys in both
 * places must match. The chapter tab loads its list in one of two ways. It reads chapters stored
 * in the local database when an offline or downloaded copy of the file exists, and otherwise
 * requests them from the server. The bookmark tab requests pages of bookmarks from the server.
 * Tapping a row in either tab posts the selection to a LiveData singleton and finishes the
 * activity, so whatever observes that LiveData receives the choice once this screen is gone.
 */
package com.soltetec.diskpanda.view.activity.read

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.read.reader.model.NovelChapter
import com.soltetec.diskpanda.utils.Constant
import com.android.read.utils.NovelManager
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.adapter.TabLayoutPagerAdapter
import com.soltetec.diskpanda.base.BaseBindingActivity
import com.soltetec.diskpanda.base.BaseListFragment
import com.soltetec.diskpanda.databinding.ActivityBookDirsBinding
import com.soltetec.diskpanda.db.appDb
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.livedata.ChangeChapterLiveData
import com.soltetec.diskpanda.livedata.JumpToRemarkLiveData
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.BookRemark
import com.soltetec.diskpanda.model.BookRemarkResponse
import com.soltetec.diskpanda.model.BookResponse
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.argOrDefault
import com.soltetec.diskpanda.utils.argOrElse
import com.soltetec.diskpanda.utils.argOrNull
import com.soltetec.diskpanda.utils.colorInt
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.textColor
import com.soltetec.diskpanda.utils.toJson
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import com.soltetec.diskpanda.utils.helper.DownloadFileHelper
import com.soltetec.diskpanda.utils.helper.OfflineFileHelper
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import io.reactivex.Observable
import java.io.File
import java.util.ArrayList

class BookDirsActivity : BaseBindingActivity() {
    private val binding: ActivityBookDirsBinding by ActivityDataBindingDelegate(
        ActivityBookDirsBinding::class.java,
        this
    )


    override fun initListener() {
    }

    override fun initData() {

        // The order of this list must match the title array given to the adapter below: index 0 is
        // chapters and index 1 is bookmarks.
        val fragments = ArrayList<Fragment>()
        // Missing extras fall back to these defaults: empty strings for ossFid and parentFid,
        // chapter 1, time 0, novel 0 and txtFile false. These passed values are what the fragment
        // ends up holding, not its own delegate defaults.
        fragments.add(
            BookDirFragment.newInstance(
                intent.getStringExtra("ossFid") ?: "",
                intent.getStringExtra("parentFid") ?: "",
                intent.getIntExtra("currChapter", 1),
                intent.getLongExtra("time", 0L),
                intent.getIntExtra("novel", 0),
                intent.getStringExtra("novelId"),
                intent.getStringExtra("bookId"),
                intent.getStringExtra("sourceId"),
                intent.getStringExtra("fid"),
                intent.getBooleanExtra("txtFile",false)
            )
        )
        // Uses the same fid extra as the chapter tab, so both tabs describe the same file.
        fragments.add(
            BookRemarkFragment.newInstance(
                intent.getStringExtra("fid") ?: "",
                intent.getStringExtra("ownerUid") ?: ""
            )
        )

        // Each tab title is paired by index with a fragment in the list, so adding a tab means
        // adding to both.
        val adapter = TabLayoutPagerAdapter(
            supportFragmentManager,
            fragments,
            arrayOf(getString(com.android.resources.R.string.chapters), getString(com.android.resources.R.string.bookmark))
        )

        // The limit is set to the fragment count, two here, so both pages are kept alive and
        // switching tabs does not recreate them or reload their lists.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.adapter = adapter
        // Called after the adapter is set, so the tabs are built from the adapter's titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

    }

    override fun initView() {
        // The title is used only here for the toolbar and is not passed to either fragment.
        binding.toolbar.tvTitle.text = intent.getStringExtra("title")
    }


    /**
     * Chapter list for one book. Every chapter comes back in one response, and the row matching
     * currChapter is highlighted and scrolled into view.
     */
    class BookDirFragment : BaseListFragment<NovelChapter, BookResponse>() {
        private var ossFid by argOrElse { "" }
        private var parentFid by argOrElse { "" }
        private var novelId by argOrNull<String?>()
        private var bookId by argOrNull<String?>()
        private var sourceId by argOrNull<String?>()
        private var fid by argOrNull<String?>()
        private var currChapter by argOrElse { 1 }
        private var novel by argOrElse { 1 }
        private var time by argOrElse { 0L }
        private var txtFile by argOrDefault(false)

        /**
         * Builds the fragment and sets every argument property after construction.
         */
        companion object {
            fun newInstance(
                ossFid: String,
                parentFid: String,
                currChapter: Int,
                time: Long,
                novel: Int,
                novelId: String?,
                bookId: String?,
                sourceId: String?,
                fid: String?,
                txtFile: Boolean
            ): BookDirFragment {
                val mBookDirFragment = BookDirFragment()
                mBookDirFragment.ossFid = ossFid
                mBookDirFragment.parentFid = parentFid
                mBookDirFragment.currChapter = currChapter
                mBookDirFragment.time = time
                mBookDirFragment.novel = novel
                mBookDirFragment.novelId = novelId
                mBookDirFragment.bookId = bookId
                mBookDirFragment.sourceId = sourceId
                mBookDirFragment.fid = fid
                mBookDirFragment.txtFile = txtFile
                return mBookDirFragment
            }
        }

        /**
         * Paging is off because each source below returns the whole chapter list at once.
         */
        override fun isOpenLoadMore(): Boolean {
            return false
        }

        /**
         * Sources are tried in this order: an offline copy that exists on disk, then any download
         * record for the fid, then the txt endpoint, then one of two book endpoints. The two local
         * branches wrap database rows in a BaseResponse serialized to JSON. Their output then has
         * the same String shape as a server reply and is parsed through the same mPageClass path.
         */
        override fun getServiceData(): Observable<String> {
            val findOfflineFile = OfflineFileHelper.getInstance().findOfflineFileByUidFid(fid)
            val findDownloadByFid = DownloadFileHelper.getInstance().findDownloadByFid(fid)
            // An offline record counts only when its file is actually present. Otherwise control
            // falls through to the download record and server branches.
            if (findOfflineFile != null && File(
                    findOfflineFile.path,
                    findOfflineFile.fileName
                ).exists()
            ) {
                return Observable.just(findOfflineFile).map {
                    val file1 = File(findOfflineFile.path, findOfflineFile.fileName)
                    // For Mobi, AZW and AZW3 files, chapters are looked up under an epub of the
                    // same base name in the image cache directory. For example, book.azw3 is
                    // looked up as DIR_READ_IMG_CACHE/book.epub.
                    val file = if (CommonUtils.isMobiFile(file1.name) || CommonUtils.isAzwFile(file1.name) || CommonUtils.isAzw3File(file1.name)) {
                        File(Constant.DIR_READ_IMG_CACHE, "${FileUtils.getFileNameNoExtension(file1)}.epub")
                    } else {
                        file1
                    }
                    // Chapter rows are keyed by the file's full path, so the path chosen above
                    // decides which rows are found.
                    val chapterList = appDb.bookChapterDao.getChapterList(file.path)
                    val bookResponse = BookResponse().apply {
                        list = chapterList.mapTo(ArrayList()) {
                            NovelChapter().apply {
                                sort = it.index
                                name = it.title
                            }
                        }
                    }
                    // Code 1 is set on the local wrapper before it is serialized to a String.
                    BaseResponse<BookResponse>().apply {
                        code = 1
                        setData(bookResponse)
                    }.toJson()
                }
            } else if (findDownloadByFid.isNotEmpty()) {
                // Only the first download record is used, and unlike the offline branch, this one
                // does not check that the file exists before reading chapters for its path.
                return Observable.just(findDownloadByFid)
                    .map {
                        val file1 = File(
                            findDownloadByFid.first().localPath, findDownloadByFid.first().fileName
                        )
                        val file = if (CommonUtils.isMobiFile(file1.name) || CommonUtils.isAzwFile(file1.name) || CommonUtils.isAzw3File(file1.name)) {
                            File(Constant.DIR_READ_IMG_CACHE, "${FileUtils.getFileNameNoExtension(file1)}.epub")
                        } else {
                            file1
                        }
                        val chapterList = appDb.bookChapterDao.getChapterList(file.path)
                        val bookResponse = BookResponse().apply {
                            list = chapterList.mapTo(ArrayList()) {
                                NovelChapter().apply {
                                    sort = it.index
                                    name = it.title
                                }
                            }
                        }
                        BaseResponse<BookResponse>().apply {
                            code = 1
                            setData(bookResponse)
                        }.toJson()
                    }
            } else if (txtFile) {
                // Plain-text files get their chapter list from the server by fid.
                return HttpRequest.post("file_read_txt").param("fid", fid).asRequest()
            } else {
                // An id containing "novel" is sent to the novel list endpoint on READ_URL. A null
                // or other id goes to the book index endpoint with the oss fid, update time and
                // novel flag.
                return if (novelId?.contains("novel") == true) {
                    HttpRequest.post("novel_febbox_list",API.READ_URL).param("id", novelId)
                        .asRequest()
                } else {
                    HttpRequest.post("", API.BOOK_URL + "index").param("oss_fid", ossFid)
                        .param("update_time", time)
                        .param("novel", novel).asRequest()
                }
            }
        }

        override fun getBundle(arguments: Bundle?) {
            // Tells the base list which item and page classes to parse the JSON into.
            mClass = NovelChapter::class.java
            mPageClass = BookResponse::class.java
        }

        override fun initItemLayout(): Int = R.layout.adapter_book_dir_item

        /**
         * Overwrites each chapter's sort with its 1-based position and marks it cached if
         * NovelManager returns a chapter file for that number. For example, the third row gets
         * sort 3 and is checked as chapter 3. The mutated model.list is what gets returned, and a
         * null list yields an empty one.
         */
        override fun getData(model: BookResponse): List<NovelChapter> {
            val chapters = ArrayList<NovelChapter>()
            model.list?.forEachIndexed { index, chapter ->
                chapter.sort = index + 1
                chapter.cached =
                    NovelManager.getInstance().getChapterFile(bookId, sourceId, index + 1) != null
            }
            return model.list ?: ArrayList()
        }

        override fun initHolder(helper: BaseViewHolder, item: NovelChapter) {
            val tvContent = helper.getView<TextView>(R.id.tvName)
            // Compares against the renumbered sort, so currChapter 3 highlights the third row
            // whatever sort the source gave it.
            if (currChapter == item.sort) {
                tvContent.textColor(context, R.color.mainBlue)
            } else {
                tvContent.setTextColor(context.colorInt(R.color.main_text_color))
            }
            tvContent.text = item.name
            val tvDownload = helper.getView<TextView>(R.id.tvDownload)
            // The download marker is shown only for chapters whose file was found in getData.
            if (item.cached) {
                tvDownload.visible()
            } else {
                tvDownload.gone()
            }
        }

        override fun onItemClick() = OnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            // The whole chapter object is posted before the activity closes, so the observer
            // receives the chapter that was chosen.
            ChangeChapterLiveData.get().value = item
            activity?.finish()
        }

        /**
         * Scrolls after loading so the current chapter sits 200 pixels below the top. currChapter
         * is 1-based while adapter positions are 0-based, so one is subtracted to reach its row.
         * The cast throws if the recycler uses a layout manager other than
         * LinearLayoutManager.
         */
        override fun onLoadComplete() {
            super.onLoadComplete()
            (mRecyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                currChapter - 1,
                200
            );//只在设置了LinearLayoutManager才会起作用
        }

    }

    /**
     * Bookmark list for the file, requested page by page from the server.
     */
    class BookRemarkFragment : BaseListFragment<BookRemark, BookRemarkResponse>() {

        /**
         * An empty fid or ownerUid is still sent as is, but ownerUid is replaced in the request
         * when blank.
         */
        private var fid by argOrElse { "" }
        private var ownerUid by argOrElse { "" }

        companion object {
            fun newInstance(fid: String, ownerUid: String): BookRemarkFragment {
                val mBookRemarkFragment = BookRemarkFragment()

                mBookRemarkFragment.fid = fid
                mBookRemarkFragment.ownerUid = ownerUid
                return mBookRemarkFragment
            }
        }

        override fun getBundle(arguments: Bundle?) {
            mClass = BookRemark::class.java
            mPageClass = BookRemarkResponse::class.java
        }

        /**
         * When ownerUid is blank, the current user's oriUid is sent instead. The page number and
         * page size come from the base list's paging state.
         */
        override fun getServiceData(): Observable<String> {
            return HttpRequest.post("epub/bookmark_list")
                .param("owner_uid", ownerUid.ifBlank { UserDataHelper.getInstance().oriUid })
                .param("fid", fid)
                .param("page", mCurrentPage)
                .param("pagelimit", mPageSize).asRequest()
        }

        /**
         * A null list from the server yields an empty page.
         */
        override fun getData(model: BookRemarkResponse): List<BookRemark> {
            return model.list ?: ArrayList()
        }

        override fun initItemLayout(): Int = R.layout.adapter_book_remark

        override fun initHolder(helper: BaseViewHolder, item: BookRemark) {
            helper.setText(R.id.tvContent, item.content)
            // add_time is multiplied by 1000 before formatting, so it is treated as seconds and
            // converted to milliseconds.
            helper.setText(
                R.id.tvTime,
                TimeUtils.formatAgoTime(
                    context, item.add_time * 1000
                )
            )
            // Shows the chapter number inside a fixed label, for example chapter 5 becomes 第5章.
            helper.setText(R.id.tvChapter, "第${item.chapter}章")
        }

        override fun onItemClick() = OnItemClickListener { _, _, position ->

            val item = mAdapter.getItem(position)
            // Posts a pair of the chapter and the progress within it, so the observer can jump to
            // the exact spot of the bookmark.
            JumpToRemarkLiveData.get().value = item.chapter to item.progress
            activity?.finish()
        }
    }


    companion object {
        /**
         * Every parameter becomes an extra under a fixed key. fid and ownerUid go to the bookmark
         * tab, title goes to the toolbar, and the rest go to the chapter tab.
         */
        fun start(
            context: Context,
            ossFid: String,
            parentFid: String,
            fid: String,
            ownerUid: String,
            time: Long,
            currChapter: Int,
            title: String,
            novel: Int,
            novelId: String?,
            bookId: String?,
            sourceId: String?,
            txtFile: Boolean,
        ) {
            val createIntent = Intent(context, BookDirsActivity::class.java)
            createIntent.putExtra("ossFid", ossFid)
            createIntent.putExtra("parentFid", parentFid)
            createIntent.putExtra("currChapter", currChapter)
            createIntent.putExtra("fid", fid)
            createIntent.putExtra("ownerUid", ownerUid)
            createIntent.putExtra("title", title)
            createIntent.putExtra("time", time)
            createIntent.putExtra("novel", novel)
            createIntent.putExtra("novelId", novelId)
            createIntent.putExtra("bookId", bookId)
            createIntent.putExtra("sourceId", sourceId)
            createIntent.putExtra("txtFile", txtFile)
            context.startActivity(createIntent)
        }
    }
}
