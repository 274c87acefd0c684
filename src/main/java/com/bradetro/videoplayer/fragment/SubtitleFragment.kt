/*
 * Shows a wide dialog that lists subtitles grouped by language, with a language list next to the
 * subtitles of the chosen language. The caller passes the grouped map and the current selection
 * through setSubtitles before the view is created. onViewCreated then works out which language and
 * row to highlight, builds both adapters and wires the clicks. Choices, likes, dislikes and
 * previews leave the dialog as values set on SubtitleSetting LiveData, while NotifyActivityManager
 * LiveData events come back in to redraw rows or close the dialog. The indices lastLanguagePos and
 * lastSelectPos are shared between initData and the click listeners to track what is shown and
 * what is selected.
 */
package com.bradetro.videoplayer.fragment

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.bradetro.videoplayer.R
import com.bradetro.videoplayer.livedata.NotifyActivityManager
import com.bradetro.videoplayer.livedata.SubtitleSetting
import com.bradetro.videoplayer.model.Subtitle
import com.bradetro.videoplayer.util.PlayerUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.io.File
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale

class SubtitleFragment : BaseRightDialogFragment() {

    /**
     * Subtitles keyed by language name; LinkedHashMap keeps insertion order, so the position of a
     * language in the language list equals its position in this map.
     */
    private var subtitles: LinkedHashMap<String, ArrayList<Subtitle>>? = null
    /**
     * Subtitle chosen before the dialog opened; it is matched against list entries by sid, not by
     * object identity.
     */
    private var selectSubtitles: Subtitle? = null
    /**
     * Language index passed in with the prior selection, or -1 when none was given; with -1,
     * initData finds the language through selectSubtitles.language instead.
     */
    private var selectLanguagePos: Int = -1

    //选择的字幕
    private var lastSelectPos = -1

    //选择的字幕语言
    private var lastLanguagePos = 0

    private var lastSelectLanguage: String? = null
    /**
     * Language whose subtitles are currently listed; the language adapter marks the row whose text
     * equals it as selected.
     */
    var currLanguage: String? = null

    private lateinit var rvSubtitle: RecyclerView
    private lateinit var rvLanguage: RecyclerView
    private lateinit var tvMore: TextView
    private lateinit var tvFilename: TextView

    private lateinit var languageAdapter: BaseQuickAdapter<String, BaseViewHolder>
    private lateinit var subtitleAdapter: BaseQuickAdapter<Subtitle, BaseViewHolder>

    /**
     * Video filename with its extension and its last '-' suffix removed; subtitle names containing
     * it, ignoring case, are drawn in main_blue.
     */
    var filenameNoExt: String = ""

    companion object {
        /**
         * @param fid 文件id
         * @param filename 文件名
         */
        fun newInstance(fid: String?, filename: String): SubtitleFragment {
            // fid is read later by the tvMore click handler and filename by initView, both from
            // these arguments.
            val fragment = SubtitleFragment()
            val args = Bundle()
            args.putString("fid", fid)
            args.putString("filename", filename)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_subtitle
    }

    override fun needBigWidth(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Order matters: initView binds the views initData uses, and initData creates the adapters
        // initListener attaches to; any other order would touch uninitialized lateinit properties
        // and throw.
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        initData()
        initListener()
    }

    fun setSubtitles(
        subtitles: LinkedHashMap<String, ArrayList<Subtitle>>,
        selectSubtitles: Pair<Int, Subtitle>?
    ) {
        // Must run before onViewCreated, because initData reads these fields only once. Every
        // select flag is cleared first, so only the subtitle matched in initData starts
        // highlighted; the Subtitle objects in the caller's map are changed in place.
        this.subtitles = subtitles
        subtitles.forEach { map ->
            map.value.forEach {
                it.select = false
            }
        }
        this.selectSubtitles = selectSubtitles?.second
        // A null pair leaves selectSubtitles null and the index at -1, which makes initData fall
        // back to the first language.
        selectLanguagePos = selectSubtitles?.first ?: -1
    }

    private fun initView(view: View) {
        rvLanguage = view.findViewById(R.id.rvLanguage)
        rvSubtitle = view.findViewById(R.id.rvSubtitle)
        tvMore = view.findViewById(R.id.tv_more)
        tvFilename = view.findViewById(R.id.tvFilename)
        val filename = arguments?.getString("filename")
        // Example: filename "movie-en.mp4" becomes "movie-en" without the extension, then "movie"
        // without the last '-' part.
        filenameNoExt = getRealName(getFileNameNoExtension(filename))
        tvFilename.text = filename
    }

    private fun initData() {
        val languages = ArrayList<String>()
        var subtitlesList = ArrayList<Subtitle>()

        // languages is filled in map order before any index into it is used; the branches below
        // then choose the list to show and the row to mark.
        subtitles?.let { subtitleMap ->
            subtitleMap.forEach { languages.add(it.key) }

            //选择指定语言的字幕
            selectSubtitles?.let { sub ->
                if (selectLanguagePos != -1) {
                    // Index path: selectLanguagePos is used directly as an index into languages,
                    // so it has to be in range. Only the first row with a matching sid is marked;
                    // the labeled run lets return@loop stop the forEach early.
                    lastLanguagePos = selectLanguagePos
                    run loop@{
                        subtitleMap[languages[selectLanguagePos]]?.forEachIndexed { index, subtitle ->
                            if (subtitle.sid == sub.sid) {
                                subtitle.select = true
                                lastSelectPos = index
                                return@loop
                            }
                        }
                    }
                    // The adapter gets a copy of the list, but the copy holds the same Subtitle
                    // objects, so the select flag set above still shows.
                    subtitlesList = ArrayList(subtitleMap[languages[lastLanguagePos]] ?: arrayListOf())
                    lastSelectLanguage = languages[lastLanguagePos]
                    currLanguage = languages[lastLanguagePos]
                } else {
                    // Name path: finds the language by the subtitle's own language field and marks
                    // the matching row, then the next loop looks up that language's index for
                    // lastLanguagePos.
                    run loop@{
                        subtitleMap[sub.language]?.forEachIndexed { index, subtitle ->
                            if (subtitle.sid == sub.sid) {
                                subtitle.select = true
                                lastSelectPos = index
                                return@loop
                            }
                        }
                    }

                    run loop@{
                        languages.forEachIndexed { index, s ->
                            if (s == sub.language) {
                                subtitlesList = ArrayList(subtitleMap[s] ?: arrayListOf())
                                lastLanguagePos = index
                                lastSelectLanguage = s
                                currLanguage = s
                                return@loop
                            }
                        }
                    }
                }
            } ?: run {
                // No prior selection: the first language is shown, but it is recorded as current
                // only when it has subtitles; otherwise no language row is highlighted.
                if (languages.isNotEmpty()) {
                    subtitlesList = ArrayList(subtitleMap[languages[0]] ?: arrayListOf())
                    if (subtitlesList.isNotEmpty()) {
                        currLanguage = languages[0]
                        lastLanguagePos = 0
                        lastSelectPos = -1
                    }
                }
            }
        }

        languageAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(
            R.layout.adapter_subtitle_language,
            languages
        ) {
            override fun convert(holder: BaseViewHolder, item: String) {
                holder.getView<TextView>(R.id.textView).isSelected = item == currLanguage
                holder.setText(R.id.textView, item)
            }
        }
        rvLanguage.layoutManager = LinearLayoutManager(context)
        rvLanguage.adapter = languageAdapter

        subtitleAdapter = object : BaseQuickAdapter<Subtitle, BaseViewHolder>(
            R.layout.adapter_subtitle,
            subtitlesList
        ) {
            override fun convert(holder: BaseViewHolder, item: Subtitle) {
                val tvName = holder.getView<TextView>(R.id.tvName)
                val tvTime = holder.getView<TextView>(R.id.tvTime)
                val ivLike = holder.getView<ImageView>(R.id.ivLike)
                val tvLike = holder.getView<TextView>(R.id.tvLike)
                val ivDislike = holder.getView<ImageView>(R.id.ivDislike)
                val tvDislike = holder.getView<TextView>(R.id.tvDislike)
                val llTranslate = holder.getView<LinearLayout>(R.id.llTranslate)
                // Resolves the img tag built below, whose src is a drawable resource id written as
                // a decimal string, so it is parsed back to an Int.
                val imageGetter: Html.ImageGetter? =
                    Html.ImageGetter { source -> //source为图片资源id
                        val id = source.toInt()
                        val drawable = context.resources.getDrawable(id) //根据id获取图片资源
                        drawable.setBounds(0, 0, 50, 50) //必须设置
                        drawable
                    }

                //设置原字幕的语言
                item.org_subtitle?.let {
                    // Translated subtitles show an underlined label naming the source language; a
                    // tap on it reaches the llTranslate branch in initListener.
                    llTranslate.visibility = View.VISIBLE
                    val tvTranslate = holder.getView<TextView>(R.id.tvTranslate)
                    tvTranslate.text = it.language
                    tvTranslate.paint.flags = tvTranslate.paint.flags or Paint.UNDERLINE_TEXT_FLAG
                } ?: run {
                    llTranslate.visibility = View.GONE
                }

                //设置字幕名称
                if (item.select) {
                    // The selected row gets the check icon before its name; the decoded name is
                    // HTML-escaped so characters such as < are shown as text instead of being read
                    // as markup.
                    val select = "<img src=\"${R.drawable.ic_select}\">"
                    val data =
                        Html.fromHtml( "${select}${TextUtils.htmlEncode(URLDecoder.decode(item.name, "utf-8"))}", imageGetter, null)
                    tvName.text = data
                } else {
                    // Names are stored URL-encoded; decoding turns "a%20b" or "a+b" into "a b".
                    tvName.text = URLDecoder.decode(item.name, "utf-8")
                }
                // The raw, still-encoded name is compared in lower case against the filename stem,
                // so a name like "Movie.srt" matches the stem "movie".
                if (item.name?.lowercase(Locale.ROOT)
                        ?.contains(filenameNoExt.lowercase(Locale.ROOT)) == true
                ) {
                    tvName.setTextColor(ContextCompat.getColor(context, R.color.main_blue))
                } else {
                    tvName.setTextColor(Color.WHITE)
                }

                //设置点赞，点踩
                if (item.support_status == 0) {
                    //无状态
                    ivLike.setImageResource(R.mipmap.ic_subtitle_like)
                    // support_status 0: both icons unfilled and both counts white.
                    ivDislike.setImageResource(R.mipmap.ic_subtitle_dislike)
                    tvLike.setTextColor(Color.WHITE)
                    tvDislike.setTextColor(Color.WHITE)
                    // A zero count shows as blank rather than "0".
                    if (item.support == 0) {
                        tvLike.text = ""
                    } else {
                        tvLike.text = "${item.support}"
                    }
                    if (item.oppose == 0) {
                        tvDislike.text = ""
                    } else {
                        tvDislike.text = "${item.oppose}"
                    }
                } else if (item.support_status == 1) {
                    //被点赞
                    ivLike.setImageResource(R.mipmap.ic_subtitle_liked)
                    ivDislike.setImageResource(R.mipmap.ic_subtitle_dislike)
                    // The active side shows its count even when it is zero, and the colour marks
                    // which side the user picked.
                    tvLike.text = "${item.support}"
                    tvLike.setTextColor(Color.parseColor("#FFEFC001"))
                    tvDislike.setTextColor(Color.WHITE)
                    if (item.oppose == 0) {
                        tvDislike.text = ""
                    } else {
                        tvDislike.text = "${item.oppose}"
                    }
                } else if (item.support_status == 2) {
                    //被点踩
                    ivLike.setImageResource(R.mipmap.ic_subtitle_like)
                    ivDislike.setImageResource(R.mipmap.ic_subtitle_disliked)
                    tvLike.setTextColor(Color.WHITE)
                    tvDislike.text = "${item.oppose}"
                    tvDislike.setTextColor(Color.parseColor("#FFEFC001"))
                    if (item.support == 0) {
                        tvLike.text = ""
                    } else {
                        tvLike.text = "${item.support}"
                    }
                }

                // add_time is treated as seconds since the epoch; multiplying by 1000 gives the
                // milliseconds Date expects, so 86400 prints as "Jan 02,1970" in UTC. The output
                // uses English month names and the device's time zone.
                val date = Date(item.add_time * 1000)
                val sdf = SimpleDateFormat("MMM dd,yyyy", Locale.ENGLISH)
                tvTime.setText(sdf.format(date))
            }
        }
        // Registers llInfo and llTranslate as the child views whose clicks reach the listener set
        // in initListener.
        subtitleAdapter.addChildClickViewIds(R.id.llInfo, R.id.llTranslate)
        rvSubtitle.layoutManager = LinearLayoutManager(context)
        rvSubtitle.adapter = subtitleAdapter

        PlayerUtils.disableAnimator(rvLanguage)
        PlayerUtils.disableAnimator(rvSubtitle)

        NotifyActivityManager.ChooseTransCodeSubtitleLivaData.get()
            .observeInFragment(this, Observer {
                // Choosing a transcoded subtitle elsewhere closes this dialog.
                dismiss()
            })


        NotifyActivityManager.LikeSubtitleLivaData.get().observeInFragment(this ,
            Observer {
                // Redraws every row so changed like counts and status icons appear.
                subtitleAdapter.notifyDataSetChanged()
            })
        NotifyActivityManager.DislikeSubtitleLivaData.get().observeInFragment(this,
            Observer {
                subtitleAdapter.notifyDataSetChanged()
            })

        // A confirmed preview is applied like a row tap. The row with the same sid in the shown
        // list is selected and published with the current language index, then the dialog closes.
        // If that subtitle is not in the shown list, nothing happens.
        NotifyActivityManager.SelectPreviewSubtitleLivaData.get().observeInFragment(this ,
            Observer { subtitle ->
                var pos: Int = -1
                run loop@{
                    subtitleAdapter.data.forEachIndexed { index, sub ->
                        if (subtitle.sid == sub.sid) {
                            pos = index
                            return@loop
                        }
                    }
                }
                if (pos != -1) {
                    val sub = subtitleAdapter.getItem(pos)
                    // Setting value instead of posting delivers the choice to active observers at
                    // once, before dismiss runs.
                    SubtitleSetting.SubtitlePathLiveData.get().value = Pair(lastLanguagePos, sub)
                    subtitleAdapter.getItem(pos).select = true
                    subtitleAdapter.notifyItemChanged(pos)
                    lastSelectLanguage = sub.language
                    lastSelectPos = pos
                    dismiss()
                }
            })
    }

    private fun initListener() {
        // Child clicks: llTranslate previews the original subtitle and llInfo opens the detail
        // dialog, whose buttons post to the same LiveData as the row buttons.
        subtitleAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = subtitleAdapter.getItem(position)
            when (view.id) {
                R.id.llTranslate -> {
                    item.org_subtitle?.let { os ->
                        val s = JSON.parseObject(
                            JSON.toJSONString(os),
                            Subtitle::class.java
                        )
                        SubtitleSetting.PreviewTranslateOriginSubtitleLiveData.get()
                            .postValue(s)
                    }
                }
                R.id.llInfo -> {
                    val dialog = SubtitleDetailDialog.newInstance(item)
                    dialog.setListener(object : SubtitleDetailDialog.OnSubtitleDetailListener {
                        // Each callback posts the row's item, not the subtitle argument it
                        // receives.
                        override fun onLikeClick(subtitle: Subtitle) {
                            SubtitleSetting.LikeClickLiveData.get()
                                .postValue(item)
                        }

                        override fun onDislikeClick(subtitle: Subtitle) {
                            SubtitleSetting.DislikeClickLiveData.get()
                                .postValue(item)
                        }

                        override fun onPreviewClick(subtitle: Subtitle) {
                            SubtitleSetting.PreviewSubtitleLiveData.get()
                                .postValue(item)
                        }
                    })
                    // Shown with childFragmentManager, so the detail dialog belongs to this
                    // fragment.
                    dialog.show(childFragmentManager, "SubtitleDetailDialog")
                }
                R.id.llLike -> {
                    SubtitleSetting.LikeClickLiveData.get().postValue(item)
                }
                R.id.llDislike -> {
                    SubtitleSetting.DislikeClickLiveData.get().postValue(item)
                }
                R.id.llPreview -> {
                    SubtitleSetting.PreviewSubtitleLiveData.get().postValue(item)
                }
            }
        }

        languageAdapter.setOnItemClickListener { adapter, view, position ->
            if (lastLanguagePos == position) {
                return@setOnItemClickListener
            }
            val language = languageAdapter.getItem(position)
            currLanguage = language
            subtitleAdapter.setList(subtitles?.get(language))
            languageAdapter.notifyItemChanged(position)
            languageAdapter.notifyItemChanged(lastLanguagePos)
            lastLanguagePos = position
        }

        subtitleAdapter.setOnItemClickListener { adapter, view, position ->
            val subtitle = subtitleAdapter.getItem(position)
            //点击的不是最后选择的字幕，选择该字幕
            if (!(lastLanguagePos == selectLanguagePos && lastSelectPos == position)) {
                // The pair carries the index of the language being shown and the tapped subtitle;
                // setting value delivers it at once, before dismiss.
                SubtitleSetting.SubtitlePathLiveData.get().value = Pair(lastLanguagePos, subtitle)
                // Rows selected earlier keep their select flag; the dialog closes right after, and
                // the next setSubtitles call clears all flags.
                subtitleAdapter.getItem(position).select = true
                subtitleAdapter.notifyItemChanged(position)
                lastSelectLanguage = subtitle.language
                lastSelectPos = position
            } else {
                subtitleAdapter.getItemOrNull(lastSelectPos)?.let {
                    it.select = false
                }
                // The select flag is cleared only when lastSelectPos is a valid row, but the row
                // is still redrawn before the deselect event is sent.
                subtitleAdapter.notifyItemChanged(lastSelectPos)
                //取消选中
                SubtitleSetting.DisSelectSubtitleLiveData.get().value = true
            }
            // Both branches close the dialog after the tap is handled.
            dismiss()
        }

        tvMore.setOnClickListener {
            // fid falls back to an empty string when it was not supplied.
            val fid = arguments?.getString("fid") ?: ""
            SearchUploadSubtitleFragment.newInstance(fid)
                .showAllowingStateLoss(childFragmentManager, "SearchUploadSubtitleFragment")
        }

    }


    /**
     * 获取不带类型的文件名
     */
    private fun getFileNameNoExtension(filePath: String?): String {
        // Examples: "movie.mp4" gives "movie", "/a/movie.mp4" gives "movie", and "/a.b/movie"
        // gives "movie" because its last '.' comes before the last separator, so the whole last
        // segment is kept.
        if (filePath == null || TextUtils.isEmpty(filePath)) {
            return ""
        }
        var extenPosi = filePath.lastIndexOf('.')
        var filePosi = filePath.lastIndexOf(File.separator)
        if (filePosi == -1) {
            return if (extenPosi == -1) filePath else filePath.substring(0, extenPosi)
        }
        if (extenPosi == -1) {
            return filePath.substring(filePosi + 1)
        }
        return if (filePosi < extenPosi) filePath.substring(filePosi + 1, extenPosi) else filePath.substring(
            filePosi + 1
        )
    }


    /**
     * 获取最后一个'-'之前的部分，没有'-'时返回空字符串
     */
    private fun getRealName(name: String): String {
        // Scans from the end for the last '-'. Example: "movie-en-1080p" gives "movie-en", and
        // "-en" gives an empty prefix.
        var lastIndex = -1
        val lastString = ""
        for (i in name.length - 1 downTo 0) {
            if (name[i] == '-') {
                lastIndex = i
                break
            }
        }
        return if (lastIndex != -1) {
            name.substring(0, lastIndex)
        } else {
            lastString
        }
    }
}
