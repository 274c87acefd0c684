/*
 * Shows a paged list of articles for a search keyword inside a titled scaffold with a back action,
 * with a loading dialog on top. SearchArticleListScreen gets a ViewModel built from the keyword,
 * collects its article pager and passes the rows to ArticleListContent. When a row's click
 * callback fires, the article and the ViewModel's detail fetch go to the caller, and the
 * ViewModel's loading flag drives the dialog while that fetch runs.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.searcharticlelist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.android.resources.R
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.PagingLazyColumn
import com.soltetec.diskpanda.core.ui.TabScaffold
import com.soltetec.diskpanda.feature.search.api.bridge.SearchArticleItem
import com.soltetec.diskpanda.feature.search.api.bridge.SearchUserArticleDetail

@Composable
fun ArticleListContent(
    list: LazyPagingItems<SearchArticleItem>,
    backClick: () -> Unit,
    onArticleItemClick: (SearchArticleItem) -> Unit,
    bottomContent: (@Composable (SearchArticleItem, () -> Unit) -> Unit)? = null,
    modifier: Modifier = Modifier
) {
    TabScaffold(
        showTabBar = true,
        title = stringResource(R.string.articles),
        modifier = modifier
            .fillMaxWidth(1f)
            .background(
                MaterialTheme.colorScheme.surface
            ),
        onBackClick = backClick
    ) {
        // Rows are keyed by article id. Each row is only what bottomContent draws, so when
        // bottomContent is null the rows show nothing.
        PagingLazyColumn(
            items = list,
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            itemKey = { it.id }
        ) { article ->
            bottomContent?.invoke(article) {
                // With two arguments, this call resolves to the top-level helper below rather than
                // to the parameter, and it just passes the article to the click callback.
                onArticleItemClick(onArticleItemClick, article)
            }
        }
    }
}

@Composable
fun SearchArticleListScreen(
    keyword: String,
    backClick: () -> Unit,
    navigator: Navigator? = null,
    onArticleClick: (SearchArticleItem, (String, (SearchUserArticleDetail) -> Unit) -> Unit) -> Unit = { _, _ -> },
    bottomContent: (@Composable (SearchArticleItem, () -> Unit) -> Unit)? = null,
) {
    // The assisted factory runs only when the ViewModel is first created, and it passes the
    // keyword in.
    val viewModel: SearchArticleListViewModel =
        hiltViewModel<SearchArticleListViewModel, SearchArticleListViewModel.Factory>(
            creationCallback = { factory -> factory.create(keyword) }
        )
    val list = viewModel.articles.collectAsLazyPagingItems()
    LoadingDialogContainer(
        loading = viewModel.loading,
        onDismissRequest = { viewModel.loading = false }
    ) {
        // The caller receives the item together with getArticleDetail, so it decides which uid to
        // load and what to do with the result.
        ArticleListContent(
            list = list,
            backClick = backClick,
            onArticleItemClick = { articleItem ->
                onArticleClick(articleItem, viewModel::getArticleDetail)
            },
            bottomContent = bottomContent
        )
    }
}

internal fun onArticleItemClick(onArticleItemClick: (SearchArticleItem) -> Unit, article: SearchArticleItem) = onArticleItemClick(article)
