/*
 * Shows a paged list of comments for the file named by the fid and from_uid arguments, and a
 * composer for adding comments with user mentions and up to four images. initData builds both
 * adapters and initListener wires their clicks, so initData must have run before initListener
 * touches the lateinit adapters. The presenter answers getReviews, getMoreReviews and getReviewNum
 * through showReviews, showMoreReviews, showReviewNum and loadMoreFailed, and currPage is the
 * state that ties those calls together. Sending turns mention spans into id markup, compresses and
 * uploads any images, and then hands the comment and image ids to the presenter, whose
 * reviewSuccess callback resets the list to page one.
 */
package com.soltetec.diskpanda.view.dialog

import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.adapter.ReviewAdapter
import com.soltetec.diskpanda.base.CommBaseAdapter
import com.soltetec.diskpanda.base.mvp.BaseMvpFragment
import com.soltetec.diskpanda.databinding.DialogReviewBinding
import com.soltetec.diskpanda.http.Http
import com.soltetec.diskpanda.http.HttpUploadRequest
import com.soltetec.diskpanda.listener.DialogAction
import com.soltetec.diskpanda.livedata.ReviewLiveData
import com.soltetec.diskpanda.livedata.ReviewSuccessLiveData
import com.soltetec.diskpanda.model.Comment
import com.soltetec.diskpanda.model.ReviewImage
import com.soltetec.diskpanda.model.ReviewItem
import com.soltetec.diskpanda.model.ShareFileMember
import com.soltetec.diskpanda.core.model.UploadImgResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.core.ui.glide.GlideImageEngine
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.GridSpacingItemDecoration
import com.soltetec.diskpanda.utils.KeyboardUtils
import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.utils.SpanUtils
import com.soltetec.diskpanda.utils.addText
import com.soltetec.diskpanda.utils.addTextWithColor
import com.soltetec.diskpanda.utils.colorInt
import com.soltetec.diskpanda.utils.disableRefreshAnimation
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.utils.itemClick
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.SPStaticUtils
import com.soltetec.diskpanda.utils.tool.ThreadUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.utils.transform
import com.soltetec.diskpanda.utils.transformMsg
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.view.activity.ReplyDetailActivity
import com.soltetec.diskpanda.view.activity.sub.ChannelActivity
import com.soltetec.diskpanda.view.fragment.ChooseLanguageDialog
import com.soltetec.diskpanda.view.widget.CustomLoadMoreView
import com.soltetec.diskpanda.feature.comment.impl.composer.mention.MethodContext
import com.soltetec.diskpanda.feature.comment.impl.composer.mention.User
import com.soltetec.diskpanda.feature.comment.impl.composer.mention.Weibo
import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.io.File
import kotlin.math.abs
import top.zibin.luban.Luban

/**
 * Review dialog fragment
 *
 */
class ReviewDialogFragment :
    BaseMvpFragment<ReviewDialogPresenter, DialogReviewBinding>(R.layout.dialog_review),
    ReviewDialogContract.View {

    /**
     * Created in initData with the tablet flag; it holds the ReviewItem rows and their load-more
     * state.
     */
    private lateinit var adapter: ReviewAdapter
    /**
     * fid and uid come from the arguments and are passed to every presenter and Api call in this
     * fragment.
     */
    private var fid: String? = null
    private var uid: String? = null
    /**
     * Defaults to 1 when the argument is absent, and is forwarded to ReplyDetailActivity.
     */
    private var readOnly: Int = 1
    /**
     * One-based page index: loadMoreReviews increments it before requesting, loadMoreFailed rolls
     * it back, and refresh, sort and a successful send reset it to 1.
     */
    private var currPage = 1
    private var pageSize = 10
    /**
     * An empty value means a top-level comment; the llReply click stores the target comment_id
     * here, and the reply buttons clear it again.
     */
    private var replyId: String? = ""
    val methodContext = MethodContext()
    /**
     * Starts as "update_time_desc" on every instance; onSortClick flips it and writes the new
     * value to SPStaticUtils, but this field is not read back from there.
     */
    private var currSort = "update_time_desc"
    /**
     * Images waiting to be sent. Whether this list is empty takes part in enabling the send
     * button, and the picker caps it at four.
     */
    lateinit var sendImageAdapter: CommBaseAdapter<ReviewImage>
    /**
     * Stays true after onStop removes the soft-input listener, which tells onStart that the
     * listener has to be added again.
     */
    private var register = false
    /**
     * Called from onBackClick on both of its close paths.
     */
    private var dismissListener: DialogAction.ActionListener? = null

    companion object {
        const val REQUEST_CODE_CHOOSE = 100

        /**
         * The caller's bundle must use the keys read in initData: fid, from_uid, allowComment and
         * readOnly.
         */
        fun newInstance(bundle: Bundle): ReviewDialogFragment {
            val fragment = ReviewDialogFragment()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Example: newInstance("f1", "u1", 0, null) stores allowComment as 1, because a null
         * allowComment falls back to 1.
         */
        fun newInstance(
            fid: String?,
            uid: String?,
            readOnly: Int,
            allowComment: Int? = 1
        ): ReviewDialogFragment {
            val fragment = ReviewDialogFragment()
            val bundle = bundleOf(
                "fid" to fid,
                "from_uid" to uid
            )
            bundle.putInt("allowComment", allowComment ?: 1)
            bundle.putInt("readOnly", readOnly)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initData() {
        // An allowComment of 0 only dims the send icon here; the actual refusal to send happens in
        // onSendClick.
        if ((arguments?.getInt("allowComment", 1) ?: 1) == 0) {
            binding.ivSend.alpha = 0.2f
        }

        fid = arguments?.getString("fid")
        uid = arguments?.getString("from_uid")
        readOnly = arguments?.getInt("readOnly", 1) ?: 1
        // The comment count is requested separately from the list and arrives through
        // showReviewNum.
        mPresenter.getReviewNum(fid, uid)

        // The send button starts disabled; the TextWatcher, the image picker and image deletion
        // are the places that turn it back on.
        binding.ivSend.isEnabled = false

        // Tablets get a two-column grid with spacing 10; phones get a single-column list.
        adapter = ReviewAdapter(CommonUtils.isTablet())
        if (CommonUtils.isTablet()) {
            binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
            binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(2, 10, true))
        } else {
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
        }
        binding.recyclerView.disableRefreshAnimation()
        binding.recyclerView.adapter = adapter
        // Automatic load-more calls loadMoreReviews when the end of the list is reached.
        adapter.loadMoreModule.isEnableLoadMore = true
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.loadMoreView =
            CustomLoadMoreView(getString(com.chad.library.R.string.brvah_load_end))
        // Clicks on these child views are routed to onItemChildClick.
        adapter.addChildClickViewIds(
            R.id.llReply,
            R.id.llLike,
            R.id.recyclerView,
            R.id.ivAction,
            R.id.avatarView,
            R.id.ivTranslate
        )
        adapter.addChildLongClickViewIds(R.id.avatarView, R.id.ivTranslate)
        // Each pending image is shown by loading its uri into the cell's ImageView.
        sendImageAdapter =
            CommBaseAdapter(R.layout.adapter_send_review_item, { helper: BaseViewHolder, item: ReviewImage ->
                GlideUtils.load(context, item.uri, helper.getView<ImageView>(R.id.imageView))
            })
        sendImageAdapter.addChildClickViewIds(R.id.ivDelete)
        // Four columns, which matches the four-image limit in onPickImageClick.
        binding.rvImage.layoutManager = GridLayoutManager(context, 4)
        binding.rvImage.addItemDecoration(GridSpacingItemDecoration(4, 8, true))
        binding.rvImage.disableRefreshAnimation()
        binding.rvImage.adapter = sendImageAdapter
    }

    override fun initListener() {
        // On tablets the input bar starts hidden, and any vertical scroll hides it again; ivEdit
        // is what brings it back.
        if (CommonUtils.isTablet()) {
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (abs(dy) > 0 && binding.llBottom.visibility == View.VISIBLE) {
                        binding.llBottom.gone()
                    }
                }
            })
        }
        binding.ivEdit.setOnClickListener {
            onEditClick(it)
        }
        binding.ivClose.setOnClickListener {
            onBackClick(it)
        }
        binding.ivMore.setOnClickListener {
            onSortClick(it)
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadMoreReviews()
        }
        binding.llReview.setOnClickListener {
            onCancelReplyClick(it)
        }
        binding.ivAt.setOnClickListener {
            onAtButtonClick(it)
        }
        // Routes long clicks on the avatar and translate icons to onAvatarLongClick.
        adapter.setOnItemChildLongClickListener { adapter1, view, position ->
            onAvatarLongClick(adapter1, view, position)
        }
        adapter.setOnItemChildClickListener { adapter1, view, position ->
            onItemChildClick(adapter1, view, position)
        }
        sendImageAdapter.setOnItemChildClickListener { adapter1, view, position ->
            handleSendImageClick(adapter1, view, position)
        }
        // A row tap opens the reply detail with the same arguments as a tap on the row's nested
        // list.
        adapter.itemClick { item, _ ->
            ReplyDetailActivity.start(context, fid, uid, item.comment_id, readOnly, item)
        }

        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Enabled when the text is not blank or an image is pending. Example: "  " with no
                // images keeps the button disabled.
                binding.ivSend.isEnabled =
                    !s?.toString().isNullOrBlank() || sendImageAdapter.data.isNotEmpty()
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.tvReply.setOnClickListener {
            onReplyButtonClick(it)
        }

        binding.ivSend.setOnClickListener {
            onSendClick(it)
        }

        binding.ivImage.setOnClickListener {
            onPickImageClick(it)
        }

        sendImageAdapter.setOnItemClickListener { adapter, view, position ->
            onSendImageItemClick(adapter, view, position)
        }
        // Routes long clicks on child views to handleItemChildLongClick, which covers the
        // translate and avatar icons.
        adapter.setOnItemChildLongClickListener { adapter, view, position ->
            handleItemChildLongClick(adapter, view, position)
        }
    }

    /**
     * Tablets show the edit button and hide the bottom input bar; phones do the reverse.
     */
    override fun initView() {
        if (CommonUtils.isTablet()) {
            binding.ivEdit.visible()
            binding.llBottom.gone()
        } else {
            binding.ivEdit.gone()
            binding.llBottom.visible()
        }

        // Sets up mention handling on the input field; methodContext.newSpannable later produces
        // the User spans that sendReview rewrites.
        methodContext.method = Weibo
        methodContext.init(binding.etContent)
    }

    /**
     * Requests the first page with the current sort order.
     */
    override fun loadData() {
        mPresenter.getReviews(fid, uid, currPage, pageSize, currSort)
    }

    override fun bindPresenter() = ReviewDialogPresenter(this)

    /**
     * Rolls back the page that failed so that a retry asks for it again. Example: page 3 fails, so
     * currPage returns to 2, and the next load-more increments it to 3 again.
     */
    override fun loadMoreFailed() {
        adapter.loadMoreModule.loadMoreFail()
        currPage--
    }

    override fun hideLoading() {
        binding.loading.gone()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Adds the keyboard listener back if onStop removed it. register is cleared first because
     * registerListener returns early while it is true.
     */
    override fun onStart() {
        super.onStart()
        if (register) {
            register = false
            registerListener()
        }
    }

    /**
     * Removes the keyboard listener without clearing register, so onStart knows to add it back.
     */
    override fun onStop() {
        activity?.let {
            KeyboardUtils.unregisterSoftInputChangedListener(it.window)
        }
        super.onStop()
    }

    /**
     * After a successful send, reloads page 1 and the count, clears the pending images and the
     * text, and posts true to ReviewSuccessLiveData. It then scrolls to the top after 200 ms, and
     * that scroll also hides the keyboard.
     */
    override fun reviewSuccess() {
        currPage = 1
        mPresenter.getReviews(fid, uid, currPage, pageSize, currSort)
        mPresenter.getReviewNum(fid, uid)
        sendImageAdapter.setList(mutableListOf())
        binding.etContent.setText("")
        ReviewSuccessLiveData.get().value = true
        binding.recyclerView.postDelayed({
            scrollToTop()
        }, 200)
    }

    /**
     * The listener is invoked when the dialog closes through onBackClick.
     */
    fun setListener(dismissListener: DialogAction.ActionListener) {
        this.dismissListener = dismissListener
    }

    override fun showLoading() {
        binding.loading.visible()
    }

    /**
     * An empty page ends load-more. When currPage is 2 (the first load-more came back empty),
     * loadMoreEnd(true) is used, which in the library hides the end view instead of showing it.
     */
    override fun showMoreReviews(list: MutableList<ReviewItem>) {
        if (list.isEmpty()) {
            if (currPage == 2) {
                adapter.loadMoreModule.loadMoreEnd(true)
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
        } else {
            adapter.removeEmptyView()
            adapter.addData(list)
            adapter.loadMoreModule.loadMoreComplete()
        }
    }

    /**
     * "0" and "1" take the singular label. Example: "1" gives "1 comment" and "12" gives "12
     * comments".
     */
    override fun showReviewNum(num: String) {
        if (num == "0" || num == "1") {
            binding.tvReviewNum.text = num.plus(" comment")
        } else {
            binding.tvReviewNum.text = num.plus(" comments")
        }
    }

    override fun showReviews(list: MutableList<ReviewItem>) {
        // An empty first page shows the empty view. The previous list data is cleared here.
        if (list.isEmpty()) {
            adapter.setList(list)
            val inflater = LayoutInflater.from(context)
            val emptyView = inflater.inflate(
                R.layout.empty_view_layout,
                binding.recyclerView.parent as ViewGroup,
                false
            )
            emptyView.findViewById<TextView>(R.id.empty_text).text = "No Reviews"
            adapter.setEmptyView(emptyView)
        } else {
            adapter.removeEmptyView()
            adapter.setList(list)
            binding.recyclerView.postDelayed({
                // Registering 500 ms after a non-empty page is harmless when it repeats, because
                // the register guard stops repeated refreshes from adding more listeners.
                registerListener()
            }, 500)
        }
    }

    /**
     * Guarded by register so the soft-input listener is added at most once per fragment. The
     * listener is removed in onStop and added back in onStart.
     */
    private fun registerListener() {
        if (register) {
            return
        }
        activity?.let {
            register = true
            // The callback receives the soft-input height, which registerListenerLater compares
            // with 100.
            KeyboardUtils.registerSoftInputChangedListener(it) {
                registerListenerLater(it)
            }
        }
    }

    /**
     * On success the row is flagged is_delete = 1 and redrawn in place rather than removed, so the
     * positions of the other rows do not change.
     */
    private fun deleteComment(position: Int, commentId: String?) {
        Api.deleteComment(commentId, fid, uid).request().transformMsg(this)
            .subscribeTo(onError = {
                hideLoadingView()
            }, onSubscribe = {
                showLoadingView()
            }) {
                hideLoadingView()
                val item = adapter.getItem(position)
                item.is_delete = 1
                adapter.notifyItemChanged(position)
            }
    }

    private fun sendReview() {
        // Example: "hi @Ann", where the span is a User with id 42, is sent as "hi [@]42[/@]".
        val editable = SpannableStringBuilder(binding.etContent.text)
        // Each mention span is rewritten in place as "[@]id[/@]" before the text is read, so the
        // comment string sent to the presenter carries user ids rather than display names. A
        // copy of the field's text is edited, so the field keeps its mention spans.
        val query = editable.getSpans<User>(0, binding.etContent.length(), User::class.java)
        query?.forEach { user ->
            val start = editable.getSpanStart(user)
            val end = editable.getSpanEnd(user)
            editable.replace(start, end, "[@]${user.id}[/@]")
        }
        // The text is read from the edited copy, so that it includes the span replacements just
        // made.
        val comment = editable.toString()
        // Without pending images, the comment is sent at once with an empty image id list.
        if (sendImageAdapter.data.isEmpty()) {
            mPresenter.sendReview(replyId, fid, comment, uid, arrayListOf())
        } else {
            // Takes each image's real path, compresses the whole batch with Luban in one blocking
            // get() call, uploads the files one by one, and collects the responses into a single
            // list of image ids.
            Observable.just(sendImageAdapter.data)
                .map { images ->
                    val paths = ArrayList<String?>()
                    images.forEach { paths.add(it.path) }
                    paths
                }
                // compress the picked images before upload
                .map { Luban.with(context).load(it).get() }
                .flatMap { Observable.fromIterable(it) }
                .flatMap { uploadImage(it) }
                .toList()
                .toObservable()
                .map { responses ->
                    val ids = ArrayList<String>()
                    // A response without an image id contributes an empty string, so the list
                    // always has one entry per upload response.
                    responses.forEach { ids.add(it.img?.id ?: "") }
                    ids
                }
                .compose(RxUtils.rxSchedulerHelper())
                .`as`(RxUtils.bindLifecycleOwner(this))
                .subscribeTo(onError = {
                    hideLoadingView()
                    ToastUtils.showShort("Comment failed:${it.message}")
                }, onSubscribe = {
                    showLoadingView()
                }) {
                    // The presenter receives the same comment string and replyId captured before
                    // the upload started.
                    mPresenter.sendReview(replyId, fid, comment, uid, it)
                }
        }
    }

    /**
     * Acts as a toggle: a translated row flips back to its original text. Otherwise it translates
     * with the saved language, or asks for a language first when none is saved.
     */
    fun startTranslate(item: ReviewItem, position: Int) {
        if (item.translate) {
            item.translate = false
            adapter.notifyItemChanged(position)
            return
        }
        val targetLanguage = SettingManager.commentTranslateLang
        if (targetLanguage.isNotBlank()) {
            // Each Comment part of the item is translated separately; the row is flagged
            // translated only after all parts finish.
            Observable.fromIterable(item.comment)
                .flatMap {
                    translateComment(it, targetLanguage)
                }
                .toList()
                .toObservable()
                .transform(this)
                .subscribeTo(onError = {
                    hideLoadingView()
                    ToastUtils.showShort("Translate failed:${it.message}")
                }, onSubscribe = {
                    showLoadingView()
                }) {
                    hideLoadingView()
                    item.translate = true
                    adapter.notifyItemChanged(position)
                }
            return
        }
        val dialog = ChooseLanguageDialog.newInstance(SettingManager.commentTranslateLang)
        dialog.setListener(object : ChooseLanguageDialog.ChooseLanguageListener {
            override fun onChoose(language: String, languageName: String) {
                SettingManager.commentTranslateLang = language
                // Calling again after saving a non-blank language takes the translate branch.
                startTranslate(item, position)
            }
        })
        dialog.show(childFragmentManager, "ChooseLanguageDialog")
    }

    /**
     * Parts that carry a uid, such as mentions, and parts whose text is blank are not sent; they
     * emit an empty string instead. Other parts are translated from auto-detected language, and
     * the result is stored in translateText.
     */
    private fun translateComment(textModel: Comment, targetLanguage: String): ObservableSource<out Any> {
        if (textModel.uid?.isNotBlank() == true || textModel.text?.isNotBlank() != true) {
            return Observable.just("")
        }
        return Http.getService()
            .translate("https://api.translate-host.example/trans/text", "auto", targetLanguage, textModel.text)
            .map {
                textModel.translateText = it
            }
    }

    /**
     * inJustDecodeBounds reads only the image size without decoding pixels; the width and height
     * go up with the upload. If the file cannot be decoded, both are -1.
     */
    private fun uploadImage(file: File): ObservableSource<out UploadImgResponse> {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(file.path, options)
        val outHeight = options.outHeight
        val outWidth = options.outWidth
        return HttpUploadRequest()
            .addBaseParams("file_comment_upload", "image/jpg", file, "comment_img")
            .addParam("owner_uid", uid)
            .addParam("fid", fid)
            .addParam("width", outWidth)
            .addParam("height", outHeight)
            .executeUploadObservable()
            .compose(RxUtils.rxTranslate2Bean(UploadImgResponse::class.java))
    }

    /**
     * GridLayoutManager extends LinearLayoutManager, so the cast works on the tablet layout as
     * well.
     */
    private fun scrollToTop() {
        KeyboardUtils.hideSoftInput(binding.etContent)
        val layoutManager = binding.recyclerView.layoutManager as? LinearLayoutManager
        layoutManager?.scrollToPositionWithOffset(0, 0)
    }

    /**
     * Reloads page 1, for example after the block dialog reports a change.
     */
    private fun refreshReviews() {
        currPage = 1
        mPresenter.getReviews(fid, uid, currPage, pageSize, currSort)
    }

    /**
     * The page is advanced before the request, and loadMoreFailed undoes this if the request
     * fails.
     */
    private fun loadMoreReviews() {
        currPage += 1
        mPresenter.getMoreReviews(fid, uid, currPage, pageSize, currSort)
    }

    /**
     * The parameter is the soft-input height; a height above 100 counts as an open keyboard. When
     * it is open, the image row is shown, and the reply banner is shown only while replyId is set.
     * Example: a height of 0 hides both.
     */
    private fun registerListenerLater(it: Int) {
        if (it > 100) {
            if (replyId.isNullOrBlank()) {
                binding.tvReplyAt.gone()
            } else {
                binding.tvReplyAt.visible()
            }
            binding.rvImage.visible()
        } else {
            binding.tvReplyAt.gone()
            binding.rvImage.gone()
        }
    }

    /**
     * Brings back the input bar that tablets hide, and opens the keyboard on the field.
     */
    private fun onEditClick(it: View) {
        binding.llBottom.visible()
        binding.etContent.requestFocus()
        KeyboardUtils.showSoftInput(binding.etContent)
    }

    /**
     * Unsent text triggers a discard confirmation. Both paths finish the host activity, post true
     * to ReviewLiveData and notify dismissListener.
     */
    private fun onBackClick(it: View) {
        if (editContent.isNotEmpty()) {
            MsgHintDialog.Builder(context)
                .setContent(getString(com.android.resources.R.string.discard_edit))
                .setPositiveText(getString(com.android.resources.R.string.discard))
                .setActionListener {
                    activity?.finish()
                    ReviewLiveData.get().value = true
                    dismissListener?.onClick()
                }.create().show()
        } else {
            activity?.finish()
            ReviewLiveData.get().value = true
            dismissListener?.onClick()
        }
    }

    /**
     * Acts only while tvReply is gone. It then drops any reply target and reopens the field for a
     * top-level comment.
     */
    private fun onCancelReplyClick(it: View) {
        if (binding.tvReply.visibility != View.GONE) return
        replyId = ""
        KeyboardUtils.showSoftInput(binding.etContent)
        binding.tvReply.gone()
        binding.etContent.visible()
        binding.etContent.requestFocus()
    }

    /**
     * Resets to a top-level comment. onAtButtonClick also triggers this through performClick.
     */
    private fun onReplyButtonClick(it: View) {
        replyId = ""
        KeyboardUtils.showSoftInput(binding.etContent)
        binding.tvReply.gone()
        binding.etContent.visible()
        binding.etContent.requestFocus()
    }

    /**
     * allowComment 0 blocks sending here, even if the button happens to be enabled.
     */
    private fun onSendClick(it: View) {
        if ((arguments?.getInt("allowComment", 1) ?: 1) == 0) {
            ToastUtils.showShort("You have no permission to comment")
            return
        }
        sendReview()
    }

    /**
     * The picker's limit is the remaining room out of four. Example: with 3 images pending, only 1
     * more can be chosen.
     */
    private fun onPickImageClick(it: View) {
        KeyboardUtils.hideSoftInput(binding.etContent)
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(4 - sendImageAdapter.data.size)
            .setImageEngine(GlideImageEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onCancel() {
                }

                override fun onResult(result: ArrayList<LocalMedia>) {
                    val arrayList = mutableListOf<ReviewImage>()
                    result.forEach {
                        val reviewImage = ReviewImage()
                        // The uri is used for display and the viewer, while realPath is what
                        // sendReview compresses and uploads.
                        reviewImage.uri = Uri.parse(it.path)
                        reviewImage.path = it.realPath
                        arrayList.add(reviewImage)
                    }
                    binding.rvImage.visible()
                    sendImageAdapter.addData(arrayList)
                    if (sendImageAdapter.data.isNotEmpty()) {
                        binding.ivSend.isEnabled = true
                    }
                    binding.recyclerView.postDelayed({

                    }, 500)
                }
            })
    }

    /**
     * Deleting an image re-evaluates the send button: it stays enabled if images remain or if the
     * field holds any characters.
     */
    private fun handleSendImageClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val item: ReviewImage? = sendImageAdapter.getItem(position)
        when (view.id) {
            R.id.ivDelete -> {
                sendImageAdapter.removeAt(position)
                binding.ivSend.isEnabled = sendImageAdapter.data.isNotEmpty() || binding.etContent.text.toString().length != 0
            }
        }
    }


    /**
     * Opens a viewer over all pending image uris, starting at the tapped one.
     */
    private fun onSendImageItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val list = ArrayList<Any?>()
        for (image in sendImageAdapter.data) {
            list.add(image.uri)
        }
        XPopup.Builder(context)
            .asImageViewer(null, position, list, null, SmartGlideImageLoader())
            .show()
    }

    /**
     * A long click on translate always shows the language chooser, even when a language is saved.
     * A long click on the avatar inserts a mention of that row's author, only while the field is
     * focused and only if that uid is not already mentioned. Returning true consumes the long
     * click.
     */
    private fun handleItemChildLongClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ): Boolean {
        val item = this.adapter.getItem(position)
        when (view.id) {
            R.id.ivTranslate -> {
                val dialog = ChooseLanguageDialog.newInstance(SettingManager.commentTranslateLang)
                dialog.setListener(object : ChooseLanguageDialog.ChooseLanguageListener {
                    override fun onChoose(language: String, languageName: String) {
                        SettingManager.commentTranslateLang = language
                        startTranslate(item, position)
                    }
                })
                dialog.show(childFragmentManager, "ChooseLanguageDialog")
            }
            R.id.avatarView -> {
                val query =
                    binding.etContent.text.getSpans<User>(
                        0,
                        binding.etContent.length(),
                        User::class.java
                    )
                // Ten existing mention spans is the cap. Example: with 10 already in the field,
                // the eleventh is refused with a toast.
                if (query.size >= 10) {
                    ToastUtils.showShort("Choose up to 10 at a time")
                } else {
                    if (binding.etContent.isFocused) {
                        val user = User(
                            item.uid ?: "",
                            item.username ?: ""
                        )
                        // skip users that are already mentioned
                        val existing = query.find { it.id == item.uid }
                        if (existing == null) {
                            binding.etContent.text.append(methodContext.newSpannable(user)).append(" ")
                        }
                    }
                }
            }
        }
        return true
    }

    private fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val item = this.adapter.getItem(position)
        when (view.id) {
            // Shows a "Reply username" banner, records the comment id as the reply target, and
            // focuses the field after 200 ms.
            R.id.llReply -> {
                SpanUtils.with(binding.tvReplyAt)
                    .addTextWithColor("Reply ", 16, context.colorInt(R.color.main_text_light_color))
                    .addText(
                        context,
                        item.username ?: "",
                        16,
                        R.color.mainBlue
                    )
                    .create()
                binding.tvReplyAt.visible()
                binding.tvReply.gone()
                replyId = item.comment_id
                binding.etContent.postDelayed({
                    binding.etContent.requestFocus()
                }, 200)
                KeyboardUtils.showSoftInput(binding.etContent)
            }
            R.id.llLike -> {
                // Optimistic toggle: the count and status change locally before the presenter
                // call. Example: support 5 with status 0 becomes 6 with status 1. Status values
                // other than 0 or 1 are ignored.
                if (item.support_status == 0) {
                    item.support = item.support.plus(1)
                    item.support_status = 1
                    this.adapter.notifyItemChanged(position)
                    mPresenter.likeReview(fid, uid, item.comment_id, 1)
                } else if (item.support_status == 1) {
                    item.support = item.support.minus(1)
                    item.support_status = 0
                    this.adapter.notifyItemChanged(position)
                    mPresenter.likeReview(fid, uid, item.comment_id, 0)
                }
            }
            R.id.recyclerView -> {
                ReplyDetailActivity.start(
                    context,
                    fid,
                    uid,
                    item.comment_id,
                    readOnly,
                    item
                )
            }
            R.id.ivAction -> {
                // The user's own comment, if not yet deleted, gets a Delete menu. Any other case
                // opens the block dialog, whose callback reloads page 1.
                if (RouteBuilder.isCurrentUser(UserDataHelper, item.uid) && item.is_delete == 0) {
                    XPopup.Builder(context)
                        .atView(view)
                        .asAttachList(
                            arrayOf("Delete"),
                            null
                        ) { position1, t ->
                            onCommentDeleted(position, item.comment_id)
                        }
                        .show()
                } else {
                    val dialog = BlockUserDialog.newInstance(item.uid, item.username, item.blocked)
                    dialog.setListener {
                        refreshReviews()
                    }
                    dialog.show(childFragmentManager, "BlockUserDialog")
                }
            }
            R.id.avatarView -> {
                ChannelActivity.start(context, item.uid ?: "")
            }
            // A plain tap toggles translation with the saved language; the long-press path lets
            // the user pick a language first.
            R.id.ivTranslate -> {
                startTranslate(item, position)
            }
        }
    }

    /**
     * Inserts a mention of the row's author under the same 10-mention and focus conditions as
     * handleItemChildLongClick, but without checking whether that uid is already mentioned.
     */
    private fun onAvatarLongClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ): Boolean {
        val item = this.adapter.getItem(position)
        when (view.id) {
            R.id.avatarView -> {
                val query =
                    binding.etContent.text.getSpans<User>(
                        0,
                        binding.etContent.length(),
                        User::class.java
                    )
                if (query.size >= 10) {
                    ToastUtils.showShort("Choose up to 10 at a time")
                } else {
                    if (binding.etContent.isFocused) {
                        val user = User(
                            item.uid ?: "",
                            item.username ?: ""
                        )
                        binding.etContent.text.append(methodContext.newSpannable(user)).append(" ")
                    }
                }
            }
        }
        return true
    }

    /**
     * Toggles between the two sort keys, swaps the icon, saves the choice, and reloads page 1.
     * Example: "update_time_desc" becomes "dateline_asc".
     */
    private fun onSortClick(it: View) {
        if (currSort == "update_time_desc") {
            binding.ivMore.setImageResource(R.mipmap.ic_review_sort_time)
            SPStaticUtils.put("review_sort", "dateline_asc")
            currSort = "dateline_asc"
        } else {
            binding.ivMore.setImageResource(R.mipmap.ic_review_sort_default)
            currSort = "update_time_desc"
            SPStaticUtils.put("review_sort", "update_time_desc")
        }
        currPage = 1
        mPresenter.getReviews(fid, uid, currPage, pageSize, currSort)
    }

    /**
     * The 10-mention cap is checked against the spans present before the dialog opens, and that
     * same snapshot is used to skip members whose uid_org is already mentioned. The dialog opens
     * 200 ms after the keyboard is hidden.
     */
    private fun onAtButtonClick(it: View) {
        val query = binding.etContent.text.getSpans<User>(0, binding.etContent.length(), User::class.java)
        if (query.size >= 10) {
            ToastUtils.showShort("Choose up to 10 at a time")
            return
        }
        KeyboardUtils.hideSoftInput(binding.etContent)
        ThreadUtils.runOnUiThreadDelayed({
            val dialog = AtUserDialogFragment.newInstance(arguments?.getInt("readOnly", 1) ?: 1)
            dialog.setListener(object : AtUserDialogFragment.AtUserListener {
                override fun atUsers(users: ArrayList<ShareFileMember>) {
                    // only add members that are not mentioned yet
                    val tempList = mutableListOf<ShareFileMember>()
                    users.forEach {
                        val find = query.find { temp ->
                            temp.id == it.uid_org
                        }
                        if (find == null) {
                            tempList.add(it)
                        }
                    }
                    binding.etContent.requestFocus()
                    // Switches the composer to a top-level comment and shows the field before the
                    // mentions are appended.
                    binding.tvReply.performClick()
                    tempList.forEach {
                        val user = User(
                            it.uid_org ?: "",
                            it.username ?: ""
                        )
                        binding.etContent.text.append(methodContext.newSpannable(user)).append(" ")
                    }
                }
            })
            dialog.show(childFragmentManager, "AtUserDialogFragment")
        }, 200)
    }

    /**
     * Passes the position captured when the row's menu was opened, so the row at that position is
     * the one marked deleted.
     */
    private fun onCommentDeleted(position: Int, commentId: String?) {
        deleteComment(position, commentId)
    }

    /**
     * The field's current plain text; onBackClick uses it to decide whether to ask before
     * discarding.
     */
    val editContent
        get() = binding.etContent.text.toString()
}
