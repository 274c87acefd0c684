/*
 * Shows a TV series detail screen. The top area holds the poster, rating, description, language
 * and season picker, an optional card for the current or last played file, and a strip of actors.
 * Below it is a paged list of episodes, each showing the files bound to it. Input arrives either
 * as a loaded VideoInfo argument or as a bare IMDb id whose details the view model fetches. Both
 * paths end in initInfo filling the header and getEpisodes loading the chosen season. Results and
 * app-wide events come back through LiveData observed in observeData, which refreshes episodes,
 * play progress, collect state and review counts.
 */
package com.soltetec.diskpanda.view.fragment.detail

import com.soltetec.diskpanda.model.toVideoLangs
import com.soltetec.diskpanda.livedata.observeInFragment
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drake.net.RequestParamHelpers
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSelectListener
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseAdapter
import com.soltetec.diskpanda.base.BaseBindingFragment
import com.soltetec.diskpanda.databinding.FragmentImdbBindTvBinding
import com.soltetec.diskpanda.databinding.TvImdbTopLayoutBinding
import com.soltetec.diskpanda.livedata.BindImdbLiveData
import com.soltetec.diskpanda.livedata.MarkWatchLiveData
import com.soltetec.diskpanda.livedata.MediaCommentLiveData
import com.soltetec.diskpanda.livedata.RefreshCollectLiveData
import com.soltetec.diskpanda.livedata.ReviewSuccessLiveData
import com.soltetec.diskpanda.livedata.UnBindImdbLiveData
import com.soltetec.diskpanda.livedata.VideoProgressLiveData
import com.soltetec.diskpanda.model.Actor
import com.soltetec.diskpanda.model.BindEpisode
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.core.model.IMDBInfo
import com.soltetec.diskpanda.model.SaveVideoProgress
import com.soltetec.diskpanda.model.VideoInfo
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.VideoPlayUtils
import com.soltetec.diskpanda.utils.argOrDefault
import com.soltetec.diskpanda.utils.argOrNull
import com.soltetec.diskpanda.utils.helper.SeasonSelectHelper
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.textColor
import com.soltetec.diskpanda.utils.colorInt
import com.soltetec.diskpanda.utils.format2
import com.soltetec.diskpanda.utils.itemClick
import com.soltetec.diskpanda.utils.linear
import com.soltetec.diskpanda.utils.linearDecoration
import com.soltetec.diskpanda.utils.setup
import com.soltetec.diskpanda.view.activity.file.FileDetailActivity
import com.soltetec.diskpanda.view.activity.comment.MediaCommentActivity
import com.soltetec.diskpanda.view.dialog.ActorDetailFragment
import com.soltetec.diskpanda.view.dialog.ActorFragment
import com.soltetec.diskpanda.view.dialog.BottomListDialog
import com.soltetec.diskpanda.view.dialog.ChooseVideoLanguageDialog
import com.soltetec.diskpanda.view.dialog.share.ShareDialogFragment
import com.soltetec.diskpanda.view.fragment.FileSelectFragment
import com.soltetec.diskpanda.view.widget.UserAvatarView
import com.soltetec.diskpanda.viewmodel.BindVideoViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The header binding and the episode adapter are assigned only inside initData. initView,
 * initListener and every observer touch them, so they depend on initData having run first.
 */
class ImdbBindTvFragment : BaseBindingFragment(R.layout.fragment_imdb_bind_tv) {
    /**
     * Binding of the fragment's own layout. It supplies only the outer RecyclerView, which hosts
     * the episode rows and the header.
     */
    private val bindingRoot: FragmentImdbBindTvBinding by viewBinding()
    internal val viewModel: BindVideoViewModel by viewModels()
    /**
     * The file this screen was opened for. It feeds the current-file card, playback from that
     * card, file details and the review count query.
     */
    internal var filePreviewModel: FilePreviewModel? by argOrNull()
    internal var shareFid: String? by argOrNull()
    internal var fromUid: String? by argOrNull()
    /**
     * Passed unchanged to FileDetailActivity when the header info icon is tapped.
     */
    private var parentReadOnly: Int by argOrDefault(0)
    /**
     * A value of 1 marks the screen as opened from a share. It is one of the conditions that
     * decide whether the review count is always requested in initData.
     */
    private var isShare: Int by argOrDefault(0)
    internal var videoInfo: VideoInfo? by argOrNull()
    /**
     * Set only by the id-only factory. While videoInfo is null it is the id used for detail,
     * added-state, comment and menu requests.
     */
    private var imdbId: String? by argOrNull()
    internal var lang: String? by argOrNull()
    /**
     * Episode list adapter, assigned inside the setup block in initData. It also carries the
     * header view and the load-more module.
     */
    internal lateinit var adapter: BaseAdapter<BindEpisode>
    /**
     * Header layout inflated in initData. It holds the poster, info, season picker, actor strip
     * and current-file card.
     */
    internal lateinit var binding: TvImdbTopLayoutBinding
    /**
     * Setting this to true stashes the adapter's current rows in currEpisodeList and empties the
     * list. Setting it to false puts the stashed list back into the adapter, so the two states
     * must alternate for the rows to come back.
     */
    private var hideEpisode = false
        set(value) {
            field = value
            if (value) {
                currEpisodeList.clear()
                currEpisodeList.addAll(adapter.data)
                adapter.setList(mutableListOf())
            } else {
                adapter.setList(currEpisodeList)
            }
        }
    /**
     * Page of the most recent episode request. Load-more increments it before asking, and a season
     * change resets it to 1.
     */
    private var currPage: Int = 1
    /**
     * Season currently shown, starting at 1. It is set from a stored pick, the file's season or a
     * picker choice, and is passed to every episode request.
     */
    internal var currSeason: Int = 1
    /**
     * Holding list for rows hidden by hideEpisode. It is filled only when hideEpisode becomes
     * true.
     */
    private var currEpisodeList: MutableList<BindEpisode> = mutableListOf()

    companion object {
        // Factory used when the series info is already loaded. initData then skips the detail
        // fetch and draws the header straight from videoInfo.
        fun newInstance(
            filePreviewModel: FilePreviewModel?, videoInfo: VideoInfo, shareFid: String?,
            fromUid: String?, parentReadOnly: Int, isShare: Int, lang: String? = null
        ): ImdbBindTvFragment {
            val fragment = ImdbBindTvFragment()
            fragment.filePreviewModel = filePreviewModel
            fragment.videoInfo = videoInfo
            fragment.shareFid = shareFid
            fragment.fromUid = fromUid
            fragment.parentReadOnly = parentReadOnly
            fragment.isShare = isShare
            fragment.lang = lang
            return fragment
        }

        // Factory for opening by IMDb id alone. videoInfo stays null, so initData fetches the
        // details and the videoInfo observer finishes the setup.
        fun newInstance(imdbId: String?): ImdbBindTvFragment {
            val fragment = ImdbBindTvFragment()
            fragment.imdbId = imdbId
            return fragment
        }
    }

    /**
     * Fills the current-file card from a file and picks currSeason. A season or episode of 0
     * counts as unknown: then the stored season pick for the series id is used, falling back to
     * season 1. When both are known, the card shows an S/E label, and the stored pick still wins
     * over the file's own season. Because currSeason is set here, callers must run this before
     * requesting episodes.
     */
    private fun initCurrFileInfo(filePreviewModel: FilePreviewModel) {
        if (filePreviewModel.season == 0 || filePreviewModel.episode == 0) {
            val select = SeasonSelectHelper.getInstance().getByImdbId(this.videoInfo?.imdb_info?.imdb_id ?: "")
            if (select != null) {
                currSeason = select.season
            } else {
                currSeason = 1
            }
        } else {
            binding.tvLastSeasonEpisode.text =
                "S${filePreviewModel.season.format2()} E${filePreviewModel.episode.format2()}"
            val select = SeasonSelectHelper.getInstance().getByImdbId(this.videoInfo?.imdb_info?.imdb_id ?: "")
            if (select != null) {
                currSeason = select.season
            } else {
                currSeason = filePreviewModel.season
            }
        }
        binding.clBind.gone()
        binding.clCurrFile.visible()
        binding.tvFileName.text = filePreviewModel.file_name
        // add_time is multiplied by 1000 before formatting, so it is treated as seconds and
        // converted to milliseconds.
        binding.tvFileInfo.text =
            "${FileUtils.byte2FitMemorySize(filePreviewModel.file_size)} · ${
                TimeUtils.formatTime4(
                    filePreviewModel.add_time * 1000
                )
            }"
        // A runtime of 0 means no duration is known, so the whole progress row is hidden in the
        // else branch.
        if (filePreviewModel.runtime != 0L) {
            binding.llProgress.visible()
            val progress = binding.ivProgress
            val tvProgress = binding.tvProgress
            val duration = binding.tvDuration
            val videoQuality = binding.tvVideoQuality
            val tvPlayTime = binding.tvPlayTime
            duration.text =
                TimeUtils.stringForTime(filePreviewModel.runtime * 1000)
            duration.visible()
            duration.textColor(context, R.color.action_text_color)
            duration.setBackgroundResource(R.drawable.file_action_bg)
            videoQuality.textColor(context, R.color.action_text_color)
            videoQuality.setBackgroundResource(R.drawable.file_action_bg)
            if (filePreviewModel.quality.isNullOrBlank()) {
                videoQuality.gone()
            } else {
                videoQuality.text = filePreviewModel.quality
                videoQuality.visible()
            }
            // The branches below pick one of four states: never played, nothing watched, complete,
            // or partly watched. Each state returns or falls through with its own set of visible
            // views.
            val model = filePreviewModel.video_progress
            // With no progress record the label reads "Play" and the status icon is hidden. The
            // method ends here.
            if (model == null) {
                progress.setImageResource(R.mipmap.ic_blue_play_continue)
                progress.gone()
                binding.tvLastProgress.text = "Play"
                return
            }
            binding.tvLastProgress.text = TimeUtils.stringForTime(model.seconds * 1000L)
            // Zero seconds that are not marked as watched count as not started. The icon and
            // last-play time stay hidden, and the label shows the zero position.
            if (model.seconds == 0 && model.over != 1) {
                progress.setImageResource(R.mipmap.ic_blue_play_continue)
                progress.gone()
                tvPlayTime.gone()
                return
            }
            // CommonUtils decides completion from seconds, runtime and the over flag. A completed
            // file shows the grey complete icon and its last play time, with no percentage.
            if (CommonUtils.isVideoComplete(model.seconds, model.runtime, model.over)) {
                progress.visible()
                tvProgress.gone()
                progress.setImageResource(R.mipmap.ic_video_gray_complete)
                tvPlayTime.text = RequestParamHelpers.formatLastPlayTime(filePreviewModel, 1000L, TimeUtils, context)
                tvPlayTime.visible()
            } else {
                progress.visible()
                // Without a runtime in the progress record no percentage can be shown, only the
                // continue icon.
                if (model.runtime == 0) {
                    progress.setImageResource(R.mipmap.ic_blue_play_continue)
                    tvPlayTime.gone()
                    tvProgress.gone()
                } else {
                    val playItem = RequestParamHelpers.watchedPercent(filePreviewModel, TimeUtils, model.seconds)
                    // When the helper yields "0" for a started file, the label is forced to 1%, so
                    // progress that has begun never reads 0%.
                    if (playItem != "0") {
                        tvProgress.visible()
                        tvProgress.text = "$playItem%"
                        progress.setImageResource(R.mipmap.ic_status_pause)
                        tvPlayTime.text = RequestParamHelpers.formatLastPlayTime(filePreviewModel, 1000L, TimeUtils, context)
                        tvPlayTime.visible()
                    } else {
                        tvProgress.visible()
                        tvProgress.text = "1%"
                        progress.setImageResource(R.mipmap.ic_status_pause)
                        tvPlayTime.text = RequestParamHelpers.formatLastPlayTime(filePreviewModel, 1000L, TimeUtils, context)
                        tvPlayTime.visible()
                    }
                }
            }
        } else {
            binding.llProgress.gone()
        }
    }

    /**
     * Sets up the screen in a fixed order. First the default language, then the episode adapter
     * with load-more, then the header, which must exist before initInfo and getEpisodes use it.
     * After that come the data requests for whichever input path applies, and finally the
     * observers.
     */
    override fun initData() {
        viewModel.init(this, 2)
        // A missing or blank language argument falls back to the device language. Every detail and
        // episode request uses this value.
        if (lang.isNullOrBlank()) {
            lang = MyApplication.getDeviceLang()
        }
        bindingRoot.recyclerView.linear().setup<BindEpisode>(R.layout.adapter_tv_episode) {
            this@ImdbBindTvFragment.adapter = this
            // Each episode row shows its number and title, description and release date. If it has
            // bound files, it shows a nested file list; otherwise it shows the episode poster.
            onBind { holder, item ->
                val constraint = holder.getView<ConstraintLayout>(R.id.constraint)
                holder.setText(R.id.tvName, "${item.episode}." + item.title)
                holder.setText(R.id.tvDesc, item.description)
                holder.setText(R.id.tvTime, item.release_date)
                val rvFile = holder.getView<RecyclerView>(R.id.recyclerView)
                val clBind = holder.getView<ConstraintLayout>(R.id.clBind)
                // A new FileAdapter is built on every bind. Its rows share the episode's rating
                // and poster.
                if (!item.file_list.isNullOrEmpty()) {
                    clBind.gone()
                    rvFile.visible()
                    rvFile.layoutManager = LinearLayoutManager(this@ImdbBindTvFragment.context)
                    // Nested scrolling is turned off so the inner file list does not scroll on its
                    // own and the outer episode list handles scrolling.
                    rvFile.isNestedScrollingEnabled = false
                    val fileAdapter = FileAdapter(item.file_list ?: ArrayList(), item.rating, item.poster ?: "")
                    fileAdapter.addChildClickViewIds(R.id.ivInfo)
                    // The info icon opens file details using the file's own share id, owner and
                    // read-only flag. A plain tap plays the file using the fragment's share id and
                    // owner, tagged with the episode's IMDb id.
                    fileAdapter.setOnItemChildClickListener { _, _, position ->
                        val file = fileAdapter.getItem(position)
                        FileDetailActivity.start(
                            this@ImdbBindTvFragment.context,
                            file,
                            file.share_fid,
                            file.from_uid,
                            file.read_only
                        )
                    }
                    fileAdapter.setOnItemClickListener { _, _, position ->
                        val file = fileAdapter.getItem(position)
                        VideoPlayUtils.playVideo(
                            this@ImdbBindTvFragment.context,
                            this@ImdbBindTvFragment,
                            this@ImdbBindTvFragment,
                            childFragmentManager,
                            file,
                            shareFid,
                            fromUid,
                            false,
                            item.imdb_id,
                        )
                    }
                    rvFile.adapter = fileAdapter
                } else {
                    rvFile.gone()
                    GlideUtils.load(
                        this@ImdbBindTvFragment.context,
                        item.poster,
                        holder.getView<ImageView>(R.id.ivFileThumb)
                    )
                }
            }
        }
        // Load-more asks for the next page of the current season. The series id prefers the parent
        // series from the loaded info over the info's own id. Results arrive through the
        // moreEpisodeList observer.
        adapter.loadMoreModule.setOnLoadMoreListener {
            currPage++
            viewModel.getEpisodesByPage(
                currPage,
                videoInfo?.imdb_info?.parent_imdb_info?.imdb_id ?: videoInfo?.imdb_info?.imdb_id,
                currSeason,
                shareFid,
                fromUid,
                adapter,
                lang,
            )
        }
        // The header is inflated against the RecyclerView without attaching it and then added as
        // the adapter's header view, so it scrolls with the episodes.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.tv_imdb_top_layout, bindingRoot.recyclerView, false)
        this.adapter.addHeaderView(binding.root)
        adapter.addChildClickViewIds(R.id.ivBind)
        // The bind icon on an episode row opens a file picker. Its listeners receive this
        // fragment, the episode and its position, so the chosen file is bound to that episode.
        adapter.setOnItemChildClickListener { _, _, position ->
            val item = adapter.getItem(position)
            val front = FileSelectFragment.newInstance(title = "Bind Video")
            front.setFileSelectListener(ImdbBindTvEpisodeFileSelectListener(this, item, position))
            front.setFilterListener(ImdbBindTvEpisodeFileFilterListener())
            front.show(childFragmentManager, "FileSelectFragment")
        }
        // With no info passed in, only the details and added state are requested here. The
        // videoInfo observer later draws the header and loads episodes.
        if (videoInfo == null) {
            viewModel.getImdbDetail(imdbId, lang)
            viewModel.checkAdded(imdbId)
        } else {
            viewModel.checkAdded(getImdbId(videoInfo!!.imdb_info))
            // initInfo runs before getEpisodes because it sets currSeason, which the request
            // needs.
            initInfo(videoInfo)
            viewModel.getEpisodes(
                getImdbId(videoInfo!!.imdb_info), currSeason, shareFid, fromUid, binding, lang,
            )
            viewModel.getActor(getImdbId(videoInfo!!.imdb_info))
            // For a file that is not shared (no share id, or "0", and isShare not 1), the review
            // count is requested only when fid_org is present and not "0". For a shared file it is
            // always requested.
            if ((shareFid.isNullOrBlank() || shareFid == "0") && isShare != 1) {
                if (filePreviewModel?.fid_org.isNullOrBlank() || filePreviewModel?.fid_org == "0") {
                } else {
                    val realFid = CommonUtils.getRealFid(filePreviewModel?.fid, filePreviewModel?.fid_org)
                    val realUid = CommonUtils.getRealUid(filePreviewModel?.uid, filePreviewModel?.from_uid)
                    viewModel.getReviewNum(realFid, realUid)
                }
            } else {
                val realFid = CommonUtils.getRealFid(filePreviewModel?.fid, filePreviewModel?.fid_org)
                val realUid = CommonUtils.getRealUid(filePreviewModel?.uid, filePreviewModel?.from_uid)
                viewModel.getReviewNum(realFid, realUid)
            }
        }
        observeData()
    }

    /**
     * Registers every observer. App-wide event LiveData come first, each filtered to this screen's
     * file or series. The view model's results follow, covering episodes, paged episodes, details
     * and actors.
     */
    private fun observeData() {
        MediaCommentLiveData.get().observeInFragment(this) {
            // Ignores comment events for other titles. Before videoInfo is loaded, only imdbId
            // is matched.
            if (it != imdbId && it != getImdbId(videoInfo?.imdb_info)) return@observeInFragment
            // Reloading the details re-posts videoInfo, which in turn re-runs initInfo and the
            // episode request through that observer.
            if (videoInfo == null) {
                viewModel.getImdbDetail(imdbId, lang)
            } else {
                viewModel.getImdbDetail(getImdbId(videoInfo!!.imdb_info), lang)
            }
        }
        // 监听视频收藏
        RefreshCollectLiveData.get().observeInFragment(this) {
            // The collect flag is flipped locally: 1 becomes 0, anything else becomes 1. With no
            // file, the safe calls leave nothing to change.
            if (filePreviewModel != null && filePreviewModel?.is_collect == 1)
                filePreviewModel?.is_collect = 0
            else
                filePreviewModel?.is_collect = 1
        }
        MarkWatchLiveData.get().observeInFragment(this) {
            // The event carries a list of file ids and an over flag. Only the first id is compared
            // against this screen's file.
            val fid = it.first.firstOrNull()
            if (filePreviewModel?.fid == fid) {
                val progress = filePreviewModel?.video_progress
                progress?.over = it.second
            }
        }
        // 监听进度保存
        VideoProgressLiveData.get().observeInFragment(this) { progress: SaveVideoProgress ->
            lifecycleScope.launch(Dispatchers.IO) {
                if (filePreviewModel?.fid == progress.fid) {
                    filePreviewModel?.video_progress?.seconds = progress.progress
                }
            }
            if (filePreviewModel != null) {
                viewModel.getImdbInfo(filePreviewModel, shareFid, fromUid)
            }
        }
        // After a bind, the current season's episodes are reloaded. This, like the other episode
        // reloads below, dereferences videoInfo with !!, so it expects the details to be loaded.
        BindImdbLiveData.get().observeInFragment(this) {
            viewModel.getEpisodes(
                getImdbId(videoInfo!!.imdb_info),
                currSeason,
                shareFid,
                fromUid,
                binding,
                lang,
            )
        }
        UnBindImdbLiveData.get().observeInFragment(this) {
            // If the unbound file is the one this screen was opened for, the hosting activity is
            // closed. Any other unbind just refreshes the episode list.
            if (filePreviewModel?.fid == it.first) {
                activity?.finish()
            } else {
                viewModel.getEpisodes(
                    getImdbId(videoInfo!!.imdb_info),
                    currSeason,
                    shareFid,
                    fromUid,
                    binding,
                    lang,
                )
            }
        }
        ReviewSuccessLiveData.get().observeInFragment(this) {
            // A successful review refreshes the count for the same fid and uid pair used in
            // initData.
            val realFid = CommonUtils.getRealFid(filePreviewModel?.fid, filePreviewModel?.fid_org)
            val realUid = CommonUtils.getRealUid(filePreviewModel?.uid, filePreviewModel?.from_uid)
            viewModel.getReviewNum(realFid, realUid)
        }
        viewModel.reviewNum.observe(this) {
        }
        // A successful bind reported by the view model reloads the current season, just like the
        // app-wide bind event.
        viewModel.bindImdbSuccess.observe(this) {
            viewModel.getEpisodes(
                getImdbId(videoInfo!!.imdb_info),
                currSeason,
                shareFid,
                fromUid,
                binding,
                lang,
            )
        }
        // The list is appended before it is checked, and it must not be null. An empty page ends
        // loading; when that empty page was page 2, currPage is also reset to 1 and true is passed
        // to loadMoreEnd. A non-empty page marks loading complete, so the next scroll to the end
        // can ask again.
        viewModel.moreEpisodeList.observe(this) {
            adapter.addData(it!!)
            if (it.size == 0) {
                if (currPage == 2) {
                    currPage = 1
                    adapter.loadMoreModule.loadMoreEnd(true)
                } else {
                    adapter.loadMoreModule.loadMoreEnd(false)
                }
            } else {
                adapter.loadMoreModule.loadMoreComplete()
            }
        }
        // A full season load replaces all rows and re-enables load-more. With a single season, the
        // picker arrow is hidden and the picker disabled. The label shows the current season over
        // the highest listed season, for example "Season 2/5" for a season_list of 1 to 5 with
        // season 2 chosen.
        viewModel.episodeList.observe(this) {
            adapter.setList(it)
            adapter.loadMoreModule.isEnableLoadMore = true
            binding.flSeason.visible()
            if (videoInfo?.imdb_info?.season_list?.size == 1) {
                binding.ivDownArrow.gone()
                binding.llSeason.isEnabled = false
            }
            binding.tvSeason.text =
                "Season ${currSeason}/${videoInfo?.imdb_info?.season_list?.maxOrNull()}"
        }
        viewModel.videoInfo.observe(this) {
            this.videoInfo = it
            initInfo(it)
            viewModel.getEpisodes(
                getImdbId(videoInfo!!.imdb_info),
                currSeason,
                shareFid,
                fromUid,
                binding,
                lang,
            )
        }
        viewModel.actorList.observe(this) {
            // With no actors the strip is hidden and no adapter is set up.
            if (it.isEmpty()) {
                binding.rvActor.gone()
                return@observe
            }
            binding.rvActor.visible()
            // 刚好 10 个演员时追加一个“更多”占位项
            if (it.size == 10) {
                // The placeholder Actor has no actor_id. The bind code below checks for that to
                // show the "more" icon, and the click code checks it to open the full cast instead
                // of one actor. The list is changed in place, so the view model must post a
                // mutable list.
                it.add(Actor())
            }
            binding.rvActor.linear(RecyclerView.HORIZONTAL).linearDecoration(16, false, 0)
                .setup<Actor>(R.layout.actor_item, it) {
                    onBind { holder, item ->
                        holder.setText(R.id.tvName, item.name)
                        holder.setText(R.id.tvRole, item.role)
                        val avatarView = holder.getView<UserAvatarView>(R.id.avatarView)
                        if (!item.actor_id.isNullOrBlank())
                            avatarView.setAvatar(
                                item.avatar,
                                item.name
                            )
                        else
                            avatarView.setAvatar(
                                this@ImdbBindTvFragment.context?.let { it1 ->
                                    ContextCompat.getDrawable(it1, R.mipmap.ic_more_actor)
                                },
                                ""
                            )
                    }
                    itemClick { item, _ ->
                        if (item.actor_id.isNullOrBlank()) {
                            val fragment = ActorFragment.newInstance(getImdbId(videoInfo?.imdb_info))
                            fragment.show(childFragmentManager, "ActorFragment")
                        } else {
                            val fragment =
                                ActorDetailFragment.newInstance(item.actor_id, item.imdb_id ?: "")
                            fragment.show(childFragmentManager, "ActorDetailFragment")
                        }
                    }
                }
        }
    }

    // 优先使用父剧集的 IMDb id
    internal fun getImdbId(): String = imdbId ?: ""

    /**
     * Picks the series-level id in this order: the id inside parent_imdb_info, then
     * parent_imdb_id, then the info's own imdb_id, else an empty string. Blank values are skipped.
     * For example, an episode with an empty parent_imdb_info id but parent_imdb_id "p1" yields
     * "p1". Null info yields "".
     */
    internal fun getImdbId(imdbInfo: IMDBInfo?): String {
        return if (imdbInfo?.parent_imdb_info?.imdb_id.isNullOrBlank()) {
            if (imdbInfo?.parent_imdb_id.isNullOrBlank()) {
                imdbInfo?.imdb_id ?: ""
            } else {
                imdbInfo?.parent_imdb_id ?: ""
            }
        } else {
            imdbInfo?.parent_imdb_info?.imdb_id ?: ""
        }
    }

    /**
     * Fills the header from the loaded info. The current-file card uses last_play_file when
     * present, otherwise the passed file. Series-level fields (poster, blur, rating, title,
     * description, info line, language) come from parent_imdb_info when it exists, else from
     * imdb_info itself. The small current rating and poster always come from imdb_info.
     */
    private fun initInfo(videoInfo: VideoInfo?) {
        // The extra IMDb block and actor strip are made visible only on screens taller than 950
        // dp. Nothing here hides them on shorter screens.
        if (CommonUtils.getScreenHeightDP() > 950) {
            binding.llImdbTo.visible()
            binding.rvActor.visible()
        }
        if (videoInfo?.last_play_file != null) {
            binding.clCurrFile.visible()
            binding.llLastPlayed.visible()
            initCurrFileInfo(videoInfo.last_play_file)
        } else {
            // With neither a last-played file nor a passed file, the card is hidden. currSeason
            // still has to be chosen, so it takes the stored pick or 1.
            if (filePreviewModel != null) {
                binding.llLastPlayed.gone()
                binding.clCurrFile.visible()
                initCurrFileInfo(filePreviewModel!!)
            } else {
                binding.llLastPlayed.gone()
                binding.clCurrFile.gone()
                val select = SeasonSelectHelper.getInstance().getByImdbId(videoInfo?.imdb_info?.imdb_id ?: "")
                if (select != null) {
                    currSeason = select.season
                } else {
                    currSeason = 1
                }
            }
            // The file thumbnail is loaded only on this path, that is, when there is no
            // last-played file. It prefers the parent series poster.
            if (videoInfo?.imdb_info?.parent_imdb_info != null) {
                GlideUtils.load(
                    context,
                    videoInfo?.imdb_info?.parent_imdb_info?.poster,
                    binding.ivFileThumb
                )
            } else {
                GlideUtils.load(
                    context,
                    videoInfo?.imdb_info?.poster,
                    binding.ivFileThumb
                )
            }
        }
        if (videoInfo?.imdb_info?.parent_imdb_info != null) {
            // A comment count of 0 hides the badge. This badge is updated only when parent info
            // exists.
            if (videoInfo?.imdb_info?.parent_imdb_info?.comment_count == 0) {
                binding.tvCommentNum.gone()
            } else {
                binding.tvCommentNum.visible()
                binding.tvCommentNum.text = videoInfo?.imdb_info?.parent_imdb_info?.comment_count.toString()
            }
            GlideUtils.load(
                context,
                videoInfo?.imdb_info?.parent_imdb_info?.poster,
                binding.ivPoster,
                R.mipmap.ic_tv_holder
            )
            GlideUtils.loadWithBlur(
                context,
                videoInfo?.imdb_info?.parent_imdb_info?.poster,
                binding.ivBlur
            )
            // A rating of exactly 0 is shown as "-.-" instead of a number.
            if (videoInfo.imdb_info?.parent_imdb_info?.rating == 0.0f) {
                binding.tvImdbStar.text = "-.-"
            } else {
                binding.tvImdbStar.text = videoInfo.imdb_info?.parent_imdb_info?.rating.toString()
            }
            binding.tvName.text = videoInfo.imdb_info?.parent_imdb_info?.title
            binding.tvName.requestLayout()
            binding.tvDesc.text = videoInfo.imdb_info?.parent_imdb_info?.description
            // Builds the info line from the parts present, each followed by two spaces. A runtime
            // of 0, a blank year or "0", and blank content rating or categories are skipped. For
            // example, runtime 45, year "2019" and content rating "TV-14" with no categories give
            // "45min  2019  TV-14  ".
            val sb = StringBuilder()
            if (videoInfo.imdb_info?.parent_imdb_info?.runtime != 0) {
                sb.append("${videoInfo.imdb_info?.parent_imdb_info?.runtime.toString()}min")
                sb.append("  ")
            }
            if (videoInfo.imdb_info?.parent_imdb_info?.year.isNullOrBlank() || videoInfo.imdb_info?.parent_imdb_info?.year == "0") {
            } else {
                sb.append(videoInfo.imdb_info?.parent_imdb_info?.year)
                sb.append("  ")
            }
            if (videoInfo.imdb_info?.parent_imdb_info?.content_rating.isNullOrBlank()) {
            } else {
                sb.append(videoInfo.imdb_info?.parent_imdb_info?.content_rating)
                sb.append("  ")
            }
            if (videoInfo.imdb_info?.parent_imdb_info?.cats.isNullOrBlank()) {
            } else {
                sb.append(videoInfo.imdb_info?.parent_imdb_info?.cats)
                sb.append("  ")
            }
            binding.tvInfo.text = sb.toString()

            // The language label appears only when there are at least two languages to choose
            // from.
            if (videoInfo.imdb_info?.parent_imdb_info?.lang_list.isNullOrEmpty() ||
                videoInfo.imdb_info?.parent_imdb_info?.lang_list?.size == 1
            ) {
                binding.tvLang.gone()
            } else {
                binding.tvLang.visible()
                // The label prefers the first entry whose lang contains the current language. Next
                // it takes the first entry starting with "en", and otherwise the first entry. For
                // example, with lang "fr" and entries "en-US" and "fr-FR", it shows "fr-FR".
                val index =
                    videoInfo.imdb_info?.parent_imdb_info?.lang_list?.indexOfFirst {
                        lang?.let { current -> it.lang?.contains(current) } == true
                    }
                if (index != -1) {
                    binding.tvLang.text = videoInfo.imdb_info?.parent_imdb_info?.lang_list?.get(index!!)?.lang
                } else {
                    var enIndex =
                        videoInfo.imdb_info?.parent_imdb_info?.lang_list?.find { it.lang?.startsWith("en") == true }
                    if (enIndex != null) {
                        binding.tvLang.text = enIndex.lang
                    } else
                        binding.tvLang.text = videoInfo.imdb_info?.parent_imdb_info?.lang_list?.get(0)?.lang
                }
            }
        } else {
            // Same header fill as the parent branch, but from imdb_info itself, with no comment
            // badge or language label.
            videoInfo?.imdb_info?.let { info ->
                GlideUtils.load(context, info.poster, binding.ivPoster, R.mipmap.ic_tv_holder)
                GlideUtils.loadWithBlur(context, info.poster, binding.ivBlur)
                if (info.rating == 0.0f) {
                    binding.tvImdbStar.text = "-.-"
                } else {
                    binding.tvImdbStar.text = info.rating.toString()
                }
                binding.tvName.text = info.title
                binding.tvDesc.text = info.description
                val sb = StringBuilder()
                if (info.runtime != 0) {
                    sb.append("${info.runtime.toString()}min")
                    sb.append("  ")
                }
                if (info.year.isNullOrBlank() || info.year == "0") {
                } else {
                    sb.append(info.year)
                    sb.append("  ")
                }
                if (info.content_rating.isNullOrBlank()) {
                } else {
                    sb.append(info.content_rating)
                    sb.append("  ")
                }
                if (info.cats.isNullOrBlank()) {
                } else {
                    sb.append(info.cats)
                    sb.append("  ")
                }
                binding.tvInfo.text = sb.toString()
            }
        }
        // These views show the item's own rating and poster, next to the series-level values
        // above.
        videoInfo?.imdb_info?.let {
            if (it.rating == 0.0f) {
                binding.tvCurrImdbStar.text = "-.-"
            } else {
                binding.tvCurrImdbStar.text = it.rating.toString()
            }
            GlideUtils.load(context, it.poster, binding.ivCurrPoster, R.mipmap.ic_movie_holder)
        }
    }

    /**
     * Returns early when not attached to an activity. Toolbar margins make room for the status
     * bar. Landscape also pads the center block and uses fixed dark-on-light colors; portrait pads
     * the poster area and takes colors from resources.
     */
    override fun initView() {
        activity ?: return
        CommonUtils.addMarginTopEqualStatusBarHeight(binding.llToolBar, activity!!)
        if (CommonUtils.isScreenLandscape(context)) {
            CommonUtils.addMarginTopEqualStatusBarHeight(binding.llCenter, activity!!)
            binding.tvInfo.setTextColor(Color.parseColor("#B3000000"))
            binding.tvDesc.setTextColor(Color.parseColor("#99000000"))
            binding.clCurrFile.setBackgroundColor(Color.parseColor("#0D000000"))
        } else {
            binding.tvInfo.setTextColor(context.colorInt(R.color.main_text_color))
            binding.tvDesc.setTextColor(context.colorInt(R.color.main_text_color))
            CommonUtils.addMarginTopEqualStatusBarHeight(binding.flPoster, activity!!)
            binding.clCurrFile.setBackgroundColor(context.colorInt(R.color.action_bg_color))
        }
    }

    override fun initListener() {
        // The menu offers add or remove based on viewModel.exist, plus Share. Choices are
        // dispatched by comparing text, so each branch label must match the array text exactly.
        binding.ivMore.setOnClickListener {
            XPopup.Builder(context)
                .atView(binding.ivMore)
                .hasShadowBg(false)
                .asAttachList(
                    arrayOf(
                        if (viewModel.exist == true) "Remove from TV Shows" else "Add to TV Shows",
                        "Share"
                    ),
                    null,
                    OnSelectListener { position, text ->
                        when (text) {
                            "Add to TV Shows" -> {
                                // The series id comes from the loaded details, else from the
                                // fragment's argument, as for the comment button below.
                                viewModel.add(if (videoInfo == null) imdbId ?: "" else getImdbId(videoInfo?.imdb_info)) {}
                            }

                            "Remove from TV Shows" -> {
                                viewModel.remove(if (videoInfo == null) imdbId ?: "" else getImdbId(videoInfo?.imdb_info)) {}
                            }

                            "Share" -> {
                                // The share info request uses the same id choice as add and
                                // remove. Its result is handed to ImdbBindTvMenuSelectListener
                                // with this fragment.
                                viewModel.getShareInfo(if (videoInfo == null) imdbId ?: "" else getImdbId(videoInfo?.imdb_info)) {
                                    ImdbBindTvMenuSelectListener.onSelectShareResponse(this@ImdbBindTvFragment, it)
                                }
                            }
                        }
                    })
                .show()
        }
        binding.llComment.setOnClickListener {
            if (context == null) return@setOnClickListener
            // Uses the loaded series id when details exist, otherwise the id argument, or an empty
            // string when that is null.
            val imdbId = if (videoInfo == null) {
                imdbId ?: ""
            } else {
                getImdbId(videoInfo?.imdb_info)
            }
            MediaCommentActivity.start(context!!, imdbId)
        }
        binding.tvLang.setOnClickListener { view ->
            val list = ArrayList(videoInfo?.imdb_info?.parent_imdb_info?.lang_list?.toVideoLangs() ?: arrayListOf())
            val front = ChooseVideoLanguageDialog.newInstance(list)
            front.setListener(ImdbBindTvVideoLangListener(this@ImdbBindTvFragment))
            front.show(childFragmentManager, "ChooseVideoLanguageDialog")
        }
        // The header bind icon opens the same file picker as the episode rows, but with header
        // listeners that are not tied to an episode.
        binding.ivBind.setOnClickListener(View.OnClickListener { v: View ->
            val fragment = FileSelectFragment.newInstance(
                title = "Bind Video",
            )
            fragment.setFileSelectListener(ImdbBindTvHeaderFileSelectListener(this@ImdbBindTvFragment))
            fragment.setFilterListener(ImdbBindTvHeaderFileFilterListener())
            fragment.show(childFragmentManager, "FileSelectFragment")
        })
        binding.ivImdb.setOnClickListener {
            // Unlike getImdbId, this ignores parent_imdb_id. It takes the parent info's id, then
            // the info's own id, then the id argument, and opens that title's IMDb page in a
            // browser.
            val parentImdbId = videoInfo?.imdb_info?.parent_imdb_info?.imdb_id
            val imdbId_imdb: String? = if (parentImdbId.isNullOrBlank()) {
                val imdbId = videoInfo?.imdb_info?.imdb_id
                if (imdbId.isNullOrBlank())
                    this.imdbId
                else
                    videoInfo?.imdb_info?.imdb_id
            } else {
                videoInfo?.imdb_info?.parent_imdb_info?.imdb_id
            }
            CommonUtils.startBrowser(context, "https://www.imdb.com/title/$imdbId_imdb")
        }
        binding.llSeason.setOnClickListener {
            val list = videoInfo?.imdb_info?.season_list
            val items = arrayListOf<String>()
            list?.forEach {
                items.add(it.toString())
            }
            if (context == null) return@setOnClickListener
            BottomListDialog.Builder(context!!)
                .setData(ArrayList(items))
                .setItemClickListener(object : BottomListDialog.ItemClickListener {
                    // The season number is derived from the tapped position rather than from the
                    // item text: the third entry selects season 3. Paging restarts at 1, and any
                    // hidden rows are restored before the new season loads.
                    override fun onItemClick(position: Int, text: Any) {
                        currPage = 1
                        currSeason = position + 1
                        hideEpisode = false
                        viewModel.getEpisodes(
                            getImdbId(videoInfo?.imdb_info),
                            currSeason,
                            shareFid,
                            fromUid,
                            binding,
                            lang,
                        )
                    }
                })
                .create()
                .show()
        }
        // Plays the passed file, not last_play_file, and does nothing when there is none. The IMDb
        // id sent along prefers imdb_info and then the last-played file's bound id.
        binding.clCurrFile.setOnClickListener {
            if (filePreviewModel == null) return@setOnClickListener
            VideoPlayUtils.playVideo(
                context,
                this,
                this,
                childFragmentManager,
                filePreviewModel!!,
                shareFid,
                fromUid,
                false,
                videoInfo?.imdb_info?.imdb_id ?: videoInfo?.last_play_file?.bind_imdb_id,
            )
        }
        // Opens details for the passed file with the fragment's share id, owner and
        // parentReadOnly.
        binding.ivInfo.setOnClickListener {
            if (filePreviewModel == null) return@setOnClickListener
            FileDetailActivity.start(
                context,
                filePreviewModel!!,
                shareFid,
                fromUid,
                parentReadOnly
            )
        }
        binding.ivBack.setOnClickListener {
            activity?.finish()
        }
    }

    /**
     * Rows for the files bound to one episode. Every row shows the same episode rating. The
     * episode poster is used as the thumbnail unless it is blank.
     */
    class FileAdapter(
        private val list: ArrayList<FilePreviewModel>,
        private val rating: Float,
        private val poster: String = ""
    ) : BaseQuickAdapter<FilePreviewModel, BaseViewHolder>(R.layout.adapter_episode_bind_file, list) {

        /**
         * Progress states follow the same rules as the current-file card in initCurrFileInfo. The
         * difference is that a missing progress record hides the whole progress row instead of
         * showing "Play".
         */
        override fun convert(helper: BaseViewHolder, item: FilePreviewModel) {
            helper.setText(R.id.tvFileName, item.file_name)
            helper.setText(
                R.id.tvFileInfo,
                "${FileUtils.byte2FitMemorySize(item.file_size)} · ${TimeUtils.formatTime4(item.add_time * 1000)}"
            )
            val llProgress = helper.getView<LinearLayout>(R.id.llProgress)
            if (item.runtime != 0L) {
                llProgress.visible()
                val progress = helper.getView<ImageView>(R.id.ivProgress)
                val tvProgress = helper.getView<TextView>(R.id.tvProgress)
                val duration = helper.getView<TextView>(R.id.tvDuration)
                val videoQuality = helper.getView<TextView>(R.id.tvVideoQuality)
                val tvPlayTime = helper.getView<TextView>(R.id.tvPlayTime)
                duration.text = TimeUtils.stringForTime(item.runtime * 1000)
                duration.visible()
                duration.textColor(context, R.color.action_text_color)
                duration.setBackgroundResource(R.drawable.file_action_bg)
                videoQuality.textColor(context, R.color.action_text_color)
                videoQuality.setBackgroundResource(R.drawable.file_action_bg)
                if (item.quality.isNullOrBlank()) {
                    videoQuality.gone()
                } else {
                    videoQuality.text = item.quality
                    videoQuality.visible()
                }
                val model = item.video_progress
                if (model == null) {
                    llProgress.gone()
                } else {
                    llProgress.visible()
                    // Zero seconds not marked as watched means not started: icon, percentage and
                    // play time are all hidden, leaving duration and quality.
                    if (model.seconds == 0 && model.over != 1) {
                        progress.setImageResource(R.mipmap.ic_blue_play_continue)
                        progress.gone()
                        tvPlayTime.gone()
                        tvProgress.gone()
                    } else if (CommonUtils.isVideoComplete(model.seconds, model.runtime, model.over)) {
                        progress.visible()
                        tvProgress.gone()
                        progress.setImageResource(R.mipmap.ic_video_gray_complete)
                        tvPlayTime.text = RequestParamHelpers.formatLastPlayTime(item, 1000L, TimeUtils, context)
                        tvPlayTime.visible()
                    } else {
                        progress.visible()
                        if (model.runtime == 0) {
                            progress.setImageResource(R.mipmap.ic_blue_play_continue)
                            tvPlayTime.gone()
                            tvProgress.gone()
                        } else {
                            val playItem = RequestParamHelpers.watchedPercent(item, TimeUtils, model.seconds)
                            // As in the card, a helper result of "0" is shown as 1% so a started
                            // file never reads 0%.
                            if (playItem != "0") {
                                tvProgress.visible()
                                tvProgress.text = "$playItem%"
                                progress.setImageResource(R.mipmap.ic_status_pause)
                                tvPlayTime.text = RequestParamHelpers.formatLastPlayTime(item, 1000L, TimeUtils, context)
                                tvPlayTime.visible()
                            } else {
                                tvProgress.visible()
                                tvProgress.text = "1%"
                                progress.setImageResource(R.mipmap.ic_status_pause)
                                tvPlayTime.text = RequestParamHelpers.formatLastPlayTime(item, 1000L, TimeUtils, context)
                                tvPlayTime.visible()
                            }
                        }
                    }
                }
            } else {
                llProgress.gone()
            }
            GlideUtils.load(
                context,
                if (poster.isBlank()) item.thumb else poster,
                helper.getView<ImageView>(R.id.ivCurrPoster)
            )
            val line = helper.getView<View>(R.id.line)
            // The divider is hidden only on the last row. With three files, the row at position 2
            // hides it.
            if (helper.adapterPosition == list.size - 1) {
                line.gone()
            } else {
                line.visible()
            }
            val tvCurrImdbStar = helper.getView<TextView>(R.id.tvCurrImdbStar)
            // A rating of exactly 0 shows "-.-" and returns before the numeric text is set.
            if (rating == 0.0f) {
                tvCurrImdbStar.text = "-.-"
                return
            }
            tvCurrImdbStar.text = rating.toString()
        }
    }
}
