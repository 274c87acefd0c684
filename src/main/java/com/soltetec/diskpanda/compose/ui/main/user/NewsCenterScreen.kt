/*
 * Shows a paged news list under a title bar, and tapping an entry opens its article in a browser.
 * NewsCenterScreen gets the Hilt view model, collects its news flow as LazyPagingItems and passes
 * these, with the click and back callbacks, to NewsCenterScreenContent. That function holds no
 * state of its own and renders each loaded entry through NewsCenterItem.
 */
package com.soltetec.diskpanda.compose.ui.main.user

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.android.resources.R
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.base.LabelLightText
import com.soltetec.diskpanda.core.ui.PagingLazyColumn
import com.soltetec.diskpanda.compose.model.NewsCenter
import com.soltetec.diskpanda.compose.ui.common.CommonTitleBar
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.utils.CommonUtils

@Composable
fun NewsCenterScreen(navigator: DestinationsNavigator) {
    // hiltViewModel keeps one instance per navigation back stack entry, so recomposition reuses
    // the same news flow.
    val viewModel: NewsCenterViewModel = hiltViewModel()
    val items = viewModel.news.collectAsLazyPagingItems()
    // The context is captured here because the click lambda runs outside composition, where
    // LocalContext cannot be read.
    val context = LocalContext.current
    // The URL is appUrl followed by /article/ and the id, so id 42 gives appUrl + "/article/42".
    NewsCenterScreenContent(
        items = items,
        onItemClick = { id ->
            // 在浏览器中打开文章
            CommonUtils.startBrowser(context, MyApplication.appUrl + "/article/" + id)
        },
        onBack = { navigator.popBackStack() }
    )
}

@Composable
private fun NewsCenterScreenContent(
    items: LazyPagingItems<NewsCenter>,
    onItemClick: (Long) -> Unit,
    onBack: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        CommonTitleBar(
            title = stringResource(R.string.setting_news),
            onBackClick = onBack
        )
        // The key lambda uses peek, which reads an entry without triggering a page load as get
        // would.
        PagingLazyColumn(
            items,
            // 未加载的项使用 0 作为 key
            indexKey = { index -> items.peek(index)?.id ?: 0 },
            contentPadding = PaddingValues(vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) { item ->
            NewsCenterItem(
                title = item.title,
                time = item.updateTimeFormat,
                onClick = { onItemClick(item.id) }
            )
        }
    }
}

@Composable
private fun NewsCenterItem(title: String, time: String, onClick: () -> Unit) {
    // The whole row, including its side padding, is the click target because clickable comes
    // before padding in the chain.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp)
    ) {
        BodyText(title)
        // There are fixed gaps of 5 dp between title and time and 10 dp before the divider, and
        // the list adds 12 dp between rows.
        Spacer(modifier = Modifier.height(5.dp))
        LabelLightText(time)
        Spacer(modifier = Modifier.height(10.dp))
        LineLight()
    }
}
