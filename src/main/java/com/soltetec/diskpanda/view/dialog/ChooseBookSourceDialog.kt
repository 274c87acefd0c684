/*
 * A dialog that lists the files of one parent folder as reading sources, lets the user pick one,
 * and opens ReadActivity with it. initData builds the list adapter and then calls getSourceList,
 * which loads the folder listing and takes one of two paths. For novel ids it merges the files
 * with a novel source list into one response. Otherwise it shows the plain file rows at once and
 * starts one detail request per file through singleRequest, which patches each row in place. The
 * row click writes selectSourceId and currBookSource, and the Done button in initListener reads
 * them.
 */
package com.soltetec.diskpanda.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseAdapter
import com.soltetec.diskpanda.base.BaseBindingBottomDialogFragment
import com.soltetec.diskpanda.databinding.FragmentChooseBookSourceBinding
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.model.BookSource
import com.soltetec.diskpanda.model.BookSourceNovelResponse
import com.soltetec.diskpanda.model.BookSourceResponse
import com.soltetec.diskpanda.model.FileListResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.argOrElse
import com.soltetec.diskpanda.utils.argOrNull
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.linear
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.setup
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.view.activity.read.ReadActivity
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChooseBookSourceDialog : BaseBindingBottomDialogFragment() {

    private lateinit var binding: FragmentChooseBookSourceBinding

    lateinit var adapter: BaseAdapter<BookSource>

    private var parentFid: String by argOrElse { "" }      //父目录id
    private var fid: String by argOrElse { "" }                  //文件id
    private var shareFid: String by argOrElse { "" }        //选中公共资源文件id
    private var shareUid: String by argOrElse { "" }        //选中公共资源用户id
    /**
     * Starts as the caller's selection. A row click overwrites it. Both the ivSelect check mark
     * and the Done button compare against this value.
     */
    private var selectSourceId: String by argOrElse { "" }    //选中源id
    private var novelId: String? by argOrNull()                          //小说id
    private var bookId: String? by argOrNull()                          //图文id
    private var sourceId: String? by argOrNull()                          //选中源id
    private var time: Long by argOrElse { 0L }                  //阅读时间
    private var epub: Int by argOrElse { 0 }
    private var chapterIndex: Int by argOrElse { 0 }  //选中章节

    /**
     * Stays null until a row is tapped. While it is null, the Done button passes the fid argument
     * instead of a row's fid.
     */
    private var currBookSource: BookSource? = null

    companion object {
        /**
         * The delegated properties are set inside apply, right after construction and before the
         * dialog is shown. chapterIndex has no default and is sent as "sort" on the novel path.
         */
        fun newInstance(parentFid: String, fid: String, shareFid: String, shareUid: String, time: Long, epub: Int, novelId: String? = null, bookId: String? = null, sourceId: String? = null, chapterIndex: Int, selectSourceId: String = ""): ChooseBookSourceDialog {
            return ChooseBookSourceDialog().apply {
                this.parentFid = parentFid
                this.fid = fid
                this.shareFid = shareFid
                this.shareUid = shareUid
                this.selectSourceId = selectSourceId
                this.time = time
                this.epub = epub
                this.novelId = novelId
                this.bookId = bookId
                this.sourceId = sourceId
                this.chapterIndex = chapterIndex
            }
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_choose_book_source, container, false)
        return binding.root
    }

    override fun needFullscreen(): Boolean = true

    override fun initView() {
    }

    override fun initData() {
        // The setup block runs once and keeps the adapter reference that both request paths and
        // singleRequest later write into.
        binding.recyclerView.linear().setup<BookSource>(R.layout.adapter_book_source_item) {
            adapter = this
            onBind { holder, item -> holder.run {
                setText(R.id.tvName, item.source)
                // The server time is multiplied by 1000 before formatting, so a value of 60
                // becomes 60000. A null chapter adds an empty suffix rather than "null".
                setText(R.id.tvTime, TimeUtils.formatAgoTime(context, item.time * 1000) + " update," + (item.chapter ?: ""))
                getView<ImageView>(R.id.ivSelect).run {
                    // Only the row whose oss_fid equals selectSourceId shows the check mark. Every
                    // other row hides it, so recycled views never keep a stale mark.
                    if (item.oss_fid == selectSourceId) visible() else gone()
                }
            } }
            onItemClick { position, _ ->
                val item = getItem(position)
                // A null oss_fid becomes an empty string, which the Done button then treats as no
                // selection.
                selectSourceId = item.oss_fid ?: ""
                currBookSource = item
                // A full refresh is needed here because the previously selected row must also
                // rebind to hide its check mark.
                notifyDataSetChanged()
            }
        }

        getSourceList()
    }

    private fun getSourceList() {
        // A blank shareFid, or the value "0", falls back to the user's own file list. Page 1 with
        // Int.MAX_VALUE as the page size asks for the whole folder in one page, sorted by name
        // ascending.
        val fileListRequest = (if (shareFid.isNotBlank() && shareFid != "0") {
            Api.sharedFileList(shareFid, "name_asc", parentFid, 1, Int.MAX_VALUE, shareUid = shareUid).request()
        } else {
            Api.fileList("", "name_asc", parentFid, 1, Int.MAX_VALUE).request()
        }).compose(RxUtils.rxTranslate2Bean(FileListResponse::class.java))

        // A null novelId fails the == true check and takes the per-file path below.
        if (novelId?.contains("novel") == true) {
            fileListRequest.flatMap { sourceResponse: FileListResponse ->
                HttpRequest.post("novel_febbox_sourcelist", API.READ_URL)
                    .param("id", novelId)
                    .param("sort", chapterIndex)
                    .asRequest()
                    .compose(RxUtils.rxTranslate2Bean(BookSourceNovelResponse::class.java))
                    .map { novelResponse ->
                        val allList = ArrayList<BookSource>()
                        // Each file yields exactly one row, in file-list order. A missing
                        // file_list yields an empty list.
                        sourceResponse.file_list?.forEach {
                            // first novel source whose name prefixes the file name
                            val novel = novelResponse.sourcelist?.firstOrNull { it1 ->
                                it.file_name?.startsWith(it1.source ?: "") == true
                            }
                            allList.add(
                                if (novel != null) {
                                    // A matched file takes the novel entry's chapter name, source
                                    // and update time, and keeps its own oss_fid so that selection
                                    // still works.
                                    BookSource(
                                        novel.newchapter?.name,
                                        novel.source,
                                        it.oss_fid,
                                        novel.updatetime
                                    )
                                } else {
                                    // An unmatched file falls back to its own name and update
                                    // time, with no chapter.
                                    BookSource(
                                        source = it.file_name,
                                        oss_fid = it.oss_fid,
                                        time = it.update_time
                                    )
                                }
                            )
                        }
                        allList
                    }
            }.compose(RxUtils.rxSchedulerHelper())
                .`as`(RxUtils.bindLifecycleOwner(this))
                .subscribeTo(
                    onNext = {
                        binding.progressBar.gone()
                        adapter.setList(it)
                    },
                    onError = {
                        binding.progressBar.gone()
                        ToastUtils.showShort("Load failed:${it.message}")
                    },
                    onSubscribe = {
                        binding.progressBar.visible()
                    },
                    onComplete = {
                    }
                )
            // This return keeps the per-file detail path below from also running for novel ids.
            return
        }

        fileListRequest.flatMap { sourceResponse: FileListResponse ->
            val requestList = ArrayList<Pair<String?, Long>>()
            // These are placeholder rows built from the file list alone, so the user can see and
            // pick sources before any detail request answers.
            val requestListSame = ArrayList<BookSource>()
            sourceResponse.file_list?.forEach {
                requestList.add(Pair(it.oss_fid, it.update_time))
                requestListSame.add(
                    BookSource(
                        source = it.file_name,
                        oss_fid = it.oss_fid,
                        time = it.update_time
                    )
                )
            }
            // The adapter is updated through the activity's UI thread. If the activity is already
            // gone, no placeholder rows are shown.
            activity?.runOnUiThread {
                adapter.setList(requestListSame)
            }

            val singleRequestList = ArrayList<Observable<BookSource>>()
            // The index ties each request to its file_list position, which the map below uses to
            // find that file's fid fields.
            requestList.forEachIndexed { index, it ->
                singleRequestList.add(
                    HttpRequest.post("", API.BOOK_URL + "source_info2")
                        .param("oss_fid", it.first)
                        .param("update_time", it.second)
                        .asRequest()
                        .compose(RxUtils.rxTranslate2Bean(BookSourceResponse::class.java))
                        .map { sourceInfo ->
                            val model = sourceResponse.file_list?.get(index)
                            // The returned fid is replaced with the one CommonUtils.getRealFid
                            // derives from the file's fid and fid_org.
                            sourceInfo.source?.fid = CommonUtils.getRealFid(model?.fid, model?.fid_org)
                            // A response without a source throws here. That reaches
                            // singleRequest's onError, which hides the progress bar and shows a
                            // toast.
                            sourceInfo.source!!
                        })
            }

            // The whole list is emitted as one item. The outer stream finishes without the
            // progress bar being hidden; each single request hides it when it completes, and an
            // empty list hides it at once.
            Observable.just(singleRequestList)
        }.compose(RxUtils.rxSchedulerHelper())
            .`as`(RxUtils.bindLifecycleOwner(this))
            .subscribeTo(
                onNext = { list ->
                    if (list.isEmpty()) binding.progressBar.gone()
                    list.forEach { singleRequest(it) }
                },
                onError = {
                    binding.progressBar.gone()
                    ToastUtils.showShort("Load failed:${it.message}")
                },
                onSubscribe = {
                    binding.progressBar.visible()
                },
                onComplete = {
                }
            )
    }

    /**
     * Subscribes one detail request on its own, so a failure affects only that row. Each request
     * shows the progress bar when subscribed and hides it on completion or error, so the bar can
     * hide while other requests are still running.
     */
    private fun singleRequest(request: Observable<BookSource>) {
        request.compose(RxUtils.rxSchedulerHelper())
            .`as`(RxUtils.bindLifecycleOwner(this))
            .subscribeTo(
                onNext = {
                    lifecycleScope.launch(Dispatchers.IO) {
                        // Rows are matched by oss_fid rather than by position, so a reply whose
                        // file is no longer in the list is ignored. The lookup and mutation run on
                        // the IO dispatcher.
                        val index = adapter.data.indexOfFirst { it1 -> it1.oss_fid == it.oss_fid }
                        if (index != -1) {
                            // Only the chapter and fid are copied into the existing row. Its name
                            // and time stay as taken from the file list.
                            adapter.getItem(index).chapter = it.chapter
                            adapter.getItem(index).fid = it.fid
                            // notifyItemChanged is switched back to the main dispatcher because
                            // adapter notifications must run on the UI thread.
                            withContext(Dispatchers.Main) {
                                adapter.notifyItemChanged(index)
                            }
                        }
                    }
                },
                onError = {
                    binding.progressBar.gone()
                    ToastUtils.showShort("Load failed:${it.message}")
                },
                onSubscribe = {
                    binding.progressBar.visible()
                },
                onComplete = {
                    binding.progressBar.gone()
                }
            )
    }

    /**
     * Only the Done button is wired. Row selection is handled by onItemClick in initData.
     */
    override fun initListener() = binding.run {
        tvDone.setOnClickListener {
            // A blank id covers both no tap at all and a tapped row whose oss_fid was null.
            if (selectSourceId.isBlank()) {
                ToastUtils.showShort("Please select source")
                return@setOnClickListener
            }
            // If a row was tapped, its fid is passed (an empty string if that is null), otherwise
            // the fid argument. The two zero values and 0.0 are passed as fixed values. With no
            // context, ReadActivity is not started, but the dialog is still dismissed.
            context?.let { context ->
                ReadActivity.start(context, selectSourceId, parentFid, currBookSource?.let { it.fid ?: "" } ?: fid, shareFid, shareUid, time, 0, 0.0, epub, novelId)
            }
            // dismissAllowingStateLoss avoids an exception if the host state has already been
            // saved when Done is tapped.
            dismissAllowingStateLoss()
        }
    }

}
