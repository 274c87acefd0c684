package com.soltetec.diskpanda.view.fragment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.CardBox
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.compose.ui.common.composables.MyTab
import com.soltetec.diskpanda.compose.ui.common.composables.MyTabRow
import com.soltetec.diskpanda.model.UserArticle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ArticleDetailFragment() : Hilt_ArticleDetailFragment() {
    companion object {
        fun newInstance(
            articleId: String,
            bgUrl: String,
            review: Boolean = false
        ): ArticleDetailFragment {
            // Arguments go through setters on a freshly built instance instead of constructor
            // parameters, because the fragment must keep its no-argument constructor to be
            // recreated by the framework.
            return ArticleDetailFragment().apply {
                setArticleId(articleId)
                setBgUrl(bgUrl)
                setReview(review)
            }
        }
    }

    @Composable
    private fun BottomContent(
        options: List<UserArticle>,
        bestSelling: List<UserArticle>,
        related: List<UserArticle>,
        selectedArticle: (UserArticle) -> Unit
    ) {
        // Held in remember so the same list instance is reused across recompositions and the pager
        // keys stay stable.
        val tabs = remember { listOf(R.string.next, R.string.hot_this_week, R.string.related) }
        // Page count is read from tabs, so adding a tab also needs a new branch in the pager's
        // when, or that page renders empty.
        val pagerState = rememberPagerState(pageCount = { tabs.size })
        val coroutineScope = rememberCoroutineScope()
        CardBox(12.dp, Modifier.fillMaxWidth()) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                Box(modifier = Modifier.padding(horizontal = 12.dp)) {
                    MyTabRow(
                        selectedTabIndex = pagerState.currentPage,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 10.dp),
                        tabs = {
                            tabs.forEachIndexed { index, titleRes ->
                                MyTab(
                                    selected = pagerState.currentPage == index,
                                    onClick = {
                                        coroutineScope.launch {
                                            // The scroll is a suspend call, so it runs in the
                                            // composition-scoped coroutine and is cancelled if
                                            // this content leaves composition.
                                            pagerState.animateScrollToPage(index)
                                        }
                                    },
                                    modifier = Modifier
                                        .padding(bottom = 2.dp)
                                ) {
                                    Text(text = stringResource(id = titleRes))
                                }
                            }
                        }
                    )
                }
                // 分隔线
                LineLight()
                Spacer(modifier = Modifier.height(10.dp))
                // Keeps each page's state while it is scrolled out of view
                val stateHolder = rememberSaveableStateHolder()
                // Keys are the tab string resource ids, so each page keeps a stable identity as
                // long as the three ids stay distinct; two equal ids would break the pager's
                // keying.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier
                        .fillMaxWidth(),
                    key = { index -> tabs[index] }

                ) { index ->
                    when (index) {
                        // The index-to-list mapping must follow the order of tabs: 0 is next, 1 is
                        // hot this week, 2 is related. Reordering tabs without changing these
                        // branches shows the wrong list under a title.
                        0 -> stateHolder.SaveableStateProvider(0) {
                            ArticleListContent(options, selectedArticle)
                        }
                        1 -> stateHolder.SaveableStateProvider(1) {
                            ArticleListContent(bestSelling, selectedArticle)
                        }
                        2 -> stateHolder.SaveableStateProvider(2) {
                            ArticleListContent(related, selectedArticle)
                        }
                    }
                }
            }
        }
    }

}
