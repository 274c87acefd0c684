/*
 * Shows one video file's details: name, size and update time, IMDb data, subtitle language and a
 * play button, and reflows the layout for portrait or landscape. newInstance writes the arguments.
 * initData then registers live-data observers, checks progress, fills the header and calls
 * initInfo. initInfo renders either the linked IMDb card or a thumbnail with a bind prompt, and
 * stores imdbId for the click listeners. A VideoProgressLiveData event reloads videoInfo from the
 * server and renders it again, while initViewLayout rearranges flTop, clTop and llBottom on
 * creation and on every configuration change.
 */
package com.soltetec.diskpanda.view.fragment.detail

import com.soltetec.diskpanda.model.toVideoLangs
import com.soltetec.diskpanda.livedata.observeInFragment
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.updateLayoutParams
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bradetro.videoplayer.player.SimplePlayerController
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource
import com.soltetec.diskpanda.databinding.FragmentTvFileBinding
import com.soltetec.diskpanda.livedata.FileCollectChangeLiveData
import com.soltetec.diskpanda.livedata.MarkWatchLiveData
import com.soltetec.diskpanda.livedata.VideoProgressLiveData
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.VideoInfo
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.VideoPlayUtils
import com.soltetec.diskpanda.utils.argOrDefault
import com.soltetec.diskpanda.utils.argOrNull
import com.soltetec.diskpanda.utils.coroutine.doRequest
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.format2
import com.soltetec.diskpanda.utils.getUsefulFid
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.view.activity.file.FileDetailActivity
import com.soltetec.diskpanda.view.activity.MovieDetailActivity
import com.soltetec.diskpanda.view.activity.TvDetailActivity
import com.soltetec.diskpanda.view.dialog.ChooseVideoLanguageDialog
import com.soltetec.diskpanda.view.dialog.ImdbBindFragment
import com.soltetec.diskpanda.view.videoplayer.VideoPlayerFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * State shared across methods lives in the delegated properties assigned by newInstance; videoInfo
 * and imdbId are rewritten after a reload, and lang is rewritten by the language dialog.
 */
@AndroidEntryPoint
class TvFileFragment :
    Hilt_TvFileFragment(R.layout.fragment_tv_file) {

    /**
     * Many paths are no-ops when this is null, and its fid is the key compared against
     * MarkWatchLiveData and FileCollectChangeLiveData events.
     */
    internal var filePreviewModel: FilePreviewModel? by argOrNull()
    internal var shareFid: String? by argOrNull()
    internal var fromUid: String? by argOrNull()
    /**
     * Defaults to 0 and is only forwarded to FileDetailActivity from the info button.
     */
    private var parentReadOnly: Int by argOrDefault(defaultValue = 0)
    /**
     * A value of 1 alone is enough to trigger the getReviewNum call in initData.
     */
    private var isShare: Int by argOrDefault(defaultValue = 0)


    /**
     * Starts as the value given to newInstance and is replaced by loadVideoInfo; its imdb_info
     * drives the language list, the IMDb link and which detail screen clImdbInfo opens.
     */
    internal var videoInfo: VideoInfo? by argOrNull()

    /**
     * Not set by newInstance; initInfo fills it from info.imdb_id, and the IMDb link and bind
     * dialog use it when videoInfo has no imdb id.
     */
    private var imdbId: String? by argOrNull()

    /**
     * CreateMethod.BIND binds to the view inflated from the layout passed to the superclass
     * constructor, so binding is only usable once that view exists.
     */
    internal val binding: FragmentTvFileBinding by viewBinding(CreateMethod.BIND)

    @Inject
    lateinit var fileCommonDataSource: FileCommonDataSource

    /**
     * Set to the device language in initData before initInfo runs, so the first render can
     * preselect a matching entry in lang_list.
     */
    internal var lang: String? = null

    /**
     * The language dialog and initViewLayout both null-check this, so while it is null neither one
     * touches a player.
     */
    internal var videoPlayerFragment: VideoPlayerFragment? = null

    internal var isPlayerExpanded: Boolean = false

    internal var expandListener: SimplePlayerController.SimplePlayerListener? = null

    companion object {
        /**
         * The six values are written through the delegated properties on the new instance; imdbId,
         * lang and the player fields keep their defaults.
         */
        fun newInstance(
            filePreviewModel: FilePreviewModel,
            videoInfo: VideoInfo,
            shareFid: String?,
            fromUid: String?,
            parentReadOnly: Int,
            isShare: Int,
        ) = TvFileFragment().apply {
            this.filePreviewModel = filePreviewModel
            this.videoInfo = videoInfo
            this.shareFid = shareFid
            this.fromUid = fromUid
            this.parentReadOnly = parentReadOnly
            this.isShare = isShare
        }
    }

    fun setExpandListener(expandListener: SimplePlayerController.SimplePlayerListener) {
        this.expandListener = expandListener
    }

    /**
     * Observers are registered first and the initial render comes last, so the first initInfo
     * already sees lang and the header text.
     */
    override fun initData() {
        lang = MyApplication.getDeviceLang()
        // The event value is ignored: any progress change reloads info for this file's fid.
        VideoProgressLiveData.get().observeInFragment(this) {
            loadVideoInfo()
        }
        // Only the first element of it.first is compared with the fid; if video_progress is null
        // the safe call skips the write of the watched flag.
        MarkWatchLiveData.get().observeInFragment(this) {
            if (it.first.firstOrNull() == filePreviewModel?.fid) {
                filePreviewModel?.video_progress?.over = it.second
            }
        }
        // Toggles the collect flag for the matching fid: 1 becomes 0, and any other value,
        // including null, becomes 1.
        FileCollectChangeLiveData.get().observe(this) {
            if (it == filePreviewModel?.fid) {
                if (filePreviewModel?.is_collect == 1) {
                    filePreviewModel?.is_collect = 0
                } else {
                    filePreviewModel?.is_collect = 1
                }
            }
        }
        initProgress()
        // && binds tighter than ||, so this reads as (shareFid set and not "0") or isShare == 1 or
        // (fid_org set and not "0"); for example, shareFid "0", isShare 0 and fid_org "123" still
        // passes.
        if (!shareFid.isNullOrBlank() && shareFid != "0" || isShare == 1
            || !filePreviewModel?.fid_org.isNullOrBlank() && filePreviewModel?.fid_org != "0"
        ) {
            getReviewNum(
                CommonUtils.getRealFid(filePreviewModel?.fid, filePreviewModel?.fid_org),
                CommonUtils.getRealUid(filePreviewModel?.uid, filePreviewModel?.from_uid)
            )
        }
        filePreviewModel?.let {
            binding.tvFileName.text = it.file_name
            // update_time is multiplied by 1000, turning a seconds value into the milliseconds
            // formatTime4 is given.
            binding.tvTimeSize.text = "${FileUtils.byte2FitMemorySize(it.file_size)} · ${
                TimeUtils.formatTime4((it.update_time) * 1000)
            }"
        }

        initInfo(videoInfo)


    }

    override fun initListener() {

        binding.tvLang.setOnClickListener {
            // Copies the converted list into a new ArrayList, or passes an empty one when
            // imdb_info or lang_list is missing.
            val langs = ArrayList(videoInfo?.imdb_info?.lang_list?.toVideoLangs() ?: arrayListOf())
            val dialog = ChooseVideoLanguageDialog.newInstance(langs)
            dialog.listener = object : ChooseVideoLanguageDialog.ChooseVideoLangListener {
                // The choice updates the field, the label and the player's caption language; a
                // null choice is sent to the player as "".
                override fun onChooseVideoLang(lang: String?) {
                    this@TvFileFragment.lang = lang
                    binding.tvLang.text = lang
                    videoPlayerFragment?.viewModel?.setCurrentEpisodeCcLang(lang ?: "")
                }
            }
            dialog.show(childFragmentManager, "ChooseVideoLanguageDialog")
        }

        binding.ivPlay.setOnClickListener {
            // Nothing happens without a file model; in landscape the full player opens directly,
            // with the IMDb id falling back to last_play_file.bind_imdb_id.
            if (filePreviewModel != null) {
                if (CommonUtils.isScreenLandscape(requireContext())) {
                    filePreviewModel?.let {
                        VideoPlayUtils.playVideo(
                            context, this, this, childFragmentManager,
                            it, shareFid, fromUid, false, videoInfo?.imdb_info?.imdb_id
                                ?: videoInfo?.last_play_file?.bind_imdb_id
                        )
                    }
                } else {
                    // In portrait, the file and parent info is loaded first, then getPlayback
                    // embeds the player in flPlayer.
                    execute {
                        loadFileAndParentInfo(this@TvFileFragment)
                    }.onStart {
                        // The loading view is shown on start and hidden on both success and error,
                        // so a failed load does not leave it on screen.
                        showLoadingView(true)
                    }.onSuccess { model ->
                        showLoadingView(false)
                        getPlayback(model)
                    }.onError {
                        showLoadingView(false)
                    }
                }
            }
        }
        binding.ivImdb.setOnClickListener {
            CommonUtils.startBrowser(
                context, "https://www.imdb.com/title/" + (videoInfo?.imdb_info?.imdb_id
                    ?: imdbId)
            )
        }
        binding.ivInfo.setOnClickListener {
            filePreviewModel?.let {
                FileDetailActivity.start(context, it, shareFid, fromUid, parentReadOnly)
            }
        }
        // A missing context ends the click early.
        binding.clImdbInfo.setOnClickListener {
            val context = context ?: return@setOnClickListener

            // Type 1 opens the movie screen with the item's own id and poster; any other type
            // opens the show through parent_imdb_info, and nothing opens when that is null.
            if (videoInfo?.imdb_info?.type == 1) {
                videoInfo?.imdb_info?.let { info ->
                    val imdbId = info.imdb_id.orEmpty()
                    val poster = info.poster.orEmpty()
                    MovieDetailActivity.start(context, imdbId, poster, lang ?: "")
                }
            } else {
                videoInfo?.imdb_info?.parent_imdb_info?.let { parent ->
                    val imdbId = parent.imdb_id.orEmpty()
                    val poster = parent.poster.orEmpty()
                    TvDetailActivity.start(context, imdbId, poster, lang ?: "")
                }
            }
        }
        // flNoLink is only made visible by initInfo when there is no imdb_info, so this dialog is
        // the path for linking an IMDb entry.
        binding.flNoLink.setOnClickListener {
            filePreviewModel?.let {
                ImdbBindFragment.newInstance(
                    it,
                    videoInfo?.imdb_info?.imdb_id ?: imdbId,
                    fromUid,
                    shareFid
                ).show(childFragmentManager, "ImdbBindFragment")
            }
        }


    }

    override fun initView() {
        initViewLayout()
    }

    /**
     * Re-runs the same layout logic so the pane arrangement follows the new orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        initViewLayout()
    }



    private fun getReviewNum(fid: String?, uid: String?) {
    }

    /**
     * Uses getUsefulFid, or "" without a model, and sends "" for a missing share fid or from uid;
     * the VideoInfo result is stored before initInfo renders it.
     */
    private fun loadVideoInfo() {
        execute {
            val fid = filePreviewModel?.getUsefulFid().orEmpty()
            val deviceLang = MyApplication.getDeviceLang()
            val infoApi =
                Api.getImdbInfoByFile(fid, deviceLang, shareFid.orEmpty(), fromUid.orEmpty())
            val imdbG = doRequest<VideoInfo>(infoApi)
            videoInfo = imdbG
            initInfo(imdbG)
        }
    }


    /**
     * Only ever makes ivPlay visible. A video with no progress, zero seconds and not over,
     * complete per isVideoComplete, or with runtime 0 shows it. Any other case leaves ivPlay's
     * current visibility as it is.
     */
    private fun initProgress() {
        filePreviewModel?.let {
            if (it.video_progress == null) {
                binding.ivPlay.visible()
            } else {
                if (it.video_progress!!.seconds == 0 && it.video_progress!!.over != 1) {
                    binding.ivPlay.visible()
                } else {
                    if (CommonUtils.isVideoComplete(
                            it.video_progress!!.seconds,
                            it.video_progress!!.runtime,
                            it.video_progress!!.over
                        )
                    ) {
                        binding.ivPlay.visible()
                    } else if (it.video_progress!!.runtime == 0) {
                        binding.ivPlay.visible()
                    }
                }
            }
        }
    }


    internal fun initInfo(videoInfo: VideoInfo?) {
        // With imdb_info the IMDb block is shown and the bind prompt hidden; the run branch at the
        // end handles the opposite case.
        videoInfo?.imdb_info?.let { info ->
            binding.llImdbInfo.visible()
            binding.flNoLink.gone()

            if (info.runtime != 0) {
                binding.tvDuration.visible()
                // runtime is multiplied by 1000L as a Long, so 2700 becomes 2,700,000 ms before
                // stringForTime formats it.
                binding.tvDuration.text = TimeUtils.stringForTime(info.runtime * 1000L)
            } else {
                binding.tvDuration.gone()
            }
            if (!info.quality.isNullOrBlank()) {
                binding.tvQuality.text = info.quality
                binding.tvQuality.visible()
            } else {
                // When the IMDb data has no quality, the label falls back to the file's own
                // quality and stays hidden if that is blank too.
                binding.tvQuality.gone()
                if (!filePreviewModel?.quality.isNullOrBlank()) {
                    binding.tvQuality.visible()
                    binding.tvQuality.text = filePreviewModel?.quality
                }
            }
            // Stored here so the IMDb link and bind dialog can use it after a later reload.
            imdbId = info.imdb_id

            GlideUtils.load(
                context, info.poster, binding.ivPoster, R.color.action_bg_color
            )
            if (info.type == 1) {
                binding.tvTvFileName.text = info.title.toString()
            } else {
                // Episodes are labelled "S", formatted season, " E", formatted episode, then the
                // title.
                binding.tvTvFileName.text =
                    "S" + info.season.format2() + " E" + info.episode.format2() + " " + info.title
            }
            binding.tvTvFileName.requestLayout()


            binding.tvDesc.text = info.description
            // A rating of exactly 0f is shown as "-.-" instead of "0.0".
            if (info.rating == 0f) {
                binding.tvImdbStar.text = "-.-"
            } else {
                binding.tvImdbStar.text = info.rating.toString()
            }


            // The label appears only with two or more languages. It prefers a case-insensitive
            // match of lang, then the first code starting with "en", then the first entry; for
            // example, lang "fr" with [en-US, de] picks en-US.
            if (info.lang_list?.isNotEmpty() == true && info.lang_list?.size != 1) {
                binding.tvLang.visible()
                val langIndex = info.lang_list.indexOfFirst {
                    it.lang?.equals(lang, true) == true
                }
                val targetLang = if (langIndex != -1) {
                    info.lang_list[langIndex]
                } else {
                    info.lang_list.find { it.lang?.startsWith("en") == true }
                        ?: info.lang_list.first()
                }

                binding.tvLang.text = targetLang.lang
            } else {
                binding.tvLang.gone()
            }

            if (info.parent_imdb_info != null) {
                binding.clImdbInfo.visible()
                // type 1 is a movie; an episode carries its show in parent_imdb_info
                val parentTvModel = info.parent_imdb_info
                GlideUtils.load(
                    context,
                    parentTvModel.poster,
                    binding.ivTvPoster,
                    R.mipmap.ic_tv_holder
                )
                binding.tvTvName.text =
                    parentTvModel.title
                // Joins runtime with "min", year (skipped when blank or "0"), content rating and
                // cats, each followed by two spaces, so runtime 45 and content rating "PG" give
                // "45min  PG  " with trailing spaces kept.
                val stringBuilder = StringBuilder()
                if (parentTvModel.runtime != 0) {
                    stringBuilder.append(parentTvModel.runtime.toString() + "min")
                    stringBuilder.append("  ")
                }
                if (!parentTvModel.year.isNullOrBlank() && parentTvModel.year != "0") {
                    stringBuilder.append(parentTvModel.year)
                    stringBuilder.append("  ")
                }
                if (!parentTvModel.content_rating.isNullOrBlank()) {
                    stringBuilder.append(parentTvModel.content_rating)
                    stringBuilder.append("  ")
                }
                if (!parentTvModel.cats.isNullOrBlank()) {
                    stringBuilder.append(parentTvModel.cats)
                    stringBuilder.append("  ")
                }
                binding.tvType.text = stringBuilder.toString()
                parentTvModel.rating.let {
                    if (it == 0f) {
                        binding.tvTvImdbStar.text = "-.-"
                    } else {
                        binding.tvTvImdbStar.text = it.toString()
                    }
                }

            } else {
                // With no parent, a type 1 item fills the card with its own poster, title, meta
                // line and rating; any other type hides the card.
                if (info.type == 1) {
                    GlideUtils.load(
                        context,
                        info.poster,
                        binding.ivTvPoster,
                        R.mipmap.ic_tv_holder
                    )
                    binding.tvTvName.text =
                        info.title
                    val stringBuilder = StringBuilder()
                    if (info.runtime != 0) {
                        stringBuilder.append(info.runtime.toString() + "min")
                        stringBuilder.append("  ")
                    }

                    if (!info.year.isNullOrBlank() && info.year != "0") {
                        stringBuilder.append(info.year)
                        stringBuilder.append("  ")
                    }

                    if (!info.content_rating.isNullOrBlank()) {
                        stringBuilder.append(info.content_rating)
                        stringBuilder.append("  ")
                    }

                    if (!info.cats.isNullOrBlank()) {
                        stringBuilder.append(info.cats)
                        stringBuilder.append("  ")
                    }

                    binding.tvType.text = stringBuilder.toString()
                    if (info.rating == 0f) {
                        binding.tvTvImdbStar.text = "-.-"
                    } else {
                        binding.tvTvImdbStar.text = info.rating.toString()
                    }
                } else {
                    binding.clImdbInfo.gone()
                }
            }


        } ?: kotlin.run {
            // Fallback when there is no IMDb data: shows the bind prompt and uses the file's
            // thumb_big, or thumb when thumb_big is null, as the poster.
            binding.flNoLink.visible()
            binding.llImdbInfo.gone()
            GlideUtils.load(
                context, filePreviewModel?.thumb_big ?: filePreviewModel?.thumb,
                binding.ivPoster, R.color.action_bg_color
            )
        }
    }

    internal fun initViewLayout() {
        // Landscape puts flTop and llBottom side by side, each with width 0 and weight 1, so they
        // split the width equally.
        if (CommonUtils.isScreenLandscape(requireContext())) {
            binding.llRoot.orientation = LinearLayout.HORIZONTAL

            binding.flTop.layoutParams = LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.MATCH_PARENT
            ).apply {
                weight = 1f
            }

            binding.llBottom.layoutParams = LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.MATCH_PARENT
            ).apply {
                weight = 1f
            }

            // With an embedded player, a visible player in simple mode is switched out of it;
            // otherwise clTop is reset to full width and wrapped height.
            if (videoPlayerFragment != null) {
                if (binding.flPlayer.visibility == View.VISIBLE && videoPlayerFragment!!.isSimpleMode()) {
                    videoPlayerFragment!!.exitSimpleMode()
                } else {
                    binding.clTop
                        .updateLayoutParams<ViewGroup.LayoutParams> {
                            width = ViewGroup.LayoutParams.MATCH_PARENT
                            height = ViewGroup.LayoutParams.WRAP_CONTENT
                        }
                }
            }
        } else {
            binding.llRoot.orientation = LinearLayout.VERTICAL
            // In portrait with a visible player, the top pane and clTop fill the screen and
            // llBottom wraps its content below.
            if (binding.flPlayer.visibility == View.VISIBLE) {
                binding.flTop.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                binding.clTop
                    .updateLayoutParams<ViewGroup.LayoutParams> {
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                        height = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                binding.llBottom.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            } else {
                // Without a player both panes wrap their content and are given the same
                // LayoutParams instance.
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                binding.flTop.layoutParams = params
                binding.llBottom.layoutParams = params
            }

        }

    }
}
