/*
 * Shows the link-management page for one file. It has two paged tabs of shared links, copy links
 * and working-together links. Each link is a card that copies its URL, plus the password if there
 * is one, when tapped. An edit mode adds per-link delete icons and a Clear action. The stateful
 * overload collects both pagers from the view model and keeps the confirmation-dialog state
 * locally. It hands everything to the stateless overload, which lays out the scaffold, tabs and
 * list. Confirmed deletes call the view model and then refresh only the tab that was showing when
 * the user confirmed.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.managelinks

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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LabelSecondText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.PagingLazyColumn
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.core.ui.UserAvatar
import com.soltetec.diskpanda.feature.share.api.model.SharedLinkItem
import com.soltetec.diskpanda.feature.share.impl.pages.sharedialog.ShareLinkTag
import kotlinx.coroutines.flow.flowOf

/**
 * Stateful entry point. It reads and writes the view model's selectedTabIndex, edit and loading
 * fields directly. Its two local states decide which confirmation dialog is shown: data for a
 * single link, isShowDialog for delete-all.
 */
@Composable
fun ManageLinksScreen(
    viewModel: ManageLinksViewModel,
    onBackClick: () -> Unit,
    onCopyText: (String) -> Unit,
    showToast: (String) -> Unit,
    onAddCopyLinkClick: () -> Unit,
    onAddShareLinkClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Both pagers are collected whichever tab is showing, so each list keeps its loaded pages
    // across tab switches and each can be refreshed on its own.
    val copyLinkItems = viewModel.copyTabPager.collectAsLazyPagingItems()
    val workingItems = viewModel.workingTabPager.collectAsLazyPagingItems()
    // True only from a Clear tap until that dialog is confirmed, cancelled or dismissed.
    var isShowDialog by remember { mutableStateOf(false) }
    // Non-null while the single-delete confirmation is open, and holds the link that dialog would
    // delete.
    var data by remember { mutableStateOf<SharedLinkItem?>(null) }
    // Because remember keeps this only while the screen stays in composition, a recreated screen
    // starts at true again and skips the refresh on its next resume.
    var isFirstResume by remember { mutableStateOf(true) }
    // The first resume only clears the flag; later resumes reload both lists.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        if (isFirstResume) {
            isFirstResume = false
        } else {
            copyLinkItems.refresh()
            workingItems.refresh()
        }
    }
    // Dismissing the loading dialog only sets viewModel.loading to false through resetLoading.
    LoadingDialogContainer(loading = viewModel.loading, onDismissRequest = { resetLoading(viewModel) }) {
        // Both delete requests switch edit mode off before opening their dialog. So the delete
        // icons and the Clear button are gone while the confirmation shows, and they stay gone
        // after it closes.
        ManageLinksScreen(
            fileName = viewModel.fileName,
            selectedTabIndex = viewModel.selectedTabIndex,
            onTabSelected = { viewModel.selectedTabIndex = it },
            editMode = viewModel.edit,
            tab0Items = copyLinkItems,
            tab1Items = workingItems,
            onBackClick = onBackClick,
            onToggleEdit = { toggleEdit(viewModel) },
            onDeleteSingleRequest = {
                viewModel.edit = false
                data = it
            },
            onDeleteAllRequest = {
                viewModel.edit = false
                isShowDialog = true
            },
            onLinkCopy = { copyShareLink(it, onCopyText, showToast) },
            onAddCopyLinkClick = onAddCopyLinkClick,
            onAddShareLinkClick = onAddShareLinkClick,
            modifier = modifier,
        )
    }

    // Copying the delegated state into a local val allows the null check to smart-cast. It also
    // fixes which item the confirm lambda deletes.
    val deleteItem = data
    if (deleteItem != null) {
        // Confirming clears data right after deleteLink is called, so the dialog closes at once.
        // The list refresh happens only when deleteLink invokes the success callback.
        AlertDialog(
            onDismissRequest = { data = null },
            confirmButton = {
                TextButton(
                    onClick = {
                        val selectedTabIndex = viewModel.selectedTabIndex
                        viewModel.deleteLink(
                            deleteItem,
                            {
                                // The tab index is captured when Delete is tapped, not when the
                                // callback runs. If the user switches tabs before the callback
                                // fires, the list the link came from is still the one refreshed.
                                // Any index other than 0 refreshes the working-together list.
                                if (selectedTabIndex == 0) {
                                    copyLinkItems.refresh()
                                } else {
                                    workingItems.refresh()
                                }
                            },
                            showToast,
                        )
                        data = null
                    }
                ) {
                    Text("Delete")
                }
            },
            dismissButton = {
                TextButton(onClick = { data = null }) {
                    Text("Cancel")
                }
            },
            title = { Text("Delete link") },
            text = { Text("Delete this link?") },
        )
    }

    // deleteAllLink receives no tab argument, so which links it removes is up to the view model.
    // Only the refresh choice and the message text here depend on the tab.
    if (isShowDialog) {
        AlertDialog(
            onDismissRequest = { isShowDialog = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        val selectedTabIndex = viewModel.selectedTabIndex
                        viewModel.deleteAllLink(
                            {
                                // Uses the same capture-then-refresh rule as single delete: for
                                // example, confirming on tab 0 refreshes copyLinkItems even if tab
                                // 1 is showing by the time the callback fires.
                                if (selectedTabIndex == 0) {
                                    copyLinkItems.refresh()
                                } else {
                                    workingItems.refresh()
                                }
                            },
                            showToast,
                        )
                        isShowDialog = false
                    }
                ) {
                    Text("Delete")
                }
            },
            dismissButton = {
                TextButton(onClick = { isShowDialog = false }) {
                    Text("Cancel")
                }
            },
            title = { Text("Delete links") },
            text = {
                Text(if (viewModel.selectedTabIndex == 0) "Delete all copy links?" else "Delete all shared links?")
            },
        )
    }
}

/**
 * Stateless overload. All state and actions arrive as parameters, which lets the preview drive it
 * with fixed PagingData.
 */
@Composable
fun ManageLinksScreen(
    fileName: String,
    selectedTabIndex: Int,
    onTabSelected: (Int) -> Unit,
    editMode: Boolean,
    tab0Items: LazyPagingItems<SharedLinkItem>,
    tab1Items: LazyPagingItems<SharedLinkItem>,
    onBackClick: () -> Unit,
    onToggleEdit: () -> Unit,
    onDeleteSingleRequest: (SharedLinkItem) -> Unit,
    onDeleteAllRequest: () -> Unit,
    onLinkCopy: (SharedLinkItem) -> Unit,
    onAddCopyLinkClick: () -> Unit,
    onAddShareLinkClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val title = stringResource(R.string.link_management_title)
    val tabLabelCopyLink = stringResource(R.string.send_files_links)
    val tabLabelWorkingTogether = stringResource(R.string.working_together)
    val labelEdit = stringResource(R.string.edit)
    val labelDone = stringResource(R.string.done)
    val labelClear = stringResource(R.string.clear)

    // The top bar always shows an Edit/Done toggle whose label follows editMode. Clear is added
    // only while editMode is true.
    ScaffoldDefault(
        title = title,
        onBackClick = onBackClick,
        modifier = modifier,
        actions = {
            TextButton(onClick = onToggleEdit) {
                Text(
                    text = if (editMode) labelDone else labelEdit,
                    color = MaterialTheme.colorScheme.primary,
                )
            }
            if (editMode) {
                TextButton(onClick = onDeleteAllRequest) {
                    Text(
                        text = labelClear,
                        color = MaterialTheme.colorScheme.primary,
                        maxLines = 1,
                    )
                }
            }
        },
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            LabelLightText(
                stringResource(R.string.links_generated_from, fileName),
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
            )
            // Tab index 0 is the copy-link tab and 1 is working-together. Selecting a tab only
            // calls onTabSelected, so the highlight moves only once the caller feeds the new index
            // back in.
            TabRow(selectedTabIndex = selectedTabIndex) {
                Tab(
                    selected = selectedTabIndex == 0,
                    onClick = { onTabSelected(0) },
                    text = {
                        Text(
                            text = tabLabelCopyLink,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    },
                )
                Tab(
                    selected = selectedTabIndex == 1,
                    onClick = { onTabSelected(1) },
                    text = {
                        Text(
                            text = tabLabelWorkingTogether,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    },
                )
            }
            // Every index but 0 falls into the second branch. For example, selectedTabIndex 1
            // shows tab1Items and the "No working together links" text, and so would any other
            // value.
            val pagingItems = if (selectedTabIndex == 0) tab0Items else tab1Items
            val emptyText = if (selectedTabIndex == 0) {
                "No copy links for $fileName"
            } else {
                "No working together links for $fileName"
            }
            // weight(1f) makes the list fill the Column's space below the tabs. itemKey uses each
            // item's key, so rows keep their identity across refreshes.
            PagingLazyColumn(
                items = pagingItems,
                modifier = Modifier.weight(1f),
                itemKey = { it.key },
                emptyContent = {
                    ManageLinksEmptyContent(
                        text = emptyText,
                        onAdd = {
                            if (selectedTabIndex == 0) {
                                // The empty-state Add button routes by tab, like the empty text,
                                // so the same button opens either the copy-link or the share-link
                                // flow.
                                onAddCopyLinkClick()
                            } else {
                                onAddShareLinkClick()
                            }
                        },
                    )
                },
                contentPadding = PaddingValues(16.dp),
                pagingItemContent = { item ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The whole card is clickable and copies the link. weight(1f) leaves room
                        // on the right for the delete icon in edit mode.
                        LinkItem(
                            avatar = item.avatar,
                            username = item.username,
                            timeFormat = item.timeFormat,
                            url = item.url,
                            password = item.password,
                            expiredTime = item.expiredTime,
                            modifier = Modifier
                                .weight(1f)
                                .clickable { invokeLinkCopy(onLinkCopy, item) },
                        )
                        // The delete icon and its 10dp gap exist only in edit mode. Tapping the
                        // icon only records the item through onDeleteSingleRequest, and the
                        // confirmation dialog does the rest.
                        if (editMode) {
                            Spacer(modifier = Modifier.width(10.dp))
                            ImmutableImage(
                                R.mipmap.ic_history_delete,
                                Modifier
                                    .size(16.dp)
                                    .clickable { invokeLinkDelete(onDeleteSingleRequest, item) },
                            )
                        }
                    }
                },
            )
        }
    }
}

/**
 * Draws one link as three rows: avatar, name and time; a bordered box with the URL, optional
 * password and a copy icon; then the tags. A light line closes each item.
 */
@Composable
internal fun LinkItem(
    avatar: String,
    username: String,
    timeFormat: String,
    url: String,
    password: String,
    expiredTime: String,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Spacer(modifier = Modifier.height(12.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            UserAvatar(username, avatar, Modifier.size(20.dp))
            Spacer(modifier = Modifier.width(5.dp))
            // fill = false lets a long name shrink and ellipsize without taking the full remaining
            // width. The time text stays right after the name.
            LabelSecondText(username, Modifier.weight(1f, fill = false), maxLines = 1)
            LabelLightText(" \u00b7 $timeFormat")
        }
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, FebTheme.colors.line, RoundedCornerShape(4.dp))
                .padding(vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(modifier = Modifier.width(12.dp))
            BodyText(url, Modifier.weight(1f), maxLines = 1)
            Spacer(modifier = Modifier.width(12.dp))
            // A blank password, including one that is only spaces, hides the whole password
            // section here and also the password tag below.
            if (password.isNotBlank()) {
                // This spacer has no background, so it only adds 1dp of width before the gap. The
                // visible dividers are the two filled spacers that follow.
                Spacer(
                    modifier = Modifier
                        .width(1.dp)
                        .height(10.dp)
                )
                Spacer(modifier = Modifier.width(10.dp))
                Spacer(
                    modifier = Modifier
                        .background(FebTheme.colors.line)
                        .width(1.dp)
                        .height(15.dp)
                )
                Spacer(modifier = Modifier.width(10.dp))
                ImmutableImage(R.mipmap.ic_psw_suo, Modifier.size(12.dp))
                Spacer(modifier = Modifier.width(4.dp))
                BodyText(password)
                Spacer(modifier = Modifier.width(10.dp))
                Spacer(
                    modifier = Modifier
                        .background(FebTheme.colors.line)
                        .width(1.dp)
                        .height(15.dp)
                )
            }
            Spacer(modifier = Modifier.width(10.dp))
            // The copy icon handles no clicks of its own. Copying comes from the clickable
            // modifier the caller puts on the whole item.
            ImmutableImage(R.mipmap.ic_copy, Modifier.size(16.dp))
            Spacer(modifier = Modifier.width(12.dp))
        }
        Spacer(modifier = Modifier.height(8.dp))
        Row(modifier = Modifier.fillMaxWidth()) {
            // The password tag appears next to the expiry tag under the same isNotBlank rule as
            // the password section above. The expiry tag is always shown.
            if (password.isNotBlank()) {
                ShareLinkTag(stringResource(R.string.password), R.mipmap.ic_tag_password)
                Spacer(modifier = Modifier.width(8.dp))
            }
            ShareLinkTag(expiredTime, R.mipmap.ic_tag_time)
        }
        Spacer(modifier = Modifier.height(12.dp))
        LineLight()
    }
}

/**
 * Empty-state content: a centred message and a pill-shaped Add button.
 */
@Composable
private fun ManageLinksEmptyContent(
    text: String,
    onAdd: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = text,
            color = FebTheme.colors.secondaryText,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(10.dp))
        // The pill has its background and click handling before its padding, so the whole
        // 32dp-high pill, padding included, reacts to taps.
        Box(
            modifier = Modifier
                .height(32.dp)
                .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.09f), RoundedCornerShape(16.dp))
                .clickable(onClick = onAdd)
                .padding(horizontal = 18.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = stringResource(R.string.add),
                color = MaterialTheme.colorScheme.primary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
            )
        }
    }
}

private fun copyShareLink(
    item: SharedLinkItem,
    onCopyText: (String) -> Unit,
    showToast: (String) -> Unit,
) {
    onCopyText(if (item.password.isBlank()) item.url else "${item.url}\n${item.password}")
    // The toast is shown after every copy, because nothing here checks what onCopyText did.
    showToast("Link Copied")
}

@DevicePreviews
@Composable
private fun ManageLinksScreenPreview() {
    val items = listOf(
        SharedLinkItem("Alice", "", "Today", "https://example.com/link/1", "pwd", "7 days", "key1")
    )
    // remember keeps one static flow across recompositions, so the preview's paging items are not
    // rebuilt on every pass. Tab 1 gets an empty list, so switching to it would show the empty
    // content.
    val tab0Items = remember { flowOf(PagingData.from(items)) }.collectAsLazyPagingItems()
    val tab1Items = remember { flowOf(PagingData.from(emptyList<SharedLinkItem>())) }.collectAsLazyPagingItems()
    FebTheme {
        ManageLinksScreen(
            fileName = "Project.zip",
            selectedTabIndex = 0,
            onTabSelected = {},
            editMode = false,
            tab0Items = tab0Items,
            tab1Items = tab1Items,
            onBackClick = {},
            onToggleEdit = {},
            onDeleteSingleRequest = {},
            onDeleteAllRequest = {},
            onLinkCopy = {},
            onAddCopyLinkClick = {},
            onAddShareLinkClick = {},
        )
    }
}

/**
 * Forwards a card tap to the copy callback, with no other logic.
 */
internal fun invokeLinkCopy(onLinkCopy: (SharedLinkItem) -> Unit, item: SharedLinkItem) {
    onLinkCopy(item)
}

/**
 * Forwards a delete-icon tap to the single-delete request, which opens the confirmation rather
 * than deleting.
 */
internal fun invokeLinkDelete(onDeleteSingleRequest: (SharedLinkItem) -> Unit, item: SharedLinkItem) {
    onDeleteSingleRequest(item)
}

/**
 * Clears only the loading flag that LoadingDialogContainer reads.
 */
internal fun resetLoading(viewModel: ManageLinksViewModel) {
    viewModel.loading = false
}

/**
 * Flips edit mode. Because both delete requests set edit to false, a later toggle always turns it
 * back on.
 */
internal fun toggleEdit(viewModel: ManageLinksViewModel) {
    viewModel.edit = !viewModel.edit
}
