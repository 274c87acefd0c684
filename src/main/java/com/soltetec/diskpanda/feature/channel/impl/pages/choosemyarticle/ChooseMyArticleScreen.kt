/*
 * Shows the user's articles as a paged list in which rows are tapped to select, under a top bar
 * with a close button and a done button. The paging items and the set of selected ids both come
 * from the view model. A tap calls toggleSelect, and a row is highlighted only when its id is in
 * selectedArticleIds, so the highlight appears only if toggleSelect changes that set. Done asks
 * the model for the selected items when it is clicked and passes them to onDone. Close calls
 * onBack and nothing else.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.choosemyarticle

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems

import com.android.resources.R

import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.TitleText
import com.soltetec.diskpanda.feature.channel.api.bridge.ChooseMyArticleItem

/**
 * Lists the user's own articles for a single choice; done hands the current selection (at most
 * one article) to [onDone], close goes back without a result.
 */
@Composable
fun ChooseMyArticleScreen(
    onDone: (List<ChooseMyArticleItem>) -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    model: ChooseMyArticleViewModel = hiltViewModel(),
) {
    // Rows below read these items by index, and such a read also lets paging fetch further pages
    // as rows are composed.
    val articles = model.articles.collectAsLazyPagingItems()
    // A change to this set recomposes the list, which repaints the row backgrounds.
    val selectedIds by model.selectedArticleIds.collectAsState()

    // Only the top two corners are rounded, by 14 dp each.
    Column(
        modifier
            .fillMaxSize()
            .background(
                MaterialTheme.colorScheme.background,
                RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp)
            )
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .height(48.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 48 dp size and the click come before the 14 dp padding, so the touch target
            // stays 48 dp while the drawn icon is 48 - 2 * 14 = 20 dp.
            ImmutableImage(
                painterResource(R.mipmap.ic_blue_close),
                Modifier
                    .size(48.dp)
                    .clickable(onClick = onBack)
                    .padding(14.dp),
                contentDescription = null
            )
            // The weighted spacer takes all free width and pushes done to the right end.
            Spacer(Modifier.weight(1f))
            // The selection is read from the view model at click time, not from this composition.
            Text(
                stringResource(R.string.done),
                Modifier
                    .clickable { onDone(model.getSelectedArticles()) }
                    .padding(12.dp),
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.Bold
            )
        }
        LineLight()
        // The row count comes from itemCount. A null item, which is a row not yet loaded, returns
        // early and draws nothing, not even its divider.
        LazyColumn(Modifier.fillMaxSize()) {
            items(articles.itemCount) { index ->
                val item = articles[index] ?: return@items
                // A selected row uses surfaceVariant and any other uses the plain background. A
                // click only asks the model to toggle the item and keeps no local state.
                Column(
                    Modifier
                        .fillMaxWidth()
                        .background(
                            if (item.id in selectedIds) MaterialTheme.colorScheme.surfaceVariant
                            else MaterialTheme.colorScheme.background
                        )
                        .clickable { model.toggleSelect(item) }
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                ) {
                    TitleText(item.title)
                    LabelText(item.lastTimeFormat)
                }
                // Each row that is drawn gets its own divider below it.
                LineLight()
            }
        }
    }
}
