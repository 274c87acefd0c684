/*
 * Shows the followed-channel feed: a Compose header card for the signed-in user, a second Compose
 * view, and a RecyclerView whose rows are either followed users or articles. Pull-to-refresh,
 * started on load and again whenever RefreshFollowLiveData emits, requests the follow list, parses
 * its "list" field into FollowUser models and replaces the adapter data. Article rows gate their
 * content on level, show like and reply counts, and list share links. Taps lead to a channel page,
 * a join page, article details, a report popup or a like toggle. Share-link taps go through
 * openFile, which fetches file info, may check the sub-directory, and then chooses how
 * FileOpenUtils opens the file.
 */
package com.soltetec.diskpanda.compose.ui.follow

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.lxj.xpopup.XPopup
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseBindingActivity
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.databinding.ActivityFollowRecentBinding
import com.soltetec.diskpanda.databinding.AdapterArticleLinkItemBinding
import com.soltetec.diskpanda.databinding.AdapterArticleLinkVideoItemBinding
import com.soltetec.diskpanda.databinding.AdapterFollowRecentArticleItemBinding
import com.soltetec.diskpanda.databinding.AdapterFollowRecentUserItemBinding
import com.soltetec.diskpanda.livedata.RefreshFollowLiveData
import com.soltetec.diskpanda.livedata.observeInActivity
import com.soltetec.diskpanda.model.ChannelUser
import com.soltetec.diskpanda.model.FileInfoResponse
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.FollowUser
import com.soltetec.diskpanda.model.SharedLink
import com.soltetec.diskpanda.model.UserArticle
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FileOpenUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.utils.SpanUtils
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.ViewUtils
import com.soltetec.diskpanda.utils.addText
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import com.soltetec.diskpanda.utils.doRequest
import com.soltetec.diskpanda.utils.dp2Px
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.linear
import com.soltetec.diskpanda.utils.linearDecoration
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.scopeLoading
import com.soltetec.diskpanda.utils.showDialogFragment
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.textColor
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.utils.transform
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.view.activity.ArticleDetailActivity2
import com.soltetec.diskpanda.view.activity.JoinChannelActivity
import com.soltetec.diskpanda.view.activity.sub.ChannelActivity
import com.soltetec.diskpanda.view.dialog.ArticleNoPermissionDialog
import com.soltetec.diskpanda.view.dialog.ShareFileDialog
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import org.json.JSONObject
import com.google.gson.JsonObject
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl

@AndroidEntryPoint
class FollowRecentActivity : BaseBindingActivity() {

    private val binding by ActivityDataBindingDelegate(ActivityFollowRecentBinding::class.java, this)

    internal var currUid: String = ""

    /**
     * Sets up, in order, the refresh observer, the toolbar title, the two Compose views and the
     * adapter with its bind and click handlers.
     */
    override fun initData() {
        // Each emission calls autoRefresh, which runs the onRefresh block registered in initView,
        // so the list reloads without user action.
        RefreshFollowLiveData.get().observeInActivity(this) {
            binding.pageRefresh.autoRefresh()
        }
        binding.toolBar.tvTitle.text = getString(com.android.resources.R.string.channel_title)
        val view = ComposeView(this)
        view.setContent {
            FebTheme {
                // User info is read inside the composition; when it is null nothing is drawn
                // inside the theme and the header container stays empty.
                val userInfo = UserDataHelper.getInstance().userInfo
                if (userInfo != null) {
                    val username = userInfo.username
                    val avatar = userInfo.avatar
                    val followingCount = userInfo.following_count
                    val followCount = userInfo.follow_count
                    // The first four arguments are display values; the three lambdas that follow
                    // handle the card's taps, and the last argument is the 16dp padding modifier.
                    FollowTopUserCard(
                        username,
                        avatar,
                        followingCount,
                        followCount,
                        {
                            // Opens the signed-in user's own channel, keyed by oriUid rather than
                            // by any value shown on the card.
                            ChannelActivity.start(this@FollowRecentActivity, UserDataHelper.getInstance().oriUid)
                        },
                        {
                            // The integer tells FollowActivity which callback fired: 0 here, 1 in
                            // the next lambda.
                            FollowActivity.start(this@FollowRecentActivity, 0)
                        },
                        {
                            FollowActivity.start(this@FollowRecentActivity, 1)
                        },
                        Modifier.padding(16.dp),
                    )
                }
            }
        }
        val view1 = ComposeView(this)
        view1.setContent {
            FebTheme { renderThemedFollowRecent() }
        }
        // Each ComposeView is filled before it is attached, view1 into flUserList and the header
        // card into flUser.
        binding.flUserList.addView(view1)
        binding.flUser.addView(view)
        binding.recyclerView.linear().linearDecoration(12, false)
            .setup {
                // Each addType ties a model class to a layout; that layout id becomes the
                // itemViewType tested in onBind, so the two lists must stay in step.
                addType<FollowUser>(R.layout.adapter_follow_recent_user_item)
                addType<UserArticle>(R.layout.adapter_follow_recent_article_item)
                onBind {
                    if (itemViewType == R.layout.adapter_follow_recent_user_item) {
                        getBinding<AdapterFollowRecentUserItemBinding>().run {
                            val model: FollowUser = getModel()
                            avatarView.setAvatar(model.avatar, model.username)
                            tvUsername.text = model.channel_name
                        }
                    } else if (itemViewType == R.layout.adapter_follow_recent_article_item) {
                        getBinding<AdapterFollowRecentArticleItemBinding>().run {
                            val model2: UserArticle = getModel()
                            // Margins are zeroed only when the row's params are staggered-grid
                            // params; any other params keep their margins.
                            val layoutParams: ViewGroup.LayoutParams = root.layoutParams
                            if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                                val staggeredLayoutParams = layoutParams
                                staggeredLayoutParams.marginStart = 0
                                staggeredLayoutParams.marginEnd = 0
                            }
                            // Widens the tap targets of the like area and the action icon by 10dp
                            // each.
                            ViewUtils.expandClickArea(llLike, 10.dp2Px())
                            ViewUtils.expandClickArea(ivAction, 10.dp2Px())
                            // Only the first image is shown; a null or empty image list hides the
                            // top image entirely.
                            if (model2.images.isNullOrEmpty()) {
                                ivTop.gone()
                            } else {
                                ivTop.visible()
                                GlideUtils.load(
                                    this@FollowRecentActivity,
                                    model2.images[0].url,
                                    ivTop
                                )
                            }
                            // last_time is in seconds and is multiplied to milliseconds, e.g. 90
                            // becomes 90000, before formatting; a separator is appended so the
                            // permission text reads after it.
                            tvTimePermission.text = com.soltetec.diskpanda.utils.TimeUtils.formatArticleTime(
                                this@FollowRecentActivity, model2.last_time * 1000
                            ) + " · "
                            // A private article always reads as only-me, whatever its level;
                            // otherwise level 0 gives the all-users label and level 3 gives "LV3".
                            if (model2.private == 1) {
                                tvPermission.text = getString(com.android.resources.R.string.only_me)
                            } else {
                                tvPermission.text = getViewPermission(model2.level)
                            }
                            tvTitle.text = model2.title
                            // The level of the article's followUser, or 0 when it is null, is
                            // compared with the article level. For example, with user level 1 and
                            // article level 2, the content is hidden and the upgrade notice is
                            // shown; with level 2 and 2, the content shows.
                            if ((model2.followUser?.level ?: 0) < model2.level) {
                                tvContent.gone()
                                llNoLevel.visible()
                                // Builds the notice as a two-line span at size 12: a no-permission
                                // line, then a prompt in which the upgrade word is in mainBlue and
                                // followed by setBold, and the member words are in the secondary
                                // colour.
                                SpanUtils.with(tvNoLevelContent).addText(
                                    this@FollowRecentActivity,
                                    getString(com.android.resources.R.string.no_permission_view_article),
                                    12,
                                    R.color.second_main_text_color
                                ).addText(this@FollowRecentActivity, "\n", 12, R.color.second_main_text_color)
                                    .addText(
                                        this@FollowRecentActivity,
                                        getString(com.android.resources.R.string.please) + " ",
                                        12,
                                        R.color.second_main_text_color
                                    ).addText(
                                        this@FollowRecentActivity,
                                        getString(com.android.resources.R.string.upgrade),
                                        12,
                                        R.color.mainBlue
                                    )
                                    .setBold().addText(
                                    this@FollowRecentActivity,
                                    " " + getString(com.android.resources.R.string.channel_member),
                                    12,
                                    R.color.second_main_text_color
                                ).create()
                            } else {
                                llNoLevel.gone()
                                tvContent.visible()
                                // Content holds literal backslash-n pairs, which are turned into
                                // real line breaks; a null content leaves the text null.
                                tvContent.text = model2.content?.replace("\\n", "\n")
                            }
                            // The like area's selected state tracks support_status == 1 so its
                            // drawable can reflect the viewer's own like.
                            llLike.isSelected = model2.support_status == 1
                            // A count of zero shows blank text rather than "0"; a non-zero count
                            // is grey when the viewer has not liked and blue when they have.
                            if (model2.support == 0) {
                                tvLikeNum.text = ""
                            } else {
                                if (model2.support_status == 0) {
                                    tvLikeNum.textColor(this@FollowRecentActivity, R.color.color_99)
                                } else {
                                    tvLikeNum.textColor(this@FollowRecentActivity, R.color.mainBlue)
                                }
                                tvLikeNum.text = model2.support.toString()
                            }
                            // Same rule as the like count: zero comments shows nothing.
                            if (model2.comment_count == 0) {
                                tvReplyNum.text = ""
                            } else {
                                tvReplyNum.text = model2.comment_count.toString()
                            }
                            // Link views are rebuilt on every bind; removeAllViews comes first
                            // because a recycled row still holds the previous article's link
                            // views, which would otherwise pile up.
                            if (!model2.share_links.isNullOrEmpty()) {
                                llLinks.visible()
                                llLinks.removeAllViews()
                                for (link in model2.share_links) {
                                    // The whole link list is passed along so a video item can open
                                    // every link of the article as one set.
                                    val addShareLinkItem = addShareLinkItem(link, llLinks, model2.share_links)
                                    CommonUtils.setMargin(addShareLinkItem, 0, 5, 0, 0)
                                    llLinks.addView(addShareLinkItem)
                                }
                                // Leaves the run block early so the gone() below applies only when
                                // there are no links.
                                return@run
                            }
                            llLinks.gone()
                        }
                    }
                }
                // A user row opens that user's channel; a null uid is passed as an empty string.
                onClick(R.id.llUser) {
                    val model = getModel<FollowUser>()
                    ChannelActivity.start(this@FollowRecentActivity, model.uid ?: "")
                }
                onClick(R.id.llReply) {
                    val model = getModel<UserArticle>()
                    // Unlike the bind-time check, this gate also lets through the viewer whose
                    // oriUid equals the followUser's uid; everyone else below the article level is
                    // sent to the join page.
                    if ((model.followUser?.level ?: 0) < model.level && UserDataHelper.getInstance().oriUid != model.followUser?.uid) {
                        // The user is copied with might_know_name cleared and then mapped field by
                        // field into a ChannelUser; a null followUser ends the tap with no
                        // navigation.
                        val user = model.followUser?.copy(might_know_name = null) ?: return@onClick
                        JoinChannelActivity.start(
                            this@FollowRecentActivity,
                            ChannelUser(
                                uid = user.uid,
                                username = user.username ?: "",
                                avatar = user.avatar ?: "",
                                article_count = user.article_count,
                                follow_count = user.follow_count
                            ),
                            model.level
                        )
                    } else {
                        // The reply tap passes true as the extra fourth argument, which the
                        // whole-item tap below does not.
                        ArticleDetailActivity2.start(this@FollowRecentActivity, model.id ?: "", "", true)
                    }
                }
                // Anchors a one-entry popup to the tapped icon, themed by night mode and without a
                // shadow; picking the entry sends a report for the article under a loading scope,
                // and the response is not used.
                onClick(R.id.ivAction) {
                    val userArticle = getModel<UserArticle>()
                    XPopup.Builder(context).atView(getBinding<AdapterFollowRecentArticleItemBinding>().ivAction)
                        .isDarkTheme(SettingManager.isNightMode(this@FollowRecentActivity))
                        .hasShadowBg(false)
                        .asAttachList(arrayOf(getString(com.android.resources.R.string.report)), null) { _, _ ->
                            scopeLoading {
                                Api.reportArticle(userArticle.id).doRequest<Any>()
                            }
                        }.show()
                }
                onClick(R.id.llLike) {
                    val userArticle: UserArticle = getModel()
                    // The same gate as the reply tap; when followUser is null the tap still
                    // returns here and nothing happens.
                    if ((userArticle.followUser?.level ?: 0) < userArticle.level && UserDataHelper.getInstance().oriUid != userArticle.followUser?.uid) {
                        if (userArticle.followUser != null) {
                            val user = userArticle.followUser!!.copy(might_know_name = null)
                            JoinChannelActivity.start(
                                this@FollowRecentActivity,
                                ChannelUser(
                                    uid = user.uid,
                                    username = user.username ?: "",
                                    avatar = user.avatar ?: "",
                                    article_count = user.article_count,
                                    follow_count = user.follow_count
                                ),
                                userArticle.level
                            )
                        }
                        return@onClick
                    }
                    // The server call runs first and the local fields change only after doRequest
                    // returns. For example, with support 4 and status 0, the call sends "support"
                    // and the row becomes status 1 and count 5; a second tap sends "unsupport" and
                    // returns to 4.
                    scopeLoading {
                        val support = userArticle.support_status != 1
                        Api.supportArticle(userArticle.id, if (support) "support" else "unsupport").doRequest<Any>()
                        userArticle.support_status = if (support) 1 else 0
                        userArticle.support += if (support) 1 else -1
                        // Rebinding this position redraws the like state, colour and count from
                        // the updated model.
                        notifyItemChanged(layoutPosition)
                    }
                }
                onClick(R.id.llNoLevel) {
                    val model = getModel<UserArticle>()
                    // A missing followUser leaves the tap without effect.
                    val user = model.followUser?.copy(might_know_name = null) ?: return@onClick
                    // The dialog receives the author as a ChannelUser plus the title, publish
                    // time, the user's level and the article level, so it can show both levels.
                    showDialogFragment(
                        ArticleNoPermissionDialog.newInstance(
                            ChannelUser(
                                uid = user.uid,
                                username = user.username ?: "",
                                avatar = user.avatar ?: "",
                                article_count = user.article_count,
                                follow_count = user.follow_count
                            ),
                            model.title ?: "",
                            model.last_time,
                            user.level,
                            model.level
                        )
                    )
                }
                // A tap on the rest of the row follows the same gate; otherwise it opens the
                // article details with three arguments.
                onClick(R.id.item) {
                    val userArticle: UserArticle = getModel()
                    if ((userArticle.followUser?.level ?: 0) < userArticle.level && UserDataHelper.getInstance().oriUid != userArticle.followUser?.uid) {
                        val user = userArticle.followUser?.copy(might_know_name = null) ?: return@onClick
                        JoinChannelActivity.start(
                            this@FollowRecentActivity,
                            ChannelUser(
                                uid = user.uid,
                                username = user.username ?: "",
                                avatar = user.avatar ?: "",
                                article_count = user.article_count,
                                follow_count = user.follow_count
                            ),
                            userArticle.level
                        )
                    } else {
                        ArticleDetailActivity2.start(this@FollowRecentActivity, userArticle.id ?: "", "")
                    }
                }
            }
    }

    override fun initListener() {

    }

    /**
     * Registers the refresh handler and starts it at once with autoRefresh, so the first load
     * happens without a pull.
     */
    override fun initView() {
        binding.pageRefresh.onRefresh {
            scope {
                // The "list" element is written back to JSON and read again as a list of
                // FollowUser. If the field is absent, Gson turns the null into "null" and reads it
                // back as null, so the fallback gives an empty list.
                val response = Api.getUserFollow(0).doRequest<JsonObject>()
                val list = GSON.fromJson<Any?>(
                    GSON.toJson(response.get("list")), ParameterizedTypeImpl(FollowUser::class.java)
                ) as? MutableList<FollowUser> ?: ArrayList()
                // The content state is shown before the models change, so the list is displayed
                // even when it is empty.
                showContent()
                // Replaces all adapter data; the rows come only from this response.
                binding.recyclerView.models = list
            }
        }.autoRefresh()
    }

    /**
     * Returns a link view that is not attached to viewGroup (attach flag false), so the caller
     * must add it. Video file names get the thumbnail layout; all other names get the icon row.
     */
    private fun addShareLinkItem(
        shareLink: SharedLink,
        viewGroup: ViewGroup,
        shareLinks: ArrayList<SharedLink>
    ): View {
        val view: View
        if (CommonUtils.isVideoFile(shareLink.file_name)) {
            val adapterArticleLinkVideoItemBinding =
                AdapterArticleLinkVideoItemBinding.inflate(layoutInflater, viewGroup, false)
            if (CommonUtils.isVideoFile(shareLink.file_name)) {
                adapterArticleLinkVideoItemBinding.ivPlay.visible()
            } else {
                adapterArticleLinkVideoItemBinding.ivPlay.gone()
            }
            // A thumbnail tap converts every link of the article into a FilePreviewModel, with
            // null fields becoming empty strings, and opens them as a video set starting at this
            // link's fid.
            adapterArticleLinkVideoItemBinding.imageView.setOnClickListener {
                scopeLoading {
                    val shareLinkModel = shareLinks.map { it ->
                        FilePreviewModel().apply {
                            thumb = it.thumb ?: ""
                            fid = it.fid ?: ""
                            file_name = it.file_name ?: ""
                            this.shareLink = it
                        }
                    }
                    CommonUtils.openMultiVideo(
                        this@FollowRecentActivity,
                        shareLinkModel,
                        shareLink.fid ?: "", ""
                    )
                }
            }
            // The bottom bar of a video item opens only this one file through openFile.
            adapterArticleLinkVideoItemBinding.llBottom.setOnClickListener {
                openFile(shareLink.fid ?: "", shareLink)
            }

            // The cast expects FrameLayout params on the thumbnail; its height is fixed at 150dp
            // before the thumbnail is loaded.
            val layoutParams = adapterArticleLinkVideoItemBinding.imageView.layoutParams as FrameLayout.LayoutParams
            layoutParams.height = 150.dp2Px()
            adapterArticleLinkVideoItemBinding.imageView.layoutParams = layoutParams

            adapterArticleLinkVideoItemBinding.tvFilename.text = shareLink.file_name
            GlideUtils.load(
                this@FollowRecentActivity,
                shareLink.thumb,
                adapterArticleLinkVideoItemBinding.imageView
            )

            // Link type 1 shows the collaborate badge; every other type hides it, and the same
            // rule is used in the icon layout below.
            if (shareLink.type == 1) {
                adapterArticleLinkVideoItemBinding.ivCollaborate.visible()
            } else {
                adapterArticleLinkVideoItemBinding.ivCollaborate.gone()
            }
            view = adapterArticleLinkVideoItemBinding.root

        } else {
            val adapterArticleLinkItemBinding = AdapterArticleLinkItemBinding.inflate(layoutInflater, viewGroup, false)
            adapterArticleLinkItemBinding.root.setOnClickListener {
                openFile(shareLink.fid ?: "", shareLink)
            }
            // The icon comes from getFileIcon, which gets the directory flag, a false second flag,
            // the thumbnail and the file name.
            GlideUtils.load(
                this@FollowRecentActivity,
                CommonUtils.getFileIcon(
                    shareLink.is_dir == 1,
                    false,
                    shareLink.thumb,
                    shareLink.file_name
                ),
                adapterArticleLinkItemBinding.ivPoster
            )
            adapterArticleLinkItemBinding.tvFilename.text = shareLink.file_name
            if (shareLink.type == 1) {
                adapterArticleLinkItemBinding.ivCollaborate.visible()
            } else {
                adapterArticleLinkItemBinding.ivCollaborate.gone()
            }
            view = adapterArticleLinkItemBinding.root
        }
        return view
    }

    /**
     * Turns an article level into a label: 0 gives the all-users string, and any other value is
     * prefixed, e.g. 5 gives "LV5".
     */
    private fun getViewPermission(i: Int): String {
        if (i == 0) {
            return getString(com.android.resources.R.string.all_users)
        }
        return "LV" + i
    }

    /**
     * filePreviewModel is set inside flatMap and read later in onNext, so the first request must
     * complete before the branch choice. Loading is shown on subscribe and hidden in both onError
     * and onNext.
     */
    private fun openFile(fid: String, shareLink: SharedLink) {
        var filePreviewModel: FilePreviewModel? = null
        Api.getFileInfo(fid).request().compose(RxUtils.rxTranslate2Bean(FileInfoResponse::class.java))
            .flatMap { fileInfoResponse ->
                filePreviewModel = fileInfoResponse.file
                // sub files and shared files are opened directly, others need the sub-directory check
                if (filePreviewModel?.sub_fid != "0" && !filePreviewModel?.sub_fid.isNullOrBlank()) {
                    // An empty map stands in for the check result; onNext does not read the map on
                    // these paths.
                    Observable.just<HashMap<*, *>>(HashMap<Any?, Any?>())
                } else {
                    val model = filePreviewModel
                    if (model?.is_shared == 1) {
                        Observable.just<HashMap<*, *>>(HashMap<Any?, Any?>())
                    } else {
                        // Only files that are neither sub-files nor shared reach the sub-directory
                        // check, whose map decides the last branch in onNext.
                        Api.checkFileSub(fid, "0").request().compose(RxUtils.rxTranslate2Bean(HashMap::class.java))
                    }
                }
            }.transform(this).subscribeTo(
                onError = {
                    hideLoadingView()
                    ToastUtils.showShort("Load failed:" + it.message)
                },
                onSubscribe = {
                    showLoadingView()
                },
                onNext = { map ->
                    hideLoadingView()
                    val model = filePreviewModel
                    if (model != null) {
                        // A file with fid_org "0" that belongs to someone else opens the share
                        // dialog with the link's key and password instead of the file, and this
                        // test runs before the others.
                        if (model.fid_org == "0" && UserDataHelper.getInstance().oriUid != model.uid) {
                            showDialogFragment(
                                ShareFileDialog.newInstance(shareLink.key ?: "", shareLink.password ?: "")
                            )
                            return@subscribeTo
                        }
                        // A sub-file is opened with its sub_fid as share fid and its owner's uid
                        // as source.
                        if (model.sub_fid != "0" && !model.sub_fid.isNullOrBlank()) {
                            FileOpenUtils.singleOpenFile(
                                context = this@FollowRecentActivity,
                                filePreviewModel = model,
                                shareFid = model.sub_fid,
                                fromUid = model.uid,
                                fragmentManager = this@FollowRecentActivity.supportFragmentManager
                            )
                        } else if (model.is_shared == 1) {
                            // A shared file is opened with isShare 1 and empty share fid and
                            // source.
                            FileOpenUtils.singleOpenFile(
                                context = this@FollowRecentActivity,
                                filePreviewModel = model,
                                shareFid = "",
                                fromUid = "",
                                isShare = 1,
                                fragmentManager = this@FollowRecentActivity.supportFragmentManager
                            )
                        } else {
                            // A missing key becomes the string "null", which is neither "0" nor
                            // blank and so takes the shared-style open below.
                            val fromDirIsSub = map["from_dir_is_sub"].toString()
                            if (fromDirIsSub != "0" && !fromDirIsSub.isBlank()) {
                                FileOpenUtils.singleOpenFile(
                                    context = this@FollowRecentActivity,
                                    filePreviewModel = model,
                                    shareFid = "",
                                    fromUid = "",
                                    isShare = 1,
                                    fragmentManager = this@FollowRecentActivity.supportFragmentManager
                                )
                            } else {
                                // Plain files, with no sub or share marks, are opened without
                                // share arguments.
                                FileOpenUtils.singleOpenFile(
                                    context = this@FollowRecentActivity,
                                    filePreviewModel = model,
                                    shareFid = "",
                                    fromUid = "",
                                    fragmentManager = this@FollowRecentActivity.supportFragmentManager
                                )
                            }
                        }
                    }
                }
            )
    }

}
