/*
 * Builds a right-side dialog that lists a video's audio tracks in sections and keeps exactly one
 * row marked as selected across all of them. Internal tracks come from the "data" argument and are
 * folded by groupId into group rows, online tracks from "onlineTracks", and external files from
 * SelectExternalAudioTrackLivaData, with a type-1 row in between that asks to add a file. The
 * outer adapter renders each list section through its own nested AudioAdapter, and the shared pair
 * lastPos (section index) and lastTrackPos (row inside that section) lets a new click clear the
 * previous checkmark. An external file without a url is not selected on click; a SelectAudioTack
 * is set on LoadAudioTackUrlLivaData instead, and a selection arriving from AudioUrlLoadedLiveData
 * is applied by onSelectAudioTrack. Subclasses supply the track switch (itemClick), the initial
 * marks (initSelectItem) and the delay screen (showAudioDelay).
 */
package com.bradetro.videoplayer.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradetro.videoplayer.R
import com.bradetro.videoplayer.livedata.AudioUrlLoadedLiveData
import com.bradetro.videoplayer.livedata.NotifyActivityManager
import com.bradetro.videoplayer.livedata.SelectExternalAudioTrackLivaData
import com.bradetro.videoplayer.model.AudioTrack
import com.bradetro.videoplayer.model.AudioTrackItem
import com.bradetro.videoplayer.model.ExternalAudio
import com.bradetro.videoplayer.model.OnlineAudioTrack
import com.bradetro.videoplayer.model.SelectAudioTack
import com.bradetro.videoplayer.util.PlayerUtils
import com.bradetro.videoplayer.util.VideoIconUtils
import com.bradetro.videoplayer.view.LinearItemDecoration
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.soltetec.diskpanda.livedata.observeInFragment
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

/**
 * Subclasses only fill in the three abstract hooks; building the list, moving the checkmark and
 * syncing external files all happen here, driven from onViewCreated.
 */
abstract class BaseAudioTrackFragment : BaseRightDialogFragment() {

    /**
     * Outer list that holds one row per section; it must be assigned before initData runs because
     * initData attaches the adapter to it.
     */
    private lateinit var rvAudioTrack: RecyclerView
    lateinit var llAudioDelay: LinearLayout

    /**
     * Row index of the selected track inside the section at lastPos; both values start at 0, so
     * until something is selected a click clears the flag of the first row of the first section.
     */
    var lastTrackPos = 0
    /**
     * Index of the selected section in the outer adapter; it is compared against
     * holder.adapterPosition to tell a click in the same section from one in another section.
     */
    var lastPos = 0

    /**
     * Called after the select flags have been moved, with the track the user chose; group child
     * rows call it directly through the AudioAdapter callback.
     */
    abstract fun itemClick(item: AudioTrack)
    abstract fun showAudioDelay()
    /**
     * Receives the finished section list before the adapter wraps it, so any select flags set here
     * on its AudioTrack objects are what the first bind shows.
     */
    abstract fun initSelectItem(audioTracks: ArrayList<AudioTrackItem>)


    /**
     * Outer adapter whose data is the section list; created in initData, so every method that
     * touches it must run after that call.
     */
    lateinit var adapter: BaseDelegateMultiAdapter<AudioTrackItem, BaseViewHolder>

    /**
     * Only a DefaultItemAnimator is changed; any other animator set on the list is left untouched.
     */
    private fun disableAnimator(recyclerView: RecyclerView) {
        val animator = recyclerView.itemAnimator
        if (animator is DefaultItemAnimator) { // 判断是否是默认动画
            animator.supportsChangeAnimations =
                false // 取消局部刷新动画
        }
    }

    /**
     * Assembles the sections in a fixed order: internal tracks, online tracks if any qualify, the
     * add-file row, then external files if any exist, and wires the outer adapter to rvAudioTrack.
     */
    private fun initData() {
        val audioTrackItems = ArrayList<AudioTrackItem>()
        val audioTracks: ArrayList<AudioTrack> =
            arguments?.getParcelableArrayList<AudioTrack>("data") ?: arrayListOf()
        // Fills iso3Language so the icon lookup in AudioAdapter has a fallback; for example
        // language "en" gives "eng".
        audioTracks.forEach {
            // Locale.isO3Language throws MissingResourceException when no three-letter code exists
            // for the language, so the catch stores an empty string instead of failing the whole
            // list.
            val locale = Locale(it.language ?: "")
            try {
                it.iso3Language = locale.isO3Language
            } catch (e: Exception) {
                it.iso3Language = ""
            }
        }
        // groupBy keeps keys in the order each first appears, so all tracks with a null groupId
        // are gathered at the place of the first such track; tracks A(null), B("x"), C(null) come
        // out as A, C, B.
        val newTeacherData = audioTracks.groupBy { it.groupId }
        val newT2DataList: ArrayList<AudioTrack> = arrayListOf()
        for ((key, value) in newTeacherData) {
            // Null or blank groupId means the track is not part of any group and every such track
            // stays its own row.
            if (key.isNullOrBlank()) {
                newT2DataList.addAll(value)
            } else {
                // A group with only one member is shown as a plain track row rather than a group
                // row.
                if (value.size == 1) {
                    newT2DataList.addAll(value)
                } else {
                    // A group of two or more becomes one type-3 row copied from its second member
                    // and holding all members in tracks; B("x"), C("x") become a single row with
                    // C's fields and tracks [B, C].
                    val newTeacher2: AudioTrack = value[1].copy()
                    newTeacher2.tracks = ArrayList(value)
                    newTeacher2.type = 3
                    newT2DataList.add(newTeacher2)
                }
            }
        }
        // The internal section is added even when the list is empty, so it is always at outer
        // index 0.
        audioTrackItems.add(
            AudioTrackItem(
                "Internal Audio Tracks",
                newT2DataList
            )
        )

        val onlineTracks: ArrayList<OnlineAudioTrack> =
            arguments?.getParcelableArrayList("onlineTracks") ?: arrayListOf()


        // Online tracks produce a section only when the first one has a null or blank m3u8_url;
        // otherwise the whole online list is dropped.
        if (onlineTracks.isNotEmpty()) {
            val addr = onlineTracks.first().m3u8_url
            if (addr.isNullOrBlank()) {
                val data = ArrayList<AudioTrack>()
                // Each online entry is wrapped in an AudioTrack of type 2 so the nested
                // AudioAdapter picks the online row layout.
                onlineTracks.forEach { audioTrack ->
                    data.add(
                        AudioTrack(onlineAudioTrack = audioTrack, type = 2)
                    )
                }
                if (data.isNotEmpty()) {
                    audioTrackItems.add(AudioTrackItem("Online Audio Tracks", data, 2))
                }
            }
        }



        // The add-file row always sits right after the internal and online sections; its type 1
        // selects the adapter_external_audio layout and initListener reacts to clicks on it.
        audioTrackItems.add(
            AudioTrackItem(
                type = 1
            )
        )


        // Reading the shared LiveData value restores files added in an earlier dialog, since
        // onDestroy writes the external section back into it.
        val externalAudios =
            SelectExternalAudioTrackLivaData.get().value
        if (!externalAudios.isNullOrEmpty()) {
            val newList = externalAudios.map { file ->
                AudioTrack(externalAudio = file, type = 1)
            }.toMutableList()
            audioTrackItems.add(
                AudioTrackItem(
                    "External Audio Tracks",
                    ArrayList(newList)
                )
            )
        }


        // Runs after all sections are built and before the adapter is created, so marks it sets
        // appear on the first bind.
        initSelectItem(audioTrackItems)


        // Each bind of a list section creates a fresh layout manager and AudioAdapter over
        // item.list, so the nested adapter and the outer data share the same AudioTrack objects
        // and a select flag set through one is seen by the other.
        adapter = object : BaseDelegateMultiAdapter<AudioTrackItem, BaseViewHolder>(audioTrackItems) {
            override fun convert(holder: BaseViewHolder, item: AudioTrackItem) {
                when (item.type) {
                    0, 2 -> {
                        holder.setText(R.id.textView, item.name)
                        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
                        recyclerView.layoutManager = LinearLayoutManager(context)
                        val tracks: ArrayList<AudioTrack> = item.list ?: arrayListOf<AudioTrack>()
                        // The callback passed here is used only by the children of a type-3 group
                        // row; ordinary rows go through the click listener below.
                        val mAdapter = AudioAdapter(tracks) { itemClick(it) }
                        mAdapter.setOnItemClickListener { adapter1, view, i ->
                            val audioTrack = mAdapter.getItem(i)
                            // A click on the row that is already selected does nothing, so
                            // itemClick is not called twice for the same track.
                            if (lastPos == holder.adapterPosition && lastTrackPos == i) {
                                return@setOnItemClickListener
                            }
                            // External tracks may have no playable url yet; online tracks are
                            // selected directly.
                            if (audioTrack.externalAudio != null || audioTrack.onlineAudioTrack != null) {
                                // External files may still need a playable url before they can be
                                // selected.
                                if (audioTrack.externalAudio != null) {
                                    // Without a url the selection is left where it is: the section
                                    // and row are sent on LoadAudioTackUrlLivaData and lastPos and
                                    // lastTrackPos stay unchanged.
                                    if (audioTrack.externalAudio?.url.isNullOrBlank()) {
                                        NotifyActivityManager.LoadAudioTackUrlLivaData.get().value =
                                            SelectAudioTack(
                                                holder.adapterPosition,
                                                i
                                            )
                                        return@setOnItemClickListener
                                    } else {
                                        // Same section: the old and new rows both belong to
                                        // mAdapter, so both are flipped and refreshed there; with
                                        // row 2 selected and row 4 clicked, row 4 becomes true,
                                        // row 2 false and lastTrackPos becomes 4.
                                        if (lastPos == holder.adapterPosition) {
                                            audioTrack.select = true
                                            mAdapter.getItem(lastTrackPos).select = false

                                            //放在点击事件最后
                                            mAdapter.notifyItemChanged(i)
                                            mAdapter.notifyItemChanged(lastTrackPos)
                                            itemClick(audioTrack)
                                            lastTrackPos = i
                                            return@setOnItemClickListener
                                        }
                                        // Different section: the old row lives in another nested
                                        // adapter, so its flag is cleared through the outer data
                                        // and the outer row at lastPos is rebound, which rebuilds
                                        // that section's nested adapter.
                                        val newDelegateMultiAdapter2 = adapter
                                        newDelegateMultiAdapter2.getItem(lastPos)
                                            .list?.get(lastTrackPos)?.select = false
                                        adapter.notifyItemChanged(lastPos)

                                        audioTrack.select = true
                                        mAdapter.notifyItemChanged(i)

                                        //放在点击事件最后
                                        itemClick(audioTrack)
                                        // With lastPos 0 and lastTrackPos 1, a click on row 0 of
                                        // section 3 clears section 0 row 1 and then stores lastPos
                                        // 3 and lastTrackPos 0.
                                        lastTrackPos = i
                                        lastPos = holder.adapterPosition

                                        return@setOnItemClickListener

                                    }

                                } else {
                                    // Online tracks need no url step, so they go straight to the
                                    // same two cases used for external files.
                                    if (lastPos == holder.adapterPosition) {
                                        audioTrack.select = true
                                        mAdapter.getItem(lastTrackPos).select = false

                                        //放在点击事件最后
                                        mAdapter.notifyItemChanged(i)
                                        mAdapter.notifyItemChanged(lastTrackPos)
                                        itemClick(audioTrack)
                                        lastTrackPos = i
                                        return@setOnItemClickListener
                                    }
                                    val newDelegateMultiAdapter2 = adapter
                                    // The null-safe lookups skip the clearing step when the stored
                                    // section or row no longer exists in the data.
                                    newDelegateMultiAdapter2.getItemOrNull(lastPos)?.list?.getOrNull(
                                        lastTrackPos
                                    )
                                        ?.select = false
                                    adapter.notifyItemChanged(lastPos)

                                    audioTrack.select = true
                                    mAdapter.notifyItemChanged(i)

                                    //放在点击事件最后
                                    itemClick(audioTrack)
                                    lastTrackPos = i
                                    lastPos = holder.adapterPosition
                                }
                            } else {
                                // Rows that are neither external nor online are internal tracks
                                // and follow the same same-section and cross-section rules.
                                if (lastPos == holder.adapterPosition) {
                                    audioTrack.select = true
                                    mAdapter.getItem(lastTrackPos).select = false

                                    //放在点击事件最后
                                    mAdapter.notifyItemChanged(i)
                                    mAdapter.notifyItemChanged(lastTrackPos)
                                    itemClick(audioTrack)
                                    lastTrackPos = i

                                    return@setOnItemClickListener
                                }
                                val newDelegateMultiAdapter2 = adapter
                                newDelegateMultiAdapter2.getItem(lastPos)
                                    .list?.get(lastTrackPos)?.select = false
                                adapter.notifyItemChanged(lastPos)

                                audioTrack.select = true
                                mAdapter.notifyItemChanged(i)

                                //放在点击事件最后
                                itemClick(audioTrack)
                                lastTrackPos = i
                                lastPos = holder.adapterPosition
                            }
                        }
                        // The listener is attached before the adapter is set, so the first click
                        // is already handled.
                        recyclerView.adapter = mAdapter
                    }

                    // The add-file row only needs its container shown; its click is handled by the
                    // outer adapter's listener.
                    1 -> {
                        holder.getView<LinearLayout>(R.id.llExternalAudio).visibility = View.VISIBLE
                    }

                    else -> {}
                }
            }
        }.apply {
            setMultiTypeDelegate(
                object : BaseMultiTypeDelegate<AudioTrackItem>() {
                    // The outer view type is the section's own type field, so section 0 and
                    // section 2 rows can share one layout while type 1 gets its own.
                    override fun getItemType(data: List<AudioTrackItem>, position: Int): Int {
                        return data[position].type
                    }
                }
            )
        }
        // Types 0 and 2 both use the section layout with a title and nested list; only type 1 uses
        // the add-file layout.
        adapter.getMultiTypeDelegate()!!.addItemType(0, R.layout.adapter_audio_track_items)
        adapter.getMultiTypeDelegate()!!.addItemType(1, R.layout.adapter_external_audio)
        adapter.getMultiTypeDelegate()!!.addItemType(2, R.layout.adapter_audio_track_items)

        // Change animations are turned off before the adapter is attached, so the
        // notifyItemChanged calls from clicks rebind without a cross-fade.
        rvAudioTrack.layoutManager = LinearLayoutManager(context)
        disableAnimator(rvAudioTrack)
        rvAudioTrack.adapter = adapter
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_audio_track
    }


    /**
     * Writes the external section's files back to the shared LiveData so the next dialog shows the
     * same files, including ones added and deduplicated here; when there is no such section the
     * LiveData keeps its old value.
     */
    override fun onDestroy() {
        super.onDestroy()

        val find = adapter.data.find {
            it.name == "External Audio Tracks"
        }
        if (find != null) {
            SelectExternalAudioTrackLivaData.get()
                .setValue(find.list?.map { it.externalAudio!! }?.toMutableList())
        }
    }

    /**
     * Order matters: the views must be found before initData attaches the adapter, and the adapter
     * must exist before initListener and observerData use it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rvAudioTrack = view.findViewById(R.id.recyclerView)
        llAudioDelay = view.findViewById(R.id.llAudioDelay)

        initData()
        observerData()
        initListener()
    }

    private fun initListener() {
        // The delay option hands off to the subclass and closes this dialog.
        llAudioDelay.setOnClickListener {
            showAudioDelay()
            dismiss()
        }
        // The outer listener only reacts to the add-file row; clicks inside a section are handled
        // by that section's nested adapter.
        adapter.setOnItemClickListener { adapter1, view, i ->
            val item = adapter.getItem(i)
            if (item.type == 1) {
                //点击触发添加外部音轨
                NotifyActivityManager.ExternalAudioTrackLivaData.get().value = true
            }
        }


        // Every new value of the shared external-file list is merged into this dialog's sections
        // by initExternalAudioLoaded.
        SelectExternalAudioTrackLivaData.get().observeInFragment(this) {
            initExternalAudioLoaded(it)
        }
    }

    private fun observerData() {
        // A SelectAudioTack arriving here moves the checkmark and switches the track through
        // onSelectAudioTrack.
        AudioUrlLoadedLiveData.get().observeInFragment(this) {
            onSelectAudioTrack(it)
        }
    }

    /**
     * Either appends a new external section and requests the url of its first file, or merges the
     * new files into the existing section and redraws everything.
     */
    private fun initExternalAudioLoaded(list: List<ExternalAudio>) {
        adapter.let {
            val find = it.data.find { it.name == "External Audio Tracks" }
            if (find == null) {
                // 还没有外部音轨分组时新建分组，并加载第一个外部音轨
                val newList = list.map {
                    AudioTrack(externalAudio = it, type = 1)
                }
                // The new section is appended at the end, so its outer index is data.size - 1
                // right after addData; that index and row 0 are what the SelectAudioTack carries.
                adapter.addData(AudioTrackItem("External Audio Tracks", ArrayList(newList)))
                NotifyActivityManager.LoadAudioTackUrlLivaData.get().value =
                    SelectAudioTack(adapter.data.size - 1, 0, list.first())
            } else {
                // When the section's list is null the clear and addAll below do nothing, so the
                // new files are not shown.
                val oldList = find.list ?: arrayListOf()
                var newMList: List<AudioTrack> = list.map {
                    AudioTrack(externalAudio = it, type = 1)
                }.toMutableList()
                // The plus operator builds a new list before find.list is cleared, which matters
                // because oldList is the same object as find.list.
                newMList = oldList + newMList
                find.list?.clear()
                // distinctBy keeps the first entry per fid, so existing entries win over re-added
                // ones and keep their select flags; old [f1, f2] with new [f2, f3] gives [f1, f2,
                // f3] with the old f2.
                find.list?.addAll(newMList.distinctBy { it.externalAudio?.fid })
                adapter.notifyDataSetChanged()
            }
        }

    }


    /**
     * Clears the previous row, marks the row named by tack.pos and tack.audioPos, rebinds every
     * section, and stores the new position even if that row is not found, in which case itemClick
     * is not called.
     */
    private fun onSelectAudioTrack(tack: SelectAudioTack) {
        adapter.getItem(lastPos).list?.get(lastTrackPos)?.select = false
        val audioTrack = adapter.getItem(tack.pos).list?.get(tack.audioPos)
        audioTrack?.select = true
        // A full refresh is needed because the old and new rows can be in different sections with
        // different nested adapters.
        adapter.notifyDataSetChanged()
        lastTrackPos = tack.audioPos
        lastPos = tack.pos
        audioTrack?.let {
            itemClick(it)
        }
    }


    /**
     * Nested adapter for one section; the AudioTrack type picks the row: 0 internal track, 1
     * external file, 2 online track, 3 group row with its own child list.
     */
    class AudioAdapter(
        list: ArrayList<AudioTrack>,
        private val itemClick: (AudioTrack) -> Unit
    ) :
        BaseDelegateMultiAdapter<AudioTrack, BaseViewHolder>(list) {
        init {
            setMultiTypeDelegate(object : BaseMultiTypeDelegate<AudioTrack>() {
                override fun getItemType(data: List<AudioTrack>, position: Int): Int {
                    return data[position].type
                }
            })
            getMultiTypeDelegate()!!.addItemType(0, R.layout.adapter_audio_track)
            getMultiTypeDelegate()!!.addItemType(1, R.layout.adapter_file_audio_track)
            getMultiTypeDelegate()!!.addItemType(2, R.layout.adapter_online_audio_track_item)
            getMultiTypeDelegate()!!.addItemType(3, R.layout.adapter_audio_track_group_item)
        }

        /**
         * Each branch sets visibility on both paths of every check, because recycled holders keep
         * whatever the previous item showed.
         */
        override fun convert(holder: BaseViewHolder, item: AudioTrack) {
            when (item.type) {
                0 -> {
                    val ivSelected = holder.getView<ImageView>(R.id.iv_selected)
                    val tvRate = holder.getView<TextView>(R.id.tvRate)
                    val ivLang = holder.getView<ImageView>(R.id.ivLang)
                    val ivAudioCode = holder.getView<ImageView>(R.id.ivAudioCode)
                    val ivChannel = holder.getView<ImageView>(R.id.ivChannel)
                    val tvLang = holder.getView<TextView>(R.id.tvLang)

                    if (item.select) ivSelected.visibility = View.VISIBLE else ivSelected.visibility = View.GONE
                    // A bitstream under 1014 is shown as "<n>K"; anything else is divided by 1024
                    // with one decimal and shown as "M", so 320 gives "320K" and 1536 gives
                    // "1.5M".
                    if (item.bitstream != 0) {
                        var rate = 0
                        try {
                            rate = item.bitstream
                        } catch (e: Exception) {
                        }

                        if (rate < 1014) {
                            tvRate.text = "${rate}K"

                        } else {
                            val df = DecimalFormat("0.0")
                            tvRate.text = "${df.format(rate / 1024f)}M"
                        }
                        tvRate.visibility = View.VISIBLE
                    } else {
                        tvRate.visibility = View.GONE
                    }

                    //采样率
                    val tvFrequency = holder.getView<TextView>(R.id.tvFrequency)
                    if (item.frequency.isNullOrBlank()) {
                        tvFrequency.visibility = View.GONE
                    } else {
                        tvFrequency.visibility = View.VISIBLE

                        // The text is cleared first, so a frequency containing neither "KHz" nor
                        // "Hz" leaves the view visible but empty.
                        tvFrequency.text = ""
                        val df = DecimalFormat("0.0")
                        // "KHz" is tested before "Hz" because "KHz" also contains "Hz". For
                        // example "48 KHz" -> "48.0", "44.1 KHz" -> "44.1" and "44100 Hz" ->
                        // "44100.0". The Hz number must parse as an Int.
                        if (item.frequency?.contains("KHz") == true) {
                            val value = item.frequency?.replace("KHz", "")
                                ?.trim()?.toDouble() ?: 0.0
                            tvFrequency.text = df.format(value / 1.0)
                        } else if (item.frequency?.contains("Hz") == true) {
                            val value =
                                item.frequency?.replace("Hz", "")
                                    ?.trim()?.toInt() ?: 0
                            tvFrequency.text = df.format(value / 1.0)
                        }

                    }
                    val ivQuality = holder.getView<ImageView>(R.id.ivQuality)
                    // The quality icon is shown only when org equals 1.
                    if (item.org == 1) {
                        ivQuality.visibility = View.VISIBLE
                    } else {
                        ivQuality.visibility = View.GONE
                    }


                    //设置声道图标
                    val channelIc = VideoIconUtils.getAudioChannelIcon(item.channel)
                    // The icon helpers return -1 when they have no icon for a value, and the
                    // matching view is hidden in that case.
                    if (channelIc == -1) {
                        ivChannel.visibility = View.GONE
                    } else {
                        ivChannel.visibility = View.VISIBLE
                        ivChannel.setImageResource(channelIc)
                    }

                    //默认显示编码图标
                    val codeIc = VideoIconUtils.getAudioCodeIcon(item.format)
                    if (codeIc == -1) {
                        ivAudioCode.visibility = View.GONE
                    } else {
                        ivAudioCode.visibility = View.VISIBLE
                        ivAudioCode.setImageResource(codeIc)
                    }

                    //默认显示语言图标
                    var langIc = VideoIconUtils.getAudioLangIcon(item.language)
                    if (langIc == -1) {
                        langIc = VideoIconUtils.getAudioLangIcon(item.iso3Language)
                    }
                    if (langIc == -1) {
                        //如果没有图标，显示语言名称
                        ivLang.visibility = View.GONE
                        if (item.language.isNullOrBlank()) {
                            tvLang.visibility = View.GONE
                        } else {
                            tvLang.visibility = View.VISIBLE
                            tvLang.text = item.language
                        }
                    } else {
                        tvLang.visibility = View.GONE
                        ivLang.visibility = View.VISIBLE
                        ivLang.setImageResource(langIc)
                    }

                }


                1 -> {

                    //显示外部音频
                    val externalAudio = item.externalAudio
                    externalAudio?.let { file ->
                        val ivSelect = holder.getView<ImageView>(R.id.ivSelect)
                        if (item.select) ivSelect.visibility = View.VISIBLE else ivSelect.visibility = View.GONE

                        holder.setText(R.id.tvFileName, file.fileName)
                        // addTime is multiplied by 1000 before formatting, so it is read as
                        // seconds.
                        holder.setText(R.id.tvTime, PlayerUtils.formatTime(file.addTime * 1000))
                        holder.setText(R.id.tvSize, PlayerUtils.byte2FitMemorySize(file.fileSize))

                    }

                }

                // Online rows show bitrate as the given string without the K/M conversion used for
                // internal tracks.
                2 -> {
                    item.onlineAudioTrack?.let {

                        val tv_time = holder.getView<TextView>(R.id.tv_time)
                        val tv_size = holder.getView<TextView>(R.id.tv_size)
                        val tvName = holder.getView<TextView>(R.id.tv_name)
                        // add_time is also scaled by 1000 and passed as milliseconds to the local
                        // formatTime.
                        tv_time.text = formatTime(it.add_time * 1000)
                        tv_size.text = byte2FitMemorySize(it.file_size)

                        val ivSelected = holder.getView<ImageView>(R.id.iv_selected)
                        if (item.select) ivSelected.visibility = View.VISIBLE else ivSelected.visibility = View.GONE

                        val ivLang = holder.getView<ImageView>(R.id.ivLang)
                        val ivAudioCode = holder.getView<ImageView>(R.id.ivAudioCode)
                        val ivChannel = holder.getView<ImageView>(R.id.ivChannel)
                        val tvRate = holder.getView<TextView>(R.id.tvRate)
                        val ivVip = holder.getView<ImageView>(R.id.ivVip)
                        val tvLang = holder.getView<TextView>(R.id.tvLang)

                        //设置码率
                        if (it.bitrate.isNullOrBlank()) {
                            tvRate.visibility = View.GONE
                        } else {
                            tvRate.visibility = View.VISIBLE
                            tvRate.text = it.bitrate
                        }

                        //设置声道图标
                        val channelIc = VideoIconUtils.getAudioChannelIcon(it.channel)
                        if (channelIc == -1) {
                            ivChannel.visibility = View.GONE
                        } else {
                            ivChannel.visibility = View.VISIBLE
                            ivChannel.setImageResource(channelIc)
                        }

                        //默认显示编码图标
                        val codeIc = VideoIconUtils.getAudioCodeIcon(it.format)
                        if (codeIc == -1) {
                            ivAudioCode.visibility = View.GONE
                        } else {
                            ivAudioCode.visibility = View.VISIBLE
                            ivAudioCode.setImageResource(codeIc)
                        }

                        //默认显示语言图标
                        val langIc = VideoIconUtils.getAudioLangIcon(it.lang)
                        if (langIc == -1) {
                            ivLang.visibility = View.GONE
                            //如果没有图标，显示语言名称
                            if (it.lang.isNullOrBlank()) {
                                tvLang.visibility = View.GONE
                            } else {
                                tvLang.visibility = View.VISIBLE
                                tvLang.text = it.lang
                            }
                        } else {
                            tvLang.visibility = View.GONE
                            ivLang.visibility = View.VISIBLE
                            ivLang.setImageResource(langIc)
                        }
                    }


                }

                // A group row shows the fields copied from its second member and lists every
                // member only while the group itself is selected.
                3 -> {
                    //显示双音轨，一个双音轨子音轨使用recyclerView显示
                    val ivLang = holder.getView<ImageView>(R.id.ivLang)
                    val tvLang = holder.getView<TextView>(R.id.tvLang)
                    //默认显示语言图标
                    var langIc = VideoIconUtils.getAudioLangIcon(item.language)
                    if (langIc == -1) {
                        langIc = VideoIconUtils.getAudioLangIcon(item.iso3Language)
                    }
                    val tvAutoSelect = holder.getView<TextView>(R.id.tvAutoSelect)

                    if (item.autoSelect) {
                        tvAutoSelect.visibility = View.VISIBLE
                    } else {
                        tvAutoSelect.visibility = View.GONE
                    }

                    if (langIc == -1) {
                        //如果没有图标，显示语言名称
                        ivLang.visibility = View.GONE
                        if (item.language.isNullOrBlank()) {
                            tvLang.visibility = View.GONE
                        } else {
                            tvLang.visibility = View.VISIBLE
                            tvLang.text = item.language
                        }
                    } else {
                        tvLang.visibility = View.GONE
                        ivLang.visibility = View.VISIBLE
                        ivLang.setImageResource(langIc)
                    }

                    val tvFrequency = holder.getView<TextView>(R.id.tvFrequency)
                    if (item.frequency.isNullOrBlank()) {
                        tvFrequency.visibility = View.GONE
                    } else {
                        tvFrequency.visibility = View.VISIBLE

                        tvFrequency.text = ""
                        val df = DecimalFormat("0.0")
                        if (item.frequency?.contains("KHz") == true) {

                            val value = item.frequency?.replace("KHz", "")
                                ?.trim()
                                ?.toDouble() ?: 0.0
                            tvFrequency.text = df.format(value / 1.0)
                        } else if (item.frequency?.contains("Hz") == true) {
                            val value =
                                item.frequency?.replace("Hz", "")
                                    ?.trim()
                                    ?.toInt() ?: 0
                            tvFrequency.text = df.format(value / 1.0)
                        }
                    }


                    //设置码率
                    val ivAudioCode = holder.getView<ImageView>(R.id.ivAudioCode)
                    val ivChannel = holder.getView<ImageView>(R.id.ivChannel)
                    val tvRate = holder.getView<TextView>(R.id.tvRate)
                    if (item.bitstream != 0) {
                        var rate = 0
                        try {
                            rate = item.bitstream
                        } catch (e: Exception) {
                        }

                        if (rate < 1014) {
                            tvRate.text = "${rate}K"

                        } else {
                            val df = DecimalFormat("0.0")
                            tvRate.text = "${df.format(rate / 1024f)}M"
                        }
                        tvRate.visibility = View.VISIBLE
                    } else {
                        tvRate.visibility = View.GONE
                    }

                    //设置声道图标
                    val channelIc = VideoIconUtils.getAudioChannelIcon(item.channel)
                    if (channelIc == -1) {
                        ivChannel.visibility = View.GONE
                    } else {
                        ivChannel.visibility = View.VISIBLE
                        ivChannel.setImageResource(channelIc)
                    }

                    //默认显示编码图标
                    val codeIc = VideoIconUtils.getAudioCodeIcon(item.format)
                    if (codeIc == -1) {
                        ivAudioCode.visibility = View.GONE
                    } else {
                        ivAudioCode.visibility = View.VISIBLE
                        ivAudioCode.setImageResource(codeIc)
                    }


                    //绑定勾号
                    val ivSelected = holder.getView<ImageView>(R.id.ivSelected)
                    if (item.select) ivSelected.visibility = View.VISIBLE else ivSelected.visibility = View.GONE

                    //绑定子音轨
                    val rvTracks = holder.getView<RecyclerView>(R.id.rvTracks)

                    // The child adapter is rebuilt on each bind of a selected group; an unselected
                    // group just hides the child list.
                    if (item.select) {
                        rvTracks.visibility = View.VISIBLE
                        val adapter = object : BaseQuickAdapter<AudioTrack, BaseViewHolder>(
                            R.layout.adapter_group_track_child_item, item.tracks ?: arrayListOf()
                        ) {
                            override fun convert(holder: BaseViewHolder, childItem: AudioTrack) {

                                val llRoot = holder.getView<LinearLayout>(R.id.llRoot)

                                // A selected child is marked with a bordered background instead of
                                // a checkmark.
                                if (childItem.select) {
                                    llRoot.setBackgroundResource(R.drawable.blue_border_8corner_shape)
                                } else {
                                    llRoot.setBackgroundResource(R.color.transparent)
                                }

                                val ivAudioCode = holder.getView<ImageView>(R.id.ivAudioCode)
                                val ivChannel = holder.getView<ImageView>(R.id.ivChannel)
                                val tvRate = holder.getView<TextView>(R.id.tvRate)
                                if (childItem.bitstream != 0) {
                                    var rate = 0
                                    try {
                                        rate = childItem.bitstream
                                    } catch (e: Exception) {
                                    }

                                    if (rate < 1014) {
                                        tvRate.text = "${rate}K"

                                    } else {
                                        val df = DecimalFormat("0.0")
                                        tvRate.text = "${df.format(rate / 1024f)}M"
                                    }
                                    tvRate.visibility = View.VISIBLE
                                } else {
                                    tvRate.visibility = View.GONE
                                }

                                //设置声道图标
                                val channelIc = VideoIconUtils.getAudioChannelIcon(childItem.channel)
                                if (channelIc == -1) {
                                    ivChannel.visibility = View.GONE
                                } else {
                                    ivChannel.visibility = View.VISIBLE
                                    ivChannel.setImageResource(channelIc)
                                }

                                //默认显示编码图标
                                val codeIc = VideoIconUtils.getAudioCodeIcon(childItem.format)
                                if (codeIc == -1) {
                                    ivAudioCode.visibility = View.GONE
                                } else {
                                    ivAudioCode.visibility = View.VISIBLE
                                    ivAudioCode.setImageResource(codeIc)
                                }
                            }
                        }
                        // A child click calls itemClick directly, without moving select flags or
                        // lastPos and lastTrackPos in the fragment.
                        adapter.setOnItemClickListener { adapter, view, pos ->
                            val audioTrack = adapter.getItem(pos) as AudioTrack
                            itemClick.invoke(audioTrack)
                        }
                        rvTracks.adapter = adapter
                        rvTracks.layoutManager = LinearLayoutManager(context)
                        // The tag marks that this RecyclerView already has its spacing decoration,
                        // since a recycled holder reaches this branch again and addItemDecoration
                        // would otherwise stack another one on each bind.
                        if (rvTracks.tag == null) {
                            rvTracks.tag = true
                            rvTracks.addItemDecoration(
                                LinearItemDecoration(
                                    px2dp(context, 5f).toInt()
                                )
                            )
                        }
                        // Nested scrolling is off so the child list does not scroll on its own
                        // inside the outer list.
                        rvTracks.isNestedScrollingEnabled = false
                    } else {
                        rvTracks.visibility = View.GONE
                    }
                }

                else -> {}
            }
        }


        /**
         * Divides by screen density, so 5 on a density of 2.0 gives 2.5, which the caller
         * truncates to 2.
         */
        private fun px2dp(context: Context, pxValue: Float): Float {
            val scale = context.resources.displayMetrics.density
            return pxValue / scale
        }

        /**
         * Formats with English month abbreviations in the device's default time zone; a new
         * SimpleDateFormat is made on each call.
         */
        private fun formatTime(ms: Long): String {
            val date = Date(ms)
            val sim = SimpleDateFormat("MMM dd,yyyy", Locale.ENGLISH)
            return sim.format(date)
        }

        /**
         * Steps through 1024, 1024² and 1024³ and prints two decimals in the default locale, so
         * 1536 gives "1.50KB" and 500 gives "500.00B"; a negative size yields a fixed message
         * string.
         */
        private fun byte2FitMemorySize(byteNum: Long): String {
            return if (byteNum < 0) {
                "shouldn't be less than zero!"
            } else if (byteNum < 1024) {
                "%.2fB".format(Locale.getDefault(), byteNum.toDouble())
            } else if (byteNum < 1048576) {
                "%.2fKB".format(Locale.getDefault(), byteNum.toDouble() / 1024)
            } else if (byteNum < 1073741824) {
                "%.2fMB".format(Locale.getDefault(), byteNum.toDouble() / 1048576)
            } else {
                "%.2fGB".format(Locale.getDefault(), byteNum.toDouble() / 1073741824)
            }
        }

        private fun countryCodeToFlagEmoji(countryCode: String): String {
            if (countryCode.length != 2) {
                return ""
            }
            val a = Character.codePointAt(countryCode, 0) + 127397
            val b = Character.codePointAt(countryCode, 1) + 127397
            return String(Character.toChars(a)) + String(Character.toChars(b))
        }
    }

}
