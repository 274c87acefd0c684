/*
 * Shows a paged list of activity records for shared files, filtered by operator, day, type and
 * share id. The filters travel from the launching Intent into the nested list fragment. The
 * fragment's overrides give its list base class the request for each page, the item and page
 * classes to parse, and the row layout and binding; rows are grouped under sticky date headers.
 * Tapping a row's body opens either the comment reply screen or the file itself. Opening the file
 * first fetches the file's info, which decides the open mode. Tapping the avatar opens the
 * operator's channel.
 */
package com.soltetec.diskpanda.view.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gavin.com.library.StickyDecoration
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseBindingActivity
import com.soltetec.diskpanda.base.BaseListFragment
import com.soltetec.diskpanda.databinding.ActivityUserActivityBinding
import com.soltetec.diskpanda.model.FileInfoResponse
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.ShareFileUpdate
import com.soltetec.diskpanda.model.ShareFileUpdateResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FileOpenUtils
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.FragmentUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.utils.SpanUtils
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.arg
import com.soltetec.diskpanda.utils.addText
import com.soltetec.diskpanda.utils.addTextWithColor
import com.soltetec.diskpanda.utils.colorInt
import com.soltetec.diskpanda.utils.dp2Px
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.transform
import com.soltetec.diskpanda.view.activity.sub.ChannelActivity
import com.soltetec.diskpanda.view.widget.UserAvatarView
import io.reactivex.Observable
import kotlin.jvm.internal.Ref

class UserActivityActivity : BaseBindingActivity() {


    /**
     * View binding for this activity's layout; only the toolbar is touched here, and the list
     * lives in the fragment placed in flContainer.
     */
    private val binding by ActivityDataBindingDelegate(ActivityUserActivityBinding::class.java, this)

    /**
     * Initialize View
     */
    override fun initView() {
        // Extras are read with the same keys that start() writes. A missing operator becomes 0,
        // and a null day or type becomes "". shareFid stays nullable here, and newInstance turns
        // null into "".
        val operator = intent.getIntExtra("operator", 0)
        val day = intent.getStringExtra("day")
        val type = intent.getStringExtra("type")
        val shareFid = intent.getStringExtra("shareFid")
        FragmentUtils.add(
            supportFragmentManager,
            UserActivityListFragment.newInstance(
                operator,
                day ?: "",
                type ?: "",
                shareFid
            ), R.id.flContainer
        )
    }

    /**
     * Initialize Data
     */
    override fun initData() {
        binding.toolBar
    }

    /**
     * Initialize the listener object
     */
    override fun initListener() {

    }

    companion object {
        /**
         * A null context means nothing is started. All four values go into one Bundle, so initView
         * can read them back by key.
         */
        fun start(context: Context?, operator: Int, day: String, type: String, shareFid: String?) {
            if (context != null) {
                val intent = Intent(context, UserActivityActivity::class.java)
                intent.putExtras(
                    bundleOf(
                        "operator" to operator,
                        "day" to day,
                        "type" to type,
                        "shareFid" to shareFid
                    )
                )
                context.startActivity(intent)
            }
        }

    }

    /**
     * List screen for the records. Its overrides tell the base list how to fetch, parse, lay out
     * and bind ShareFileUpdate rows.
     */
    class UserActivityListFragment :
        BaseListFragment<ShareFileUpdate, ShareFileUpdateResponse>() {

        //传入参数
        private var operator: Int by arg()      //操作者id
        /**
         * These are stored through the arg delegate. shareFid is a non-null String, so every
         * caller of newInstance must supply a value, never null.
         */
        private var day: String by arg()       //操作时间
        private var type: String by arg()       //操作类型
        private var shareFid: String by arg()       //文件分享id

        companion object {
            fun newInstance(
                operator: Int,
                day: String,
                type: String,
                shareFid: String?
            ): UserActivityListFragment {
                val fragment =
                    UserActivityListFragment()
                // The filters are assigned right after construction, before the fragment is handed
                // to FragmentUtils.add, so they are ready when getServiceData first runs.
                fragment.day = day
                fragment.operator = operator
                fragment.type = type
                fragment.shareFid=shareFid?:""
                return fragment
            }
        }

        override fun getBundle(arguments: Bundle?) {
            // Gives the base list the item class and page class it parses server responses into;
            // the arguments Bundle itself is ignored.
            mClass = ShareFileUpdate::class.java
            mPageClass = ShareFileUpdateResponse::class.java
        }

        override fun getData(model: ShareFileUpdateResponse): List<ShareFileUpdate> {
            // A page with a null list yields an empty list instead of a null.
            return model.list ?: arrayListOf()
        }

        override fun initItemLayout(): Int {
            return R.layout.adapter_file_notice_item
        }

        override fun initHolder(helper: BaseViewHolder, item: ShareFileUpdate) {
            // Comment records and all other records share one layout. Comment rows build tvDesc
            // from the comment text, with an optional reply prefix; the other rows show item.desc.
            if (item.type == "file_comment") {
                helper.getView<UserAvatarView>(R.id.avatarView)
                    .setAvatar(item.operator_avatar, item.data?.username)
                // add_time is in seconds and is scaled to milliseconds, e.g. 1,700,000,000 s
                // becomes 1,700,000,000,000 ms. A null time becomes 0, the epoch. Two spaces are
                // appended after the formatted time.
                helper.setText(R.id.tvTime, TimeUtils.formatFileTime((item.add_time ?: 0L) * 1000) + "  ")
                // The username falls back to from_username when data has no username.
                helper.setText(R.id.tvUsername, item.data?.username ?: item.data?.from_username)
                val ivPoster = helper.getView<ImageView>(R.id.ivPoster)
                val tvFileSize = helper.getView<TextView>(R.id.tvFileSize)
                // Folders hide the size and show the shared-folder icon. A null is_dir counts as a
                // non-folder.
                if (item.data?.is_dir == 1) {
                    tvFileSize.gone()
                    GlideUtils.load(context, R.mipmap.ic_share_file, ivPoster)
                } else {
                    //如果是未知文件类型   也要隐藏文件大小字段
                    if (item.data?.file_size == 0L) tvFileSize.gone() else {
                        tvFileSize.visible()
                        tvFileSize.text = FileUtils.byte2FitMemorySize(item.data?.file_size ?: 0L)
                    }
                    // The icon, or the thumbnail via getFileIcon, is loaded with a placeholder
                    // chosen by file name. When data is null, no image is loaded.
                    item.data?.let {
                        GlideUtils.load(
                            context,
                            CommonUtils.getFileIcon(it.file_name, it.thumb_small),
                            ivPoster,
                            CommonUtils.getFilePlaceHolder(it.file_name)
                        )
                    }
                }
                val tvFileName = helper.getView<TextView>(R.id.tvFileName)
                // A blank or null name hides the name view; it is made visible again otherwise,
                // since row views are reused.
                if (item.data?.file_name.isNullOrBlank()) tvFileName.gone() else {
                    tvFileName.visible()
                    tvFileName.text = item.data?.file_name
                }
                val viewRed = helper.getView<View>(R.id.viewRedDot)
                // Only is_read == 1 hides the dot; null or any other value shows it as unread.
                if (item.is_read == 1) viewRed.gone() else viewRed.visible()
                val tvDesc = helper.getView<TextView>(R.id.tvDesc)
                val textColor = context.colorInt(R.color.main_text_color)

                // With no @-target, the plain comment is shown. Otherwise a span is built:
                // "Reply", then "@name:" in mainBlue, then the comment, all at size 16.
                if (item.data?.at_username.isNullOrBlank()) {
                    tvDesc.text = item.data?.comment
                    tvDesc.setTextColor(textColor)
                } else {

                    SpanUtils.with(tvDesc)
                        .addTextWithColor("Reply", 16, textColor)
                        .addText(
                            context,
                            "@" + item.data?.at_username + ":", 16, R.color.mainBlue
                        )
                        .addTextWithColor(item.data?.comment ?: "", 16, textColor)
                        .create()
                }

            } else {
                helper.getView<UserAvatarView>(R.id.avatarView)
                    .setAvatar(item.operator_avatar, item.data?.username)
                // Non-comment rows show the server-provided description as the row text.
                helper.setText(R.id.tvDesc, item.desc)
                helper.setText(R.id.tvTime, TimeUtils.formatFileTime((item.add_time ?: 0L) * 1000) + "  ")
                helper.setText(R.id.tvUsername, item.data?.username ?: item.data?.from_username)
                val ivPoster = helper.getView<ImageView>(R.id.ivPoster)
                val tvFileSize = helper.getView<TextView>(R.id.tvFileSize)
                if (item.data?.is_dir == 1) {
                    tvFileSize.gone()
                    GlideUtils.load(context, R.mipmap.ic_share_file, ivPoster)
                } else {
                    //如果是未知文件类型   也要隐藏文件大小字段
                    if (item.data?.file_size == 0L) tvFileSize.gone() else {
                        tvFileSize.visible()
                        tvFileSize.text = FileUtils.byte2FitMemorySize(item.data?.file_size ?: 0L)
                    }
                    item.data?.let {
                        GlideUtils.load(
                            context,
                            CommonUtils.getFileIcon(it.file_name, it.thumb_small),
                            ivPoster,
                            CommonUtils.getFilePlaceHolder(it.file_name)
                        )
                    }
                }
                val tvFileName = helper.getView<TextView>(R.id.tvFileName)
                if (item.data?.file_name.isNullOrBlank()) tvFileName.gone() else {
                    tvFileName.visible()
                    tvFileName.text = item.data?.file_name
                }
                val viewRed = helper.getView<View>(R.id.viewRedDot)
                if (item.is_read == 1) viewRed.gone() else viewRed.visible()
                // This sets the size text again after the branch above, folders included. For a
                // folder the view stays gone, so the text is not seen.
                helper.setText(
                    R.id.tvFileSize,
                    FileUtils.byte2FitMemorySize(item.data?.file_size ?: 0L)
                )
            }
        }

        override fun getServiceData(): Observable<String> {
            // Asks for the current page with the share id, operator, day and type filters. The
            // fourth argument is fixed at "0".
            return Api.getUserShareFileUpdate(
                mCurrentPage,
                mPageSize, shareFid, "0", operator, day, type
            ).request()
        }

        override fun addOnItemClickViews(adapter: BaseQuickAdapter<ShareFileUpdate, BaseViewHolder>) {
            super.addOnItemClickViews(adapter)
            // Registers the row body and the avatar as child-click targets; both are handled in
            // onItemChildClick.
            adapter.addChildClickViewIds(R.id.constraintLayout, R.id.avatarView)
        }

        override fun initRecyclerView(recyclerView: RecyclerView) {
            val groupBackground: Int
            val groupTextColor: Int
            // Header colours follow the night-mode setting: a dark background with dim text, or a
            // light grey background with grey text.
            if (SettingManager.isNightMode(context)) {
                groupBackground = Color.parseColor("#1C1E24")   //分组背景颜色
                groupTextColor = Color.parseColor("#4C505C")      //字体颜色
            } else {
                groupBackground = Color.parseColor("#FFF3F4F4")   //分组背景颜色
                groupTextColor = Color.parseColor("#999999")      //字体颜色
            }
            // The group key is the add_time in milliseconds formatted by formatRecentFileTime.
            // Adjacent items whose strings match share one sticky header. A position with no item
            // gives a null key.
            val decoration = StickyDecoration.Builder
                .init { position ->
                    val item = mAdapter.getItemOrNull(position)
                    //获取组名，用于判断是否是同一组
                    if (item != null) {
                        TimeUtils.formatRecentFileTime(context, (item.add_time ?: 0L) * 1000)
                    } else {
                        null
                    }
                }
                .setGroupBackground(groupBackground)
                .setGroupTextColor(groupTextColor)
                .setGroupTextSize(13.dp2Px())
                .setDivideHeight(0)
                .setGroupHeight(28.dp2Px())
                .setTextSideMargin(10.dp2Px())
                .build()

            recyclerView.addItemDecoration(decoration)
        }

        override fun onItemChildClick(): OnItemChildClickListener {
            return OnItemChildClickListener { adapter, view, position ->
                val item = mAdapter.getItem(position)
                when (view.id) {
                    R.id.constraintLayout -> {
                        // Comment records open the reply thread. Update, add, rename and
                        // link_invite records go through checkFile. Any other type does nothing.
                        when (item.type) {
                            "file_comment" -> getFileInfo(item.fid, item.data?.comment_id)
                            "update", "add", "rename","link_invite" -> checkFile(item)
                        }

                    }
                    // The operator id is passed as a string to open that user's channel.
                    R.id.avatarView -> ChannelActivity.start(
                        context,
                        item.operator.toString()
                    )
                }
            }
        }

        /**
         * 检测文件信息是否存在
         * */
        private fun checkFile(item: ShareFileUpdate) {
            // 创建用于保存当前文件信息的引用
            val currentFileRef = Ref.ObjectRef<FilePreviewModel>()
            // The Ref keeps the file from the first response. flatMap replaces the stream value
            // with a map, so the final subscriber can still read the file.
            Api.getFileInfo(item.fid).request()
                .compose(RxUtils.rxTranslate2Bean(FileInfoResponse::class.java))
                .flatMap {
                    // 当前层文件信息请求
                    currentFileRef.element = it.file
                    // A sub_fid that is non-blank and not "0", or a shared file, skips the
                    // checkFileSub call and emits an empty map instead.
                    val subFid = currentFileRef.element?.sub_fid
                    when {
                        // Files inside a second tier or shared files need no sub-directory check
                        subFid != "0" && !subFid.isNullOrBlank() -> Observable.just(HashMap<String, Any>())
                        currentFileRef.element?.is_shared == 1 -> Observable.just(HashMap<String, Any>())
                        else -> Api.checkFileSub(item.fid, "0").request()
                            .compose(RxUtils.rxTranslate2Bean(HashMap::class.java))
                    }
                }
                .transform(this)
                .subscribeTo(
                    onSubscribe = { showLoadingView() },
                    onError = {
                        hideLoadingView()
                        ToastUtils.showShort("Load failed:${it.message}")
                    }
                ) {
                    // If the first response had no file, the loading view is hidden and nothing is
                    // opened.
                    hideLoadingView()
                    val element = currentFileRef.element
                    if (element != null) {
                        when {
                            // The first matching branch wins, and the checks are in the same order
                            // as in flatMap. A sub-tier file passes its sub_fid and owner uid with
                            // mode 0.
                            element.sub_fid != "0" && !element.sub_fid.isNullOrBlank() -> {
                                FileOpenUtils.singleOpenFile(
                                    context,
                                    element,
                                    element.sub_fid.orEmpty(),
                                    element.uid,
                                    0,
                                    0,
                                    childFragmentManager
                                )
                            }
                            // A shared file opens with empty ids and mode 1.
                            element.is_shared == 1 -> {
                                FileOpenUtils.singleOpenFile(
                                    context,
                                    element,
                                    "",
                                    "",
                                    1,
                                    0,
                                    childFragmentManager
                                )
                            }
                            // A non-zero "from_dir_is_sub" means the parent folder is itself a sub folder
                            it["from_dir_is_sub"].toString() != "0" && !it["from_dir_is_sub"].toString().isBlank() -> {
                                // This case is reached only after checkFileSub ran. If the
                                // response lacks the key, toString() gives "null", which passes
                                // this test, so the file opens in mode 1.
                                FileOpenUtils.singleOpenFile(
                                    context,
                                    element,
                                    "",
                                    "",
                                    1,
                                    0,
                                    childFragmentManager
                                )
                            }
                            //其他情形都视为一层文件
                            else -> {
                                // Any other file opens as a first-tier file: empty ids and mode 0.
                                FileOpenUtils.singleOpenFile(
                                    context,
                                    element,
                                    "",
                                    "",
                                    0,
                                    0,
                                    childFragmentManager
                                )
                            }
                        }
                    }
                }
        }

        /**
         * 获取文件信息
         * */
        private fun getFileInfo(fid: String?, commentId: String?) {
            // The file info is fetched only for the owner uid and the read-only flag. fid goes to
            // the request as-is, even when null.
            Api.getFileInfo(fid).request()
                .compose(RxUtils.rxTranslate2Bean(FileInfoResponse::class.java))
                .transform(this)
                .subscribeTo(
                    onSubscribe = { showLoadingView() },
                    onError = {
                        hideLoadingView()
                        ToastUtils.showShort("Load failed:${it.message}")
                    }
                ) {
                    // The loading view is hidden before navigating. A missing read_only is passed
                    // as 1, and the last argument is always null.
                    hideLoadingView()
                    ReplyDetailActivity.start(
                        context,
                        fid,
                        it.file?.uid,
                        commentId,
                        it.file?.read_only ?: 1,
                        null
                    )
                }
        }
    }
}
