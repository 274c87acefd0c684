/*
 * Shows one comment on a shared file in a full-screen bottom dialog, with the file's name, icon
 * and size and the file's total comment count. initData starts two separate loads. getFileInfo
 * zips the file-info and comment-detail requests, so nothing in llInfo is filled until both
 * succeed, while getReviewNum fills only the count label. Tapping the file name goes through
 * FileClickSpan to checkFile, which fetches the file again and picks the arguments for
 * FileOpenUtils.singleOpenFile from sub_fid, is_shared and, if needed, a sub-share check. The like
 * button changes support and supportStatus at once, and likeReview reverts them if its request
 * fails.
 */
package com.soltetec.diskpanda.view.dialog

import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseBindingBottomDialogFragment
import com.soltetec.diskpanda.databinding.DialogReviewNoticeBinding
import com.soltetec.diskpanda.model.FileInfoResponse
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.ReviewResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FileOpenUtils
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.SpanUtils
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.addText
import com.soltetec.diskpanda.utils.addTextWithColor
import com.soltetec.diskpanda.utils.argOrDefault
import com.soltetec.diskpanda.utils.argOrNull
import com.soltetec.diskpanda.utils.colorInt
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.logD
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.transform
import com.soltetec.diskpanda.utils.transformMsg
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.tool.ActivityUtils
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.view.activity.ReplyDetailActivity
import com.soltetec.diskpanda.view.activity.ReviewActivity
import io.reactivex.Observable
import kotlin.Pair
import kotlin.collections.firstOrNull

class ReviewNoticeDialog : BaseBindingBottomDialogFragment() {
    /**
     * fid, ownerUid, commentId and isReply are set only by newInstance. They are then read by the
     * requests in initData and likeReview and by the click handlers in initListener.
     */
    private var fid by argOrNull<String>()
    private var ownerUid by argOrNull<String>()
    private var commentId by argOrNull<String>()
    private var isReply by argOrDefault("")
    private lateinit var binding: DialogReviewNoticeBinding
    /**
     * support is the like count as currently shown, and supportStatus is 1 while the liked icon is
     * shown, otherwise 0. Both start at 0 until getFileInfo copies the server values, so a tap
     * before loading finishes counts up from 0.
     */
    private var support = 0
    private var supportStatus = 0

    /**
     * Internal so that FileClickSpan can call it. The flatMap emits only the check's map, so the
     * file from the first request is kept in the local `file` for the subscriber to read.
     */
    internal fun checkFile(fid: String) {
        var file: FilePreviewModel? = null
        // 先查询sub_fid
        val fileInfo = Api.getFileInfo(fid).request()
            .compose(RxUtils.rxTranslate2Bean(FileInfoResponse::class.java))
        // 查询是否是子分享
        val dirIsSub = fileInfo.flatMap {
            // Captured here because the subscriber below receives only the map, not the
            // FileInfoResponse.
            file = it.file
            // A sub_fid that is neither "0" nor blank means the file sits inside a sub-share. In
            // that case, as with is_shared == 1, no checkFileSub request is made.
            if (it.file?.sub_fid != "0" && file?.sub_fid?.isNotBlank() == true) {
                // The subscriber never reads this empty map on these two paths, because their
                // branch is decided from the file info alone.
                Observable.just(HashMap<Any?, Any?>())
            } else if (file?.is_shared == 1) {
                // 这里判断is_shared为1,说明这个是个父目录的分享
                Observable.just(HashMap<Any?, Any?>())
            } else {
                // 去查询是否是子目录分享中的数据
                Api.checkFileSub(fid, "0").request()
                    .compose(RxUtils.rxTranslate2Bean(HashMap::class.java))
            }
        }
        // 执行对应的逻辑
        dirIsSub.transform(this).subscribeTo(
            onError = { e ->
                hideLoadingView()
                ToastUtils.showShort("Load failed:" + e.message)
            },
            onSubscribe = {
                showLoadingView()
            }
        ) { map ->
            hideLoadingView()

            // If the response had no file, the loading view is already hidden and nothing opens,
            // with no message shown.
            val fileInfoModel = file
            if (fileInfoModel != null) {
                // Repeats the tests made in flatMap, so the branch taken here matches whether
                // checkFileSub was called. Example: sub_fid "12" passes the sub_fid ID and the
                // owner uid with 0 and 0.
                if (fileInfoModel.sub_fid != "0" && fileInfoModel.sub_fid?.isNotBlank() == true) {
                    // 文件是子目录分享中文件
                    FileOpenUtils.singleOpenFile(
                        context,
                        fileInfoModel,
                        fileInfoModel.sub_fid.toString(),
                        fileInfoModel.uid,
                        0,
                        0,
                        childFragmentManager
                    )
                } else {
                    // Parent-directory share: no sub_fid or uid is passed, and the fifth argument
                    // is 1.
                    if (fileInfoModel.is_shared == 1) {
                        // 文件是父目录分享文件
                        FileOpenUtils.singleOpenFile(
                            context,
                            fileInfoModel,
                            "",
                            "",
                            1,
                            0,
                            childFragmentManager
                        )
                    } else {
                        // 不是父目录分享的子分享的情况
                        val dirisSub = map["from_dir_is_sub"].toString()
                        // toString turns a missing key into the text "null", which is neither "0"
                        // nor blank, so that case also takes this branch.
                        if (dirisSub != "0" && dirisSub.isNotBlank()) {
                            // Same arguments as the is_shared branch, with 1 in the fifth
                            // position.
                            FileOpenUtils.singleOpenFile(
                                context,
                                fileInfoModel,
                                "",
                                "",
                                1,
                                0,
                                childFragmentManager
                            )
                        } else {
                            // Neither kind of share, so 0 goes in the fifth position.
                            FileOpenUtils.singleOpenFile(
                                context,
                                fileInfoModel,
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
    }


    override fun needFullscreen(): Boolean {
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, and every method that touches it depends on this having run first;
        // reading it earlier throws UninitializedPropertyAccessException.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_review_notice, container, false)
        return binding.root
    }

    override fun initView() {
    }

    /**
     * The two requests are independent, so the count label may fill before or after the comment,
     * and either can fail without affecting the other.
     */
    override fun initData() {
        getFileInfo()
        getReviewNum()
    }

    private fun getFileInfo() {
        val fileInfo = Api.getFileInfo(fid).request()
            .compose(RxUtils.rxTranslate2Bean(FileInfoResponse::class.java))
        val reviewMsg = Api.getCommentDetail(ownerUid, fid, commentId).request()
            .compose(RxUtils.rxTranslate2Bean(ReviewResponse::class.java))
        // zip pairs the two responses and emits once both arrive. If either fails, the error
        // branch runs, showing a toast and hiding the progress bar, and llInfo stays hidden.
        Observable.zip(fileInfo, reviewMsg, { t1: FileInfoResponse, t2: ReviewResponse -> Pair(t1, t2) })
            .compose(RxUtils.rxSchedulerHelper())
            .`as`(RxUtils.bindLifecycleOwner(this))
            .subscribeTo(
                { e ->
                    ToastUtils.showShort("Load failed:" + e.message)
                    binding.progressBar.gone()
                }
            ) {
                // llInfo is shown even when the response has no file, in which case none of its
                // views are filled.
                binding.llInfo.visible()
                binding.progressBar.gone()
                val file = it.first.file

                if (file != null) {
                    SpanUtils.with(binding.tvFileName)
                        .addTextWithColor(
                            file.file_name ?: "",
                            16,
                            colorInt(context, R.color.main_text_color)
                        )
                        .setUnderline()
                        .setClickSpan(
                            FileClickSpan(
                                this,
                                file,
                                colorInt(context, R.color.main_text_color)
                            )
                        )
                        .create()
                    val fileIcon = CommonUtils.getFileIcon(file)
                    GlideUtils.load(context, fileIcon, binding.ivPoster)
                    // Folders hide the size; files show file_size converted to a readable unit.
                    if (file.is_dir == 1) {
                        binding.tvSize.gone()
                    } else {
                        binding.tvSize.text =
                            FileUtils.byte2FitMemorySize(file.file_size)
                    }
                    // Only the first entry of the comment list is shown. A null or empty list
                    // leaves the like, reply, name and content views as laid out.
                    val firstOrNull = it.second.list?.firstOrNull()
                    if (firstOrNull != null) {
                        // Seeds the count that the like button later raises or lowers.
                        support = firstOrNull.support
                        if (firstOrNull.support == 0) {
                            binding.tvLikeNum.gone()
                        } else {
                            binding.tvLikeNum.visible()
                            binding.tvLikeNum.text = firstOrNull.support.toString()
                        }
                        // A zero reply count hides the label rather than showing 0.
                        if (firstOrNull.reply == 0) {
                            binding.tvReplyNum.gone()
                        } else {
                            binding.tvReplyNum.visible()
                            binding.tvReplyNum.text = firstOrNull.reply.toString()
                        }
                        // Only a support_status of 1 marks the comment as liked; anything
                        // else keeps supportStatus at 0 and the default icon.
                        if (firstOrNull.support_status == 1) {
                            supportStatus = 1
                            binding.ivLike.setImageResource(R.mipmap.ic_liked)
                        }
                        // The avatar view draws the circle itself and falls back to the name's
                        // initials.
                        binding.ivAvatar.setAvatar(firstOrNull.avatar, firstOrNull.username)
                        // dateline is multiplied by 1000 before formatting, so it is treated as
                        // seconds. Example: 1,700,000,000 becomes 1,700,000,000,000 ms.
                        SpanUtils.with(binding.tvName).addTextWithColor(
                            firstOrNull.username ?: "",
                            12,
                            colorInt(context, R.color.second_main_text_color)
                        )
                            .addTextWithColor(
                                " · " + TimeUtils.formatFileTime(firstOrNull.dateline * 1000),
                                12,
                                colorInt(context, R.color.main_text_light_color)
                            )
                            .create()

                        // All segments of the comment are appended to this one builder in list
                        // order, and create() runs once after the loop.
                        val commentSpan = SpanUtils.with(binding.tvContent)
                        // 默认颜色
                        val defaultColor = colorInt(context, R.color.main_text_color)
                        if (firstOrNull.is_delete == 0) {
                            val listComment = firstOrNull.comment
                            // Each segment without a uid is plain text in the default colour. A
                            // segment with a uid becomes "@username" in the main blue at size 14.
                            listComment?.forEach { item ->
                                if (item.uid == null || item.uid.isNullOrBlank()) {
                                    commentSpan.addTextWithColor(
                                        item.text.toString(),
                                        14,
                                        defaultColor
                                    )
                                } else {// 用户
                                    commentSpan.append("@" + item.username)
                                        .setClickSpan(
                                            CommentClickSpan(
                                                colorInt(context, R.color.color_main_blue),
                                                colorInt(context, R.color.color_main_blue),
                                                colorInt(context, R.color.transparent),
                                                colorInt(context, R.color.transparent)
                                            )
                                        )
                                        .setForegroundColor(colorInt(context, R.color.color_main_blue))
                                        .setFontSize(14, true)
                                }

                            }
                            commentSpan.create()
                        } else {
                            // Any is_delete value other than 0 replaces the text with a fixed
                            // italic notice.
                            SpanUtils.with(binding.tvContent).addTextWithColor(
                                "This comment is deleted by user.",
                                14,
                                defaultColor
                            ).setItalic().create()
                        }
                    }


                }


            }
    }

    private fun getReviewNum() {
        Api.getReviewNum(fid, ownerUid).request().compose(RxUtils.rxTranslate2Bean(HashMap::class.java)).transform(this)
            .subscribeTo {
                // toInt requires the count to read as a whole number; text such as "null" from a
                // missing key throws NumberFormatException.
                val size = it["count"].toString().toInt()
                // Only exactly 1 takes the singular form, so 0 reads "0 comments".
                if (size == 1) {
                    SpanUtils.with(binding.tvCount).addText(context, size.toString(), 12, R.color.mainBlue)
                        .addText(context, " comment", 12, R.color.main_text_light_color).create()
                } else {
                    SpanUtils.with(binding.tvCount).addText(context, size.toString(), 12, R.color.mainBlue)
                        .addText(context, " comments", 12, R.color.main_text_light_color).create()

                }
            }
    }

    override fun initListener() {
        // The icon and count change immediately without waiting for the request, and a failed
        // request puts them back so the screen stays in step with the server.
        binding.ivLike.setOnClickListener {
            // Chooses the request from supportStatus, which likeReview changes before the request
            // is sent, so a second tap before the reply goes the other way. Example: support 4
            // with status 0 sends status 1, shows the liked icon and sets support to 5.
            if (supportStatus == 0) {
                likeReview(fid, ownerUid, commentId, 1)
                binding.ivLike.setImageResource(R.mipmap.ic_liked)
                support++
            } else {
                likeReview(fid, ownerUid, commentId, 0)
                binding.ivLike.setImageResource(R.mipmap.ic_notice_like)
                support--
            }
            // Same show-or-hide rule for the count as in getFileInfo.
            if (support == 0) {
                binding.tvLikeNum.gone()
            } else {
                binding.tvLikeNum.visible()
                binding.tvLikeNum.text = support.toString()
            }
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.flReview.setOnClickListener {
            // "0" or blank means this is not a reply, so the file's comment screen is opened from
            // the current activity; any other value opens the reply thread instead.
            if (isReply == "0" || isReply.isBlank()) {
                val topActivity = ActivityUtils.getTopActivityOrApp()
                // Nothing is opened when the top activity is not a FragmentActivity. readOnly is
                // 1, the comment screen's own value when none is given.
                if (topActivity is FragmentActivity) {
                    ReviewActivity.start(topActivity, fid, ownerUid, 1)
                }
            } else {
                // Unlike the ReviewActivity path, this starts from the dialog's own context rather
                // than the top activity.
                ReplyDetailActivity.startNewTask(context, fid, ownerUid, commentId)
            }
        }
    }

    /**
     * supportStatus takes the new status before the request is sent. On error it is rolled back
     * only if it still equals status, that is, if no later tap has changed it.
     */
    private fun likeReview(fid: String?, shareUid: String?, commentId: String?, status: Int) {
        supportStatus = status
        Api.likeReview(fid, shareUid, commentId, status).request()
            .transformMsg(this)
            .subscribeTo(
                onError = {
                    logD("")
                    if (supportStatus == status) {
                        // 1 - status flips 1 to 0 and 0 to 1. Example: a failed like (status 1)
                        // sets supportStatus back to 0, lowers support by one and restores the
                        // unliked icon.
                        supportStatus = 1 - status
                        if (status == 1) {
                            support--
                            binding.ivLike.setImageResource(R.mipmap.ic_notice_like)
                        } else {
                            support++
                            binding.ivLike.setImageResource(R.mipmap.ic_liked)
                        }
                        // Uses the same zero rule as the click handler, so a rollback to 0 hides
                        // the count.
                        if (support == 0) {
                            binding.tvLikeNum.gone()
                        } else {
                            binding.tvLikeNum.visible()
                            binding.tvLikeNum.text = support.toString()
                        }
                    }
                }
            ) {
                logD("")
            }
    }

    // Clickable file name that opens the file
    private class FileClickSpan(
        private val dialog: ReviewNoticeDialog,
        private val file: FilePreviewModel,
        private val color: Int
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            // A null fid is passed as an empty string.
            dialog.checkFile(file.fid.orEmpty())
        }

        override fun updateDrawState(ds: TextPaint) {
            // Only the colour is set here. The file name's underline comes from setUnderline in
            // getFileInfo.
            ds.color = color
        }
    }

    // Span for @mentions, coloured by its pressed state
    private class CommentClickSpan(
        private val textColor: Int,
        private val pressedTextColor: Int,
        private val backgroundColor: Int,
        private val pressedBackgroundColor: Int
    ) : ClickableSpan() {
        /**
         * Read by updateDrawState to choose between the two colour pairs. In this dialog both
         * pairs are given the same values, so isPressed does not change how a mention looks.
         */
        var isPressed = false

        override fun onClick(widget: View) {
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = if (isPressed) pressedTextColor else textColor
            ds.bgColor = if (isPressed) pressedBackgroundColor else backgroundColor
            // Mentions are never underlined, whatever the paint had before.
            ds.isUnderlineText = false
        }
    }

    companion object {
        /**
         * A null isReply is stored as "", which the flReview click treats the same as "0".
         */
        fun newInstance(
            fid: String?,
            ownerUid: String?,
            commentId: String?,
            isReply: String?
        ): ReviewNoticeDialog {
            val fragment = ReviewNoticeDialog()
            fragment.fid = fid
            fragment.ownerUid = ownerUid
            fragment.commentId = commentId
            fragment.isReply = isReply.orEmpty()
            return fragment
        }

    }
}
