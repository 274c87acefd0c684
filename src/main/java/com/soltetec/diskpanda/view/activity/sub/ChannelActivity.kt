/*
 * Shows one channel's page for the uid passed in the launch intent, as a refreshable staggered
 * list. Each refresh fetches an article page for userUid. Page 1 also puts the channel header
 * model (UserArticleResponse) and the subscription plan model (ChannelSubResponse) ahead of the
 * articles. The adapter's onBind branches on layout: initInfo binds the header, initPlanList binds
 * the plan carousel, and the inline branch binds an article. initInfo is also where
 * userArticleResponse gets stored. Every article's access check and click handler reads that
 * field, so until the header has been bound they treat the reader as level 0. Live-data events
 * from other screens trigger a fresh load.
 */
package com.soltetec.diskpanda.view.activity.sub

import com.soltetec.diskpanda.livedata.observeInActivity
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.databinding.ActivitySubBinding
import com.soltetec.diskpanda.databinding.AdapterArticleLinkItemBinding
import com.soltetec.diskpanda.databinding.AdapterArticleLinkVideoItemBinding
import com.soltetec.diskpanda.databinding.AdapterChannelSubPackageItemBinding
import com.soltetec.diskpanda.databinding.AdapterUserArticleItemBinding
import com.soltetec.diskpanda.databinding.PlanListLayoutBinding
import com.soltetec.diskpanda.databinding.SubTopLayoutBinding
import com.soltetec.diskpanda.livedata.RefreshSubArticleLiveData
import com.soltetec.diskpanda.livedata.RenewChannelLiveData
import com.soltetec.diskpanda.model.ChannelSubPackage
import com.soltetec.diskpanda.model.ChannelSubResponse
import com.soltetec.diskpanda.model.FileInfoResponse
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.SharedLink
import com.soltetec.diskpanda.model.UserArticle
import com.soltetec.diskpanda.model.UserArticleResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.Constant
import com.soltetec.diskpanda.utils.FileOpenUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.bradetro.videoplayer.view.LinearItemDecoration
import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.utils.SpanUtils
import com.soltetec.diskpanda.utils.StringUtils
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.ViewUtils
import com.soltetec.diskpanda.utils.addText
import com.soltetec.diskpanda.utils.colorInt
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import com.soltetec.diskpanda.utils.dp2Px
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.invisible
import com.soltetec.diskpanda.utils.linear
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.scopeLoading
import com.soltetec.diskpanda.utils.showDialogFragment
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.textColor
import com.soltetec.diskpanda.utils.textShadow
import com.soltetec.diskpanda.utils.tool.ClipboardUtils
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.utils.transform
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.view.activity.ArticleDetailActivity2
import com.soltetec.diskpanda.view.activity.ChannelRenewActivity
import com.soltetec.diskpanda.view.activity.ChatActivity
import com.soltetec.diskpanda.view.activity.JoinChannelActivity
import com.soltetec.diskpanda.view.activity.RankingArticleActivity
import com.soltetec.diskpanda.view.dialog.ArticleNoPermissionDialog
import com.soltetec.diskpanda.view.dialog.MsgHintDialog
import com.soltetec.diskpanda.view.dialog.SearchArticleDialog
import com.soltetec.diskpanda.view.dialog.ShareFileDialog
import com.soltetec.diskpanda.view.dialog.SubCoverDialog
import com.soltetec.diskpanda.view.dialog.TimePickerDialog
import com.soltetec.diskpanda.view.widget.SubFollowNoticeAttachView
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import kotlinx.coroutines.rx2.awaitFirst
import com.android.resources.R as ResR
import com.bradetro.videoplayer.R as PlayerR

/**
 * Hilt injects this activity through the generated Hilt_ChannelActivity superclass, which is why
 * the class extends that type rather than a base activity directly.
 */
@AndroidEntryPoint
class ChannelActivity : Hilt_ChannelActivity() {

    internal val binding: ActivitySubBinding by ActivityDataBindingDelegate(ActivitySubBinding::class.java, this)

    /**
     * Channel owner uid taken from the "uid" extra in initData. It is empty when the extra is
     * absent. Every channel request here (article list, plans, follow, cancel and rejoin) is sent
     * with it.
     */
    internal var userUid = ""
    /**
     * Current channel background URL. initInfo and updateChannelBg write it, and it is handed to
     * the article detail screen so that screen can use the same background.
     */
    private var channelBg = ""

    /**
     * Reader's subscription level from the most recent article page, 0 when the response has no
     * subscribe_info. Plan cards compare each package level against it to choose the join, degrade
     * or unsubscribe label.
     */
    internal var level = 0

    /**
     * Plan list fetched with page 1. The join button reads its annual discount when opening the
     * renew screen, and falls back to 100 when this is still null.
     */
    internal var channelSubResponse: ChannelSubResponse? = null

    /**
     * Header model saved by initInfo when the header row binds. Access checks, the search dialog,
     * the share link and the no-permission dialog all read it, and it stays null until that first
     * bind.
     */
    private var userArticleResponse: UserArticleResponse? = null
    /**
     * The activity runs fullscreen (needFullscreen returns true), so the title bar gets a top
     * margin equal to the status bar height to keep it clear of the system bar.
     */
    override fun initView() {
        CommonUtils.addMarginTopEqualStatusBarHeight(binding.flTitleBar, this)
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // A missing extra leaves userUid empty, and the requests below are still sent with that
        // empty value.
        userUid = intent.getStringExtra("uid") ?: ""
        // Each model class is registered against a layout id, so itemViewType inside onBind equals
        // that layout id. The when branches on it to route header, plan and article rows to their
        // binders.
        binding.recyclerView.setup {
            addType<UserArticle>(R.layout.adapter_user_article_item)
            addType<UserArticleResponse>(R.layout.sub_top_layout)
            addType<ChannelSubResponse>(R.layout.plan_list_layout)
            onBind {
                when (itemViewType) {
                    R.layout.plan_list_layout -> {
                        initPlanList(getModel(), getBinding())
                    }

                    R.layout.sub_top_layout -> {
                        initInfo(getModel(), getBinding())
                    }

                    R.layout.adapter_user_article_item -> {
                        val itemBinding = getBinding<AdapterUserArticleItemBinding>()
                        (itemBinding.root.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.apply {
                            marginStart = 0
                            marginEnd = 0
                        }
                        // Enlarges the touch targets of the like button and the action icon by 10
                        // dp so the small icons are easier to hit.
                        ViewUtils.expandClickArea(itemBinding.llLike, 10.dp2Px())
                        ViewUtils.expandClickArea(itemBinding.ivAction, 10.dp2Px())
                        val model = getModel<UserArticle>()
                        // top_up equal to 1 marks a pinned article and shows the pin icon; any
                        // other value hides it, which also clears a recycled view.
                        if (model.top_up == 1) {
                            itemBinding.ivPinTop.visible()
                        } else {
                            itemBinding.ivPinTop.gone()
                        }
                        // last_time is in seconds and is multiplied by 1000 for the formatter,
                        // which works in milliseconds. A middle dot then separates the time from
                        // the permission label that follows.
                        itemBinding.tvTimePermission.text =
                            TimeUtils.formatArticleTime(this@ChannelActivity, model.last_time * 1000) + " \u00b7 "
                        // Private articles read as visible to the author only. Otherwise the label
                        // comes from getViewPermission: level 0 gives the all-users text and level
                        // 3 gives "LV3".
                        if (model.private == 1) {
                            itemBinding.tvPermission.text = getString(ResR.string.only_me)
                        } else {
                            itemBinding.tvPermission.text = getViewPermission(model.level)
                        }
                        itemBinding.tvTitle.text = model.title
                        // Readers below the article's level only see a hint, unless they own the channel
                        if ((userArticleResponse?.subscribe_info?.level ?: 0) < model.level
                            && UserDataHelper.getInstance().oriUid != userArticleResponse?.channel_user?.uid
                        ) {
                            // Reached when the reader's level is below the article level and the
                            // reader is not the channel owner. For example, a level-1 subscriber
                            // opening a level-2 article sees the hint instead of the body. The
                            // owner always sees the body, whatever their level.
                            itemBinding.tvContent.gone()
                            itemBinding.llNoLevel.visible()
                            // Builds the locked hint as five 12 sp spans: the no-permission
                            // sentence, a line break, "please", a bold blue "upgrade", and the
                            // channel-member text.
                            SpanUtils.with(itemBinding.tvNoLevelContent).addText(
                                this@ChannelActivity,
                                getString(ResR.string.no_permission_view_article),
                                12,
                                R.color.second_main_text_color
                            ).addText(
                                this@ChannelActivity, "\n", 12, R.color.second_main_text_color
                            ).addText(
                                this@ChannelActivity,
                                getString(ResR.string.please) + " ",
                                12,
                                R.color.second_main_text_color
                            ).addText(
                                this@ChannelActivity, getString(ResR.string.upgrade), 12, R.color.mainBlue
                            ).setBold().addText(
                                this@ChannelActivity,
                                " " + getString(ResR.string.channel_member),
                                12,
                                R.color.second_main_text_color
                            ).create()
                        } else {
                            itemBinding.llNoLevel.gone()
                            itemBinding.tvContent.visible()
                            // The content arrives with literal backslash-n pairs, which are turned
                            // into real line breaks before display. A null content leaves the text
                            // empty.
                            itemBinding.tvContent.text = model.content?.replace("\\n", "\n")
                        }
                        // The like button's selected state mirrors support_status; a value of 1
                        // means the current user has liked the article.
                        itemBinding.llLike.isSelected = model.support_status == 1
                        // A zero like count shows no number at all. Otherwise the count turns blue
                        // when the user has liked the article and grey when not, so recycled views
                        // are always recolored.
                        if (model.support == 0) {
                            itemBinding.tvLikeNum.text = ""
                        } else {
                            if (model.support_status == 0) {
                                itemBinding.tvLikeNum.textColor(this@ChannelActivity, R.color.color_99)
                            } else {
                                itemBinding.tvLikeNum.textColor(this@ChannelActivity, R.color.mainBlue)
                            }
                            itemBinding.tvLikeNum.text = model.support.toString()
                        }
                        // As with likes, a zero comment count leaves the label empty rather than
                        // showing 0.
                        if (model.comment_count == 0) {
                            itemBinding.tvReplyNum.text = ""
                        } else {
                            itemBinding.tvReplyNum.text = model.comment_count.toString()
                        }
                        // The link container is cleared before refilling because recycled article
                        // views still hold the previous article's link views. Each link view gets
                        // a 5-unit top margin before being added.
                        if (!model.share_links.isNullOrEmpty()) {
                            itemBinding.llLinks.visible()
                            itemBinding.llLinks.removeAllViews()
                            for (link in model.share_links!!) {
                                val view = addShareLinkItem(link, itemBinding.llLinks, model.share_links!!)
                                CommonUtils.setMargin(view, 0, 5, 0, 0)
                                itemBinding.llLinks.addView(view)
                            }
                        } else {
                            // Articles without share links hide the container entirely, so no
                            // stale link rows from a recycled view remain visible.
                            itemBinding.llLinks.gone()
                        }
                    }
                }
            }
            // Uses the same level-and-owner check as the article binding. A locked article opens
            // the join screen with the reader's current level. An open one goes to the article
            // detail with the channel background and the true flag. Nothing happens when the
            // header has not loaded yet.
            onClick(R.id.llReply) {
                val model = getModel<UserArticle>()
                if ((userArticleResponse?.subscribe_info?.level ?: 0) < model.level
                    && UserDataHelper.getInstance().oriUid != userArticleResponse?.channel_user?.uid
                ) {
                    userArticleResponse?.let { response ->
                        JoinChannelActivity.start(
                            this@ChannelActivity, response.channel_user!!, response.subscribe_info?.level ?: 0
                        )
                    }
                } else {
                    ArticleDetailActivity2.start(this@ChannelActivity, model.id ?: "", channelBg, true)
                }
            }
            // Locked articles send the reader to the join screen and stop there. For open
            // articles, the server call runs before the model changes, so a failed request leaves
            // the like state untouched.
            onClick(R.id.llLike) {
                val model = getModel<UserArticle>()
                if ((userArticleResponse?.subscribe_info?.level ?: 0) < model.level
                    && UserDataHelper.getInstance().oriUid != userArticleResponse?.channel_user?.uid
                ) {
                    userArticleResponse?.let { response ->
                        JoinChannelActivity.start(
                            this@ChannelActivity, response.channel_user!!, response.subscribe_info?.level ?: 0
                        )
                    }
                    return@onClick
                }
                scopeLoading {
                    // Toggles between 1 and 0. For example, support 4 with support_status 0 sends
                    // 1, then the model becomes support 5 with status 1 and the row rebinds to
                    // show it.
                    val support = if (model.support_status == 1) 0 else 1
                    Api.supportArticle(model.id ?: "", support).request().awaitFirst()
                    model.support_status = support
                    model.support = model.support + if (support == 1) 1 else -1
                    this@setup.notifyItemChanged(layoutPosition)
                }
            }
            // The article author, matched by comparing oriUid with model.uid, gets pin or unpin,
            // edit and delete. Everyone else gets only report. The chosen entry is recognised by
            // comparing its text with the same string resources used to build the menu.
            onClick(R.id.ivAction) {
                val model = getModel<UserArticle>()
                val items = if (UserDataHelper.getInstance().oriUid == model.uid) {
                    arrayOf(
                        getString(
                            if (model.top_up == 1) ResR.string.cancel_pin_to_top else ResR.string.pin_to_top
                        ),
                        getString(ResR.string.edit),
                        getString(ResR.string.delete)
                    )
                } else {
                    arrayOf(getString(ResR.string.report))
                }
                // The attach list is anchored to the tapped row's action icon, with no shadow, and
                // follows the app's night-mode setting.
                XPopup.Builder(context).atView(getBinding<AdapterUserArticleItemBinding>().ivAction)
                    .isDarkTheme(SettingManager.isNightMode(this@ChannelActivity))
                    .hasShadowBg(false)
                    .asAttachList(items, null) { _, text ->
                        if (text == getString(ResR.string.cancel_pin_to_top)) {
                            cancelPin(model.id ?: "")
                        } else if (text == getString(ResR.string.pin_to_top)) {
                            // Pinning first asks for a time; the dialog's callback passes that
                            // value to pinToTop, which reloads the list when the server accepts
                            // it.
                            val dialog = TimePickerDialog()
                            dialog.setListener { time ->
                                pinToTop(time, model.id ?: "")
                            }
                            dialog.show(supportFragmentManager, "TimePickerDialog")
                        } else if (text == getString(ResR.string.report)) {
                            // Reporting only sends the request under a loading view; the list is
                            // not changed afterwards.
                            scopeLoading {
                                Api.reportArticle(model.id ?: "").request().awaitFirst()
                            }
                        } else if (text == getString(ResR.string.edit)) {
                            PublishArticleActivity.start(context, model)
                        } else if (text == getString(ResR.string.delete)) {
                            // Deleting asks for confirmation first. After the server call
                            // succeeds, the model is removed from the adapter's list at
                            // modelPosition and the removal is announced at layoutPosition, so the
                            // row disappears without reloading.
                            XPopup.Builder(context).isDarkTheme(SettingManager.isNightMode(this@ChannelActivity))
                                .asConfirm("", getString(ResR.string.delete_hint)) {
                                    scopeLoading {
                                        Api.deleteArticle(model.id ?: "").request().awaitFirst()
                                        this@setup.mutable.removeAt(modelPosition)
                                        this@setup.notifyItemRemoved(layoutPosition)
                                    }
                                }.show()
                        }
                    }.show()
            }
            // Tapping the locked hint opens a dialog that describes the article: its title and
            // time, the reader's level and the level it needs. Nothing opens until the header
            // model with its channel user is loaded.
            onClick(R.id.llNoLevel) {
                val model = getModel<UserArticle>()
                val response = userArticleResponse
                if (response?.channel_user != null) {
                    showDialogFragment(
                        ArticleNoPermissionDialog.newInstance(
                            response.channel_user!!,
                            model.title ?: "",
                            model.last_time,
                            response.subscribe_info?.level ?: 0,
                            model.level
                        )
                    )
                }
            }
            // A tap on the card body uses the same access rule as the reply button, but opens the
            // detail screen through startNew instead of start.
            onClick(R.id.item) {
                val model = getModel<UserArticle>()
                if ((userArticleResponse?.subscribe_info?.level ?: 0) < model.level
                    && UserDataHelper.getInstance().oriUid != userArticleResponse?.channel_user?.uid
                ) {
                    userArticleResponse?.let { response ->
                        JoinChannelActivity.start(
                            this@ChannelActivity, response.channel_user!!, response.subscribe_info?.level ?: 0
                        )
                    }
                } else {
                    ArticleDetailActivity2.startNew(this@ChannelActivity, model.id ?: "", channelBg)
                }
            }
        }
        // Posting defers the refresh setup until the refresh layout is attached and laid out. The
        // onRefresh block serves both pull-to-refresh and load-more, and index is the refresh
        // layout's page counter, which is 1 on a fresh load.
        binding.pageRefresh.post {
            binding.pageRefresh.onRefresh {
                scope {
                    // The raw response is converted into UserArticleResponse before awaiting its
                    // first emission; a failure ends the block inside the scope, so no data is
                    // added.
                    val response = Api.getUserArticleList(userUid, index).request()
                        .compose(RxUtils.rxTranslate2Bean(UserArticleResponse::class.java)).awaitFirst()
                    // level is updated on every page, so a subscription change seen on a later
                    // page also changes the plan labels after they rebind.
                    level = response.subscribe_info?.level ?: 0
                    val models = ArrayList<Any>()
                    // Only a fresh load adds the header and then the plan list, one after the
                    // other, so positions 0 and 1 hold them ahead of the articles. Other methods
                    // reach the header by asking for position 0.
                    if (index == 1) {
                        models.add(response)
                        channelSubResponse = Api.getSubscribeList(userUid).request()
                            .compose(RxUtils.rxTranslate2Bean(ChannelSubResponse::class.java)).awaitFirst()
                        channelSubResponse?.let { models.add(it) }
                    }
                    response.article_list?.let { models.addAll(it) }
                    // Paging continues while a page returns articles. An empty article_list marks
                    // the end, so the last request always comes back empty.
                    addData(models, hasMore = { !response.article_list.isNullOrEmpty() })
                }
            }.autoRefresh()
            // The live-data observers are registered once, in the same posted block that installs
            // the refresh listener.
            observeData()
        }
    }

    override fun needFullscreen(): Boolean = true

    /**
     * The title-bar buttons are wired once. Their handlers read userArticleResponse when clicked,
     * so share and search do nothing until the header has loaded.
     */
    override fun initListener() {
        binding.ivShare.setOnClickListener { copyChannelLink() }
        binding.ivSearch.setOnClickListener { showSearchDialog() }
        binding.ivPublishArticle.setOnClickListener { openPublishArticle() }
        binding.ivBack.setOnClickListener { finishActivity() }
        binding.ivChooseImage.setOnClickListener {
            showCoverDialog()
        }
    }

    /**
     * Video files get a large preview with a play icon and a separate filename strip. Every other
     * file gets a compact row with an icon. Both layouts show a badge when type is 1, and every
     * click path ends in openFile.
     */
    private fun addShareLinkItem(item: SharedLink, viewGroup: ViewGroup, shareLinks: ArrayList<SharedLink>): View {
        if (CommonUtils.isVideoFile(item.file_name)) {
            val binding = AdapterArticleLinkVideoItemBinding.inflate(layoutInflater, viewGroup, false)
            if (CommonUtils.isVideoFile(item.file_name)) {
                binding.ivPlay.visible()
            } else {
                binding.ivPlay.gone()
            }
            // The preview image wraps openFile in scopeLoading, while the filename strip calls it
            // directly. openFile also shows and hides its own loading view through its
            // subscription callbacks.
            binding.imageView.setOnClickListener {
                scopeLoading {
                    openFile(item.fid ?: "", item)
                }
            }
            binding.llBottom.setOnClickListener {
                openFile(item.fid ?: "", item)
            }
            // The video preview image is fixed at 150 dp high, whatever the size of the thumbnail.
            binding.imageView.updateLayoutParams<FrameLayout.LayoutParams> {
                height = 150.dp2Px()
            }
            binding.tvFilename.text = item.file_name
            GlideUtils.load(this, item.thumb, binding.imageView)
            if (item.type == 1) {
                binding.ivCollaborate.visible()
            } else {
                binding.ivCollaborate.gone()
            }
            return binding.root
        }
        val binding = AdapterArticleLinkItemBinding.inflate(layoutInflater, viewGroup, false)
        binding.root.setOnClickListener {
            openFile(item.fid ?: "", item)
        }
        // The icon comes from CommonUtils.getFileIcon, which is given whether the link is a
        // directory, its thumbnail and its file name.
        GlideUtils.load(
            this,
            CommonUtils.getFileIcon(item.is_dir == 1, false, item.thumb, item.file_name),
            binding.ivPoster
        )
        binding.tvFilename.text = item.file_name
        if (item.type == 1) {
            binding.ivCollaborate.visible()
        } else {
            binding.ivCollaborate.gone()
        }
        return binding.root
    }

    /**
     * Only the channel owner gets the rename prompt, which is prefilled with the current name.
     * Blank input is ignored. After the server accepts a new name, both the model and the header
     * text take it, so no refresh is needed.
     */
    private fun editChannelName(data: UserArticleResponse, binding: SubTopLayoutBinding) {
        if (UserDataHelper.getInstance().oriUid == data.uid) {
            XPopup.Builder(this).asInputConfirm(
                getString(ResR.string.update_channel_name), "", data.channel_user?.channel_name, ""
            ) { text ->
                if (!text.isNullOrBlank()) {
                    scopeLoading {
                        Api.updateChannelName(text).request().awaitFirst()
                        data.channel_user?.channel_name = text
                        binding.tvUsername.text = text
                    }
                }
            }.show()
        }
    }

    /**
     * Opens a chat with the channel owner, showing the owner's username or an empty string when
     * the channel user is missing.
     */
    private fun openChatItem(data: UserArticleResponse) {
        ChatActivity.start(this, data.uid, data.channel_user?.username ?: "")
    }

    /**
     * Opens the ranking screen for this channel with the reader's level, the channel name and the
     * avatar, using empty strings or 0 for missing parts. It is bound to tvRanking2.
     */
    private fun openRankingFromAvatar(data: UserArticleResponse) {
        RankingArticleActivity.start(
            this,
            userUid,
            data.subscribe_info?.level ?: 0,
            data.channel_user?.channel_name ?: "",
            data.channel_user?.avatar ?: ""
        )
    }

    /**
     * Sends the same arguments as openRankingFromAvatar; it is bound to tvRanking.
     */
    private fun openRankingFromName(data: UserArticleResponse) {
        RankingArticleActivity.start(
            this,
            userUid,
            data.subscribe_info?.level ?: 0,
            data.channel_user?.channel_name ?: "",
            data.channel_user?.avatar ?: ""
        )
    }

    /**
     * Opens the join screen only when the channel user exists, passing the reader's level or 0.
     */
    private fun openJoinChannel(data: UserArticleResponse) {
        data.channel_user?.let {
            JoinChannelActivity.start(this, it, data.subscribe_info?.level ?: 0)
        }
    }

    /**
     * Only the level badge calls this. initInfo installs that badge listener inside
     * subscribe_info?.run, so subscribe_info was non-null at bind time.
     */
    private fun openJoinChannelLevel(data: UserArticleResponse) {
        data.channel_user?.let {
            JoinChannelActivity.start(this, it, data.subscribe_info!!.level)
        }
    }

    /**
     * When the reader already follows the channel, the bell opens a popup anchored below it. That
     * popup lets the reader change notice settings through a listener that holds this activity,
     * the model and the header binding. When the reader does not follow yet, the bell follows the
     * channel and rebinds the header.
     */
    private fun followNoticeClick(
        data: UserArticleResponse,
        binding: SubTopLayoutBinding
    ) {
        if (data.subscribe_info?.follow == 1) {
            val attachView = SubFollowNoticeAttachView(
                this, data.subscribe_info!!.follow_notice,
                ChannelActivityFollowNoticeListener(this, data, binding)
            )
            XPopup.Builder(this).atView(binding.ivNotice).isDestroyOnDismiss(true)
                .popupPosition(PopupPosition.Bottom).hasShadowBg(false)
                .isDarkTheme(SettingManager.isNightMode(this)).asCustom(attachView).show()
            return
        }
        scopeLoading {
            Api.followChannel(userUid, 1).request().awaitFirst()
            data.subscribe_info?.follow = 1
            initInfo(data, binding)
        }
    }

    /**
     * Flips the follow state: a follow value of 1 sends 0, and anything else sends 1. The model
     * and header are updated only after the server call succeeds.
     */
    private fun followChannel(data: UserArticleResponse, binding: SubTopLayoutBinding) {
        scopeLoading {
            val follow = if (data.subscribe_info?.follow == 1) 0 else 1
            Api.followChannel(userUid, follow).request().awaitFirst()
            data.subscribe_info?.follow = follow
            initInfo(data, binding)
        }
    }

    /**
     * The prompt is prefilled with the current description, and an empty answer is sent as well.
     * After success the adapter rebinds position 0, where the header sits after a fresh load, so
     * the header picks up the new text from the model.
     */
    private fun editChannelDesc(data: UserArticleResponse) {
        XPopup.Builder(this).isDarkTheme(SettingManager.isNightMode(this)).asInputConfirm(
            "", data.channel_user!!.channel_desc, data.channel_user!!.channel_desc, ""
        ) { text ->
            scopeLoading {
                Api.updateChannelDesc(text).request().awaitFirst()
                data.channel_user?.channel_desc = text
                binding.recyclerView.bindingAdapter.notifyItemChanged(0)
            }
        }.show()
    }

    /**
     * Both events trigger a full reload from page 1. observeInActivity ties the observers to this
     * activity so they stop with it.
     */
    private fun observeData() {
        RefreshSubArticleLiveData.get().observeInActivity(this) {
            binding.pageRefresh.autoRefresh()
        }
        RenewChannelLiveData.get().observeInActivity(this) {
            binding.pageRefresh.autoRefresh()
        }
    }

    /**
     * Enters edit mode: the cover picker appears in the activity title bar, and the done and
     * description-edit controls replace the edit-info button in the header. cancelEditInfo undoes
     * these four visibility changes.
     */
    private fun startEditInfo(binding: SubTopLayoutBinding) {
        this@ChannelActivity.binding.ivChooseImage.visible()
        binding.tvDoneEdit.visible()
        binding.tvEditInfo.gone()
        binding.tvEdit.visible()
    }

    private fun cancelEditInfo(binding: SubTopLayoutBinding) {
        this@ChannelActivity.binding.ivChooseImage.gone()
        binding.tvEditInfo.visible()
        binding.tvDoneEdit.gone()
        binding.tvEdit.gone()
    }

    /**
     * Pushes the header down below the transparent title bar. The pixel sum of bar height and
     * status bar height is converted to dp, because setMargin takes dp here, as its other callers
     * pass plain dp values. At density 3, a 168 px bar plus a 72 px status bar gives an 80 dp top
     * margin.
     */
    private fun adjustInfoMargin(binding: SubTopLayoutBinding) {
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        CommonUtils.setMargin(
            binding.root,
            12,
            CommonUtils.px2dp(this@ChannelActivity.binding.flTitleBar.height + statusBarHeight),
            12,
            0
        )
        // Scrolls back to the top after the margin change so the header is seen from its start.
        this@ChannelActivity.binding.recyclerView.scrollToPosition(0)
    }

    /**
     * Does nothing until the header has loaded. Otherwise it builds a share link from the channel
     * id, copies it to the clipboard, shows a toast, and opens the system chooser. An exception
     * from starting the chooser is only printed.
     */
    private fun copyChannelLink() {
        val channelUser = userArticleResponse?.channel_user ?: return
        val link = "https://www.channel-share.example/" + channelUser?.channel_id
        ClipboardUtils.copyText(link)
        ToastUtils.showShort("Link is ready to paste")
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_TEXT, link)
        shareIntent.type = "text/plain"
        //设置分享列表的标题，并且每次都显示分享列表
        try {
            startActivity(Intent.createChooser(shareIntent, "Share"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Needs the loaded header: the search dialog gets the reader's level, defaulting to 0, and the
     * channel user.
     */
    private fun showSearchDialog() {
        if (userArticleResponse == null) return
        val level = userArticleResponse?.subscribe_info?.level ?: 0
        val channelUser = userArticleResponse?.channel_user!!
        showDialogFragment(SearchArticleDialog.newInstance(level, channelUser))
    }

    private fun openPublishArticle() {
        val intent = Intent(this, PublishArticleActivity::class.java)
        startActivity(intent)
    }

    /**
     * The cover dialog reports the chosen background through its listener, and updateChannelBg
     * applies it.
     */
    private fun showCoverDialog() {
        val dialog = SubCoverDialog()
        dialog.setListener { channelBg ->
            updateChannelBg(channelBg)
        }
        showDialogFragment(dialog)
    }

    /**
     * The new background is written into the header model at adapter position 0, then kept in
     * channelBg. A blank value falls back to the bundled top image; otherwise the URL loads with
     * the action background color as placeholder.
     */
    private fun updateChannelBg(channelBg: String?) {
        binding.recyclerView.bindingAdapter.getModel<UserArticleResponse>(0).channel_user?.channel_bg =
            channelBg!!
        this.channelBg = channelBg ?: ""
        if (this.channelBg.isBlank()) {
            GlideUtils.load(this, R.drawable.sub_top_bg, binding.ivBg)
        } else {
            GlideUtils.load(
                this,
                this@ChannelActivity.channelBg,
                binding.ivBg,
                ContextCompat.getColor(this, R.color.action_bg_color)
            )
        }
    }

    /**
     * The confirm dialog fills the hint string with the channel-more link. Confirming opens that
     * link with ACTION_VIEW, which normally means a browser.
     */
    private fun showChannelSubHint() {
        XPopup.Builder(this).asConfirm(
            "", String.format(getString(ResR.string.channel_sub_hint), Constant.LINK.CHANNEL_MORE)
        ) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(Constant.LINK.CHANNEL_MORE)))
        }.show()
    }

    /**
     * Works like showChannelSubHint, but with the manager hint string and the channel-manager
     * link.
     */
    private fun showManagerHint() {
        XPopup.Builder(this).asConfirm(
            "", String.format(getString(ResR.string.manager_channel_hint), Constant.LINK.CHANNEL_MANAGER)
        ) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(Constant.LINK.CHANNEL_MANAGER)))
        }.show()
    }

    private fun finishActivity() {
        finish()
    }

    /**
     * Runs two requests in a chain. File info comes first, and from it the code decides whether a
     * sub-file check is also needed. filePreview is captured in a local var so the final callback
     * can read the file model beside the map the chain emits. The loading view appears on
     * subscribe and is hidden either on error, with a toast, or inside openFileResult.
     */
    private fun openFile(fid: String, shareLink: SharedLink) {
        var filePreview: FilePreviewModel? = null
        Api.getFileInfo(fid).request().compose(RxUtils.rxTranslate2Bean(FileInfoResponse::class.java))
            .flatMap { response ->
                filePreview = response.file
                // A sub_fid that is neither "0" nor blank, or a file marked shared, skips the
                // check and emits an empty map. Only other files call checkFileSub with "0".
                if (filePreview?.sub_fid != "0" && !filePreview?.sub_fid.isNullOrBlank()) {
                    Observable.just<HashMap<*, *>>(HashMap<String, Any>())
                } else {
                    if (filePreview?.is_shared == 1) {
                        Observable.just<HashMap<*, *>>(HashMap<String, Any>())
                    } else {
                        Api.checkFileSub(fid, "0").request()
                            .compose(RxUtils.rxTranslate2Bean(HashMap::class.java))
                    }
                }
            }.transform(this@ChannelActivity).subscribeTo(onError = {
                hideLoadingView()
                ToastUtils.showShort("Load failed:${it.message}")
            }, onSubscribe = {
                showLoadingView()
            }) {
                openFileResult(filePreview, shareLink, it)
            }
    }

    /**
     * A null file model only hides the loading view. A file whose fid_org is "0" and that belongs
     * to someone else opens the share dialog with the link's key and password instead. Otherwise
     * one of four singleOpenFile calls is chosen, in order: a usable sub_fid, then the shared
     * flag, then the map's from_dir_is_sub flag.
     */
    private fun openFileResult(
        element: FilePreviewModel?, shareLink: SharedLink, it: HashMap<*, *>
    ) {
        hideLoadingView()
        element?.run {
            if (fid_org == "0" && UserDataHelper.getInstance().oriUid != uid) {
                showDialogFragment(
                    ShareFileDialog.newInstance(
                        shareLink.key ?: "", shareLink.password ?: ""
                    )
                )
                return
            }
            var preSubFid = sub_fid
            // A usable sub_fid opens that file under the file owner's uid.
            if (preSubFid != "0" && !preSubFid.isNullOrBlank()) {
                FileOpenUtils.singleOpenFile(
                    this@ChannelActivity, this, preSubFid, uid, fragmentManager = supportFragmentManager
                )
            } else {
                if (is_shared == 1) {
                    FileOpenUtils.singleOpenFile(
                        this@ChannelActivity, this, "", "", 1, fragmentManager = supportFragmentManager
                    )
                } else {
                    // A missing key makes toString return the text "null", which is neither "0"
                    // nor blank, so that case takes the flagged branch just like a non-zero value.
                    var fromDirIsSub = it["from_dir_is_sub"].toString()
                    if (fromDirIsSub != "0" && !fromDirIsSub.isNullOrBlank()) {
                        FileOpenUtils.singleOpenFile(
                            this@ChannelActivity, this, "", "", 1, fragmentManager = supportFragmentManager
                        )
                    } else {
                        FileOpenUtils.singleOpenFile(
                            this@ChannelActivity, this, "", "", fragmentManager = supportFragmentManager
                        )
                    }
                }
            }
        }
    }

    /**
     * Level 0 reads as visible to all users; any other level is shown as "LV" plus the number,
     * e.g. 2 gives "LV2".
     */
    private fun getViewPermission(level: Int): String =
        if (level == 0) getString(ResR.string.all_users) else "LV$level"

    /**
     * Unpinning sends a time of 0 through pinTopArticle. The loading view is hidden in onFinally
     * whatever the outcome, and the list reloads only on success.
     */
    private fun cancelPin(articleId: String) {
        execute {
            Api.pinTopArticle(0L, articleId).request().awaitFirst()
        }.onStart {
            showLoadingView()
        }.onFinally {
            hideLoadingView()
        }.onSuccess {
            binding.pageRefresh.refresh()
        }
    }

    /**
     * Called from the time picker's callback with the chosen time. It has the same loading and
     * refresh pattern as cancelPin, but uses setArticleTop.
     */
    internal fun pinToTop(time: Long, articleId: String) {
        execute {
            Api.setArticleTop(articleId, time).request().awaitFirst()
        }.onStart {
            showLoadingView()
        }.onFinally {
            hideLoadingView()
        }.onSuccess {
            binding.pageRefresh.refresh()
        }
    }

    /**
     * Binds the horizontal plan carousel. selectMonthly is a local captured by the tab listeners
     * and the card binder, so switching tabs changes it and rebinds every card with the other
     * prices and labels. The carousel is set up again on every bind of this row.
     */
    private fun initPlanList(data: ChannelSubResponse, binding: PlanListLayoutBinding) {
        (binding.root.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.apply {
            isFullSpan = true
        }
        var selectMonthly = true
        // A discount of 100 means no annual discount and hides the badge. Otherwise it shows the
        // difference, e.g. 80 gives "20% OFF".
        if (data.channel_level_annual_discount != 100) {
            binding.tvDiscount.visible()
            binding.tvDiscount.text = "${100 - data.channel_level_annual_discount}% OFF"
        } else {
            binding.tvDiscount.gone()
        }
        binding.tvTitle.textShadow(getString(ResR.string.upgrade_your_fans_level), 16)
        binding.tvMonthly.isSelected = true
        binding.tvMonthly.setOnClickListener {
            binding.tvMonthly.isSelected = true
            binding.tvYearly.isSelected = false
            selectMonthly = true
            binding.rvPlan.adapter?.notifyDataSetChanged()
        }
        binding.tvYearly.setOnClickListener {
            binding.tvMonthly.isSelected = false
            binding.tvYearly.isSelected = true
            selectMonthly = false
            binding.rvPlan.adapter?.notifyDataSetChanged()
        }

        // The tag records that the spacing decoration is attached, so rebinding this row does not
        // stack another decoration each time.
        if (binding.rvPlan.tag == null) {
            binding.rvPlan.addItemDecoration(LinearItemDecoration(0, 12, false))
            binding.rvPlan.tag = "added"
        }
        // Tallest card height seen so far, so that all cards share one height
        var maxHeight = 0
        // Each rebind of the plan row builds a new adapter here, so maxHeight restarts at 0 for
        // it.
        binding.rvPlan.linear(RecyclerView.HORIZONTAL).setup {
            addType<ChannelSubPackage>(R.layout.adapter_channel_sub_package_item)
            onBind {
                val model = getModel<ChannelSubPackage>()
                val itemBinding = getBinding<AdapterChannelSubPackageItemBinding>()
                // Card width is the screen width in dp minus 64, capped at 350 dp when that
                // exceeds 450. A 400 dp screen gives 336 dp cards, and a 600 dp screen gives 350
                // dp.
                itemBinding.cardView.updateLayoutParams {
                    val width = CommonUtils.getScreenWidthDP() - 64
                    this.width = if (width > 450) CommonUtils.dp2px(350f) else CommonUtils.dp2px(width.toFloat())
                }
                // Measures each card after layout. A card taller than any seen so far raises
                // maxHeight and rebinds all cards, so the next binds force every card to that
                // height. Because maxHeight only grows, the rebinds stop once the tallest card has
                // been measured.
                itemBinding.cardView.post {
                    val height = itemBinding.cardView.height
                    if (height > maxHeight) {
                        maxHeight = height
                        this@setup.notifyDataSetChanged()
                    }
                }
                if (maxHeight > 0) {
                    val params = itemBinding.cardView.layoutParams
                    params.height = maxHeight
                    itemBinding.cardView.layoutParams = params
                }
                itemBinding.cardView.radius = CommonUtils.dp2px(12f).toFloat()
                (itemBinding.tvLevel.background.mutate() as GradientDrawable).setColor(Color.parseColor(model.color))
                itemBinding.tvLevel.text = "LV${model.level}"
                itemBinding.tvName.text = model.name
                if (selectMonthly) {
                    itemBinding.tvPrice.text = "US\$ ${model.amount_month}/Month"
                    itemBinding.tvPerPrice.gone()
                } else {
                    itemBinding.tvPerPrice.visible()
                    itemBinding.tvPrice.text = "US\$ ${model.amount_year}/Year"
                    // Yearly plans also show a monthly equivalent with two decimals; for example,
                    // 119.88 a year shows 9.99 per month.
                    itemBinding.tvPerPrice.text =
                        "(US\$ " + String.format("%.2f", model.amount_year / 12) + "/Month)"
                }
                itemBinding.tvDesc.text = model.description
                // Membership is shown only when the package is subscribed and its type matches the
                // selected tab. Auto-renewing memberships show a disabled joined label plus the
                // quit button. Others show an enabled rejoin label instead.
                if (model.subscribed == 1 && (selectMonthly && model.subscribe_type == "month"
                            || !selectMonthly && model.subscribe_type == "year")
                ) {
                    itemBinding.tvJoin.gone()
                    itemBinding.tvAlreadyMember.visible()
                    if (model.auto == 1) {
                        itemBinding.tvQuit.visible()
                        itemBinding.tvAlreadyMember.setBackgroundResource(R.drawable.third_color_16corner_shape)
                        itemBinding.tvAlreadyMember.text = getString(ResR.string.joined)
                        itemBinding.tvAlreadyMember.isEnabled = false
                    } else {
                        itemBinding.tvQuit.gone()
                        itemBinding.tvAlreadyMember.setBackgroundResource(PlayerR.drawable.blue_16corner_shape)
                        itemBinding.tvAlreadyMember.text = getString(ResR.string.rejoin)
                        itemBinding.tvAlreadyMember.isEnabled = true
                    }
                } else {
                    itemBinding.tvQuit.gone()
                    itemBinding.tvJoin.visible()
                    itemBinding.tvAlreadyMember.gone()
                }
                // The join label depends on the tab, the subscription type and the reader's level.
                // Take the monthly tab with a yearly subscription at level 2: a level-1 or level-2
                // card reads degrade, and a level-3 card reads join. With a matching type, an
                // equal level reads unsubscribe and a lower card reads degrade. The yearly tab
                // with a monthly subscription, or no type at all, always reads join.
                val currentLevel = this@ChannelActivity.level
                if (!model.subscribe_type.isNullOrBlank()) {
                    if (selectMonthly) {
                        if (model.subscribe_type == "year") {
                            if (model.level <= currentLevel) {
                                itemBinding.tvJoin.text = getString(ResR.string.degrade)
                            } else {
                                itemBinding.tvJoin.text = getString(ResR.string.join)
                            }
                        } else if (currentLevel == model.level) {
                            itemBinding.tvJoin.text = getString(ResR.string.unsubscribe)
                        } else if (currentLevel > model.level) {
                            itemBinding.tvJoin.text = getString(ResR.string.degrade)
                        } else {
                            itemBinding.tvJoin.text = getString(ResR.string.join)
                        }
                    } else if (model.subscribe_type == "year") {
                        if (currentLevel == model.level) {
                            itemBinding.tvJoin.text = getString(ResR.string.unsubscribe)
                        } else if (currentLevel > model.level) {
                            itemBinding.tvJoin.text = getString(ResR.string.degrade)
                        } else {
                            itemBinding.tvJoin.text = getString(ResR.string.join)
                        }
                    } else {
                        itemBinding.tvJoin.text = getString(ResR.string.join)
                    }
                } else {
                    itemBinding.tvJoin.text = getString(ResR.string.join)
                }
                // The expiry line stays hidden when both times are 0, or when the selected tab
                // does not match the subscription type. Otherwise auto-renewal shows the next
                // renewal time in secondary color, and other subscriptions show the expiry in red;
                // both times are seconds, multiplied by 1000.
                if (model.expire_time == 0L && model.next_renewal_time == 0L
                    || (!selectMonthly || model.subscribe_type != "month")
                    && (selectMonthly || model.subscribe_type != "year")
                ) {
                    itemBinding.tvExpiredTime.invisible()
                } else {
                    if (model.auto == 1) {
                        itemBinding.tvExpiredTime.text = getString(ResR.string.next_recharge_time) + " " +
                                TimeUtils.formatTime3(model.next_renewal_time * 1000)
                        itemBinding.tvExpiredTime.setTextColor(colorInt(R.color.second_main_text_color))
                    } else {
                        itemBinding.tvExpiredTime.setTextColor(colorInt(R.color.mainRed))
                        itemBinding.tvExpiredTime.text = getString(
                            ResR.string.expires_on, TimeUtils.formatTime3(model.expire_time * 1000)
                        )
                    }
                    itemBinding.tvExpiredTime.visible()
                }
            }
            // Quitting asks for confirmation, cancels the subscription to this channel, then
            // reloads from page 1 so the header and plans show the new state.
            onClick(R.id.tvQuit) {
                MsgHintDialog.Builder(this@ChannelActivity)
                    .setContent(getString(ResR.string.are_you_sure_to_unsubscribe))
                    .setActionListener {
                        scopeLoading {
                            Api.cancelSubscribe(userUid).request().awaitFirst()
                            this@ChannelActivity.binding.pageRefresh.refresh()
                        }
                    }.create().show()
            }
            // Rejoining hides the loading view in both the success and error callbacks, and shows
            // the error message as a toast. Only success reloads the page.
            onClick(R.id.tvAlreadyMember) {
                MsgHintDialog.Builder(this@ChannelActivity).setContent("Are you sure to rejoin?")
                    .setActionListener {
                        execute {
                            Api.rejoinChannel(userUid).request().awaitFirst()
                        }.onStart {
                            showLoadingView()
                        }.onSuccess {
                            hideLoadingView()
                            this@ChannelActivity.binding.pageRefresh.refresh()
                        }.onError {
                            hideLoadingView()
                            ToastUtils.showShort(it.message)
                        }
                    }.create().show()
            }
            // Opens the renew screen with the channel name, the tapped package, the annual
            // discount and the currently selected tab.
            onClick(R.id.tvJoin) {
                ChannelRenewActivity.start(
                    this@ChannelActivity,
                    userArticleResponse?.channel_user?.channel_name ?: "",
                    getModel<ChannelSubPackage>(),
                    channelSubResponse?.channel_level_annual_discount ?: 100,
                    selectMonthly
                )
            }
        }.models = data.level_list
        // Index of the first subscribed package, or -1 when none is subscribed or the list is
        // null.
        val index = data.level_list?.indexOfFirst {
            it.subscribed == 1
        } ?: -1
        // Clicking the matching tab aligns tab state and card labels with the current subscription
        // before scrolling to it. On wide screens the offset is (screen − 414) / 2 dp, e.g. 93 dp
        // on a 600 dp screen; otherwise it is 20 dp.
        if (index != -1) {
            if (data.level_list!![index].subscribe_type == "year") {
                binding.tvYearly.performClick()
            } else {
                binding.tvMonthly.performClick()
            }
            val screenWidthDP = CommonUtils.getScreenWidthDP()
            if (screenWidthDP - 64 > 450) {
                (binding.rvPlan.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    index, CommonUtils.dp2px((screenWidthDP - 414) / 2.0f)
                )
            } else {
                (binding.rvPlan.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    index, CommonUtils.dp2px(20f)
                )
            }
        } else {
            // With no subscription and more than three packages, the carousel starts at the middle
            // one; five packages scroll to index 2.
            if ((data.level_list?.size ?: 0) > 3) {
                val screenWidthDP = CommonUtils.getScreenWidthDP()
                if (screenWidthDP - 64 > 450) {
                    (binding.rvPlan.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                        (data.level_list?.size ?: 0) / 2,
                        CommonUtils.dp2px((screenWidthDP - 414) / 2.0f)
                    )
                } else {
                    (binding.rvPlan.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                        (data.level_list?.size ?: 0) / 2, CommonUtils.dp2px(20f)
                    )
                }
            }
        }
    }

    /**
     * Binds the header and stores it in userArticleResponse, which unlocks the article checks and
     * the title-bar actions. Listeners are set again on each bind, so they always act on the
     * latest model and binding.
     */
    private fun initInfo(data: UserArticleResponse, binding: SubTopLayoutBinding) {
        (binding.root.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.apply {
            isFullSpan = true
        }
        binding.tvUsername.setOnClickListener {
            editChannelName(data, binding)
        }
        binding.tvRanking2.setOnClickListener {
            openRankingFromAvatar(data)
        }
        binding.tvRanking.setOnClickListener {
            openRankingFromName(data)
        }
        binding.ivChannelBg.setOnClickListener {
            showChannelSubHint()
        }
        binding.tvManager.setOnClickListener {
            showManagerHint()
        }
        binding.ivChat.setOnClickListener {
            openChatItem(data)
        }
        userArticleResponse = data
        binding.tvJoin.setOnClickListener { openJoinChannel(data) }
        binding.ivNotice.setOnClickListener {
            followNoticeClick(data, binding)
        }
        binding.llFollow.setOnClickListener {
            followChannel(data, binding)
        }
        // Waits for the title bar to be laid out so its measured height can feed the header
        // margin.
        this@ChannelActivity.binding.flTitleBar.post {
            adjustInfoMargin(binding)
        }

        // Visitors get the follow and join row, while the owner gets edit and manage controls plus
        // the activity's publish button. The publish button is only ever made visible here, never
        // hidden again.
        if (UserDataHelper.getInstance().oriUid != data.uid) {
            binding.linearLayout.visible()
            binding.tvEditInfo.gone()
            binding.llManager.gone()
        } else {
            this@ChannelActivity.binding.ivPublishArticle.visible()
            binding.linearLayout.gone()
            binding.tvEditInfo.visible()
            binding.llManager.visible()
        }

        binding.tvEditInfo.setOnClickListener { startEditInfo(binding) }
        binding.tvDoneEdit.setOnClickListener { cancelEditInfo(binding) }
        // Inside this run, uid resolves to the channel user's own field. It is set to the response
        // uid so later owner checks that read channel_user.uid compare against the channel's uid.
        data.channel_user?.run {
            binding.tvEdit.setOnClickListener { editChannelDesc(data) }
            uid = data.uid
            // A blank or missing background loads the bundled top image; otherwise the URL loads
            // with the action background color as placeholder.
            channelBg = this.channel_bg ?: ""
            if (this.channel_bg.isNullOrBlank()) {
                GlideUtils.load(this@ChannelActivity, R.drawable.sub_top_bg, this@ChannelActivity.binding.ivBg)
            } else {
                GlideUtils.load(
                    this@ChannelActivity,
                    this.channel_bg,
                    this@ChannelActivity.binding.ivBg,
                    ContextCompat.getColor(this@ChannelActivity, R.color.action_bg_color)
                )
            }
            binding.userAvatar.setAvatar(avatar, username)
            binding.tvUsername.text = this.channel_name
            // Builds the stats line from two pairs: a bold formatted count, then a lighter plural
            // label. The follower count comes first, then the article count, and each count
            // selects its own plural form.
            SpanUtils.with(binding.tvSubPaperNum).addText(
                this@ChannelActivity, StringUtils.formatCount(this.follow_count) + " ", 12, R.color.main_text_color
            ).setBold().addText(
                this@ChannelActivity, " ${resources.getQuantityString(
                    ResR.plurals.numberOfFollowers, this.follow_count
                )}   ", 12, R.color.main_text_light_color
            ).addText(
                this@ChannelActivity, StringUtils.formatCount(this.article_count) + " ", 12, R.color.main_text_color
            ).setBold().addText(
                this@ChannelActivity, " ${resources.getQuantityString(
                    ResR.plurals.numberOfArticles, this.article_count
                )} ", 12, R.color.main_text_light_color
            ).create()
            // Visitors see the description only when it is non-blank, and never see the
            // open-channel image. The owner sees a prompt to edit a blank description, and sees
            // the open-channel image while is_created_level is 0.
            if (UserDataHelper.getInstance().oriUid != data.uid) {
                if (this.channel_desc.isNullOrBlank()) {
                    binding.tvDesc.gone()
                } else {
                    binding.tvDesc.text = this.channel_desc
                    binding.tvDesc.visible()
                }
                binding.ivChannelBg.gone()
            } else {
                if (data.channel_user?.is_created_level == 0) {
                    binding.ivChannelBg.visible()
                    GlideUtils.load(
                        this@ChannelActivity,
                        ContextCompat.getDrawable(this@ChannelActivity, R.drawable.channel_open_hint_img),
                        binding.ivChannelBg
                    )
                } else {
                    binding.ivChannelBg.gone()
                }
                if (this.channel_desc.isNullOrBlank()) {
                    binding.tvDesc.text = getString(ResR.string.edit_desc_hint)
                } else {
                    binding.tvDesc.text = this.channel_desc
                }
            }
        }

        // Header state from subscribe_info is skipped entirely when it is null. Following swaps
        // the follow button for the notice bell, and follow_notice selects the bell's on or off
        // icon.
        data.subscribe_info?.run {
            binding.flLevel.setOnClickListener { openJoinChannelLevel(data) }
            if (follow == 1) {
                binding.llFollow.gone()
                binding.ivNotice.visible()
                binding.tvFollow.text = getString(ResR.string.followed)

                binding.ivDownArrow.visible()
            } else {
                binding.llFollow.visible()
                binding.ivNotice.gone()
                binding.tvFollow.text = getString(ResR.string.follow)
                binding.ivDownArrow.gone()
            }
            if (follow_notice == 1) {
                binding.ivNotice.setImageResource(R.mipmap.ic_notice_on)
            } else {
                binding.ivNotice.setImageResource(R.mipmap.ic_notice_off)
            }
            // A positive level shows the level badge with its name and color in place of the join
            // button. At level 0, join appears only when is_created_level is 1, meaning the
            // channel has levels to join.
            if (level > 0) {
                binding.tvJoin.gone()
                binding.flLevel.visible()
                binding.tvLevel.text = "LV$level"
                binding.tvLevelName.text = level_name

                val levelBackground = binding.tvLevel.background as GradientDrawable
                // An unparsable color string is ignored, leaving the badge with its current
                // background color.
                try {
                    levelBackground.setColor(
                        Color.parseColor(
                            color
                        )
                    )
                } catch (e: Exception) {
                }
            } else {
                if (data.channel_user?.is_created_level == 1) {
                    binding.tvJoin.visible()
                } else {
                    binding.tvJoin.gone()
                }
                binding.flLevel.gone()
            }
        }
    }

    companion object {
        /**
         * Starts the channel page for the given uid, which initData reads back from the "uid"
         * extra; a null context starts nothing.
         */
        fun start(context: Context?, uid: String) {
            if (context != null) {
                val intent = Intent(context, ChannelActivity::class.java)
                intent.putExtras(bundleOf("uid" to uid))
                context.startActivity(intent)
            }
        }

        /**
         * Adds FLAG_ACTIVITY_NEW_TASK so the page can be started from a context outside an
         * activity task; with a null context the safe call starts nothing.
         */
        fun startNewTask(context: Context?, uid: String) {
            val intent = Intent(context, ChannelActivity::class.java)
            intent.putExtras(bundleOf("uid" to uid))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context?.startActivity(intent)
        }
    }
}
