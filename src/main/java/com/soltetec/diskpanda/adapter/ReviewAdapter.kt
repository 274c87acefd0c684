/*
 * convert fills one comment row: name, time, avatar, like state and counts. It then hands the text
 * to bindContent and last builds the image grid with a new ImageAdapter for the row's images.
 * bindContent assembles the text with SpanUtils, plain pieces as colored text and mention pieces
 * as blue @name spans, and hides the text view when the result is blank. Each row has its own
 * nested RecyclerView; its layout manager and adapter are replaced on every bind, while the
 * spacing decoration is added once.
 */
package com.soltetec.diskpanda.adapter

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.util.Linkify
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.model.ImageItem
import com.soltetec.diskpanda.model.ReviewItem
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.GridSpacingItemDecoration
import com.soltetec.diskpanda.utils.SpanUtils
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.addTextWithColor
import com.soltetec.diskpanda.utils.colorInt
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.view.widget.UserAvatarView
import com.soltetec.diskpanda.view.widget.textview.QMUISpanTouchFixTextView

/**
 * Rows of a comment list (adapter_reviews_item): author, time, text with @mentions, up to a grid
 * of images, and the like and reply counts. A deleted comment shows a fixed italic notice instead
 * of its text and images; a translated one shows its translated parts. [isTablet] tells whether
 * the list is shown in the tablet/landscape layout.
 */
class ReviewAdapter(val isTablet: Boolean) :
    BaseQuickAdapter<ReviewItem, BaseViewHolder>(R.layout.adapter_reviews_item), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ReviewItem) {
        holder.setText(R.id.tvUsername, item.username)
        // dateline is in seconds and the formatter takes milliseconds, so 1700000000 becomes
        // 1700000000000.
        holder.setText(R.id.tvTime, TimeUtils.formatFileTime(item.dateline * 1000))
        holder.getView<UserAvatarView>(R.id.avatarView).setAvatar(item.avatar, item.username)

        // Only support_status 1 selects the like container; any other value clears it, which
        // matters when a row is reused.
        holder.getView<LinearLayout>(R.id.llLike).isSelected = item.support_status == 1
        val tvLikeNum = holder.getView<TextView>(R.id.tvLikeNum)
        // Zero or negative counts hide the number rather than showing "0".
        if (item.support > 0) {
            tvLikeNum.visible()
            tvLikeNum.text = item.support.toString()
        } else {
            tvLikeNum.gone()
        }
        val tvReplyNum = holder.getView<TextView>(R.id.tvReplyNum)
        // A missing reply count counts as 0 and hides the number.
        if ((item.reply ?: 0) > 0) {
            tvReplyNum.visible()
            tvReplyNum.text = item.reply.toString()
        } else {
            tvReplyNum.gone()
        }

        bindContent(holder, item)

        // The icon follows item.translate, the same flag bindContent uses to choose translated
        // text.
        holder.getView<ImageView>(R.id.ivTranslate).setImageResource(
            if (item.translate) R.mipmap.ic_comment_translated else R.mipmap.ic_comment_translate
        )

        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        // Turned off so the inner grid does not take scroll gestures from the outer list.
        recyclerView.isNestedScrollingEnabled = false
        val imgList = item.img_list
        if (!imgList.isNullOrEmpty() && item.is_delete != 1) {
            recyclerView.visible()
            // Four columns, so a comment with five images fills one full row and puts one image on
            // the next.
            recyclerView.layoutManager = GridLayoutManager(context, 4)
            // The decoration is added once per recycled view, marked by the tag.
            if (recyclerView.tag == null) {
                recyclerView.addItemDecoration(GridSpacingItemDecoration(4, 10, false))
                recyclerView.tag = "added"
            }
            // ImageAdapter copies imgList with toMutableList, so later changes to the item's list
            // do not reach the grid.
            recyclerView.adapter = ImageAdapter(imgList)
        } else {
            // Hidden when there are no images or when is_delete is 1.
            recyclerView.gone()
        }
    }

    private fun bindContent(holder: BaseViewHolder, item: ReviewItem) {
        val tvContent = holder.getView<QMUISpanTouchFixTextView>(R.id.tvContent)
        tvContent.setMovementMethodDefault()
        tvContent.setNeedForceEventToParent(true)
        // Linkify.ALL makes web addresses, emails and phone numbers in the text clickable
        // alongside the mention spans.
        tvContent.autoLinkMask = Linkify.ALL
        val contentSize = 14
        val mainTextColor = context.colorInt(R.color.main_text_color)
        // Any non-zero is_delete replaces the whole text with the italic notice.
        if (item.is_delete != 0) {
            SpanUtils.with(tvContent)
                .addTextWithColor("This comment is deleted by user.", contentSize, mainTextColor)
                .setItalic()
                .create()
        } else {
            val spanUtils = SpanUtils.with(tvContent)
            // Pieces are appended in order; a null comment list leaves the builder empty, and the
            // blank check below then hides the view.
            item.comment?.forEach { comment ->
                if (comment.uid.isNullOrBlank()) {
                    // translate picks translateText for plain pieces, while mentions keep the
                    // username either way.
                    val text = if (item.translate) comment.translateText else comment.text
                    spanUtils.addTextWithColor(text.toString(), contentSize, mainTextColor)
                } else {
                    val linkColor = context.colorInt(R.color.color_main_blue)
                    val linkBgColor = context.colorInt(R.color.transparent)
                    spanUtils.append("@" + comment.username)
                        .setClickSpan(object : ClickableSpan() {
                            override fun onClick(widget: View) {
                            }

                            // Sets the link color here as well as through setForegroundColor, and
                            // removes the underline a ClickableSpan draws by default.
                            override fun updateDrawState(ds: TextPaint) {
                                ds.color = linkColor
                                ds.bgColor = linkBgColor
                                ds.isUnderlineText = false
                            }
                        })
                        .setForegroundColor(linkColor)
                        .setFontSize(contentSize, true)
                }
            }
            spanUtils.create()
        }
        // Checked after building, so a comment made only of blank pieces takes no space in the
        // row.
        if (tvContent.text.toString().isBlank()) {
            tvContent.gone()
        } else {
            tvContent.visible()
        }
        CommonUtils.dealTextLinkClick(tvContent)
    }

    /** The image grid of one comment; each image keeps its own aspect ratio with rounded corners. */
    class ImageAdapter(data: List<ImageItem>) :
        BaseQuickAdapter<ImageItem, BaseViewHolder>(R.layout.adapter_review_image_item, data.toMutableList()) {
        override fun convert(holder: BaseViewHolder, item: ImageItem) {
            // 5 is passed as the corner value; width and height are passed so the cell follows the
            // image's own ratio.
            GlideUtils.loadWithCornerOriginSize(
                context, item.url, holder.getView(R.id.imageView), 5, item.width, item.height
            )
        }
    }
}
