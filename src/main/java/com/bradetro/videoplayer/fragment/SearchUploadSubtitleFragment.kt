/*
 * Shows a right-side dialog that lists subtitle files already on disk for a given fid and offers
 * ways to find more: web search sources, user-defined custom search URLs, a Wi-Fi upload entry, a
 * system file picker and the llFeb entry. Almost every action talks to the rest of the app by
 * setting a value on a shared LiveData singleton rather than calling other components directly.
 * Clicking a search source stores its id in currClickId and requests IMDb info. The
 * ImdbInfoLivaData observer set up in initData then routes the reply by that id. onViewCreated
 * must call findView, initData and initListener in that order, because each later step uses views
 * or adapters assigned by the one before.
 */
package com.bradetro.videoplayer.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bradetro.videoplayer.R
import com.bradetro.videoplayer.VideoPlayerApp
import com.bradetro.videoplayer.VideoPlayerInstance
import com.bradetro.videoplayer.activity.AddCustomSubtitleActivity
import com.bradetro.videoplayer.livedata.CurrOpenSubtitleDataLivaData
import com.bradetro.videoplayer.livedata.ImdbInfoLivaData
import com.bradetro.videoplayer.livedata.NotifyActivityManager
import com.bradetro.videoplayer.livedata.SubtitleSetting
import com.bradetro.videoplayer.model.CustomSubtitle
import com.bradetro.videoplayer.model.WifiUploadSubtitle
import com.bradetro.videoplayer.util.PlayerUtils
import com.bradetro.videoplayer.util.SettingUtils
import com.bradetro.videoplayer.view.LinearItemDecoration
import com.bradetro.videoplayer.view.VideoPlayerView
import com.bradetro.videoplayer.view.WebSiteIconView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.shuyu.gsyvideoplayer.utils.CommonUtil

import java.io.File

class SearchUploadSubtitleFragment : BaseRightDialogFragment() {

    companion object {
        /**
         * Stores fid in the arguments under "fid", where getSubtitle reads it back; a null fid is
         * read back as an empty string.
         */
        fun newInstance(fid: String?): SearchUploadSubtitleFragment {
            val fragment = SearchUploadSubtitleFragment()
            val args = Bundle()
            args.putString("fid", fid)
            fragment.arguments = args
            return fragment
        }

        /**
         * onActivityResult matches this code to recognise the file picker's result.
         */
        const val CHOOSE_FILE_REQUEST_CODE: Int = 100
    }

    private lateinit var flUploadWifi: LinearLayout

    private lateinit var flGoDir: LinearLayout

    private lateinit var flOpenSubtitle: FrameLayout
    private lateinit var flGoogle: FrameLayout
    private lateinit var flSubscene: FrameLayout
    private lateinit var llFeb: LinearLayout
    /**
     * Lists the subtitle files found on disk through the adapter built in initData.
     */
    private lateinit var recyclerView: RecyclerView

    private lateinit var ivSetting: ImageView
    private lateinit var rvCustom: RecyclerView
    private lateinit var subtitleAdapter: BaseQuickAdapter<CustomSubtitle, BaseViewHolder>
    /**
     * Holds the custom entry clicked last; the IMDb observer reads its url when currClickId is
     * R.id.llCustomSubtitle.
     */
    private var currClickCustomSubtitle: CustomSubtitle? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_search_upload_subtitle2
    }

    override fun needBigWidth(): Boolean {
        return true
    }

    private fun findView(view: View) {
        flOpenSubtitle = view.findViewById(R.id.flOpenSubtitle)
        flSubscene = view.findViewById(R.id.flSubscene)
        flGoogle = view.findViewById(R.id.flGoogle)

        ivSetting = view.findViewById(R.id.ivSetting)
        ivSetting.visibility = View.GONE
        flUploadWifi = view.findViewById(R.id.flUploadWifi)
        llFeb = view.findViewById(R.id.llFeb)
        flGoDir = view.findViewById(R.id.flGoDir)
        recyclerView = view.findViewById(R.id.recyclerView)

        // The Wi-Fi upload entry is shown only when the running package name equals this exact
        // string.
        if (VideoPlayerApp.INSTANCE.packageName == "com.topspeed.febbox") {
            flUploadWifi.visibility = View.VISIBLE
        } else {
            flUploadWifi.visibility = View.GONE
        }

        rvCustom = view.findViewById(R.id.rvCustom)
    }

    private fun initListener() {

        llFeb.setOnClickListener {
            // dismissAllowingStateLoss closes the dialog without throwing if the host state has
            // already been saved.
            NotifyActivityManager.LoadFebSubtitle.get().value = true
            dismissAllowingStateLoss()
        }

        // Each search source first asks for IMDb info; the result is handled in initData
        flOpenSubtitle.setOnClickListener {
            // currClickId keeps this value until another source is clicked, so a later IMDb reply
            // is routed to the source clicked last.
            currClickId = flOpenSubtitle.id
            NotifyActivityManager.LoadImdbInfoLivaData.get().value = true
        }

        flSubscene.setOnClickListener {
            currClickId = flSubscene.id
            NotifyActivityManager.LoadImdbInfoLivaData.get().value = true
        }
        flGoogle.setOnClickListener {
            currClickId = flGoogle.id
            NotifyActivityManager.LoadImdbInfoLivaData.get().value = true
        }

        // adapter is lateinit and assigned in initData, so initListener must run after initData.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // Publishes the whole WifiUploadSubtitle item, not just its path, then closes the
            // dialog.
            SubtitleSetting.SubtitleLocalPathLiveData.get().value = item
            dismiss()
        }

        flUploadWifi.setOnClickListener {
            NotifyActivityManager.WifiUploadSubtitleLivaData.get().value = true
        }

        flGoDir.setOnClickListener {
            // Any openable file can be picked here; onActivityResult filters by extension
            // afterwards.
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "*/*"
            intent.addCategory(Intent.CATEGORY_OPENABLE)

            try {
                // The catch covers the case where no app handles the intent, for example
                // ActivityNotFoundException, and shows a toast instead of crashing.
                startActivityForResult(intent, CHOOSE_FILE_REQUEST_CODE)
            } catch (ex: Exception) {
                VideoPlayerInstance.showToast("Open failed")
            }
        }
    }

    private fun initData() {
        adapter = object :
            BaseQuickAdapter<WifiUploadSubtitle, BaseViewHolder>(R.layout.adapter_download_upload_subtitle) {
            override fun convert(holder: BaseViewHolder, item: WifiUploadSubtitle) {
                val tvSubtitleFileInfo = holder.getView<TextView>(R.id.tvSubtitleFileInfo)
                val file = item.file
                file?.let {
                    val fileName = file.name
                    // The row name is the piece after the first underscore: "12_movie.srt" shows
                    // "movie.srt", "a_b_c.srt" shows only "b", and a name with no underscore is
                    // shown whole.
                    val fileNameArray = fileName.split("_")
                    if (fileNameArray.isEmpty()) {
                        holder.setText(R.id.tvName, item.file?.name)
                    } else if (fileNameArray.size >= 2) {
                        holder.setText(R.id.tvName, fileNameArray[1])
                    } else {
                        holder.setText(R.id.tvName, fileNameArray[0])
                    }
                    // The info text is visible only for items that have no file.
                    tvSubtitleFileInfo.visibility = View.GONE
                } ?: let {
                    tvSubtitleFileInfo.visibility = View.VISIBLE
                }

                val iv_selected = holder.getView<ImageView>(R.id.iv_selected)
                // checked is set in getSubtitle for the file currently loaded in the player.
                if (item.checked) {
                    iv_selected.visibility = View.VISIBLE
                } else {
                    iv_selected.visibility = View.GONE
                }

            }
        }
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        // initCustomSubtitle uses rvCustom, so findView must already have run.
        initCustomSubtitle()

        // Dispatches the loaded IMDb info to the search source that was clicked last
        ImdbInfoLivaData.get().observeInFragment(this) { map: HashMap<String, String> ->
            if (currClickId == flOpenSubtitle.id) {
                // For OpenSubtitles, existing data in CurrOpenSubtitleDataLivaData skips the
                // blank-imdbId check and publishes imdbId directly.
                val listData = CurrOpenSubtitleDataLivaData.get().value
                if (listData.isNullOrEmpty()) {
                    // With a blank imdbId a prompt prefilled with fileName is shown; on confirm
                    // the published value is map["imdbId"], after which the dialog closes.
                    if (map["imdbId"].isNullOrBlank()) {
                        context?.let {
                            InputEditDialog(it, "Search subtitles", map["fileName"] ?: "", object : InputEditDialog.OnEditListener {
                                override fun onConfirm(text: String) {
                                    NotifyActivityManager.ShowOpenSubtitleLivaData.get().value = map["imdbId"]
                                    dismiss()
                                }
                            }).show()
                        }
                    } else {
                        NotifyActivityManager.ShowOpenSubtitleLivaData.get().value = map["imdbId"]
                        dismiss()
                    }
                } else {
                    NotifyActivityManager.ShowOpenSubtitleLivaData.get().value = map["imdbId"]
                    dismiss()
                }
            } else if (currClickId == flSubscene.id) {
                // For Subscene the user edits fileName as a keyword when either imdbId or
                // videoName is blank. Only when both are present is videoName sent without a
                // prompt. This branch never closes the dialog.
                if (map["imdbId"].isNullOrBlank()) {
                    context?.let {
                        InputEditDialog(it, "Search subtitles", map["fileName"] ?: "", object : InputEditDialog.OnEditListener {
                            override fun onConfirm(text: String) {
                                NotifyActivityManager.SearchWebSubtitleLivaData.get().value = Pair("subscene", text)
                            }
                        }).show()

                    }
                } else {
                    if (map["videoName"].isNullOrBlank()) {
                        context?.let {
                            val keyWord = map["fileName"] ?: ""
                            InputEditDialog(it, "Search subtitles", keyWord, object : InputEditDialog.OnEditListener {
                                override fun onConfirm(text: String) {
                                    NotifyActivityManager.SearchWebSubtitleLivaData.get().value = Pair("subscene", text)
                                }
                            }).show()
                        }
                    } else {
                        NotifyActivityManager.SearchWebSubtitleLivaData.get().value = Pair("subscene", map["videoName"] ?: "")

                    }

                }

            } else if (currClickId == R.id.llCustomSubtitle) {

                // Without a videoName the url is sent unchanged, including any "%@" placeholder.
                if (map["videoName"].isNullOrBlank()) {
                    NotifyActivityManager.SearchCustomSubtitleLivaData.get().value = currClickCustomSubtitle?.url ?: ""

                } else {
                    // "%@" in a custom url is the placeholder for the video name
                    if(currClickCustomSubtitle?.url?.contains("%@") == true){
                        // Every "%@" is replaced with the raw videoName, with no URL encoding: a
                        // url ending "q=%@" and videoName "Movie" gives one ending "q=Movie".
                        val url = currClickCustomSubtitle?.url?.replace("%@", map["videoName"] ?: "")
                        NotifyActivityManager.SearchCustomSubtitleLivaData.get().value = url?:""
                    } else {
                        // A null selection sends an empty string.
                        NotifyActivityManager.SearchCustomSubtitleLivaData.get().value = currClickCustomSubtitle?.url ?: ""
                    }
                }
            } else if (currClickId == flGoogle.id) {
                // Google follows the same rules as Subscene, but tags the pair with "google".
                if (map["imdbId"].isNullOrBlank()) {
                    context?.let {
                        InputEditDialog(it, "Search subtitles", map["fileName"] ?: "", object : InputEditDialog.OnEditListener {
                            override fun onConfirm(text: String) {
                                NotifyActivityManager.SearchWebSubtitleLivaData.get().value = Pair("google", text)
                            }
                        }).show()
                    }
                } else {
                    if (map["videoName"].isNullOrBlank()) {
                        context?.let {
                            val keyWord = map["fileName"] ?: ""
                            InputEditDialog(it, "Search subtitles", keyWord, object : InputEditDialog.OnEditListener {
                                override fun onConfirm(text: String) {
                                    NotifyActivityManager.SearchWebSubtitleLivaData.get().value = Pair("google", text)
                                }
                            }).show()
                        }
                    } else {
                        NotifyActivityManager.SearchWebSubtitleLivaData.get().value = Pair("google", map["videoName"] ?: "")

                    }

                }
            }
        }
    }

    /**
     * Starts at -1, so an IMDb reply that arrives before any click matches no branch, since
     * resource ids are not -1.
     */
    private var currClickId: Int = -1

    private fun getSubtitle() {
        // Each directory is listed with listFiles, which returns null when the directory is
        // missing; the ?: arrayOf() turns that into an empty list.
        val fid = arguments?.getString("fid") ?: ""
        val localSubtitle = arrayListOf<File>()
        localSubtitle.addAll(
            File(
                VideoPlayerInstance.localSubtitleDir, fid
            ).listFiles() ?: arrayOf()
        )

        val downloadSubtitle = arrayListOf<File>()
        // The download directory is not split by fid, so its files appear for every video.
        downloadSubtitle.addAll(File(VideoPlayerInstance.downloadSubtitleDir).listFiles() ?: arrayOf())

        val wifiUploadSubtitle = arrayListOf<File>()
        wifiUploadSubtitle.addAll(
            File(
                VideoPlayerInstance.wifiUploadDir, fid
            ).listFiles() ?: arrayOf()
        )

        // The list order is local, then downloaded, then Wi-Fi uploads; nothing is deduplicated or
        // sorted.
        localSubtitle.addAll(downloadSubtitle)
        localSubtitle.addAll(wifiUploadSubtitle)

        val wifiUploadSubtitleList = arrayListOf<WifiUploadSubtitle>()
        localSubtitle.forEach {
            val wifiData = WifiUploadSubtitle(file = it)
            // An exact string comparison with the player's current subtitle path marks at most the
            // matching entries as checked.
            if (VideoPlayerView.currSubtitlePath == it.path) {
                wifiData.checked = true
            }
            wifiUploadSubtitleList.add(wifiData)
        }
        // setList replaces the whole list; it runs on creation and on every resume, so files added
        // while away show up on return.
        adapter.setList(wifiUploadSubtitleList)
    }

    private lateinit var adapter: BaseQuickAdapter<WifiUploadSubtitle, BaseViewHolder>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findView assigns the views that the later steps read.
        findView(view)
        initData()
        initListener()
        getSubtitle()
    }

    private fun initCustomSubtitle() {
        val customList = arrayListOf<CustomSubtitle>()
        subtitleAdapter =
            object : BaseQuickAdapter<CustomSubtitle, BaseViewHolder>(R.layout.adapter_custom_subtitle_item, customList) {
                override fun convert(holder: BaseViewHolder, item: CustomSubtitle) {
                    holder.setText(R.id.tvName, item.name)
                    // The favicon address keeps only the url's scheme and host and appends
                    // /favicon.ico, dropping the path and query.
                    val host = Uri.parse(item.url)
                    val favicon = host.scheme + "://" + host.host + "/favicon.ico"
                    holder.getView<WebSiteIconView>(R.id.avatarView).setAvatar(favicon, item.name)
                }
            }
        // Records a marker id and the clicked entry, then requests IMDb info, so the url
        // substitution happens in the observer.
        subtitleAdapter.setOnItemClickListener { adapter, view, position ->
            currClickId = R.id.llCustomSubtitle
            currClickCustomSubtitle = subtitleAdapter.getItem(position)
            NotifyActivityManager.LoadImdbInfoLivaData.get().value = true
        }
        rvCustom.setLayoutManager(LinearLayoutManager(context))
        // Adds 25dp of spacing between items, converted to pixels.
        rvCustom.addItemDecoration(LinearItemDecoration(CommonUtil.dip2px(context, 25f), false))
        rvCustom.adapter = subtitleAdapter
        val inflater = layoutInflater
        val enter =
            inflater.inflate(R.layout.adapter_add_custom_subtitle, (rvCustom.parent as ViewGroup), false)
        rvCustom.setNestedScrollingEnabled(false)
        // Opens the editor; new entries appear when onResume calls loadCustomSubtitles.
        enter.setOnClickListener {
            context?.startActivity(
                Intent(
                    context,
                    AddCustomSubtitleActivity::class.java
                )
            )
        }
        subtitleAdapter.addFooterView(enter)
        loadCustomSubtitles()

    }

    /**
     * Both lists are reloaded on every resume, including the first, so on creation they are loaded
     * twice.
     */
    override fun onResume() {
        super.onResume()
        getSubtitle()
        loadCustomSubtitles()
    }

    private fun loadCustomSubtitles() {
        // Replaces the adapter's items with the list saved in SettingUtils.
        val list = SettingUtils.getCustomSubtitleList()
        subtitleAdapter.setList(list)
    }

    private fun getDisplayName(uri: Uri): String? {
        // Queries only the DISPLAY_NAME column and takes the first row; use closes the cursor. The
        // result is null when there is no context, the query returns null or there are no rows.
        return context?.contentResolver?.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker or any other request code is ignored.
        if (requestCode == CHOOSE_FILE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // The extension is taken from the Uri's display name when the resolver provides one,
            // otherwise from the path of the returned Uri.
            val file = data?.data?.path

            val ext = PlayerUtils.getExtensionName(data?.data?.let { getDisplayName(it) } ?: file ?: "")

            // The extension is compared exactly with lowercase "srt" and "ass".
            if (ext != "srt" && ext != "ass") {
                VideoPlayerInstance.showToast("Only support .srt or .ass file")
                return
            }

            // A non-empty path is required, but the Uri itself is published, so the receiver reads
            // the content through the Uri.
            if (!file.isNullOrEmpty()) {
                NotifyActivityManager.ChooseLocalSubtitleLivaData.get().value = data?.data
                dismiss()
            } else {
                VideoPlayerInstance.showToast("load subtitle failed")
            }
        }
    }
}
