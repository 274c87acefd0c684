/*
 * Shows a paged list of comments for one imdbId and lets the user post text comments, replies,
 * mentions and up to four images. The presenter fetches pages and counts and calls back into the
 * View methods (showReviews, showMoreReviews, showReviewNum, reviewSuccess, loadMoreFailed). This
 * fragment owns the paging state that every reload reads: currPage, currSort and replyId. Sending
 * rewrites mention spans into markup, then compresses and uploads any images to get their ids, and
 * hands everything to the presenter. Likes, deletes and translations change the ReviewItem in
 * place and redraw one row.
 */
package com.soltetec.diskpanda.view.activity.comment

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
import com.soltetec.diskpanda.http.ApiException
import com.soltetec.diskpanda.http.Http
import com.soltetec.diskpanda.http.HttpUploadRequest
import com.soltetec.diskpanda.listener.DialogAction
import com.soltetec.diskpanda.livedata.ReviewLiveData
import com.soltetec.diskpanda.livedata.ReviewSuccessLiveData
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
import com.soltetec.diskpanda.utils.arg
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
import com.soltetec.diskpanda.view.activity.sub.ChannelActivity
import com.soltetec.diskpanda.view.dialog.AtUserDialogFragment
import com.soltetec.diskpanda.view.dialog.BlockUserDialog
import com.soltetec.diskpanda.view.dialog.MsgHintDialog
import com.soltetec.diskpanda.view.fragment.ChooseLanguageDialog
import com.soltetec.diskpanda.view.widget.CustomLoadMoreView
import com.soltetec.diskpanda.feature.comment.impl.composer.mention.MethodContext
import com.soltetec.diskpanda.feature.comment.impl.composer.mention.User
import com.soltetec.diskpanda.feature.comment.impl.composer.mention.Weibo
import io.reactivex.Observable
import kotlin.math.abs
import top.zibin.luban.Luban

/**
 * Hosts the comment list and the composer. bindPresenter builds the presenter, and the
 * dialog_review layout is reached through the binding.
 */
class MediaCommentFragment :
    BaseMvpFragment<MediaCommentPresenter, DialogReviewBinding>(R.layout.dialog_review),
    MediaCommentContract.View {
    /**
     * Backed by the arg() delegate. newInstance(imdbId) assigns it, and every presenter call for
     * this media reads it.
     */
    private var imdbId: String by arg()

    /**
     * Number of the last requested page. Every full reload resets it to 1. loadMoreReviews raises
     * it before a load-more request, and loadMoreFailed lowers it again so a retry asks for the
     * same page.
     */
    private var currPage = 1
    private var pageSize = 10
    /**
     * Sort key sent with each request. onSortClick toggles it between "update_time_desc" and
     * "dateline_asc".
     */
    private var currSort = "update_time_desc"
    /**
     * comment_id of the comment being replied to. Empty or null means the next send is a top-level
     * comment, and the keyboard listener shows the reply banner only when this is non-blank.
     */
    private var replyId: String? = ""
    private lateinit var adapter: ReviewAdapter
    private var dismissListener: DialogAction.ActionListener? = null
    /**
     * True while the soft-input listener is registered, so registerListener adds it at most once
     * until onStop clears it.
     */
    private var register = false
    /**
     * Adapter for the images picked for the next comment. It is created in initData, so
     * initListener, which attaches listeners to it, must run after initData.
     */
    lateinit var sendImageAdapter: CommBaseAdapter<ReviewImage>

    companion object {
        const val REQUEST_CODE_CHOOSE = 100

        // Uses the given Bundle as the arguments, so the allowComment and readOnly values read
        // elsewhere come from it.
        fun newInstance(bundle: Bundle) = MediaCommentFragment().apply {
            arguments = bundle
        }

        // Sets only imdbId through the delegate. The allowComment and readOnly read sites
        // therefore fall back to their default of 1.
        fun newInstance(imdbId: String): MediaCommentFragment = MediaCommentFragment().apply {
            this.imdbId = imdbId
        }
    }

    /**
     * Raw input text. A whitespace-only string counts as non-empty here, which matters to
     * onCloseClick and onSendImageChildClick.
     */
    val editContent
        get() = binding.etContent.text.toString()

    /**
     * Turns User objects into mention spans in etContent. initView sets it to Weibo and binds it
     * to the input.
     */
    val methodContext = MethodContext()
    override fun hideLoading() {
        binding.loading.gone()
    }

    override fun initData() {
        // With no arguments, or no allowComment key, the default 1 applies. Only an explicit 0
        // dims the send button, and onSendClick then refuses to send.
        if (arguments?.getInt("allowComment", 1) == 0){
            binding.ivSend.alpha = 0.2f
        }
        mPresenter.getReviewNum(this.imdbId)
        // Starts disabled. The text watcher and the image handlers enable it once there is
        // non-blank text or at least one picked image.
        binding.ivSend.isEnabled = false
        val isLand = CommonUtils.isTablet()
        adapter = ReviewAdapter(isLand)
        // Tablets get a two-column grid with spacing, phones a single column. reviewSuccessScroll
        // casts to LinearLayoutManager, which works for both because GridLayoutManager extends it.
        if (CommonUtils.isTablet()) {
            binding.recyclerView.layoutManager =
                GridLayoutManager(context, 2)
            binding.recyclerView.addItemDecoration(
                GridSpacingItemDecoration(
                    2,
                    10,
                    true
                )
            )
        } else {
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
        }
        binding.recyclerView.disableRefreshAnimation()
        binding.recyclerView.adapter = adapter
        // Auto load-more calls loadMoreReviews as the list nears its end. The footer uses the
        // library's own load-end string.
        adapter.loadMoreModule.isEnableLoadMore = true
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.loadMoreView = CustomLoadMoreView(getString(com.chad.library.R.string.brvah_load_end))
        // Only the child views listed here route their taps to handleItemChildClick.
        adapter.addChildClickViewIds(
            R.id.llReply,
            R.id.llLike,
            R.id.recyclerView,
            R.id.ivAction,
            R.id.avatarView,
            R.id.ivTranslate
        )
        // Long presses on the avatar and the translate icon go to the child long-click listener
        // set in initListener.
        adapter.addChildLongClickViewIds(R.id.avatarView,R.id.ivTranslate)
        sendImageAdapter =
            CommBaseAdapter<ReviewImage>(R.layout.adapter_send_review_item, { helper: BaseViewHolder, item: ReviewImage ->
                GlideUtils.load(context, item.uri, helper.getView<ImageView>(R.id.imageView))
            }).apply {
                addChildClickViewIds(R.id.ivDelete)
            }
        // Picked images show in a four-column grid, matching the limit of four per comment that
        // onImageClick enforces.
        binding.rvImage.layoutManager = GridLayoutManager(context, 4)
        binding.rvImage.addItemDecoration(
            GridSpacingItemDecoration(
                4,
                8,
                true
            )
        )
        binding.rvImage.disableRefreshAnimation()
        binding.rvImage.adapter = sendImageAdapter
    }

    override fun initListener() {
        // On tablets the input bar starts hidden and ivEdit opens it. Any vertical scroll of the
        // list hides it again.
        if (CommonUtils.isTablet()) {
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val dy = abs(dy)
                    if (dy > 0) {
                        if (binding.llBottom.visibility == View.VISIBLE) {
                            binding.llBottom.gone()
                        }
                    }
                }
            })
        }
        binding.ivEdit.setOnClickListener { onEditClick() }
        binding.ivClose.setOnClickListener { onCloseClick() }
        binding.ivMore.setOnClickListener { onSortClick() }
        adapter.loadMoreModule.setOnLoadMoreListener { loadMoreReviews() }
        binding.llReview.setOnClickListener { openReplyInput() }
        binding.ivAt.setOnClickListener { onAtClick() }
        adapter.setOnItemChildLongClickListener { a, v, p -> onReviewChildLongClick(a, v, p) }
        adapter.setOnItemChildClickListener { a, v, p -> handleItemChildClick(a, v, p) }
        sendImageAdapter.setOnItemChildClickListener { a, v, p -> onSendImageChildClick(a, v, p) }
        adapter.itemClick { commentBeanItem, position -> openCommentDetail(commentBeanItem, position) }
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Send is enabled when the text has a non-whitespace character or any image is
                // queued. For example, "  " with no images keeps it disabled.
                binding.ivSend.isEnabled =
                    s?.toString()?.isNotBlank() == true || sendImageAdapter.data.isNotEmpty()
            }
        })
        // Tapping the reply banner drops the reply target and returns the input to a top-level
        // comment.
        binding.tvReply.setOnClickListener { resetReplyInput() }
        binding.ivSend.setOnClickListener { onSendClick() }
        binding.ivImage.setOnClickListener { onImageClick() }
        sendImageAdapter.setOnItemClickListener { a, v, p -> onImagePreviewClick(a, v, p) }
        adapter.setOnItemChildLongClickListener{ a, v, p-> onAvatarLongClick(a, v, p)}
    }

    override fun  initView(){
        if (CommonUtils.isTablet()){
            binding.ivEdit.visible()
            binding.llBottom.gone()
        }else{
            binding.ivEdit.gone()
            binding.llBottom.visible()
        }

        // Sets the Weibo mention method and binds the helper to etContent before any mention is
        // inserted.
        methodContext.setMethod(Weibo)
        methodContext.init(binding.etContent)
    }
    override fun loadData() {
        // The initial load uses page 1, pageSize 10 and the default sort.
        mPresenter.getReviews(this.imdbId, this.currPage, this.pageSize, currSort)
    }

    override fun loadMoreFailed() {
        // Undoes the increment made in loadMoreReviews. For example, a failed request for page 3
        // leaves currPage at 2, so the next load-more asks for page 3 again.
        adapter.loadMoreModule.loadMoreFail()
        currPage--
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // The adapter is lateinit and may not be built yet. The keyboard listener is attached
        // again only once comments are shown, which matches the registration made in showReviews.
        if (::adapter.isInitialized && adapter.data.isNotEmpty()) {
            registerListener()
        }
    }

    override fun onStop() {
        // Unregistering and clearing register lets onStart attach a fresh listener when the screen
        // returns.
        activity?.let {
            KeyboardUtils.unregisterSoftInputChangedListener(it.window)
            register = false
        }
        super.onStop()
    }

    override fun reviewSuccess() {
        // After a successful post the list restarts from page 1 and the count is fetched again.
        currPage = 1
        mPresenter.getReviews(this.imdbId, currPage, pageSize, currSort)
        mPresenter.getReviewNum(imdbId)
        // Images are cleared before the text. When setText("") then fires the text watcher, the
        // image list is already empty, so send ends up disabled.
        sendImageAdapter.setList(ArrayList())
        binding.etContent.setText("")
        // Tells other observers that a comment was posted.
        ReviewSuccessLiveData.get().setValue(true)
        // Waits 200 ms after starting the reload, then hides the keyboard and moves the list to
        // the top.
        binding.recyclerView.postDelayed({  reviewSuccessScroll()}, 200L)
    }

    fun setListener(dismissListener: DialogAction.ActionListener) {
        this.dismissListener = dismissListener
    }

    override fun showLoading() {
        binding.loading.visible()
    }

    override fun showMoreReviews(reviews: List<ReviewItem>) {
        // An empty page ends loading. When currPage is 2, the very first load-more found nothing,
        // so loadMoreEnd(true) hides the end footer; later empty pages show it.
        if (reviews.isEmpty()) {
            if (currPage == 2) {
                adapter.loadMoreModule.loadMoreEnd(true)
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
        } else {
            // A non-empty page is appended, and the load-more state is reset so the next scroll
            // can request another page.
            adapter.removeEmptyView()
            adapter.addData(reviews)
            adapter.loadMoreModule.loadMoreComplete()
        }
    }

    override fun showReviewNum(num: String) {
        // "0" and "1" take the singular form and anything else the plural. For example, "12"
        // becomes "12 comments".
        if (num == "0" || num == "1") {
            binding.tvReviewNum.text = num + " comment"
        } else {
            binding.tvReviewNum.text = num + " comments"
        }
    }

    override fun showReviews(reviews: List<ReviewItem>) {
        // An empty first page clears the list and shows an inflated "No Reviews" view. The
        // recycler's parent is passed only for layout params, since attach is false.
        if (reviews.isEmpty()) {
            adapter.setList(reviews)
            val em =
                LayoutInflater.from(context).inflate(
                    R.layout.empty_view_layout,
                    binding.recyclerView.parent as ViewGroup,
                    false
                )
            val message = em.findViewById<TextView>(R.id.empty_text)
            message.text = "No Reviews"
            adapter.setEmptyView(em)
        } else {
            adapter.removeEmptyView()
            adapter.setList(reviews)
            // The keyboard listener is registered half a second after a non-empty list arrives.
            // The register flag stops repeat calls from adding it twice.
            binding.recyclerView.postDelayed({ registerListener()}, 500L)
        }
    }

    /**
     * The presenter gets this fragment as its View and reports results through the contract
     * methods.
     */
    override fun bindPresenter(): MediaCommentPresenter {
        return MediaCommentPresenter(this)
    }

    /**
     * Attaches a soft-input listener once per start. A reported height above 100 counts as
     * keyboard open: the picked-image row appears, and the reply banner shows only when replyId is
     * set. Any lower height hides both.
     */
    private fun registerListener(){
        if (!register){
            activity?.let {
                register = true
                KeyboardUtils.registerSoftInputChangedListener(it) { height: Int ->
                    if(height > 100){
                        if (!replyId.isNullOrBlank()){
                            binding.tvReplyAt?.visible()
                        }else{
                            binding.tvReplyAt?.gone()
                        }
                        binding.rvImage?.visible()
                    }else{
                        binding.tvReplyAt?.gone()
                        binding.rvImage?.gone()
                    }
                }
            }
        }
    }
    private fun reviewSuccessScroll(){
        // Hides the keyboard and moves to the first row with no offset.
        KeyboardUtils.hideSoftInput(binding.etContent)
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager?
        layoutManager?.scrollToPositionWithOffset(0, 0)
    }

    /**
     * Long-pressing the avatar inserts a mention of that row's author into the focused input,
     * capped at 10 mention spans and skipping an author already mentioned by uid. Long-pressing
     * the translate icon lets the user pick a target language, saves it, then translates the row.
     * Returns true so the long press is consumed.
     */
    private fun onAvatarLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int):Boolean {
        val item = adapter.getItem(position) as ReviewItem
        if (view.id == R.id.avatarView) {
            val array =
                binding.etContent.text.getSpans(0, binding.etContent.length(), User::class.java)
            // Spans are counted before adding, so with 10 already present the toast shows and
            // nothing is added.
            if (array != null && array.size >= 10) {
                ToastUtils.showShort("Choose up to 10 at a time")
            } else if (binding.etContent.isFocused) {
                // A missing uid or username becomes an empty string in the span.
                val st = User(item.uid ?: "",item.username ?: "")
                // only mention a user that is not mentioned yet
                if (array.find { it.id == item.uid } == null) {
                    (binding.etContent.text as SpannableStringBuilder).append(methodContext.newSpannable(st)).append(" ")
                }
            }
        } else if (view.id == R.id.ivTranslate) {
            // The dialog opens on the saved language. Choosing one overwrites
            // SettingManager.commentTranslateLang before startTranslate runs, so later
            // translations use it too.
            val dialog = ChooseLanguageDialog.newInstance(SettingManager.commentTranslateLang)
            dialog.setListener(object :ChooseLanguageDialog.ChooseLanguageListener{
                override fun onChoose(language: String, languageName: String) {
                    SettingManager.commentTranslateLang = language
                    startTranslate(item,position)
                }
            })
            dialog.show(childFragmentManager,"ChooseLanguageDialog")
        }
        return true
    }
    /**
     * Mention spans are rewritten as [@]uid[/@] markup in a copy of the text, so the text sent holds
     * user ids rather than the shown names.
     */
    private fun sendReview() {
        // Works on a copy, so the mention spans in the visible input stay intact if the send
        // fails.
        val editable = SpannableStringBuilder(binding.etContent.text)
        val array = editable.getSpans(0, editable.length, User::class.java)

        // mentions are sent as [@]uid[/@] markup
        if (array != null) {
            for (val2 in array) {
                // Each span's start and end are read right before its own replacement, so text
                // shifted by earlier replacements does not misplace later ones. For example, a
                // span over "@Ann" with id 42 becomes "[@]42[/@]".
                editable.replace(
                    editable.getSpanStart(val2),
                    editable.getSpanEnd(val2),
                    "[@]" + val2.id + "[/@]"
                )
            }
        }
        val content = editable.toString()
        // Without images the review goes straight to the presenter with an empty id list.
        if (sendImageAdapter.data.isEmpty()) {
            mPresenter.sendReview(replyId, imdbId, content, ArrayList())
        } else {
            // With images: compress all picked files in one batch, upload each compressed file,
            // collect the upload responses, and turn them into image ids for the presenter.
            Observable.just(sendImageAdapter.data)
                .map { images -> ArrayList(images.map { it.path }) }
                .map { filePath -> Luban.with(context).load(filePath).get() }
                .flatMap { compressFiles -> Observable.fromIterable(compressFiles) }
                .flatMap{file ->
                    val options = BitmapFactory.Options()
                    // inJustDecodeBounds makes decodeFile fill only outWidth and outHeight without
                    // allocating pixels, so the upload can report the compressed image's size
                    // cheaply.
                    options.inJustDecodeBounds = true
                    BitmapFactory.decodeFile(file.path, options)
                    val imgFile = file
                    val height = options.outHeight
                    val width = options.outWidth
                    // Each file is uploaded with the media id and its pixel width and height, and
                    // the raw response is converted to UploadImgResponse.
                    HttpUploadRequest()
                        .addBaseParams(
                            "movie_comment_upload",
                            "image/jpg",
                            imgFile,
                            "comment_img"
                        )
                        .addParam("imdb_id", imdbId)
                        .addParam("width", width)
                        .addParam("height", height)
                        .executeUploadObservable()
                        .compose(RxUtils.rxTranslate2Bean(UploadImgResponse::class.java))
                }
                .toList()
                .toObservable()
                .map { responseHeads ->
                    val fileList = responseHeads.map { it.img?.id ?: "" }
                    // A response lacking an img id contributes an empty string, so the list keeps
                    // one entry per uploaded file.
                    val imgIds = ArrayList<String>(fileList)
                    imgIds
                }
                .compose(RxUtils.rxSchedulerHelper())
                .`as`(RxUtils.bindLifecycleOwner(this))
                .subscribeTo(
                    onSubscribe = {
                        showLoadingView()
                    },
                    onError = {
                        hideLoadingView()
                        ToastUtils.showShort("Comment failed:" + it.message)
                    }
                ) {fileList ->
                    mPresenter.sendReview(
                        replyId,
                        imdbId,
                        content,
                        fileList
                    )
                }
        }
    }

    /**
     * Acts only while the reply banner is hidden: it clears replyId, shows the keyboard and
     * focuses the input.
     */
    private fun openReplyInput() {
        if (binding.tvReply.visibility == View.GONE) {
            replyId = ""
            KeyboardUtils.showSoftInput(binding.etContent)
            binding.tvReply.gone()
            binding.etContent.visible()
            binding.etContent.requestFocus()
        }
    }

    /**
     * Same steps as openReplyInput but unconditional, so it always turns a pending reply back into
     * a top-level comment.
     */
    private fun resetReplyInput() {
        replyId = ""
        KeyboardUtils.showSoftInput(binding.etContent)
        binding.tvReply.gone()
        binding.etContent.visible()
        binding.etContent.requestFocus()
    }

    /**
     * Advances the page before requesting. showMoreReviews appends the result, and loadMoreFailed
     * steps the page back on failure.
     */
    private fun loadMoreReviews() {
        currPage++
        mPresenter.getMoreReviews(this.imdbId, currPage, pageSize, currSort)
    }

    private fun handleItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as ReviewItem
        // For a reply, the banner reads "Reply" plus the author's name, replyId takes the
        // comment_id, the keyboard is shown, and the input gets focus after 200 ms.
        if (view.id == R.id.llReply) {
            SpanUtils.with(binding.tvReplyAt)
                .addTextWithColor(
                    "Reply ",16,
                    colorInt(
                        context,
                        R.color.main_text_light_color
                    )
                )
                .addText(context, item.username ?: "",16, R.color.mainBlue)
                .create()
            binding.tvReplyAt.visible()
            binding.tvReply.gone()
            replyId = item.comment_id
            binding.etContent.postDelayed({
                binding.etContent.requestFocus()
            }, 200L)
            KeyboardUtils.showSoftInput(binding.etContent)
        } else if (view.id == R.id.llLike) {
            // Like toggles optimistically: the count and status change and the row redraws before
            // the request is made. For example, support 5 with status 0 becomes 6 with status 1
            // and sends 1. Any status other than 0 or 1 is ignored.
            if (item.support_status == 0) {
                item.support += 1
                item.support_status = 1
                this.adapter.notifyItemChanged(position)
                mPresenter.likeReview(imdbId, item.comment_id, 1)
            } else if (item.support_status == 1) {
                item.support -= 1
                item.support_status = 0
                this.adapter.notifyItemChanged(position)
                mPresenter.likeReview(imdbId, item.comment_id, 0)
            }
        } else if (view.id == R.id.recyclerView) {
            // A tap on the row's inner list opens the detail screen, the same as a tap on the row
            // itself.
            MediaCommentDetailActivity.start(context, imdbId, item.comment_id, item)
        } else if (view.id == R.id.ivAction) {
            // For the current user's comment that is not deleted, a Delete popup appears. For
            // anyone else, or for a deleted comment, the block dialog opens, and the list reloads
            // from page 1 when it reports back.
            if (RouteBuilder.isCurrentUser(UserDataHelper, item.uid) && item.is_delete == 0) {
                XPopup.Builder(context)
                    .atView(view)
                    .asAttachList(arrayOf("Delete"), null, { _, _ ->
                        deleteComment(position, item.comment_id)
                    })
                    .show()
            }else{
                val dialog = BlockUserDialog.newInstance(item.uid,item.username,item.blocked)
                dialog.setListener{
                    currPage = 1
                    mPresenter.getReviews(imdbId, currPage, pageSize, currSort)
                }
                dialog.show(childFragmentManager,"BlockUserDialog")
            }
        }else if (view.id == R.id.avatarView) {
            // Opens the author's channel. A missing uid is passed as an empty string.
            ChannelActivity.start(context,item.uid?:"")
        } else if (view.id == R.id.ivTranslate) {
           startTranslate(item,position)
        }
    }
    /**
     * Tapping translate on a row that already shows a translation only turns it off. Otherwise,
     * with a saved language, each comment segment with no uid and non-blank text is translated
     * into translateText, while other segments yield empty strings. Once all finish,
     * item.translate is set and the row redraws. Without a saved language, the user picks one
     * first and this method runs again.
     */
    private fun startTranslate(item: ReviewItem,position: Int){
        if (item.translate){
            item.translate = false
            adapter.notifyItemChanged(position)
            return
        }
        val localTranslateLang = SettingManager.commentTranslateLang
        if (localTranslateLang.isNotBlank()){
            Observable.fromIterable(item.comment)
                .flatMap{comment ->
                    val lang = localTranslateLang
                    // Segments that carry a uid are skipped, along with empty ones. Only plain
                    // text is sent, with "auto" as the source language.
                    if (!comment.uid.isNullOrBlank() || comment.text.isNullOrBlank()){
                        Observable.just("")
                    }else{
                        Http
                            .service
                            .translate("https://api.service.example/trans/text","auto",lang,comment.text)
                            .map{
                                comment.translateText = it
                                it
                            }
                    }
                }.toList().toObservable()
                .transform(this)
                .subscribeTo(
                    onSubscribe = {
                        showLoadingView()
                    },
                    onError = {
                        showTranslateError(it)
                    }
                ) {
                    // The loader hides only after every segment has returned, since toList waits
                    // for all of them.
                    hideLoadingView()
                    item.translate = true
                    adapter.notifyItemChanged(position)
                }
        }else{
            val dialog = ChooseLanguageDialog.newInstance(SettingManager.commentTranslateLang)
            dialog.setListener(object :ChooseLanguageDialog.ChooseLanguageListener{
                override fun onChoose(language: String, languageName: String) {
                    SettingManager.commentTranslateLang = language
                    startTranslate(item,position)
                }
            })
            dialog.show(childFragmentManager,"ChooseLanguageDialog")
        }

    }

    /**
     * Shared error path for translation: hides the loader and shows the error message.
     */
    private fun showTranslateError(e: ApiException) {
        hideLoadingView()
        ToastUtils.showShort("Translate failed:" + e.message)
    }

    /**
     * Tablet entry to the input bar, which the scroll listener hides again on the next scroll.
     */
    private fun onEditClick(){
        binding.llBottom.visible()
        binding.etContent.requestFocus()
        KeyboardUtils.showSoftInput(binding.etContent)
    }

    /**
     * When the avatar is long-pressed and the input is focused, inserts a mention of the row's
     * author, up to 10 mention spans. Returns true to consume the press.
     */
    private fun onReviewChildLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int):Boolean{
        val item = adapter.getItem(position) as ReviewItem
        if (view.id == R.id.avatarView) {
            if (binding.etContent.text.getSpans(0, binding.etContent.length(), User::class.java).size >= 10) {
                ToastUtils.showShort("Choose up to 10 at a time")
            } else if (binding.etContent.isFocused) {
                val st = User(item.uid ?: "",item.username ?: "")
                (binding.etContent.text as SpannableStringBuilder).append(methodContext.newSpannable(st)).append(" ")
            }
        }
        return true
    }
    /**
     * Marks is_delete = 1 and redraws the row instead of removing it, so the adapter positions of
     * other rows stay valid. A null id is sent as an empty string.
     */
    private fun deleteComment(i: Int, rid: String?) {
        Api.deleteMediaComment(rid ?: "", imdbId)
            .request()
            .transformMsg(this@MediaCommentFragment)
            .subscribeTo(
                onSubscribe = {
                    showLoadingView()
                },
                onError = {
                    hideLoadingView()
                }
            ) {
                hideLoadingView()
                // Reads the item at the position captured when the popup opened.
                val item = adapter.getItem(i)
                item.is_delete = 1
                adapter.notifyItemChanged(i)
            }
    }

    /**
     * A row tap opens the detail screen. The position argument plays no part in this.
     */
    private fun openCommentDetail(item: ReviewItem, i: Int) {
        MediaCommentDetailActivity.start(context, imdbId, item.comment_id, item)
    }

    /**
     * With an empty input the screen closes at once, posts to ReviewLiveData and notifies the
     * dismiss listener. Any text, even spaces, first asks the user to confirm discarding it.
     */
    private fun onCloseClick() {
        if (editContent.isEmpty()) {
            activity?.finish()
            ReviewLiveData.get().setValue(true)
            dismissListener?.onClick()
        } else {
            MsgHintDialog.Builder(context)
                .setContent(getString(com.android.resources.R.string.discard_edit))
                .setPositiveText(getString(com.android.resources.R.string.discard))
                .setActionListener {
                    activity?.finish()
                    ReviewLiveData.get().setValue(true)
                    dismissListener?.onClick()
                }
                .create()
                .show()
        }
    }

    /**
     * Flips between the two sort keys, swaps the icon, saves the choice under "review_sort" and
     * reloads from page 1.
     */
    private fun onSortClick() {
        if (currSort == "update_time_desc") {
            binding.ivMore.setImageResource(R.mipmap.ic_review_sort_time)
            currSort = "dateline_asc"
            SPStaticUtils.put("review_sort",currSort)
        } else {
            binding.ivMore.setImageResource(R.mipmap.ic_review_sort_default)
            currSort = "update_time_desc"
            SPStaticUtils.put("review_sort",currSort)
        }
        currPage = 1
        mPresenter.getReviews(this.imdbId, currPage, pageSize, currSort)
    }

    /**
     * Existing mention spans are collected first, and with 10 already present the picker is
     * refused. Otherwise the keyboard hides and the picker opens after 200 ms with the current
     * mentions, so it can skip those users.
     */
    private fun onAtClick(){
        val children = binding.etContent.editableText?.getSpans(
            0, binding.etContent.length(),
            User::class.java
        )
        // The elvis operator binds tighter than >=, so a null span array counts as 0.
        if (children?.size?:0>= 10){
            ToastUtils.showShort("Choose up to 10 at a time")
        }else{
            KeyboardUtils.hideSoftInput(binding.etContent)
            ThreadUtils.runOnUiThreadDelayed({
                showAtUserDialog(children?: emptyArray())
            }, 200L)
        }
    }
    /**
     * The readOnly argument, defaulting to 1, is passed on to the picker.
     */
    private fun showAtUserDialog(at:Array<User>) {
        val dialog = AtUserDialogFragment.newInstance(arguments?.getInt("readOnly",1) ?: 1)
        dialog.setListener(object : AtUserDialogFragment.AtUserListener {
            override fun atUsers(userList: ArrayList<ShareFileMember>) {
                val newAt = ArrayList<ShareFileMember>().apply {
                    for (item in userList){
                        // Users whose uid_org matches an existing mention span id are dropped, so
                        // nobody is mentioned twice.
                        if (at.find {
                                it.id == item.uid_org
                            } == null){
                            add(item)
                        }
                    }
                }
                binding.etContent.requestFocus()
                // Clicking the banner runs resetReplyInput, so adding mentions from the picker
                // clears any reply target.
                binding.tvReply.performClick()

                // Each new user is appended as a mention span followed by a space.
                for (user in newAt){
                    val st = User(user.uid_org ?:"",user.username ?:"")
                    (binding.etContent.editableText as SpannableStringBuilder).append(methodContext.newSpannable(st)).append(" ")
                }
            }
        })
        dialog.show(childFragmentManager,"AtUserDialogFragment")
    }

    /**
     * Only an explicit allowComment of 0 blocks sending.
     */
    private fun onSendClick() {
        if (arguments?.getInt("allowComment", 1) == 0){
            ToastUtils.showShort("You have no permission to comment")
        }else{
            sendReview()
        }
    }

    /**
     * Removing a thumbnail recomputes the send state. Here any text, even whitespace, keeps send
     * enabled.
     */
    private fun onSendImageChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.ivDelete) {
            (adapter as CommBaseAdapter<ReviewImage>).removeAt(position)
            binding.ivSend.isEnabled = adapter.data.isNotEmpty() || editContent.isNotEmpty()
        }
    }

    /**
     * The gallery limit is whatever remains of four. For example, with 1 image queued, at most 3
     * more can be picked.
     */
    private fun onImageClick() {
        KeyboardUtils.hideSoftInput(binding.etContent)
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(4 - sendImageAdapter.data.size)
            .setImageEngine(GlideImageEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // realPath feeds compression and upload in sendReview, while the uri parsed
                    // from path drives the thumbnails and the preview.
                    val data = result.map {
                        ReviewImage().apply {
                            path = it.realPath
                            uri = Uri.parse(it.path)
                        }
                    }
                    binding.rvImage.visible()
                    sendImageAdapter.addData(data)

                    // Picking images enables send even when the input is empty.
                    if (sendImageAdapter.data.isNotEmpty()){
                        binding.ivSend.isEnabled = true
                    }
                    binding.recyclerView.postDelayed({

                    },500)
                }

                override fun onCancel() {

                }
            })
    }

    /**
     * Opens a full-screen viewer over all queued image uris, starting at the tapped one.
     */
    private fun onImagePreviewClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val localData = sendImageAdapter.data.map { it.uri }
        XPopup.Builder(context)
            .asImageViewer(null, position, localData, null, SmartGlideImageLoader())
            .show()
    }
}
