/*
 * Shows a paged list of update notices for one file, and opens the file or its comments when a
 * notice is tapped. start puts "fid" and "from_uid" into the intent, initView hands them to
 * newInstance, and getBundle reads them back from the fragment arguments, so the three key strings
 * must stay the same. Each page request sends the ignore_ids returned by the previous page, and
 * that list is cleared again on page 1. Rows are grouped under sticky time headers. A tap either
 * fetches file info to choose how to open the file, or goes to a reply or per-operator activity
 * screen.
 */
package com.soltetec.diskpanda.view.activity.notice

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gavin.com.library.StickyDecoration
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseListFragment
import com.soltetec.diskpanda.databinding.ActivityFileNoticeBinding
import com.soltetec.diskpanda.model.FileInfoResponse
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.ShareFileUpdate
import com.soltetec.diskpanda.model.ShareFileUpdateResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FileOpenUtils
import com.soltetec.diskpanda.utils.FragmentUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import com.soltetec.diskpanda.utils.dp2Px
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.utils.transform
import com.soltetec.diskpanda.view.activity.ReplyDetailActivity
import com.soltetec.diskpanda.view.activity.UserActivityActivity
import com.soltetec.diskpanda.view.activity.sub.ChannelActivity
import com.soltetec.diskpanda.view.widget.UserAvatarView
import com.soltetec.diskpanda.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.functions.Function
import kotlin.jvm.internal.Ref

@AndroidEntryPoint
class FileNoticeActivity : Hilt_FileNoticeActivity() {

    companion object {
        /**
         * Does nothing when context is null; fid and uid may be null and are stored as null
         * extras.
         */
        fun start(context: Context?, fid: String?, uid: String?) {
            context?.let {
                val intent = Intent(it, FileNoticeActivity::class.java)
                intent.putExtra("fid", fid)
                intent.putExtra("from_uid", uid)
                it.startActivity(intent)
            }
        }
    }

    private val binding: ActivityFileNoticeBinding by ActivityDataBindingDelegate(ActivityFileNoticeBinding::class.java, this)

    override fun initData() {
    }

    override fun initListener() {
        binding.toolBar.llBack.setOnClickListener {
            finish()
        }
    }

    override fun initView() {
        binding.toolBar.tvTitle.text = "File log"
        // The fragment goes into flContainer with the intent's fid and from_uid passed through
        // unchanged, null included.
        FragmentUtils.add(
            supportFragmentManager,
            FileNoticeListFragment.newInstance(intent.getStringExtra("fid"), intent.getStringExtra("from_uid")),
            R.id.flContainer
        )
    }


    /**
     * Paged list of ShareFileUpdate rows, parsed from ShareFileUpdateResponse pages, with click
     * routing that depends on each notice's type.
     */
    class FileNoticeListFragment :
        BaseListFragment<ShareFileUpdate, ShareFileUpdateResponse>() {

        private var fid: String? = ""
        private var uid: String? = ""

        /**
         * Holds the ignore_ids of the last page received; getServiceData sends it with the next
         * page request, so page 3 carries the ids that came back with page 2.
         */
        private var lastIds: ArrayList<String> = arrayListOf()
        /**
         * Records the item and page model classes in the base list's fields and reads the same
         * argument keys that newInstance writes; a null bundle leaves fid and uid null.
         */
        override fun getBundle(bundle: Bundle?) {
            mClass = ShareFileUpdate::class.java
            mPageClass = ShareFileUpdateResponse::class.java
            fid = bundle?.getString("fid")
            uid = bundle?.getString("from_uid")
        }


        /**
         * A null ignore_ids becomes an empty list, so the next request sends no ids; a null list
         * gives an empty page.
         */
        override fun getData(dataModel: ShareFileUpdateResponse): List<ShareFileUpdate> {
            lastIds = dataModel.ignore_ids ?: arrayListOf()
            return dataModel.list ?: arrayListOf()
        }

        override fun getServiceData(): Observable<String> {
            // A refresh starts again at page 1, so ids kept from earlier paging are dropped before
            // the request is built.
            if (mCurrentPage == 1) {
                lastIds = arrayListOf()
            }
            return request(Api.getShareFileUpdate(mCurrentPage, mPageSize, fid, "0", lastIds))
        }


        override fun initItemLayout(): Int = R.layout.adapter_file_notice_item

        override fun initRecyclerView(recyclerView: RecyclerView) {
            val bgColor: Int
            val mTextColor: Int
            // Header background and text colours follow the night-mode setting; size, height and
            // margin are converted from dp.
            if (SettingManager.isNightMode(context)) {
                bgColor = Color.parseColor("#1C1E24")
                mTextColor = Color.parseColor("#4C505C")
            } else {
                bgColor = Color.parseColor("#FFF3F4F4")
                mTextColor = Color.parseColor("#999999")
            }
            recyclerView.addItemDecoration(StickyDecoration.Builder
                .init { position ->
                    // group header shows the item's recent-time label
                    mAdapter.getItemOrNull(position)?.let {
                        // add_time is in seconds and is multiplied by 1000 to get milliseconds, so
                        // 1,700,000,000 becomes 1,700,000,000,000; a null time becomes 0.
                        // getItemOrNull gives a null label for a position outside the data.
                        TimeUtils.formatRecentFileTime(context, (it.add_time ?: 0L) * 1000)
                    }
                }
                .setGroupBackground(bgColor) //背景色
                .setGroupTextColor(mTextColor)
                .setGroupTextSize(13.dp2Px())
                .setDivideHeight(0)
                .setGroupHeight(28.dp2Px())
                .setTextSideMargin(10.dp2Px())
                .build()
            )
        }

        override fun addOnItemClickViews(mAdapter: BaseQuickAdapter<ShareFileUpdate, BaseViewHolder>) {
            // Registering these ids is what routes taps on the row body and the avatar to
            // onItemChildClick rather than onItemClick.
            mAdapter.addChildClickViewIds(R.id.constraintLayout, R.id.avatarView)
        }


        /**
         * Fetches the file's info, then decides whether a second sub-folder check is needed. The
         * ObjectRef keeps the parsed file from flatMap so that onSuccess can reach it. onSuccess
         * then tests the same fields again, in the same order, to pick one of four ways of calling
         * singleOpenFile.
         */
        private fun checkFile(item: ShareFileUpdate) {
            val file = Ref.ObjectRef<FilePreviewModel>()
            request(Api.getFileInfo(item.fid)).compose(RxUtils.rxTranslate2Bean(FileInfoResponse::class.java))
                .flatMap(Function {
                    file.element = it.file
                    // A sub_fid that is "0", null or blank means no sub folder; any other value
                    // skips the check call and sends an empty map downstream.
                    if (file.element?.sub_fid != "0" && file.element?.sub_fid.isNullOrBlank().not()) {
                        Observable.just(HashMap<String, Any>())//继续走其他流程
                    } else if (file.element?.is_shared == 1) {
                        Observable.just(HashMap<String, Any>())//继续走其他流程
                    } else {
                        // Only files that are neither in a sub folder nor shared reach this call,
                        // and its map is the one onSuccess reads for from_dir_is_sub.
                        request(Api.checkFileSub(item.fid, "0"))
                            .compose(RxUtils.rxTranslate2Bean(HashMap::class.java))
                    }
                }).transform(this)
                .subscribeTo(
                    onError = {
                        hideLoadingView()
                        ToastUtils.showShort("Load failed:" + it.message)
                    },
                    onSubscribe = {
                        showLoadingView()
                    },
                    onSuccess = {
                        hideLoadingView()
                        file.element?.let { data ->
                            //如果有支持子文件夹
                            if (data.sub_fid != "0" && data.sub_fid.isNullOrBlank().not()) {
                                // Opens inside the sub folder, passing its id and the file owner's
                                // uid.
                                FileOpenUtils.singleOpenFile(
                                    context,
                                    data,
                                    data.sub_fid,
                                    data.uid,
                                    fragmentManager = childFragmentManager
                                )
                            } else if (data.is_shared == 1) {//如果是外部分享的文件
                                FileOpenUtils.singleOpenFile(
                                    context,
                                    data, "", "",
                                    isShare = 1,
                                    fragmentManager = childFragmentManager
                                )
                            } else if (it["from_dir_is_sub"].toString() != "0"
                                && it["from_dir_is_sub"].toString().isNullOrBlank().not()
                            ) {
                                // 看下 得到的数据里是不是有支持子文件夹
                                FileOpenUtils.singleOpenFile(
                                    context,
                                    data, "", "", isShare = 1,
                                    fragmentManager = childFragmentManager
                                )
                            } else {

                                // The fallback opens the file with no sub-folder id and no share
                                // flag.
                                FileOpenUtils.singleOpenFile(
                                    context,
                                    data, "",
                                    "",
                                    fragmentManager = childFragmentManager
                                )
                            }
                        }
                    }
                )
        }

        /**
         * The badge appears only when operator_today_total is above 1. For example, 5 shows "5",
         * 150 shows "99+", and 1 or 0 hides it. is_read == 1 picks the gray background and any
         * other value the normal one.
         */
        override fun initHolder(holder: BaseViewHolder, item: ShareFileUpdate) {
            val tvCount = holder.getView<TextView>(R.id.tvCount)
            if (item.operator_today_total > 1) {
                tvCount.visible()
                if (item.operator_today_total > 99) {
                    tvCount.text = "99+"
                } else {
                    tvCount.text = item.operator_today_total.toString()
                }
                if (item.is_read == 1) {//已读
                    tvCount.setBackgroundResource(R.drawable.msg_count_gray_circle_shape)
                } else {
                    tvCount.setBackgroundResource(R.drawable.msg_count_circle_shape)
                }
            } else {
                tvCount.gone()
            }
            holder.getView<UserAvatarView>(R.id.avatarView)
                .setAvatar(item.operator_avatar, item.data?.username)
            holder.setText(R.id.tvDesc, item.desc)
            // The same seconds-to-milliseconds rule as the header, here with the full file-time
            // format.
            holder.setText(R.id.tvTime, TimeUtils.formatFileTime((item.add_time ?: 0L) * 1000) + "  ")
            val ivPoster = holder.getView<ImageView>(R.id.ivPoster)
            // Folders always get the fixed share-folder icon. Other files get an icon chosen from
            // the name and small thumbnail, with a placeholder that matches the file name.
            if (item.data?.is_dir == 1) {
                GlideUtils.load(context, R.mipmap.ic_share_file, ivPoster)
            } else {
                item.data?.let {
                    GlideUtils.load(
                        context,
                        CommonUtils.getFileIcon(it.file_name, it.thumb_small),
                        ivPoster, CommonUtils.getFilePlaceHolder(it.file_name)
                    )
                }
            }
            val tvFileName = holder.getView<TextView>(R.id.tvFileName)
            // A null or blank file name hides the name view; otherwise the view is shown again,
            // because rows are recycled.
            if (item.data?.file_name.isNullOrBlank()) {
                tvFileName.gone()
            } else {
                tvFileName.visible()
                tvFileName.text = item.data?.file_name
            }
            holder.setText(
                R.id.tvUsername,
                if (item.data?.username.isNullOrBlank()) item.data?.from_username else item.data?.username
            )
        }

        /**
         * A tap on the row body opens the file for "add", "rename" and "link_invite" and the
         * comment for "file_comment"; any other type does nothing. A tap on the avatar opens the
         * operator's channel.
         */
        override fun onItemChildClick(): OnItemChildClickListener {
            return OnItemChildClickListener { adapter, view, position ->
                val info = mAdapter.getItem(position)
                when (view.id) {
                    R.id.constraintLayout -> {
                        when (info.type) {
                            "add", "rename", "link_invite" -> {
                                checkFile(info)
                            }
                            "file_comment" -> {
                                getFileInfo(info.fid, info.data?.comment_id)
                            }
                        }
                    }
                    R.id.avatarView -> {
                        ChannelActivity.start(context, info.operator.toString())
                    }
                }
            }
        }

        /**
         * Rows that show a count badge (operator_today_total above 1) open that operator's
         * activity for the day, with null day and type sent as empty strings. Other rows use the
         * same type routing as a tap on the row body.
         */
        override fun onItemClick(): OnItemClickListener {
            return OnItemClickListener { adapter, view, position ->
                val info = mAdapter.getItem(position)
                if (info.operator_today_total > 1) {
                    UserActivityActivity.start(
                        context,
                        info.operator,
                        info.day ?: "",
                        info.type ?: "",
                        info.share_fid
                    )
                } else {
                    when (info.type) {
                        "add", "rename", "link_invite" -> {
                            checkFile(info)
                        }
                        "file_comment" -> {
                            getFileInfo(info.fid, info.data?.comment_id)
                        }
                    }
                }
            }
        }

        /**
         * Looks up the file's owner uid and read_only flag before opening reply detail on the
         * given comment id. read_only counts as 1 when the file or the field is missing, and
         * errors hide the loading view and show a toast.
         */
        private fun getFileInfo(fid: String?, header_id: String?) {
            request(Api.getFileInfo(fid)).compose(RxUtils.rxTranslate2Bean(FileInfoResponse::class.java))
                .transform(this)
                .subscribeTo(
                    onError = {
                        hideLoadingView()
                        ToastUtils.showShort("Load failed:" + it.message)
                    },
                    onSubscribe = {
                        showLoadingView()
                    },
                    onSuccess = {
                        hideLoadingView()
                        ReplyDetailActivity.start(
                            context,
                            fid,
                            it.file?.uid,
                            header_id,
                            it.file?.read_only ?: 1,
                            null
                        )
                    }
                )
        }

        companion object {

            /**
             * Stores fid and uid under the keys that getBundle reads.
             */
            fun newInstance(fid: String?, uid: String?): FileNoticeListFragment {

                return FileNoticeListFragment().apply {
                    arguments = bundleOf("fid" to fid, "from_uid" to uid)
                }
            }
        }

    }

}
