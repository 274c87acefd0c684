/*
 * Shows a video file's preview inside a detail page: poster, name, date and size, duration,
 * quality and a "last watched" label, and it can play the video either in a separate landscape
 * player or in an embedded player fragment. Arguments put in by newInstance are read back in
 * initData, and the view is then kept in step by LiveData events for transcoding, watch marks,
 * thumbnails, favourites and saved progress, each of which changes fileModel and redraws through
 * setPlayProgress. initViewLayout sizes the poster box from the thumbnail's aspect ratio and
 * switches the row or column layout on rotation. Server calls such as transcode status, start and
 * queue jumping run through execute and doRequest and report through the loading popup and toasts.
 */
package com.soltetec.diskpanda.view.fragment.detail

import com.soltetec.diskpanda.livedata.observeInFragment
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.bradetro.videoplayer.player.SimplePlayerController
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource
import com.soltetec.diskpanda.databinding.FragmentVideoBrowserBinding
import com.soltetec.diskpanda.http.ApiException
import com.soltetec.diskpanda.listener.LoadView
import com.soltetec.diskpanda.livedata.FileCollectChangeLiveData
import com.soltetec.diskpanda.livedata.MarkWatchLiveData
import com.soltetec.diskpanda.livedata.TranscodeVideoLiveData
import com.soltetec.diskpanda.livedata.VideoProgressLiveData
import com.soltetec.diskpanda.livedata.VideoThumbLiveData
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.SaveVideoProgress
import com.soltetec.diskpanda.model.SharedLink
import com.soltetec.diskpanda.model.DownloadUrl
import kotlin.jvm.internal.Ref
import com.bradetro.videoplayer.model.OnlineAudioTrack
import com.soltetec.diskpanda.model.TranscodeStatus
import com.soltetec.diskpanda.core.model.VideoProgress
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.FragmentUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.VideoPlayUtils
import com.soltetec.diskpanda.utils.coroutine.doRequest
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.getUsefulFid
import com.soltetec.diskpanda.utils.getUsefulUid
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.textColor
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.view.activity.file.FileDetailActivity
import com.soltetec.diskpanda.view.videoplayer.VideoPlayerFragment
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VideoBrowserFragment : Hilt_VideoBrowserFragment(), LoadView {
    /**
     * Assigned in onCreateView, so any method reading it must run after the view exists.
     */
    internal lateinit var binding: FragmentVideoBrowserBinding
    /**
     * Read from the "data" argument in initData; every observer changes this same object in place
     * before redrawing.
     */
    internal var fileModel: FilePreviewModel? = null
    /**
     * Set to "" rather than null when the argument is missing, and passed on to the detail page
     * and to the landscape player.
     */
    private var shareFid: String? = null
    private var fromUid: String? = null
    /**
     * Built once by showLoadingView and reused for every later show and dismiss.
     */
    private var loadingPopupView: LoadingPopupView? = null
    private var isPause = false
    /**
     * Set only in onVideoPlayReady; initViewLayout uses it to leave the player's simple mode when
     * the screen turns to landscape.
     */
    internal var playerFragment: VideoPlayerFragment? = null

    @Inject
    lateinit var fileCommonDataSource: FileCommonDataSource

    companion object {
        /**
         * Packs the arguments under the keys that initData, initListener and onVideoPlayReady read
         * back: "data", "shareFid", "fromUid", "isLocal" and "parentReadOnly".
         */
        fun newInstance(
            filePreviewModel: FilePreviewModel, shareFid: String?, fromUid: String?,
            localPath: String?, local: Boolean, parentReadOnly: Int
        ): VideoBrowserFragment {
            val fragment = VideoBrowserFragment()
            val bundle = bundleOf(
                "data" to filePreviewModel,
                "shareFid" to shareFid,
                "fromUid" to fromUid,
                "path" to localPath,
                "isLocal" to local,
                "parentReadOnly" to parentReadOnly,
            )
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Takes a bundle that is expected to hold the same keys as the other factory; a null
         * bundle leaves the fragment with no file to show.
         */
        fun newInstance(bundle: Bundle?): VideoBrowserFragment {
            val fragment = VideoBrowserFragment()
            fragment.arguments = bundle
            return fragment
        }


    }

    internal var expandListener: SimplePlayerController.SimplePlayerListener? = null

    fun setExpandListener(expandListener: SimplePlayerController.SimplePlayerListener) {
        this.expandListener = expandListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root itself.
        binding = FragmentVideoBrowserBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initData must come first, since the click handlers set up next read fileModel, shareFid
        // and fromUid.
        initData()
        initListener()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun initData() {
        fileModel = arguments?.getParcelable("data")
        // A missing "shareFid" or "fromUid" becomes "" here.
        shareFid = arguments?.getString("shareFid") ?: ""
        fromUid = arguments?.getString("fromUid") ?: ""
        // A local file skips both the transcode status request and the remote poster load below.
        val isLocal = arguments?.getBoolean("isLocal", false) ?: false
        if (!isLocal) {
            getTranscodeStatus()
        }
        binding.tvFilename.text = fileModel?.file_name
        // add_time is multiplied by 1000 before formatting, so a stored 1700000000 is passed on as
        // 1700000000000; missing time or size falls back to 0.
        binding.tvTimeSize.text = TimeUtils.formatTime4((fileModel?.add_time ?: 0L) * 1000) +
                " · " +
                FileUtils.byte2FitMemorySize(fileModel?.file_size ?: 0L)
        initViewLayout()
        // The poster load and the first progress draw run in the lifecycle scope.
        lifecycleScope.launch {
            if (!isLocal) {
                GlideUtils.load(context, fileModel?.thumb, binding.ivPoster)
            }
            setPlayProgress()
        }
        observeData()
    }

    private fun getTranscodeStatus() {
        execute {
            // When there is no model both ids become "", and the request is still sent.
            val usefulFid = fileModel?.getUsefulFid() ?: ""
            val useUid = fileModel?.getUsefulUid() ?: ""

            val request = Api.getTranscodeStatus(usefulFid, useUid)

            doRequest<TranscodeStatus>(request) //网络请求
        }.onSuccess {
            // The returned status is not read; a success only redraws the progress labels, and
            // errors leave the view as it is.
            setPlayProgress()
        }.onError {
        }
    }

    override fun showLoadingPage() {
    }

    override fun hideLoadingPage() {
    }

    override fun showLoadingView() {
        if (loadingPopupView == null) {
            // Back press may dismiss the popup, but touching outside may not, and no shadow is
            // drawn behind it.
            loadingPopupView = XPopup.Builder(context)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .asLoading()
        }
        loadingPopupView!!.show()
    }

    override fun hideLoadingView() {
        // Safe to call before the first show, since a popup that was never built is skipped.
        loadingPopupView?.smartDismiss()
    }

    override fun showErrorPage() {
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rotation keeps this fragment, so the box size and the row or column layout are worked
        // out again for the new orientation.
        initViewLayout()
    }

    internal fun initViewLayout(onComplete: () -> Unit = {}) {
        // Uses the thumbnail's ratio only when both sides are non-zero; otherwise the fixed 16:9
        // fallback below is used.
        if ((fileModel?.thumb_big_width ?: 0) != 0 && fileModel?.thumb_big_height != 0) {
            // The nested posts wait until the container and the movie box have been laid out, so
            // their widths and heights are real values and not 0.
            binding.flContainer.post {
                binding.flMovie.post {
                    val lp = binding.flMovie.layoutParams
                    val initWidth = binding.flMovie.width
                    val maxHeight = binding.flContainer.height
                    // 固定宽度
                    lp.width = binding.flContainer.width
                    // Integer math with the current box width, for example a 1920x1080 thumbnail
                    // in a 720 wide box gives 1080*720/1920 = 405; if the container is only 300
                    // tall, 300 is used instead.
                    val calculatedHeight =
                        fileModel!!.thumb_big_height * initWidth / fileModel!!.thumb_big_width
                    // 如果长大于容器长，那么改用容器高度
                    lp.height = if (calculatedHeight <= maxHeight) {
                        calculatedHeight
                    } else {
                        maxHeight
                    }
                    binding.flMovie.layoutParams = lp
                }
            }
        } else {
            binding.flMovie.post {
                val lp = binding.flMovie.layoutParams
                val initWidth = binding.flMovie.width
                // The fallback box is 16:9: a 720px wide frame becomes 720*9/16 = 405px tall.
                // Only this branch calls onComplete.
                lp.height = initWidth * 9 / 16
                binding.flMovie.layoutParams = lp
                onComplete()
            }
        }

        // These layout changes happen right away, before the posted size blocks above run.
        if (CommonUtils.isScreenLandscape(requireContext())) {
            binding.llRoot.orientation = LinearLayout.HORIZONTAL

            // In landscape the poster area takes all the spare width through weight 1, and the
            // info column keeps a weight of 0.
            binding.flContainer.layoutParams =
                LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                    weight = 1f
                }
            binding.llFileInfo.layoutParams =
                LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                    weight = 0f
                }
            if (playerFragment != null) {
                // An embedded player that is visible and in simple mode is asked to leave that
                // mode; otherwise the box is set to match the parent's width (-1) and wrap its
                // height (-2).
                if (binding.playerContainerView.isVisible && playerFragment!!.isSimpleMode()) {
                    playerFragment!!.exitSimpleMode()
                } else {
                    binding.flMovie.layoutParams = binding.flMovie.layoutParams.apply {
                        width = -1
                        height = -2
                    }
                }
            }
        } else {
            binding.llRoot.orientation = LinearLayout.VERTICAL
            // In portrait with the embedded player showing, the container and movie box fill the
            // screen and the info strip wraps its own height.
            if (binding.playerContainerView.isVisible) {
                binding.flContainer.layoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                    )
                binding.flMovie.layoutParams = binding.flMovie.layoutParams.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
                binding.llFileInfo.layoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                    )
            } else {
                val infoParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                )

                // With no player, height 0 plus weight 1 lets the container take whatever height
                // the info strip leaves.
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    0
                ).apply {
                    weight = 1f
                }
                binding.flContainer.layoutParams = params

                binding.llFileInfo.layoutParams = infoParams
            }
        }
    }

    private fun initListener() {
        binding.llFileInfo.setOnClickListener {
            // parentReadOnly falls back to 0 when it was not set.
            val parentReadOnly = arguments?.getInt("parentReadOnly") ?: 0
            fileModel?.let {
                FileDetailActivity.start(context, it, shareFid, fromUid, parentReadOnly)
            }
        }
        binding.ivPlay.setOnClickListener {
            // Landscape hands playback to VideoPlayUtils.playVideo, while portrait embeds the
            // player in this page.
            if (CommonUtils.isScreenLandscape(requireContext())) {
                fileModel?.let {
                    VideoPlayUtils.playVideo(
                        context,
                        this,
                        this,
                        childFragmentManager,
                        it,
                        shareFid,
                        fromUid,
                        false,
                        null
                    )
                }
            } else if (fileModel != null) {
                //竖屏播放
                // The file and its parent folder are loaded first; startVideoFromInfo then fetches
                // the play links and embeds the player, and handleListenerError reports a failure.
                val parentShareFid = Ref.ObjectRef<String>()
                val parentFromUid = Ref.ObjectRef<String>()
                execute {
                    loadFileAndParentInfo()
                }.onStart {
                    runShowLoading()
                }.onSuccess {
                    startVideoFromInfo(it, parentShareFid, parentFromUid)
                }.onError {
                    handleListenerError(it)
                }
            }
        }
    }

    private fun observeData() {
        // A transcode event only triggers a new status request, and whatever it carries is
        // ignored.
        TranscodeVideoLiveData.get().observeInFragment(this) {
            getTranscodeStatus()
        }

        // Watch marks carry a list of fids and an "over" flag; onProgressUpdated checks only the
        // first fid.
        MarkWatchLiveData.get().observeInFragment(this) {
            onProgressUpdated(it)
        }

        // The pair is (fid, thumb); only a match with this file changes the poster.
        VideoThumbLiveData.get().observeInFragment(this) { update ->
            if (update.first == fileModel?.fid) {
                fileModel?.thumb = update.second
                GlideUtils.load(context, fileModel?.thumb, binding.ivPoster)
            }
        }

        // This one is bound to the view's lifecycle owner rather than going through
        // observeInFragment.
        FileCollectChangeLiveData.get().observe(viewLifecycleOwner) { fid ->
            if (fid == fileModel?.fid) {
                // Flips the favourite flag: 1 becomes 0, and any other value, 0 included, becomes
                // 1.
                if (fileModel?.is_collect == 1) {
                    fileModel?.is_collect = 0
                } else {
                    fileModel?.is_collect = 1
                }
            }
        }
        // Saved playback positions for this file are turned into video_progress by onSaveProgress.
        VideoProgressLiveData.get().observeInFragment(this) {
            onSaveProgress(it)
        }
    }

    internal fun setPlayProgress() {
        // Does nothing when there is no model, so the labels keep their layout defaults.
        this.fileModel?.let {
            val metaColor = R.color.action_text_color
            val metaBg = R.drawable.file_action_bg
            binding.tvDuration.textColor(context, metaColor)
            binding.tvDuration.setBackgroundResource(metaBg)

            binding.tvVideoQuality.textColor(context, metaColor)
            binding.tvVideoQuality.setBackgroundResource(metaBg)


            // runtime is multiplied by 1000 before formatting, so 90 becomes 90000; a runtime of 0
            // leaves the duration label as it was.
            if (it.runtime != 0L) {
                binding.tvDuration.text = TimeUtils.stringForTime(it.runtime * 1000)
                binding.tvDuration.visible()
            }

            if (!it.quality.isNullOrBlank()) {
                binding.tvVideoQuality.text = it.quality
                binding.tvVideoQuality.visible()
            }

            // With no progress record the play button is shown; with one, only the "last watched"
            // label is changed.
            if (it.video_progress != null) {
                // A record with 0 seconds that is not marked over counts as never watched and
                // hides the label.
                if (it.video_progress!!.seconds != 0 || it.video_progress!!.over == 1) {
                    // A finished video shows when it was last watched, taken from last_time times
                    // 1000.
                    if (CommonUtils.isVideoComplete(
                            it.video_progress!!.seconds,
                            it.video_progress!!.runtime,
                            it.video_progress!!.over
                        )
                    ) {
                        binding.tvPlayTime.visible()
                        binding.tvPlayTime.text = TimeUtils.formatPlayTime(
                            context,
                            it.video_progress!!.last_time * 1000
                        )
                    } else {
                        // Without a runtime no percent can be worked out, so the label is hidden
                        // and the method returns early, which also ends the let block.
                        if (it.video_progress!!.runtime == 0) {
                            binding.tvPlayTime.gone()
                            return
                        }
                        // If less than a whole percent has been watched, calPercent gives "0" and
                        // the label stays hidden.
                        if (TimeUtils.calPercent(
                                it.video_progress!!.seconds,
                                it.video_progress!!.runtime
                            ) == "0"
                        ) {
                            binding.tvPlayTime.gone()
                        } else {
                            binding.tvPlayTime.text = TimeUtils.formatPlayTime(
                                context,
                                it.video_progress!!.last_time * 1000
                            )
                            binding.tvPlayTime.visible()
                        }
                    }
                } else {
                    binding.tvPlayTime.gone()
                }
            } else {
                binding.ivPlay.visible()
            }
        }
    }

    private fun onProgressUpdated(it: Pair<ArrayList<String>, Int>) {
        // Only the first fid in the list is compared, so a batch whose first entry is another file
        // is ignored.
        if (it.first.isNotEmpty() && it.first.first() == fileModel?.fid) {
            // An existing record is marked as watched now, in epoch seconds, for example
            // 1700000000123 ms becomes 1700000000.
            fileModel?.video_progress?.let { _ ->
                fileModel?.video_progress?.last_time = System.currentTimeMillis() / 1000
                fileModel?.video_progress?.over = it.second
            }
            // A file with no record gets a new VideoProgress with the same time and over flag; its
            // seconds and runtime stay at their defaults.
            if (fileModel?.video_progress == null) {  //还未播放保存记录
                fileModel?.video_progress = VideoProgress().apply {
                    last_time = System.currentTimeMillis() / 1000
                }
                fileModel?.video_progress?.over = it.second
            }
            setPlayProgress()
        }
    }

    private fun onSaveProgress(progress: SaveVideoProgress) {
        // Progress saved for other files is ignored.
        if (progress.fid != fileModel?.fid) {
            return
        }
        fileModel?.let {
            if (it.video_progress != null) {
                it.video_progress!!.runtime = progress.duration
                it.video_progress!!.seconds = progress.progress
                it.video_progress!!.last_time = progress.time
                // 时长过短视为已看完
                if (it.video_progress!!.runtime < 500) {
                    it.video_progress!!.over = 1
                } else {
                    it.video_progress!!.over = 0
                }
            } else {
                // Same rule as above, but used when the file had no progress record yet.
                val videoProgress = VideoProgress()
                videoProgress.runtime = progress.duration
                videoProgress.seconds = progress.progress
                videoProgress.last_time = progress.time
                if (videoProgress.runtime < 500) {
                    videoProgress.over = 1
                } else {
                    videoProgress.over = 0
                }
                it.video_progress = videoProgress
            }
        }
        setPlayProgress()
    }

    /**
     * Called when the play-link request is subscribed, so the popup shows until onVideoPlayReady
     * or onStartVideoError hides it.
     */
    private fun onStartVideoSubscribed(it: Disposable?) {
        showLoadingView()
    }

    private fun onVideoPlayReady(
        sharedFid: String?,
        fromUid: String?,
        pair: Pair<ArrayList<DownloadUrl>, ArrayList<OnlineAudioTrack>>
    ) {
        hideLoadingView()
        val isLocal = arguments?.getBoolean("isLocal", false) ?: false
        // The player container takes the movie box's current size before the player fragment is
        // added.
        binding.playerContainerView.visible()
        val params = binding.playerContainerView.layoutParams
        params.width = binding.flMovie.width
        params.height = binding.flMovie.height
        binding.playerContainerView.layoutParams = params
        // The first item of the pair is the list of play links and the second is the list of audio
        // tracks.
        val fragment = VideoPlayerFragment.newInstance(
            fileModel!!,
            ArrayList<SharedLink>(),
            sharedFid,
            fromUid,
            pair.first,
            pair.second,
            -1,
            isLocal,
            null,
            null,
            0,
            null,
            true,
        )
        playerFragment = fragment
        val window = requireActivity().window
        // Expanding or leaving full screen only changes the system bars in landscape; in portrait
        // both calls do nothing.
        fragment.setExpandListener(object : SimplePlayerController.SimplePlayerListener {
            override fun onExpand() = onExpandChanged(true)
            override fun onExit() = onExpandChanged(false)
            private fun onExpandChanged(it: Boolean) {
            if (CommonUtils.isScreenLandscape(requireContext())) {
                // Drawing behind the system bars first lets hiding them give a true full screen.
                WindowCompat.setDecorFitsSystemWindows(
                    window,
                    false
                ) // 支持全面屏
                val control = WindowInsetsControllerCompat(window, window.decorView)

                if (it) {
                    control.hide(WindowInsetsCompat.Type.systemBars())
                } else {
                    control.show(WindowInsetsCompat.Type.systemBars())
                }
            }
            }
        })
        // Adds the player to the container through the child fragment manager, so it lives and
        // dies with this fragment.
        FragmentUtils.add(
            childFragmentManager,
            playerFragment!!,
            R.id.playerContainerView,
        )
    }

    internal fun startVideo(
        filePreviewModel: FilePreviewModel,
        sharedFid: String?,
        fromUid: String?,
    ) {
        // Null share and uid values become "" before the request.
        VideoPlayUtils.playVideoObservable(
            filePreviewModel,
            sharedFid ?: "",
            fromUid ?: ""
        )
            .compose(RxUtils.rxSchedulerHelper())
            .`as`(RxUtils.bindLifecycleOwner(this))
            .subscribeTo(
                onError = {
                    onStartVideoError(it)
                },
                onSubscribe = {
                    onStartVideoSubscribed(it)
                }
            ) {
                onVideoPlayReady(sharedFid, fromUid, it)
            }
    }

    private fun onStartVideoError(it: ApiException) {
        hideLoadingView()
        // The error message is put into the load_failed_s text.
        ToastUtils.showShort(
            getString(
                com.android.resources.R.string.load_failed_s,
                it.message
            )
        )
    }

    internal fun startTranscode() {
        execute {
            val usefulFid = fileModel?.getUsefulFid() ?: ""
            val useUid = fileModel?.getUsefulUid() ?: ""

            // The trailing 0 is passed through as it stands.
            val request = Api.startTranscode(usefulFid, useUid, 0)

            doRequest<Any>(request) //网络请求
        }.onStart {
            showLoadingView()
            getTranscodeStatus()
        }.onSuccess {
            hideLoadingView()
            getTranscodeStatus()
        }.onError {
            // On failure the loading popup is dismissed and a toast is shown.
            hideLoadingView()
            ToastUtils.showShort(getString(com.android.resources.R.string.load_failed_s, it.message))
        }
    }

    internal fun transcodeJumpQueue() {
        // Unlike startTranscode, the status is asked for only after the queue jump succeeds.
        execute {
            val usefulFid = fileModel?.getUsefulFid() ?: ""
            val useUid = fileModel?.getUsefulUid() ?: ""

            val request = Api.transcodeJumpQueue(usefulFid, useUid)

            doRequest<Any>(request) //网络请求
        }.onStart {
            showLoadingView()
        }.onSuccess {
            hideLoadingView()
            getTranscodeStatus()
        }.onError {
            // As with starting a transcode, a failure dismisses the loading popup.
            hideLoadingView()
            ToastUtils.showShort(getString(com.android.resources.R.string.load_failed_s, it.message))
        }
    }


}
