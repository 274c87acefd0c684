package com.soltetec.diskpanda.view.fragment

import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.adapter.BaseBindingQuickAdapter
import com.soltetec.diskpanda.adapter.ReviewAdapter
import com.soltetec.diskpanda.base.CommBaseAdapter
import com.soltetec.diskpanda.compose.base.isCurrentUser
import com.soltetec.diskpanda.databinding.AdapterArticleReviewsItemBinding
import com.soltetec.diskpanda.databinding.DialogArticleDetailTopLayoutBinding
import com.soltetec.diskpanda.model.ChannelUser
import com.soltetec.diskpanda.model.ReviewImage
import com.soltetec.diskpanda.model.ReviewItem
import com.soltetec.diskpanda.utils.GridSpacingItemDecoration
import com.soltetec.diskpanda.utils.KeyboardUtils
import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.utils.SpanUtils
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.ViewUtils
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.addTextWithColor
import com.soltetec.diskpanda.utils.colorInt
import com.soltetec.diskpanda.utils.dp2Px
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.scopeLoading
import com.soltetec.diskpanda.utils.textColor
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.tool.ThreadUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.view.dialog.AtChannelUserDialogFragment
import com.soltetec.diskpanda.feature.comment.impl.composer.mention.User
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ArticleDetailFragment : Hilt_ArticleDetailFragment() {

    private lateinit var topBinding: DialogArticleDetailTopLayoutBinding
    var articleId = ""
        private set
    var bgUrl = ""
        private set
    var review = false
        private set

    lateinit var sendImageAdapter: CommBaseAdapter<ReviewImage>

    var index = 1
    private var channelUser: ChannelUser? = null
    private var uid = ""

    lateinit var adapter: BaseBindingQuickAdapter<AdapterArticleReviewsItemBinding, ReviewItem>

    companion object {
        fun newInstance(
            articleId: String,
            bgUrl: String,
            review: Boolean = false
        ): ArticleDetailFragment {
            // These values are set on the instance rather than in arguments, so they are not
            // restored if the system recreates the fragment.
            return ArticleDetailFragment().apply {
                this.articleId = articleId
                this.bgUrl = bgUrl
                this.review = review
            }
        }
    }

    private fun initData() {
        adapter = object : BaseBindingQuickAdapter<AdapterArticleReviewsItemBinding, ReviewItem>() {
            override fun createBinding(
                inflater: LayoutInflater,
                parent: ViewGroup?
            ): AdapterArticleReviewsItemBinding {
                return AdapterArticleReviewsItemBinding.inflate(inflater, parent, false)
            }

            override fun initCallBack(
                binding: AdapterArticleReviewsItemBinding,
                baseViewHolder: BaseViewHolder,
                viewType: Int
            ) {
                // The position is read when clicked, not captured at bind time, so it follows
                // later inserts and removals.
                baseViewHolder.setOnClickListener(R.id.ivAction) {
                    initReviews(binding, getItem(baseViewHolder.adapterPosition))
                }
            }
            override fun getItemKey(i: Int, t: ReviewItem): Any = t.getItemKey()
            override fun convert(
                binding: AdapterArticleReviewsItemBinding,
                helper: BaseViewHolder,
                item: ReviewItem
            ) {
                initReviews(binding, item)
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        topBinding = DialogArticleDetailTopLayoutBinding.inflate(layoutInflater)

        // The pair holds the article id and the clicked image url
        topBinding.markdownView.onImageClickListener = { pair: Pair<String, String> ->
            if (pair.first == articleId) {
                val imageUrls = topBinding.markdownView.imageUrls
                XPopup.Builder(context)
                    .asImageViewer(null, imageUrls.indexOf(pair.second), imageUrls.toList(), null, SmartGlideImageLoader())
                    .show()
            }
        }

        adapter.setEmptyView(
            LayoutInflater.from(context)
                .inflate(R.layout.layout_empty_placeholder_dialog, null)
        )
        adapter.loadMoreModule.setOnLoadMoreListener {
            // Load-more asks for the page after index. index starts at 1, so the first load-more
            // asks for page 2.
            getMoreReviews(index + 1)
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshData()
        }
        sendImageAdapter = object : CommBaseAdapter<ReviewImage>(
            R.layout.item_image_send,
            mData = listOf()
        ) {
            override fun convert(holder: CommonVH, item: ReviewImage, itemViewType: Int) {
                holder.setItemId(R.id.ivCommentImg, item.id)
                    .setImageURI(R.id.ivCommentImg, item.path)
            }
        }
    }

    private fun initListener() {
        binding.btnCancel.setOnClickListener {
            KeyboardUtils.hideSoftInput(binding.etContent)
            binding.llBottom.gone()
        }
        binding.btnAt.setOnClickListener {
            val spans = binding.etContent.text.getSpans(0, binding.etContent.length(), User::class.java)
            // At most 10 mention spans may be in the field at once. The picker is refused at 10
            // rather than letting it add an eleventh.
            if (spans.size >= 10) {
                ToastUtils.showShort("Choose up to 10 at a time")
                return@setOnClickListener
            }
            KeyboardUtils.hideSoftInput(binding.etContent)
            // The picker opens 200 ms after the keyboard is told to hide, so the dialog does not
            // open while the keyboard is still closing. The current spans are handed to the
            // listener so it can see who is already mentioned.
            ThreadUtils.runOnUiThreadDelayed({
                AtChannelUserDialogFragment.newInstance(channelUser?.channel_uid ?: "")
                    .apply {
                        setListener(
                            AtUserListener(
                                this@ArticleDetailFragment,
                                spans
                            )
                        )

                    }.show(childFragmentManager, "AtChannelUserDialogFragment")
            }, 200L)
        }
        binding.ivSend.setOnClickListener {
            val text = binding.etContent.text
            // Each User span is swapped for "[@]id[/@]" in place before the text is read, so the
            // sent content carries ids, not display names. Replacing a span changes the text
            // length, but the span array was fetched once up front, so the start and end are
            // looked up fresh for every span.
            val spans = text.getSpans(0, binding.etContent.length(), User::class.java)
            spans?.forEach {
                text.replace(
                    text.getSpanStart(it),
                    text.getSpanEnd(it),
                    "[@]${it.id}[/@]"
                )
            }

            // This is read after the span replacement, so it holds the tagged form. The later
            // setText("") clears it only when the response status is 1; on any other status the
            // field keeps the tagged text.
            val content = binding.etContent.text.toString()

            if (sendImageAdapter.data.isEmpty()) {
                scopeLoading {
                    try {
                        val username = getUserNameAndAvatar().second
                        val response = gfwmzService.createChannelComment(
                            articleId = articleId,
                            toCommentId = "",
                            commentId = UUID.randomUUID().toString().replace("-", ""),
                            content = content,
                            username = username,
                        )
                        if (response.status == 1) {
                            binding.etContent.setText("")
                            getExtraTopics(username)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ToastUtils.showShort(e.toString())
                    }
                }
            } else {
                scopeLoading {
                    try {
                        // Only the first picked image is uploaded, even if the list holds more. A
                        // file key is created first, and the upload then needs that response. If
                        // the returned URL is empty, no comment is sent and no message is shown.
                        val fileInfoResponse = awaitCreateFileKey(sendImageAdapter.data[0].path)

                        val fileUrl = awaitReviewImage(fileInfoResponse, sendImageAdapter.data[0])

                        if (fileUrl.isNotEmpty()) {
                            val username = getUserNameAndAvatar().second
                            val response = gfwmzService.createChannelComment(
                                articleId = articleId,
                                toCommentId = "",
                                commentId = UUID.randomUUID().toString().replace("-", ""),
                                content = content,
                                username = username,
                                commentImages = listOf(
                                    CommentImage(
                                        fileInfoResponse.file_id, fileUrl
                                    )
                                )
                            )
                            if (response.status == 1) {
                                binding.etContent.setText("")
                                getExtraTopics(username)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ToastUtils.showShort(e.toString())
                    }
                }
            }
        }
        binding.btnKeyboard.setOnClickListener {
            binding.llBottom.visible()
            // Showing the keyboard is posted as a coroutine so it runs after llBottom is made
            // visible.
            lifecycleScope.launch(Dispatchers.Main) {
                KeyboardUtils.showSoftInput(binding.etContent)
            }
        }

        binding.btnClose.setOnClickListener {
            KeyboardUtils.hideSoftInput(binding.etContent)
            // Navigating up is posted after the keyboard hide request.
            lifecycleScope.launch(Dispatchers.Main) {
                findNavController().navigateUp()
            }
        }

        // Removing the last image disables send only if the text is also blank.
        sendImageAdapter.setOnItemChildClickListener { _, _, i ->
            sendImageAdapter.removeAt(i)
            binding.ivSend.isEnabled =
                !binding.etContent.text.toString().isBlank() || sendImageAdapter.data.isNotEmpty()
        }
    }

    private fun initReviews(binding: AdapterArticleReviewsItemBinding, item: ReviewItem) {
        binding.root.layoutParams
        if (item.translate) {
            binding.ivTranslate.setImageResource(R.mipmap.ic_comment_translated)
        } else {
            binding.ivTranslate.setImageResource(R.mipmap.ic_comment_translate)
        }
        // The menu is built at bind time. The current user's own comment offers delete; anyone
        // else's offers block.
        binding.ivAction.setOnClickListener {
            val uid = item.uid
            val texts: Array<String> = if (UserDataHelper.isCurrentUser(uid)) {
                arrayOf(getString(com.android.resources.R.string.delete))
            } else {
                arrayOf(getString(com.android.resources.R.string.block))
            }

            XPopup.Builder(context).atView(binding.ivAction)
                .isDarkTheme(SettingManager.isNightMode(context)).hasShadowBg(false)
                .popupPosition(PopupPosition.Bottom)
                .asAttachList(
                    texts,
                    null,
                    ArticleDetailCommentMenu(this, item)
                )
                .show()

        }
        ViewUtils.expandClickArea(binding.llLike, 10.dp2Px())
        binding.line.visible()
        binding.constraintLayout.background = null
        binding.tvUsername.text = item.username
        // dateline is in seconds and is scaled to milliseconds. For example, 1,700,000,000 becomes
        // 1,700,000,000,000.
        binding.tvTime.text = TimeUtils.formatFileTime(item.dateline * 1000)

        binding.ivAction.visible()
        binding.tvContent.autoLinkMask = Linkify.ALL
        binding.tvContent.setMovementMethodDefault()
        binding.tvContent.setNeedForceEventToParent(true)
        val spannable = SpanUtils
            .with(binding.tvContent)
        // Only is_delete equal to 0 shows the body. A null is_delete, or any other value, shows
        // the deleted-by-user text.
        if (item.is_delete?.toInt() == 0) {


            item.comment?.forEach {
                // A part with a blank or null uid is plain text, and it shows the translation only
                // when translate is set and one exists. A part with a uid is a mention and needs a
                // username; any part matching neither is skipped.
                if (it.uid?.isBlank() != false && !it.text.isNullOrBlank()) {
                    // 检查是否有翻译并显示翻译内容
                    if (item.translate && !it.translateText.isNullOrBlank()) {
                        spannable.addTextWithColor(
                            it.translateText.toString(),
                            16,
                            context.colorInt(R.color.main_text_color)
                        )
                    } else {
                        spannable.addTextWithColor(
                            it.text.toString(),
                            16,
                            context.colorInt(R.color.main_text_color)
                        )
                    }
                } else if (!it.username.isNullOrBlank()) {
                    val space = "@" + it.username ?: ""
                    spannable
                        .append(space)
                        .setClickSpan(
                            ArticleDetailClickSpan(
                                context.colorInt(R.color.mainBlue),
                                context.colorInt(R.color.mainBlue),
                                context.colorInt(R.color.transparent),
                                context.colorInt(R.color.transparent)
                            )
                        )
                        .setForegroundColor(context.colorInt(R.color.mainBlue))
                        .setFontSize(16, true)
                }
            }
            spannable.create()
        } else {
            SpanUtils.with(binding.tvContent).addTextWithColor(
                "This comment is deleted by user.",
                16,
                context.colorInt(R.color.main_text_color)
            ).setItalic().create()
        }
        // The content view is hidden when the built text is blank, for example when every part was
        // skipped.
        if (binding.tvContent.text.toString().isBlank()) {
            binding.tvContent.gone()
        } else {
            binding.tvContent.visible()
        }
        CommonUtils.dealTextLinkClick(binding.tvContent)
        if (item.support > 0) {
            binding.tvLikeNum.visible()
            binding.tvLikeNum.text = item.support.toString()
            // Any support_status other than 0, including null, colours the count blue. This
            // differs from llLike.isSelected below, which needs exactly 1.
            if (item.support_status?.toInt() != 0) {
                binding.tvLikeNum.textColor(context, R.color.mainBlue)
            } else {
                binding.tvLikeNum.textColor(context, R.color.color_99)
            }
        } else {
            binding.tvLikeNum.gone()
        }

        if ((item.reply?.toInt() ?: 0) > 0) {
            binding.tvReplyNum.visible()
            binding.tvReplyNum.text = item.reply.toString()
        } else {
            binding.tvReplyNum.gone()
        }
        binding.avatarView.setAvatar(item.avatar, item.username)

        binding.llLike.isSelected = item.support_status == 1
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                binding.recyclerView.performClick()
            }
            false
        }
        // Images are shown only when the list is non-empty and the comment is not blocked;
        // otherwise the grid is hidden.
        if (!item.img_list.isNullOrEmpty() && item.blocked != 1) {
            binding.recyclerView.visible()
            binding.recyclerView.layoutManager = GridLayoutManager(context, 4)
            // Row views are recycled, so the tag marks that the spacing decoration was already
            // added. Without it, each bind would stack another decoration and widen the gaps.
            val spaceDecoration = if (binding.recyclerView.tag == null) {
                val decoration = GridSpacingItemDecoration(4, 10, false)
                binding.recyclerView.tag = "added"
                decoration
            } else {
                null
            }
            spaceDecoration?.let {
                binding.recyclerView.addItemDecoration(it)
            }
            val adapter = ReviewAdapter.ImageAdapter(item.img_list!!)
            binding.recyclerView.adapter = adapter
            val imageList = ArrayList<String>()
            // Null image urls become empty strings, so indexes still match the adapter positions
            // passed to the viewer.
            item.img_list?.forEach {
                imageList.add(it.url ?: "")
            }
            adapter.setOnItemClickListener { _, view, i ->
                val imageView = view.findViewById<ImageView>(R.id.imageView)!!
                toImageShow(i, imageView, imageList, imageView)
            }
        } else {
            binding.recyclerView.gone()
        }
    }
}
