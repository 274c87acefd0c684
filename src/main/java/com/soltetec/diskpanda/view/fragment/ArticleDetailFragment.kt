package com.soltetec.diskpanda.view.fragment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.adapter.BaseBindingQuickAdapter
import com.soltetec.diskpanda.base.CommBaseAdapter
import com.soltetec.diskpanda.compose.base.BodyLightText
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.base.LabelLightText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.databinding.AdapterArticleReviewsItemBinding
import com.soltetec.diskpanda.databinding.DialogArticleDetailTopLayoutBinding
import com.soltetec.diskpanda.databinding.FragmentArticleDetailBinding
import com.soltetec.diskpanda.listener.DialogAction
import com.soltetec.diskpanda.model.ArticleDetail
import com.soltetec.diskpanda.model.ChannelUser
import com.soltetec.diskpanda.model.ReviewImage
import com.soltetec.diskpanda.model.ReviewItem
import com.soltetec.diskpanda.model.UserArticle
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.arg
import com.soltetec.diskpanda.view.widget.MarkdownHtmlView
import com.soltetec.diskpanda.view.widget.at.MethodContext
import com.soltetec.diskpanda.viewmodel.ArticleDetailViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ArticleDetailFragment : Hilt_ArticleDetailFragment(R.layout.fragment_article_detail) {
    companion object {
        /**
         * The values are stored through the arg() delegates rather than constructor parameters.
         * This lets them live in the fragment's arguments and be restored when the system
         * recreates the fragment.
         */
        fun newInstance(articleId: String, bgUrl: String, review: Boolean = false): ArticleDetailFragment {
            val fragment = ArticleDetailFragment()
            fragment.articleId = articleId
            fragment.bgUrl = bgUrl
            fragment.review = review
            return fragment
        }
    }

    private lateinit var adapter: BaseBindingQuickAdapter<AdapterArticleReviewsItemBinding, ReviewItem>
    private var articleDetail: ArticleDetail? = null
    private var bgUpdateListener: DialogAction.EditActionListener? = null
    private var channelUser: ChannelUser? = null
    private var initDetail: Boolean = false
    private var listenerClick: DialogAction.ActionListener? = null
    private var markdownHtmlView: MarkdownHtmlView? = null
    private lateinit var sendImageAdapter: CommBaseAdapter<ReviewImage>
    private lateinit var topBinding: DialogArticleDetailTopLayoutBinding
    private var ttsReadContentListener: DialogAction.EditActionListener? = null
    private var userArticle: UserArticle? = null

    /**
     * CreateMethod.BIND binds to the view already inflated from the layout given to the superclass
     * constructor, instead of inflating a new one.
     */
    private val binding: FragmentArticleDetailBinding by viewBinding(CreateMethod.BIND)
    private val viewModel: ArticleDetailViewModel by viewModels()

    private var articleId: String by arg()
    private var bgUrl: String by arg()
    private var review: Boolean by arg()

    /**
     * This is the starting sort key for the list, and it can be reassigned later.
     */
    private var sort: String = "update_time_desc"
    private val methodContext = MethodContext()
    /**
     * The paging index starts at 1, not 0.
     */
    private var index = 1
    private var uid: String = ""

    @Composable
    private fun ArticleItem(
        title: String,
        time: String,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // The fixed 62 dp height is what the padding spacers below rely on to keep the section a
        // constant height.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .height(62.dp)
                .clickable {
                    onClick()
                },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            LabelLightText(time)
            Spacer(Modifier.height(5.dp))
            BodyText(
                text = title,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }

    @Composable
    private fun ArticleListContent(
        list: List<UserArticle>,
        function: (UserArticle) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        if (list.isEmpty()) {
            // An empty list shows a fixed 375 dp box with a centered message instead of the padded
            // rows.
            Box(
                modifier = modifier
                    .fillMaxWidth()
                    .height(375.dp)
                    .padding(horizontal = 12.dp),
                contentAlignment = Alignment.TopStart
            ) {
                BodyLightText(
                    text = stringResource(com.android.resources.R.string.no_articles),
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        } else {
            Column(
                modifier = modifier.padding(horizontal = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                list.forEach { item ->
                    key(item.uuid) {
                        val title = item.title
                        // last_time is in seconds, and formatTime4 is given milliseconds, so
                        // 1700000000 becomes 1700000000000.
                        val time = TimeUtils.formatTime4(item.last_time * 1000L)
                        ArticleItem(
                            title = title.orEmpty(),
                            time = time,
                            onClick = {
                                function(item)
                            })
                        LineLight(Modifier)
                    }
                }
                // Pad short lists so the section keeps the height of six rows
                if (list.size < 6) {
                    // Each missing row adds a 62.5 dp spacer, the 62 dp item height plus its
                    // divider. For example, 2 articles add 4 spacers, or 250 dp.
                    for (i in 0 until 6 - list.size) {
                        Spacer(Modifier.height(62.5.dp))
                    }
                }
            }
        }
    }

}
