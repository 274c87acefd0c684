/*
 * Shows a movie's details from a VideoInfo and its IMDBInfo: poster, blurred backdrop, rating, a
 * metadata line, description, language label, recommendations and actors, plus either the bound
 * files, the single current file with its play progress, or a card for binding a video. It is
 * created through one of two newInstance methods, with a full VideoInfo or with only an IMDb id.
 * initView renders whatever VideoInfo arrived as an argument, and initData asks BindVideoViewModel
 * for fresh detail, actors, added-state and review count. Every viewModel.videoInfo delivery
 * re-renders the screen through initInfo, which also stores it in videoInfo. Global LiveData
 * events either refetch the detail or change filePreviewModel in place and redraw the progress
 * card.
 */
package com.soltetec.diskpanda.view.fragment.detail

import com.soltetec.diskpanda.model.toVideoLangs
import com.soltetec.diskpanda.livedata.observeInFragment
import android.graphics.Color
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseBindingFragment
import com.soltetec.diskpanda.databinding.FragmentImdbBindMovieBinding
import com.soltetec.diskpanda.livedata.BindImdbLiveData
import com.soltetec.diskpanda.livedata.FileCollectChangeLiveData
import com.soltetec.diskpanda.livedata.MarkWatchLiveData
import com.soltetec.diskpanda.livedata.MediaCommentLiveData
import com.soltetec.diskpanda.livedata.ReviewSuccessLiveData
import com.soltetec.diskpanda.livedata.UnBindImdbLiveData
import com.soltetec.diskpanda.livedata.VideoProgressLiveData
import com.soltetec.diskpanda.model.Actor
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.core.model.IMDBInfo
import com.soltetec.diskpanda.core.model.RecommendMovie
import com.soltetec.diskpanda.model.VideoInfo
import com.soltetec.diskpanda.model.VideoLang
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.VideoPlayUtils
import com.soltetec.diskpanda.utils.argOrDefault
import com.soltetec.diskpanda.utils.argOrNull
import com.soltetec.diskpanda.utils.colorInt
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.itemClick
import com.soltetec.diskpanda.utils.linear
import com.soltetec.diskpanda.utils.linearDecoration
import com.soltetec.diskpanda.utils.setup
import com.soltetec.diskpanda.utils.textColor
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.view.activity.file.FileDetailActivity
import com.soltetec.diskpanda.view.activity.ImdbBindDetailActivity
import com.soltetec.diskpanda.view.activity.comment.MediaCommentActivity
import com.soltetec.diskpanda.view.dialog.ActorDetailFragment
import com.soltetec.diskpanda.view.dialog.ActorFragment
import com.soltetec.diskpanda.view.dialog.ChooseVideoLanguageDialog
import com.soltetec.diskpanda.view.fragment.FileSelectFragment
import com.soltetec.diskpanda.view.widget.UserAvatarView
import com.soltetec.diskpanda.viewmodel.BindVideoViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 显示VideoInfo
 * FilePreviewModel不为空时，底部显示播放按钮，当前播放文件
 */
class ImdbBindMovieFragment : BaseBindingFragment(R.layout.fragment_imdb_bind_movie) {

    /**
     * Binds to the view already inflated from the layout passed to the base constructor rather
     * than inflating a new one.
     */
    private val binding: FragmentImdbBindMovieBinding by viewBinding(createMethod = CreateMethod.BIND)
    /**
     * Fragment-scoped view model; it supplies videoInfo, actorList, reviewNum, bindImdbSuccess and
     * the exist flag that picks the menu label.
     */
    internal val viewModel : BindVideoViewModel by viewModels()

    /**
     * Non-null when the screen is opened for one specific file; it drives the current-file card,
     * and the watch-mark and collect observers change its fields in place.
     */
    internal var filePreviewModel by argOrNull<FilePreviewModel>()
    /**
     * shareFid and fromUid are passed unchanged to playback and FileDetailActivity; a shareFid
     * that is neither blank nor "0" also triggers the review-count request.
     */
    internal var shareFid by argOrNull<String>()
    internal var fromUid by argOrNull<String>()
    /**
     * parentReadOnly is only forwarded to FileDetailActivity; isShared equal to 1 is one of the
     * conditions that request the review count.
     */
    private var parentReadOnly by argOrDefault(0)
    private var isShared by argOrDefault(0)
    /**
     * initInfo reassigns this on every detail delivery, so click listeners and observers always
     * read the latest server data.
     */
    internal var videoInfo by argOrNull<VideoInfo>()
    /**
     * Used only as the fallback id when videoInfo or its imdb_info is null, as in the id-only
     * newInstance path.
     */
    internal var imdbId by argOrNull<String>()
    /**
     * initData overwrites this with the device language before any request, so the value passed to
     * newInstance is not what the requests use.
     */
    internal var lang by argOrNull<String>()
    /**
     * Created once on the first non-empty file_list; later deliveries only swap its list, and the
     * progress observer checks isInitialized before touching it.
     */
    lateinit var fileAdapter: ImdbBindTvFragment.FileAdapter
    /**
     * Stores the new VideoInfo and redraws every section from it; with a null imdb_info only the
     * last-played quick stats, the llImdbTo check and the actor row visibility are applied.
     */
    private fun initInfo(videoInfo: VideoInfo?) {
        videoInfo?.last_play_file?.let { it ->
            binding.tvDuration.text = TimeUtils.stringForTime(it.runtime * 1000)
            binding.tvVideoQuality.text = it.quality
        }
        this.videoInfo = videoInfo
        // llImdbTo is made visible only when the screen height exceeds 950 dp and is never hidden
        // here, so once shown it stays shown.
        if (CommonUtils.getScreenHeightDP() > 950){
            binding.llImdbTo.visible()
        }
        binding.rvActor.visible()
        videoInfo?.imdb_info?.let { info ->
            if (info.comment_count == 0){
                binding.tvCommentNum.gone()
            }else{
                binding.tvCommentNum.text = "${info.comment_count}"
                binding.tvCommentNum.visible()
            }
            // The label appears only with two or more languages. With lang "fr" and list [de,
            // en-US, fr], the exact match shows "fr". With lang "ja" the same list shows "en-US".
            // With [de, it] and "ja" it shows "de".
            if (!info.lang_list.isNullOrEmpty() && info.lang_list.size != 1){
                binding.tvLang.visible()
                val index = info.lang_list.indexOfFirst {
                    it.lang?.equals(lang, ignoreCase = true) == true
                }
                if (index != -1){
                    binding.tvLang.text = info.lang_list[index].lang
                }else{
                    // fall back to the first English entry, then to the first entry
                    val enIndex = info.lang_list.mapNotNull {
                        it.lang
                    }.find {
                        it.startsWith("en")
                    }

                    if (enIndex != null) {
                        binding.tvLang.text = enIndex
                    }else{
                        binding.tvLang.text = info.lang_list.first()?.lang
                    }
                }
            }else{
                binding.tvLang.gone()
            }

            binding.tvName.requestLayout()
            GlideUtils.load(context, info.poster, binding.ivPoster, R.mipmap.ic_tv_holder)
            GlideUtils.loadWithBlur(context, info.poster, binding.ivBlur, 200)

            // A rating of exactly 0 is treated as unknown and shown as "-.-".
            if (info.rating == 0f){
                binding.tvImdbStar.text = "-.-"
            }else{
                binding.tvImdbStar.text = "${info.rating}"
            }
            binding.tvName.text = info.title
            binding.tvDesc.text = info.description
            // The metadata line is built in the order runtime, year, content rating, categories,
            // each followed by two spaces. Year "0" and blank values are skipped. For runtime 95,
            // a blank year and rating, and cats "Drama", the result is "95min  Drama  ", including
            // the trailing spaces.
            val s = StringBuilder()
            if (info.runtime != 0){
                s.append("${info.runtime}min")
                s.append("  ")
            }
            if (!info.year.isNullOrBlank()&& info.year != "0"){
                s.append(info.year)
                s.append("  ")
            }
            if (!info.content_rating.isNullOrBlank()){
                s.append(info.content_rating)
                s.append("  ")
            }
            if (!info.cats.isNullOrBlank()){
                s.append(info.cats)
                s.append("  ")
            }
            binding.tvInfo.text = s.toString()

            // With no recommendations, both the heading and the list are hidden; otherwise tapping
            // a poster opens ImdbBindDetailActivity for that movie's imdb_id.
            if (info.recommend_list.isNullOrEmpty()){
                binding.tvRelate.gone()
                binding.rvRelate.gone()
            }else{
                binding.rvRelate.linear(orientation = RecyclerView.HORIZONTAL)
                    .linearDecoration(space = 10)
                    .setup(R.layout.recommand_movie_item, info.recommend_list){
                        onBind { holder: BaseViewHolder, item: RecommendMovie ->
                            GlideUtils.load(this@ImdbBindMovieFragment.context, item.poster, holder.getView<ImageView>(R.id.imageView), R.mipmap.ic_movie_holder)
                        }
                        onItemClick { position, _ ->
                            val item = getItem(position)
                            this@ImdbBindMovieFragment.context?.let {
                                ImdbBindDetailActivity.start(it, item.imdb_id)
                            }
                        }
                    }
            }
            // Picks one of three layouts. If a file was passed and the title has no file_list, the
            // current-file card is filled by initPlayProgress. If file_list is not empty, the file
            // list is shown and the bind card hidden. Otherwise the bind card is shown with the
            // poster as its thumbnail.
            if (filePreviewModel != null && videoInfo?.file_list.isNullOrEmpty())
            {
                initPlayProgress(info)
                binding.clCurrFile.visible()
                binding.rvFiles.gone()
            }else{
                binding.clCurrFile.gone()
                if (!videoInfo?.file_list.isNullOrEmpty()) {
                    binding.rvFiles.visible()
                    binding.clBind.gone()
                    // Listeners are attached only when the adapter is first created. The rating
                    // handed to the constructor comes from that first delivery, and later
                    // deliveries change only the list through setList.
                    if (!::fileAdapter.isInitialized){
                        fileAdapter = ImdbBindTvFragment.FileAdapter(videoInfo?.file_list!!, videoInfo?.imdb_info!!.rating)
                        // Registering ivInfo makes taps on that icon reach the child-click
                        // listener, which opens file details, instead of the row-click listener,
                        // which starts playback.
                        fileAdapter.addChildClickViewIds(R.id.ivInfo)
                        binding.rvFiles.layoutManager = LinearLayoutManager(context)
                        binding.rvFiles.adapter = fileAdapter

                        fileAdapter.setOnItemClickListener { _, _, i ->
                            val fileModel = fileAdapter.getItem(i)
                            VideoPlayUtils.playVideo(
                                context,
                                this,
                                this,
                                childFragmentManager,
                                fileModel,
                                shareFid, fromUid, false
                            )
                        }
                        fileAdapter.setOnItemChildClickListener { _, _, i ->
                            val fileModel = fileAdapter.getItem(i)
                            FileDetailActivity.start(context, fileModel, shareFid, fromUid, parentReadOnly)
                        }
                    }else{
                        fileAdapter.setList(videoInfo?.file_list)
                    }
                }else{
                    binding.rvFiles.gone()
                    binding.clBind.visible()
                    GlideUtils.load(context, videoInfo?.imdb_info!!.poster, binding.ivFileThumb, R.mipmap.ic_movie_holder)
                }
            }
        }
    }

    /**
     * Fills the current-file card from filePreviewModel and shows the bind card with the poster as
     * thumbnail when it is null. The progress observer calls this again, so every branch sets its
     * views' visibility explicitly.
     */
    internal fun initPlayProgress(info: IMDBInfo) {
        filePreviewModel?.let{
            binding.clBind.gone()
            binding.clCurrFile.visible()
            GlideUtils.load(context, info.poster, binding.ivCurrPoster, R.mipmap.ic_movie_holder)
            binding.tvFileName.text = it.file_name
            // Shows the size in a readable unit and the add time; add_time is in seconds, hence
            // the multiplication by 1000.
            binding.tvFileInfo.text = "${FileUtils.byte2FitMemorySize(it.file_size)} · ${TimeUtils.formatTime4(it.add_time * 1000)}"
            // A runtime of 0 hides the whole progress row, including the duration and quality
            // chips.
            if (it.runtime != 0L){
                binding.llProgress.visible()
                val ivProgress = binding.ivProgress
                val tvProgress = binding.tvProgress
                val tvDuration = binding.tvDuration
                val tvVideoQuality = binding.tvVideoQuality
                val tvPlayTime = binding.tvPlayTime

                tvDuration.text = TimeUtils.stringForTime(it.runtime * 1000)
                tvDuration.visible()
                val color = R.color.action_text_color
                val bg = R.drawable.file_action_bg
                tvDuration.textColor(context, color)
                tvDuration.setBackgroundResource(bg)

                tvVideoQuality.textColor(context, color)
                tvVideoQuality.setBackgroundResource(bg)
                if (it.quality.isNullOrBlank()){
                    tvVideoQuality.gone()
                }else{
                    tvVideoQuality.text = "${it.quality}"
                    tvVideoQuality.visible()
                }

                // Progress states: no progress record hides the icon. Zero seconds without the
                // over flag hides the icon and the play time. A finished video shows the gray
                // complete icon and the last play time. A progress runtime of 0 shows only the
                // continue icon. Anything else shows a percentage with the pause icon.
                if (it.video_progress == null){
                    ivProgress.setImageResource(R.mipmap.ic_blue_play_continue)
                    ivProgress.gone()
                }else{
                    if (it.video_progress!!.seconds == 0 && it.video_progress!!.over != 1){
                        ivProgress.setImageResource(R.mipmap.ic_blue_play_continue)
                        ivProgress.gone()
                        tvPlayTime.gone()
                    }else{
                        val videoComplete = CommonUtils.isVideoComplete(
                            it.video_progress!!.seconds,
                            it.video_progress!!.runtime, it.video_progress!!.over
                        )
                        if (videoComplete){
                            ivProgress.visible()
                            tvProgress.gone()
                            ivProgress.setImageResource(R.mipmap.ic_video_gray_complete)
                            tvPlayTime.text = TimeUtils.formatPlayTime(context, it.video_progress!!.last_time * 1000)
                            tvPlayTime.visible()
                        }else{
                            ivProgress.visible()
                            if (it.video_progress!!.runtime == 0){
                                ivProgress.setImageResource(R.mipmap.ic_blue_play_continue)
                                tvPlayTime.gone()
                                tvProgress.gone()
                            }else{
                                val calPercent = TimeUtils.calPercent(it.video_progress!!.seconds, it.video_progress!!.runtime)
                                // When calPercent returns "0" for a started video, "1%" is shown
                                // instead, so playback that has started never reads as zero.
                                if (calPercent != "0"){
                                    tvProgress.visible()
                                    tvProgress.text = "$calPercent%"

                                    ivProgress.setImageResource(R.mipmap.ic_status_pause)
                                    tvPlayTime.text = TimeUtils.formatPlayTime(context, it.video_progress!!.last_time * 1000)
                                    tvPlayTime.visible()

                                }else{
                                    tvProgress.visible()
                                    tvProgress.text = "1%"

                                    ivProgress.setImageResource(R.mipmap.ic_status_pause)
                                    tvPlayTime.text = TimeUtils.formatPlayTime(context, it.video_progress!!.last_time * 1000)

                                    tvPlayTime.visible()
                                }
                            }
                        }
                    }
                }
            }else{
                binding.llProgress.gone()
            }
        }?:run {
            binding.clBind.visible()
            binding.clCurrFile.gone()
            GlideUtils.load(context, info.poster, binding.ivFileThumb, R.mipmap.ic_movie_holder)

        }
    }
    /**
     * Starts data loading and subscribes to view-model results and app-wide events; the observers
     * are tied to this fragment's lifecycle.
     */
    override fun initData() {
        viewModel.init(this, 1)
        // This replaces any lang passed in arguments, so every detail request below uses the
        // device language.
        lang = MyApplication.deviceLang

        // In the id-only path only detail and added-state are requested; the actor list is fetched
        // only when a VideoInfo was supplied.
        if (videoInfo == null){
            viewModel.getImdbDetail(imdbId, lang)
            viewModel.checkAdded(imdbId)
        }else{
            videoInfo?.let {
                viewModel.checkAdded(it.imdb_info?.imdb_id)
                viewModel.getImdbDetail(it.imdb_info?.imdb_id, lang)
                viewModel.getActor(it.imdb_info?.imdb_id)
            }
            // && binds tighter than ||, so the condition is (a real shareFid) OR isShared == 1 OR
            // (a real fid_org). The request uses the fid and uid chosen by CommonUtils from the
            // original and shared values.
            if (!shareFid.isNullOrBlank() && shareFid != "0" || isShared == 1
                || !filePreviewModel?.fid_org.isNullOrBlank() && filePreviewModel?.fid_org != "0"
            ){

                val realFid = CommonUtils.getRealFid(
                    filePreviewModel?.fid,
                    filePreviewModel?.fid_org
                )
                val realUid = CommonUtils.getRealUid(
                    filePreviewModel?.uid,
                    filePreviewModel?.from_uid
                )
                viewModel.getReviewNum(realFid, realUid)
            }
        }
        // A comment event for this title refetches the detail, so comment_count and the badge are
        // refreshed through initInfo.
        MediaCommentLiveData.get().observeInFragment(this, Observer {
            if (it == (videoInfo?.imdb_info?.imdb_id ?: imdbId)){
                if (videoInfo == null){
                    viewModel.getImdbDetail(imdbId, lang)
                }else{
                    viewModel.getImdbDetail(videoInfo?.imdb_info?.imdb_id, lang)
                }
            }
        })
        // The event carries a list of fids; only its first entry is compared, and the new over
        // flag shows on the next progress redraw.
        MarkWatchLiveData.get().observeInFragment(this, Observer {
            val fid = it.first.firstOrNull()
            if (filePreviewModel?.fid == fid){
                filePreviewModel?.video_progress?.over = it.second
            }
        })

        // For a single file the progress card is redrawn; otherwise the file list is rebound. Both
        // run on the main dispatcher inside the lifecycle scope.
        VideoProgressLiveData.get().observeInFragment(this, Observer {
            if (filePreviewModel != null){
                filePreviewModel?.let {
                    lifecycleScope.launch(Dispatchers.IO) {
                        withContext(Dispatchers.Main) {
                            videoInfo?.imdb_info?.let { info -> initPlayProgress(info) }
                        }
                    }
                }
            }else if (::fileAdapter.isInitialized){
                lifecycleScope.launch(Dispatchers.IO) {
                    withContext(Dispatchers.Main) {
                        fileAdapter.notifyDataSetChanged()
                    }
                }
            }
        })

        // After a review succeeds, the count is requested again with the same fid and uid
        // selection as in the initial request.
        ReviewSuccessLiveData.get().observeInFragment(this, Observer {
            viewModel.getReviewNum(CommonUtils.getRealFid(filePreviewModel?.fid, filePreviewModel?.fid_org),
                CommonUtils.getRealUid(filePreviewModel?.uid, filePreviewModel?.from_uid))
        })
        // For the matching fid, is_collect flips between 1 and 0; any value other than 1 becomes
        // 1.
        FileCollectChangeLiveData.get().observe(this, Observer {
            if (it == filePreviewModel?.fid){
                if (filePreviewModel?.is_collect == 1){
                    filePreviewModel?.is_collect = 0
                }else{
                    filePreviewModel?.is_collect = 1
                }
            }
        })
        viewModel.reviewNum.observe(this, Observer {
        })
        BindImdbLiveData.get().observeInFragment(this) {
        }
        // Unbinding the file shown here closes the whole activity, because this screen has nothing
        // left to display for it.
        UnBindImdbLiveData.get().observeInFragment(this) {
            if (filePreviewModel?.fid == it.first){
                activity?.finish()
            }
        }
        // After a successful bind, the detail is refetched, so file_list now has entries and
        // initInfo switches to the file list layout.
        viewModel.bindImdbSuccess.observe(this,  Observer {
            //绑定成功
            viewModel.getImdbDetail(videoInfo?.imdb_info?.imdb_id ?: imdbId, lang)
        })
        viewModel.videoInfo.observe(this, Observer {
            initInfo(it)
        })
        // When exactly ten actors arrive, a blank Actor is appended to that same list. Its blank
        // actor_id renders as a "more" tile that opens the full ActorFragment. A second delivery
        // of that list has eleven items, so no second tile is added.
        viewModel.actorList.observe(this) {
            if (it.size == 10){
                it.add(Actor())
            }
            binding.rvActor.linear(orientation = RecyclerView.HORIZONTAL)
                .linearDecoration(space = 16)
                .setup(R.layout.actor_item, it){
                    onBind { holder: BaseViewHolder, item: Actor ->
                        holder.setText(R.id.tvName, item.name)
                        holder.setText(R.id.tvRole, item.role)
                        val avatarView = holder.getView<UserAvatarView>(R.id.avatarView)
                        if (item.actor_id.isNullOrBlank()){
                            avatarView.setAvatar(this@ImdbBindMovieFragment.context?.let { ctx ->
                                ContextCompat.getDrawable(ctx, R.mipmap.ic_more_actor)
                            }, "")
                        }else{
                            avatarView.setAvatar(item.avatar, item.name)
                        }
                    }
                    itemClick { item: Actor, _: Int ->
                        if (item.actor_id.isNullOrBlank()){
                            val fragment = ActorFragment.newInstance(videoInfo?.imdb_info?.imdb_id?:"")
                            fragment.show(childFragmentManager, "ActorFragment")
                        }else{
                            val fragment = ActorDetailFragment.newInstance(item.actor_id, item.imdb_id?:"")
                            fragment.show(childFragmentManager, "ActorDetailFragment")
                        }
                    }
                }
        }
    }

    /**
     * Wires clicks once; every handler reads videoInfo, filePreviewModel and viewModel at tap time
     * rather than capturing them here.
     */
    override fun initListener() {
        binding.ivMore.setOnClickListener {
            // The first menu label is chosen from viewModel.exist when the menu opens;
            // ImdbMenuSelectListener handles whichever entry is picked.
            XPopup.Builder(context)
                .atView(binding.ivMore)
                .hasShadowBg(false)
                .asAttachList(arrayOf(if (viewModel.exist) "Remove from Movies" else "Add to Movies", "Share"),
                    null,
                    ImdbMenuSelectListener(this@ImdbBindMovieFragment)
                )

                .show()
        }
        binding.llComment.setOnClickListener {
            if (context!=null){
                // This local imdbId shadows the property, preferring the id from the loaded detail
                // and falling back to the argument, then to an empty string.
                val imdbId = videoInfo?.imdb_info?.imdb_id ?: imdbId
                MediaCommentActivity.start(context!!, imdbId?:"")
            }
        }
        binding.tvLang.setOnClickListener {
            // Copies the converted language list, or an empty one when there is none, for the
            // dialog; the pick is handled by VideoLangChoiceListener.
            val langList: ArrayList<VideoLang> = ArrayList(videoInfo?.imdb_info?.lang_list?.toVideoLangs() ?: arrayListOf())

            val fragment = ChooseVideoLanguageDialog.newInstance(langList)
            fragment.setListener(VideoLangChoiceListener(this@ImdbBindMovieFragment))
            fragment.show(childFragmentManager, "ChooseVideoLanguageDialog")
        }
        // Opens the IMDb title page for the loaded id, or for the argument id when detail has not
        // loaded.
        binding.ivImdb.setOnClickListener {
            CommonUtils.startBrowser(
                context, "https://www.imdb.com/title/${videoInfo?.imdb_info?.imdb_id?:imdbId}"
            )
        }
        // Opens a file picker limited by VideoOrDirFilter; the chosen file is handled by
        // BindFileSelectListener, whose success leads to the bindImdbSuccess refetch.
        binding.clBind.setOnClickListener {
            var fragment = FileSelectFragment.newInstance(
                title = "Bind Video"
            )
            fragment.setFileSelectListener(BindFileSelectListener(this@ImdbBindMovieFragment))
            fragment.setFilterListener(VideoOrDirFilter())
            fragment.show(childFragmentManager, "FileSelectFragment")
        }
        // Tapping the current-file card plays it with the same share context as the file list
        // rows.
        binding.clCurrFile.setOnClickListener {
            filePreviewModel?.let {
                VideoPlayUtils.playVideo(
                            context, this, this,
                            childFragmentManager, it,
                            shareFid, fromUid, false
                        )
            }
        }
        binding.ivInfo.setOnClickListener {
            filePreviewModel?.let {
                FileDetailActivity.start(context, it, shareFid, fromUid, parentReadOnly)
            }
        }
        binding.ivBack.setOnClickListener {
            activity?.finish()
        }
    }

    /**
     * Renders the argument VideoInfo right away. In the id-only path it is null, so initInfo only
     * sets visibility, and the content appears once the view model delivers detail.
     */
    override fun initView() {
        initInfo(videoInfo)

        activity?.let {
            CommonUtils.addMarginTopEqualStatusBarHeight(binding.llToolBar, it)
            // Colors and margins are adjusted only in day mode. Landscape pushes the centre column
            // below the status bar, while portrait pushes the poster instead and uses the theme
            // color resources.
            if (!SettingManager.isNightMode(context)){
                if (CommonUtils.isScreenLandscape(context)){
                    CommonUtils.addMarginTopEqualStatusBarHeight(binding.llCenter, it)
                    binding.tvInfo.setTextColor(Color.parseColor("#B3000000"))
                    binding.tvDesc.setTextColor(Color.parseColor("#99000000"))
                    binding.clCurrFile.setBackgroundColor(Color.parseColor("#0D000000"))
                }else{
                    binding.tvInfo.setTextColor(colorInt(context, R.color.main_text_color))
                    binding.tvDesc.setTextColor(colorInt(context, R.color.main_text_color))
                    CommonUtils.addMarginTopEqualStatusBarHeight(binding.flPoster, it)
                    binding.clCurrFile.setBackgroundColor(colorInt(context, R.color.action_bg_color))
                }
            }
        }
    }

    companion object {
        /**
         * Entry point for a known VideoInfo; filePreviewModel may be null when the title is shown
         * without a specific file, and lang is later replaced in initData.
         */
        fun newInstance(
            filePreviewModel: FilePreviewModel?,
            videoInfo: VideoInfo, shareFid: String?, fromUid: String?,
            parentReadOnly : Int, isShared: Int, lang: String? = null
        ): ImdbBindMovieFragment {
            return ImdbBindMovieFragment().apply {
                this.filePreviewModel = filePreviewModel
                this.videoInfo = videoInfo
                this.shareFid = shareFid
                this.fromUid = fromUid
                this.parentReadOnly = parentReadOnly
                this.isShared = isShared
                this.lang = lang
            }
        }

        /**
         * Entry point with only an IMDb id; everything on screen comes from the detail request
         * made in initData.
         */
        fun newInstance(imdbId: String?): ImdbBindMovieFragment {
            return ImdbBindMovieFragment().apply {
                this.imdbId = imdbId
            }
        }
    }
}
