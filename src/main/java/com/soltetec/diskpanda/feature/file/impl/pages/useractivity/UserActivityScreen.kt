/*
 * Shows a paged user activity list in a default scaffold with a back action, under a loading
 * dialog tied to the view model's loading flag. The list is drawn by the caller-supplied
 * noticeListContent, which receives the collected paging items, the item, avatar and file card
 * click callbacks, a full-size modifier and the fileIcon slot, so this screen only wires data and
 * callbacks together.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.useractivity

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.ScaffoldDefault

@SuppressLint("StateFlowValueCalledInComposition")
@Composable
fun UserActivityScreen(
    model: UserActivityViewModel,
    onBackClick: () -> Unit,
    onItemClick: (Any) -> Unit,
    onAvatarClick: (Any) -> Unit,
    onFileCardClick: (Any) -> Unit,
    fileIcon: @Composable (Any?, Any?, Any?, Any?) -> Unit,
    noticeListContent: @Composable (
        LazyPagingItems<Any>,
        (Any) -> Unit,
        (Any) -> Unit,
        (Any) -> Unit,
        Modifier,
        @Composable (Any?, Any?, Any?, Any?) -> Unit
    ) -> Unit
) {
    // The pager is cached in the view model scope, so each recomposition collects the same paging
    // data rather than starting a new load.
    val lazyPagingItems = model.pager.collectAsLazyPagingItems()

    ScaffoldDefault(
        modifier = Modifier.fillMaxSize(),
        title = "",
        onBackClick = onBackClick,
    ) {
        // Dismissing the dialog sets model.loading to false; because that is Compose state, the
        // dialog hides on the next recomposition.
        LoadingDialogContainer (
            loading = model.loading,
            onDismissRequest = { model.loading = false }
        ) {

            noticeListContent(
                lazyPagingItems,
                onItemClick,
                onAvatarClick,
                onFileCardClick,
                Modifier.fillMaxSize(),
                fileIcon
            )
        }
    }
}
