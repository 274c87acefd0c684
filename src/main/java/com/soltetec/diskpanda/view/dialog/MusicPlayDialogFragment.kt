/*
 * Bottom-sheet music player that binds to MusicService through a MusicServiceConnection and
 * mirrors its state into the views. initData registers LiveData observers for connection, playback
 * state, now-playing item, shuffle, repeat, progress and sleep timer, while initListener turns
 * clicks into Player commands. Three tabs switch between the queue list, the spinning cover and
 * the lyric view, and the lyric tab exists only while a lyric file is known. musicItems holds a
 * copy of the player's queue so adapter positions and indexes line up with the player. Lyrics are
 * resolved per track by loadLyric, which tries local caches, then embedded tags, then two server
 * lookups.
 */
package com.soltetec.diskpanda.view.dialog

import android.content.ComponentName
import android.content.Context
import android.media.AudioManager
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.annotation.OptIn
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.google.android.material.tabs.TabLayout
import com.lxj.xpopup.widget.SmartDragLayout
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseAdapter
import com.soltetec.diskpanda.base.BaseBindingBottomDialogFragment2
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.compose.ui.common.composables.RemoteImage
import com.soltetec.diskpanda.databinding.FragmentMusicPlayBinding
import com.soltetec.diskpanda.http.Http
import com.soltetec.diskpanda.livedata.CurrMusicLiveData
import com.soltetec.diskpanda.livedata.TimerDurationLiveData
import com.soltetec.diskpanda.model.AudioDetail
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.MusicFiles
import com.soltetec.diskpanda.service.MusicService
import com.soltetec.diskpanda.service.music.EMPTY_PLAYBACK_STATE
import com.soltetec.diskpanda.service.music.MusicServiceConnection
import com.soltetec.diskpanda.service.music.NOTHING_PLAYING
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.Constant
import com.soltetec.diskpanda.utils.EncodingDetect
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.RxUtils
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.VolumeChangeHelper
import com.soltetec.diskpanda.utils.argOrDefault
import com.soltetec.diskpanda.utils.coroutine.Coroutine
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.dp2Px
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.helper.DownloadFileHelper
import com.soltetec.diskpanda.utils.invisible
import com.soltetec.diskpanda.utils.linear
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.setup
import com.soltetec.diskpanda.utils.showDialogFragment
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.utils.transform
import com.soltetec.diskpanda.utils.visible
import com.zlm.hp.lyrics.LyricsReader
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request
import org.jaudiotagger.audio.AudioFileIO
import org.jaudiotagger.tag.FieldKey
import java.io.File

/**
 * Full-screen bottom dialog fragment that both observes the connection's playback state and issues
 * Player commands; initView, initData and initListener are its setup steps.
 */
class MusicPlayDialogFragment : BaseBindingBottomDialogFragment2<FragmentMusicPlayBinding>(R.layout.fragment_music_play) {
    /**
     * Assigned in initData only when a context is available; every observer and click handler
     * reads it, so they would throw if that assignment had not happened.
     */
    internal lateinit var connection: MusicServiceConnection

    /**
     * Files to start playing; if still Empty when the service connects, it is replaced by the
     * connection's currently loaded files instead of being sent to play.
     */
    internal var musicFiles: MusicFiles by argOrDefault<MusicFiles>(MusicFiles.Empty())

    /**
     * Adapter position of the now-playing track, used by onBind to show the playing overlay;
     * indexOfFirst gives -1 when the track is absent, so no row is highlighted.
     */
    internal var currIndex = 0

    fun setCurrIndex(value: Int) {
        currIndex = value
    }

    /**
     * True while the queue tab is showing; ivLyric's click handler reads it to close the list when
     * lyrics open.
     */
    internal var showList = false
    /**
     * Showing the list reloads it from connection.musicList each time, so the adapter and
     * musicItems reflect the player's current queue, including reorders from other screens.
     */
    fun setShowList(value: Boolean) {
        showList = value
        if (value) {
            binding.rvMusic.visible()
            lifecycleScope.launch {
                val list = connection.musicList
                withContext(Dispatchers.Main) {
                    canScroll = false
                }
                if (list.isNotEmpty()) {
                    // Matches by mediaId against the player's current item; done before
                    // notifyDataSetChanged so onBind sees the new index.
                    setCurrIndex(list.indexOfFirst { it.mediaId == connection.nowPlaying.value?.mediaId })
                    withContext(Dispatchers.Main) {
                        adapter.notifyDataSetChanged()
                    }
                }
                withContext(Dispatchers.Main) {
                    initNextPre()
                }
                // musicItems keeps the raw MediaItem order in step with the adapter, which the
                // drag handler and the nowPlaying observer rely on.
                musicItems.clear()
                musicItems.addAll(list)
                // Each mediaId holds a FilePreviewModel serialized as JSON, so parsing it back
                // gives the row's title, artist and thumbnail.
                val models = list.map { JSON.parseObject(it.mediaId, FilePreviewModel::class.java) }
                withContext(Dispatchers.Main) {
                    adapter.setList(models)
                    initListView()
                }
            }
            return
        }
        binding.rvMusic.gone()
    }

    internal var showLyric = false
    /**
     * The lyric file comes from the tab layout's tag, which toggleLyricShow sets when a lyric was
     * found and clears when none was.
     */
    fun setShowLyric(value: Boolean) {
        showLyric = value
        if (value) {
            // A null tag means loadLyric found nothing for this track, so a toast is shown instead
            // of lyrics.
            if (binding.tabLayout.tag != null) {
                showLyric(binding.tabLayout.tag as File)
                return
            }
            binding.lyricView.visible()
            ToastUtils.showShort("Load failed: no lyric file")
            return
        }
        binding.lyricView.gone()
    }

    internal lateinit var adapter: BaseAdapter<FilePreviewModel>

    /**
     * Set to true in initListView when the rows are taller than the space below the list.
     */
    private var canScroll = false

    /**
     * True while the user drags the seek bar, so progress updates from the service do not move the
     * thumb under the finger.
     */
    private var isSeeking = false

    private var lastCheckFavoriteCoroutine: Coroutine<Unit>? = null

    private lateinit var volumeChangeHelper: VolumeChangeHelper

    private val audioManager = MyApplication.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /**
     * Order of repeat modes that ivPlayMode cycles through: off, all, one, then back to off.
     */
    private val playModes = arrayOf(Player.REPEAT_MODE_OFF, Player.REPEAT_MODE_ALL, Player.REPEAT_MODE_ONE)

    /**
     * Index into playModes; the repeatMode observer syncs it to the player's actual mode so the
     * next click advances from the real state.
     */
    private var currPlayModeIndex = 0

    /**
     * Copy of the player's queue, filled by setShowList; stays empty until the list tab has been
     * opened once.
     */
    internal val musicItems = arrayListOf<MediaItem>()

    /**
     * Parallel to speed: entry i is the icon for speed[i], and both match the six labels in the
     * speed menu.
     */
    val speedIcon = arrayOf(
        R.mipmap.ic_play_speed_05, R.mipmap.ic_play_speed_075,
        R.mipmap.ic_play_speed_1, R.mipmap.ic_play_speed_125,
        R.mipmap.ic_play_speed_15, R.mipmap.ic_play_speed_2)

    private val speed = arrayOf(0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f)

    /**
     * Starts at 2, which is speed 1f; the playback-state observer recomputes it and may set it to
     * -1 when the player's speed is not one of the six.
     */
    var speedIndex = 2

    override fun initView() {
        val tabLayout = binding.tabLayout
        // Tab 0 is the list and tab 1 the cover; passing true selects the cover tab first. A third
        // lyric tab is added later by toggleLyricShow.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(com.android.resources.R.string.list)))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(com.android.resources.R.string.music)), true)
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Position 2 exists only while toggleLyricShow has added the lyric tab.
                when (tabLayout.selectedTabPosition) {
                    0 -> {
                        setShowLyric(false)
                        setShowList(true)
                    }
                    1 -> {
                        setShowList(false)
                        setShowLyric(false)
                    }
                    2 -> {
                        setShowList(false)
                        setShowLyric(true)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Marquee scrolling in a TextView runs only when it is single-line and selected, so both
        // titles get all these settings.
        val marquee = TextUtils.TruncateAt.MARQUEE
        binding.tvName.ellipsize = marquee
        binding.tvName.setSingleLine(true)
        binding.tvName.isSelected = true
        binding.tvName.isFocusable = true
        binding.tvName.isFocusableInTouchMode = true
        binding.tvFileName.ellipsize = marquee
        binding.tvFileName.setSingleLine(true)
        binding.tvFileName.isSelected = true
        binding.tvFileName.isFocusable = true
        binding.tvFileName.isFocusableInTouchMode = true
        activity?.let {
            CommonUtils.addMarginTopEqualStatusBarHeight(binding.linearLayout, it)
        }
    }

    @OptIn(markerClass = [UnstableApi::class])
    override fun initData() {
        // Builds the queue list adapter; rows show title or file name, optional artist, thumbnail
        // and a playing overlay on the row at currIndex.
        binding.rvMusic.linear().setup<FilePreviewModel>(R.layout.adapter_music_item) {
            adapter = this
            onBind { holder, item ->
                val tvTitle = holder.getView<TextView>(R.id.tvTitle)
                val tvArtist = holder.getView<TextView>(R.id.tvArtist)
                val ivPoster = holder.getView<ImageView>(R.id.ivPoster)
                if (!item.title.isNullOrBlank()) {
                    tvTitle.text = item.title
                } else {
                    tvTitle.text = item.file_name
                }
                if (!item.artist.isNullOrBlank()) {
                    tvArtist.visible()
                    tvArtist.text = item.artist
                } else {
                    tvArtist.gone()
                }
                GlideUtils.load(context, item.thumb, ivPoster, R.mipmap.ic_music)
                val flHolder = holder.getView<FrameLayout>(R.id.flHolder)
                val ivPlaying = holder.getView<ImageView>(R.id.ivPlaying)
                // Compares with the holder's current adapter position, so only currIndex's row
                // gets the overlay after a notifyDataSetChanged.
                if (currIndex == holder.adapterPosition) {
                    flHolder.visible()
                    GlideUtils.load(context, R.mipmap.ic_music_playing, ivPlaying)
                } else {
                    flHolder.gone()
                }
            }
        }
        // Rows can be long-press dragged to reorder the queue; swiping is off so rows cannot be
        // swiped away.
        adapter.draggableModule.isDragEnabled = true
        adapter.draggableModule.isSwipeEnabled = false
        // Captured in onItemDragStart and compared at the end, so only a drag that changes
        // position is applied to the player.
        var dragFromPosition = 0
        adapter.draggableModule.setOnItemDragListener(object : OnItemDragListener {
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                dragFromPosition = pos
            }

            override fun onItemDragMoving(source: RecyclerView.ViewHolder?, from: Int, target: RecyclerView.ViewHolder?, to: Int) {}

            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                if (dragFromPosition != pos) {
                    // Moves the item in the player's queue and then in musicItems the same way,
                    // keeping adapter positions equal to queue indexes; for example a drag from 1
                    // to 3 removes index 1 and reinserts it at 3 in both.
                    connection.player?.moveMediaItem(dragFromPosition, pos)
                    musicItems.add(pos, musicItems.removeAt(dragFromPosition))
                }
            }
        })
        var playbackState = EMPTY_PLAYBACK_STATE
        context?.let { context ->
            connection = MusicServiceConnection.getInstance(context, ComponentName(context, MusicService::class.java))
            // Once connected, either adopts the files already loaded in the service (the non-null
            // assertion requires nowMusicFiles to hold a value) or asks the service to play
            // musicFiles.
            connection.isConnected.observe(this) {
                if (musicFiles is MusicFiles.Empty) {
                    musicFiles = connection.nowMusicFiles.value!!
                } else {
                    lifecycleScope.launch {
                        connection.sendCommendToPlay(musicFiles)
                    }
                }
            }
            // Registered only if a MusicService instance already exists at this point; the
            // progress bar replaces the play button while it reports loading.
            MusicService.instance?.isLoading?.observe(this) {
                if (it) {
                    binding.pbLoading.visible()
                    binding.ivPlayPause.gone()
                } else {
                    binding.pbLoading.gone()
                    binding.ivPlayPause.visible()
                }
            }
            // Drives the play/pause icon, the lyric view's play or pause at the current position,
            // the speed icon and the audio-track button from each new playback state.
            connection.playbackState.observe(this) { state ->
                playbackState = state
                // 6: buffering
                if (playbackState.playbackState == 6) {
                    binding.tvLoading.visible()
                    binding.ivPlayPause.setImageResource(R.mipmap.ic_music_pause)
                } else {
                    binding.tvLoading.invisible()
                    binding.ivPlayPause.visible()
                }
                connection.nowPlaying.value ?: NOTHING_PLAYING
                if (playbackState.isPlaying) {
                    binding.ivPlayPause.setImageResource(R.mipmap.ic_music_pause)
                    binding.lyricView.play(connection.currPlayBackPosition.toInt())
                    binding.pbLoading.gone()
                } else {
                    binding.pbLoading.gone()
                    binding.ivPlayPause.setImageResource(R.mipmap.ic_music_play)
                    binding.lyricView.pause()
                }
                // Looks up the player's current speed among the six choices; when no entry
                // matches, speedIndex becomes -1 and the icon is left unchanged.
                speedIndex = speed.indexOfFirst { it == connection.player?.playbackParameters?.speed }
                if (speedIndex != -1) {
                    binding.ivSpeed.setImageResource(speedIcon[speedIndex])
                }
                // The audio-track button is updated only while playing and while the video button
                // is visible, and is shown only when the service reports audio tracks.
                if (playbackState.isPlaying && binding.ivSwitchVideo.visibility == View.VISIBLE) {
                    if (MusicService.instance?.getAudioTracks() != null) {
                        binding.ivSwitchAudio.visible()
                    } else {
                        binding.ivSwitchAudio.gone()
                    }
                }
            }
            // Compose cover art: a circular, bordered image of the track's large thumbnail that
            // rotates while playing.
            binding.posterView.setContent {
                FebTheme {
                    val nowPlaying by connection.nowPlaying.collectAsState()
                    val playState by connection.playbackState.collectAsState()
                    val rotation = remember { Animatable(0f) }
                    // Reparsed only when nowPlaying changes; a blank or unparsable mediaId gives
                    // an empty model, so thumb_big is null and the placeholder album image is
                    // used.
                    val model = remember(nowPlaying) {
                        if (!nowPlaying?.mediaId.isNullOrBlank()) {
                            try {
                                JSON.parseObject(nowPlaying?.mediaId, FilePreviewModel::class.java)
                            } catch (e: Exception) {
                                FilePreviewModel()
                            }
                        } else {
                            FilePreviewModel()
                        }
                    }
                    // Spin the album cover while playing
                    LaunchedEffect(playState?.isPlaying != true) {
                        if (playState?.isPlaying == true) {
                            while (true) {
                                rotation.animateTo(rotation.value + 360f, tween(20000, easing = LinearEasing))
                            }
                        } else {
                            rotation.stop()
                        }
                    }
                    RemoteImage(
                        model.thumb_big ?: "",
                        Modifier
                            .fillMaxSize()
                            .clip(CircleShape)
                            .border(5.dp, FebTheme.colors.container.copy(alpha = 0.5f), CircleShape)
                            .shadow(3.dp)
                            .graphicsLayer(rotationZ = rotation.value),
                        placeholderRes = R.mipmap.ic_default_album
                    )
                }
            }
            // On each track change: refresh title and artist, move the list highlight, update
            // next/previous buttons and reload lyrics for the new track.
            connection.nowPlaying.observe(this) { mediaItem ->
                initMediaInfo(mediaItem)
                if (musicItems.isNotEmpty()) {
                    execute {
                        // The index lookup runs inside execute, and the adapter is refreshed on
                        // the main thread; it is skipped while musicItems is empty because the
                        // list was never loaded.
                        val index = musicItems.indexOfFirst { it.mediaId == mediaItem.mediaId }
                        withContext(Dispatchers.Main) {
                            setCurrIndex(index)
                            adapter.notifyDataSetChanged()
                        }
                    }
                } else {
                    binding.ivNext.gone()
                    binding.ivPre.gone()
                }
                // Runs after the branch above and sets ivNext and ivPre from the player's queue.
                initNextPre()
                execute {
                    val model = JSON.parseObject(mediaItem.mediaId, FilePreviewModel::class.java) ?: return@execute
                    withContext(Dispatchers.Main) {
                        // Passes the current showLyric flag so an open lyric view is refilled with
                        // the new track's lyrics once they load.
                        loadLyric(model, showLyric)
                    }
                }
            }
            connection.shuffleModeEnabled.observe(this) {
                if (it) {
                    binding.ivShuffleMode.setBackgroundResource(R.drawable.music_selected_shape)
                    binding.ivShuffleMode.isSelected = true
                } else {
                    binding.ivShuffleMode.isSelected = false
                    binding.ivShuffleMode.background = null
                }
            }
            // Keeps currPlayModeIndex and the mode icon in line with the player's repeat mode,
            // including changes made outside this dialog.
            connection.repeatMode.observe(this) {
                val index = playModes.indexOf(it)
                if (index != -1) {
                    currPlayModeIndex = index
                }
                when (it) {
                    Player.REPEAT_MODE_ONE -> binding.ivPlayMode.setImageResource(R.mipmap.ic_single_loop)
                    Player.REPEAT_MODE_OFF -> binding.ivPlayMode.setImageResource(R.mipmap.ic_list_once)
                    Player.REPEAT_MODE_ALL -> binding.ivPlayMode.setImageResource(R.mipmap.ic_list_loop)
                }
            }
            // Progress and duration arrive in milliseconds, while the seek bar runs in whole
            // seconds; for example progress 65400 and duration 180000 give progress 65 and max
            // 180.
            connection.musicProgress.observe(this) {
                if (isSeeking) return@observe
                val duration = it.duration
                val progress = it.progress
                // A duration of zero or less means it is not known yet, so the time labels are
                // hidden but keep their space.
                if (duration > 0L) {
                    binding.tvEndTime.visible()
                    binding.tvStartTime.visible()
                    binding.seekBar.progress = (progress / 1000).toInt()
                    binding.tvStartTime.text = TimeUtils.stringForTime(progress)
                    binding.seekBar.max = (duration / 1000).toInt()
                    binding.tvEndTime.text = TimeUtils.stringForTime(duration)
                } else {
                    binding.tvEndTime.invisible()
                    binding.tvStartTime.invisible()
                }
            }
        }
        // Remaining sleep-timer time in seconds; it is converted to milliseconds for formatting,
        // and 0 hides the label.
        TimerDurationLiveData.get().observe(this) {
            if (it != 0L) {
                if (binding.tvTimer.visibility != View.VISIBLE) {
                    binding.tvTimer.visible()
                }
                binding.tvTimer.text = TimeUtils.stringForTime(it * 1000)
            } else {
                binding.tvTimer.invisible()
            }
        }
    }

    @OptIn(markerClass = [UnstableApi::class])
    override fun initListener() {
        // Toggles only the icon's selected state on the main thread.
        binding.ivFavorite.setOnClickListener {
            execute {
                withContext(Dispatchers.Main) {
                    binding.ivFavorite.isSelected = !binding.ivFavorite.isSelected
                }
            }
        }
        binding.ivSwitchAudio.setOnClickListener {
            showDialogFragment(MusicAudioTrackDialog())
        }
        // Saves the track's position and pauses before closing, and dismisses only when the
        // mediaId parses into a model.
        binding.ivSwitchVideo.setOnClickListener {
            val mediaId = connection.nowPlaying.value?.mediaId
            MusicService.instance?.saveProgress(mediaId)
            connection.player?.pause()
            execute(context = Dispatchers.Default) {
                val model = JSON.parseObject(mediaId, FilePreviewModel::class.java)
                withContext(Dispatchers.Main) {
                    if (model != null) {
                        dismissAllowingStateLoss()
                    }
                }
            }
        }
        binding.ivLyric.setOnClickListener {
            setShowLyric(!showLyric)
        }
        binding.ivNext.setOnClickListener {
            connection.player?.seekToNextMediaItem()
        }
        binding.ivPre.setOnClickListener {
            connection.player?.seekToPreviousMediaItem()
        }
        binding.ivPlayPause.setOnClickListener {
            if (connection.player?.isPlaying == true) {
                connection.player?.pause()
            } else {
                connection.player?.play()
            }
        }
        // Seek bar values are seconds, so they are multiplied by 1000 for the player and the time
        // labels.
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    binding.tvStartTime.text = TimeUtils.stringForTime(progress * 1000L)
                    // While dragging, the end label shows time remaining instead of total; for max
                    // 180 and progress 65 it shows a minus sign followed by the time for 115000
                    // ms.
                    binding.tvEndTime.text = "-" + TimeUtils.stringForTime((seekBar.max - progress) * 1000L)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                isSeeking = true
            }

            // Clears isSeeking first so progress updates resume, then seeks the player and the
            // lyric view to the same millisecond position.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                isSeeking = false
                connection.player?.seekTo(seekBar.progress * 1000L)
                binding.lyricView.seekto(seekBar.progress * 1000)
            }
        })
        binding.ivShuffleMode.setOnClickListener {
            // Flips the button's own state first and then applies it to the player; the shuffle
            // observer later applies the same styling.
            binding.ivShuffleMode.isSelected = !binding.ivShuffleMode.isSelected
            if (binding.ivShuffleMode.isSelected) {
                binding.ivShuffleMode.setBackgroundResource(R.drawable.music_selected_shape)
                connection.player?.shuffleModeEnabled = true
                return@setOnClickListener
            }
            connection.player?.shuffleModeEnabled = false
            binding.ivShuffleMode.background = null
        }
        binding.ivPlayMode.setOnClickListener {
            // Wraps at the array size, so the cycle is OFF, ALL, ONE, OFF; the repeatMode observer
            // then updates the icon.
            currPlayModeIndex++
            if (currPlayModeIndex == playModes.size) {
                currPlayModeIndex = 0
            }
            connection.player?.repeatMode = playModes[currPlayModeIndex]
        }
        binding.imageView.setOnClickListener {
            if (context != null) {
                PlayTimerDialog().show(childFragmentManager, "PlayTimerDialog")
            }
        }
        // Menu positions 0 to 5 index speed and speedIcon directly, so the three lists must stay
        // the same length and order.
        binding.ivSpeed.setOnClickListener {
            BottomListDialog.Builder(requireContext())
                .setData("0.5x", "0.75x", "1.0x", "1.25x", "1.5x", "2.0x")
                .setItemClickListener(object : BottomListDialog.ItemClickListener {
                    override fun onItemClick(position: Int, text: Any) {
                        speedIndex = position
                        connection.player?.setPlaybackSpeed(speed[position])
                        binding.ivSpeed.setImageResource(speedIcon[position])
                    }
                })
                .create()
                .show()
        }
        // Registered after the earlier ivLyric listener and so replaces it; it also closes the
        // queue list when lyrics are toggled.
        binding.ivLyric.setOnClickListener {
            setShowLyric(!showLyric)
            if (showList) {
                setShowList(false)
            }
        }
        // Dragging the sheet closed dismisses the fragment; state-loss-allowing dismissal avoids a
        // crash when this happens after state was saved.
        binding.dragFrameLayout.setOnCloseListener(object : SmartDragLayout.OnCloseListener {
            override fun onClose() {
                this@MusicPlayDialogFragment.dismissAllowingStateLoss()
            }

            override fun onDrag(y: Int, percent: Float, isScrollUp: Boolean) {}

            override fun onOpen() {}
        })
        // Tapping a lyric line gives its time in milliseconds; both the lyric view and the player
        // seek there.
        binding.lyricView.setOnLrcClickListener { progress ->
            binding.lyricView.seekto(progress)
            connection.player?.seekTo(progress.toLong())
        }
        // Uses the row position as the queue index, which holds because the list is loaded from
        // the player's queue and drags reorder both.
        adapter.setOnItemClickListener { _, _, position ->
            connection.player?.seekTo(position, 0L)
        }
    }

    override fun needFullscreen(): Boolean = true

    /**
     * The height check runs in post so rvMusic.y is known after layout; for example with 180 px
     * rows and 20 rows, 3600 exceeds 2400 - 600 + 100 = 1900, so canScroll becomes true.
     */
    internal fun initListView() {
        binding.rvMusic.post {
            val size = adapter.data.size
            if (dp2Px(60) * size > CommonUtils.getScreenHeight() - binding.rvMusic.y + 100) {
                canScroll = true
            }
        }
        // Scrolls the row whose oss_fid matches CurrMusicLiveData to the top; it does nothing when
        // no row matches.
        val index = adapter.data.indexOfFirst { it.oss_fid == CurrMusicLiveData.get().value?.oss_fid }
        if (index != -1) {
            (binding.rvMusic.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
        }
    }

    /** Called on the main thread once the now-playing track was removed from the favorites. */
    internal fun onFavoriteRemoved() {
        binding.ivFavorite.isSelected = false
    }

    /** Called on the main thread once the now-playing track was added to the favorites. */
    internal fun onFavoriteAdded() {
        binding.ivFavorite.isSelected = true
    }

    /**
     * Resets the per-track views; the favorite button stays disabled until the check coroutine
     * stored in lastCheckFavoriteCoroutine re-enables it on the main thread.
     */
    private fun initMediaInfo(it: MediaItem) {
        binding.ivFavorite.isEnabled = false
        execute {
            withContext(Dispatchers.Main) {
                binding.seekBar.progress = 0
            }
        }
        lastCheckFavoriteCoroutine = execute {
            withContext(Dispatchers.Main) {
                binding.ivFavorite.isEnabled = true
            }
        }
        binding.tvFileName.visible()
        // Title and artist are each hidden when blank, so a track without metadata shows neither
        // line.
        if (!it.mediaMetadata.displayTitle.isNullOrBlank()) {
            binding.tvName.visible()
            binding.tvName.text = it.mediaMetadata.displayTitle
        } else {
            binding.tvName.gone()
        }
        if (!it.mediaMetadata.artist.isNullOrBlank()) {
            binding.tvFileName.text = it.mediaMetadata.artist
            binding.tvFileName.visible()
            return
        }
        binding.tvFileName.gone()
    }

    /**
     * Uses invisible rather than gone so the play button keeps its place when there is no next or
     * previous item.
     */
    internal fun initNextPre() {
        if (connection.player?.hasNextMediaItem() == true) {
            binding.ivNext.visible()
        } else {
            binding.ivNext.invisible()
        }
        if (connection.player?.hasPreviousMediaItem() == true) {
            binding.ivPre.visible()
            return
        }
        binding.ivPre.invisible()
    }

    /**
     * Reads the embedded LYRICS tag; any failure to read the file or its tag returns null, which
     * the caller treats as no embedded lyric.
     */
    private fun getLyricFromFile(file: File): String? {
        return try {
            AudioFileIO.read(file).tag.getFirst(FieldKey.LYRICS)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Finds a lyric file path for the track, then adds or removes the lyric tab and shows the
     * lyric when showLyric is true. Cached files are named fid, underscore, file name without
     * extension, then .lrc, for example 123_song.lrc for fid 123 and song.mp3.
     */
    internal fun loadLyric(filePreviewModel: FilePreviewModel, showLyric: Boolean) {
        // Starting from a dummy item and doing the work in flatMap keeps the file and network
        // lookups inside the Rx chain that transform and subscribeTo handle.
        Observable.just("").flatMap { _ ->
            if (!filePreviewModel.localPath.isNullOrBlank()) {
                val file = File(Constant.DIR_LYRIC,
                    "${filePreviewModel.fid}_${FileUtils.getFileNameNoExtension(filePreviewModel.file_name)}.lrc")
                if (file.exists() && file.length() > 0L) {
                    return@flatMap Observable.just(file.path)
                }
                val lyricFileName = FileUtils.getFileNameNoExtension(filePreviewModel.file_name) + ".lrc"
                val downloadFile = DownloadFileHelper.instance.findByFileNameParentId(lyricFileName, filePreviewModel.localPath)
                if (downloadFile != null) {
                    return@flatMap Observable.just(File(downloadFile.localPath, downloadFile.fileName).path)
                }
                val lyricFromFile = getLyricFromFile(File(filePreviewModel.localPath, filePreviewModel.file_name))
                if (!lyricFromFile.isNullOrBlank()) {
                    FileUtils.writeFileFromString(file, lyricFromFile, false)
                    return@flatMap Observable.just(file.path)
                }
                // An empty path means no lyric; the success handler then removes the lyric tab.
                return@flatMap Observable.just("")
            }
            // Remote tracks try the cache first, then lyric tags in the file detail info, then the
            // dedicated lyric API.
            val file = File(Constant.DIR_LYRIC,
                "${filePreviewModel.fid}_${FileUtils.getFileNameNoExtension(filePreviewModel.file_name)}.lrc")
            if (file.exists() && file.length() > 0L) {
                return@flatMap Observable.just(file.path)
            }
            Api.getFileDetailInfo(filePreviewModel.fid, filePreviewModel.from_uid).request()
                .compose(RxUtils.rxTranslate2Bean(AudioDetail::class.java))
                .onErrorResumeNext(Function<Throwable, ObservableSource<AudioDetail>> { Observable.just(AudioDetail()) })
                .map { data ->
                    val format = data.info?.format
                    if (format != null) {
                        // First tag whose key mentions lyrics
                        val lyric = format.tags?.entries?.firstNotNullOfOrNull {
                            // Matches any tag key containing lyrics, so different spellings of the
                            // key are accepted; the first match wins.
                            if (it.key.contains("lyrics")) it.value else null
                        }
                        if (lyric != null) {
                            val lyricFile = File(Constant.DIR_LYRIC,
                                "${filePreviewModel.fid}_${FileUtils.getFileNameNoExtension(filePreviewModel.file_name)}.lrc")
                            lyricFile.deleteOnExit()
                            FileUtils.writeFileFromString(lyricFile, lyric, false)
                            return@map lyricFile.path
                        }
                    }
                    ""
                }
                .flatMap { path ->
                    if (path.isNotEmpty()) {
                        return@flatMap Observable.just(path)
                    }
                    // The API returns a list of maps; only the first entry's download_url and
                    // file_name are used.
                    Api.getLyric(filePreviewModel.fid, filePreviewModel.share_fid, filePreviewModel.from_uid).request()
                        .compose(RxUtils.rxTranslate2List(HashMap::class.java))
                        .map { list ->
                            val map = list.firstOrNull()
                            if (map != null) {
                                val downloadUrl = map["download_url"].toString()
                                val fileName = map["file_name"].toString()
                                val lyricFile = File(Constant.DIR_LYRIC, "${filePreviewModel.fid}_$fileName")
                                // Rejects a server-given file name that would place the file
                                // outside the lyric directory, for example one containing ../, and
                                // treats the track as having no lyric.
                                if (!isInLyricDir(lyricFile)) {
                                    return@map ""
                                }
                                val request = Request.Builder().url(downloadUrl).build()
                                // Blocking call inside the Rx map; the response body is streamed
                                // into the cache file on success.
                                val response = Http.getOkHttpClient().newCall(request).execute()
                                if (response.isSuccessful) {
                                    lyricFile.deleteOnExit()
                                    FileUtils.writeFileFromIS(lyricFile, response.body?.byteStream())
                                    return@map lyricFile.path
                                }
                                response.close()
                                return@map ""
                            }
                            // An empty response list maps to an empty path, which onSuccess treats
                            // as no lyric (an Rx stream cannot emit null).
                            ""
                        }
                }
        }.transform(this).subscribeTo(
            onError = {
                toggleLyricShow(false, null)
            },
            onSuccess = { path ->
                if (!path!!.isBlank()) {
                    val file = File(path)
                    toggleLyricShow(true, file)
                    if (showLyric) {
                        this.showLyric(file)
                    }
                } else {
                    toggleLyricShow(false, null)
                }
            }
        )
    }

    /**
     * Resolving the lyric directory with a dot entry and comparing canonical parents resolves ..
     * segments and links before the check, so only a file directly inside the directory passes.
     */
    private fun isInLyricDir(file: File): Boolean {
        val lyricDir = File(Constant.DIR_LYRIC, ".").canonicalFile
        return file.canonicalFile.parentFile == lyricDir
    }

    /**
     * Sets the font sizes, parses the LRC file with its detected text encoding, then either plays
     * from the current position or seeks there so the highlighted line matches playback.
     */
    private fun showLyric(file: File) {
        binding.lyricView.visible()
        context?.let {
            binding.lyricView.setIndicatorFontSize(CommonUtils.sp2px(it, 14f))
            binding.lyricView.setFontSize(CommonUtils.sp2px(it, 16f))
        }
        val reader = LyricsReader()
        reader.loadLrc(file, EncodingDetect.getEncode(file))
        binding.lyricView.setLyricsReader(reader)
        if (connection.playbackState.value?.isPlaying == true) {
            binding.lyricView.play(connection.currPlayBackPosition.toInt())
            return
        }
        binding.lyricView.seekto(connection.currPlayBackPosition.toInt())
    }

    /**
     * The file is kept in the tab layout's tag for setShowLyric to read; the tab count checks stop
     * a second lyric tab from being added and only remove one that exists.
     */
    private fun toggleLyricShow(show: Boolean, file: File?) {
        if (show) {
            binding.tabLayout.tag = file
            if (binding.tabLayout.tabCount == 2) {
                binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(com.android.resources.R.string.lyric)))
            }
        } else {
            binding.tabLayout.tag = null
            if (binding.tabLayout.tabCount == 3) {
                binding.tabLayout.removeTabAt(2)
            }
        }
    }

    companion object {
        private const val EXTRA_VOLUME_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE"
        private const val VOLUME_CHANGE_ACTION = "android.media.VOLUME_CHANGED_ACTION"

        /**
         * Sets musicFiles before the fragment is shown; the isConnected observer in initData then
         * sends these files to the service to play.
         */
        fun newInstance(musicFiles: MusicFiles): MusicPlayDialogFragment {
            val fragment = MusicPlayDialogFragment()
            fragment.musicFiles = musicFiles
            return fragment
        }
    }
}
