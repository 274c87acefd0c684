/*
 * Runs the right-hand info panel of a big-screen layout: a header for the current tab, search or
 * folder, and below it a paged list of comments on that folder. Callers pass state in through
 * toggleFileInfo and onFileChanged, which store the current file and folder item and then either
 * show share details or hide them. initData must run first, because it builds the adapter and
 * inflates the header binding that both depend on. For shared items, getMembers loads member
 * avatars and the latest activity, and auto-refresh runs onRefresh to load comments and their
 * count. The saved coroutine scopes let a switch to an unshared item cancel those pending loads.
 */
package com.soltetec.diskpanda.view.fragment.bigscreen

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.adapter.ReviewAdapter
import com.soltetec.diskpanda.base.BaseBindingFragment
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.databinding.FragmentMainRightBinding
import com.soltetec.diskpanda.databinding.RightTopLayoutBinding
import com.soltetec.diskpanda.model.FileFolderItem
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.ReviewItem
import com.soltetec.diskpanda.model.ShareFileMemberResponse
import com.soltetec.diskpanda.model.ShareFileUpdateResponse
import com.soltetec.diskpanda.model.TabFunction
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.utils.SpanUtils
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.addText
import com.soltetec.diskpanda.utils.arg
import com.soltetec.diskpanda.utils.dp2Px
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.netRequestApiDeferred
import com.soltetec.diskpanda.utils.scopeLoading
import com.soltetec.diskpanda.utils.showDialogFragment
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.view.activity.ReplyDetailActivity
import com.soltetec.diskpanda.view.activity.ReviewActivity
import com.soltetec.diskpanda.view.activity.notice.FileNoticeActivity
import com.soltetec.diskpanda.view.activity.share.ShareMembersActivity
import com.soltetec.diskpanda.view.activity.sub.ChannelActivity
import com.soltetec.diskpanda.view.dialog.share.ShareDialogFragment
import com.soltetec.diskpanda.view.widget.UserAvatarView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class MainRightFragment : BaseBindingFragment(R.layout.fragment_main_right) {
    internal val binding: FragmentMainRightBinding by viewBinding(CreateMethod.BIND)

    /**
     * Fragment arguments held by the arg delegate. newInstance stores a null id as an empty
     * string, so these reads are non-null.
     */
    private var fid: String by arg()
    private var uid: String by arg()
    /**
     * Read-only flag handed to ReplyDetailActivity when a comment row itself is tapped. The reply
     * button uses the file's own read_only instead.
     */
    private var readOnly: Int by arg()

    companion object {
        fun newInstance(
            fid: String?,
            uid: String?,
            readOnly: Int
        ): MainRightFragment {
            val fragment = MainRightFragment()
            fragment.fid = fid ?: ""
            fragment.uid = uid ?: ""
            fragment.readOnly = readOnly
            return fragment
        }
    }

    internal lateinit var adapter: ReviewAdapter
    /**
     * File whose comments, counts and activity are loaded. The fid and uid for every request are
     * taken from it through CommonUtils.getRealFid.
     */
    internal var currFilePreviewModel: FilePreviewModel?=null
    /**
     * Folder entry behind the header. It supplies parentId, fromUid, shareFid and isShare for the
     * member request, the share action and the member list.
     */
    private var currFolderItem: FileFolderItem? = null

    /**
     * Scope of the running getMembers load. It is kept so that switching to an unshared item can
     * cancel it before it writes stale member views.
     */
    private var getMemberCoroutineScope: CoroutineScope? = null
    /**
     * Scope of the running comment refresh. It is kept so onFileChanged can cancel it when the new
     * item has no comments to show.
     */
    internal var loadCommentCoroutineScope: CoroutineScope? = null

    /**
     * Header views placed above the comment list. This is lateinit and only exists after initData.
     */
    internal lateinit var topLayoutBinding: RightTopLayoutBinding
    /**
     * Result of the last members request. getMembers resets it to null at the start of each load,
     * so its catch block can tell whether the members part finished.
     */
    private var shareFileMember: ShareFileMemberResponse? = null
    /**
     * Sort key sent with every comment page request.
     */
    internal var currSort = "dateline_asc"

    /**
     * 根据当前标签或搜索切换右侧信息
     */
    fun toggleFileInfo(file: FilePreviewModel?, currFolderItem:FileFolderItem?, search: Boolean, searchKeyword: String, function: TabFunction?) {
        // Both fields are stored before initRightInfo runs, because its FILES branch reads
        // currFolderItem.
        currFilePreviewModel = file
        this.currFolderItem = currFolderItem
        initRightInfo(search, searchKeyword, function)
    }

    /**
     * 展示文件夹信息右侧
     */
    fun onFileChanged(currFilePreviewModel: FilePreviewModel?, currFolderItem:FileFolderItem?,
                      file: FilePreviewModel, parentId: String, shareFid: String, fromUid: String, isShared: Int, readOnly: Int) {
        this.currFilePreviewModel = currFilePreviewModel
        this.currFolderItem = currFolderItem
        //展示文件夹信息
        if (topLayoutBinding.llFileInfo.visibility == View.VISIBLE) {
            // A file counts as originating here when fid_org is null, blank or "0". Such a file
            // shows share data only if isShared is 1. Example: fid_org "0" with isShared 0 takes
            // the hiding branch, while fid_org "125" always takes the last branch and loads
            // members and comments.
            if (file.fid_org.isNullOrBlank() || file.fid_org == "0") {
                if (isShared == 1) {
                    topLayoutBinding.tvFilename.text = file.file_name
                    // update_time is multiplied by 1000 before formatting, because
                    // TimeUtils.formatFileTime is given milliseconds here.
                    topLayoutBinding.tvTime.text = TimeUtils.formatFileTime(file.update_time.times(1000))
                    topLayoutBinding.ivFileIcon.setImageResource(R.mipmap.ic_share_file_big)
                    // A blank fromUid falls back to the uid from UserDataHelper, so the member
                    // request always carries a uid.
                    getMembers(parentId, fromUid.ifBlank { UserDataHelper.instance.getOriUid() })
                    binding.pageRefresh.autoRefresh()
                    visible(topLayoutBinding.llComment)
                    visible(topLayoutBinding.tvComment)
                }else{
                    // Any pending member load is cancelled first. Otherwise it could finish later
                    // and show the members of the previous folder.
                    getMemberCoroutineScope?.cancel()
                    topLayoutBinding.tvFilename.text = file.file_name
                    topLayoutBinding.tvTime.text = TimeUtils.formatFileTime(file.update_time.times(1000))
                    topLayoutBinding.ivFileIcon.setImageResource(R.mipmap.ic_share_file_big)
                    gone(topLayoutBinding.llMembers)
                    gone(topLayoutBinding.llMemberAvatar)
                    gone(topLayoutBinding.tvShareWith)
                    gone(topLayoutBinding.llActivity2)
                    gone(topLayoutBinding.llComment)
                    gone(topLayoutBinding.tvComment)
                    // The comment refresh is cancelled before the list is emptied, so a late
                    // response cannot refill it.
                    loadCommentCoroutineScope?.cancel()
                    adapter.setList(arrayListOf())
                }
            }else{
                topLayoutBinding.tvFilename.text = file.file_name
                topLayoutBinding.tvTime.text = TimeUtils.formatFileTime(file.update_time.times(1000))
                topLayoutBinding.ivFileIcon.setImageResource(R.mipmap.ic_share_file_big)
                getMembers(parentId, fromUid.ifBlank { UserDataHelper.instance.getOriUid() })
                binding.pageRefresh.autoRefresh()
                visible(topLayoutBinding.llComment)
                visible(topLayoutBinding.tvComment)
            }
        }
    }

    private fun initRightInfo(search: Boolean, searchKeyword: String, function: TabFunction?) {
        // Search mode only swaps the icon and title and hides the member, activity and time rows.
        // It returns before the comment list or comment buttons are touched.
        if (search){
            gone(topLayoutBinding.llMembers)
            gone(topLayoutBinding.llMemberAvatar)
            gone(topLayoutBinding.tvShareWith)
            gone(topLayoutBinding.llActivity2)
            gone(topLayoutBinding.tvTime)
            topLayoutBinding.ivFileIcon.setImageResource(R.mipmap.ic_big_search_icon)
            topLayoutBinding.tvFilename.text = "Search \"$searchKeyword\""
            return
        }
        gone(topLayoutBinding.llMembers)
        gone(topLayoutBinding.llMemberAvatar)
        gone(topLayoutBinding.tvShareWith)
        gone(topLayoutBinding.llActivity2)
        gone(topLayoutBinding.tvTime)
        gone(topLayoutBinding.llComment)
        gone(topLayoutBinding.tvComment)
        adapter.setList(arrayListOf())
        // Pull-to-refresh is allowed only on the FILES tab. The other tabs have no single folder
        // whose comments could be loaded.
        binding.pageRefresh.setEnableRefresh(function == TabFunction.FILES)
        when(function){
            TabFunction.RECENT -> {
                topLayoutBinding.ivFileIcon.setImageResource(R.mipmap.ic_big_recent_icon)
                topLayoutBinding.tvFilename.text = getString(com.android.resources.R.string.home_tab_recent)
            }
            TabFunction.OFFLINE ->{
                topLayoutBinding.ivFileIcon.setImageResource(R.mipmap.ic_big_offline_icon)
                topLayoutBinding.tvFilename.text = getString(com.android.resources.R.string.home_tab_offline)
            }
            TabFunction.SHARE ->{
                topLayoutBinding.ivFileIcon.setImageResource(R.mipmap.ic_big_share_icon)
                topLayoutBinding.tvFilename.text = getString(com.android.resources.R.string.home_tab_share)
            }
            TabFunction.COLLECT ->{
                topLayoutBinding.ivFileIcon.setImageResource(R.mipmap.ic_big_starred_icon)
                topLayoutBinding.tvFilename.text = getString(com.android.resources.R.string.function_starred)
            }
            TabFunction.RECYCLER ->{
                topLayoutBinding.ivFileIcon.setImageResource(R.mipmap.ic_big_recyc_icon)
                topLayoutBinding.tvFilename.text = getString(com.android.resources.R.string.function_recycle_bin)
            }
            TabFunction.FILES ->{
                // Without a folder item the header keeps the state cleared above.
                val currFolderItem = currFolderItem ?: return
                val filePreviewModel = currFolderItem.file
                // && binds tighter than ||, so the item is treated as shared either when fid_org
                // holds a real id, or when isShare is 1 whatever fid_org is.
                if (!filePreviewModel.fid_org.isNullOrBlank() && filePreviewModel.fid_org != "0" || currFolderItem.isShare == 1) {
                    visible(topLayoutBinding.tvTime)
                    //头部展示文件信息
                    topLayoutBinding.tvFilename.text = filePreviewModel.file_name
                    topLayoutBinding.tvTime.text = TimeUtils.formatFileTime(filePreviewModel.update_time.times(1000))
                    topLayoutBinding.ivFileIcon.setImageResource(R.mipmap.ic_share_file_big)
                    //加载分享信息和评论信息
                    getMembers(currFolderItem.parentId, currFolderItem.fromUid?.ifBlank { UserDataHelper.instance.getOriUid() } ?: UserDataHelper.instance.getOriUid())
                    binding.pageRefresh.autoRefresh()
                    visible(topLayoutBinding.llComment)
                    visible(topLayoutBinding.tvComment)
                }else{
                    visible(topLayoutBinding.tvTime)
                    getMemberCoroutineScope?.cancel()
                    topLayoutBinding.tvFilename.text = filePreviewModel.file_name
                    topLayoutBinding.tvTime.text = TimeUtils.formatFileTime(filePreviewModel.update_time.times(1000))
                    topLayoutBinding.ivFileIcon.setImageResource(R.mipmap.ic_share_file_big)
                    gone(topLayoutBinding.llMembers)
                    gone(topLayoutBinding.llMemberAvatar)
                    gone(topLayoutBinding.tvShareWith)
                    gone(topLayoutBinding.llActivity2)
                    gone(topLayoutBinding.llComment)
                    gone(topLayoutBinding.tvComment)
                    adapter.setList(arrayListOf())
                }
            }
            else -> {}
        }
    }

    override fun initData() {
        // Child-click ids must be registered before they fire onItemChildClick. The four ids here
        // match the branches handled there.
        adapter = ReviewAdapter(false)
        adapter.addChildClickViewIds(R.id.llReply, R.id.llLike, R.id.avatarView, R.id.ivAction)
        adapter.setOnItemClickListener(::onItemClick)
        adapter.setOnItemChildClickListener(::onItemChildClick)
        binding.rvComments.layoutManager = LinearLayoutManager(context)
        binding.rvComments.adapter = adapter
        // The header is inflated against the list's parent only for layout params (attach is
        // false). It is then added as the adapter's header view, so it scrolls with the comments.
        topLayoutBinding = RightTopLayoutBinding.inflate(LayoutInflater.from(context), binding.rvComments.parent as ViewGroup, false)
        topLayoutBinding.llActivity.setOnClickListener(::onNoticeClick)
        topLayoutBinding.llMemberAvatar.setOnClickListener(::onShareMembersClick)
        topLayoutBinding.tvShareWith.setOnClickListener(::onShareClick)
        topLayoutBinding.tvComment.setOnClickListener(::onReviewClick)
        adapter.addHeaderView(topLayoutBinding.root)
        // Refresh events, including autoRefresh calls made elsewhere in this class, end up in
        // onRefresh.
        binding.pageRefresh.onRefresh(::onRefresh)
    }

    override fun initListener() {
    }

    override fun initView() {
    }

    //下拉刷新评论
    private fun onRefresh(refreshLayout: PageRefreshLayout){
        // The scope belongs to the refresh layout, so its work is tied to that refresh. It is also
        // saved in loadCommentCoroutineScope for cancelling later.
        refreshLayout.scope {
            loadCommentCoroutineScope = this
            // The comment count is fetched in its own lifecycle scope alongside the page request,
            // so a failure in one does not stop the other.
            loadCommentNum()
            val fileModel = currFilePreviewModel
            val fid = CommonUtils.getRealFid(fileModel?.fid, fileModel?.fid_org)
            val uid = CommonUtils.getRealFid(fileModel?.uid, fileModel?.from_uid)
            // Requests page refreshLayout.index with 15 items in currSort order. setList then
            // replaces everything shown with this page.
            val response = Api.getComments(fid, uid, refreshLayout.index, 15, currSort).netRequestApiDeferred<ArrayList<ReviewItem>>(this).await()
            adapter.setList(response.data)
            refreshLayout.finishRefresh()
        }
    }

    /**
     * 打开回复详情页
     */
    private fun onItemClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position here is a data index; the header is not counted. The row opens
        // ReplyDetailActivity with the fragment's readOnly argument.
        adapter.getItem(position).let { models ->
            val fileModel = currFilePreviewModel
            val fid = CommonUtils.getRealFid(fileModel?.fid, fileModel?.fid_org)
            val uid = CommonUtils.getRealFid(fileModel?.uid, fileModel?.from_uid)
            ReplyDetailActivity.start(context, fid, uid, models.comment_id, readOnly, models)
        }
    }

    private fun onItemChildClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data: ReviewItem = adapter.getItem(position)
        when (view.id) {
            R.id.ivAction -> { //删除，屏蔽拉黑
                // The delete option appears only for the user's own comment when it is not already
                // deleted. Every other case offers block or unblock for the comment's author.
                if (RouteBuilder.isCurrentUser(UserDataHelper, data.uid) && data.is_delete == 0) {
                    XPopup.Builder(context)
                        .atView(view)
                        .isDarkTheme(SettingManager.isNightMode(context))
                        .hasShadowBg(false)
                        .asAttachList(arrayOf("Delete"), null) { _, _ ->
                            scopeLoading {
                                Api.deleteComment(data.comment_id ?: "").netRequestApiDeferred<Any>(this).await()
                                // The row is removed only after the delete call's await returns.
                                adapter.remove(data)
                            }
                        }
                        .show()
                } else {
                    // The menu text reflects the current flag: "unblock <name>" when already
                    // blocked, "block <name>" otherwise.
                    val txt = if (data.blocked == 1) {
                        getString(com.android.resources.R.string.unblock) + " " + data.username
                    } else {
                        getString(com.android.resources.R.string.block) + " " + data.username
                    }
                    XPopup.Builder(context)
                        .atView(view)
                        .isDarkTheme(SettingManager.isNightMode(context))
                        .hasShadowBg(false)
                        .asAttachList(arrayOf(txt), null) { _, _ ->
                            scopeLoading {
                                if (data.blocked == 1) {
                                    //取消屏蔽
                                    Api.blockUser(data.uid ?: "", "delete").netRequestApiDeferred<Any>(this).await()
                                    // The local flag flips only after the request's await returns,
                                    // so the next menu shows the opposite action. The row is not
                                    // redrawn here.
                                    data.blocked = 0
                                } else {
                                    //屏蔽
                                    Api.blockUser(data.uid ?: "").netRequestApiDeferred<Any>(this).await()
                                    data.blocked = 1
                                }
                            }
                        }
                        .show()
                }
            }

            R.id.avatarView -> { //点击头像
                ChannelActivity.start(context, data.uid ?: "")
            }

            R.id.llReply -> {
                val fileModel = currFilePreviewModel
                val fid = CommonUtils.getRealFid(fileModel?.fid, fileModel?.fid_org)
                val uid = CommonUtils.getRealFid(fileModel?.uid, fileModel?.from_uid)
                // Unlike a row tap, this passes the file's read_only value, which defaults to 0
                // when no file is set.
                ReplyDetailActivity.start(context, fid, uid, data.comment_id, fileModel?.read_only ?: 0, data)
            }

            R.id.llLike -> {
                // The count and status change before the request is sent. Example: support 4 with
                // status 0 becomes 5 with status 1, and tapping again returns it to 4 with status
                // 0.
                if (data.support_status == 0) {
                    data.support += 1
                    data.support_status = 1
                    // BaseQuickAdapter counts the header view in adapter positions, so the data
                    // index is shifted by one to redraw the right row.
                    adapter.notifyItemChanged(position + 1)
                    scopeLoading {
                        LikeReviewTask(this@MainRightFragment, data).run(this)
                    }
                } else if (data.support_status == 1) {
                    data.support -= 1
                    data.support_status = 0
                    adapter.notifyItemChanged(position + 1)
                    scopeLoading {
                        likeReview(this, data)
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * 活动信息
     */
    private fun onNoticeClick(v: View){
        // Without a current file there is nothing to show notices for.
        val fileModel = currFilePreviewModel ?: return
        // The fid follows the same rule as the uid below: fid_org is used only when set and not
        // "0", and the file's fid otherwise.
        val fid = if(fileModel.fid_org != "0" && !fileModel.fid_org.isNullOrBlank()){fileModel.fid_org}else{fileModel.fid}
        // Like fid, from_uid is used only when it is set and not "0"; otherwise the file's uid is
        // used.
        val uid = if(fileModel.from_uid != "0" && !fileModel.from_uid.isNullOrBlank()){fileModel.from_uid}else{fileModel.uid}
        FileNoticeActivity.start(context, fid = fid, uid = uid)
    }

    //查看分享成员
    private fun onShareMembersClick(v: View){
        // Needs the loaded member response for owner, invite permission and total count, and the
        // folder item for the file. If either is missing, the tap does nothing.
        val context = context ?: return
        val memberResponse = shareFileMember ?: return
        val parentItem = currFolderItem ?:return
        ShareMembersActivity.start(context, parentItem.file, ownerUid = memberResponse.owner_uid, fromUid = CommonUtils.getRealUid(parentItem.file.uid, parentItem.fromUid), invite_permission = memberResponse.invite_permission ?: 0, totalCount = memberResponse.total ?: 0)
    }

    //分享
    private fun onShareClick(view: View) {
        // Nothing happens when no folder item or file is set.
        val item = currFolderItem ?: return
        shareClick(item.file ?: return)
    }

    //查看评论
    private fun onReviewClick(v: View){
        val context = context ?: return
        val fileModel = currFilePreviewModel
        // Resolves ids the same way as the comment requests, so the review screen opens for the
        // same file.
        val fid: String = CommonUtils.getRealFid(fileModel?.fid, fileModel?.fid_org)
        val uid: String = CommonUtils.getRealFid(fileModel?.uid, fileModel?.from_uid)
        ReviewActivity.start(context, fid = fid, uid = uid, readOnly = fileModel?.read_only ?: 0)
    }

    /**
     * 获取分享成员列表
     */
    private fun getMembers(fid: String, uid: String?) {
        // Members and latest activity load one after the other in a single lifecycle-bound scope.
        // If the first request fails, the second is never made.
        scopeNetLife {
            getMemberCoroutineScope = this
            shareFileMember = null
            // 分享成员
            val body = Api.getShareMembers(
                fid,
                pageNum = 1,
                pageSize = 8,
                fromUid = uid,
            )
            val response = body.netRequestApiDeferred<ShareFileMemberResponse>(this).await()
            val data = response.data
            shareFileMember = data
            if (!data.user_list.isNullOrEmpty()) {
                visible(topLayoutBinding.llMembers)
                visible(topLayoutBinding.llFileInfo)
                visible(topLayoutBinding.llMemberAvatar)
                visible(topLayoutBinding.tvShareWith)
                visible(topLayoutBinding.llActivity2)
                // The count shown is the size of the returned list, not the total field.
                topLayoutBinding.tvMembers.text = data.user_list.size.toString()
                // Old avatars are cleared before adding new ones, so repeated loads do not stack
                // up.
                topLayoutBinding.llMemberAvatar.removeAllViews()
                data.user_list.forEachIndexed { index, userInfo ->
                    val view = LayoutInflater.from(context).inflate(R.layout.file_share_member_item_layout, topLayoutBinding.llMemberAvatar, false)
                    val userAvatarView = view.findViewById<UserAvatarView>(R.id.userAvatar)
                    userAvatarView.setAvatar(userInfo.avatar, userInfo.username)
                    topLayoutBinding.llMemberAvatar.addView(view, 40.dp2Px(), 40.dp2Px())
                    // Every avatar after the first gets a -20 left margin so it overlaps the one
                    // before. With three members, the second and third are each pulled left by 20.
                    if (index != 0) {
                        CommonUtils.setMargin(view, -20, 0, 0, 0)
                    }
                }
            } else {
                gone(topLayoutBinding.llMembers)
            }
            // Asks for one update entry for this fid. Only the first list item is shown, as its
            // time followed by its description.
            val resp = Api.getShareFileUpdate(1, 1, fid, "0", arrayListOf()).netRequestApiDeferred<ShareFileUpdateResponse>(this).await()
            val updateData = resp.data
            if (!updateData.list.isNullOrEmpty()) {
                val updateItem = updateData.list.first()
                visible(topLayoutBinding.llActivity2)
                topLayoutBinding.tvActivity.text = updateItem.desc
                SpanUtils.with(topLayoutBinding.tvActivity)
                    .addText(context, TimeUtils.formatFileTime((updateItem.add_time ?: 0L).times(1000)), 14, R.color.main_text_light_color)
                    .addText(context, " ${updateItem.desc}", 16, R.color.main_text_color)
                    .create()
            }else{
                gone(topLayoutBinding.llActivity2)
            }
        }.catch {
            // 获取失败时隐藏上一个文件的成员和动态信息
            if (shareFileMember == null) {
                gone(topLayoutBinding.llMembers)
                gone(topLayoutBinding.llMemberAvatar)
            }
            gone(topLayoutBinding.llActivity2)
        }
    }

    internal fun loadCommentNum(){
        scopeNetLife {
            // The old count is cleared at the start so it does not linger while the new one loads.
            // On failure it stays blank.
            topLayoutBinding.tvCommentNum.text = ""
            val fid = CommonUtils.getRealFid(currFilePreviewModel?.fid, currFilePreviewModel?.fid_org)
            val uid = CommonUtils.getRealFid(currFilePreviewModel?.uid, currFilePreviewModel?.from_uid)
            val body= Api.getReviewNum(fid, uid)
            val response = body.netRequestApiDeferred<HashMap<String, Any>>(this).await()
            // Shows whatever the response map holds under "count", turned into text.
            topLayoutBinding.tvCommentNum.text = "${response.data["count"]}"
        }.catch {
            topLayoutBinding.tvCommentNum.text = ""
        }
    }

    private fun shareClick(fileModel: FilePreviewModel){
        val prevFid: String? = currFolderItem?.shareFid
        val from_uid: String? = currFolderItem?.fromUid
        val isShareItem = currFolderItem?.isShare ?: 0
        // A file that is local (fid_org blank or "0") and not marked shared goes through a
        // loading-scoped shareClick that gets this fragment, the source uid, the previous share
        // fid and isShare. Any other file opens ShareDialogFragment with the same folder data.
        if((fileModel.fid_org.isNullOrBlank() || fileModel.fid_org == "0") && fileModel.is_shared != 1){
            scopeLoading {
                // Null folder values are passed on as "" for the ids and 0 for isShare.
                this.shareClick(fileModel, from_uid ?: "", this@MainRightFragment, prevFid ?: "", isShareItem)
            }
        }else{
            showDialogFragment(ShareDialogFragment.newInstance(fileModel, null, prevFid, from_uid, isShareItem))
        }
    }

    private fun toImageShow(position: Int, view: View, url: MutableList<String>, imageView: ImageView){
        // Opens a full-screen viewer over the url list, starting at position. Images are loaded by
        // SmartGlideImageLoader.
        XPopup.Builder(context).asImageViewer(null, position, url,
            null, SmartGlideImageLoader()).show()
    }
}
