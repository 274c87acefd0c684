/*
 * Shows the details of one transfer. `TransferDetailScreen` gets a Hilt view model, collects its
 * `uiState` and reloads the data when the links or create screens return a result. It then hands
 * the state and a set of callbacks to `TransferDetailScreenContent`. That composable always draws
 * the title bar and the popup menu, then branches on Loading, Error or Success. On Success it
 * shows `MainContent`: a collapsing top bar holding `TopInfo` above a two-tab pager of link and
 * email lists. Two local flags, `showMenu` and `showDeleteDialog`, carry the only UI state kept
 * outside the view model.
 */
package com.soltetec.diskpanda.compose.ui.febtransfer

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.android.resources.R
import com.ramcosta.composedestinations.generated.destinations.CreateFebTransferScreenDestination
import com.ramcosta.composedestinations.generated.destinations.FebTransferFilesScreenDestination
import com.ramcosta.composedestinations.generated.destinations.FebTransferLinksScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultBackNavigator
import com.ramcosta.composedestinations.result.ResultRecipient
import com.ramcosta.composedestinations.result.onResult
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.base.LabelLightText
import com.soltetec.diskpanda.compose.base.LabelSecondText
import com.soltetec.diskpanda.compose.model.FebTransferEmail
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.compose.ui.common.CommonTitleBar
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.compose.ui.common.LoadErrorContent
import com.soltetec.diskpanda.compose.ui.common.LoadingCircularProgressIndicator
import com.soltetec.diskpanda.core.ui.MessageHintDialog
import com.soltetec.diskpanda.core.ui.PopupActions
import com.soltetec.diskpanda.core.ui.UserAvatar
import com.soltetec.diskpanda.compose.ui.common.composables.FileIcon
import com.soltetec.diskpanda.compose.util.FileShareType
import com.soltetec.diskpanda.model.SharedLink
import com.soltetec.diskpanda.utils.tool.ClipboardUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import kotlinx.coroutines.launch

/**
 * One row for an email recipient: the recipient line and a time tag on the left, a status on the
 * right and a divider below. The status depends on the span `expiredAt - createdAt` and on
 * `received`. A span under one day, or a received flag, gives plain text. Only a span of at least
 * one day with `received` false shows the remind link, which calls `onRemind`.
 */
@Composable
internal fun EmailItem(
    sendTo: String,
    email: String,
    time: String,
    createdAt: Long,
    expiredAt: Long,
    received: Boolean,
    onRemind: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier.fillMaxWidth()) {
        Spacer(modifier = Modifier.height(12.dp))
        Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                BodyText(
                    text = stringResource(id = R.string.send_to_user_email, sendTo),
                    maxLines = 1
                )
                Spacer(modifier = Modifier.height(4.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Tag(
                        text = time,
                        icon = com.soltetec.diskpanda.R.mipmap.ic_tag_time
                    )
                    Spacer(modifier = Modifier.width(3.dp))
                    LabelLightText(email)
                }
            }
            // Example: createdAt 1000 and expiredAt 87400 give 86400, which is not below the
            // threshold, so the else branch runs and a false `received` shows the remind link.
            // expiredAt 87399 gives 86399, so only the plain not-received label appears.
            val days = expiredAt - createdAt
            // less than one day, measured in seconds
            if (days < 24 * 60 * 60) {
                LabelLightText(
                    text = stringResource(if (received) R.string.received else R.string.not_received)
                )
            } else {
                if (received) {
                    LabelLightText(text = stringResource(R.string.received))
                } else {
                    // Two spans in one Text. The not-received label and a comma use the tertiary
                    // text color. The remind label uses the primary color with an underline. Both
                    // spans use the labelMedium font size.
                    val text = buildAnnotatedString {
                        withStyle(
                            style = SpanStyle(
                                color = FebTheme.colors.tertiaryText,
                                fontSize = MaterialTheme.typography.labelMedium.fontSize
                            )
                        ) {
                            append(stringResource(R.string.not_received))
                            append(",")
                        }
                        withStyle(
                            style = SpanStyle(
                                color = MaterialTheme.colorScheme.primary,
                                fontSize = MaterialTheme.typography.labelMedium.fontSize,
                                textDecoration = TextDecoration.Underline
                            )
                        ) {
                            append(stringResource(R.string.remind_transfer_email))
                        }
                    }
                    // The click handler covers the whole annotated text, not only the underlined
                    // span, so a tap on the not-received part also triggers `onRemind`.
                    Text(text = text,
                        modifier = Modifier
                            .clickable(onClick = onRemind))
                }
            }
        }
        Spacer(modifier = Modifier.height(12.dp))
        LineLight()
    }
}

/**
 * With empty strings and both times at 0, the span is 0 and below one day, so the preview renders
 * the plain not-received label rather than the remind link.
 */
@Preview(showBackground = true)
@Composable
private fun EmailItemPreview() {
    FebTheme {
        EmailItem(
            sendTo = "",
            email = "",
            time = "",
            createdAt = 0,
            expiredAt = 0,
            received = false,
            onRemind = {}
        )
    }
}

/**
 * Lazily renders each `FebTransferEmail` as an `EmailItem` with 16dp padding and 8dp gaps. An item
 * counts as received when its `saved` count is above zero. `onRemind` hands the whole item back to
 * `onItemClick`.
 */
@Composable
private fun EmailList(list: List<FebTransferEmail>, onItemClick: (FebTransferEmail) -> Unit) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // `addTime` and `expire` feed the one-day check in `EmailItem`, so they must be in the
        // same unit as its 24*60*60 threshold.
        items(list) { data ->
            EmailItem(
                sendTo = data.email,
                email = data.email,
                time = data.addTimeFormat,
                createdAt = data.addTime,
                expiredAt = data.expire,
                received = data.saved > 0,
                onRemind = {
                    onItemClick(data)
                }
            )
        }
    }
}

/**
 * One shared-link card: a header with avatar, name and time, a bordered box with the URL, an
 * optional password segment and a copy icon, then a row of tags. It takes no click handler of its
 * own. The caller's modifier goes on the outer Column, so a click modifier makes the whole card,
 * copy icon included, one tap target.
 */
@Composable
fun LinkItem(
    avatar: String,
    username: String,
    time: String,
    link: String,
    psw: String,
    expiredTime: String,
    modifier: Modifier = Modifier
) {
    Column(modifier.fillMaxWidth()) {
        Spacer(modifier = Modifier.height(12.dp))
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            UserAvatar(
                name = username,
                imageUrl = avatar,
                modifier = Modifier.size(20.dp)
            )
            Spacer(modifier = Modifier.width(5.dp))
            // The weight lets the username take the leftover width and cut off at one line, which
            // keeps the time label visible on the right.
            LabelSecondText(text = username, modifier = Modifier.weight(1f), maxLines = 1)
            LabelLightText(text = " · $time")
        }
        Spacer(modifier = Modifier.height(8.dp))
        Row(modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, FebTheme.colors.line, RoundedCornerShape(4.dp))
            .padding(vertical = 12.dp), verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.width(12.dp))
            // The URL is weighted and limited to one line so that a long link is cut short instead
            // of pushing the password and copy icon out of the box.
            BodyText(text = link, modifier = Modifier.weight(1f), maxLines = 1)
            Spacer(modifier = Modifier.width(12.dp))
            // The password segment appears only for a non-blank `psw`. A blank or whitespace-only
            // value puts the copy icon straight after the URL. The background-colored 1dp by 15dp
            // spacers draw thin vertical separators around the lock icon and password.
            if (psw.isNotBlank()) {
                Spacer(
                    modifier = Modifier
                        .width(1.dp)
                        .height(10.dp)
                )
                Spacer(modifier = Modifier.width(10.dp))
                Spacer(modifier = Modifier
                    .background(FebTheme.colors.line)
                    .width(1.dp)
                    .height(15.dp))
                Spacer(modifier = Modifier.width(10.dp))
                ImmutableImage(resId = com.soltetec.diskpanda.R.mipmap.ic_psw_suo, modifier = Modifier.size(12.dp))
                Spacer(modifier = Modifier.width(4.dp))
                BodyText(text = psw)
                Spacer(modifier = Modifier.width(10.dp))
                Spacer(modifier = Modifier
                    .background(FebTheme.colors.line)
                    .width(1.dp)
                    .height(15.dp))
            }
            Spacer(modifier = Modifier.width(10.dp))
            ImmutableImage(resId = com.soltetec.diskpanda.R.mipmap.ic_copy, modifier = Modifier.size(16.dp))
            Spacer(modifier = Modifier.width(12.dp))
        }
        Spacer(modifier = Modifier.height(8.dp))
        Row(modifier = Modifier.fillMaxWidth()) {
            // The password tag uses the same non-blank test as the password segment above, so the
            // two appear together. The expiry tag is always shown.
            if (psw.isNotBlank()) {
                Tag(
                    stringResource(R.string.password),
                    com.soltetec.diskpanda.R.mipmap.ic_tag_password
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
            Tag(
                text = expiredTime,
                icon = com.soltetec.diskpanda.R.mipmap.ic_tag_time
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        LineLight()
    }
}

/**
 * The empty `psw` means this preview shows the card without the password segment or the password
 * tag.
 */
@Preview(showBackground = true)
@Composable
private fun LinkItemPreview() {
    FebTheme {
        LinkItem(
            avatar = "",
            username = "",
            time = "",
            link = "",
            psw = "",
            expiredTime = "",
        )
    }
}

/**
 * Maps each `SharedLink` to a `LinkItem`, replacing every null field with an empty string. A null
 * password therefore hides the password parts of the card. The click modifier passes the whole
 * link to `onItemClick`.
 */
@Composable
private fun LinkList(list: List<SharedLink>, onItemClick: (SharedLink) -> Unit) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        items(list) { data ->
            LinkItem(
                avatar = data.avatar ?: "",
                username = data.username ?: "",
                time = data.timeFormat ?: "",
                link = data.url ?: "",
                psw = data.password ?: "",
                expiredTime = data.expiredTime ?: "",
                modifier = Modifier.clickable { onItemClick(data) }
            )
        }
    }
}

/**
 * Shows three labels in a `PopupActions` menu and maps the chosen index to a callback: 0 is
 * send-to, 1 is manage links and 2 is delete. The order of `items` and the `when` branches must
 * match, or a tap runs the wrong action.
 */
@Composable
private fun MoreActionContent(
    showMenu: Boolean,
    onDismiss: () -> Unit,
    onSendTo: () -> Unit,
    onManage: () -> Unit,
    onDelete: () -> Unit,
    modifier: Modifier = Modifier,
    dpOffset: DpOffset = DpOffset(0.dp, 0.dp)
) {
    val items = listOf(
        stringResource(R.string.send_to_more),
        stringResource(R.string.manage_links),
        stringResource(R.string.delete)
    )
    (PopupActions(items = items, modifier = modifier,expanded = showMenu, offset = dpOffset, onDismissRequest = onDismiss) { index, _ ->
        when (index) {
            0 -> {
                onSendTo()
            }

            1 -> {
                onManage()
            }

            2 -> {
                onDelete()
            }
        }
    })
}

/**
 * Two tabs, Links and Email, over a `HorizontalPager`. The pager state is the only record of the
 * selected tab. A tab tap animates the pager, and a swipe changes `currentPage`, which recolors
 * and reselects the matching tab on the next composition.
 */
@Composable
private fun TabContent(
    links: List<SharedLink>,
    emails: List<FebTransferEmail>,
    onLinkClick: (SharedLink) -> Unit,
    onEmailClick: (FebTransferEmail) -> Unit,
    modifier: Modifier = Modifier
) {
    val tabList = listOf(
        stringResource(R.string.links),
        stringResource(R.string.email)
    )
    // `animateScrollToPage` is a suspend function, so tab clicks launch it in a scope tied to this
    // composition. Leaving the composition cancels any running animation.
    val coroutineScope = rememberCoroutineScope()
    // The page count comes from `tabList.size`, so adding a tab also needs a matching branch in
    // the pager's `when`, or that page renders empty.
    val pagerState = rememberPagerState { tabList.size }
    Column(modifier = modifier.fillMaxSize()) {
        TabRow(selectedTabIndex = pagerState.currentPage) {
            tabList.forEachIndexed { index, s ->
                Tab(
                    selected = pagerState.currentPage == index,
                    onClick = {
                        coroutineScope.launch {
                            pagerState.animateScrollToPage(index)
                        }
                    },
                    text = {
                        Text(
                            text = s,
                            color = if (pagerState.currentPage == index) MaterialTheme.colorScheme.primary else FebTheme.colors.tertiaryText,
                            fontSize = 14.sp
                        )
                    }
                )
            }
        }
        // Each page's saveable state is kept under keys 0 and 1. When the pager drops an
        // off-screen page, its saved state, such as the list scroll position, comes back when the
        // user returns.
        val stateHolder = rememberSaveableStateHolder()
        HorizontalPager(state = pagerState, Modifier.fillMaxSize()) {
            when (it) {
                0 -> {
                    stateHolder.SaveableStateProvider(0) {
                        LinkList(list = links, onItemClick = onLinkClick)
                    }
                }

                1 -> {
                    stateHolder.SaveableStateProvider(1) {
                        EmailList(list = emails, onItemClick = onEmailClick)
                    }
                }
            }
        }
    }
}

/**
 * A pill-shaped label with a 12dp icon and 10sp text on a fixed background color. Both the email
 * rows and the link cards use it for time and password tags.
 */
@Composable
private fun Tag(text: String, icon: Int, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .background(Color(0xFF8597A6), RoundedCornerShape(16.dp))
            .padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically
    ) {
        ImmutableImage(resId = icon, modifier = Modifier.size(12.dp))
        Spacer(modifier = Modifier.width(3.dp))
        Text(text = text, color = Color(0x96FFFEFE), fontSize = 10.sp)
    }
}

/**
 * The header for a transfer: an icon block, a clickable name line, the time and a one-line
 * summary. When `fileNum` is above 1, it switches to a stacked look. A 70dp file icon sits at the
 * top-left and a directory image at the bottom-right of a 90dp box, and the name line splits into
 * name and count halves. Otherwise a single 90dp icon and one centered name are shown.
 */
@Composable
private fun TopInfo(
    fileName: String,
    filenameDesc: String,
    thumb: String,
    time: String,
    fileNum: Int,
    fileSize: String,
    saveNum: Int,
    dir: Boolean,
    onMoreClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(modifier = Modifier.size(90.dp), contentAlignment = Alignment.TopStart) {
            if (fileNum > 1) {
                FileIcon(
                    fileName,
                    FileShareType.EMPTY,
                    dir,
                    thumb,
                    false,
                    false,
                    Modifier
                        .size(70.dp)
                        .align(Alignment.TopStart)
                )
                ImmutableImage(
                    resId = com.soltetec.diskpanda.R.mipmap.ic_file_directory,
                    modifier = Modifier
                        .size(78.dp, 66.dp)
                        .align(Alignment.BottomEnd)
                )
            } else {
                FileIcon(
                    fileName,
                    FileShareType.EMPTY,
                    dir,
                    thumb,
                    false,
                    false,
                    Modifier
                        .size(90.dp)
                        .align(Alignment.TopStart)
                )
            }
        }
        Spacer(modifier = Modifier.height(20.dp))
        // The click modifier covers the full-width row, so a tap anywhere on the name line calls
        // `onMoreClick`. The screen binds that to the files destination.
        Row(
            modifier = Modifier
                .clickable(onClick = onMoreClick)
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // Two weight(1f) texts split the width evenly. The name cuts off after one line with
            // an ellipsis, and the second text shows the count from `etc_files`.
            if (fileNum > 1) {
                Text(
                    text = filenameDesc,
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 15.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(textDecoration = TextDecoration.Underline)
                )
                Text(
                    text = stringResource(R.string.etc_files, fileNum),
                    textAlign = TextAlign.Center,
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 15.sp,
                    style = TextStyle(textDecoration = TextDecoration.Underline)
                )
            } else {
                Text(
                    text = filenameDesc,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 15.sp,
                    style = TextStyle(textDecoration = TextDecoration.Underline)
                )
            }
        }
        Spacer(modifier = Modifier.height(10.dp))
        Text(
            text = time,
            fontSize = 12.sp,
            color = FebTheme.colors.tertiaryText
        )
        Spacer(modifier = Modifier.height(10.dp))
        // Builds the summary of count, size and saves. The saves part is left out when `saveNum`
        // is 0. For example, fileNum 3, fileSize "2 MB" and saveNum 0 give the count text followed
        // only by " · 2 MB".
        Text(
            text = buildAnnotatedString {
                append(stringResource(id = R.string.file_transfer_num, fileNum))
                append(" · $fileSize")
                if (saveNum != 0) {
                    // The save count is joined to the save label with no space between them.
                    append(" · ${saveNum}" + stringResource(R.string.save))
                }
            },
            fontSize = 12.sp,
            color = FebTheme.colors.tertiaryText
        )
        Spacer(modifier = Modifier.height(24.dp))
        // An 8dp full-width band in the container color separates the header from the tabs.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp)
                .background(FebTheme.colors.container)
        )
    }
}

/**
 * `fileNum` 0 sends the preview through the single-icon branch of `TopInfo`.
 */
@Preview(showBackground = true)
@Composable
private fun TopInfoPreview() {
    FebTheme {
        TopInfo("", "", "", "", 0, "", 0, false, {})
    }
}

/**
 * A Scaffold whose top bar holds `TopInfo` at an expanded height of 220dp. The scroll behavior is
 * wired through `nestedScroll`, so scrolling a tab list collapses the header and scrolling back
 * re-expands it. Both container colors are transparent, so the bar does not change color as it
 * scrolls.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun MainContent(
    fileName: String,
    filenameDesc: String,
    thumb: String,
    time: String,
    fileNum: Int,
    fileSize: String,
    saveNum: Int,
    dir: Boolean,
    links: List<SharedLink>,
    emails: List<FebTransferEmail>,
    onLinkClick: (SharedLink) -> Unit,
    onMoreClick: () -> Unit,
    onEmailClick: (FebTransferEmail) -> Unit
) {
    // The same scroll behavior must go to both the Scaffold's `nestedScroll` and the TopAppBar.
    // Without the connection, the bar never receives the list's scroll deltas.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
    Scaffold(modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection), topBar = {
        TopAppBar(
            title = {
                TopInfo(
                    fileName,
                    filenameDesc,
                    thumb,
                    time,
                    fileNum,
                    fileSize,
                    saveNum,
                    dir,
                    onMoreClick
                )
            },
            expandedHeight = 220.dp,
            colors = TopAppBarDefaults.topAppBarColors().copy(
                containerColor = Color.Transparent,
                scrolledContainerColor = Color.Transparent
            ),
            scrollBehavior = scrollBehavior
        )
    }) {
        // The Scaffold's content padding is applied to the tab content so the tab row starts below
        // the top bar instead of underneath it.
        TabContent(
            links, emails,
            onLinkClick = onLinkClick,
            modifier = Modifier.padding(it), onEmailClick = onEmailClick
        )
    }
}

/**
 * The screen's entry point. `uiState` is collected with lifecycle awareness, so collection pauses
 * while the screen is below the started state. `id` builds the files, create and links
 * destinations. The delete flow reports `true` back to the previous screen through
 * `resultNavigator`.
 */
@Composable
fun TransferDetailScreen(
    navigator: DestinationsNavigator,
    resultNavigator: ResultBackNavigator<Boolean>,
    linkResultRecipient: ResultRecipient<FebTransferLinksScreenDestination, Boolean>,
    createResultRecipient: ResultRecipient<CreateFebTransferScreenDestination, String>,
    id: String
) {
    val viewModel: TransferDetailViewModel = hiltViewModel()
    val state = viewModel.uiState.collectAsStateWithLifecycle().value
    // Held with `remember`, so an open delete dialog does not survive a configuration change.
    var showDeleteDialog = remember {
        mutableStateOf(false)
    }
    // Any result from the links screen reloads only the links, and the Boolean value itself is
    // ignored. A result from the create screen, handled just below, reloads the whole transfer
    // instead.
    linkResultRecipient.onResult {
        viewModel.reloadLinks()
    }
    createResultRecipient.onResult {
        viewModel.reload()
    }
    // The content composable never sees the view model or the navigator. It gets only the state
    // and these lambdas, which keeps it previewable and its behavior set here.
    TransferDetailScreenContent(
        state = state,
        onRetry = { viewModel.reload() },
        onBack = { navigator.popBackStack() },
        onFilesClick = { navigator.navigate(FebTransferFilesScreenDestination(id)) },
        onSendToClick = { navigator.navigate(CreateFebTransferScreenDestination(id = id)) },
        onLinksClick = {
            navigator.navigate(FebTransferLinksScreenDestination(id))
        },
        onDeleteClick = { showDeleteDialog.value = true },
        onEmailResend = { item ->
            viewModel.resendEmail(item.email)
        })
    // On confirm, the back navigation runs inside the callback given to `delete`, so it happens
    // only when the view model invokes that callback.
    if (showDeleteDialog.value) {
        MessageHintDialog(
            stringResource(R.string.delete_hint),
            stringResource(R.string.delete),
            onDismiss = {
                showDeleteDialog.value = false
            },
            onConfirm = {
                viewModel.delete {
                    resultNavigator.navigateBack(result = true)
                }
            }
        )
    }
}

/**
 * Always draws the title bar and the menu anchor, then exactly one body for the current state,
 * with a 24dp gap above it.
 */
@Composable
private fun TransferDetailScreenContent(
    state: TransferDetailUiState,
    onRetry: () -> Unit,
    onBack: () -> Unit,
    onFilesClick: () -> Unit,
    onSendToClick: () -> Unit,
    onLinksClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onEmailResend: (FebTransferEmail) -> Unit
) {
    // Set to true by the title bar's action icon and back to false by the menu's dismiss request.
    val showMenu = remember { mutableStateOf(false) }
    Column(modifier = Modifier
        .fillMaxSize()
        .background(MaterialTheme.colorScheme.background)) {
        CommonTitleBar(
            title = "",
            modifier = Modifier,
            showAction = true,
            onBackClick = onBack,
            actionIcon = com.soltetec.diskpanda.R.mipmap.ic_blue_more,
            onActionClick = { showMenu.value = true })
        // The inner Column is aligned to the end of a full-width Box, so the popup anchors at the
        // right edge. The negative offset is passed to `PopupActions` to place the menu relative
        // to that anchor.
        Box(Modifier.fillMaxWidth()) {
            Column(modifier = Modifier.align(Alignment.CenterEnd)) {
                MoreActionContent(
                    showMenu = showMenu.value,
                    onDismiss = { showMenu.value = false },
                    onSendTo = onSendToClick,
                    onManage = onLinksClick,
                    onDelete = onDeleteClick,
                    modifier = Modifier.align(Alignment.End),
                    dpOffset = DpOffset((-20).dp, -10.dp)
                )
            }
        }
        Spacer(modifier = Modifier.height(24.dp))
        when (state) {
            is TransferDetailUiState.Error -> {
                LoadErrorContent(onRetry = onRetry, errorMsg = state.msg)
            }

            is TransferDetailUiState.Success -> {
                MainContent(
                    fileName = state.febTransferItem.fileName,
                    filenameDesc = state.febTransferItem.filenameDesc,
                    thumb = state.febTransferItem.thumb,
                    time = state.febTransferItem.time,
                    fileNum = state.febTransferItem.fileNum,
                    fileSize = state.febTransferItem.fileSize,
                    saveNum = state.febTransferItem.saveNum,
                    dir = state.febTransferItem.dir,
                    links = state.links,
                    emails = state.emailList,
                    onLinkClick = {
                        ClipboardUtils.copyText(if (it.password.isNullOrBlank()) it.url else "${it.url}\n${it.password}")
                        ToastUtils.showShort("Link Copied")
                    },
                    onMoreClick = onFilesClick,
                    onEmailClick = onEmailResend
                )
            }

            TransferDetailUiState.Loading -> {
                // `align` works here because this runs inside the outer Column's scope, which
                // centers the indicator horizontally.
                LoadingCircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
            }
        }
    }
}
