package com.soltetec.diskpanda.view.fragment

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.setup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.adapter.BaseBindingQuickAdapter
import com.soltetec.diskpanda.base.CommBaseAdapter
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.databinding.AdapterArticleReviewsItemBinding
import com.soltetec.diskpanda.databinding.DialogArticleDetailTopLayoutBinding
import com.soltetec.diskpanda.listener.DialogAction
import com.soltetec.diskpanda.model.ChannelUser
import com.soltetec.diskpanda.model.ReviewItem
import com.soltetec.diskpanda.model.SharedLink
import com.soltetec.diskpanda.model.UserArticle
import com.soltetec.diskpanda.model.UserArticleImage
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.ViewUtils
import com.soltetec.diskpanda.utils.dp2Px
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.linear
import com.soltetec.diskpanda.utils.linearDecoration
import com.soltetec.diskpanda.utils.scopeLoading
import com.soltetec.diskpanda.utils.textColor
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.view.widget.MarkdownHtmlView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ArticleDetailFragment : Hilt_ArticleDetailFragment() {

    private var markdownHtmlView: MarkdownHtmlView? = null
    internal lateinit var adapter:
        BaseBindingQuickAdapter<AdapterArticleReviewsItemBinding, ReviewItem>
    private var sort: String = "update_time_desc"
    private var bgUpdateListener: DialogAction.EditActionListener? = null
    private var channelUser: ChannelUser? = null
    private var initDetail = false
    private var userArticle: UserArticle? = null
    private lateinit var topBinding: DialogArticleDetailTopLayoutBinding

    


    @SuppressLint("SetTextI18n")
    fun initTopDetail(
        userArticle: UserArticle,
        topBinding: DialogArticleDetailTopLayoutBinding,
    ) {
        this.userArticle = userArticle
        this.topBinding = topBinding
        // 释放之前的 MarkdownHtmlView
        markdownHtmlView?.destroy()
        markdownHtmlView = topBinding.markdownView
        topBinding.llComment.setOnClickListener { v ->
            initTopDetailLambda0(v, this)
        }
        topBinding.llLike.setOnClickListener { v ->
            initTopDetailLambda1(userArticle, topBinding, this, v)
        }
        topBinding.llListener.setOnClickListener(
            ArticleDetailClickListener(
                this,
                2
            )
        )

        // An empty string is passed when no channel user or background is set.
        bgUpdateListener?.onClick(channelUser?.channel_bg ?: "")

        (topBinding.root.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.apply {
            marginStart = 12.dp2Px()
            marginEnd = 12.dp2Px()
            isFullSpan = true
        }
        topBinding.userAvatar.setOnClickListener(
            ArticleOwnerClickListener(
                this,
                userArticle,
                0
            )
        )
        topBinding.llShare.setOnClickListener(
            ArticleOwnerClickListener(
                this,
                userArticle
            )
        )
        topBinding.llReport.setOnClickListener(
            ArticleOwnerClickListener(
                this,
                userArticle,
                2
            )
        )

        topBinding.llEdit.setOnClickListener(
            ArticleOwnerClickListener(
                this,
                userArticle,
                3
            )
        )

        topBinding.llDelete.setOnClickListener(
            ArticleOwnerClickListener(
                this,
                userArticle,
                4
            )
        )

        // The owner sees edit and delete, and everyone else sees report. Each pair is set both
        // ways, so a recycled header never keeps the previous state.
        if (RouteBuilder.isCurrentUser(UserDataHelper, userArticle.uid)) {
            topBinding.llEdit.visible()
            topBinding.llDelete.visible()
            topBinding.llReport.gone()
        } else {
            topBinding.llEdit.gone()
            topBinding.llDelete.gone()
            topBinding.llReport.visible()
        }
        // Makes the like button's touch target 10 dp larger than its visible area.
        ViewUtils.expandClickArea(topBinding.llLike, 10.dp2Px())

        topBinding.ivSmall.setOnClickListener(
            ArticleLikeClickListener(
                topBinding,
                this,
                userArticle
            )
        )
        topBinding.ivBig.setOnClickListener(ArticleImageZoomClickListener(topBinding, 0))
        topBinding.tvTextSize.text = "${SettingManager.articleFontSize}%"

        val images = userArticle.images

        if (!images.isNullOrEmpty()) {
            topBinding.clImage.visible()
            val adapter = CommBaseAdapter(
                R.layout.adapter_article_detail_image_detail,
                { holder: BaseViewHolder, item: UserArticleImage ->
                    initTopDetailLambda10_0(this, holder, item)
                },
                userArticle.images
            )

            adapter.setOnItemClickListener { a: BaseQuickAdapter<*, *>, v: View, pos: Int ->
                initTopDetailLambda10_1(userArticle, a, v, pos)
            }
            if (userArticle.images.size == 1) {
                topBinding.rvImage.layoutManager =
                    StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
            } else {
                // Roughly one column per 200 dp of screen width, with at least two columns when
                // there are several images. A single image gets one column.
                val columnCount = CommonUtils.screenWidthDP / 200
                topBinding.rvImage.layoutManager = StaggeredGridLayoutManager(
                    if (columnCount >= 2) columnCount else 2,
                    StaggeredGridLayoutManager.VERTICAL
                )
                // 用 tag 标记，间距装饰只添加一次
                if (topBinding.rvImage.tag == null) {
                    topBinding.rvImage.tag = "added"
                    topBinding.rvImage.addItemDecoration(
                        SpaceItemDecoration(
                            columnCount,
                            CommonUtils.dp2px(5f)
                        )
                    )
                }
            }
            topBinding.rvImage.adapter = adapter
        } else {
            topBinding.clImage.gone()
        }
        // Picks the icon that matches the current sort before any tap.
        if (sort == "update_time_desc") {
            topBinding.ivSort.setImageResource(R.mipmap.ic_review_sort_time)
        } else {
            topBinding.ivSort.setImageResource(R.mipmap.ic_review_sort_default)
        }
        topBinding.ivSort.setOnClickListener { v ->
            initTopDetailLambda10_2(v, this, topBinding)
        }
        // The zero case is a fixed string and does not go through the plural resource. Any other
        // count uses the plurals entry.
        topBinding.tvReviewCont.text =
            if (userArticle.comment_count == 0) "0 Comment" else requireContext().resources.getQuantityString(
                com.android.resources.R.plurals.numberOfComments,
                userArticle.comment_count,
                userArticle.comment_count
            )
        if (!userArticle.share_links.isNullOrEmpty()) {
            topBinding.rvLink.visible()
            // initDetail becomes true only at the end of the first full run, so the link list gets
            // its divider decoration once, on the first call.
            if (!initDetail) {
                topBinding.rvLink.linearDecoration(5, false)
            }
            topBinding.rvLink.linear().setup { rv ->
                initTopDetailLambda10_3(this@ArticleDetailFragment, this, rv)
            }.models =
                userArticle.share_links
        } else {
            topBinding.rvLink.gone()
        }

        topBinding.userAvatar.setAvatar(userArticle.avatar, userArticle.username)
        topBinding.ivClose.setOnClickListener(
            ArticleDetailClickListener(
                this,
                1
            )
        )
        topBinding.tvTitle.setText(userArticle.title)
        topBinding.tvUsername.text = channelUser?.channel_name
        topBinding.tvTimePermission.text =
            TimeUtils.formatArticleTime(context, userArticle.last_time * 1000) + " · "
        // A private article always shows "only me", whatever its level.
        if (userArticle.`private` == 1) {
            topBinding.tvPermission.text = getString(com.android.resources.R.string.only_me)


        } else {
            topBinding.tvPermission.text = getViewPermission(userArticle.level)
        }

        // The markdown view loads only while the fragment is attached to an activity. A null
        // activity skips the body text.
        if (activity != null) {
            topBinding.markdownView.loadText(
                this, this,
                binding.flContainer,
                binding.ivComment,
                userArticle.content ?: "",
                articleId,
                SettingManager.articleFontSize
            )
        }


        // support_status 1 means the current user has liked the article. It drives the selected
        // state and the blue count colour.
        topBinding.llLike.isSelected = userArticle.support_status == 1
        // A like count of zero shows no number at all, not the text "0".
        if (userArticle.support == 0) {
            topBinding.tvLikeNum.text = ""
        } else {
            if (userArticle.support_status == 0) {
                topBinding.tvLikeNum.textColor(context, R.color.color_99)
            } else {


                topBinding.tvLikeNum.textColor(context, R.color.mainBlue)
            }
            topBinding.tvLikeNum.text = userArticle.support.toString()

        }

        // Set last, so the checks above can tell the first call apart from later ones.
        initDetail = true
    }

    /**
     * Makes the bottom bar visible, then starts the fetch on the main dispatcher inside the
     * fragment's lifecycle scope.
     */
    private fun initTopDetailLambda0(`it`: android.view.View, this1: ArticleDetailFragment) {
        this1.binding.llBottom.visible()
        this1.lifecycleScope.launch(Dispatchers.Main) {
            initTopDetailFetch(this1)
        }
    }

    private fun initTopDetailLambda1(
        userArticle: UserArticle,
        topBinding: DialogArticleDetailTopLayoutBinding,
        this1: ArticleDetailFragment,
        `it`: android.view.View,
    ) {
        // The like request runs through scopeLoading, which wraps it with a loading state.
        this1.scopeLoading {
            initTopDetailLoad(userArticle, topBinding, this1)
        }
    }

    private fun initTopDetailLambda10_0(
        this1: ArticleDetailFragment,
        holder: BaseViewHolder,
        item: UserArticleImage,
    ) {
        val imageView = holder.getView<ImageView>(R.id.imageView)
        // Runs after layout, because imageView.width is still 0 while the holder is being bound.
        imageView.post {
            initTopDetailLambda10_0_0(imageView, item, this1)
        }
    }

    private fun initTopDetailLambda10_0_0(
        imageView: android.widget.ImageView,
        item: com.soltetec.diskpanda.model.UserArticleImage,
        this1: ArticleDetailFragment,
    ) {
        // Changes the existing params object in place and then assigns it back, so the view asks
        // for a new layout with the new height.
        val layoutParams: ViewGroup.LayoutParams = imageView.layoutParams
        if (item.width != 0) {
            // Scales the height by the image's own aspect ratio at the measured width, e.g. a
            // 400x300 image shown 200 px wide gets a height of 150. With a zero width the height
            // is set to the view width, so the cell is square.
            layoutParams.height = item.height * imageView.width / item.width
        } else {
            layoutParams.height = imageView.width
        }
        imageView.layoutParams = layoutParams
        GlideUtils.load(this1.context, item.url, imageView)
    }

    private fun initTopDetailLambda10_1(
        userArticle: UserArticle,
        adapter: BaseQuickAdapter<*, *>,
        v: android.view.View,
        pos: Int,
    ) {
        // The viewer gets every image URL in list order, so pos from the click points at the same
        // image in the pager.
        val imageList = userArticle.images.map { it.url }
        XPopup.Builder(context)
            .asImageViewer(
                v.findViewById(R.id.imageView),
                pos,
                imageList.toList(),
                null,
                SmartGlideImageLoader()
            )
            .show()
    }

    private fun initTopDetailLambda10_2(
        `it`: android.view.View,
        this1: ArticleDetailFragment,
        topBinding: DialogArticleDetailTopLayoutBinding,
    ) {
        // The sort alternates between update_time_desc and dateline_asc. Each value is also
        // written to SettingManager so it is kept, and then the reviews are loaded again.
        if (this1.sort == "update_time_desc") {
            topBinding.ivSort.setImageResource(R.mipmap.ic_review_sort_time)
            SettingManager.articleReviewSort = "dateline_asc"
            this1.sort = "dateline_asc"
        } else {
            topBinding.ivSort.setImageResource(R.mipmap.ic_review_sort_default)
            this1.sort = "update_time_desc"
            SettingManager.articleReviewSort = "update_time_desc"
        }
        // Runs after sort is updated, so the reload uses the new order.
        this1.refreshData()
    }

    private fun initTopDetailLambda10_3(this1: ArticleDetailFragment, bindingAdapter: BindingAdapter, `it`: androidx.recyclerview.widget.RecyclerView) {
        // 视频或图片链接使用带预览的布局
        bindingAdapter.addType<SharedLink> {
            (
                if (CommonUtils.isVideoFile(file_name) ||
                            CommonUtils.isPicFile(file_name)
                        ) R.layout.adapter_article_link_video_item else R.layout.adapter_article_link_item
                )
        }
        bindingAdapter.onBind(ArticleLinkBindCallback(2))
        bindingAdapter.onClick(R.id.imageView, ArticleDetailCallback(this1, 4))
        bindingAdapter.onClick(R.id.llBottom, ArticleDetailCallback(this1, 5))
        bindingAdapter.onClick(R.id.item, ArticleDetailCallback(this1, 7))
    }
}
