/*
 * Shows one comment thread and lets the user reply to it with text, mentions and images. The
 * activity reads fid, from_uid and commentId from its extras. It either takes a parcelled
 * ReviewItem directly or asks ReplyDetailPresenter for it, and both paths end in a
 * ReplyDetailListFragment built around that item. The fragment pages replies, keeps the head
 * comment above them, inserts top reviews above the head, and reports reply, like and mention
 * gestures back through LoadingListener. Sending rewrites mention spans, compresses and uploads
 * any picked images, and passes text plus image ids to the presenter, whose reviewSuccess callback
 * clears the composer and refreshes the list.
 */
package com.soltetec.diskpanda.view.activity

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Editable
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseListFragment
import com.soltetec.diskpanda.base.CommBaseAdapter
import com.soltetec.diskpanda.base.mvp.BaseMvpActivity
import com.soltetec.diskpanda.databinding.ActivityReplyDetailBinding
import com.soltetec.diskpanda.http.ApiException
import com.soltetec.diskpanda.http.HttpUploadRequest
import com.soltetec.diskpanda.model.ImageItem
import com.soltetec.diskpanda.model.ReviewImage
import com.soltetec.diskpanda.model.ReviewItem
import com.soltetec.diskpanda.model.ReviewResponse
import com.soltetec.diskpanda.model.ShareFileMember
import com.soltetec.diskpanda.core.model.UploadImgResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.FragmentUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.GridSpacingItemDecoration
import com.soltetec.diskpanda.utils.KeyboardUtils
import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.utils.SpanUtils
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.addText
import com.soltetec.diskpanda.utils.colorInt
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import com.soltetec.diskpanda.utils.disableRefreshAnimation
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.ThreadUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.utils.transform
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.view.dialog.AtUserDialogFragment
import com.soltetec.diskpanda.view.widget.UserAvatarView
import com.soltetec.diskpanda.feature.comment.impl.composer.mention.MethodContext
import com.soltetec.diskpanda.feature.comment.impl.composer.mention.User
import com.soltetec.diskpanda.feature.comment.impl.composer.mention.Weibo
import com.soltetec.diskpanda.view.widget.textview.QMUISpanTouchFixTextView
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import top.zibin.luban.Luban
import java.io.File

class ReplyDetailActivity : BaseMvpActivity<ReplyDetailPresenter>(), ReplyDetailContract.View {
    companion object {
        /**
         * Launches the screen with the head comment already known, so initData builds the list at
         * once and skips the detail request. The item travels under "data" and is read back with
         * getParcelableExtra.
         */
        fun start(context: Context?, fid: String?, uid: String?, commentId: String?, reviewModel: ReviewItem?) {
            context?.startActivity(Intent(context, ReplyDetailActivity::class.java).apply {
                putExtras(bundleOf(
                    "fid" to fid,
                    "from_uid" to uid,
                    "commentId" to commentId,
                    "data" to reviewModel,
                ))
            })
        }

        /** As above, with the file's read-only flag kept in the extras as "readOnly". */
        fun start(context: Context?, fid: String?, uid: String?, commentId: String?, readOnly: Int, reviewModel: ReviewItem?) {
            context?.startActivity(Intent(context, ReplyDetailActivity::class.java).apply {
                putExtras(bundleOf(
                    "fid" to fid,
                    "from_uid" to uid,
                    "commentId" to commentId,
                    "readOnly" to readOnly,
                    "data" to reviewModel,
                ))
            })
        }

        /**
         * Carries no "data" extra, so initData always falls back to the presenter's
         * getCommentDetail. FLAG_ACTIVITY_NEW_TASK lets this be called with a Context that is not
         * an Activity.
         */
        fun startNewTask(context: Context?, fid: String?, uid: String?, commentId: String?) {
            context?.startActivity(Intent(context, ReplyDetailActivity::class.java).apply {
                putExtras(bundleOf(
                    "fid" to fid,
                    "from_uid" to uid,
                    "commentId" to commentId,
                ))
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }
    }

    private val binding: ActivityReplyDetailBinding by ActivityDataBindingDelegate(ActivityReplyDetailBinding::class.java, this)
    /**
     * Id the next send is addressed to. It stays empty until onReply sets it, and sendReview falls
     * back to commentId while it is blank.
     */
    var replyId: String? = ""
    var fid: String? = ""
    var uid: String? = ""
    /**
     * Starts as the thread id from the extras; onReply overwrites it with the tapped reply's id.
     * The fragment keeps its own copy, so changing this does not change what the list loads.
     */
    private var commentId: String? = ""
    override fun isFullScreen(): Boolean = true
    /**
     * Mention helper for the composer: initView gives it the Weibo method and attaches it to
     * etContent, and showAtUserDialog uses it to build each User span.
     */
    val methodContext = MethodContext()
    private var fragment: ReplyDetailListFragment? = null
    override fun initData() {
        fid = intent.getStringExtra("fid")
        uid = intent.getStringExtra("from_uid")
        commentId = intent.getStringExtra("commentId")
        // sendImageAdapter is lateinit, so it must be assigned here before initListener registers
        // its child-click listener; reading it earlier throws.
        sendImageAdapter = CommBaseAdapter(R.layout.adapter_send_review_item, ::bindImageItem)
        sendImageAdapter.addChildClickViewIds(R.id.flDelete)
        // Picked images show in a three-column grid with 8 spacing, edges included.
        binding.rvImage.layoutManager = GridLayoutManager(this, 3)
        binding.rvImage.addItemDecoration(GridSpacingItemDecoration(3, 8, true))
        binding.rvImage.disableRefreshAnimation()
        binding.rvImage.adapter = sendImageAdapter
        sendImageAdapter.addChildClickViewIds(R.id.ivDelete)

        // With a parcelled head item the fragment is built immediately; otherwise showReview
        // builds it once the presenter answers. Until then, fragment stays null and
        // reviewSuccess's refresh does nothing.
        intent.getParcelableExtra<ReviewItem>("data")?.apply {
            initFragment(this)
        } ?: kotlin.run {
            mPresenter.getCommentDetail(uid, fid, commentId)
        }
    }

    override fun initListener() {
        binding.llReview.setOnClickListener {
        }
        binding.ivAt.setOnClickListener(::onAtClick)
        binding.toolBar.llBack.setOnClickListener(::onBackClick)
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Whitespace-only text disables send: "  " gives false, while " a" gives true.
            override fun afterTextChanged(s: Editable?) {
                binding.ivSend.isEnabled = !s?.toString().isNullOrBlank()
            }

        })
        binding.ivSend.setOnClickListener(::onSendClick)
        binding.ivImage.setOnClickListener(::onEditClick)
        sendImageAdapter.setOnItemChildClickListener(::onImageChildClick)

    }

    override fun initView() {
        // The mention method is set before init attaches the helper to the edit text. Send starts
        // disabled because the composer is empty.
        methodContext.method = Weibo
        methodContext.init(binding.etContent)
        binding.ivSend.isEnabled = false
        binding.toolBar.tvTitle.text = "Comment"
    }

    override fun bindPresenter(): ReplyDetailPresenter {
        return ReplyDetailPresenter(this)
    }

    override fun requestData() {


    }

    /**
     * Creates the list fragment from the activity's current fid, uid and commentId plus the head
     * item, wires its callbacks into this activity, and adds it to R.id.container.
     */
    private fun initFragment(masterReview: ReviewItem) {
        fragment = ReplyDetailListFragment.newInstance(fid, uid, commentId, masterReview)
        fragment!!.setListener(object : ReplyDetailListFragment.LoadingListener {
            override fun showLoading() {
                showLoadingView()
            }

            override fun hideLoading() {
                hideLoadingView()
            }

            // Setting both fields makes the next sendReview address the tapped reply instead of
            // the thread. The username is not used.
            override fun onReply(id: String?, username: String?) {
                this@ReplyDetailActivity.commentId = id
                this@ReplyDetailActivity.replyId = id
            }

            // The fragment has already flipped the like state and count on screen; this only
            // forwards the new value to the presenter with the activity's fid and uid.
            override fun likeReview(commentId: String?, support: Int) {
                mPresenter.likeReview(fid, uid, commentId, support)
            }

            // Opens the mention picker without passing the long-pressed user; both arguments are
            // ignored here.
            override fun at(commentId: String?, username: String?) {
                showAtUserDialog()
            }
        })
        FragmentUtils.add(supportFragmentManager, fragment!!, R.id.container)
    }

    /**
     * Presenter callback after a send succeeds. It empties the composer and hides the keyboard
     * after 500 ms. It reloads the thread and clears the picked images. replyId is left unchanged,
     * so a further send goes to the same target.
     */
    override fun reviewSuccess() {
        binding.etContent.setText("")
        binding.etContent.postDelayed({
            KeyboardUtils.hideSoftInput(binding.etContent)
        }, 500)
        fragment?.startRefresh()
        sendImageAdapter.setList(arrayListOf())
    }

    /**
     * Presenter callback after getCommentDetail; this is the deferred path to initFragment when no
     * item came with the intent.
     */
    override fun showReview(item: ReviewItem) {
        initFragment(item)
    }

    private fun onAtClick(view: View) {
        // Counts the User spans already in the text: with 9 or fewer the picker opens, and at 10 a
        // toast shows instead. The keyboard is hidden first and the dialog opens 200 ms later on
        // the UI thread.
        if (binding.etContent.text.getSpans(0, binding.etContent.length(), User::class.java).size < 10) {
            KeyboardUtils.hideSoftInput(binding.etContent)
            ThreadUtils.runOnUiThreadDelayed({
                showAtUserDialog()
            }, 200)
        } else {
            ToastUtils.showShort("Choose up to 10 at a time")
        }
    }

    /**
     * Also reached from the fragment's avatar long-press, which does not apply the 10-mention
     * check in onAtClick.
     */
    private fun showAtUserDialog() {
        val atUserDialogFragment = AtUserDialogFragment.newInstance()
        atUserDialogFragment.setListener(object : AtUserDialogFragment.AtUserListener {
            override fun atUsers(users: ArrayList<ShareFileMember>) {
                // Each picked member goes into the text as a mention span; sendReview turns the
                // spans into the "[@]id[/@]" markup the server text uses.
                users.forEach {
                    // A member with no uid_org or username still gets a span, using empty strings
                    // for the missing parts.
                    val user = User(it.uid_org ?: "", it.username ?: "")
                    binding.etContent.text.append(methodContext.newSpannable(user)).append(" ")
                }
            }
        })
        atUserDialogFragment.show(supportFragmentManager, "AtUserDialogFragment")
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onSendClick(view: View) {
        sendReview()
    }

    private fun onEditClick(view: View) {
        KeyboardUtils.hideSoftInput(binding.etContent)
    }

    /**
     * Removes a picked thumbnail, then enables send if images remain or the text is non-empty. For
     * example, removing the last image with empty text disables it.
     */
    private fun onImageChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = sendImageAdapter.getItem(position)
        if (view.id == R.id.ivDelete) {
            sendImageAdapter.removeAt(position)
            binding.ivSend.isEnabled = sendImageAdapter.data.isNotEmpty() || binding.etContent.text.toString().isNotEmpty()
        }
    }

    private lateinit var sendImageAdapter: CommBaseAdapter<ReviewImage>
    /**
     * Builds and sends a reply. Mention spans become markup, the composer is emptied, and the
     * target falls back to the thread id. Images, if any, are compressed and uploaded before the
     * presenter sends.
     */
    private fun sendReview() {
        val edit: Editable = binding.etContent.text
        // Span offsets are read inside the loop, so each replacement uses the current positions
        // after earlier ones changed the text length. For example, "hi @Ann " with a span over
        // "@Ann" and id 7 becomes "hi [@]7[/@] ".
        val spans = edit.getSpans(0, binding.etContent.length(), User::class.java)
        if (spans != null) {
            for (item in spans.asIterable()) {
                edit.replace(edit.getSpanStart(item), edit.getSpanEnd(item), "[@]" + item.id + "[/@]")
            }
        }
        // The text is captured first, because the composer is emptied right away, before any
        // upload or request finishes.
        val messageContent = binding.etContent.text.toString()
        binding.etContent.setText("")
        // With no reply picked, the reply goes to the thread's own comment.
        if (replyId.isNullOrBlank()) {
            replyId = commentId
        }

        val data = sendImageAdapter.data
        // Without images the upload pipeline is skipped and the presenter gets an empty id list.
        if (data.isEmpty()) {
            mPresenter.sendReview(replyId, fid, messageContent, uid, arrayListOf())
            return
        }

        // Pipeline: the picked items give their paths, and Luban compresses them synchronously on
        // the worker thread. Each compressed file is then uploaded, and the responses are gathered
        // into one list of image ids. flatMap merges uploads as they finish, so ids arrive in
        // completion order. The chain runs under rxSchedulerHelper and is bound to this activity's
        // lifecycle.
        Observable.just(data).map { images ->
            val paths = ArrayList<String?>(images.size)
            for (img in images) {
                paths.add(img.path)
            }
            paths
        }.map {
            Luban.with(this).load(it).get()
        }.flatMap {
            Observable.fromIterable(it)
        }.flatMap { file: File ->
            val opts = BitmapFactory.Options()
            // Only the header is read, so no bitmap is allocated, but outWidth and outHeight are
            // filled. A 1080×1920 photo gives width 1080 and height 1920; an unreadable file
            // leaves both at -1.
            opts.inJustDecodeBounds = true
            // 返回为空
            BitmapFactory.decodeFile(file.path, opts)
            val height = opts.outHeight // 高
            val width = opts.outWidth // 宽
            // Each file is sent as "comment_img" under the "file_comment_upload" base params,
            // tagged with the thread owner's uid, fid and the measured size.
            HttpUploadRequest().addBaseParams("file_comment_upload", "image/jpg", file, "comment_img")
                .addParam("owner_uid", uid).addParam("fid", fid).addParam("width", width)
                .addParam("height", height).executeUploadObservable()
                ?.compose(RxUtils.rxTranslate2Bean(UploadImgResponse::class.java))
        }.toList().toObservable().map { responses ->
            val imgsDataList = ArrayList<String>(responses.size)
            for (img in responses) {
                // A response without img or id contributes an empty string, so the list keeps one
                // entry per response.
                val i = img.img
                imgsDataList.add(i?.id ?: "")
            }
            imgsDataList
        }.compose(RxUtils.rxSchedulerHelper()).`as`(RxUtils.bindLifecycleOwner(this))
            .subscribeTo(onError = {
                onSendError(it)
            }, onSubscribe = {
                onSendStart(it)
            }) {
                // The mapped list is never null here; the presenter then calls reviewSuccess on
                // success.
                mPresenter.sendReview(replyId, fid, messageContent, uid, it!!)
            }
    }

    /**
     * Ends the loading state that onSendStart began and shows the server message, or "Send failed"
     * when there is none.
     */
    private fun onSendError(it: ApiException) {
        hideLoadingView()
        ToastUtils.showShort(it.message ?: "Send failed")
    }

    private fun onSendStart(it: Disposable) {
        showLoadingView()
    }


    /**
     * Binds a picked image's uri into its thumbnail in the composer grid.
     */
    private fun bindImageItem(helper: BaseViewHolder, item: ReviewImage) {
        GlideUtils.load(this, item.uri, helper.getView<ImageView>(R.id.imageView))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onStop() {
        // The soft-input listener is removed from the window before the activity stops.
        KeyboardUtils.unregisterSoftInputChangedListener(window)
        super.onStop()
    }


    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * 用于显示评论内容
     */
    class ReplyDetailListFragment : BaseListFragment<ReviewItem, ReviewResponse>() {
        /**
         * Copied from the arguments in getBundle; these decide which thread getServiceData and
         * getTopReviews load.
         */
        private var fid: String? = null
        private var uid: String? = null
        private var commentId: String? = null

        companion object {
            /**
             * Uses the same keys as the activity extras. "data" holds the head comment that
             * getData puts first on page 1, and newInstance always stores it because the parameter
             * is non-null.
             */
            fun newInstance(fid: String?, uid: String?, commentId: String?, reviewModel: ReviewItem): ReplyDetailListFragment {
                return ReplyDetailListFragment().apply {
                    arguments = bundleOf(
                        "fid" to fid,
                        "from_uid" to uid,
                        "commentId" to commentId,
                        "data" to reviewModel,
                    )
                }
            }
        }

        /**
         * Tells the base list which item and page types to use, then reads the thread keys written
         * by newInstance.
         */
        override fun getBundle(arguments: Bundle?) {
            mClass = ReviewItem::class.java
            mPageClass = ReviewResponse::class.java
            fid = arguments?.getString("fid")
            uid = arguments?.getString("from_uid")
            commentId = arguments?.getString("commentId")
        }

        /**
         * Every fetched reply is tagged type 1. Page 1 also clears topList, schedules
         * getTopReviews 200 ms later, and prepends the head item as type 0. For example, page 1
         * with three replies returns four items with the head first, and page 2 with three replies
         * returns just those three.
         */
        override fun getData(model: ReviewResponse): MutableList<ReviewItem> {

            model.list?.forEach {
                it.itemType = 1
            }
            if (mCurrentPage == 1) {
                ThreadUtils.runOnUiThreadDelayed({ getTopReviews(fid, uid, commentId) }, 200)
                topList.clear()
                val moist = arguments?.getParcelable<ReviewItem>("data")
                moist!!.itemType = 0
                val models = mutableListOf(moist)
                models.addAll(model.list ?: mutableListOf())
                return models
            }
            return ArrayList(model.list ?: mutableListOf())
        }

        /**
         * The itemType set in getData and handleTopReviews picks the layout: 0 uses the top
         * layout, 1 the detail layout.
         */
        override fun initItemType(model: ReviewItem): Int {
            return model.itemType
        }

        override fun enableMultiAdapter(): Boolean = true

        /**
         * No single layout is returned, because registerItemType supplies one layout per type.
         */
        override fun initItemLayout(): Int {
            return -1
        }

        override fun registerItemType(multiTypeDelegate: BaseMultiTypeDelegate<ReviewItem>) {
            multiTypeDelegate.addItemType(0, R.layout.adapter_review_top_item)
            multiTypeDelegate.addItemType(1, R.layout.adapter_reviews_detail_item)
        }

        /**
         * Fetches the top reviews in one request: page 1 with a page size of 1000000, and 0 where
         * paging passes 2. Errors are not handled further.
         */
        private fun getTopReviews(fid: String?, uid: String?, commentId: String?) {
            Api.getReplyById(fid, uid, commentId, 0, 1, 1000000, "").request()
                .compose(RxUtils.rxTranslate2Bean(ReviewResponse::class.java)).transform(this)
                .subscribeTo(onError = {
                    onTopReviewsError(it)
                }, onSubscribe = {
                    onTopReviewsStart(it)
                }) {
                    handleTopReviews(it)
                }
        }

        private fun onTopReviewsError(it: ApiException) {

        }

        private fun onTopReviewsStart(it: Disposable) {

        }

        /**
         * Stores the response reversed, tags each item type 0, and inserts them at index 0 above
         * the head. For example, [A, B, C] makes the list C, B, A, head, replies, so the head sits
         * at position topList.size. With nothing returned, position 0 is rebound so the head hides
         * its divider lines.
         */
        private fun handleTopReviews(it: ReviewResponse) {
            listener?.hideLoading()
            if (!it.list.isNullOrEmpty()) {
                topList.addAll(it.list!!.asReversed())
                topList.forEach { item ->
                    item.itemType = 0
                }
                mAdapter.data.addAll(0, topList)
                mAdapter.notifyDataSetChanged()
            } else {
                mAdapter.notifyItemChanged(0)
            }
        }

        /**
         * Callbacks from the list to the hosting activity: loading state, picking a reply target,
         * like changes and opening the mention picker.
         */
        interface LoadingListener {
            fun showLoading()
            fun hideLoading()
            fun onReply(id: String?, username: String?)
            fun likeReview(commentId: String?, support: Int)
            fun at(commentId: String?, username: String?)
        }

        /**
         * Top reviews currently shown above the head; its size is the adapter position of the
         * head, which initHolder uses for divider lines.
         */
        private val topList: ArrayList<ReviewItem> = arrayListOf()

        private var listener: LoadingListener? = null

        fun setListener(listener: LoadingListener) {
            this.listener = listener
        }

        /**
         * Paged request for the replies, using the base list's current page and page size; getData
         * shapes the result.
         */
        override fun getServiceData(): Observable<String> {
            return Api.getReplyById(fid, uid, commentId, 2, mCurrentPage, mPageSize, "")
                .request()
        }

        /**
         * Binds both row kinds. Type 0 (head and top reviews) shows the like state, "ago" time and
         * divider lines. Type 1 (replies) uses formatTime2 and a different prefix color. Both
         * render mention text and an image grid.
         */
        override fun initHolder(helper: BaseViewHolder, item: ReviewItem) {
            when (item.itemType) {
                0 -> {
                    val tvReplyStack = helper.getView<TextView>(R.id.tvReplyStack)
                    // Builds a prefix such as "Reply @Ann @Bob " from the item's at list; without
                    // one the line is hidden.
                    if (!item.at.isNullOrEmpty()) {
                        tvReplyStack.visible()
                        val span = SpanUtils.with(tvReplyStack)
                            .addText(context, "Reply ", 16, R.color.color_99)
                        for (atItem in item.at!!) {
                            span.addText(
                                context, "@${atItem.username}", 16, R.color.mainBlue
                            ).append(" ")
                        }
                        span.create()
                    } else {
                        tvReplyStack.gone()
                    }
                    val tvContent = helper.getView<QMUISpanTouchFixTextView>(R.id.tvContent)
                    tvContent.setMovementMethodDefault()
                    tvContent.setNeedForceEventToParent(true)
                    val span = SpanUtils.with(tvContent)
                    // Segments with a uid render as blue "@username" with a clickable span that
                    // only restyles, removing the underline. Other segments render as plain text.
                    // For example, a text segment "hi " followed by Ann's segment reads "hi @Ann".
                    item.comment?.forEach { comment ->
                        if (!comment.uid.isNullOrBlank()) {
                            val normalTextColor = context.colorInt(R.color.mainBlue)
                            val normalBgColor = context.colorInt(R.color.transparent)
                            span.append("@${comment.username}").setClickSpan(
                                object : ClickableSpan() {
                                    override fun onClick(widget: View) {
                                    }

                                    override fun updateDrawState(ds: TextPaint) {
                                        ds.color = normalTextColor
                                        ds.bgColor = normalBgColor
                                        ds.isUnderlineText = false
                                    }
                                }
                            ).setForegroundColor(context.colorInt(R.color.mainBlue)).setFontSize(16, true)
                        } else {
                            span.addText(
                                context, comment.text.toString(), 16, R.color.main_text_color
                            )
                        }
                    }
                    span.create()

                    val llLike = helper.getView<LinearLayout>(R.id.llLike)
                    llLike.isSelected = item.support_status == 1
                    helper.setText(R.id.tvLikeNum, item.support.toString())
                    helper.setText(R.id.tvReplyNum, item.reply.toString())

                    helper.setText(R.id.tvUsername, item.username)
                    // dateline is in seconds and the formatter takes milliseconds, so 60 becomes
                    // 60000.
                    helper.setText(R.id.tvTime, TimeUtils.formatAgoTime(context, item.dateline.times(1000)))
                    helper.getView<UserAvatarView>(R.id.avatarView).setAvatar(item.avatar, item.username)
                    val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
                    recyclerView.isNestedScrollingEnabled = false
                    if (!item.img_list.isNullOrEmpty()) {
                        recyclerView.visible()
                        recyclerView.layoutManager = GridLayoutManager(context, 4)
                        // The tag marks that the spacing decoration was added, so rebinding a
                        // recycled row does not stack another one on each bind.
                        if (recyclerView.tag == null) {
                            recyclerView.addItemDecoration(
                                GridSpacingItemDecoration(4, 10, false)
                            )
                            recyclerView.tag = "added"
                        }

                        // A fresh image adapter is made per bind over this item's img_list, with
                        // corners of 5 and the stored width and height.
                        val adapter = CommBaseAdapter<ImageItem>(R.layout.adapter_review_image_item, { imageHelper, imageItem ->
                            val imageView = imageHelper.getView<ImageView>(R.id.imageView)
                            if (SettingManager.isNightMode(context)) {
                                GlideUtils.loadWithCornerOriginSize(context, imageItem.url, imageView, 5, imageItem.width, imageItem.height)
                            } else {
                                GlideUtils.loadWithCornerOriginSize(context, imageItem.url, imageView, 5, imageItem.width, imageItem.height)
                            }
                        }, item.img_list)
                        recyclerView.adapter = adapter
                        // 原始URL列表，用于图片预览
                        val urlList = ArrayList<String>()
                        // Preview URLs follow img_list order, so the tapped position indexes the
                        // same image; a missing url becomes "".
                        item.img_list?.forEach { imageItem ->
                            urlList.add(imageItem.url ?: "")
                        }
                        // 设置点击监听
                        adapter.setOnItemClickListener { _, view, position ->
                            val imageView = view.findViewById<ImageView>(R.id.imageView)
                            toImageShow(position, imageView, urlList, imageView)
                        }
                    } else {
                        recyclerView.gone()
                    }
                    val topLine = helper.getView<View>(R.id.topLine)
                    val bottomLine = helper.getView<View>(R.id.bottomLine)
                    // Without top reviews both lines hide and binding ends here. With topList of
                    // size 2: position 0 shows only the bottom line, position 1 shows both, and
                    // position 2 (the head) shows only the top line.
                    if (topList.size == 0) {
                        topLine.gone()
                        bottomLine.gone()
                        return
                    }
                    if (helper.adapterPosition == topList.size) {
                        bottomLine.gone()
                    } else {
                        bottomLine.visible()
                    }
                    if (helper.adapterPosition == 0) {
                        bottomLine.visible()
                        topLine.gone()
                    } else {
                        topLine.visible()
                    }
                }
                // Reply rows use the same span and image logic as type 0, without the like state
                // or divider lines.
                1 -> {
                    val tvReplyStack = helper.getView<TextView>(R.id.tvReplyStack)
                    if (!item.at.isNullOrEmpty()) {
                        tvReplyStack.visible()
                        val span = SpanUtils.with(tvReplyStack)
                            .addText(context, "Reply ", 16, R.color.main_text_light_color)
                        for (atItem in item.at!!) {
                            span.addText(
                                context, "@${atItem.username}", 16, R.color.mainBlue
                            ).append(" ")
                        }
                        span.create()
                    } else {
                        tvReplyStack.gone()
                    }
                    val tvContent = helper.getView<QMUISpanTouchFixTextView>(R.id.tvContent)
                    tvContent.setMovementMethodDefault()
                    tvContent.setNeedForceEventToParent(true)
                    val span = SpanUtils.with(tvContent)
                    item.comment?.forEach { comment ->
                        if (!comment.uid.isNullOrBlank()) {
                            val linkColor = context.colorInt(R.color.mainBlue)
                            span.append("@${comment.username}").setClickSpan(
                                object : ClickableSpan() {
                                    override fun onClick(widget: View) {
                                    }

                                    override fun updateDrawState(ds: TextPaint) {
                                        ds.color = linkColor
                                        ds.isUnderlineText = false
                                    }
                                }
                            ).setForegroundColor(context.colorInt(R.color.mainBlue))
                                .setFontSize(16, true)
                        } else {
                            span.addText(
                                context, comment.text.toString(), 16, R.color.main_text_color
                            )
                        }
                    }
                    span.create()

                    helper.setText(R.id.tvLikeNum, item.support.toString())
                    helper.setText(R.id.tvReplyNum, item.reply.toString())

                    helper.setText(R.id.tvUsername, item.username)
                    helper.setText(R.id.tvTime, TimeUtils.formatTime2(item.dateline.times(1000)))
                    helper.getView<UserAvatarView>(R.id.avatarView).setAvatar(item.avatar, item.username)
                    val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
                    recyclerView.isNestedScrollingEnabled = false
                    if (!item.img_list.isNullOrEmpty()) {
                        recyclerView.visible()
                        recyclerView.layoutManager = GridLayoutManager(context, 4)
                        if (recyclerView.tag == null) {
                            recyclerView.addItemDecoration(
                                GridSpacingItemDecoration(4, 10, false)
                            )
                            recyclerView.tag = "added"
                        }

                        val adapter = CommBaseAdapter<ImageItem>(R.layout.adapter_review_image_item, { imageHelper, imageItem ->
                            val imageView = imageHelper.getView<ImageView>(R.id.imageView)
                            if (SettingManager.isNightMode(context)) {
                                GlideUtils.loadWithCornerOriginSize(context, imageItem.url, imageView, 5, imageItem.width, imageItem.height)
                            } else {
                                GlideUtils.loadWithCornerOriginSize(context, imageItem.url, imageView, 5, imageItem.width, imageItem.height)
                            }
                        }, item.img_list)
                        recyclerView.adapter = adapter
                        // 原始URL列表，用于图片预览
                        val urlList = ArrayList<String>()
                        item.img_list?.forEach { imageItem ->
                            urlList.add(imageItem.url ?: "")
                        }
                        // 设置点击监听
                        adapter.setOnItemClickListener { _, view, position ->
                            val imageView = view.findViewById<ImageView>(R.id.imageView)
                            toImageShow(position, imageView, urlList, imageView)
                        }

                    } else {
                        recyclerView.gone()
                    }
                }
            }
        }

        /**
         * A single URL opens a plain viewer on that image. Several URLs open a gallery at the
         * tapped position. When the gallery moves to index 0, 1 or 2, its source view is set back
         * to the tapped image; other indices leave it unchanged.
         */
        private fun toImageShow(position: Int, view: View?, images: List<String>?, imageView: ImageView) {
            if (images != null && images.size == 1) {
                XPopup.Builder(context)
                    .asImageViewer(view as? ImageView, images[0], SmartGlideImageLoader()).show()
                return
            }
            if (view != null) {
                XPopup.Builder(context)
                    .asImageViewer(view as ImageView, position, images, { popupView: ImageViewerPopupView, index: Int ->
                        when (index) {
                            0 -> popupView.updateSrcView(imageView)
                            1 -> popupView.updateSrcView(imageView)
                            2 -> popupView.updateSrcView(imageView)
                        }
                    }, SmartGlideImageLoader()).show()
            }
        }


        /**
         * Reply and like taps go to onItemChildClick. A long-press on the avatar asks the activity
         * to open the mention picker and returns true, which consumes the press.
         */
        override fun addOnItemClickViews(adapter: BaseQuickAdapter<ReviewItem, BaseViewHolder>) {
            adapter.addChildClickViewIds(R.id.llReply, R.id.llLike)
            adapter.addChildLongClickViewIds(R.id.avatarView)
            adapter.setOnItemChildLongClickListener { _, view, position ->
                if (view.id == R.id.avatarView) {
                    val item = mAdapter.getItem(position)
                    listener?.at(item.comment_id, item.username)
                }
                true
            }
        }

        /**
         * Only position 0 with a different comment id opens a nested detail screen. With top
         * reviews inserted, position 0 is the first of them, so tapping it opens that thread;
         * without them, position 0 is the head, whose id matches, and nothing happens.
         */
        override fun onItemClick(): OnItemClickListener? {
            return OnItemClickListener { _, _, position ->
                val item = mAdapter.getItem(position)
                if (commentId != item.comment_id && position == 0) {
                    ReplyDetailActivity.start(context, fid, uid, item.comment_id, item)
                }
            }
        }

        /**
         * Reply hands the item's id to the activity as the send target. Like toggles
         * optimistically: support 4 with status 0 becomes 5 with status 1, is redrawn, and is
         * reported as 1; the reverse reports 0. Any other status is ignored.
         */
        override fun onItemChildClick(): OnItemChildClickListener? {
            return OnItemChildClickListener { _, view, position ->
                val item = mAdapter.getItem(position)
                when (view.id) {
                    R.id.llReply -> {
                        listener?.onReply(item.comment_id, item.username)
                    }

                    R.id.llLike -> {
                        if (item.support_status == 0) {
                            item.support_status = 1
                            item.support++
                            mAdapter.notifyItemChanged(position)
                            listener?.likeReview(item.comment_id, 1)
                        } else if (item.support_status == 1) {
                            item.support_status = 0
                            item.support--
                            mAdapter.notifyItemChanged(position)
                            listener?.likeReview(item.comment_id, 0)
                        }
                    }

                    else -> {}
                }
            }
        }
    }
}
