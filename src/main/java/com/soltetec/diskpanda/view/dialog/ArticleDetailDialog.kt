/*
 * Shows one article and its reviews in a single pull-to-refresh list inside a full-screen bottom
 * dialog, and lets the user post a review with text and attached images. initData builds the
 * attachment grid, the two-type main list (article header row, then review rows) and the refresh
 * that loads reviews. initListener then wires the input bar. It calls sendImageAdapter directly,
 * so it needs initData to have run first. topBinding exists only after the header row has been
 * bound once, and the image-click observer reads it. The sort order, the pending text and the
 * attachment list are shared dialog state that several listeners read.
 */
package com.soltetec.diskpanda.view.dialog

import com.soltetec.diskpanda.livedata.observeInFragment
import android.content.Intent
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.text.util.Linkify
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.interfaces.OnSelectListener
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.adapter.ReviewAdapter
import com.soltetec.diskpanda.base.BaseBindingBottomFullScreenDialog
import com.soltetec.diskpanda.base.CommBaseAdapter
import com.soltetec.diskpanda.databinding.AdapterArticleReviewsItemBinding
import com.soltetec.diskpanda.databinding.DialogArticleDetailBinding
import com.soltetec.diskpanda.databinding.DialogArticleDetailTopLayoutBinding
import com.soltetec.diskpanda.listener.DialogAction
import com.soltetec.diskpanda.livedata.RefreshSubArticleLiveData
import com.soltetec.diskpanda.livedata.ShowClickImageLiveData
import com.soltetec.diskpanda.model.ChannelUser
import com.soltetec.diskpanda.model.FileInfoResponse
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.ReviewImage
import com.soltetec.diskpanda.model.ReviewItem
import com.soltetec.diskpanda.model.SharedLink
import com.soltetec.diskpanda.model.UserArticle
import com.soltetec.diskpanda.model.UserArticleImage
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FileOpenUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.GridSpacingItemDecoration
import com.soltetec.diskpanda.utils.KeyboardUtils
import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.utils.SpanUtils
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.ViewUtils
import com.soltetec.diskpanda.utils.arg
import com.soltetec.diskpanda.utils.dp2Px
import com.soltetec.diskpanda.utils.colorInt
import com.soltetec.diskpanda.utils.addTextWithColor
import com.soltetec.diskpanda.utils.textColor
import com.soltetec.diskpanda.utils.textShadow
import com.soltetec.diskpanda.utils.scopeLoading
import com.soltetec.diskpanda.utils.showDialogFragment
import com.soltetec.diskpanda.utils.disableRefreshAnimation
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.staggered
import com.soltetec.diskpanda.utils.linear
import com.soltetec.diskpanda.utils.linearDecoration
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.transform
import com.soltetec.diskpanda.utils.tool.ClipboardUtils
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.view.activity.sub.ChannelActivity
import com.soltetec.diskpanda.view.activity.sub.PublishArticleActivity
import com.soltetec.diskpanda.feature.comment.impl.composer.mention.MethodContext
import io.noties.markwon.LinkResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Arguments are stored through the arg delegates, and newInstance is the only place in this class
 * that sets them.
 */
class ArticleDetailDialog : BaseBindingBottomFullScreenDialog<DialogArticleDetailBinding>(R.layout.dialog_article_detail) {

    /**
     * Passed to the markdown view together with the article content when the header binds.
     */
    internal var articleId by arg<String>()
    /**
     * A blank value makes initData load the bundled top background instead of a remote image.
     */
    private var bgUrl by arg<String>()
    /**
     * When true, the input bar opens on its own about 100 ms after the refresh view is laid out.
     */
    private var review by arg<Boolean>()

    /**
     * Supplies the author name in the header, and a null value leaves that name empty.
     */
    var channelUser: ChannelUser? = null

    /**
     * Stays false until the header has been bound once; the link list uses it so its spacing
     * decoration is added only on the first bind.
     */
    private var initDetail = false

    /**
     * Holds the images picked for the pending review; together with the text it decides whether
     * the send button is enabled.
     */
    lateinit var sendImageAdapter : CommBaseAdapter<ReviewImage>

    /**
     * Assigned in initTopDetail, so anything that reads it before the header row binds would hit
     * an uninitialized lateinit.
     */
    private lateinit var topBinding: DialogArticleDetailTopLayoutBinding

    /**
     * Toggles between "update_time_desc" and "dateline_asc"; initData replaces this default with
     * the saved setting before the list is set up.
     */
    var sort = "update_time_desc"

    private val methodContext = MethodContext()

    override fun initView() {

    }


    /**
     * Wires the input bar: text changes, hide, send, open comment, pick image and remove
     * attachment.
     */
    override fun initListener() {
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: android.text.Editable?) {
                // Send is enabled by non-blank text or at least one attachment, so three spaces
                // with no images leave it disabled.
                binding.ivSend.isEnabled = s?.toString()?.isNotBlank() == true || sendImageAdapter.data.isNotEmpty()
                // Shows the raw length including whitespace, for example 37 characters gives
                // "37/400"; the limit is only displayed here.
                binding.tvCommentNum.text = "${s?.length ?: 0}/400"
            }
        })

        binding.ivHide.setOnClickListener {
            KeyboardUtils.hideSoftInput(binding.etContent)
            binding.llBottom.gone()
        }

        binding.ivSend.setOnClickListener {
            val content = binding.etContent.text.toString()
            // With no attachments the text is submitted directly; otherwise the image upload flow
            // feeds the comment submit flow.
            if (sendImageAdapter.data.isEmpty()) {
                scopeLoading {
                    submitReview(this, content)
                }
            } else {
                scopeLoading {
                    // toList hands the upload a snapshot, so removing an attachment during the
                    // upload does not change what is being sent; collect drives the chain inside
                    // the loading scope.
                    CommentSubmitFlow(
                        ImageUploadFlow(flowOf(sendImageAdapter.data.toList()), this@ArticleDetailDialog, this),
                        this@ArticleDetailDialog, content, this
                    ).collect()
                }
            }
        }

        // Shows the bar first, then focuses the input on the main thread.
        binding.ivComment.setOnClickListener {
            binding.llBottom.visible()
            lifecycleScope.launch(Dispatchers.Main) {
                showInputDelayed()
            }
        }

        binding.ivImage.setOnClickListener {
            // Hides the keyboard before the picker opens so it does not stay over the picker.
            KeyboardUtils.hideSoftInput(binding.etContent)
            lifecycleScope.launch(Dispatchers.Main) {
                openImagePicker()
            }
        }

        // Removing an attachment does not fire the TextWatcher, so the send state is recomputed
        // here; blank text with the last image removed disables send.
        sendImageAdapter.setOnItemChildClickListener{_, _, position ->
            sendImageAdapter.removeAt(position)
            val content = binding.etContent.text.toString()
            binding.ivSend.isEnabled = content.isNotBlank() || sendImageAdapter.data.isNotEmpty()
        }
    }

    override fun initData() {
        // Starts disabled because both the text and the attachment list are empty at this point.
        binding.ivSend.isEnabled = false
        sendImageAdapter = CommBaseAdapter(R.layout.adapter_send_review_item, { holder: BaseViewHolder, item: ReviewImage ->
            GlideUtils.load(context, item.uri, holder.getView<ImageView>(R.id.imageView))
        })
        sendImageAdapter.addChildClickViewIds(R.id.ivDelete)
        // Four-column attachment grid with 8 spacing on the outer edges too.
        binding.rvImage.layoutManager = GridLayoutManager(context, 4)
        binding.rvImage.addItemDecoration(GridSpacingItemDecoration(4, 8, true))
        binding.rvImage.disableRefreshAnimation()
        binding.rvImage.adapter = sendImageAdapter
        // Read before the list is set up so the header binds with the saved sort icon.
        sort = SettingManager.articleReviewSort
        activity?.apply {
            CommonUtils.addMarginTopEqualStatusBarHeight(binding.pageRefresh, this)
            // Blank URL loads the bundled drawable; otherwise the URL loads with the action
            // background colour as placeholder.
            if (bgUrl.isBlank()) {
                GlideUtils.load(context, R.drawable.sub_top_bg, binding.ivBg)
            } else {
                GlideUtils.load(context, bgUrl, binding.ivBg, ContextCompat.getColor(this, R.color.action_bg_color))
            }
        }
        binding.recyclerView.apply {
            // Wide screens get a two-column staggered grid, and initTopDetail makes the header
            // span both columns; other screens use a plain list with 12 spacing.
            if (CommonUtils.isNeedShowBigScreen(context)) {
                staggered(2, StaggeredGridLayoutManager.VERTICAL, false, 12, true, 1)
            } else {
                linear().linearDecoration(12, true)
            }
        }.setup {

            // The header row is a UserArticle model and each review is a ReviewItem; onBind picks
            // the binder by model class.
            addType<UserArticle>(R.layout.dialog_article_detail_top_layout)
            addType<ReviewItem>(R.layout.adapter_article_reviews_item)
            onBind {
                when (val model = getModel<Any>()) {
                    is UserArticle -> initTopDetail(model, getBinding<DialogArticleDetailTopLayoutBinding>())
                    is ReviewItem -> initReviews(getBinding<AdapterArticleReviewsItemBinding>(), model)
                }
            }

            onClick(R.id.item) {
            }

            onClick(R.id.avatarView) {
                // Only review rows open a channel here; a null uid is passed on as an empty
                // string.
                when (val model = getModel<Any>()) {
                    is ReviewItem -> {
                        ChannelActivity.start(context, model.uid ?: "")
                    }
                }
            }

            // Like taps on any row go to ArticleDetailClickHandler, which gets both the dialog and
            // this setup scope.
            onClick(R.id.llLike, block = ArticleDetailClickHandler(this@ArticleDetailDialog, this))
        }
        // Deferred until pageRefresh is laid out; the timestamp is taken once here and reused by
        // every later refresh of this dialog.
        binding.pageRefresh.post {
            val time = System.currentTimeMillis()
            binding.pageRefresh.onRefresh {
                scope {
                    loadArticleReviews(time, this@onRefresh, this@ArticleDetailDialog)
                }
            }.autoRefresh()
            // Any article-refresh event reloads the list and scrolls back to the header.
            RefreshSubArticleLiveData.get().observeInFragment(this@ArticleDetailDialog, observer = Observer {
                binding.pageRefresh.autoRefresh()
                binding.recyclerView.scrollToPosition(0)
            })

            if (this@ArticleDetailDialog.review) {
                // Waits 100 ms off the main thread, then shows the bar and focuses the input on
                // the main thread.
                lifecycleScope.launch(Dispatchers.Main) {
                    withContext(Dispatchers.IO) {
                        try {
                            delay(100)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    binding.llBottom.visible()
                    showInputDelayed()
                }
            }
        }

        // A tap on an image inside the article markdown opens the viewer over all of the header's
        // markdown images, starting at the tapped URL, which is the pair's second value.
        ShowClickImageLiveData.get().observeInFragment(this, Observer {
            val imageUrls = topBinding.markdownView.imageUrls
            XPopup.Builder(context)
                .asImageViewer(null, imageUrls.indexOf(it.second), imageUrls.toList(), null, SmartGlideImageLoader())
                .show()
        })
    }



    /**
     * Binds one review row: action menu, author, time, formatted text, like and reply counts, and
     * an image grid.
     */
    fun initReviews(binding: AdapterArticleReviewsItemBinding, item: ReviewItem) {
        val layoutParams = binding.root.layoutParams
        binding.ivAction.setOnClickListener {
            // The author of the review gets a delete entry and everyone else gets block;
            // reviewActionSelected handles the choice.
            val items = if (item.uid == UserDataHelper.getInstance().oriUid) {
                listOf(getString(com.android.resources.R.string.delete))
            } else {
                listOf(getString(com.android.resources.R.string.block))
            }
            XPopup.Builder(context)
                .atView(binding.ivAction)
                .isDarkTheme(SettingManager.isNightMode(context))
                .hasShadowBg(false)
                .popupPosition(PopupPosition.Bottom)
                .asAttachList(items.toTypedArray(), null,  reviewActionSelected(item))
                .show()
        }
        ViewUtils.expandClickArea(binding.llLike, dp2Px(10))
        binding.line.visible()
        binding.constraintLayout.background = null
        binding.tvUsername.text = item.username
        // dateline is in seconds and is turned into milliseconds, for example 60 becomes 60000.
        binding.tvTime.text = TimeUtils.formatFileTime(item.dateline * 1000)
        binding.ivAction.visible()
        // Links are detected in all forms, and touches are passed on to the parent so the row
        // still receives taps.
        binding.tvContent.autoLinkMask = Linkify.ALL
        binding.tvContent.setMovementMethodDefault()
        binding.tvContent.setNeedForceEventToParent(true)
        SpanUtils.with(binding.tvContent)
            .apply {
                // A live review is rebuilt from its segments: a segment with a uid becomes a blue
                // 16sp "@username" mention, and any other segment is plain text. A deleted review
                // shows an italic placeholder instead.
                if (item.is_delete == 0) {
                    item.comment?.forEach {
                        if (!it.uid.isNullOrBlank()) {
                            append("@${it.username}")
                                .setClickSpan(object : ClickableSpan() {
                                    override fun onClick(widget: View) {
                                    }

                                    // Keeps the mention blue with no highlight background or
                                    // underline when drawn as a clickable span.
                                    override fun updateDrawState(ds: TextPaint) {
                                        ds.color = context.colorInt(R.color.mainBlue)
                                        ds.bgColor = context.colorInt(R.color.transparent)
                                        ds.isUnderlineText = false
                                    }
                                })
                                .setForegroundColor(context.colorInt(R.color.mainBlue))
                                .setFontSize(16, true)
                        } else {
                            addTextWithColor(it.text.toString(), 16, context.colorInt(R.color.main_text_color))
                        }
                    }
                } else {
                    addTextWithColor("This comment is deleted by user.", 16, context.colorInt(R.color.main_text_color))
                        .setItalic()
                }
            }
            .create()
        // A review with images but no text hides the text view so the row does not keep an empty
        // line.
        if (binding.tvContent.text.toString().isBlank()) {
            binding.tvContent.gone()
        } else {
            binding.tvContent.visible()
        }

        CommonUtils.dealTextLinkClick(binding.tvContent)
        // The count shows only above zero; grey when support_status is 0 and blue for any other
        // status.
        if (item.support > 0) {
            binding.tvLikeNum.visible()
            binding.tvLikeNum.text = item.support.toString()
            if (item.support_status == 0) {
                binding.tvLikeNum.textColor(context,R.color.color_99)
            } else {
                binding.tvLikeNum.textColor(context,R.color.mainBlue)
            }
        } else {
            binding.tvLikeNum.gone()
        }
        // Reply count is hidden when null or zero.
        if (item.reply != null && item.reply!! > 0) {
            binding.tvReplyNum.visible()
            binding.tvReplyNum.text = item.reply.toString()
        } else {
            binding.tvReplyNum.gone()
        }
        binding.avatarView.setAvatar(item.avatar, item.username)
        // The like button is drawn selected only for support_status 1.
        binding.llLike.isSelected = item.support_status == 1
        binding.recyclerView.apply {
            isNestedScrollingEnabled = false
            // A finger lifted on the image grid counts as a click on the grid view; returning
            // false still lets the image items handle the touch.
            setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_UP){
                    performClick()
                }
                false
            }
        }
        if (item.img_list != null && item.img_list.isNotEmpty()) {
            binding.recyclerView.apply {
                visible()
                layoutManager = GridLayoutManager(context, 4)
                // Rows are recycled, so the tag marks that the decoration was already added;
                // without it every rebind would add more spacing.
                if (tag == null) {
                    addItemDecoration(GridSpacingItemDecoration(4, 10, false))
                    tag = "added"
                }
            }
            val adapter = ReviewAdapter.ImageAdapter(item.img_list)
            binding.recyclerView.adapter = adapter
            // Null URLs become empty strings, so the viewer list keeps the same positions as the
            // adapter.
            val images = item.img_list.map {
                it.url ?: ""
            }

            adapter.setOnItemClickListener { _, view, position ->
                val imageView = view.findViewById<ImageView>(R.id.imageView)
                toImageShow(position, imageView, images, imageView)
            }
        } else {
            binding.recyclerView.gone()
        }
    }

    /**
     * Opens the full-screen viewer over images, starting at position.
     */
    private fun toImageShow(
        position: Int,
        it: View,
        images: List<String>,
        imageView: ImageView
    ) {
        XPopup.Builder(context)
            .asImageViewer(null, position, images, null, SmartGlideImageLoader()
            )
            .show()
    }


    /**
     * Level 0 means every user can view; any other level is shown as "LV" plus the number, for
     * example 3 gives "LV3".
     */
    private fun getViewPermission(level: Int): String {
        if (level == 0) {
            return getString(com.android.resources.R.string.all_users)
        } else {
            return "LV$level"
        }
    }

    /**
     * Binds the header row and keeps its binding for the image-click observer; it runs again on
     * each rebind.
     */
    fun initTopDetail(userArticle: UserArticle, topBinding: DialogArticleDetailTopLayoutBinding) {
        this.topBinding = topBinding
        val layoutParams = topBinding.root.layoutParams
        // Only the staggered layout has this params type, so on wide screens the header spans both
        // columns with 12dp side margins.
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            layoutParams.marginStart = dp2Px(12)
            layoutParams.marginEnd = dp2Px(12)
            layoutParams.isFullSpan = true
        }
        topBinding.userAvatar.setOnClickListener {
            ChannelActivity.start(context, userArticle.uid ?: "")
        }
        topBinding.ivReview.setImageResource(R.mipmap.ic_share_btn)


        // Copies the article link, shows a toast, then offers it through the system share chooser
        // as plain text; a failure to start the chooser is caught and printed.
        topBinding.llReply.setOnClickListener {
            val url = "https://www.cloud-share.example//channel/article/${userArticle.rand}"
            ClipboardUtils.copyText(url)
            ToastUtils.showShort("Link is ready to paste")
            val share_intent = Intent()
            share_intent.action = Intent.ACTION_SEND
            share_intent.putExtra(Intent.EXTRA_TEXT, url)
            share_intent.type = "text/plain"
            try {
                startActivity(
                    Intent.createChooser(
                        share_intent,
                        "Share"
                    )
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        topBinding.ivMore.setOnClickListener {
            // The owner of the article gets edit and delete, and others get report; the choice is
            // matched by label text, not position.
            val items = if (userArticle.uid == UserDataHelper.getInstance().oriUid) {
                listOf(getString(com.android.resources.R.string.edit), getString(com.android.resources.R.string.delete))
            } else {
                listOf(getString(com.android.resources.R.string.report))
            }
            XPopup.Builder(context)
                .atView(topBinding.ivMore)
                .isDarkTheme(SettingManager.isNightMode(context))
                .hasShadowBg(false)
                .popupPosition(PopupPosition.Bottom)
                .asAttachList(items.toTypedArray(), null, object :OnSelectListener {
                    override fun onSelect(position: Int, text: String?) {
                        if (text == getString(com.android.resources.R.string.report)) {
                            // Report loads its reasons under a loading indicator; delete first
                            // asks for confirmation, and DeleteArticleConfirmListener handles the
                            // yes.
                            scopeLoading {
                                loadReportReasons(this@ArticleDetailDialog, userArticle)
                            }
                        } else if (text == getString(com.android.resources.R.string.edit)) {
                            context?.let {
                                PublishArticleActivity.start(it, userArticle)
                            }
                        } else if (text == getString(com.android.resources.R.string.delete)) {
                            XPopup.Builder(context)
                                .isDarkTheme(SettingManager.isNightMode(context))
                                .asConfirm("", getString(com.android.resources.R.string.delete_hint), DeleteArticleConfirmListener(this@ArticleDetailDialog, userArticle))
                                .show()
                        }
                    }
                })
                .show()
        }
        ViewUtils.expandClickArea(topBinding.llLike, dp2Px(10))
        // Articles without images hide the whole image pager block.
        if (userArticle.images.isNullOrEmpty()) {
            topBinding.clImage.gone()
        } else {
            topBinding.clImage.visible()
            val adapter = CommBaseAdapter(R.layout.adapter_article_detail_image_detail, {
                holder: BaseViewHolder, item: UserArticleImage ->
                GlideUtils.load(context, item.url, holder.getView<ImageView>(R.id.imageView))
            }, userArticle.images)
            adapter.setOnItemClickListener { _, view, position ->
                XPopup.Builder(context)
                    .asImageViewer(
                        view as ImageView,
                        position,
                        userArticle.images.map { it.url },
                        null,
                        SmartGlideImageLoader()
                    ).show()
            }
            topBinding.viewPager2.adapter = adapter
            topBinding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The counter is 1-based, so page index 2 of 5 images shows "3/5".
                    topBinding.tvImgNum.text = "${position + 1}/${userArticle.images.size}"
                    topBinding.tvImgNum.textShadow("${position + 1}/${userArticle.images.size}", 14)
                }
            })
            // With a single image there is nowhere to move, so the next button is hidden.
            if (userArticle.images.size == 1) {
                topBinding.ivNextImage.gone()
            }
            topBinding.ivNextImage.setOnClickListener {
                // Next wraps around: with 3 images, index 2 goes back to 0; every move is
                // animated.
                if (topBinding.viewPager2.currentItem == userArticle.images.size - 1) {
                    topBinding.viewPager2.setCurrentItem(0, true)
                } else {
                    topBinding.viewPager2.setCurrentItem(topBinding.viewPager2.currentItem + 1, true)
                }
            }
            // Sets the starting label to the first page.
            topBinding.tvImgNum.textShadow("1/${userArticle.images.size}", 14)

        }
        // The icon follows the current sort at bind time.
        if (sort == "update_time_desc") {
            topBinding.ivSort.setImageResource(R.mipmap.ic_review_sort_time)
        } else {
            topBinding.ivSort.setImageResource(R.mipmap.ic_review_sort_default)
        }

        // Flips the order, saves it in the settings, and reloads the list through autoRefresh.
        topBinding.ivSort.setOnClickListener {
            if (sort == "update_time_desc") {
                topBinding.ivSort.setImageResource(R.mipmap.ic_review_sort_time)
                SettingManager.articleReviewSort = "dateline_asc"
                sort = "dateline_asc"
            } else {
                topBinding.ivSort.setImageResource(R.mipmap.ic_review_sort_default)
                sort = "update_time_desc"
                SettingManager.articleReviewSort = "update_time_desc"
            }
            binding.pageRefresh.autoRefresh()
        }
        // The plural form of the label is chosen by comment_count.
        topBinding.tvReviewCont.text = "${userArticle.comment_count} ${MyApplication.context.resources.getQuantityString(com.android.resources.R.plurals.numberOfComments, userArticle.comment_count)}"
        if (userArticle.share_links.isNullOrEmpty()) {
            topBinding.rvLink.gone()
        } else {
            topBinding.rvLink.visible()
            // Skipped on rebinds so repeated header binds do not stack link spacing.
            if (!initDetail) {
                topBinding.rvLink.linearDecoration(5, false)
            }
            topBinding.rvLink.linear().setup {
                // ArticleLinkLayoutResolver may pick a layout per link, and a null result falls
                // back to the default link item.
                addType<SharedLink> { ArticleLinkLayoutResolver(this, it) ?: R.layout.adapter_article_link_item }

                onBind(ArticleLinkBinder)

                // Thumbnail taps show the big thumbnail when present, otherwise the normal one.
                onClick(R.id.imageView) {
                    val model = getModel<SharedLink>()
                    XPopup.Builder(context).asImageViewer(null, model.thumb_big ?: model.thumb, SmartGlideImageLoader()).show()
                }

                onClick(R.id.llBottom) {
                    val model = getModel<SharedLink>()
                    XPopup.Builder(context).asImageViewer(null, model.thumb_big ?: model.thumb, SmartGlideImageLoader()).show()
                }

                // Tapping the row itself opens the shared file through openFile.
                onClick(R.id.item) {
                    val model = getModel<SharedLink>()
                    openFile(model.fid, model)
                }
            }.setModels(userArticle.share_links)
        }
        topBinding.userAvatar.setAvatar(userArticle.avatar, userArticle.username)
        topBinding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        topBinding.tvTitle.text = userArticle.title
        topBinding.tvUsername.text = channelUser?.channel_name
        // add_time is in seconds and is turned into milliseconds; the trailing " · " separates it
        // from the permission text beside it.
        topBinding.tvTimePermission.text = "${TimeUtils.formatArticleTime(
            context,
            userArticle.add_time * 1000
        )} · "

        // A private article shows only-me regardless of its level.
        if (userArticle.private == 1) {
            topBinding.tvPermission.text = getString(com.android.resources.R.string.only_me)
        } else {
            topBinding.tvPermission.text = getViewPermission(userArticle.level)
        }
        // Loads the markdown only while an activity is attached; null content becomes an empty
        // string, and the font size comes from the settings.
        activity?.apply {
            topBinding.markdownView.loadText(
                this@ArticleDetailDialog,
                this@ArticleDetailDialog,
                binding.flContainer,
                binding.ivComment,
                userArticle.content ?: "",
                articleId,
                SettingManager.articleFontSize
            )
        }
        topBinding.llLike.isSelected = userArticle.support_status == 1
        // Zero likes leaves the count blank; otherwise it is grey for status 0 and blue for any
        // other status.
        if (userArticle.support == 0) {
            topBinding.tvLikeNum.text = ""
        } else {
            if (userArticle.support_status == 0) {
                topBinding.tvLikeNum.textColor(context,R.color.color_99)
            } else {
                topBinding.tvLikeNum.textColor(context,R.color.mainBlue)
            }
            topBinding.tvLikeNum.text = userArticle.support.toString()
        }

        initDetail = true
    }

    /**
     * Fetches the file info, then opens it in the way its fields call for; the loading view is
     * shown on subscribe and hidden on both success and error.
     */
    fun openFile(fid: String?, sharedLink: SharedLink) {
        var fileInfo: FilePreviewModel? = null
        // The mapper stores the parsed preview model in fileInfo and passes the raw map on, which
        // supplies the from_dir_is_sub flag below.
        Api.getFileInfo(fid).request()
            .compose(RxUtils.rxTranslate2Bean(FileInfoResponse::class.java))
            .openFileInfoMapper(fid) { fileInfo = it }
            .transform(this)
            .subscribeTo(
                {
                    hideLoadingView()
                    ToastUtils.showShort("Load failed:${it.message}")
                },
                onSubscribe = {
                    showLoadingView()
                }
            ) { map ->
                        hideLoadingView()
                        // Without a parsed model nothing opens after loading ends.
                        fileInfo?.let {
                            val context = context
                            val fragmentManager = childFragmentManager
                            // is share
                            if (it.fid_org == "0" && it.uid != UserDataHelper.getInstance().oriUid) {
                                // open share file
                                showDialogFragment(ShareFileDialog.newInstance(sharedLink.key ?: "" , sharedLink.password ?: ""))
                            } else {
                                // A non-zero sub_fid opens the file with that id and its owner's
                                // uid.
                                if (it.sub_fid != "0" && !it.sub_fid.isNullOrBlank()) {
                                    FileOpenUtils.singleOpenFile(
                                        context,
                                    it , it.sub_fid, it.uid,
                                        fragmentManager = fragmentManager
                                    )
                                } else {
                                    val fromDirIsSub = map["from_dir_is_sub"].toString()
                                    // Shared files, and files whose source folder is flagged as a
                                    // sub folder, open with mode 1; everything else opens plainly.
                                    if (it.is_shared == 1) {
                                        FileOpenUtils.singleOpenFile(
                                            context,
                                        it, "" , "",
                                            1,
                                        fragmentManager = fragmentManager
                                        )
                                    } else if (fromDirIsSub != "0" && !fromDirIsSub.isBlank()) {
                                        FileOpenUtils.singleOpenFile(
                                            context,
                                        it, "" , "",
                                            1,
                                        fragmentManager = fragmentManager
                                        )
                                    } else {
                                        FileOpenUtils.singleOpenFile(
                                            context,
                                        it, "" , "",
                                        fragmentManager=fragmentManager
                                        )
                                    }
                                }
                            }
                        }
            }
    }

    companion object {
        /**
         * review defaults to false, so callers that want the input bar open right away must pass
         * true.
         */
        fun newInstance(articleId: String, bgUrl: String, review: Boolean = false): ArticleDetailDialog {
            val dialog = ArticleDetailDialog()
            dialog.articleId = articleId
            dialog.bgUrl = bgUrl
            dialog.review = review
            return dialog
        }
    }

    /**
     * Sends each link the markdown reports as tapped straight to listener.onClick.
     */
    class ImageLinkResolver(val listener: DialogAction.EditActionListener) : LinkResolver {
        override fun resolve(view: View, link: String) {
            listener.onClick(link)
        }
    }

}
