/*
 * Shows the detail of one transfer: a header with the file icon, name, time and counts, then a tab
 * row over a horizontal pager with a links page and an emails page. The view model's uiState
 * selects loading, error or content. Its loading flag drives a blocking loading dialog wrapped
 * around the whole screen. The menu's visibility and the delete confirmation are local remembered
 * state. Resend and delete go to the view model together with onShowToast. A tap on a link row
 * reaches onCopyLink through transferLinkItemAction.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferdetail

import androidx.compose.foundation.background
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.android.resources.R
import com.soltetec.diskpanda.core.model.FileShareType
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.FileIcon
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.LoadingContent
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.MessageHintDialog
import com.soltetec.diskpanda.core.ui.PopupActions
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferLinkItem
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferLinksIconSet
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TransferDetailEmailItem
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TransferDetailIconSet
import com.soltetec.diskpanda.feature.febtransfer.impl.components.FebTransferLinkRow
import kotlinx.coroutines.launch

/**
 * Transfer detail: the transfer's files summary, then its links and its emails in two tabs. The
 * more menu sends the transfer again, opens link management or deletes the transfer after a
 * confirmation; [onDeleted] runs once the delete succeeded.
 */
@Composable
fun TransferDetailScreen(
    iconSet: TransferDetailIconSet,
    linksIconSet: FebTransferLinksIconSet,
    onBackClick: () -> Unit,
    onFilesClick: () -> Unit,
    onSendToClick: () -> Unit,
    onLinksClick: () -> Unit,
    onDeleted: () -> Unit,
    onCopyLink: (FebTransferLinkItem) -> Unit,
    onShowToast: (String) -> Unit,
    viewModel: TransferDetailViewModel,
    modifier: Modifier = Modifier,
) {
    // Collection is lifecycle-aware and pauses while the screen is below STARTED.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // These flags use remember rather than rememberSaveable, so an open menu or dialog is lost
    // when the activity is recreated.
    var showMenu by remember { mutableStateOf(false) }
    var showDeleteDialog by remember { mutableStateOf(false) }

    // The dialog shows while viewModel.loading is true. Dismissing it sets the flag back to false
    // on the view model itself.
    LoadingDialogContainer(viewModel.loading, { viewModel.loading = false }) {
        ScaffoldDefault(
            title = "",
            onBackClick = onBackClick,
            modifier = modifier,
            actions = {
                Box {
                    // This sits in the same Box as the popup, so the menu opens next to the more
                    // button.
                    IconButton(onClick = { showMenu = true }) {
                        ImmutableImage(iconSet.titleBarMoreIconRes, Modifier.size(24.dp))
                    }
                    // The order of the items decides the action: index 0 sends the transfer to
                    // more recipients and 1 manages links. Any other index, here only 2 (delete),
                    // opens the confirmation dialog rather than deleting at once. The menu closes
                    // before the choice runs.
                    PopupActions(
                        items = listOf(
                            stringResource(R.string.send_to_more),
                            stringResource(R.string.manage_links),
                            stringResource(R.string.delete),
                        ),
                        expanded = showMenu,
                        onDismissRequest = { showMenu = false },
                    ) { index, _ ->
                        showMenu = false
                        when (index) {
                            0 -> onSendToClick()
                            1 -> onLinksClick()
                            else -> showDeleteDialog = true
                        }
                    }
                }
            },
        ) {
            // The state is captured into current because a delegated property can't be smart cast,
            // and the Error and Success branches need the cast. Error reuses LoadingContent with
            // loading false, and its retry calls reload. Resend passes the row's address, an empty
            // lambda and onShowToast to resendEmail.
            when (val current = state) {
                TransferDetailUiState.Loading -> LoadingContent()
                is TransferDetailUiState.Error ->
                    LoadingContent(loading = false, error = current.msg, onRetry = viewModel::reload) {}
                is TransferDetailUiState.Success -> TransferDetailContent(
                    state = current,
                    iconSet = iconSet,
                    linksIconSet = linksIconSet,
                    onFilesClick = onFilesClick,
                    onCopyLink = onCopyLink,
                    onResend = { item -> viewModel.resendEmail(item.email, {}, onShowToast) },
                )
            }
        }
    }

    // The dialog's own dismiss only clears the flag. Confirm calls delete with onDeleted and
    // onShowToast, so onDeleted runs only as the view model decides.
    if (showDeleteDialog) {
        MessageHintDialog(
            stringResource(R.string.delete_hint),
            stringResource(R.string.delete),
            { showDeleteDialog = false },
            onConfirm = { viewModel.delete(onDeleted, onShowToast) },
        )
    }
}

/**
 * Builds the success content: a centred header, an 8 dp divider band, the tab row and a pager
 * filling the rest.
 */
@Composable
private fun TransferDetailContent(
    state: TransferDetailUiState.Success,
    iconSet: TransferDetailIconSet,
    linksIconSet: FebTransferLinksIconSet,
    onFilesClick: () -> Unit,
    onCopyLink: (FebTransferLinkItem) -> Unit,
    onResend: (TransferDetailEmailItem) -> Unit,
) {
    val transfer = state.transfer
    // There are two tab titles, so the pager below has two pages: links at 0 and email at 1.
    val tabs = listOf(stringResource(R.string.links), stringResource(R.string.email))
    // The page count is read from tabs.size, so adding a title adds a page. The page branch below,
    // however, treats every page other than 0 as emails.
    val pagerState = rememberPagerState { tabs.size }
    // A tab click needs this scope because animateScrollToPage is a suspend call.
    val scope = rememberCoroutineScope()
    Column(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Several files show the first file's icon with the folder overlay at its corner.
            Box(modifier = Modifier.size(90.dp)) {
                // With more than one file the icon shrinks from 90 dp to 70 dp at the top start.
                // The 78 by 66 dp overlay then takes the bottom end corner, and both stay inside
                // the 90 dp box.
                FileIcon(
                    transfer.fileName,
                    FileShareType.EMPTY,
                    transfer.dir,
                    transfer.thumb,
                    false,
                    false,
                    Modifier.size(if (transfer.fileNum > 1) 70.dp else 90.dp).align(Alignment.TopStart),
                )
                if (transfer.fileNum > 1) {
                    ImmutableImage(
                        iconSet.multiFileOverlayIconRes,
                        Modifier.size(78.dp, 66.dp).align(Alignment.BottomEnd),
                    )
                }
            }
            Spacer(Modifier.height(20.dp))
            Text(
                text = if (transfer.fileNum > 1) {
                    // For example, fileNum 3 gives the filename description, a space, then
                    // etc_files formatted with 3. One file shows the description alone.
                    transfer.filenameDesc + " " + stringResource(R.string.etc_files, transfer.fileNum)
                } else {
                    transfer.filenameDesc
                },
                modifier = Modifier.fillMaxWidth().clickable(onClick = onFilesClick).padding(horizontal = 16.dp),
                color = MaterialTheme.colorScheme.primary,
                textAlign = TextAlign.Center,
                textDecoration = TextDecoration.Underline,
                maxLines = 1,
            )
            Spacer(Modifier.height(10.dp))
            LabelLightText(transfer.time)
            Spacer(Modifier.height(10.dp))
            // This line shows the file count, then the size, then the save count only when saveNum
            // isn't 0. With saveNum 0 the line ends at the size.
            LabelLightText(
                stringResource(R.string.file_transfer_num, transfer.fileNum) + " · " + transfer.fileSize +
                    if (transfer.saveNum != 0) " · " + transfer.saveNum + stringResource(R.string.save) else "",
            )
            Spacer(Modifier.height(24.dp))
            // A filled 8 dp band in surfaceVariant separates the header from the tabs.
            Spacer(Modifier.fillMaxWidth().height(8.dp).background(MaterialTheme.colorScheme.surfaceVariant))
        }
        // Tab selection follows pagerState.currentPage, so a swipe also moves the indicator. A tab
        // click only asks the pager to animate to that page.
        TabRow(selectedTabIndex = pagerState.currentPage) {
            tabs.forEachIndexed { index, title ->
                Tab(
                    selected = pagerState.currentPage == index,
                    onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                    text = { Text(title) },
                )
            }
        }
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
            LazyColumn(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
                // Links are keyed by link.key, and those keys must be unique within the list, as
                // lazy lists require. The email list uses the default position keys.
                if (page == 0) {
                    items(state.links, key = { it.key }) { link ->
                        transferLinkItemContent(linksIconSet, onCopyLink, this, link)
                    }
                } else {
                    items(state.emailList) { email ->
                        TransferDetailEmailRow(email, iconSet, onResend = { onResend(email) })
                    }
                }
            }
        }
    }
}

/**
 * One email the transfer was sent to: the address, when it was sent and until when, and whether
 * it was saved; an unsaved one can be reminded.
 */
@Composable
private fun TransferDetailEmailRow(
    item: TransferDetailEmailItem,
    iconSet: TransferDetailIconSet,
    onResend: () -> Unit,
) {
    // One email row sits between 12 dp spacers and ends with a divider.
    Column(modifier = Modifier.fillMaxWidth()) {
        Spacer(Modifier.height(12.dp))
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // The address column takes the width left over after the status text on the right. A
            // long address is cut to one line.
            Column(modifier = Modifier.weight(1f)) {
                BodyText(text = item.email, maxLines = 1)
                Spacer(Modifier.height(4.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    ImmutableImage(iconSet.tagTimeIconRes, Modifier.size(12.dp))
                    Spacer(Modifier.width(3.dp))
                    // The time icon is followed by the sent time and the expiry, joined by a
                    // middle dot.
                    LabelLightText(item.addTimeFormat + " · " + item.expiredTime)
                }
            }
            // A saved email shows received as plain text. Only an unsaved one gets the clickable
            // not received and remind text, which calls onResend.
            if (item.saved) {
                LabelLightText(stringResource(R.string.received))
            } else {
                Text(
                    text = stringResource(R.string.not_received) + ", " + stringResource(R.string.remind_transfer_email),
                    modifier = Modifier.clickable(onClick = onResend),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.labelMedium,
                )
            }
        }
        Spacer(Modifier.height(12.dp))
        LineLight()
    }
}

/**
 * Forwards the clicked link to onCopyLink unchanged. The row click in transferLinkItemContent goes
 * through here.
 */
internal fun transferLinkItemAction(onCopyLink: (FebTransferLinkItem) -> Unit, link: FebTransferLinkItem) {
    onCopyLink(link)
}

/**
 * Draws one link row with FebTransferLinkRow, and a click anywhere on the row copies the link
 * through transferLinkItemAction.
 */
@Composable
internal fun transferLinkItemContent(
    linksIconSet: FebTransferLinksIconSet,
    onCopyLink: (FebTransferLinkItem) -> Unit,
    scope: LazyItemScope,
    link: FebTransferLinkItem,
) {
    FebTransferLinkRow(link, linksIconSet, Modifier.clickable { transferLinkItemAction(onCopyLink, link) })
}
