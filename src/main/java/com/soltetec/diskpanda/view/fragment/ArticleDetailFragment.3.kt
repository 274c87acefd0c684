package com.soltetec.diskpanda.view.fragment

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.databinding.FragmentArticleDetailBinding
import com.soltetec.diskpanda.model.ArticleDetail
import com.soltetec.diskpanda.model.ChannelUser
import com.soltetec.diskpanda.model.UserArticle
import com.soltetec.diskpanda.model.UserArticleResponse
import com.soltetec.diskpanda.utils.arg
import com.soltetec.diskpanda.utils.showDialogFragment
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.view.activity.ArticleDetailActivity2
import com.soltetec.diskpanda.view.dialog.ArticleNoPermissionDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ArticleDetailFragment : Hilt_ArticleDetailFragment() {

    private val binding by viewBinding<FragmentArticleDetailBinding>(CreateMethod.BIND)
    private var articleDetail: ArticleDetail? = null

    private var articleId: String by arg()
    private var uid = ""
    private var bgUrl: String by arg()

    companion object {
        // The values are stored through arg() delegates, so they must be set here before the
        // fragment is attached.
        fun newInstance(articleId: String, bgUrl: String, review: Boolean = false): ArticleDetailFragment {
            val fragment = ArticleDetailFragment()
            fragment.articleId = articleId
            fragment.bgUrl = bgUrl
            fragment.review = review
            return fragment
        }
    }

    /** 下方推荐 */
    @Composable
    private fun BottomMainContent() {
        FebTheme {
            val currentContext = LocalContext.current
            // Collecting with the lifecycle stops updates while the view is not at least started.
            val uiState = viewModel.uiState.collectAsStateWithLifecycle()
            Box(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 12.dp),
                contentAlignment = Alignment.TopStart
            ) {
                BodyText("")
                // The recommendation block is drawn only when at least one of the next, hot or
                // related lists has items.
                if (uiState.value.nextArticleList.isNotEmpty()
                    || uiState.value.hotArticleList.isNotEmpty()
                    || uiState.value.relatedArticleList.isNotEmpty()
                ) {
                    BottomContent(
                        nextArticles = uiState.value.nextArticleList,
                        hotArticles = uiState.value.hotArticleList,
                        relatedArticles = uiState.value.relatedArticleList,
                        onClick = {
                            if ((it.subscribe_info?.level
                                    ?: 0) < it.level && UserDataHelper.instance.oriUid != it.uid
                            ) {
                                // Only a locked article opens the dialog: the reader's
                                // subscription level, or 0 when there is none, is below the
                                // article's level and the reader does not own it. The detail
                                // request takes the fragment's uid, not the clicked article's uid,
                                // and the dialog is built from its response.
                                viewModel.getArticleDetail(uid) { response ->
                                    showNoPermissionDialog(it, response)
                                }
                            } else {
                                // An unlocked article opens a new detail screen; a null id is
                                // passed on as an empty string.
                                ArticleDetailActivity2.startNew(
                                    currentContext,
                                    it.id ?: "",
                                    ""
                                )
                            }
                        }
                    )
                }
            }
        }
    }

    /** 订阅数不足弹窗 */
    private fun showNoPermissionDialog(article: UserArticle, response: UserArticleResponse) {
        // This shadows the fragment's uid field, so the dialog's channel user carries the clicked
        // article's author uid.
        val uid = article.uid
        // Username and avatar come from this fragment's loaded detail, not from the clicked
        // article; before that detail loads both are empty strings.
        val username = articleDetail?.article?.username ?: ""
        val channelName = response.channel_user?.channel_name ?: ""
        val avatar = articleDetail?.article?.avatar ?: ""
        ArticleNoPermissionDialog.newInstance(
            ChannelUser(null, uid, null, null, username, avatar, null, channelName, null, null, null, 0, 0),
            article.title ?: "",
            article.last_time,
            response.subscribe_info?.level ?: 0,
            article.level
        ).also {
            showDialogFragment(this, it)
        }
    }
}
