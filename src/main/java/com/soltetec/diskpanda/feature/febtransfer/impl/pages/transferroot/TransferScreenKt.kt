/*
 * Builds the transfer screen: a top bar with an edit or done action, a three-tab row and a
 * swipeable pager that shows download, upload and cloud task content supplied by the caller.
 * TransferScreen reads the selected tab from the view model and the edit flags from the caller,
 * picks the action label, and passes both to TransferScreenContent. Tab selection flows both ways
 * there: a change in uiState.selectedTab scrolls the pager, and the page the pager settles on is
 * sent back through onTabSelected, which is model.selectTab. The edit flags are owned by the
 * caller, not the view model.
 */
@file:JvmName("TransferScreenKt")
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferroot

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.TabScaffold
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.TransferTab
import kotlinx.coroutines.launch

@Composable
fun TransferScreen(
    onBackClick: () -> Unit,
    onNavigateMusicPlay: (Int) -> Unit,
    onOpenCloudTaskComplete: () -> Unit,
    onOpenCloudTaskDetail: (Int) -> Unit,
    onAddCloudDownload: () -> Unit,
    downloadingContent: @Composable () -> Unit,
    uploadingContent: @Composable () -> Unit,
    cloudTaskContent: @Composable () -> Unit,
    downloadingEdit: Boolean,
    uploadingEdit: Boolean,
    onToggleDownloadingEdit: (Boolean) -> Unit,
    onToggleUploadingEdit: () -> Unit,
    modifier: Modifier = Modifier,
    model: TransferViewModel = hiltViewModel(),
) {
    val state by model.uiState.collectAsState()
    // The label follows the selected tab in the view model state: Downloading with downloadingEdit
    // true shows done, otherwise edit. CloudTask always maps to edit, though the action is not
    // drawn for that tab.
    val editLabel =
        when (state.selectedTab) {
            TransferTab.Downloading -> if (downloadingEdit) R.string.done else R.string.edit
            TransferTab.Uploading -> if (uploadingEdit) R.string.done else R.string.edit
            TransferTab.CloudTask -> R.string.edit
        }
    TransferScreenContent(
        uiState = state,
        labelRes = editLabel,
        onBackClick = onBackClick,
        onTabSelected = model::selectTab,
        onEditClick = { tab ->
            when (tab) {
                // The downloading callback receives the negated flag, while the uploading callback
                // takes no argument, so the caller must flip its own uploading flag. CloudTask
                // does nothing here.
                TransferTab.Downloading -> onToggleDownloadingEdit(!downloadingEdit)
                TransferTab.Uploading -> onToggleUploadingEdit()
                TransferTab.CloudTask -> Unit
            }
        },
        downloadingContent = downloadingContent,
        uploadingContent = uploadingContent,
        cloudTaskContent = cloudTaskContent,
        modifier = modifier,
    )
}

@Composable
fun TransferScreenContent(
    uiState: TransferUiState,
    labelRes: Int,
    onBackClick: () -> Unit,
    onTabSelected: (TransferTab) -> Unit,
    onEditClick: (TransferTab) -> Unit,
    downloadingContent: @Composable () -> Unit,
    uploadingContent: @Composable () -> Unit,
    cloudTaskContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // This order fixes the page indices: 0 is Downloading, 1 is Uploading, 2 is CloudTask. The
    // labels below must stay in the same order, since they are matched by index.
    val tabs = listOf(TransferTab.Downloading, TransferTab.Uploading, TransferTab.CloudTask)
    val labels = listOf(
        stringResource(R.string.download),
        stringResource(R.string.upload),
        stringResource(R.string.cloud_download),
    )
    // indexOf gives -1 for a tab that is not in the list, and that case falls back to page 0.
    val selectedIndex = tabs.indexOf(uiState.selectedTab).takeIf { it >= 0 } ?: 0
    // initialPage is used only when the pager state is first created. Later selection changes
    // reach the pager through the LaunchedEffect below.
    val pagerState = rememberPagerState(initialPage = selectedIndex) { tabs.size }
    val scope = rememberCoroutineScope()
    // Keeps each page's saveable state while it is off screen
    val stateHolder = rememberSaveableStateHolder()

    // Moves the pager when the selected tab changes in the state
    LaunchedEffect(uiState.selectedTab) {
        val targetIndex = tabs.indexOf(uiState.selectedTab).takeIf { it >= 0 } ?: 0
        // While the pager scrolls, a tab reported before that scroll ends does not jump it back;
        // the page it settles on is reported when it ends.
        if (pagerState.currentPage != targetIndex && !pagerState.isScrollInProgress) {
            pagerState.scrollToPage(targetIndex)
        }
    }
    // Reports the page the pager settled on back as the selected tab
    LaunchedEffect(pagerState.settledPage) {
        // This also runs on first composition, reporting the initial page at once. For example,
        // after a swipe from page 0 to page 1, settledPage becomes 1, selectTab(Uploading) runs,
        // and the effect above then finds currentPage already at 1, so it does not scroll.
        onTabSelected(tabs[pagerState.settledPage])
    }

    TabScaffold(
        true,
        title = stringResource(R.string.transfer),
        modifier = modifier.fillMaxSize(),
        onBackClick = onBackClick,
        actions = {
            val tab = tabs[pagerState.currentPage]
            if (tab != TransferTab.CloudTask) {
                // The visible tab is taken from currentPage, so the button hides as soon as the
                // pager's current page becomes CloudTask, even before the scroll settles.
                TextButton(onClick = { onEditClick(tab) }) {
                    Text(stringResource(labelRes))
                }
            }
        },
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // Both the selected index and the indicator follow currentPage, which changes partway
            // through a swipe, so the highlight moves before the view model learns of the new tab.
            TabRow(
                selectedTabIndex = pagerState.currentPage,
                modifier = Modifier.fillMaxWidth(),
                containerColor = Color.Transparent,
                indicator = { tabPositions ->
                    TabRowDefaults.Indicator(
                        Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]),
                    )
                },
                divider = {},
            ) {
                labels.forEachIndexed { index, title ->
                    val selected = pagerState.currentPage == index
                    // A tap only animates the pager. The view model hears of the choice when the
                    // animation settles, through the settledPage effect.
                    Tab(
                        selected = selected,
                        onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                    ) {
                        Box(
                            modifier = Modifier.fillMaxWidth().height(48.dp),
                            contentAlignment = Alignment.Center,
                        ) {
                            // The selected tab's title uses the theme's primary color, and
                            // unselected titles use FebTheme's primary text color. Each title is
                            // kept to one line with an ellipsis.
                            Text(
                                text = title,
                                color =
                                    if (selected) {
                                        MaterialTheme.colorScheme.primary
                                    } else {
                                        FebTheme.colors.primaryText
                                    },
                                fontSize = 14.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                            )
                        }
                    }
                }
            }
            LineLight()
            // Each page is wrapped in a SaveableStateProvider under its own key, so its saved
            // state survives while it is off screen. The keys must stay distinct, or two pages
            // would share one saved state.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
            ) { page ->
                when (tabs[page]) {
                    TransferTab.Downloading ->
                        stateHolder.SaveableStateProvider("downloading") { downloadingContent() }
                    TransferTab.Uploading ->
                        stateHolder.SaveableStateProvider("uploading") { uploadingContent() }
                    TransferTab.CloudTask ->
                        stateHolder.SaveableStateProvider("cloud_task") { cloudTaskContent() }
                }
            }
        }
    }
}

@DevicePreviews
@Composable
private fun TransferScreenPreview() {
    FebTheme {
        // The preview uses a default TransferUiState, the edit label and empty content, so it
        // shows only the bar, tabs and divider.
        TransferScreenContent(
            uiState = TransferUiState(),
            labelRes = R.string.edit,
            onBackClick = {},
            onTabSelected = {},
            onEditClick = {},
            downloadingContent = {},
            uploadingContent = {},
            cloudTaskContent = {},
        )
    }
}
