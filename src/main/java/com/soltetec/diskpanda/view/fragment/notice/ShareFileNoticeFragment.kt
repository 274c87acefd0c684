/*
 * Shows a paged list of file notices (replies, transcode results, share and family invites,
 * finished offline tasks) and routes each tap to the screen that notice needs. BaseListFragment
 * drives the flow: getServiceData fetches a page, getData unwraps it, doSomethingWithData tags
 * each notice with a row kind, initItemType returns that kind and initHolder binds the row.
 * initRecyclerView puts a sticky time header over each group of rows. A row tap marks the notice
 * read on screen and on the server, then dispatches on the notice's type string. Notices about a
 * single file go through checkFile, which may ask the server one more question before opening the
 * file.
 */
package com.soltetec.diskpanda.view.fragment.notice

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gavin.com.library.StickyDecoration
import com.lxj.xpopup.impl.LoadingPopupView
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseListFragment
import com.soltetec.diskpanda.compose.ui.main.file.FilesActivity
import com.soltetec.diskpanda.model.FileInfoResponse
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.ShareFileNotice
import com.soltetec.diskpanda.model.ShareFileNoticeResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FileOpenUtils
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.utils.SpanUtils
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.addText
import com.soltetec.diskpanda.utils.dp2Px
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.showDialogFragment
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.textColor
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.utils.transform
import com.soltetec.diskpanda.utils.transformMsg
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.view.activity.AcceptFamilyInviteActivity
import com.soltetec.diskpanda.view.activity.ReplyDetailActivity
import com.soltetec.diskpanda.view.activity.sub.ChannelActivity
import com.soltetec.diskpanda.view.dialog.ShareFileDialog
import com.soltetec.diskpanda.view.widget.UserAvatarView
import io.reactivex.Observable
import kotlin.jvm.internal.Ref

/**
 * Items are ShareFileNotice and each fetched page is a ShareFileNoticeResponse, which getData
 * turns into the item list.
 */
class ShareFileNoticeFragment : BaseListFragment<ShareFileNotice, ShareFileNoticeResponse>() {
    private var loadingPopupView: LoadingPopupView? = null

    /**
     * Maps the server's type string onto the row kinds in the companion object and writes it into
     * viewType, which initItemType and initHolder then read. Any type not named here, such as
     * "invite" or "family_invite", becomes NORMAL.
     */
    override fun doSomethingWithData(list: MutableList<ShareFileNotice>) {
        for (notice in list) {
            if (notice.type == "at") {
                notice.viewType = COMMENT
            } else if (notice.type == "transcoding_complete") {
                notice.viewType = TRANSCODE
            } else {
                notice.viewType = NORMAL
            }
        }
    }

    override fun addOnItemClickViews(adapter: BaseQuickAdapter<ShareFileNotice, BaseViewHolder>) {
        // Child clicks from these two view ids reach onItemChildClick; other taps on the row go to
        // onItemClick.
        adapter.addChildClickViewIds(R.id.constraintLayout, R.id.avatarView)
    }

    /**
     * The row kind comes only from the viewType that doSomethingWithData stored.
     */
    override fun initItemType(model: ShareFileNotice): Int {
        return model.viewType
    }

    override fun enableMultiAdapter(): Boolean {
        return true
    }

    override fun initItemLayout(): Int {
        return R.layout.adapter_share_file_notice
    }

    /**
     * Binds one of three row layouts, chosen by viewType. Views that can be hidden are set both
     * shown and hidden in their branches, because RecyclerView reuses holders across rows of
     * different notices.
     */
    override fun initHolder(helper: BaseViewHolder, item: ShareFileNotice) {
        if (item.viewType == COMMENT) {
            val avatarView = helper.getView<UserAvatarView>(R.id.avatarView)
            // The avatar image falls back to from_user_avatar when avatar is null or blank, while
            // the name passed stays username in both cases.
            if (item.data?.avatar.isNullOrBlank()) {
                avatarView.setAvatar(item.data?.from_user_avatar, item.data?.username)
            } else {
                avatarView.setAvatar(item.data?.avatar, item.data?.username)
            }
            // add_time is multiplied by 1000 before formatting, so it is treated as seconds. The
            // two trailing spaces separate the time from whatever follows it in the layout.
            helper.setText(R.id.tvTime, TimeUtils.formatFileTime(item.add_time * 1000) + "  ")
            helper.setText(R.id.tvUsername, item.data?.username ?: item.data?.from_username)
            val ivFile = helper.getView<ImageView>(R.id.ivPoster)
            val tvSize = helper.getView<TextView>(R.id.tvFileSize)
            // A directory shows the folder icon and no size. For a file, a size of exactly 0 hides
            // the size text. A null file_size fails the == 0L test, so the size stays visible and
            // formats 0.
            if (item.data?.is_dir == 1) {
                tvSize.gone()
                GlideUtils.load(context, R.mipmap.ic_share_file, ivFile)
            } else {
                if (item.data?.file_size == 0L) {
                    tvSize.gone()
                } else {
                    tvSize.visible()
                    tvSize.text = FileUtils.byte2FitMemorySize(item.data?.file_size ?: 0)
                }
                item.data?.let {
                    GlideUtils.load(
                        context,
                        CommonUtils.getFileIcon(it.file_name, it.thumb_small),
                        ivFile,
                        CommonUtils.getFilePlaceHolder(it.file_name)
                    )
                }
            }
            val fileName = helper.getView<TextView>(R.id.tvFileName)
            if (!item.data?.file_name.isNullOrBlank()) {
                fileName.visible()
                fileName.text = item.data?.file_name
            } else {
                fileName.gone()
            }
            // The red dot is hidden only when is_read is 1. Any other value, including 0, shows
            // it.
            val redDot = helper.getView<View>(R.id.viewRedDot)
            if (item.is_read == 1) {
                redDot.gone()
            } else {
                redDot.visible()
            }

            val desTv = helper.getView<TextView>(R.id.tvDesc)
            val colorId = R.color.main_text_color
            // With a username, the description becomes one styled line, for example
            // "Reply@alice:nice clip", with the current user's name in blue. Without a current
            // user the middle part reads "@null:".
            if (!item.data?.username.isNullOrBlank()) {
                SpanUtils.with(desTv)
                    .addText(
                        context,
                        "Reply",
                        sizeSp = 16,
                        colorId = colorId
                    )
                    .addText(
                        context,
                        "@${UserDataHelper.getInstance().userInfo?.username}:",
                        sizeSp = 16,
                        colorId = R.color.mainBlue
                    )
                    .addText(
                        context,
                        "${item.data?.comment}",
                        sizeSp = 16,
                        colorId = colorId
                    )
                    .create()
            } else {
                // A null comment is interpolated as the text "null", here and in the styled branch
                // above.
                desTv.text = "${item.data?.comment}"
                desTv.textColor(context, colorId)
            }
        } else if (item.viewType == TRANSCODE) {
            // Transcode rows bind avatar, time, file card and red dot the same way as comment
            // rows, but take the description from the notice's own desc instead of building a
            // reply line.
            val avatarView = helper.getView<UserAvatarView>(R.id.avatarView)
            if (item.data?.avatar.isNullOrBlank()) {
                avatarView.setAvatar(item.data?.from_user_avatar, item.data?.username)
            } else {
                avatarView.setAvatar(item.data?.avatar, item.data?.username)
            }
            helper.setText(R.id.tvTime, TimeUtils.formatFileTime(item.add_time * 1000) + "  ")
            helper.setText(R.id.tvUsername, item.data?.username ?: item.data?.from_username)
            val ivFile = helper.getView<ImageView>(R.id.ivPoster)
            val tvSize = helper.getView<TextView>(R.id.tvFileSize)
            if (item.data?.is_dir == 1) {
                tvSize.gone()
                GlideUtils.load(context, R.mipmap.ic_share_file, ivFile)
            } else {
                if (item.data?.file_size == 0L) {
                    tvSize.gone()
                } else {
                    tvSize.visible()
                    tvSize.text = FileUtils.byte2FitMemorySize(item.data?.file_size ?: 0)
                }
                item.data?.let {
                    GlideUtils.load(
                        context,
                        CommonUtils.getFileIcon(it.file_name, it.thumb_small),
                        ivFile,
                        CommonUtils.getFilePlaceHolder(it.file_name)
                    )
                }
            }
            val fileName = helper.getView<TextView>(R.id.tvFileName)
            if (!item.data?.file_name.isNullOrBlank()) {
                fileName.visible()
                fileName.text = item.data?.file_name
            } else {
                fileName.gone()
            }
            val redDot = helper.getView<View>(R.id.viewRedDot)
            if (item.is_read == 1) {
                redDot.gone()
            } else {
                redDot.visible()
            }
            helper.setText(R.id.tvUsername, item.data?.username ?: item.data?.from_username)
            helper.setText(R.id.tvDesc, item.desc)
        } else {
            // NORMAL rows split on "family_invite": that type hides the file card and shows the
            // inviting master's avatar and name. Every other type shows the card with the sender's
            // details.
            val tvUsername = helper.getView<TextView>(R.id.tvUsername)
            val avatarView = helper.getView<UserAvatarView>(R.id.avatarView)
            val constraintLayout = helper.getView<ConstraintLayout>(R.id.constraintLayout)
            if (item.type == "family_invite") {
                avatarView.setAvatar(item.data?.master_avatar, item.data?.master_username)
                constraintLayout.gone()
                if (item.data != null) {
                    helper.setText(R.id.tvDesc, item.desc)
                }
                tvUsername.visible()
                tvUsername.text = item.data?.master_username
                // Unlike the other rows, the family invite time gets no trailing spaces, since no
                // file card follows it.
                helper.setText(R.id.tvTime, TimeUtils.formatFileTime((item.add_time * 1000)))
            } else {
                constraintLayout.visible()
                val tvSize = helper.getView<TextView>(R.id.tvFileSize)
                val ivFile = helper.getView<ImageView>(R.id.ivPoster)

                // The name line here is from_username and is hidden when blank. The avatar below
                // still uses username as its name.
                if (!item.data?.from_username.isNullOrBlank()) {
                    tvUsername.visible()
                    tvUsername.text = item.data?.from_username
                } else {
                    tvUsername.gone()
                }
                helper.setText(R.id.tvDesc, item.desc)


                helper.setText(
                    R.id.tvTime,
                    TimeUtils.formatFileTime((item.add_time * 1000)) + "  "
                )
                if (item.data?.avatar.isNullOrBlank()) {
                    avatarView.setAvatar(item.data?.from_user_avatar, item.data?.username)
                } else {
                    avatarView.setAvatar(item.data?.avatar, item.data?.username)
                }
                if (item.data?.is_dir == 1) {
                    tvSize.gone()
                    GlideUtils.load(context, R.mipmap.ic_share_file, ivFile)
                } else {
                    if (item.data?.file_size == 0L) {
                        tvSize.gone()
                    } else {
                        tvSize.visible()
                        tvSize.text = FileUtils.byte2FitMemorySize(item.data?.file_size ?: 0)
                    }
                    item.data?.let {
                        GlideUtils.load(
                            context,
                            CommonUtils.getFileIcon(it.file_name, it.thumb_small),
                            ivFile,
                            CommonUtils.getFilePlaceHolder(it.file_name)
                        )
                    }
                }
                val fileName = helper.getView<TextView>(R.id.tvFileName)
                if (!item.data?.file_name.isNullOrBlank()) {
                    fileName.visible()
                    fileName.text = item.data?.file_name
                } else {
                    fileName.gone()
                }
            }

            // The red dot is bound after both NORMAL sub-branches, so family invites and file
            // notices alike show their read state.
            val redDot = helper.getView<View>(R.id.viewRedDot)
            if (item.is_read == 1) {
                redDot.gone()
            } else {
                redDot.visible()
            }
        }
    }

    override fun initRecyclerView(recyclerView: RecyclerView) {
        // Header background and text colours come in pairs, one pair for night mode and one for
        // day mode, read once when the list is set up.
        val colorOne: Int
        val colorTwo: Int
        if (SettingManager.isNightMode(context)) {
            colorOne = Color.parseColor("#1C1E24")
            colorTwo = Color.parseColor("#4C505C")
        } else {
            colorOne = Color.parseColor("#FFF3F4F4")
            colorTwo = Color.parseColor("#999999")
        }
        // Each header label is formatRecentFileTime of the item's add_time in milliseconds, so
        // adjacent rows whose labels match sit under one header.
        recyclerView.addItemDecoration(
            StickyDecoration
                .Builder
                .init { position ->
                    val item = mAdapter.getItemOrNull(position)
                    // getItemOrNull guards positions the adapter no longer holds. For those the
                    // label is null.
                    if (item != null) {
                        TimeUtils.formatRecentFileTime(context, item.add_time * 1000)
                    } else {
                        null
                    }
                }
                .setGroupBackground(colorOne)
                .setGroupTextColor(colorTwo)
                .setGroupTextSize(dp2Px(13))
                .setDivideHeight(0)//表示不设置分隔线高度
                .setGroupHeight(dp2Px(28))
                .setTextSideMargin(dp2Px(10))
                .build()
        )

    }

    /**
     * Child taps on the file card open content by type. A tap on the avatar opens the channel of
     * from_uid, falling back to the notice's uid, then to an empty id. This listener neither
     * changes is_read nor calls readNotice.
     */
    override fun onItemChildClick(): OnItemChildClickListener {
        return OnItemChildClickListener { adapter, view, position ->
            val data = mAdapter.getItem(position)
            when (view.id) {
                R.id.constraintLayout -> {
                    when (data.type) {
                        "invite" -> {
                            // The whole notice goes to the share dialog; the two empty strings are
                            // passed as they are.
                            showDialogFragment(ShareFileDialog.newInstance("", "", data))
                        }
                        "at" -> {
                            checkFile(data)
                        }
                        "transcoding_complete" -> {
                            checkFile(data)
                        }
                        "offline_task_success" -> {
                            data.data?.let {
                                // A null fid becomes an empty string, so FilesActivity always gets
                                // a non-null id while the notice has data.
                                FilesActivity.start(context, it.fid ?: "")
                            }
                        }
                        "family_invite" -> {
                            if (data.data != null) {
                                context?.let {
                                    AcceptFamilyInviteActivity.start(
                                        it,
                                        data.data?.master_avatar,
                                        data.data?.master_username,
                                        data.data?.master_email,
                                        data.data?.master_uid,
                                    )
                                }
                            }
                        }
                    }
                }
                R.id.avatarView -> {
                    // The id chain means a notice with no data still opens a channel, using uid.
                    ChannelActivity.start(
                        context,
                        data.data?.from_uid ?: data.uid ?: ""
                    )
                }
            }
        }
    }

    /**
     * Marks the row read locally first and redraws only that position, so the dot disappears
     * before the server call in readNotice returns.
     */
    override fun onItemClick(): OnItemClickListener {
        return OnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            val noticeId = item.id
            item.is_read = 1
            mAdapter.notifyItemChanged(position)
            // An "at" notice opens the reply thread through getFileInfo here, while a child tap on
            // its file card opens the file through checkFile.
            when (item.type) {
                "at" -> {
                    getFileInfo(item.data?.fid, item.data?.comment_id)
                }
                "transcoding_complete" -> {
                    checkFile(item)
                }
                "invite" -> {
                    showDialogFragment(ShareFileDialog.newInstance("", "", item))
                }
                "offline_task_success" -> {
                    item.data?.let {
                        FilesActivity.start(context, it.fid ?: "")
                    }
                }
                "family_invite" -> {
                    if (item.data != null) {
                        context?.let {
                            AcceptFamilyInviteActivity.start(
                                it,
                                item.data?.master_avatar,
                                item.data?.master_username,
                                item.data?.master_email,
                                item.data?.master_uid,
                            )
                        }
                    }
                }
            }
            // Runs after the dispatch, for every type including unknown ones, with the id captured
            // before the item was changed.
            readNotice(noticeId)
        }
    }

    override fun getBundle(arguments: Bundle?) {
        // Fills base-class fields with the item and page classes for this list.
        mClass = ShareFileNotice::class.java
        mPageClass = ShareFileNoticeResponse::class.java
    }

    override fun getServiceData(): Observable<String> {
        // Requests the page the base class is on, mCurrentPage, with mPageSize notices per page.
        return Api.getShareFileNotice(mCurrentPage, mPageSize).request()
    }

    override fun registerItemType(multiTypeDelegate: BaseMultiTypeDelegate<ShareFileNotice>) {
        multiTypeDelegate.addItemType(COMMENT, R.layout.adapter_file_notice_item)
        multiTypeDelegate.addItemType(NORMAL, R.layout.adapter_file_notice_item)
        multiTypeDelegate.addItemType(TRANSCODE, R.layout.adapter_file_notice_item)
    }

    override fun getData(model: ShareFileNoticeResponse): MutableList<ShareFileNotice> {
        // A page with no list gives an empty, mutable list, so the adapter never receives null.
        return model.list ?: arrayListOf()
    }


    /**
     * Opens the file behind a notice in one of four ways. The first two cases are settled from the
     * file info alone, and the last two need an extra checkFileSub call.
     */
    private fun checkFile(item: ShareFileNotice) {
        // The ObjectRef carries the fetched file from flatMap to the subscriber, because the
        // stream only passes on the map from checkFileSub or an empty map.
        val ref = Ref.ObjectRef<FilePreviewModel>()
        Api.getFileInfo(item.data?.fid).request()
            .compose(RxUtils.rxTranslate2Bean(FileInfoResponse::class.java))
            .flatMap { model ->
                ref.element = model.file
                // Only a sub_fid that is neither "0" nor blank skips the server. If model.file is
                // null, the second test fails, is_shared is null too, and checkFileSub is still
                // called.
                if (model.file?.sub_fid != "0" && !ref.element?.sub_fid.isNullOrBlank()) {
                    // already resolvable without asking the server
                    Observable.just<HashMap<*, *>>(HashMap<Any, Any>())
                } else if (ref.element?.is_shared == 1) {
                    // Shared files also skip the server; the empty map is a placeholder that the
                    // subscriber does not read in this case.
                    Observable.just<HashMap<*, *>>(HashMap<Any, Any>())
                } else
                    Api.checkFileSub(item.data?.fid, "0").request()
                        .compose(RxUtils.rxTranslate2Bean(HashMap::class.java))
            }
            .transform(this)
            .subscribeTo(
                onError = {
                    hideLoadingView()
                    ToastUtils.showShort("Load failed:${it.message}")
                },
                onSubscribe = {
                    showLoadingView()
                }
            ) { map ->
                hideLoadingView()
                // A null file from the server leaves ref.element null, so the loader hides and
                // nothing opens.
                ref.element?.let {
                    // A file with its own sub_fid opens with that sub_fid and the file's uid.
                    if (it.sub_fid != "0" && !it.sub_fid.isNullOrBlank()) {
                        FileOpenUtils.singleOpenFile(
                            context,
                            it,
                            it.sub_fid,
                            it.uid,
                            fragmentManager = childFragmentManager
                        )
                    } else if (it.is_shared == 1) {
                        // Shared files open with empty ids and the extra argument 1.
                        FileOpenUtils.singleOpenFile(
                            context,
                            it,
                            "",
                            "",
                            1,
                            fragmentManager = childFragmentManager
                        )
                    } else {
                        // toString turns a missing key into "null", which passes the test below,
                        // so a response without from_dir_is_sub opens the file as if it were in a
                        // folder.
                        val inFolder = map["from_dir_is_sub"].toString()
                        // A from_dir_is_sub of "0" or blank falls through to the plain open call
                        // without the extra 1.
                        if (inFolder != "0" && !inFolder.isBlank()) {
                            FileOpenUtils.singleOpenFile(
                                context,
                                it,
                                "",
                                "",
                                1,
                                fragmentManager = childFragmentManager
                            )
                        } else {
                            // This call leaves out the extra argument, so singleOpenFile uses its
                            // own default for it.
                            FileOpenUtils.singleOpenFile(
                                context,
                                it,
                                "",
                                "",
                                fragmentManager = childFragmentManager
                            )
                        }
                    }
                }
            }
    }

    private fun getFileInfo(fileId: String?, replyId: String?) {
        // Fetches the file only to learn its owner and read-only flag before opening the reply
        // thread. A loading view covers the request, and a failure hides it and shows the error
        // message.
        Api.getFileInfo(fileId).request()
            .compose(RxUtils.rxTranslate2Bean(FileInfoResponse::class.java))
            .transform(this)
            .subscribeTo(
                onError = {
                    hideLoadingView()
                    ToastUtils.showShort("Load failed:${it.message}")
                },
                onSubscribe = {
                    showLoadingView()
                }
            ) { t ->
                hideLoadingView()
                // A missing read_only value defaults to 1 when passed to the reply screen.
                ReplyDetailActivity.start(context, fileId, t.file?.uid, replyId, t.file?.read_only ?: 1, null)
            }
    }

    /**
     * Reports the notice as read on the server. The local row was already updated in onItemClick,
     * so the result here changes nothing on screen.
     */
    private fun readNotice(id: String?) {
        // the response is not needed
        Api.readNotice(id).request()
            .transformMsg(this)
            .subscribeTo { }
    }

    companion object {
        /**
         * These values are stored in each notice's viewType and registered with the multi-type
         * delegate. All three map to the same item layout and differ only in how initHolder binds
         * it.
         */
        private const val COMMENT = 1
        private const val NORMAL = 2
        private const val TRANSCODE = 3
    }

}
