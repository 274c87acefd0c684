/*
 * Shows a full-screen dialog that loads the subtitle list for one file, groups it by language, and
 * lets the user pick subtitles of the current language to download into a folder for this user and
 * file. initView builds the two adapters, initData works out the folder and calls getSubtitles,
 * and initListener wires the clicks; the listeners use the lateinit adapters, so initView must run
 * before initListener. Selection is kept in each Subtitle's select flag together with
 * selectedCount, and setSelectedCount keeps the download and select-all labels in step with it.
 * After a download, the folder is rescanned to mark finished subtitles complete, and an event is
 * posted so offline-file views refresh.
 */
package com.soltetec.diskpanda.view.dialog

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradetro.videoplayer.model.Subtitle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseBindingFullScreenDialogFragment
import com.soltetec.diskpanda.databinding.DialogDownloadSubtitleBinding
import com.soltetec.diskpanda.event.RefreshOfflineFileEvent
import com.soltetec.diskpanda.http.Http
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.model.SubtitleResponse
import com.soltetec.diskpanda.utils.Constant
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.argOrDefault
import com.soltetec.diskpanda.utils.disableRefreshAnimation
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.requestApi
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import io.reactivex.Observable
import java.io.File
import java.io.IOException
import java.net.URLDecoder
import org.greenrobot.eventbus.EventBus

class DownloadSubtitleDialog :
    BaseBindingFullScreenDialogFragment<DialogDownloadSubtitleBinding>(R.layout.dialog_download_subtitle) {

    /**
     * Kept in the fragment arguments with an empty default; fid is sent with the list request and
     * names the last folder level of downloadDir.
     */
    private var fid: String by argOrDefault("")
    private var uid: String by argOrDefault("")
    private var type = 0
    private lateinit var languageAdapter: BaseQuickAdapter<String, BaseViewHolder>
    private lateinit var subtitleAdapter: BaseQuickAdapter<Subtitle, BaseViewHolder>
    /**
     * Maps each language to its subtitles and is filled by getSubtitles; it is never cleared, so a
     * retry overwrites entries per language, and if a language repeats, its last list wins.
     */
    private val subtitles = hashMapOf<String, MutableList<Subtitle>>()
    private var lastPosition = 0
    /**
     * Index of the highlighted language row, used to ignore re-taps and to redraw the old row when
     * the highlight moves.
     */
    private var lastLanguagePos = 0
    /**
     * Number of rows the user has selected in the shown list; it is changed only through
     * setSelectedCount so the labels stay in step.
     */
    private var selectedCount = 0
    private var downloadDir = ""
    private var viewPosition = -1
    /**
     * The language whose subtitles are shown; the language adapter highlights the row whose text
     * equals it.
     */
    private var currLanguage = ""

    companion object {
        fun newInstance(
            fid: String?,
            uid: String?,
        ): DownloadSubtitleDialog {
            // Null ids are stored as empty strings.
            return DownloadSubtitleDialog().apply {
                this.fid = fid ?: ""
                this.uid = uid ?: ""
            }
        }
    }



    /**
     * Flags a subtitle complete when a file in downloadDir has a name whose text before the first
     * underscore equals its sid, matching the sid_name naming used when saving. For example, a
     * file "42_en.srt" marks the first subtitle with sid "42". It only sets flags and never clears
     * them, and a null listing changes nothing.
     */
    private fun checkSubtitleComplete(subtitles: MutableList<Subtitle>) {
        FileUtils.listFilesInDir(File(downloadDir))?.forEach {
            val name = it.name
            val list = name.split("_")
            if (list.isNotEmpty()) {
                val sid = list[0]
                val index = subtitles.indexOfFirst { subtitle ->
                    subtitle.sid == sid
                }
                if (index in 0..< subtitles.size) {
                    subtitles[index].complete = true
                }
            }
        }
    }


    /**
     * Collects the url, sid and name of each selected row that is not yet complete; nulls become
     * empty strings, so the three lists stay the same length and zip can pair them by index.
     */
    private fun doDownload() {
        val urls = mutableListOf<String>()
        val sids = mutableListOf<String>()
        val names = mutableListOf<String>()
        subtitleAdapter.data.forEach {
            if (!it.complete && it.select) {
                urls.add(it.url ?: "")
                sids.add(it.sid ?: "")
                names.add(it.name ?: "")
            }
        }
        // zip emits one Triple per index, flatMap starts every download, and toList waits for all
        // of them, so onNext runs once after every file is saved, while any single failure goes to
        // onError. Either way the list is rescanned, so files that did finish still show as
        // complete.
        Observable.zip(
            Observable.fromIterable(urls),
            Observable.fromIterable(sids),
            Observable.fromIterable(names)
        ) { url, sid, name -> Triple(url, sid, name) }
            .flatMap {
                // Arguments are passed as sid, url, name to match the method's order, not the
                // Triple's.
                downloadSubtitleObservable(it.second, it.first, it.third, downloadDir)
            }
            .toList()
            .toObservable()
            .compose(RxUtils.rxSchedulerHelper())
            .`as`(RxUtils.bindLifecycleOwner(this@DownloadSubtitleDialog))
            .subscribeTo(
                onError = {
                    hideLoadingView()
                    val list = subtitleAdapter.data.toMutableList()
                    checkSubtitleComplete(list)
                    subtitleAdapter.setList(list)
                    ToastUtils.showShort("Download failed")
                },
                onSubscribe = {
                    showLoadingView()
                },
                onNext = { subtitles ->
                    hideLoadingView()
                    val list = subtitleAdapter.data.toMutableList()
                    checkSubtitleComplete(list)
                    subtitleAdapter.setList(list)
                    setSelectedCount(0)
                    ToastUtils.showShort("Download successfully")
                    EventBus.getDefault().post(RefreshOfflineFileEvent())
                },
            )

    }

    /**
     * Downloads the body at url and writes it to dir as "sid_name", emitting the sid.
     */
    private fun downloadSubtitleObservable(sid: String, url: String, name: String, dir: String): Observable<String> {
        return Http.getService().strlist(url)
            .map { body ->
                val baseDir = File(dir).canonicalFile
                val target = File(baseDir, "${sid}_$name").canonicalFile
                // Both paths are canonical, so a name that climbs out is rejected. For example,
                // sid "7" and name "a/../../x" resolve to the parent of baseDir, which lacks the
                // baseDir-plus-separator prefix, so an IOException sends the whole batch to
                // onError.
                if (!target.path.startsWith(baseDir.path + File.separator)) {
                    throw IOException("Invalid subtitle file name: ${sid}_$name")
                }
                val path = target.path
                FileUtils.createOrExistsFile(path)
                FileUtils.writeFileFromBytesByStream(File(path), body.bytes())
                sid
            }
    }

    /**
     * Posts the file and owner ids, then on success fills the language list in server order and
     * shows the first language's subtitles marked against the files already on disk.
     */
    private fun getSubtitles() {
        requestApi(
            lifecycleScope,
            SubtitleResponse::class.java
        ) {
            api = HttpRequest.post("file_subtitle_list")
                .param("fid", fid)
                .param("owner_uid", uid)
                .request()
            onStart {
                binding.loadingView.showLoading()
            }
            onSuccess {
                binding.loadingView.hideLoading()
                val languages = mutableListOf<String>()
                it.srt_list?.forEach { language ->
                    languages.add(language.language ?: "")
                    subtitles[language.language ?: ""] = language.subtitles ?: mutableListOf()
                }
                // An empty result shows a toast and closes the dialog.
                if (subtitles.isNotEmpty()) {
                    languageAdapter.setList(languages)
                    if (languages.isNotEmpty()) {
                        currLanguage = languages[0]
                        // The key was stored in the map just above, so this lookup is not null.
                        checkSubtitleComplete(subtitles[languages[0]]!!)
                        subtitleAdapter.setList(subtitles[languages[0]])
                    }
                } else {
                    ToastUtils.showShort("NO SUBTITLES")
                    dismissAllowingStateLoss()
                }

            }
            onFail {
                // The loading view shows the error; its listener, set in initData, retries by
                // calling getSubtitles again.
                binding.loadingView.showError("Load subtitle failed:" + it.message)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setSelectedCount(value: Int) {
        selectedCount = value
        when {
            selectedCount == 0 -> {
                binding.tvDownload.text = "Download"
                binding.tvDownload.isEnabled = false
                binding.tvAll.text = "Select All"
            }

            selectedCount == subtitleAdapter.data.size -> {
                binding.tvDownload.text = "Download (${selectedCount})"
                binding.tvDownload.isEnabled = true
                binding.tvAll.text = "Deselect All"
            }

            else -> {
                binding.tvDownload.text = "Download (${selectedCount})"
                binding.tvDownload.isEnabled = true
                binding.tvAll.text = "Select All"
            }
        }

    }

    override fun initData() {
        // Builds DIR_SUBTITLE/oriUid/fid, the folder that both saving and the completeness scan
        // use.
        downloadDir = "${Constant.DIR_SUBTITLE}${File.separator}${UserDataHelper.getInstance().oriUid}${File.separator}${fid}"
        binding.loadingView.setListener {
            getSubtitles()
        }
        getSubtitles()
    }

    override fun initListener() {
        binding.ivBack.setOnClickListener {
            dismissAllowingStateLoss()
        }

        languageAdapter.run {
            setOnItemClickListener { _, _, position ->
                if (lastLanguagePos == position) return@setOnItemClickListener
                // Selections on the outgoing list are cleared before the swap, so returning to
                // that language starts with none selected, matching the count reset to 0.
                subtitleAdapter.data.forEach { it.select = false }
                currLanguage = getItem(position)
                val list = subtitles[currLanguage]!!
                checkSubtitleComplete(list)
                subtitleAdapter.setList(list)
                setSelectedCount(0)
                // Both rows are redrawn so convert moves the highlight to the new currLanguage.
                notifyItemChanged(position)
                notifyItemChanged(lastLanguagePos)
                lastLanguagePos = position
            }
        }

        subtitleAdapter.run {
            setOnItemClickListener { adapter, view, position ->
                val subtitle = subtitleAdapter.getItem(position)
                // Complete rows ignore taps, so they never change the count.
                if (subtitle.complete) {
                    return@setOnItemClickListener
                }
                subtitle.select = !subtitle.select
                subtitleAdapter.notifyItemChanged(position)
                if (subtitle.select) {
                    setSelectedCount(selectedCount + 1)
                } else {
                    setSelectedCount(selectedCount - 1)
                }
            }

            setOnItemChildClickListener { adapter, view, position ->
                val subtitle = subtitleAdapter.getItem(position)
            }
        }

        // When the count equals the row count, every row is deselected; otherwise every row is
        // selected, complete ones included, and the count becomes the row count. doDownload skips
        // complete rows, so they are not fetched again.
        binding.tvAll.setOnClickListener {
            if (selectedCount == subtitleAdapter.data.size) {
                subtitleAdapter.data.forEach {
                    it.select = false
                    setSelectedCount(0)
                }
            } else {
                subtitleAdapter.data.forEach {
                    it.select = true
                    setSelectedCount(subtitleAdapter.data.size)
                }
            }
            // Every row's flag may have changed, so the whole list is redrawn.
            subtitleAdapter.notifyDataSetChanged()
        }

        binding.tvDownload.setOnClickListener {
            doDownload()
        }

    }

    override fun initView() {
        languageAdapter =
            object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_text_selectable_item, mutableListOf()) {
                override fun convert(holder: BaseViewHolder, item: String) {
                    val tvName = holder.getView<TextView>(R.id.textView)
                    tvName.isSelected = item == currLanguage
                    tvName.text = item
                }
            }
        with(binding.languageRv) {
            layoutManager = LinearLayoutManager(this@DownloadSubtitleDialog.context)
            this.disableRefreshAnimation()
            adapter = languageAdapter
        }

        subtitleAdapter =
            object :
                BaseQuickAdapter<Subtitle, BaseViewHolder>(R.layout.adapter_downloading_subtitle_item, mutableListOf()) {
                override fun convert(holder: BaseViewHolder, item: Subtitle) {
                    holder.setText(
                        R.id.tvName,
                        runCatching { URLDecoder.decode(item.name ?: "", "utf-8") }.getOrDefault(item.name ?: "")
                    )
                    val ivComplete = holder.getView<ImageView>(R.id.ivComplete)
                    val checkBox = holder.getView<ImageView>(R.id.checkBox)
                    // Complete rows show the done icon instead of the checkbox; other rows show
                    // the checkbox, drawn selected when the row is selected.
                    if (item.complete) {
                        ivComplete.visible()
                        checkBox.gone()
                    } else {
                        ivComplete.gone()
                        checkBox.visible()
                        checkBox.isSelected = item.select
                    }

                }
            }
        with(binding.subtitleRv) {
            layoutManager = LinearLayoutManager(this@DownloadSubtitleDialog.context)
            this.disableRefreshAnimation()
            adapter = subtitleAdapter
        }

    }


}
