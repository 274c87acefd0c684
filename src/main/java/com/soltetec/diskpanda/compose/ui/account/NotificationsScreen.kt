/*
 * Builds a tabbed notifications screen: a title bar with a back action and an overflow menu, a tab
 * row driven by the view model's tab list, and a horizontal pager with one notification list per
 * page. The pager's current page links these parts. It picks the menu entries, the category sent
 * to the view model and the highlighted tab. Tapping a tab scrolls the pager, waits, then asks the
 * view model to refresh tab messages, which can change the red new-message dots. Each page's list
 * keeps its saved state through a saveable state holder keyed by page index.
 */
package com.soltetec.diskpanda.compose.ui.account

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.setValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.runtime.livedata.observeAsState
import com.android.resources.R
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.compose.model.NotificationsType
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.PopupActions
import com.soltetec.diskpanda.compose.ui.common.TabScaffold
import com.soltetec.diskpanda.compose.ui.common.composables.MyTab
import com.soltetec.diskpanda.compose.ui.common.composables.MyTabRow
import com.soltetec.diskpanda.livedata.UserInfoLiveData
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun NotificationsScreen(navigator: DestinationsNavigator) {
    val model = hiltViewModel<NotificationsViewModel>()
    val tabs by model.tabList.collectAsStateWithLifecycle()
    // pageCount is a lambda read when the pager needs it, so when tabList emits a list of another
    // length the pager follows it without new pager state.
    val pagerState = rememberPagerState(
        pageCount = { tabs.size },
    )
    val scope = rememberCoroutineScope()

    Surface(
        modifier = Modifier.fillMaxSize(),
    ) {
        TabScaffold(
            withTitleBar = true,
            title = stringResource(R.string.function_notifications),
            modifier = Modifier.fillMaxWidth(),
            titleBarActions = {
                var showPopup by remember {
                    // Popup visibility lives only inside titleBarActions and starts closed again
                    // if that block leaves the composition.
                    mutableStateOf(false)
                }
                val replyState by model.replyMoreAction.collectAsStateWithLifecycle()
                val atState by model.atMeMoreAction.collectAsStateWithLifecycle()
                val userInfo by UserInfoLiveData.get().observeAsState()

                val context = LocalContext.current

                // 计算 menuItems
                val menuItems by remember {
                    // derivedStateOf reads pagerState.currentPage, so the list is rebuilt when the
                    // page changes. An empty result hides the more icon below.
                    derivedStateOf {
                        // Pages 0 and 1 get two entries: read-all, plus a push toggle whose label
                        // comes from an ignore flag. A flag of 0 offers no_push; any other value,
                        // or a null userInfo, offers allow_push. For example, ignore_reply_notice
                        // == 0 on page 0 gives [read_all, no_push].
                        when (pagerState.currentPage) {
                            0 -> listOf(
                                context.getString(R.string.read_all),
                                if (userInfo?.ignore_reply_notice == 0) context.getString(R.string.no_push)
                                else context.getString(R.string.allow_push)
                            )

                            1 -> listOf(
                                context.getString(R.string.read_all),
                                if (userInfo?.ignore_at_notice == 0) context.getString(R.string.no_push)
                                else context.getString(R.string.allow_push)
                            )

                            // Pages 2 and 4 only offer read-all. Page 3 and any other index fall
                            // to emptyList, so no menu icon is shown there.
                            2, 4 -> listOf(
                                context.getString(R.string.read_all)
                            )

                            else -> emptyList()
                        }
                    }
                }

                if (menuItems.isNotEmpty())
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Tapping the icon only sets showPopup; the popup below appears on the
                        // next recomposition.
                        ImmutableImage(
                            resId = com.soltetec.diskpanda.R.mipmap.ic_blue_more,
                            modifier = Modifier
                                .size(24.dp)
                                .clickable { showPopup = true },
                        )
                        // PopupActions is composed only while showPopup is true, so expanded is
                        // always true whenever it is passed.
                        if (showPopup) {
                            // Items are matched by their label text, not by index. A label equal
                            // to the read_all string calls readAll; any other label is taken as
                            // the push toggle for the current page.
                            PopupActions(
                                items = menuItems,
                                expanded = showPopup,
                                onDismissRequest = { showPopup = false },
                                onItemClick = { _, it ->
                                    if (it == context.getString(R.string.read_all))
                                        model.readAll(
                                            when (pagerState.currentPage) {
                                                // Page index maps to the category string for
                                                // readAll. Page 3 shows no menu, so in practice only
                                                // 0, 1, 2 and 4 reach this mapping.
                                                0 -> "replies"
                                                1 -> "at"
                                                2 -> "files"
                                                4 -> "likes"
                                                else -> ""
                                            }
                                        )
                                    else {
                                        // Only pages 0 and 1 have a toggle entry; on other pages
                                        // this branch does nothing.
                                        when (pagerState.currentPage) {
                                            0 -> model.toggleReplyPush()
                                            1 -> model.toggleAtPush()
                                        }
                                    }
                                },
                            )
                        }
                    }
            },
            onFirstAction = {
                navigator.popBackStack()
            }
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
            ) {
                MyTabRow(
                    selectedTabIndex = pagerState.currentPage,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    // Each tab is highlighted when its index equals the pager's current page, so
                    // swiping and tapping keep the tab row in step.
                    tabs.forEachIndexed { index, it ->
                        MyTab(
                            selected = pagerState.currentPage == index,
                            onClick = {
                                scope.launch {
                                    // animateScrollToPage suspends until the scroll ends. The
                                    // refresh therefore starts about one second after the
                                    // animation finishes. Quick taps on several tabs launch
                                    // separate coroutines, and each of them calls getTabMsg.
                                    pagerState.animateScrollToPage(index)
                                    delay(1000)
                                    model.getTabMsg()
                                }
                            },
                        ) {
                            Box(
                                contentAlignment = Alignment.TopStart
                            ) {
                                // The dot is drawn only while the view model marks this tab as
                                // having new messages.
                                if (it.newMsg)
                                    // The 6 dp dot sits at the Box's top-end corner, moved 10 dp
                                    // further right so it sits beside the title instead of over
                                    // it.
                                    Spacer(
                                        modifier = Modifier
                                            .offset(x = 10.dp)
                                            .size(6.dp)
                                            .background(
                                                color = MaterialTheme.colorScheme.error,
                                                shape = CircleShape
                                            )
                                            .align(Alignment.TopEnd)
                                    )

                                // The tab label comes from the tab's string resource id, not from
                                // a fixed text.
                                Text(text = stringResource(it.titleId), modifier = Modifier)
                            }
                        }
                    }
                }
                // Draws a dividing line between the tab row and the pages.
                LineLight()
                // The holder keeps each key's rememberSaveable state, so a list's saved state
                // comes back when the pager disposes an off-screen page and later recreates it.
                val holder = rememberSaveableStateHolder()
                // Pager keys come from the tab objects. Compose requires these keys to be unique,
                // and on Android they must be storable in a Bundle.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxSize(),
                    key = { tabs[it] }
                ) { page ->
                    when (page) {
                        // Page indices map to fixed NotificationsType values. This order must
                        // match the tabList order and the index checks in the menu above. Pages
                        // beyond 4 render nothing.
                        0 -> holder.SaveableStateProvider(0) {
                            NotificationListScreen(
                                type = NotificationsType.REPLY,
                                navigator = navigator
                            )
                        }

                        // The AT_ME list gets holder key 1, so its saved state is kept apart from
                        // the other pages.
                        1 -> holder.SaveableStateProvider(1) {
                            NotificationListScreen(
                                type = NotificationsType.AT_ME,
                                navigator = navigator
                            )
                        }

                        // Page 2 shows FILES notifications, matching the "files" category used by
                        // read-all.
                        2 -> holder.SaveableStateProvider(2) {
                            NotificationListScreen(
                                type = NotificationsType.FILES,
                                navigator = navigator
                            )
                        }

                        // Page 3 shows MY_COMMENTS and has no overflow menu.
                        3 -> holder.SaveableStateProvider(3) {
                            NotificationListScreen(
                                type = NotificationsType.MY_COMMENTS,
                                navigator = navigator
                            )
                        }

                        // Page 4 shows LIKES, matching the "likes" category used by read-all.
                        4 -> holder.SaveableStateProvider(4) {
                            NotificationListScreen(
                                type = NotificationsType.LIKES,
                                navigator = navigator
                            )
                        }
                    }
                }
            }
        }
    }

}
