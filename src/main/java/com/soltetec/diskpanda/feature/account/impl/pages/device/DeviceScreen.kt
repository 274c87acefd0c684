/*
 * Renders a device-management screen with two tabs, one listing signed-in app sessions and one
 * listing browser sessions, each with its own pull-to-refresh list and sign-out buttons.
 * DeviceScreen holds no data of its own: it reads everything from DeviceUiState and sends refresh
 * and sign-out requests back through its callbacks, passing each session's identifier string. One
 * pager state drives both the tab row and the swipeable pages, so tapping a tab animates the pager
 * and swiping moves the highlighted tab. Both row composables reuse LogoutButton and draw a
 * divider after their row.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.device

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults.SecondaryIndicator
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.LabelSecondText
import com.soltetec.diskpanda.core.ui.PagingRefreshContainer
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.feature.account.api.bridge.DeviceAppItemUi
import com.soltetec.diskpanda.feature.account.api.bridge.DeviceUiState
import com.soltetec.diskpanda.feature.account.api.bridge.DeviceWebItemUi
import kotlinx.coroutines.launch

/**
 * Sign-out callbacks receive a session identifier: onLogoutApp gets the app row's openUdid and
 * onLogoutWeb gets the web row's uniqid. The loading flags in uiState are expected to change
 * through the refresh callbacks, since the screen only displays them.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
@Composable
fun DeviceScreen(
    uiState: DeviceUiState,
    onBackClick: () -> Unit,
    onRefreshApp: () -> Unit,
    onRefreshWeb: () -> Unit,
    onLogoutApp: (String) -> Unit,
    onLogoutWeb: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The page count is fixed at two, matching the two Tab entries and the two branches of the
    // when below, so adding a tab means changing all three.
    val pagerState = rememberPagerState(pageCount = { 2 })
    // animateScrollToPage is a suspend function, so tab clicks launch it in this scope. The scope
    // is tied to this composition and is cancelled when the screen leaves.
    val scope = rememberCoroutineScope()

    ScaffoldDefault(
        title = stringResource(id = R.string.device_manage),
        onBackClick = onBackClick,
        modifier = modifier.fillMaxSize(),
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // Reading currentPage here makes the tab row recompose whenever the pager changes
            // page, keeping the highlight in step with swipes.
            val selectedIndex = pagerState.currentPage
            TabRow(
                selectedTabIndex = selectedIndex,
                containerColor = FebTheme.colors.container,
                contentColor = MaterialTheme.colorScheme.primary,
                indicator = { tabPositions ->
                    if (pagerState.currentPage < tabPositions.size) {
                        // The indicator is drawn only when currentPage is a valid index into
                        // tabPositions, so the lookup cannot go out of range.
                        SecondaryIndicator(
                            modifier = Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]),
                            color = MaterialTheme.colorScheme.primary,
                        )
                    }
                },
            ) {
                // Each tab works out its bold weight and primary color from currentPage, so the
                // label styling always matches the selected page.
                Tab(
                    selected = pagerState.currentPage == 0,
                    onClick = { scope.launch { pagerState.animateScrollToPage(0) } },
                    text = {
                        BodyText(
                            text = stringResource(id = R.string.apps),
                            fontWeight = if (pagerState.currentPage == 0) FontWeight.Bold else FontWeight.Normal,
                            color = if (pagerState.currentPage == 0) MaterialTheme.colorScheme.primary else FebTheme.colors.primaryText,
                        )
                    },
                )
                Tab(
                    selected = pagerState.currentPage == 1,
                    onClick = { scope.launch { pagerState.animateScrollToPage(1) } },
                    text = {
                        BodyText(
                            text = stringResource(id = R.string.browser),
                            fontWeight = if (pagerState.currentPage == 1) FontWeight.Bold else FontWeight.Normal,
                            color = if (pagerState.currentPage == 1) MaterialTheme.colorScheme.primary else FebTheme.colors.primaryText,
                        )
                    },
                )
            }

            // Each page builds its own refresh container and LazyColumn, so the two lists scroll
            // and refresh independently.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
            ) { page ->
                // Page 0 lists app sessions, page 1 browser sessions.
                when (page) {
                    // appLoading controls the refresh indicator on this page only. A pull calls
                    // onRefreshApp, which is expected to reload appDevices and clear the flag.
                    0 -> PagingRefreshContainer(
                        refreshing = uiState.appLoading,
                        onRefresh = onRefreshApp,
                        modifier = Modifier.fillMaxSize(),
                    ) {
                        LazyColumn(modifier = Modifier.fillMaxSize()) {
                            // The header count is the full size of appDevices, including the
                            // current device's row.
                            item { AppHeaderView(count = uiState.appDevices.size) }
                            // A row whose openUdid is null still shows its button, but the let
                            // skips the call, so tapping it does nothing.
                            items(uiState.appDevices) { ui ->
                                AppDeviceItemRow(
                                    ui = ui,
                                    currentDeviceId = uiState.currentDeviceId,
                                    onLogout = { ui.openUdid?.let { onLogoutApp(it) } },
                                )
                            }
                        }
                    }

                    // The browser page has no header and takes its loading flag and refresh
                    // callback from the web fields.
                    1 -> PagingRefreshContainer(
                        refreshing = uiState.webLoading,
                        onRefresh = onRefreshWeb,
                        modifier = Modifier.fillMaxSize(),
                    ) {
                        LazyColumn(modifier = Modifier.fillMaxSize()) {
                            // uniqid is passed straight to onLogoutWeb with no null check.
                            items(uiState.webDevices) { ui ->
                                WebDeviceItemRow(
                                    ui = ui,
                                    onLogout = { onLogoutWeb(ui.uniqid) },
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
 * Shows one app session and hides its sign-out button when that session is the device in use.
 */
@Composable
private fun AppDeviceItemRow(
    ui: DeviceAppItemUi,
    currentDeviceId: String?,
    onLogout: () -> Unit,
) {
    // This is a plain equality check, so when currentDeviceId and openUdid are both null the row
    // still counts as current: the tag appears and the button is hidden.
    val isCurrent = currentDeviceId == ui.openUdid
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text column all width the fixed-size button leaves, so long names
        // wrap instead of pushing the button off screen.
        Column(modifier = Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A null deviceName is shown as an empty string rather than skipped.
                BodyText(
                    text = ui.deviceName.orEmpty(),
                    fontSize = 16.sp,
                )
                // The current device gets a small rounded tag next to its name.
                if (isCurrent) {
                    Spacer(modifier = Modifier.width(8.dp))
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(2.dp))
                            .background(FebTheme.colors.container)
                            .padding(horizontal = 6.dp, vertical = 2.dp),
                    ) {
                        LabelSecondText(
                            text = stringResource(id = R.string.device_current),
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(4.dp))
            LabelSecondText(text = ui.deviceModel.orEmpty())
            // addTimeLabel is filled into the placeholder of the device_start_time resource. The
            // last-time line below works the same way.
            LabelSecondText(
                text = stringResource(id = R.string.device_start_time, ui.addTimeLabel)
            )
            LabelSecondText(
                text = stringResource(id = R.string.device_last_time, ui.lastTimeLabel)
            )
            // Copying ipLabel to a local lets the null check smart-cast it. Null or blank values
            // drop the line and its spacer entirely.
            val ipLabel = ui.ipLabel
            if (!ipLabel.isNullOrBlank()) {
                Spacer(modifier = Modifier.height(6.dp))
                LabelSecondText(text = ipLabel)
            }
        }
        // The sign-out button is left out for the current session, so this list cannot sign out
        // the device it runs on.
        if (!isCurrent) {
            Spacer(modifier = Modifier.width(16.dp))
            LogoutButton(onLogout = onLogout)
        }
    }
    // The divider sits after the Row inside the same list item, so every row, including the last,
    // ends with one.
    HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp))
}

/**
 * Draws the fixed description text and the bold device count above the app list.
 */
@Composable
private fun AppHeaderView(count: Int) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        LabelSecondText(text = stringResource(id = R.string.device_list_desc))
        Spacer(modifier = Modifier.height(16.dp))
        // String.format uses the default locale, so a count of 3 fills the resource's number
        // placeholder with "3" in that locale's digits.
        BodyText(
            text = String.format(
                stringResource(id = R.string.logged_in_devices),
                count,
            ),
            fontWeight = FontWeight.Bold,
            fontSize = 18.sp,
        )
        Spacer(modifier = Modifier.height(16.dp))
        HorizontalDivider()
    }
}

/**
 * Shows one browser session. Unlike app rows, there is no current-session check, so every web row
 * has a sign-out button.
 */
@Composable
private fun WebDeviceItemRow(
    ui: DeviceWebItemUi,
    onLogout: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            BodyText(
                text = ui.browserLabel,
                fontSize = 16.sp,
            )
            Spacer(modifier = Modifier.height(4.dp))
            LabelSecondText(text = ui.subtitleLabel)
            val ipLabel = ui.ipLabel
            if (!ipLabel.isNullOrBlank()) {
                Spacer(modifier = Modifier.height(6.dp))
                // Here the IP is wrapped in the device_ip resource, whereas app rows show ipLabel
                // as it is.
                LabelSecondText(
                    text = stringResource(id = R.string.device_ip, ipLabel)
                )
            }
        }
        Spacer(modifier = Modifier.width(16.dp))
        LogoutButton(onLogout = onLogout)
    }
    HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp))
}

@Composable
private fun LogoutButton(onLogout: () -> Unit) {
    // The button has a fixed size of 88 by 32 dp, and the whole box is the click target. Its
    // border uses the secondary text color at 20% alpha.
    Box(
        modifier = Modifier
            .size(width = 88.dp, height = 32.dp)
            .border(
                1.dp,
                FebTheme.colors.secondaryText.copy(alpha = 0.2f),
                RoundedCornerShape(4.dp),
            )
            .clickable(onClick = onLogout),
        contentAlignment = Alignment.Center,
    ) {
        BodyText(
            text = stringResource(id = R.string.sign_out),
            fontWeight = FontWeight.Bold,
            fontSize = 14.sp,
        )
    }
}
