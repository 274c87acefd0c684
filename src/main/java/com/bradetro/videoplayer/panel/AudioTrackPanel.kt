/*
 * Builds and runs an audio-track picker inside a given root view. Tracks passed in a Bundle and
 * external files kept by the session bridge become sections of an outer RecyclerView, and each
 * section holds an inner AudioAdapter list. A click on an inner row moves the single selection
 * kept in AudioTrackPanelState (lastPos for the section row, lastTrackPos for the row inside it),
 * redraws the affected rows and hands the track to AudioTrackPanelDelegate. External files whose
 * url is still blank are first sent to VideoPlayerSessionBridge for loading, and the bridge's
 * later callback finishes the selection. bind must run before anything else, and dispose
 * unregisters the bridge callbacks and saves the external list.
 */
package com.bradetro.videoplayer.panel

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.adapter.listener.BaseMultiAdapter
import app.adapter.listener.BaseQuickAdapter
import app.adapter.multitype.MultiTypeDelegate
import com.bradetro.videoplayer.R
import com.bradetro.videoplayer.listener.VideoPlayerSessionBridge
import com.bradetro.videoplayer.model.AudioTrack
import com.bradetro.videoplayer.model.AudioTrackItem
import com.bradetro.videoplayer.model.OnlineAudioTrack
import com.bradetro.videoplayer.model.SelectAudioTack
import com.bradetro.videoplayer.util.PlayerUtils
import com.bradetro.videoplayer.util.VideoIconUtils
import com.bradetro.videoplayer.view.LinearItemDecoration
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.DecimalFormat
import java.util.Locale

/**
 * The constructor is private; instances come from attach, which also calls bind, so the lateinit
 * fields below are set before any other call.
 */
internal class AudioTrackPanel private constructor(
    private val context: Context,
    private val arguments: Bundle?,
    private val delegate: AudioTrackPanelDelegate,
    private val onDismiss: () -> Unit
) {

    /**
     * Outer list of sections, created in initData; it stays uninitialized if bind never ran, which
     * is why dispose checks it first.
     */
    private lateinit var adapter: BaseMultiAdapter<AudioTrackItem>
    /**
     * Shared selection record: lastPos indexes a section in adapter and lastTrackPos a track
     * inside that section's list. Inner click handlers, the url callback and the list-merge
     * callback all read and move it.
     */
    private lateinit var state: AudioTrackPanelState
    private lateinit var rvAudioTrack: RecyclerView

    /**
     * Turns off change animations so the frequent notifyItemChanged calls made on selection rebind
     * rows in place instead of crossfading them.
     */
    private fun disableAnimator(recyclerView: RecyclerView) {
        val itemAnimator = recyclerView.itemAnimator
        if (itemAnimator is SimpleItemAnimator) {
            itemAnimator.supportsChangeAnimations = false
        }
    }

    /**
     * Builds the sections in a fixed order: internal tracks (always added, even when empty),
     * online tracks (optional), the type 1 row that opens the external-audio picker, then cached
     * external files (optional). With no online tracks and no cache the list is [internal, type
     * 1]. The external section is later found by its name, not by its position.
     */
    private fun initData() {
        val data = mutableListOf<AudioTrackItem>()
        val internalAudioTrackArray =
            arguments?.getParcelableArrayList<AudioTrack>("data") ?: arrayListOf()
        for (item in internalAudioTrackArray) {
            // Each track gets a three-letter language code for the icon fallback in AudioAdapter;
            // for example "en" gives "eng". A null or empty language gives an empty code, and
            // Locale.getISO3Language throws MissingResourceException when no code exists, which
            // also ends as an empty string.
            val language = item.language ?: ""
            val locale = Locale(language)
            item.iso3Language = try {
                locale.isO3Language
            } catch (e: Exception) {
                ""
            }
        }
        // Tracks sharing a non-blank group id are collapsed into a single group entry (type 3)
        val finalInternalTrack = mutableListOf<AudioTrack>()
        // groupBy keeps the order in which each groupId first appears. Example: A(g1), B(g1), C(no
        // group), D(g2) becomes group[A, B], C, D; a group with one track and every track with a
        // null or blank id stay plain rows.
        internalAudioTrackArray.groupBy { it.groupId }.forEach { (key, value) ->
            if (key.isNullOrBlank() || value.size == 1) {
                finalInternalTrack.addAll(value)
            } else {
                // The group row is a copy of the group's second track (value[1], present because
                // this branch has at least two tracks) carrying the whole group in tracks and type
                // 3, so AudioAdapter draws it with the group layout.
                val trackItem = value[1].copy().apply {
                    tracks = ArrayList(value)
                    type = 3
                }
                finalInternalTrack.add(trackItem)
            }
        }
        data.add(AudioTrackItem("Internal Audio Tracks", ArrayList(finalInternalTrack)))
        val onlineArray =
            arguments?.getParcelableArrayList<OnlineAudioTrack>("onlineTracks") ?: arrayListOf()
        if (onlineArray.isNotEmpty()) {
            // Online tracks are listed only when the first entry's m3u8_url is null or blank;
            // otherwise the whole online list is left out. Each entry is wrapped as a type 2 track
            // inside a type 2 section.
            val isFirstEmpty = onlineArray.first().m3u8_url.isNullOrBlank()
            if (isFirstEmpty) {
                val tempList = mutableListOf<AudioTrack>()
                onlineArray.forEach {
                    tempList.add(
                        AudioTrack(
                            type = 2,
                            onlineAudioTrack = it
                        )
                    )
                }
                if (tempList.isNotEmpty()) {
                    data.add(
                        AudioTrackItem(
                            "Online Audio Tracks",
                            ArrayList(tempList),
                            type = 2
                        )
                    )
                }
            }
        }
        // This row carries no tracks; through initListener it asks the bridge to let the user pick
        // an external audio file.
        data.add(AudioTrackItem(
            type = 1
        ))
        // External files kept by the session bridge are wrapped as type 1 tracks in a section
        // named "External Audio Tracks"; that exact name is how observerData and dispose find the
        // section again, so the label and the lookups must change together.
        val audioCache = VideoPlayerSessionBridge.getSavedExternalAudioTracks()
        if (audioCache.isNotEmpty()) {
            val tempList = mutableListOf<AudioTrack>()
            audioCache.forEach {
                tempList.add(
                    AudioTrack(
                        type = 1,
                        externalAudio = it
                    )
                )
            }
            data.add(AudioTrackItem("External Audio Tracks", ArrayList(tempList)))
        }
        // The delegate gets the finished list and the state before the adapter exists, so any
        // select flags it sets are drawn on the first bind.
        delegate.initSelectItem(data, state)
        // Outer adapter: sections of type 0 and 2 get a title and a nested RecyclerView with a new
        // AudioAdapter on every bind, while type 1 only makes the external-audio entry visible.
        adapter = object : BaseMultiAdapter<AudioTrackItem>(0, data) {

            override fun convert(holder: BaseViewHolder, item: AudioTrackItem) {
                when (item.type) {
                    0, 2 -> {
                        holder.setText(R.id.textView, item.name)
                        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
                        recyclerView.layoutManager = LinearLayoutManager(context)
                        val adapter = AudioAdapter(context, item.list ?: arrayListOf()) {
                            onTrackClick(it)
                        }
                        // Clicking the already selected track does nothing. Within the same
                        // section the old and new rows swap their flags and both are redrawn; from
                        // another section the old track is cleared, that whole section is redrawn,
                        // and lastPos moves here. The internal, online and external branches
                        // repeat the same steps, the online one looking up the old section with
                        // getItemOrNull and getOrNull.
                        adapter.setOnItemClickListener { _, _, position ->
                            val message = adapter.getItem(position)
                            // holder.adapterPosition is this section's index in the outer list and
                            // is compared with lastPos; position is the row inside the section and
                            // is compared with lastTrackPos.
                            if (state.lastPos == holder.adapterPosition && state.lastTrackPos == position) {
                                return@setOnItemClickListener
                            } else if (message.externalAudio == null && message.onlineAudioTrack == null) {
                                if (state.lastPos == holder.adapterPosition) {
                                    message.select = true
                                    adapter.getItem(state.lastTrackPos).select = false
                                    adapter.notifyItemChanged(position)
                                    adapter.notifyItemChanged(state.lastTrackPos)
                                    onTrackClick(message)
                                    state.lastTrackPos = position
                                } else {
                                    // Clears the old selection in the other section and redraws
                                    // that whole section, whose next bind builds a new inner
                                    // adapter from the updated list.
                                    this@AudioTrackPanel.adapter.getItem(state.lastPos).list?.get(state.lastTrackPos)?.select = false
                                    this@AudioTrackPanel.adapter.notifyItemChanged(state.lastPos)
                                    message.select = true
                                    adapter.notifyItemChanged(position)
                                    onTrackClick(message)
                                    state.lastTrackPos = position
                                    state.lastPos = holder.adapterPosition
                                }
                            } else if (message.externalAudio == null) {
                                if (state.lastPos == holder.adapterPosition) {
                                    message.select = true
                                    adapter.getItem(state.lastTrackPos).select = false
                                    adapter.notifyItemChanged(position)
                                    adapter.notifyItemChanged(state.lastTrackPos)
                                    onTrackClick(message)
                                    state.lastTrackPos = position
                                } else {
                                    (this@AudioTrackPanel.adapter.getItemOrNull(state.lastPos) as AudioTrackItem?)?.list?.getOrNull(
                                        state.lastTrackPos
                                    )?.select = false
                                    this@AudioTrackPanel.adapter.notifyItemChanged(state.lastPos)
                                    message.select = true
                                    adapter.notifyItemChanged(position)
                                    onTrackClick(message)
                                    state.lastTrackPos = position
                                    state.lastPos = holder.adapterPosition
                                }
                            } else {
                                // External audio without a resolved url must be loaded first
                                if (message.externalAudio?.url.isNullOrBlank()) {
                                    // Selection is not changed here; the request carries the
                                    // section index, row index and file, and the onAudioUrlLoaded
                                    // callback set in observerData completes the selection once
                                    // the url is known.
                                    VideoPlayerSessionBridge.getAudioTrack()?.onLoadAudioTrackUrl(
                                        SelectAudioTack(holder.adapterPosition, position, message.externalAudio)
                                    )
                                } else {
                                    if (state.lastPos == holder.adapterPosition) {
                                        message.select = true
                                        adapter.getItem(state.lastTrackPos).select = false
                                        adapter.notifyItemChanged(position)
                                        adapter.notifyItemChanged(state.lastTrackPos)
                                        onTrackClick(message)
                                        state.lastTrackPos = position
                                    } else {
                                        this@AudioTrackPanel.adapter.getItem(state.lastPos).list?.get(state.lastTrackPos)?.select = false
                                        this@AudioTrackPanel.adapter.notifyItemChanged(state.lastPos)
                                        message.select = true
                                        adapter.notifyItemChanged(position)
                                        onTrackClick(message)
                                        state.lastTrackPos = position
                                        state.lastPos = holder.adapterPosition
                                    }
                                }
                            }
                        }
                        recyclerView.adapter = adapter
                    }

                    1 -> {
                        holder.getView<LinearLayout>(R.id.llExternalAudio).visibility = View.VISIBLE
                    }
                }
            }
        }.apply {
            // The item type is the section's type field; types 0 and 2 share the track-section
            // layout and type 1 uses the external-audio layout.
            setMultiTypeDelegate(object : MultiTypeDelegate<AudioTrackItem>() {
                override fun getItemType(data: List<AudioTrackItem>, position: Int): Int {
                    return data[position].type
                }
            })
            multiTypeDelegate!!.addItemType(0, R.layout.adapter_audio_track_items)
            multiTypeDelegate!!.addItemType(1, R.layout.adapter_external_audio)
            multiTypeDelegate!!.addItemType(2, R.layout.adapter_audio_track_items)
        }
        rvAudioTrack.layoutManager = LinearLayoutManager(context)
        disableAnimator(rvAudioTrack)
        rvAudioTrack.adapter = adapter
    }

    /**
     * Wires the audio delay row and the outer list click; it runs after initData because it uses
     * adapter.
     */
    private fun initListener() {

        state.llAudioDelay.setOnClickListener {
            delegate.onShowAudioDelay()
            // The panel is dismissed right after the delegate is asked to show the delay control.
            onDismiss()
        }

        // Outer clicks act only on the type 1 row; tracks inside sections are handled by their
        // inner adapters.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            when (item.type) {
                1 -> {
                    VideoPlayerSessionBridge.getAudioTrack()?.onRequestExternalAudioTrack()
                }
            }
        }
    }

    /**
     * Registers two bridge callbacks that stay set until dispose clears them.
     */
    private fun observerData() {

        // Finishes an external selection started by onLoadAudioTrackUrl: track.pos and
        // track.audioPos are the section and row sent in SelectAudioTack. The old and new rows may
        // sit in different sections, so the whole list is redrawn before the state moves and the
        // delegate is told.
        VideoPlayerSessionBridge.setOnAudioUrlLoaded { track ->
            adapter.getItem(state.lastPos).list?.get(state.lastTrackPos)?.select = false
            val audioTrack = adapter.getItem(track.pos).list?.get(track.audioPos)
            audioTrack?.select = true
            adapter.notifyDataSetChanged()
            state.lastTrackPos = track.audioPos
            state.lastPos = track.pos
            if (audioTrack != null) {
                onTrackClick(audioTrack)
            }
        }

        // Merges newly picked external files into the list. With no external section yet, one is
        // appended at the end and its first file is sent for url loading, so the selection follows
        // through the url callback.
        VideoPlayerSessionBridge.setOnExternalAudioTracksLoaded { externalAudios ->
            var tempData = adapter.data.firstOrNull { i ->
                i.name == "External Audio Tracks"
            }
            if (tempData == null) {
                val list = externalAudios.map {
                    AudioTrack(
                        type = 1,
                        externalAudio = it
                    )
                }
                tempData = AudioTrackItem("External Audio Tracks", ArrayList(list))
                adapter.addData(tempData)
                // The new section is the last one; for example [internal, type 1] plus it gives
                // size 3, so id is 2 and row 0 is requested.
                val id = adapter.data.size - 1
                VideoPlayerSessionBridge.getAudioTrack()?.onLoadAudioTrackUrl(
                    SelectAudioTack(id, 0, externalAudios.first())
                )
            } else {
                // New tracks first, duplicates (same fid) dropped
                val trackList = (tempData.list ?: arrayListOf()).run {
                    val list = externalAudios.map {
                        AudioTrack(
                            type = 1,
                            externalAudio = it
                        )
                    }
                    list.plus(this)
                }
                // distinctBy keeps the first occurrence, so a new file replaces an existing one
                // with the same fid, and all rows whose fid or externalAudio is null collapse into
                // one.
                tempData.list?.clear()
                tempData.list?.addAll(
                    trackList.distinctBy { i -> i.externalAudio?.fid }
                )
                // When this section holds the selection, prepending shifts indices and
                // lastTrackPos follows the selected row: selected at 0 with two files prepended
                // becomes 2. If no row is selected any more, lastTrackPos is left unchanged.
                if (adapter.data.indexOf(tempData) == state.lastPos) {
                    val selectedPos = tempData.list?.indexOfFirst { i -> i.select } ?: -1
                    if (selectedPos >= 0) {
                        state.lastTrackPos = selectedPos
                    }
                }
                // A full redraw is needed because the section's list was refilled in place and row
                // positions moved.
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Every selection reaches the delegate through here, together with the shared state.
     */
    private fun onTrackClick(item: AudioTrack) {
        delegate.onItemClick(item, state)
    }

    /**
     * Order matters: rvAudioTrack and state must exist before initData, and adapter must exist
     * before the callbacks and listeners are installed.
     */
    fun bind(rootView: View) {
        rvAudioTrack = rootView.findViewById(R.id.recyclerView)
        state = AudioTrackPanelState(
            llAudioDelay = rootView.findViewById(R.id.llAudioDelay)
        )
        initData()
        observerData()
        initListener()
    }

    /**
     * Returns early when bind never created the adapter. Otherwise it passes the external files of
     * the named section, dropping rows without externalAudio, to the bridge, then clears both
     * callbacks so the bridge stops calling into this panel.
     */
    fun dispose() {
        if (!::adapter.isInitialized) {
            return
        }
        adapter.data.firstOrNull {
            it.name == "External Audio Tracks"
        }?.let {
            VideoPlayerSessionBridge.getAudioTrack()?.onSaveExternalAudioTracks(
                it.list?.mapNotNull { track ->
                    track.externalAudio
                } ?: emptyList()
            )
        }
        VideoPlayerSessionBridge.setOnAudioUrlLoaded(null)
        VideoPlayerSessionBridge.setOnExternalAudioTracksLoaded(null)
    }

    /**
     * Inner list of one section; the item type picks the layout: 0 internal track, 1 external
     * file, 2 online track, 3 group of internal tracks.
     */
    internal class AudioAdapter(
        private val panelContext: Context,
        list: ArrayList<AudioTrack>,
        private val itemClick: (AudioTrack) -> Unit
    ) : BaseMultiAdapter<AudioTrack>(0, list) {

        init {
            setMultiTypeDelegate(object : MultiTypeDelegate<AudioTrack>() {
                override fun getItemType(data: List<AudioTrack>, position: Int): Int {
                    return data[position].type
                }
            })
            multiTypeDelegate!!.addItemType(0, R.layout.adapter_audio_track)
            multiTypeDelegate!!.addItemType(1, R.layout.adapter_file_audio_track)
            multiTypeDelegate!!.addItemType(2, R.layout.adapter_online_audio_track_item)
            multiTypeDelegate!!.addItemType(3, R.layout.adapter_audio_track_group_item)
        }

        private fun countryCodeToFlagEmoji(countryCode: String): String {
            // 确保国家代码是两个字符
            if (countryCode.length != 2) {
                return ""
            }

            // 获取 A-Z 的字母表键
            val firstLetter = Character.codePointAt(countryCode, 0) - 0x41 + 0x1F1E6
            val secondLetter = Character.codePointAt(countryCode, 1) - 0x41 +  0x1F1E6

            // 转换成国旗字符
            return String(Character.toChars(firstLetter)) + String(Character.toChars(secondLetter))
        }

        /**
         * Divides by screen density; for example 5 at density 2.0 gives 2.5.
         */
        private fun px2dp(context: Context, px: Float): Float {
            val scale: Float = context.resources.displayMetrics.density
            return px / scale
        }

        /**
         * Rows are recycled, so each branch sets a view's visibility both ways instead of only
         * showing what applies.
         */
        override fun convert(holder: BaseViewHolder, item: AudioTrack) {
            when (item.type) {
                0 -> {
                    val ivSelected = holder.getView<ImageView>(R.id.iv_selected)
                    val tvRate = holder.getView<TextView>(R.id.tvRate)
                    val ivLang = holder.getView<ImageView>(R.id.ivLang)
                    val ivAudioCode = holder.getView<ImageView>(R.id.ivAudioCode)
                    val ivChannel = holder.getView<ImageView>(R.id.ivChannel)
                    val tvTitle = holder.getView<TextView>(R.id.tvLang)
                    if (item.select) {
                        ivSelected.visibility = View.VISIBLE
                    } else {
                        ivSelected.visibility = View.GONE
                    }

                    // A zero bitstream hides the rate. Values below 1014 show as whole K, others
                    // are divided by 1024 with one decimal and M: 320 shows "320K", 2048 shows
                    // "2.0M".
                    if (item.bitstream != 0) {
                        val bitstream = try {
                            item.bitstream
                        } catch (e: Exception) {
                            0
                        }
                        if (bitstream < 1014) {
                            tvRate.text = bitstream.toString() + "K"
                        } else {
                            tvRate.text = DecimalFormat("0.0").format(bitstream / 1024f)
                                .toString() + "M"
                        }
                        tvRate.visibility = View.VISIBLE
                    } else {
                        tvRate.visibility = View.GONE
                    }

                    val tvFrequency = holder.getView<TextView>(R.id.tvFrequency)
                    if (item.frequency.isNullOrBlank()) {
                        tvFrequency.visibility = View.GONE
                    } else {
                        tvFrequency.visibility = View.VISIBLE
                        // Text is cleared first so a recycled row shows nothing when the suffix is
                        // neither KHz nor Hz. KHz is tested first because it also ends with Hz;
                        // "48 KHz" shows "48.0" and "48000Hz" shows "48000.0".
                        tvFrequency.text = ""
                        val decimalFormat = DecimalFormat("0.0")
                        if (item.frequency?.endsWith("KHz") == true) {
                            val frequency = item.frequency?.replace("KHz", "")?.trim()?.toString()?.toDouble() ?: 0.0
                            tvFrequency.text = decimalFormat.format(frequency / 1.0)
                        } else if (item.frequency?.endsWith("Hz") == true) {
                            val frequency = item.frequency?.replace("Hz", "")?.trim()?.toString()?.toInt() ?: 0
                            tvFrequency.text = decimalFormat.format(frequency / 1.0)
                        }
                    }

                    val ivQuality = holder.getView<ImageView>(R.id.ivQuality)
                    // An org value of exactly 1 shows the quality badge.
                    if (item.org == 1) {
                        ivQuality.visibility = View.VISIBLE
                    } else {
                        ivQuality.visibility = View.GONE
                    }

                    // As in the type 3 and child rows, an icon found here sets the view back to
                    // VISIBLE.
                    val audioChannelIconId = VideoIconUtils.getAudioChannelIcon(item.channel)
                    if (audioChannelIconId == -1) {
                        ivChannel.visibility = View.GONE
                    } else {
                        ivChannel.visibility = View.VISIBLE
                        ivChannel.setImageResource(audioChannelIconId)
                    }

                    val audioCodeIcon = VideoIconUtils.getAudioCodeIcon(item.format)
                    if (audioCodeIcon == -1) {
                        ivAudioCode.visibility = View.GONE
                    } else {
                        ivAudioCode.visibility = View.VISIBLE
                        ivAudioCode.setImageResource(audioCodeIcon)
                    }

                    // The language icon is looked up from the raw language, then from the
                    // three-letter code made in initData; without an icon the language text is
                    // shown, or neither view when the language is blank.
                    var titleIconId = VideoIconUtils.getAudioLangIcon(item.language)
                    if (titleIconId == -1) {
                        titleIconId = VideoIconUtils.getAudioLangIcon(item.iso3Language)
                    }
                    if (titleIconId == -1) {
                        ivLang.visibility = View.GONE
                        if (item.language.isNullOrBlank()) {
                            tvTitle.visibility = View.GONE
                        } else {
                            tvTitle.visibility = View.VISIBLE
                            tvTitle.text = item.language
                        }
                    } else {
                        tvTitle.visibility = View.GONE
                        ivLang.visibility = View.VISIBLE
                        ivLang.setImageResource(titleIconId)
                    }
                }

                // Group row: the same fields as type 0, plus an auto-select label and, while the
                // group is selected, a nested list of its member tracks.
                3 -> {
                    val ivLang = holder.getView<ImageView>(R.id.ivLang)
                    val tvTitle = holder.getView<TextView>(R.id.tvLang)
                    var titleIconId = VideoIconUtils.getAudioLangIcon(item.language)
                    if (titleIconId == -1) {
                        titleIconId = VideoIconUtils.getAudioLangIcon(item.iso3Language)
                    }
                    val tvAutoSelect = holder.getView<TextView>(R.id.tvAutoSelect)
                    if (item.autoSelect) {
                        tvAutoSelect.visibility = View.VISIBLE
                    } else {
                        tvAutoSelect.visibility = View.GONE
                    }
                    if (titleIconId == -1) {
                        ivLang.visibility = View.GONE
                        if (item.language.isNullOrBlank()) {
                            tvTitle.visibility = View.GONE
                        } else {
                            tvTitle.visibility = View.VISIBLE
                            tvTitle.text = item.language
                        }
                    } else {
                        tvTitle.visibility = View.GONE
                        ivLang.visibility = View.VISIBLE
                        ivLang.setImageResource(titleIconId)
                    }

                    val tvFrequency = holder.getView<TextView>(R.id.tvFrequency)
                    if (item.frequency.isNullOrBlank()) {
                        tvFrequency.visibility = View.GONE
                    } else {
                        tvFrequency.visibility = View.VISIBLE
                        tvFrequency.text = ""
                        val decimalFormat = DecimalFormat("0.0")
                        if (item.frequency?.endsWith("KHz") == true) {
                            val frequency = item.frequency?.replace("KHz", "")?.trim()?.toString()?.toDouble() ?: 0.0
                            tvFrequency.text = decimalFormat.format(frequency / 1.0)
                        } else if (item.frequency?.endsWith("Hz") == true) {
                            val frequency = item.frequency?.replace("Hz", "")?.trim()?.toString()?.toInt() ?: 0
                            tvFrequency.text = decimalFormat.format(frequency / 1.0)
                        }
                    }

                    val ivAudioCode = holder.getView<ImageView>(R.id.ivAudioCode)
                    val ivChannel = holder.getView<ImageView>(R.id.ivChannel)
                    val tvRate = holder.getView<TextView>(R.id.tvRate)
                    if (item.bitstream != 0) {
                        val bitstream = try {
                            item.bitstream
                        } catch (e: Exception) {
                            0
                        }
                        if (bitstream < 1014) {
                            tvRate.text = bitstream.toString() + "K"
                        } else {
                            tvRate.text = DecimalFormat("0.0").format(bitstream / 1024f)
                                .toString() + "M"
                        }
                        tvRate.visibility = View.VISIBLE
                    } else {
                        tvRate.visibility = View.GONE
                    }
                    val audioChannelIconId = VideoIconUtils.getAudioChannelIcon(item.channel)
                    if (audioChannelIconId == -1) {
                        ivChannel.visibility = View.GONE
                    } else {
                        ivChannel.visibility = View.VISIBLE
                        ivChannel.setImageResource(audioChannelIconId)
                    }

                    val audioCodeIcon = VideoIconUtils.getAudioCodeIcon(item.format)
                    if (audioCodeIcon == -1) {
                        ivAudioCode.visibility = View.GONE
                    } else {
                        ivAudioCode.visibility = View.VISIBLE
                        ivAudioCode.setImageResource(audioCodeIcon)
                    }

                    val ivSelected = holder.getView<ImageView>(R.id.ivSelected)
                    if (item.select) {
                        ivSelected.visibility = View.VISIBLE
                    } else {
                        ivSelected.visibility = View.GONE
                    }

                    // The child tracks of a group are only shown while the group is selected
                    val rvTracks = holder.getView<RecyclerView>(R.id.rvTracks)
                    if (item.select) {
                        rvTracks.visibility = View.VISIBLE
                        // A new child adapter is built over the group's tracks on each bind; a
                        // child row gets the blue border from its own select flag, independent of
                        // the group's.
                        val adapter = object : BaseQuickAdapter<AudioTrack>(
                            R.layout.adapter_group_track_child_item,
                            item.tracks ?: arrayListOf()
                        ) {
                            override fun convert(holder: BaseViewHolder, item: AudioTrack) {
                                val llRoot = holder.getView<LinearLayout>(R.id.llRoot)
                                if (item.select) {
                                    llRoot.setBackgroundResource(R.drawable.blue_border_8corner_shape)
                                } else {
                                    llRoot.setBackgroundResource(R.color.transparent)
                                }
                                val ivAudioCode = holder.getView<ImageView>(R.id.ivAudioCode)
                                val ivChannel = holder.getView<ImageView>(R.id.ivChannel)
                                val tvRate = holder.getView<TextView>(R.id.tvRate)
                                if (item.bitstream != 0) {
                                    val bitstream = try {
                                        item.bitstream
                                    } catch (e: Exception) {
                                        0
                                    }
                                    if (bitstream < 1014) {
                                        tvRate.text = bitstream.toString() + "K"
                                    } else {
                                        tvRate.text = DecimalFormat("0.0").format(bitstream / 1024f)
                                            .toString() + "M"
                                    }
                                    tvRate.visibility = View.VISIBLE
                                } else {
                                    tvRate.visibility = View.GONE
                                }
                                val audioChannelIconId =
                                    VideoIconUtils.getAudioChannelIcon(item.channel)
                                if (audioChannelIconId == -1) {
                                    ivChannel.visibility = View.GONE
                                } else {
                                    ivChannel.visibility = View.VISIBLE
                                    ivChannel.setImageResource(audioChannelIconId)
                                }

                                val audioCodeIcon = VideoIconUtils.getAudioCodeIcon(item.format)
                                if (audioCodeIcon == -1) {
                                    ivAudioCode.visibility = View.GONE
                                } else {
                                    ivAudioCode.visibility = View.VISIBLE
                                    ivAudioCode.setImageResource(audioCodeIcon)
                                }
                            }
                        }
                        // Child clicks go to itemClick, which reaches the delegate without
                        // updating lastPos or lastTrackPos.
                        adapter.setOnItemClickListener { _, _, position ->
                            itemClick(adapter.getItem(position))
                        }
                        rvTracks.adapter = adapter
                        rvTracks.layoutManager = LinearLayoutManager(panelContext)
                        // Decorations add up on a recycled view, so the tag marks that spacing was
                        // already added. The spacing is 5 divided by density and truncated:
                        // density 2.0 gives 2.5, then 2.
                        if (rvTracks.tag == null) {
                            val d = (5f)
                            val px2dp = px2dp(panelContext, d)
                            rvTracks.addItemDecoration(LinearItemDecoration(px2dp.toInt()))
                            rvTracks.tag = true
                        }
                        rvTracks.isNestedScrollingEnabled = false
                    } else {
                        rvTracks.visibility = View.GONE
                    }
                }

                1 -> {
                    // A type 1 track without externalAudio returns before any view of the row is
                    // set.
                    val externalAudio = item.externalAudio ?: return

                    val ivSelect = holder.getView<ImageView>(R.id.ivSelect)
                    if (item.select) {
                        ivSelect.visibility = View.VISIBLE
                    } else {
                        ivSelect.visibility = View.GONE
                    }
                    holder.setText(R.id.tvFileName, externalAudio.fileName)
                    holder.setText(
                        R.id.tvTime,
                        PlayerUtils.formatTime(externalAudio.addTime * 1000)
                    )
                    holder.setText(
                        R.id.tvSize,
                        PlayerUtils.byte2FitMemorySize(externalAudio.fileSize)
                    )
                }

                2 -> {
                    // An online row shows bitrate as the raw string and looks up the language icon
                    // from lang only, with no three-letter fallback.
                    val onlineAudioTrack = item.onlineAudioTrack ?: return
                    holder.getView<TextView>(R.id.tv_time).text =
                        PlayerUtils.formatTime(onlineAudioTrack.add_time * 1000)
                    holder.getView<TextView>(R.id.tv_size).text =
                        PlayerUtils.byte2FitMemorySize(onlineAudioTrack.file_size)
                    holder.getView<TextView>(R.id.tv_name)
                    val ivSelected = holder.getView<ImageView>(R.id.iv_selected)
                    if (item.select) {
                        ivSelected.visibility = View.VISIBLE
                    } else {
                        ivSelected.visibility = View.GONE
                    }

                    val ivLang = holder.getView<ImageView>(R.id.ivLang)
                    val ivAudioCode = holder.getView<ImageView>(R.id.ivAudioCode)
                    val ivChannel = holder.getView<ImageView>(R.id.ivChannel)
                    val tvRate = holder.getView<TextView>(R.id.tvRate)
                    holder.getView<ImageView>(R.id.ivVip)
                    if (onlineAudioTrack.bitrate.isNullOrBlank()) {
                        tvRate.visibility = View.GONE
                    } else {
                        tvRate.text = onlineAudioTrack.bitrate
                        tvRate.visibility = View.VISIBLE
                    }
                    val audioChannelIconId =
                        VideoIconUtils.getAudioChannelIcon(onlineAudioTrack.channel)
                    if (audioChannelIconId == -1) {
                        ivChannel.visibility = View.GONE
                    } else {
                        ivChannel.visibility = View.VISIBLE
                        ivChannel.setImageResource(audioChannelIconId)
                    }

                    val audioCodeIcon = VideoIconUtils.getAudioCodeIcon(onlineAudioTrack.format)
                    if (audioCodeIcon == -1) {
                        ivAudioCode.visibility = View.GONE
                    } else {
                        ivAudioCode.visibility = View.VISIBLE
                        ivAudioCode.setImageResource(audioCodeIcon)
                    }
                    val tvTitle = holder.getView<TextView>(R.id.tvLang)
                    val titleIconId = VideoIconUtils.getAudioLangIcon(onlineAudioTrack.lang)
                    if (titleIconId == -1) {
                        ivLang.visibility = View.GONE
                        if (onlineAudioTrack.lang.isNullOrBlank()) {
                            tvTitle.visibility = View.GONE
                        } else {
                            tvTitle.visibility = View.VISIBLE
                            tvTitle.text = onlineAudioTrack.lang
                        }
                    } else {
                        tvTitle.visibility = View.GONE
                        ivLang.visibility = View.VISIBLE
                        ivLang.setImageResource(titleIconId)
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Creates the panel and binds it to an already inflated root; the caller keeps the result
         * to call dispose later.
         */
        fun attach(
            rootView: View,
            context: Context,
            arguments: Bundle,
            delegate: AudioTrackPanelDelegate,
            onDismiss: () -> Unit
        ): AudioTrackPanel {
            return AudioTrackPanel(context, arguments, delegate, onDismiss).apply {
                bind(rootView)
            }
        }

        fun inflate(context: Context): View {
            // Inflated with no parent, so the caller must add the view to a container, and the
            // root element's layout_ attributes are not turned into LayoutParams here.
            return LayoutInflater.from(context).inflate(R.layout.fragment_audio_track, null, false)
        }
    }
}
