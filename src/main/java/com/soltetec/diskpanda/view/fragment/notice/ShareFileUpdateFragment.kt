/*
 * Shows a paged list of notices about shared files, grouped under sticky headers by time, and
 * opens the related file, comment thread or activity list when a row is tapped. Paging alternates
 * between getServiceData, which sends the ignore ids from the previous page, and getData, which
 * stores the ignore ids from each new response; a load of page 1 clears them first. A tap marks
 * the row read only in memory and rebinds it before any request is made. File taps go through
 * checkFile and comment taps through getFileInfo; initHolder binds comment notices and all other
 * types in two separate branches.
 */
package com.soltetec.diskpanda.view.fragment.notice

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gavin.com.library.StickyDecoration
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseListFragment
import com.soltetec.diskpanda.model.FileInfoResponse
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.ShareFileUpdate
import com.soltetec.diskpanda.model.ShareFileUpdateResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FileOpenUtils
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.utils.SpanUtils
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.addText
import com.soltetec.diskpanda.utils.addTextWithColor
import com.soltetec.diskpanda.utils.colorInt
import com.soltetec.diskpanda.utils.dp2Px
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.transform
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.view.activity.ReplyDetailActivity
import com.soltetec.diskpanda.view.activity.UserActivityActivity
import com.soltetec.diskpanda.view.activity.sub.ChannelActivity
import com.soltetec.diskpanda.view.widget.UserAvatarView

import io.reactivex.Observable

class ShareFileUpdateFragment : BaseListFragment<ShareFileUpdate, ShareFileUpdateResponse>() {
    @SuppressLint("CheckResult")
    private fun checkFile(data: ShareFileUpdate) {
        //判断文件是否在目录中或是共享过
        var fileModel: FilePreviewModel? = null
        // Up to two requests run in sequence: the file info is loaded first, and the sub check is
        // requested only when the file has no usable sub_fid and is not shared.
        Api.getFileInfo(data.fid)
            .request()
            .compose(RxUtils.rxTranslate2Bean(FileInfoResponse::class.java))
            .flatMap({
                // fileModel is written inside flatMap and read in onNext. This works because
                // onNext for an item runs only after flatMap has handled that same item.
                fileModel = it.file
                // A sub_fid of "0", null or blank all count as having no sub directory.
                if (it.file?.sub_fid == "0" || fileModel?.sub_fid.isNullOrBlank()) {
                    // Only unshared files with no sub_fid trigger checkFileSub. Its map is the one
                    // read at the from_dir_is_sub check below.
                    if (fileModel?.is_shared != 1) {
                        Api.checkFileSub(data.fid, "0").request()
                            .compose(RxUtils.rxTranslate2Bean(HashMap::class.java))
                    } else {
                        // An empty map keeps the chain's type the same, so onNext still fires and
                        // the branch is chosen from fileModel alone.
                        Observable.just(HashMap<Any, Any>())
                    }
                } else {
                    Observable.just(HashMap<Any, Any>())
                }
            })
            .transform(this)
            .subscribeTo(onError = {
                hideLoadingView()
                ToastUtils.showShort("Load failed:${it.message}")
            }, onSubscribe = { showLoadingView() },
                onNext = { map ->
                    hideLoadingView()
                    fileModel?.let {
                        // A real sub_fid such as "12" opens the file with that sub_fid and the
                        // file's uid. The other branches pass empty strings.
                        if (it.sub_fid != "0" && !it.sub_fid.isNullOrBlank()) {
                            FileOpenUtils.singleOpenFile(
                                context,
                                it,
                                it.sub_fid,
                                it.uid,
                                fragmentManager = childFragmentManager
                            )
                        } else {
                            // Shared files pass 1 as the extra argument, with no sub check needed.
                            if (it.is_shared == 1) {
                                FileOpenUtils.singleOpenFile(
                                    context,
                                    it,
                                    "",
                                    "",
                                    1,
                                    fragmentManager = childFragmentManager
                                )
                            } else {
                                // If the key is absent, null.toString() gives "null", which is
                                // neither "0" nor blank, so the else branch runs and passes 1.
                                if (map["from_dir_is_sub"].toString() == "0" || map["from_dir_is_sub"].toString().isBlank()) {
                                    FileOpenUtils.singleOpenFile(
                                        context,
                                        it,
                                        "",
                                        "",
                                        fragmentManager = childFragmentManager
                                    )
                                }else{
                                    FileOpenUtils.singleOpenFile(
                                        context,
                                        it,
                                        "",
                                        "",
                                        1,
                                        fragmentManager = childFragmentManager
                                    )
                                }

                            }
                        }
                    }
                })
    }


    /**
     * Loads the file only to learn its owner uid and read_only flag before opening the reply
     * thread. When the response has no file, read_only defaults to 1.
     */
    private fun getFileInfo(fid: String?, commentId: String?) {
        val observer = Api.getFileInfo(fid).request()
            .compose(RxUtils.rxTranslate2Bean(FileInfoResponse::class.java))
        observer.transform(this)
            .subscribeTo(onError = {
                hideLoadingView()
                ToastUtils.showShort("Load failed:${it.message}")
            },
                onSubscribe = { showLoadingView() },
                onNext = {
                    hideLoadingView()
                    ReplyDetailActivity.start(
                        context, fid,
                        it.file?.uid, commentId, it.file?.read_only ?: 1, null
                    )
                })
    }

    override fun addOnItemClickViews(adapter: BaseQuickAdapter<ShareFileUpdate, BaseViewHolder>) {
        super.addOnItemClickViews(adapter)
        // Registers both views so that taps on them reach onItemChildClick instead of only the row
        // click.
        adapter.addChildClickViewIds(R.id.constraintLayout, R.id.avatarView)
    }

    override fun getBundle(arguments: Bundle?) {
        // Stores the item class and page response class in fields of the base class. The arguments
        // bundle is not read.
        mClass = ShareFileUpdate::class.java
        mPageClass = ShareFileUpdateResponse::class.java
    }

    /**
     * Holds the ignore_ids from the last page response so the next page request can send them
     * back.
     */
    private var lastIds: ArrayList<String> = arrayListOf()

    override fun getServiceData(): Observable<String> {
        // Page 1 means a fresh load, so ids left from an earlier paging run are dropped before the
        // request.
        if (mCurrentPage == 1) {
            lastIds = arrayListOf()
        }
        return Api.getShareFileUpdate(mCurrentPage, mPageSize, "0", "0", lastIds).request()
    }

    override fun initItemLayout(): Int {
        return R.layout.adapter_file_notice_item
    }

    override fun initRecyclerView(recyclerView: RecyclerView) {
        // Colours for the group header depend on the night mode setting each time the RecyclerView
        // is set up.
        val bgColor: Int
        val headTextColor: Int
        if (SettingManager.isNightMode(context)) {
            bgColor = Color.parseColor("#1C1E24")
            headTextColor = Color.parseColor("#4C505C")
        } else {
            bgColor = Color.parseColor("#FFF3F4F4")
            headTextColor = Color.parseColor("#999999")
        }
        val sCateHead: StickyDecoration =
            StickyDecoration.Builder.init { position ->
                // group header shows the item's recent time
                mAdapter.getItemOrNull(position)?.let {
                    // add_time is in seconds and is turned into milliseconds: 1,700,000,000
                    // becomes 1,700,000,000,000. A null add_time gives 0, and a position with no
                    // item gives a null header.
                    TimeUtils.formatRecentFileTime(context, (it.add_time ?: 0L) * 1000)
                }
            }
                //设置背景颜色
                .setGroupBackground(bgColor)
                //字体颜色
                .setGroupTextColor(headTextColor)
                //设置 header 字体大小
                .setGroupTextSize(dp2Px(13))
                //marginTop字体顶部的高度
                .setDivideHeight(0)
                //设置高度
                .setGroupHeight(dp2Px(28))
                //避免和标题与内容重叠 设置的两边边距
                .setTextSideMargin(dp2Px(10))
                .build()
        // The decoration is added once per initRecyclerView call. Calling it again would stack a
        // second set of headers.
        recyclerView.addItemDecoration(sCateHead)
    }

    override fun onItemChildClick(): OnItemChildClickListener? {
        return OnItemChildClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            when (view.id) {
                // The avatar opens the operator's channel. It does not change the read state.
                R.id.avatarView -> ChannelActivity.start(context, item.operator.toString())
                R.id.constraintLayout -> {
                    // The read flag changes only in memory. notifyItemChanged rebinds the row so
                    // that the red dot hides and the count badge turns gray.
                    item.is_read = 1
                    mAdapter.notifyItemChanged(position)
                    // This calls checkFile for every notice type. Row clicks, by contrast, choose
                    // the handler based on type.
                    checkFile(item)
                }
            }
        }
    }

    override fun onItemClick(): OnItemClickListener {
        return OnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            // Marking the item read comes before any navigation, so the row updates even when the
            // type matches no branch.
            item.is_read = 1
            mAdapter.notifyItemChanged(position)
            // several actions of the same operator today open the activity list
            if (item.operator_today_total > 1) {
                UserActivityActivity.start(
                    context,
                    item.operator,
                    item.day ?: "",
                    item.type ?: "",
                    item.share_fid
                )
            } else {
                // Types other than these five only get marked read.
                when (item.type) {
                    "rename", "update", "add", "link_invite" -> checkFile(item)
                    "file_comment" -> getFileInfo(item.fid, item.data?.comment_id)
                }
            }
        }
    }

    override fun getData(model: ShareFileUpdateResponse): MutableList<ShareFileUpdate> {
        // A response without ignore_ids resets the list to empty, and one without a list yields no
        // items.
        lastIds = model.ignore_ids ?: arrayListOf()
        return model.list ?: mutableListOf()
    }


    override fun initHolder(helper: BaseViewHolder, item: ShareFileUpdate) {
        val tvCount = helper.getView<TextView>(R.id.tvCount)
        // The badge appears only when there is more than one action today. Values are capped, so
        // 150 shows "99+" and 42 shows "42".
        if (item.operator_today_total > 1) {
            tvCount.visible()
            tvCount.text = if (item.operator_today_total > 99) {
                "99+"
            } else {
                item.operator_today_total.toString()
            }
            // Read rows get the gray circle background, and unread rows get the regular one.
            if (item.is_read == 1) {
                tvCount.setBackgroundResource(R.drawable.msg_count_gray_circle_shape)
            } else {
                tvCount.setBackgroundResource(R.drawable.msg_count_circle_shape)
            }
        } else {
            tvCount.gone()
        }
        // Comment notices put the comment text, with an optional reply prefix, into tvDesc. All
        // other types use item.desc.
        if (item.type == "file_comment") {
            helper.getView<UserAvatarView>(R.id.avatarView).setAvatar(item.operator_avatar, item.data?.username)
            // The time string ends in two spaces. A null add_time is formatted as 0 ms.
            helper.setText(R.id.tvTime, "${TimeUtils.formatFileTime(item.add_time?.times(1000) ?: 0)}  ")
            // The name falls back to from_username when username is null.
            helper.setText(R.id.tvUsername, item.data?.username ?: item.data?.from_username)

            val ivPoster = helper.getView<ImageView>(R.id.ivPoster)
            val tvFileSize = helper.getView<TextView>(R.id.tvFileSize)
            // Directories show a fixed icon and no size.
            if (item.data?.is_dir == 1) {
                tvFileSize.gone()
                GlideUtils.load(context, R.mipmap.ic_share_file, ivPoster)
            } else {
                // Only an exact size of 0 hides the size. A null file_size is not equal to 0L, so
                // it shows the formatted value of 0.
                if (item.data?.file_size == 0L) {
                    tvFileSize.gone()
                } else {
                    tvFileSize.visible()
                    tvFileSize.text = FileUtils.byte2FitMemorySize(item.data?.file_size ?: 0)
                }
                // The icon is chosen from the file name and small thumbnail, and the placeholder
                // from the name. When data is null, the image view is not touched.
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
            //文件名称
            if (item.data?.file_name.isNullOrBlank()) {
                tvFileName.gone()
            } else {
                tvFileName.visible()
                tvFileName.text = item.data?.file_name
            }
            //是否是新消息
            val viewRedDot = helper.getView<View>(R.id.viewRedDot)
            if (item.is_read == 1) {
                viewRedDot.gone()
            } else {
                viewRedDot.visible()
            }

            val tvDesc = helper.getView<TextView>(R.id.tvDesc)
            val color =
                colorInt(
                    context,
                    R.color.main_text_color
                )
            // Without an at_username the plain comment is shown in the main text colour.
            if (item.data?.at_username.isNullOrBlank()) {
                tvDesc.text = item.data?.comment
                tvDesc.setTextColor(
                    color
                )
            } else {
                // The spans build "Reply", then "@name:" in mainBlue, then the comment, all at
                // size 16. A null comment becomes an empty span.
                val spanUtils = SpanUtils.with(tvDesc)
                spanUtils.addTextWithColor(
                    "Reply", 16, color
                ).addText(
                    context, "@${item.data?.at_username}:", 16, R.color.mainBlue
                ).addTextWithColor(
                    item.data?.comment ?: "", 16, color
                ).create()
            }


        } else {
            // This branch matches the comment branch except for the description source and the
            // final size text.
            helper.getView<UserAvatarView>(R.id.avatarView)
                .setAvatar(item.operator_avatar, item.data?.username)
            helper.setText(R.id.tvDesc, item.desc)
            helper.setText(R.id.tvTime, "${TimeUtils.formatFileTime(item.add_time?.times(1000) ?: 0)}  ")
            helper.setText(R.id.tvUsername, item.data?.username ?: item.data?.from_username)

            val ivPoster = helper.getView<ImageView>(R.id.ivPoster)
            val tvFileSize = helper.getView<TextView>(R.id.tvFileSize)
            if (item.data?.is_dir == 1) {
                tvFileSize.gone()
                GlideUtils.load(context, R.mipmap.ic_share_file, ivPoster)
            } else {
                if (item.data?.file_size == 0L) {
                    tvFileSize.gone()
                } else {
                    tvFileSize.visible()
                    tvFileSize.text = FileUtils.byte2FitMemorySize(item.data?.file_size ?: 0)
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
            //文件名称
            if (item.data?.file_name.isNullOrBlank()) {
                tvFileName.gone()
            } else {
                tvFileName.visible()
                tvFileName.text = item.data?.file_name
            }

            val viewRedDot = helper.getView<View>(R.id.viewRedDot)
            if (item.is_read == 1) {
                viewRedDot.gone()
            } else {
                viewRedDot.visible()
            }

            // This sets the size text again for every type, directories included. Visibility is
            // still decided by the block above, so directories keep the size hidden.
            helper.setText(R.id.tvFileSize, FileUtils.byte2FitMemorySize(item.data?.file_size ?: 0))
        }


    }


}
