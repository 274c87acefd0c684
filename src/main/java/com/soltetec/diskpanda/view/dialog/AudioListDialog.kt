/*
 * Shows an audio playlist as a full-screen bottom dialog and drives shared music playback from it.
 * initData builds the row adapter, requests the list from the server, subscribes to app-wide
 * LiveData buses and to the MusicServiceConnection streams, and polls every 500 ms to refresh the
 * playing row's seekbar. currAudioList records whether the player's queue matches this list item
 * for item, and it gates most player-driven UI updates. currPlayIndex, currPlayId,
 * currPlayProgress and currPlayMax decide which row shows a seekbar and what it reads. Each play
 * action first hands the adapter's items to MusicPlayService, then seeks to an index and position
 * and starts playback.
 */
package com.soltetec.diskpanda.view.dialog

import com.soltetec.diskpanda.livedata.observeInFragment
import android.content.ComponentName
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.annotation.OptIn
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.LinearLayoutManager
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseAdapter
import com.soltetec.diskpanda.base.BaseBindingBottomDialogFragment
import com.soltetec.diskpanda.databinding.DialogAudioListBinding
import com.soltetec.diskpanda.livedata.AudioListInfoLiveData
import com.soltetec.diskpanda.livedata.AudioListLiveData
import com.soltetec.diskpanda.livedata.AudioListPageDataLiveData
import com.soltetec.diskpanda.livedata.AudioListPageShowLiveData
import com.soltetec.diskpanda.livedata.MusicPlayLoadingLiveData
import com.soltetec.diskpanda.livedata.MusicPlayModeLiveData
import com.soltetec.diskpanda.livedata.MusicProgressLiveData
import com.soltetec.diskpanda.livedata.MusicStartLiveData
import com.soltetec.diskpanda.livedata.RefreshCollectLiveData
import com.soltetec.diskpanda.livedata.TimerDurationLiveData
import com.soltetec.diskpanda.model.AudioItem
import com.soltetec.diskpanda.model.AudioListDetail
import com.soltetec.diskpanda.core.model.AudioProgress
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.service.MusicPlayService
import com.soltetec.diskpanda.service.MusicService
import com.soltetec.diskpanda.service.music.EMPTY_PLAYBACK_STATE
import com.soltetec.diskpanda.service.music.MusicServiceConnection
import com.soltetec.diskpanda.service.music.NOTHING_PLAYING
import com.soltetec.diskpanda.service.music.PlaybackState
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.argOrDefault
import com.soltetec.diskpanda.utils.argOrNull
import com.soltetec.diskpanda.utils.arg
import com.soltetec.diskpanda.utils.callRequest
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.invisible
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.linear
import com.soltetec.diskpanda.utils.setup
import com.soltetec.diskpanda.utils.requestApi
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.transform
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.tool.ToastUtils
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AudioListDialog : BaseBindingBottomDialogFragment() {

    companion object {

        /**
         * Passes the five values through the argument-backed properties; newCreate defaults to
         * false, and when true initListener ends by clicking llTop.
         */
        fun newInstance(
            filePreviewModel: FilePreviewModel,
            shareFid: String?,
            fromUid: String?,
            isShare: Int,
            newCreate: Boolean = false
        ): AudioListDialog {
            val dialog = AudioListDialog()
            dialog.apply {
                this.shareFid = shareFid
                this.fromUid = fromUid
                this.filePreviewModel = filePreviewModel
                this.isShare = isShare
                this.newCreate = newCreate
            }
            return dialog
        }
    }

    private var shareFid by argOrNull<String>()
    private var fromUid by argOrNull<String>()
    /**
     * Falls back to 0 when absent; it is only forwarded to FileMoreActionFragment.
     */
    private var isShare by argOrDefault(0)
    private var newCreate by argOrDefault(false)
    internal var filePreviewModel by arg<FilePreviewModel>()
    private var audioListDetail: AudioListDetail? = null
    private var currDeleteItem: AudioItem? = null
    /**
     * Duration in milliseconds of the row that shows a seekbar. It comes from the saved resume
     * point, MusicProgressLiveData or the 500 ms poll, and is reset to 0 on next, previous and
     * item clicks.
     */
    private var currPlayMax: Long = 0L

    //当前播放的进度
    var currPlayProgress: Long = 0L

    //是否从继续播放进入的
    private var audioProgress: AudioProgress? = null
    /**
     * The array order is the cycle that ivPlayMode clicks walk: OFF, then ALL, then ONE, then back
     * to OFF.
     */
    private val playModes = arrayOf(
        Player.REPEAT_MODE_OFF,
        Player.REPEAT_MODE_ALL,
        Player.REPEAT_MODE_ONE,
    )
    /**
     * Index into playModes. The repeatMode observer re-syncs it, so the next click continues from
     * the player's real mode.
     */
    private var currPlayModeIndex = 0
    internal lateinit var binding: DialogAudioListBinding
    /**
     * Parallel to speed by index, and index 2 is the 1x icon.
     */
    val speedIcon = arrayOf(
        R.mipmap.ic_play_speed_05,
        R.mipmap.ic_play_speed_075,
        R.mipmap.ic_play_speed_1,
        R.mipmap.ic_play_speed_125,
        R.mipmap.ic_play_speed_15,
        R.mipmap.ic_play_speed_2
    )

    private val speed = arrayOf(
        0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f
    )
    /**
     * Starts at 2, which is 1f. The playbackState observer sets it to -1 when the player's speed
     * is not in the table.
     */
    var speedIndex = 2
    /**
     * Adapter position of the row that shows the seekbar, or -1 for none. The play buttons turn -1
     * into index 0.
     */
    internal var currPlayIndex = -1
    /**
     * mediaId of the player's current item, copied from connection.nowPlaying. It is blank when
     * nothing is playing.
     */
    internal var currPlayId = ""

    /**
     * True only when the connection's playlist mediaIds equal the adapter item ids in the same
     * order.
     */
    var currAudioList = false
    /**
     * True while a row's seekbar is being dragged. The MusicProgressLiveData observer skips its
     * rebind while it is set, so the thumb is not pulled back.
     */
    var startDragProgress = false

    /**
     * Fetches the list for the real fid (from fid and fid_org) and the real uid. On success it
     * fills the adapter and header. When addNewList is true it also replaces the service's
     * playlist; no caller here passes true.
     */
    private fun getAudioList(addNewList: Boolean = false) {
        val fid = CommonUtils.getRealFid(filePreviewModel.fid, filePreviewModel.fid_org)
        requestApi(lifecycleScope, AudioListDetail::class.java) {
            api = Api.getAudioList(
                fid,
                CommonUtils.getRealUid(UserDataHelper.getInstance().oriUid, fromUid)
            ).callRequest()
            setLoadingView(this@AudioListDialog)
            onSuccess {
                // Copies the parent file's fid_org and from_uid onto each item so later per-item
                // requests carry them.
                it.file_list?.forEach { item ->
                    item.fid_org = filePreviewModel.fid_org
                    item.from_uid = filePreviewModel.from_uid
                }
                // A null file_list becomes an empty list. The AudioListLiveData observer in
                // observeData then calls setList again with the same value.
                AudioListLiveData.get().value = it.file_list ?: arrayListOf()
                adapter.setList(it.file_list)
                if (addNewList) {
                    MusicPlayService.instance?.setNewAudioList(it.file_list ?: arrayListOf())
                }
                binding.ivAvatar.setAvatar(it.avatar, "")
                // Must run after setList, because it totals adapter.data.
                initAudioNumTime()
                // Play-all is usable only when total > 0. Otherwise it is disabled and drawn at
                // half alpha.
                if (it.total > 0) {
                    binding.llPlay.setAlpha(1f)
                    binding.llPlay.isEnabled = true
                } else {
                    binding.llPlay.isEnabled = false
                    binding.llPlay.setAlpha(0.5f)
                }
                // Shows the server's total in parentheses, for example "(12)".
                binding.tvNum2.text = "(${it.total})"
                // The blurred backdrop and its holder appear only when the thumb is non-blank.
                if (filePreviewModel.thumb.isNullOrBlank()) {
                    binding.viewHolder.gone()
                } else {
                    GlideUtils.loadWithBlur(
                        context,
                        filePreviewModel.thumb,
                        binding.ivBg
                    )
                    binding.viewHolder.visible()
                }
                binding.tvNickname.text = it.username
                binding.tvDesc.text = it.remark
                binding.tvName.text = it.title
                // Server-side resume point. If its music_id matches no item, nothing scrolls and
                // audioProgress is left as it was.
                it.progress?.let { progress ->
                    val findIndex =
                        adapter.data.indexOfFirst { audioItem -> audioItem.id == progress.music_id }
                    if (findIndex != -1) {
                        audioProgress = progress
                        //刚进来的时候滑动到继续播放的item
                        (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                            findIndex,
                            0
                        )
                        //展示播放到多少进度
                        currPlayProgress = progress.seconds * 1000L
                        currPlayMax = progress.runtime * 1000L
                        currPlayIndex = findIndex
                        // Rebinding this row shows its seekbar through the audioProgress branch of
                        // onBind while this list is not the player's queue.
                        adapter.notifyItemChanged(currPlayIndex)
                    }
                }
            }
            onFail {
                ToastUtils.showShort("Load failed:${it.message}")
            }
        }
    }

    /**
     * Assigned inside the setup block in initData. Several callbacks check ::adapter.isInitialized
     * before using it.
     */
    lateinit var adapter: BaseAdapter<AudioItem>

    /**
     * Sums runtime in seconds and divides by 60 with integer division, so minutes round down. For
     * example, 200 + 150 + 100 = 450 gives "3 audios · 7 min", and a single 59-second item gives
     * "1 audio · 0 min". An empty list hides the row.
     */
    private fun initAudioNumTime() {
        if (adapter.data.size == 0) {
            binding.llAudioNum.gone()
        } else {
            binding.llAudioNum.visible()
            var totalDuration = 0
            adapter.data.forEach {
                totalDuration = totalDuration.plus(it.runtime)
            }
            if (adapter.data.size == 1) {
                binding.tvAudioNumTime.text = "1 audio · ${totalDuration / 60} min"
            } else {
                binding.tvAudioNumTime.text =
                    "${adapter.data.size} audios · ${totalDuration / 60} min"
            }
        }
    }

    /**
     * Covers next, previous, play mode, shuffle, timer and speed. Enabled means alpha 1, disabled
     * means alpha 0.5. Play/pause and play-all are not touched.
     */
    fun initBtnStatus(enable: Boolean) {
        if (enable) {
            binding.ivNext.setAlpha(1f)
            binding.ivNext.isEnabled = true
            binding.ivPre.setAlpha(1f)
            binding.ivPre.isEnabled = true
            binding.ivPlayMode.setAlpha(1f)
            binding.ivPlayMode.isEnabled = true
            binding.ivShuffleMode.setAlpha(1f)
            binding.ivShuffleMode.isEnabled = true
            binding.clTimer.setAlpha(1f)
            binding.clTimer.isEnabled = true
            binding.ivSpeed.setAlpha(1f)
            binding.ivSpeed.isEnabled = true
        } else {
            binding.ivNext.setAlpha(0.5f)
            binding.ivNext.isEnabled = false
            binding.ivPre.setAlpha(0.5f)
            binding.ivPre.isEnabled = false
            binding.ivPlayMode.setAlpha(0.5f)
            binding.ivPlayMode.isEnabled = false
            binding.ivShuffleMode.setAlpha(0.5f)
            binding.ivShuffleMode.isEnabled = false
            binding.clTimer.setAlpha(0.5f)
            binding.clTimer.isEnabled = false
            binding.ivSpeed.setAlpha(0.5f)
            binding.ivSpeed.isEnabled = false
        }
    }

    /**
     * Uses invisible rather than gone so the control row keeps its spacing. A null player hides
     * both arrows.
     */
    private fun initNextPre() {
        val mediaController = connection.player
        if (mediaController != null && mediaController.hasNextMediaItem()) {
            binding.ivNext.visible()
        } else {
            binding.ivNext.invisible()
        }
        if (mediaController != null && mediaController.hasPreviousMediaItem()) {
            binding.ivPre.visible()
        } else {
            binding.ivPre.invisible()
        }
    }

    private fun observeData() {
        // Keeps the rows in step with any list published on the bus, including the copy set before
        // the editor opens.
        AudioListLiveData.get().observe(this) {
            if (::adapter.isInitialized) {
                adapter.setList(it)
            }
        }
        // first is the position and second is the duration, both stored as milliseconds. Updates
        // count only while this list is the player's queue.
        MusicProgressLiveData.get().observe(this) {
            if (currAudioList) {
                currPlayMax = it.second
                currPlayProgress = it.first
                if (!startDragProgress) {
                    if (::adapter.isInitialized) {
                        adapter.notifyItemChanged(currPlayIndex)
                    }
                }
            }
        }
        // The value is in seconds, because it is multiplied by 1000 before formatting. 0 hides the
        // label; 90 shows stringForTime(90000).
        TimerDurationLiveData.get().observe(this) {
            if (currAudioList) {
                if (it != null && it == 0L) {
                    binding.tvTimer.invisible()
                } else {
                    if (binding.tvTimer.visibility != View.VISIBLE) {
                        binding.tvTimer.visible()
                    }
                    binding.tvTimer.text =
                        TimeUtils.stringForTime(it!! * 1000)
                }
            }
        }
        // Maps mode codes to icons: 3 is list loop, 1 is single loop, 2 is list once, -1 is
        // random. Any other code leaves the icon unchanged.
        MusicPlayModeLiveData.get().observe(this) {
            when (it) {
                3 -> {
                    binding.ivPlayMode.setImageResource(R.mipmap.ic_list_loop)
                }

                1 -> {
                    binding.ivPlayMode.setImageResource(R.mipmap.ic_single_loop)
                }

                2 -> {
                    binding.ivPlayMode.setImageResource(R.mipmap.ic_list_once)
                }

                -1 -> {
                    binding.ivPlayMode.setImageResource(R.mipmap.ic_random_play)
                }
            }
        }
        // Applies title, description and backdrop from the bus. The backdrop uses the file's path
        // and appears only when a file is attached.
        AudioListInfoLiveData.get().observeInFragment(this) {
            binding.tvDesc.text = it.remark
            binding.tvName.text = it.title
            it.file?.let { f ->
                GlideUtils.loadWithBlur(context, f.path, binding.ivBg)
                binding.viewHolder.visible()
            }
        }
    }

    @OptIn(UnstableApi::class)
    override fun initData() {
        // Flips is_collect on each event: 1 becomes 0, and any other value becomes 1.
        RefreshCollectLiveData.get().observeInFragment(this) {
            if (filePreviewModel.is_collect == 1) {
                filePreviewModel.is_collect = 0
            } else {
                filePreviewModel.is_collect = 1
            }
        }
        // true shows the pause icon and the loading text; false only hides the text.
        MusicPlayLoadingLiveData.get().observe(this) {
            if (currAudioList) {
                if (it) {
                    binding.ivPlayPause.setImageResource(R.mipmap.ic_music_pause)
                    binding.tvLoading.visible()
                } else {
                    binding.tvLoading.invisible()
                }
            }
        }
        // When something is already playing, the controls stay enabled only if the service reports
        // isAudioList or there is no service instance, because null falls back to true.
        if (MusicStartLiveData.get().value == true) {
            //正在播放其他列表时禁用播放控制按钮
            if (MusicPlayService.instance?.isAudioList() ?: true) {
                initBtnStatus(true)
            } else {
                initBtnStatus(false)
            }
        } else {
            initBtnStatus(true)
        }
        AudioListPageDataLiveData.get().value = arguments
        AudioListPageShowLiveData.get().value = true //打开页面
        // Elvis binds tighter than ==, so each speed is compared to the service speed, or to 1f
        // without a service, which gives index 2. return@forEachIndexed ends only the current
        // lambda call; since the speeds are distinct, at most one index matches.
        var speedItem = -1
        speed.forEachIndexed { index, fl ->
            if (fl == MusicPlayService.instance?.getSpeed() ?: 1f) {
                speedItem = index
                return@forEachIndexed
            }
        }
        speedIndex = speedItem
        binding.ivSpeed.setImageResource(speedIcon[speedItem])
        //audio列表数据
        binding.recyclerView.linear().setup<AudioItem>(R.layout.audio_list_item) {
            // Captures the adapter built by setup so that the rest of the class can reach it.
            adapter = this
            onBind { holder, it -> holder.run {
                GlideUtils.load(
                    context,
                    it.thumb,
                    getView(R.id.ivPoster),
                    R.mipmap.ic_file_type_music
                )
                // The drag handle is never used in this list.
                getView<ImageView>(R.id.ivMove).gone()
                setText(R.id.tvName, it.file_name)
                val tvPath = getView<TextView>(R.id.tvPath)
                if (it.path.isNullOrBlank()) {
                    tvPath.gone()
                } else {
                    tvPath.visible()
                    tvPath.text = it.path
                }
                // Builds the size line: size, then " · " and stringForTime(runtime * 1000) when
                // runtime is non-zero, then " · artist" when an artist is set.
                setText(
                    R.id.tvSize,
                    "${
                        FileUtils.byte2FitMemorySize(it.file_size)
                    }${
                        if (it.runtime != 0) {
                            " · ${
                                TimeUtils.stringForTime(it.runtime * 1000L)
                            }"
                        } else {
                            ""
                        }
                    }${
                        if (it.artist.isNullOrBlank()) {
                            ""
                        } else {
                            " · ${it.artist}"
                        }
                    }"
                )
                val tvProgress = getView<TextView>(R.id.tvProgress)
                val seekBar = getView<SeekBar>(R.id.seekBar)
                val llSeekBar = getView<LinearLayout>(R.id.llSeekbar)
                val flholder = getView<FrameLayout>(R.id.flHolder)
                val ivPlaying = getView<ImageView>(R.id.ivPlaying)
                // Re-attached on every bind. The seekbar works in whole seconds.
                seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                        // Only user drags update the label here, in milliseconds; for example, 95
                        // shows stringForTime(95000).
                        if (fromUser) {
                            tvProgress.text = TimeUtils.stringForTime(progress * 1000L)
                        }
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar?) {
                        startDragProgress = true
                    }

                    // On release the player seeks only when this list is its queue.
                    // seekTo(position) moves within the current item; for example, progress 95
                    // becomes 95000 ms.
                    override fun onStopTrackingTouch(seekBar: SeekBar?) {
                        startDragProgress = false
                        if (currAudioList) {
                            val position = (seekBar?.progress ?: 0) * 1000L
                            currPlayProgress = position
                            connection.player?.seekTo(position)
                        }
                    }
                })
                val pbLoading = getView<ProgressBar>(R.id.pbLoading)
                // Read from the global loading flag at bind time. It changes only when the row is
                // rebound.
                if (MusicPlayLoadingLiveData.get().value == true) {
                    pbLoading.visible()
                } else {
                    pbLoading.gone()
                }
                val tvDuration = getView<TextView>(R.id.tvDuration)
                // When this list is playing and an id is known, the row matching currPlayId gets
                // the seekbar. Otherwise the saved audioProgress decides.
                if (currAudioList && currPlayId.isNotBlank()) {
                    if (it.id == currPlayId) {
                        // Binding rewrites currPlayIndex, so later
                        // notifyItemChanged(currPlayIndex) calls target this row.
                        currPlayIndex = adapterPosition
                        flholder.visible()
                        llSeekBar.visible()
                        // Milliseconds are truncated to whole seconds; for example, 239500 becomes
                        // a max of 239.
                        seekBar.max = (currPlayMax / 1000L).toInt()
                        seekBar.progress = (currPlayProgress / 1000L).toInt()
                        tvProgress.text = TimeUtils.stringForTime(currPlayProgress)
                        tvDuration.text = TimeUtils.stringForTime(currPlayMax)
                    } else {
                        llSeekBar.gone()
                        flholder.gone()
                    }
                    // The playing animation shows only while the connection reports isPlaying;
                    // otherwise the image is cleared.
                    if (connection.playbackState.value?.isPlaying == true) {
                        GlideUtils.load(context, R.mipmap.ic_music_playing, ivPlaying)
                    } else {
                        ivPlaying.setImageDrawable(null)
                    }
                } else {
                    audioProgress?.let { progress ->
                        if (progress.music_id == it.id) {
                            currPlayIndex = adapterPosition
                            flholder.visible()
                            llSeekBar.visible()
                            seekBar.max = (currPlayMax / 1000L).toInt()
                            seekBar.progress = (currPlayProgress / 1000L).toInt()
                            tvProgress.text = TimeUtils.stringForTime(currPlayProgress)
                            tvDuration.text = TimeUtils.stringForTime(currPlayMax)
                        } else {
                            llSeekBar.gone()
                            flholder.gone()
                        }
                    } ?: run {
                        llSeekBar.gone()
                        flholder.gone()
                    }
                }
            } }
            // If this list is the player's queue, the player jumps to the clicked item from 0.
            // Otherwise the service gets this list. With no resume row (-1) the clicked item
            // starts from 0; with a resume row, that row resumes at currPlayProgress instead of
            // the clicked item.
            onItemClick { i, _ ->
                if (currAudioList) {
                    connection.player?.seekTo(i, 0L)
                } else {
                    if (currPlayIndex == -1) {
                        filePreviewModel.playStartIndex = i
                        lifecycleScope.launch {
                            MusicPlayService.instance?.setNewAudioList(ArrayList(adapter.data))
                            connection.player?.seekTo(i, 0L)
                            connection.player?.play()
                        }
                    } else {
                        //从上次播放的位置继续播放
                        filePreviewModel.playStartIndex = currPlayIndex
                        filePreviewModel.startPlayPos = currPlayProgress
                        lifecycleScope.launch {
                            MusicPlayService.instance?.setNewAudioList(ArrayList(adapter.data))
                            connection.player?.seekTo(
                                filePreviewModel.playStartIndex,
                                filePreviewModel.startPlayPos
                            )
                            connection.player?.play()
                        }
                    }
                }
                // Cleared so the next binds show no stale position until fresh progress arrives.
                currPlayMax = 0
                currPlayProgress = 0
            }
        }
        // Runs before connection is assigned below. Connection is read in onBind only under
        // currAudioList, which is set only from connection's own playList observer.
        getAudioList()
        observeData()
        context?.let { ctx ->
            var playbackState: PlaybackState = EMPTY_PLAYBACK_STATE
            connection = MusicServiceConnection.getInstance(
                ctx,
                ComponentName(ctx, MusicService::class.java)
            )
            // Runs on every playlist change from the player. It recomputes currAudioList,
            // refreshes the arrows, and on the first non-empty list locates the playing row.
            connection.playList.observe(this) { list ->
                execute {
                    //播放列表与当前歌单一致时视为同一个歌单
                    currAudioList =
                        list?.map { item -> item.mediaId } == adapter.data.map { audio -> audio.id }
                }
                initNextPre()
                // musicItems is empty only before the first non-empty playlist, so this lookup
                // runs just once per opening. It rebinds the row whose mediaId equals currPlayId.
                if (musicItems.isEmpty() && list?.isNotEmpty() == true) {
                    lifecycleScope.launch(Dispatchers.IO) {
                        val index = list.indexOfFirst { item -> item.mediaId == currPlayId }
                        withContext(Dispatchers.Main) {
                            if (index != -1) {
                                currPlayIndex = index
                                adapter.notifyItemChanged(index)
                            }
                        }
                    }
                }
                // Holds the last playlist seen. Here it serves only the isEmpty check above.
                musicItems.clear()
                musicItems.addAll(list ?: arrayListOf())
            }
            // Buffering shows the loading text. Play/pause icons and the control buttons follow
            // only when this list is loaded. The speed icon follows the player's current speed.
            connection.playbackState.observe(this) {
                playbackState = it
                if (it.playbackState == Player.STATE_BUFFERING) {
                    binding.tvLoading.visible()
                } else {
                    binding.tvLoading.invisible()
                }
                if (currAudioList) {
                    //同一个服务则展示播放按钮
                    if (playbackState.isPlaying) {
                        binding.ivPlayPause.setImageResource(R.mipmap.ic_music_pause)
                    } else {
                        binding.ivPlayPause.setImageResource(R.mipmap.ic_music_play)
                    }
                    //同一个服务则展示按钮
                    initBtnStatus(true)
                } else {
                    initBtnStatus(false)
                }
                var speedItem = -1
                speed.forEachIndexed { index, fl ->
                    if (fl == connection.player?.playbackParameters?.speed) {
                        speedItem = index
                        return@forEachIndexed
                    }
                }
                speedIndex = speedItem
                // An unknown speed leaves the old icon but sets speedIndex to -1.
                if (speedItem != -1) {
                    binding.ivSpeed.setImageResource(speedIcon[speedItem])
                }
            }
            // Mirrors the player's shuffle flag into the button's selected state and background.
            connection.shuffleModeEnabled.observe(this) {
                if (it) {
                    binding.ivShuffleMode.setBackgroundResource(R.drawable.music_selected_shape)
                    binding.ivShuffleMode.isSelected = true
                } else {
                    binding.ivShuffleMode.isSelected = false
                    binding.ivShuffleMode.background = null
                }
            }
            // Syncs the cycle index. For example, REPEAT_MODE_ONE gives index 2, so the next click
            // wraps to OFF.
            connection.repeatMode.observe(this) {
                val index = playModes.indexOf(it)
                if (index != -1) {
                    currPlayModeIndex = index
                }
                when (it) {
                    Player.REPEAT_MODE_ALL -> {
                        binding.ivPlayMode.setImageResource(R.mipmap.ic_list_loop)
                    }

                    Player.REPEAT_MODE_ONE -> {
                        binding.ivPlayMode.setImageResource(R.mipmap.ic_single_loop)
                    }

                    Player.REPEAT_MODE_OFF -> {
                        binding.ivPlayMode.setImageResource(R.mipmap.ic_list_once)
                    }
                }
            }
            // Each item change updates currPlayId and rebinds every row, because both the old and
            // the new playing row change.
            connection.nowPlaying.observe(this) { mediaItem ->
                initNextPre()
                //处理播放的歌曲信息
                lifecycleScope.launch(Dispatchers.IO) {
                    val mediaId = mediaItem?.mediaId ?: ""
                    // currPlayId and the views are written back on the main thread.
                    withContext(Dispatchers.Main) {
                        currPlayId = mediaId
                        if (currAudioList) {
                            if (playbackState.isPlaying) {
                                binding.ivPlayPause.setImageResource(R.mipmap.ic_music_pause)
                            } else {
                                binding.ivPlayPause.setImageResource(R.mipmap.ic_music_play)
                            }
                        }
                        if (::adapter.isInitialized) {
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }
            // Each 500 ms tick first sets currPlayMax from the item's metadata duration, or 0 when
            // it is null. While this list is playing, it then replaces position and duration from
            // the connection and rebinds currPlayIndex.
            Observable.interval(500L, TimeUnit.MILLISECONDS).transform(this).subscribeTo {
                val nowPlaying = connection.nowPlaying.value ?: NOTHING_PLAYING
                currPlayMax = nowPlaying.mediaMetadata.durationMs ?: 0L
                if (currAudioList) {
                    val isPlaying = connection.playbackState.value?.isPlaying
                    if (isPlaying == true && ::adapter.isInitialized) {
                        currPlayProgress = connection.currPlayBackPosition
                        currPlayMax = connection.playbackState.value?.duration ?: 0L
                        adapter.notifyItemChanged(currPlayIndex)
                    }
                }
            }
        }
    }

    /**
     * Copy of the player's last playlist, maintained by the playList observer.
     */
    private val musicItems = arrayListOf<MediaItem>()

    @OptIn(UnstableApi::class)
    override fun initListener() {
        //设置播放模式
        binding.ivShuffleMode.setOnClickListener {
            // Flips the local selected state first, then pushes it to the player. The
            // shuffleModeEnabled observer then re-applies the same look.
            binding.ivShuffleMode.isSelected = !binding.ivShuffleMode.isSelected
            if (binding.ivShuffleMode.isSelected) {
                binding.ivShuffleMode.setBackgroundResource(R.drawable.music_selected_shape)
                connection.player?.shuffleModeEnabled = true
            } else {
                connection.player?.shuffleModeEnabled = false
                binding.ivShuffleMode.background = null
            }
        }
        //播放下一首
        binding.ivNext.setOnClickListener {
            // Cleared so the seekbar does not show the old track's numbers before the next update.
            currPlayMax = 0
            currPlayProgress = 0
            connection.player?.seekToNextMediaItem()
        }
        binding.ivPre.setOnClickListener {
            currPlayMax = 0
            currPlayProgress = 0
            connection.player?.seekToPreviousMediaItem()
        }
        // Opens only when a context is attached.
        binding.clTimer.setOnClickListener {
            context?.let {
                val timerDialog = PlayTimerDialog()
                timerDialog.show(childFragmentManager, "PlayTimerDialog")
            }
        }
        // The labels match the speed array in order, so position indexes both speed and speedIcon.
        binding.ivSpeed.setOnClickListener {
            BottomListDialog.Builder(requireContext())
                .setData("0.5x", "0.75x", "1.0x", "1.25x", "1.5x", "2.0x")
                .setItemClickListener(object : BottomListDialog.ItemClickListener {
                    override fun onItemClick(position: Int, text: Any) {
                        speedIndex = position
                        binding.ivSpeed.setImageResource(speedIcon[speedIndex])
                        connection.player?.setPlaybackSpeed(speed[position])
                    }
                }).create().show()
        }
        //设置播放模式
        binding.ivPlayMode.setOnClickListener {
            // Wraps at the array size; for example, index 2 becomes 3, which equals size, so it
            // goes to 0.
            currPlayModeIndex++
            if (currPlayModeIndex == playModes.size) {
                currPlayModeIndex = 0
            }
            connection.player?.repeatMode = playModes[currPlayModeIndex]
        }
        // Forwards the same share fields this dialog was opened with.
        binding.ivMore.setOnClickListener {
            val dialog = FileMoreActionFragment.newInstance(
                filePreviewModel,
                shareFid = shareFid,
                fromUid = fromUid,
                isShare = isShare
            )
            dialog.show(childFragmentManager, "FileMoreActionFragment")
        }
        binding.ivEdit.setOnClickListener {
            // Editing is allowed only when read_only == 0. It publishes a copy of the rows for the
            // editor and reloads from the server on save.
            if (filePreviewModel.read_only == 0) {
                AudioListLiveData.get().value = ArrayList(adapter.data)
                val dialog = EditAudioListDialog.newInstance(
                    binding.tvName.text.toString(),
                    filePreviewModel.thumb,
                    binding.tvDesc.text.toString(),
                    filePreviewModel,
                    shareFid,
                    fromUid
                )
                dialog.setSaveListener {
                    getAudioList()
                }
                dialog.show(childFragmentManager, "EditAudioListDialog")
            }
        }
        //播放和暂停
        binding.ivPlayPause.setOnClickListener {
            // There are three cases. This list loaded with an idle player reloads it and resumes;
            // this list loaded with a non-idle player just toggles; another list loaded also
            // reloads. A null playbackState does nothing.
            if (currAudioList) {
                if (connection.playbackState.value != null) {
                    if (connection.playbackState.value!!.playbackState == Player.STATE_IDLE) {
                        //播放器处于空闲状态，需要重新开始播放
                        filePreviewModel.playStartIndex = if (currPlayIndex == -1) 0 else currPlayIndex
                        filePreviewModel.startPlayPos = currPlayProgress
                        lifecycleScope.launch {
                            MusicPlayService.instance?.setNewAudioList(ArrayList(adapter.data))
                            connection.player?.seekTo(
                                filePreviewModel.playStartIndex,
                                filePreviewModel.startPlayPos
                            )
                            connection.player?.play()
                        }
                    } else {
                        connection.togglePlayBack()
                    }
                }
            } else {
                //不是同个歌单播放
                filePreviewModel.playStartIndex = if (currPlayIndex == -1) 0 else currPlayIndex
                filePreviewModel.startPlayPos = currPlayProgress
                lifecycleScope.launch {
                    MusicPlayService.instance?.setNewAudioList(ArrayList(adapter.data))
                    connection.player?.seekTo(
                        filePreviewModel.playStartIndex,
                        filePreviewModel.startPlayPos
                    )
                    connection.player?.play()
                }
            }
        }
        //点击播放所有，如果已经有播放过，则从上次的位置继续播放
        binding.llPlay.setOnClickListener {
            // For example, a resume row at index 3 with 95 s gives seekTo(3, 95000). With no
            // resume row, the first item starts from currPlayProgress.
            filePreviewModel.playStartIndex = if (currPlayIndex == -1) 0 else currPlayIndex
            filePreviewModel.startPlayPos = currPlayProgress
            // The seek and play follow setNewAudioList so that playStartIndex points into this
            // list's items.
            lifecycleScope.launch {
                MusicPlayService.instance?.setNewAudioList(ArrayList(adapter.data))
                connection.player?.seekTo(
                    filePreviewModel.playStartIndex,
                    filePreviewModel.startPlayPos
                )
                connection.player?.play()
            }
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        // For a newly created list, a click on llTop is triggered once the listeners are set.
        if (newCreate) {
            binding.llTop.performClick()
        }
    }

    /**
     * Assigned in initData only when a context is attached.
     */
    lateinit var connection: MusicServiceConnection

    override fun initView() {
        // Hides editing for read-only lists; the ivEdit click also checks read_only == 0.
        if (filePreviewModel.read_only == 1) {
            binding.ivEdit.gone()
        }
    }

    override fun needFullscreen(): Boolean {
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is assigned here, and every other method reads it.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_audio_list,
            container,
            false
        )
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Clears the page-shown flag that initData set to true, before the base dismissal runs.
        AudioListPageShowLiveData.get().value = false
        super.onDismiss(dialog)
    }
}
