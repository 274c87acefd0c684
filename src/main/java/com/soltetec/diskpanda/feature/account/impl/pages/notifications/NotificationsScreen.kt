/*
 * Builds a notifications screen: a scaffold with a title, a back action and an overflow menu,
 * above a scrollable tab row and a horizontal pager. Tab titles and new-message dots come from the
 * view model's tab list. Each pager page passes a NotificationsType to the caller's content
 * lambda, so the lists themselves are drawn outside this file. One PagerState is shared by the tab
 * row, the pager and the menu, so the current page decides the highlighted tab, the visible page,
 * the menu entries and the type sent to readAll.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.notifications

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.model.NotificationsType
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.PopupActions
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Shows the notifications tabs and pager, and renders each page through
 * notificationListScreenContent.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun NotificationsScreen(
    onBackClick: () -> Unit,
    notificationListScreenContent:@Composable (NotificationsType)->Unit,
    modifier: Modifier = Modifier,
    model: NotificationsViewModel = hiltViewModel()
) {
    // Starts as an empty list, so the first composition has no tabs and no pages until the flow
    // emits.
    val tabList by model.tabList.collectAsState(initial = emptyList())
    // The page count lambda reads tabList, so the pager grows to tabList.size once the list
    // arrives.
    val pagerState = rememberPagerState {
        tabList.size
    }
    val scope = rememberCoroutineScope()

    Surface(modifier = modifier.fillMaxSize()) {
        ScaffoldDefault(
            title = stringResource(R.string.function_notifications),
            onBackClick=onBackClick,
            modifier = Modifier.fillMaxWidth(1f),
            actions = {
                NotificationsMoreAction(model, pagerState)
            }
        ) {
            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                MyTabRow(
                    selectedTabIndex = pagerState.currentPage,
                    modifier = Modifier.fillMaxWidth(1f)
                ) {
                    tabList.forEachIndexed { index, notificationTab ->
                        MyTab(
                            selected = pagerState.currentPage==index,
                            onClick = {
                                    scope.launch {
                                        // animateScrollToPage suspends until the scroll ends, then
                                        // a 1000 ms pause runs before getTabMsg. A second tap
                                        // launches another coroutine and does not cancel the
                                        // first.
                                        pagerState.animateScrollToPage(index)
                                        delay(1000)
                                        model.getTabMsg()
                                    }
                            }
                        ) {
                            Box {
                                if (notificationTab.newMsg) {
                                    // A 6 dp error-coloured dot aligned to the Box's top-end
                                    // corner, drawn under the title text.
                                    Spacer(
                                        modifier = Modifier
                                            .padding(horizontal = 10.dp)
                                            .size(6.dp)
                                            .background(MaterialTheme.colorScheme.error, CircleShape)
                                            .align(Alignment.TopEnd)
                                    )
                                }
                                Text(text = stringResource(notificationTab.titleId))
                            }
                        }
                    }
                }
                LineLight()
                // Keeps each page's saved state while it is scrolled out of the pager
                val saveableStateHolder = rememberSaveableStateHolder()
                // Keying by page index ties each page's composition to its position.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxSize(),
                    key = { it }
                ) {
                    // The page type is fixed by position: 0 REPLY, 1 AT_ME, 2 FILES, 3
                    // MY_COMMENTS, 4 LIKES. The order of tabList must match this, and any index
                    // above 4 renders an empty page.
                    when (it) {
                        0 -> {
                            // The saveable key equals the page index, so each type keeps its own
                            // saved state.
                            saveableStateHolder.SaveableStateProvider(0) {
                                notificationListScreenContent(
                                    NotificationsType.REPLY
                                )
                            }
                        }

                        1 -> {
                            saveableStateHolder.SaveableStateProvider(1) {
                                notificationListScreenContent(
                                    NotificationsType.AT_ME
                                )
                            }
                        }

                        2 -> {
                            saveableStateHolder.SaveableStateProvider(2) {
                                notificationListScreenContent(
                                    NotificationsType.FILES
                                )
                            }
                        }

                        3 -> {
                            saveableStateHolder.SaveableStateProvider(3) {
                                notificationListScreenContent(
                                    NotificationsType.MY_COMMENTS
                                )
                            }
                        }

                        4 -> {
                            saveableStateHolder.SaveableStateProvider(4) {
                                notificationListScreenContent(
                                    NotificationsType.LIKES
                                )
                            }
                        }
                    }
                }
            }
        }
    }

}

/**
 * Shows a "more" icon with a popup of actions for the current tab, and sends the chosen action to
 * the view model.
 */
@Composable
private fun NotificationsMoreAction(
    model: NotificationsViewModel,
    pagerState: PagerState
){
    // Not saveable, so an open popup closes after a configuration change.
    var openPopup by remember {
        mutableStateOf(false)
    }
    // Stays null until the config emits. With null, the ==0 checks below are false, so the toggle
    // shows allow_push.
    val userNoticeConfig by model.userNoticeConfig.collectAsState(null)
    val ctx= LocalContext.current
    // Reads pagerState.currentPage, which is snapshot state, so derivedStateOf below tracks page
    // changes.
    fun getCurrentTabIndex(): Int {
        return pagerState.currentPage
    }
    // Maps a page to the type string for readAll. Page 3 maps to an empty string, but page 3 has
    // no menu, so readAll never receives it from here.
    fun getCurrentTabType(): String {
        return when (getCurrentTabIndex()) {
            0 -> "replies"
            1 -> "at"
            2 -> "files"
            4 -> "likes"
            else -> ""
        }
    }
    // Menu entries depend on the selected tab; without entries the menu button is hidden
    val items by remember {
        // Recomputes when the current page or the notice config changes. For example, on page 0
        // with ignoreReplyNotice = 0 the result is [read_all, no_push]. Pages 2 and 4 get only
        // read_all.
        derivedStateOf {
            when (getCurrentTabIndex()) {
                0 -> listOf(
                    ctx.getString(R.string.read_all),
                    ctx.getString(if (userNoticeConfig?.ignoreReplyNotice==0)  R.string.no_push else R.string.allow_push)
                )

                1 -> listOf(
                    ctx.getString(R.string.read_all),
                    ctx.getString(if (userNoticeConfig?.ignoreAtNotice==0)  R.string.no_push else R.string.allow_push)
                )

                2, 4 -> listOf(
                    ctx.getString(R.string.read_all),
                )

                else -> emptyList()
            }
        }
    }
    // On page 3, and on any index above 4, the list is empty and the icon is hidden.
    if (items.isNotEmpty()) {
        Column {
            ImmutableImage(
                modifier = Modifier
                    .size(24.dp)
                    .clickable {
                        openPopup=true
                    },
                resId = com.soltetec.diskpanda.feature.account.impl.R.mipmap.ic_blue_more
            )
            if (openPopup){
                PopupActions(
                    items=items,
                    expanded = true,
                    onDismissRequest = { openPopup = false },
                    onItemClick ={_, text ->
                        if (text==ctx.getString(R.string.read_all)){
                            // Entries are matched by their displayed text, so read_all is compared
                            // against the same localized string that was put in the list.
                            model.readAll(getCurrentTabType())
                        }else {
                            // Any entry other than read_all is the push toggle, and only pages 0
                            // and 1 have one.
                            if (getCurrentTabIndex() == 0) {
                                model.toggleReplyPush()
                            } else if (getCurrentTabIndex() == 1) {
                                model.toggleAtPush()
                            }
                        }
                    }
                )
            }
        }
    }
}


/**
 * Wraps a Material Tab and sets the text style for its content.
 */
@Composable
private fun MyTab(
    selected:Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content:@Composable ()->Unit,
){
    Tab(
        selected=selected,
        onClick=onClick,
        modifier=modifier,
        enabled = enabled
    ) {
        // The selected tab uses the primary colour and the others use FebTheme's primaryText, both
        // as labelLarge centred.
        ProvideTextStyle(
            value=MaterialTheme.typography.labelLarge.copy(
                color = if (selected) MaterialTheme.colorScheme.primary else FebTheme.colors.primaryText,
                textAlign = TextAlign.Center
            )
        ) {
            Box {
                content()
            }
        }
    }
}

/**
 * A ScrollableTabRow with no container or content colour, no edge padding and no divider, using a
 * secondary indicator under the selected tab.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun MyTabRow(
    selectedTabIndex:Int,
    modifier: Modifier = Modifier,
    tabs:@Composable ()->Unit,
){
    ScrollableTabRow(
        selectedTabIndex = selectedTabIndex,
        modifier=modifier,
        containerColor = Color.Unspecified,
        contentColor = Color.Unspecified,
        edgePadding = 0.dp,
        indicator = { tabPositions ->
            if (tabPositions.isNotEmpty()){
                // The guard keeps an empty tabPositions from being indexed while the tab list is
                // still loading. The index comes from pagerState.currentPage, so it must stay
                // below tabPositions.size.
                TabRowDefaults.SecondaryIndicator(
                    modifier = Modifier.tabIndicatorOffset(
                        tabPositions[selectedTabIndex]
                    )
                )
            }
        },
        divider = { },
        tabs = tabs,
    )
}
