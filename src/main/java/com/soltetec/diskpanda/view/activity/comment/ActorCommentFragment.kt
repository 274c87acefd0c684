/*
 * Shows a paged list of comments for the item identified by imdbId and lets the user write, reply
 * to, like, delete, translate and attach images to comments. The presenter fetches the data and
 * calls back into this view: showReviews for page one, showMoreReviews for later pages,
 * loadMoreFailed for a failed page and reviewSuccess after a post, and currPage is kept in step
 * with those callbacks. Text is composed in etContent, where methodContext inserts User mention
 * spans that become [@]id[/@] markers at send time. Picked images wait in sendImageAdapter and are
 * compressed with Luban and uploaded before the comment is posted. A soft-keyboard listener,
 * registered after the first non-empty page or in onStart and removed in onStop, shows the reply
 * banner and image strip only while the keyboard is open.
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
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.databinding.DialogReviewBinding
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
import top.zibin.luban.Luban
import java.io.File

/**
 * Fragment behind the comment screen. The presenter handles lists, counts, likes and posting,
 * while deletion, image upload and translation are called directly from here.
 */
class ActorCommentFragment :
    BaseMvpFragment<ActorCommentPresenter, DialogReviewBinding>(R.layout.dialog_review),
    ActorCommentContract.View {

    companion object {
        const val REQUEST_CODE_CHOOSE = 100

        /**
         * The bundle can carry the integers allowComment and readOnly, which are read later; both
         * fall back to 1 when absent.
         */
        fun newInstance(bundle: Bundle): ActorCommentFragment {
            val fragment = ActorCommentFragment()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Sets imdbId through its arg delegate instead of a caller-built bundle, so allowComment
         * and readOnly keep their default of 1 and commenting stays allowed.
         */
        fun newInstance(imdbId: String): ActorCommentFragment {
            val fragment = ActorCommentFragment()
            fragment.imdbId = imdbId
            return fragment
        }
    }

    /**
     * Key passed to every presenter, Api and upload call; it must be set before initData runs,
     * because getReviewNum reads it there.
     */
    private var imdbId by arg<String>()
    private lateinit var adapter: ReviewAdapter
    /**
     * Called when the close button finishes the activity, either directly or after the discard
     * dialog is confirmed.
     */
    private var dismissListener: DialogAction.ActionListener? = null
    /**
     * True while the soft-keyboard listener is registered; it stops registerListener from adding a
     * second listener and is cleared in onStop.
     */
    private var register = false
    lateinit var sendImageAdapter: CommBaseAdapter<ReviewImage>
    /**
     * Page number of the last requested page. It is incremented before a load-more request,
     * decremented again by loadMoreFailed, and reset to 1 on a sort change, a block or a
     * successful post.
     */
    private var currPage = 1
    private var pageSize = 10
    /**
     * Comment id being replied to; null or empty means the next send is a top-level comment. It is
     * set by the reply button and cleared by tvReply and llReview.
     */
    private var replyId: String? = ""
    /**
     * Builds the User mention spans appended to etContent; initView must set its method and call
     * init before any span is appended.
     */
    val methodContext = MethodContext()
    /**
     * Sort key sent with every list request. The sort button toggles it between two values and
     * stores it in SPStaticUtils under review_sort, but the field always starts as
     * update_time_desc.
     */
    private var currSort: String = "update_time_desc"

    override fun bindPresenter(): ActorCommentPresenter {
        return ActorCommentPresenter(this)
    }

    /**
     * Builds both adapters and requests the comment count; the first page itself is requested
     * later by loadData.
     */
    override fun initData() {
        // Only dims the send button; the real refusal happens in the ivSend click handler, which
        // checks the same argument.
        if (arguments?.getInt("allowComment", 1) == 0) {
            binding.ivSend.alpha = 0.2f
        }
        mPresenter.getReviewNum(imdbId)
        // Send starts disabled. The TextWatcher, the image picker and the image delete handler
        // enable it again once there is text or at least one image.
        binding.ivSend.isEnabled = false
        adapter = ReviewAdapter(CommonUtils.isTablet())
        if (CommonUtils.isTablet()) {
            // Tablets show comments in two columns; the scroll listener in initListener also hides
            // the input bar on tablets only.
            binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
            binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(2, 10, true))
        } else {
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
        }
        binding.recyclerView.disableRefreshAnimation()
        binding.recyclerView.adapter = adapter
        // Auto load-more triggers the listener in initListener when the user nears the end of the
        // list, and that listener advances currPage.
        adapter.loadMoreModule.isEnableLoadMore = true
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.loadMoreView =
            CustomLoadMoreView(getString(com.chad.library.R.string.brvah_load_end))
        // Only views registered here reach setOnItemChildClickListener; R.id.recyclerView is the
        // nested list inside a row, and tapping it opens the detail screen.
        adapter.addChildClickViewIds(
            R.id.llReply,
            R.id.llLike,
            R.id.recyclerView,
            R.id.ivAction,
            R.id.avatarView,
            R.id.ivTranslate
        )
        // Long presses are registered only for the avatar, which adds a mention, and the translate
        // button, which opens the language chooser.
        adapter.addChildLongClickViewIds(R.id.avatarView, R.id.ivTranslate)

        //image
        sendImageAdapter = CommBaseAdapter(R.layout.adapter_send_review_item, { helper, item ->
            val imageView = helper.getView<ImageView>(R.id.imageView)
            // Thumbnails load from the picker's uri; the file path kept beside it is what gets
            // compressed and uploaded.
            GlideUtils.load(context, item.uri, imageView)
        })
        sendImageAdapter.addChildClickViewIds(R.id.ivDelete)
        // Four columns match the picker limit of four images, so every picked image fits in one
        // row.
        binding.rvImage.layoutManager = GridLayoutManager(context, 4)
        binding.rvImage.addItemDecoration(GridSpacingItemDecoration(4, 8, true))
        binding.rvImage.disableRefreshAnimation()
        binding.rvImage.adapter = sendImageAdapter
    }

    override fun initListener() {
        if (CommonUtils.isTablet()) {
            // Any vertical scroll on a tablet hides the floating input bar; ivEdit brings it back
            // and focuses the text field.
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (Math.abs(dy) > 0) {
                        if (binding.llBottom.visibility == View.VISIBLE) {
                            binding.llBottom.gone()
                        }
                    }
                }
            })
        }
        binding.ivEdit.setOnClickListener {
            binding.llBottom.visible()
            binding.etContent.requestFocus()
            KeyboardUtils.showSoftInput(binding.etContent)
        }
        // An empty field closes at once, while any text, mention spans included, asks for
        // confirmation first. Both paths finish the activity, set ReviewLiveData to true and call
        // dismissListener.
        binding.ivClose.setOnClickListener {
            if (getEditContent().isEmpty()) {
                activity?.finish()
                ReviewLiveData.get().value = true
                dismissListener?.onClick()
            } else {
                MsgHintDialog.Builder(context)
                    .setContent(getString(com.android.resources.R.string.discard_edit))
                    .setPositiveText(getString(com.android.resources.R.string.discard))
                    .setActionListener {
                        activity?.finish()
                        ReviewLiveData.get().value = true
                        dismissListener?.onClick()
                    }.create().show()
            }
        }
        // Each tap flips between the two sort keys, swaps the icon, saves the choice and reloads
        // from page 1, so earlier pages of the old order are replaced.
        binding.ivMore.setOnClickListener {
            if (currSort == "update_time_desc") {
                binding.ivMore.setImageResource(R.mipmap.ic_review_sort_time)
                currSort = "dateline_asc"
                SPStaticUtils.put("review_sort", currSort)
            } else {
                binding.ivMore.setImageResource(R.mipmap.ic_review_sort_default)
                currSort = "update_time_desc"
                SPStaticUtils.put("review_sort", currSort)
            }
            currPage = 1
            mPresenter.getReviews(imdbId, currPage, pageSize, currSort)
        }
        // currPage is advanced before the request. If page 3 fails, loadMoreFailed sets it back to
        // 2, so the next retry asks for page 3 again.
        adapter.loadMoreModule.setOnLoadMoreListener {
            currPage++
            mPresenter.getMoreReviews(imdbId, currPage, pageSize, currSort)
        }
        // Acts only when the tvReply prompt is hidden, and then returns to top-level mode by
        // clearing replyId and focusing the field.
        binding.llReview.setOnClickListener {
            if (binding.tvReply.visibility == View.GONE) {
                replyId = ""
                KeyboardUtils.showSoftInput(binding.etContent)
                binding.tvReply.gone()
                binding.etContent.visible()
                binding.etContent.requestFocus()
            }
        }
        // A comment holds at most 10 mentions; the User spans already in the field are counted
        // before the picker opens.
        binding.ivAt.setOnClickListener {
            val allSpans: Array<User> =
                binding.etContent.text.getSpans(0, binding.etContent.length(), User::class.java)
            if (allSpans.size >= 10) {
                ToastUtils.showShort("Choose up to 10 at a time")
                return@setOnClickListener
            }
            // The keyboard is hidden first and the picker is shown 200 ms later on the UI thread.
            KeyboardUtils.hideSoftInput(binding.etContent)
            ThreadUtils.runOnUiThreadDelayed({
                // The readOnly argument is passed to the picker and defaults to 1 when missing.
                val fragment = AtUserDialogFragment.newInstance(
                    arguments?.getInt(
                        "readOnly",
                        1
                    ) ?: 1
                )
                fragment.setListener(object : AtUserDialogFragment.AtUserListener {
                    override fun atUsers(users: ArrayList<ShareFileMember>) {
                        // Drops members whose uid_org matches a span already in the field, so a
                        // user is not mentioned twice. allSpans is the snapshot taken when the
                        // button was pressed.
                        val list = ArrayList<ShareFileMember>()
                        for (member in users) {
                            var flag = false
                            for (span in allSpans) {
                                if (span.id == member.uid_org) {
                                    flag = true
                                    break
                                }
                            }
                            if (!flag) {
                                list.add(member)
                            }
                        }
                        binding.etContent.requestFocus()
                        // performClick runs the tvReply handler, which clears replyId, so mentions
                        // picked here go into a top-level comment.
                        binding.tvReply.performClick()
                        for (member in list) {
                            // A null uid_org or username becomes an empty string; each mention is
                            // followed by a space.
                            val user = User(member.uid_org ?: "", member.username ?: "")
                            binding.etContent.text.append(methodContext.newSpannable(user))
                                .append(" ")
                        }
                    }
                })
                fragment.show(childFragmentManager, "AtUserDialogFragment")
            }, 200)
        }
        adapter.setOnItemChildLongClickListener { _, view, position ->
            val item = adapter.getItem(position)
            if (view.id == R.id.avatarView) {
                if (binding.etContent.text.getSpans(0, binding.etContent.length(), User::class.java).size >= 10) {
                    ToastUtils.showShort("Choose up to 10 at a time")
                } else if (binding.etContent.isFocused) {
                    val user = User(item.uid ?: "", item.username ?: "")
                    binding.etContent.text.append(methodContext.newSpannable(user)).append(" ")
                }
            }
            true
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position)
            when (view.id) {
                R.id.llReply -> {
                    // Builds the banner text Reply followed by the author's name in the main blue
                    // colour.
                    SpanUtils.with(binding.tvReplyAt)
                        .addTextWithColor(
                            "Reply ", 16, colorInt(
                                context, R.color.main_text_light_color
                            )
                        )
                        .addText(
                            context, item.username ?: "", 16, R.color.mainBlue
                        ).create()
                    binding.tvReplyAt.visible()
                    binding.tvReply.gone()
                    // Setting replyId turns the next send into a reply to this comment; the
                    // keyboard listener shows the banner only while replyId is not blank.
                    replyId = item.comment_id
                    // Focus is requested 200 ms later, after the banner visibility change.
                    binding.etContent.postDelayed({
                        binding.etContent.requestFocus()
                    }, 200)
                    KeyboardUtils.showSoftInput(binding.etContent)
                }
                R.id.llLike -> {
                    // Optimistic toggle: with support 5 and status 0 the row shows 6 and
                    // likeReview is sent with 1; with status 1 it shows 4 and sends 0. Any other
                    // status leaves the row unchanged.
                    if (item.support_status == 0) {
                        item.support += 1
                        item.support_status = 1
                        adapter.notifyItemChanged(position)
                        mPresenter.likeReview(imdbId, item.comment_id, 1)
                    } else if (item.support_status == 1) {
                        item.support -= 1
                        item.support_status = 0
                        adapter.notifyItemChanged(position)
                        mPresenter.likeReview(imdbId, item.comment_id, 0)
                    }
                }
                R.id.recyclerView -> {
                    ActorCommentDetailActivity.start(context, imdbId, item.comment_id, item)
                }
                R.id.ivAction -> {
                    // The author of a comment that is not yet deleted gets a Delete popup; every
                    // other case opens the block dialog.
                    if (RouteBuilder.isCurrentUser(UserDataHelper, item.uid) && item.is_delete == 0) {//Delete
                        XPopup.Builder(context).atView(view)
                            .asAttachList(arrayOf("Delete"), null) { _, _ ->
                                deleteComment(position, item.comment_id)
                            }.show()
                    } else {
                        val dialog = BlockUserDialog.newInstance(
                            item.uid,
                            item.username,
                            item.blocked
                        )
                        // A change in block state reloads from page 1, so the list is refetched
                        // under the new block state.
                        dialog.setListener {
                            currPage = 1
                            mPresenter.getReviews(imdbId, currPage, pageSize, currSort)
                        }
                        dialog.show(childFragmentManager, "BlockUserDialog")
                    }
                }
                R.id.avatarView -> {
                    ChannelActivity.start(context, item.uid ?: "")
                }
                R.id.ivTranslate -> {
                    startTranslate(item, position)
                }
            }
        }

        sendImageAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = sendImageAdapter.getItem(position)
            when (view.id) {
                R.id.ivDelete -> {
                    // Removing an image re-evaluates send: it stays enabled while images remain or
                    // the text is non-empty.
                    sendImageAdapter.removeAt(position)
                    binding.ivSend.isEnabled =
                        sendImageAdapter.data.isNotEmpty() || binding.etContent.text.toString().length != 0
                }
            }
        }

        // A tap on the row itself opens the same detail screen as the nested list.
        adapter.itemClick { item, position ->
            ActorCommentDetailActivity.start(context, imdbId, item.comment_id, item)
        }
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Send is enabled by non-blank text or by at least one pending image; setText("") in
            // reviewSuccess also passes through here.
            override fun afterTextChanged(s: Editable?) {
                binding.ivSend.isEnabled =
                    !s?.toString().isNullOrBlank() || sendImageAdapter.data.isNotEmpty()
            }

        })
        // Switches back from reply mode to a top-level comment and opens the keyboard on the
        // field.
        binding.tvReply.setOnClickListener {
            replyId = ""
            KeyboardUtils.showSoftInput(binding.etContent)
            binding.tvReply.gone()
            binding.etContent.visible()
            binding.etContent.requestFocus()
        }

        binding.ivSend.setOnClickListener {
            // An allowComment value of 0 blocks sending with a toast; a missing value or missing
            // arguments allow it.
            if (arguments?.getInt("allowComment", 1) == 0) {
                ToastUtils.showShort("You have no permission to comment")
            } else {
                sendReview()
            }
        }
        binding.ivImage.setOnClickListener {
            KeyboardUtils.hideSoftInput(binding.etContent)
            // The picker limit is the space left out of four: with one image already chosen, up to
            // three more can be picked.
            PictureSelector.create(this).openGallery(
                SelectMimeType.ofImage()
            ).setMaxSelectNum(4 - sendImageAdapter.data.size)
                .setImageEngine(GlideImageEngine.createGlideEngine())
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        val localMediaList = ArrayList<ReviewImage>()
                        for (media in result) {
                            val image = ReviewImage()
                            // The uri from media.path feeds the thumbnails and viewer, and
                            // realPath is the file later compressed and uploaded.
                            image.uri = Uri.parse(media.path)
                            image.path = media.realPath
                            localMediaList.add(image)
                        }
                        // The strip is shown after picking, but the keyboard listener hides it
                        // again whenever the keyboard closes.
                        binding.rvImage.visible()
                        sendImageAdapter.addData(localMediaList)
                        if (sendImageAdapter.data.isNotEmpty()) {
                            binding.ivSend.isEnabled = true
                        }
                        binding.recyclerView.postDelayed({

                        }, 500)
                    }

                    override fun onCancel() {}
                })
        }
        // Opens a viewer over all pending image uris, starting at the tapped one.
        sendImageAdapter.setOnItemClickListener { adapter, view, position ->
            val list = ArrayList<Any?>()
            for (image in sendImageAdapter.data) {
                list.add(image.uri)
            }
            XPopup.Builder(context).asImageViewer(null, position, list, null, SmartGlideImageLoader())
                .show()
        }
        // Long presses on the avatar and translate button are routed to onAvatarChildLongClick.
        adapter.setOnItemChildLongClickListener { adapter, view, position ->
            onAvatarChildLongClick(view, position)
            true
        }
    }

    /**
     * An avatar long press adds a mention of that row's author, but only while etContent has
     * focus, only below the 10-mention limit and only if that uid is not already mentioned. A
     * translate long press opens the language chooser, saves the choice and translates the row.
     */
    private fun onAvatarChildLongClick(view: View, position: Int) {
        val item = adapter.getItem(position)
        when (view.id) {
            R.id.avatarView -> {//mention
                val allSpans: Array<User> =
                    binding.etContent.text.getSpans(0, binding.etContent.length(), User::class.java)
                if (allSpans.size >= 10) {
                    ToastUtils.showShort("Choose up to 10 at a time")
                    return
                }
                if (binding.etContent.isFocused) {
                    var flag = false
                    for (span in allSpans) {
                        if (span.id == item.uid) {
                            flag = true
                            break
                        }
                    }
                    if (!flag) {
                        val user = User(item.uid ?: "", item.username ?: "")
                        binding.etContent.text.append(methodContext.newSpannable(user)).append(" ")
                    }
                }
            }
            R.id.ivTranslate -> {
                // The chooser opens on the saved language; the choice is stored in SettingManager
                // and used for this and later translations.
                val dialog = ChooseLanguageDialog.newInstance(SettingManager.commentTranslateLang)
                dialog.setListener(object : ChooseLanguageDialog.ChooseLanguageListener {
                    override fun onChoose(language: String, languageName: String) {
                        SettingManager.commentTranslateLang = language
                        startTranslate(item, position)
                    }
                })
                dialog.show(childFragmentManager, "ChooseLanguageDialog")
            }
        }
    }

    override fun initView() {
        // Tablets start with the input bar hidden behind the ivEdit button, while phones keep it
        // visible at all times.
        if (CommonUtils.isTablet()) {
            binding.ivEdit.visible()
            binding.llBottom.gone()
        } else {
            binding.ivEdit.gone()
            binding.llBottom.visible()
        }

        // The method has to be set before init binds methodContext to etContent.
        methodContext.method = Weibo
        methodContext.init(binding.etContent)
    }

    /**
     * Requests the first page with the current page, size and sort values.
     */
    override fun loadData() {
        mPresenter.getReviews(imdbId, currPage, pageSize, currSort)
    }

    /**
     * Raw text including the mention display text, used by the close button to decide whether to
     * confirm.
     */
    fun getEditContent(): String {
        return binding.etContent.text.toString()
    }

    override fun showLoading() {
        binding.loading.visible()
    }

    override fun hideLoading() {
        binding.loading.gone()
    }

    /**
     * Undoes the increment made by the load-more listener, so the failed page is requested again
     * on retry.
     */
    override fun loadMoreFailed() {
        adapter.loadMoreModule.loadMoreFail()
        currPage--
    }

    /**
     * After a post, page 1 and the count are reloaded, the composer is cleared,
     * ReviewSuccessLiveData is set, and the list scrolls to the top 200 ms later.
     */
    override fun reviewSuccess() {
        currPage = 1
        mPresenter.getReviews(imdbId, currPage, pageSize, currSort)
        mPresenter.getReviewNum(imdbId)
        // Images are cleared before the text, so the afterTextChanged call caused by setText sees
        // no pending images and disables send.
        sendImageAdapter.setList(ArrayList())
        binding.etContent.setText("")
        ReviewSuccessLiveData.get().value = true
        binding.recyclerView.postDelayed({
            scrollToTop()
        }, 200)
    }

    /**
     * An empty result ends paging, and a non-empty one is appended and marks this load as
     * complete.
     */
    override fun showMoreReviews(list: List<ReviewItem>) {
        if (list.isEmpty()) {
            // currPage 2 means the first load-more after page one returned nothing, so loadMoreEnd
            // gets true; later empty pages use its default.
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

    override fun showReviewNum(num: String) {
        // Uses the singular word for the counts 0 and 1 and the plural for any other string.
        if (num == "0" || num == "1") {
            binding.tvReviewNum.text = "$num comment"
        } else {
            binding.tvReviewNum.text = "$num comments"
        }
    }

    override fun showReviews(list: List<ReviewItem>) {
        // An empty first page clears the adapter's data and shows the empty view.
        if (list.isEmpty()) {
            adapter.setList(list)
            val view = LayoutInflater.from(context)
                .inflate(R.layout.empty_view_layout, binding.recyclerView.parent as ViewGroup, false)
            view.findViewById<TextView>(R.id.empty_text).text = "No Reviews"
            adapter.setEmptyView(view)
        } else {
            adapter.removeEmptyView()
            adapter.setList(list)
            // The keyboard listener is registered 500 ms after a non-empty first page; later calls
            // do nothing while register is true.
            binding.recyclerView.postDelayed({
                registerListener()
            }, 500)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Re-registers the keyboard listener removed in onStop, but only if the adapter exists and
        // already holds comments.
        if (::adapter.isInitialized && adapter.data.isNotEmpty()) {
            registerListener()
        }
    }

    /**
     * The listener is removed from the activity window in onStop. The register flag is reset, so
     * it is added again after a restart.
     */
    override fun onStop() {
        activity?.let {
            KeyboardUtils.unregisterSoftInputChangedListener(it.window)
        }
        register = false
        super.onStop()
    }

    /**
     * Sets the callback run when the screen is closed from the close button.
     */
    fun setListener(dismissListener: DialogAction.ActionListener) {
        this.dismissListener = dismissListener
    }

    /**
     * The register flag is set only inside activity?.let, so without an activity nothing is
     * registered and a later call can try again.
     */
    private fun registerListener() {
        if (!register) {
            activity?.let {
                register = true
                val listener: KeyboardUtils.OnSoftInputChangedListener =
                    object : KeyboardUtils.OnSoftInputChangedListener {
                        override fun onSoftInputChanged(height: Int) {
                            // A keyboard height above 100 counts as open. The reply banner is
                            // shown only in reply mode, and the image strip whenever the keyboard
                            // is open.
                            if (height > 100) {
                                if (!replyId.isNullOrBlank())
                                    binding.tvReplyAt?.visible()
                                else
                                    binding.tvReplyAt?.gone()
                                binding.rvImage?.visible()
                            } else {
                                binding.tvReplyAt?.gone()
                                binding.rvImage?.gone()
                            }
                        }
                    }
                KeyboardUtils.registerSoftInputChangedListener(it, listener)
            }
        }
    }

    /**
     * The cast also covers the tablet layout, because GridLayoutManager is a subclass of
     * LinearLayoutManager; offset 0 puts the first comment at the top.
     */
    private fun scrollToTop() {
        KeyboardUtils.hideSoftInput(binding.etContent)
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager?
        layoutManager?.scrollToPositionWithOffset(0, 0)
    }

    /**
     * A successful call marks the row as deleted with is_delete 1 and redraws it instead of
     * removing it, so positions of the other rows stay valid. position is the one captured when
     * the menu opened.
     */
    private fun deleteComment(position: Int, comment_id: String?) {
        Api.deleteActorComment(comment_id, imdbId)
            .request()
            .transformMsg(this)
            .subscribeTo(onSubscribe = {
                showLoadingView()
            }, onError = {
                hideLoadingView()
            }, onNext = {
                hideLoadingView()
                adapter.getItem(position).is_delete = 1
                adapter.notifyItemChanged(position)
            })
    }

    /**
     * Mention spans are rewritten as [@]id[/@] in a copy of the text before it is read, so the sent body
     * carries user ids rather than display names. The edit box is cleared afterwards, in
     * reviewSuccess.
     */
    private fun sendReview() {
        //将@用户标签替换为[@]id[/@]格式
        val content = SpannableStringBuilder(binding.etContent.text)
        // Span offsets are read fresh before each replacement, so earlier replacements that change
        // the length do not break later ones. With the text "hi @Ann " and a span over "@Ann" with
        // id 42, the result is "hi [@]42[/@] ".
        val allSpans: Array<User> =
            content.getSpans(0, content.length, User::class.java)
        for (span in allSpans) {
            val start: Int = content.getSpanStart(span)
            val end: Int = content.getSpanEnd(span)
            content.replace(start, end, "[@]" + span.id + "[/@]")
        }
        val reviewText = content.toString()

        // Without images the comment is posted at once with an empty image id list.
        if (sendImageAdapter.data.isEmpty()) {
            mPresenter.sendReview(replyId, imdbId, reviewText, ArrayList())
        } else {
            // Pipeline: the pending paths are compressed by Luban's blocking get(), each resulting
            // file is uploaded, and the responses are collected into one list of image ids. The
            // chain runs on the schedulers from RxUtils.rxSchedulerHelper and is bound to this
            // fragment's lifecycle.
            Observable.just(sendImageAdapter.data)
                .map { list: List<ReviewImage> ->
                    val paths = ArrayList<String?>()
                    for (image in list) {
                        paths.add(image.path)
                    }
                    paths
                }.map { paths: ArrayList<String?> -> Luban.with(context).load(paths).get() }
                .flatMap { list: List<File> -> Observable.fromIterable(list) }
                .flatMap { file: File -> uploadImage(file) }
                .toList().toObservable().map { list: List<UploadImgResponse> ->
                    val imgIds = ArrayList<String>()
                    for (response in list) {
                        // A response without an img id adds an empty string, so the id list has
                        // one entry per uploaded file.
                        imgIds.add(response.img?.id ?: "")
                    }
                    imgIds
                }
                .compose(RxUtils.rxSchedulerHelper())
                .`as`(RxUtils.bindLifecycleOwner(this))
                .subscribeTo(onSubscribe = {
                    showLoadingView()
                }, onError = {
                    hideLoadingView()
                    ToastUtils.showShort("Comment failed:${it.message}")
                }, onNext = {
                    mPresenter.sendReview(replyId, imdbId, reviewText, it)
                })
        }
    }

    /**
     * Reads only the image bounds, because inJustDecodeBounds makes BitmapFactory skip the pixel
     * data. If the file cannot be decoded, outWidth and outHeight stay at -1 and are sent as they
     * are.
     */
    private fun uploadImage(path: File): Observable<UploadImgResponse> {
        //获取图片宽高
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path.path, options)
        val height = options.outHeight
        val width = options.outWidth

        // Sends the file under comment_img with the imdbId and pixel size, and maps the reply to
        // UploadImgResponse.
        val builder =
            HttpUploadRequest().addBaseParams("actor_comment_upload", "image/jpg", path, "comment_img")
                .addParam("imdb_id", imdbId).addParam("width", width).addParam("height", height)
                .executeUploadObservable()
                .compose(RxUtils.rxTranslate2Bean(UploadImgResponse::class.java))
        return builder
    }

    /**
     * A row that is already translated is switched back to its original text without any request.
     * Otherwise each text part is translated into the saved language, or a language is asked for
     * first.
     */
    fun startTranslate(reviewItem: ReviewItem, position: Int) {
        if (reviewItem.translate) {
            reviewItem.translate = false
            adapter.notifyItemChanged(position)
            return
        }
        val target = SettingManager.commentTranslateLang
        if (target.isNotBlank()) {
            Observable.fromIterable(reviewItem.comment)
                .flatMap {
                    // Parts that have a uid, or that have blank text, are left as they are; every
                    // other part gets translateText set from the service result.
                    if (!it.uid.isNullOrBlank() || it.text.isNullOrBlank()) {
                        Observable.just("")
                    } else {
                        // The source language is auto and the target is the saved language; the
                        // call runs once for each part that needs translation.
                        Http.getService().translate(
                            "https://api.service.example/trans/text",
                            "auto",
                            target,
                            it.text
                        )
                            .map { translate ->
                                it.translateText = translate
                            }
                    }
                }
                .toList().toObservable()
                .transform(this)
                .subscribeTo(onSubscribe = {
                    showLoadingView()
                }, onError = {
                    hideLoadingView()
                    ToastUtils.showShort("Translate failed:${it.message}")
                }, onNext = {
                    hideLoadingView()
                    reviewItem.translate = true
                    adapter.notifyItemChanged(position)
                })
        } else {
            // With no saved language, the chooser stores the pick and calls startTranslate again,
            // which then has a target and runs the translation.
            val dialog = ChooseLanguageDialog.newInstance(SettingManager.commentTranslateLang)
            dialog.setListener(object : ChooseLanguageDialog.ChooseLanguageListener {
                override fun onChoose(language: String, languageName: String) {
                    SettingManager.commentTranslateLang = language
                    startTranslate(reviewItem, position)
                }
            })
            dialog.show(childFragmentManager, "ChooseLanguageDialog")
        }
    }
}
