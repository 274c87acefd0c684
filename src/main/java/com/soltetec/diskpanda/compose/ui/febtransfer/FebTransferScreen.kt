/*
 * Shows a paged list of transfer records, each with an overflow menu to send the files again,
 * manage their links or delete the record. FebTransferScreen gets the view model, collects its
 * paging flow and turns row actions into navigation or a confirmed delete. It reloads the list
 * whenever the create or detail screen returns a result. FebTransferScreenContent and
 * TransferFilesList are stateless and only pass the callbacks down to each TransferFileItem row. A
 * row opens MoreActionContent, which maps the chosen menu index back to one of those callbacks.
 */
package com.soltetec.diskpanda.compose.ui.febtransfer

import androidx.compose.foundation.background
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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems

import com.android.resources.R
import com.ramcosta.composedestinations.generated.destinations.CreateFebTransferScreenDestination
import com.ramcosta.composedestinations.generated.destinations.FebTransferLinksScreenDestination
import com.ramcosta.composedestinations.generated.destinations.TransferDetailScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultRecipient
import com.ramcosta.composedestinations.result.onResult
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.core.ui.PagingLazyColumn
import com.soltetec.diskpanda.compose.model.FebTransferItem
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.compose.ui.common.CommonTitleBar
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.MessageHintDialog
import com.soltetec.diskpanda.core.ui.PopupActions
import com.soltetec.diskpanda.compose.ui.common.composables.FileIcon
import com.soltetec.diskpanda.compose.util.FileShareType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Composable
fun FebTransferScreen(
    navigator: DestinationsNavigator,
    createResultRecipient: ResultRecipient<CreateFebTransferScreenDestination, String>,
    detailResultRecipient: ResultRecipient<TransferDetailScreenDestination, Boolean>,
) {
    val viewModel = hiltViewModel<FebTransferViewModel>()
    // The paging data comes from viewModel.list, and items.refresh() is the single way this screen
    // asks for a reload from the first page.
    val items = viewModel.list.collectAsLazyPagingItems()
    val scope = rememberCoroutineScope()
    
    // The String returned by the create screen is ignored; any result at all triggers a refresh so
    // a newly created transfer shows up in the list.
    createResultRecipient.onResult { scope.launch(Dispatchers.Main) { items.refresh() } }
    // The Boolean from the detail screen is likewise ignored, so the list refreshes whether the
    // result is true or false.
    detailResultRecipient.onResult { scope.launch(Dispatchers.Main) { items.refresh() } }
    
    // These two states are set together in deleteClick: selectedItem remembers which record to
    // delete and the flag shows the dialog; selectedItem is not cleared on dismiss, only
    // overwritten by the next delete request.
    val deleteDialogVisible = remember { mutableStateOf(false) }
    val selectedItem = remember { mutableStateOf<FebTransferItem?>(value = null) }
    
    // The same item.id is sent to the detail, create and links destinations; addClick opens the
    // create screen with no id, while sendToMoreClick opens it with the chosen record's id.
    FebTransferScreenContent(
        pagingItems = items,
        backClick = { navigator.popBackStack() },
        addClick = { navigator.navigate(CreateFebTransferScreenDestination()) },
        itemClick = { item -> navigator.navigate(TransferDetailScreenDestination(item.id)) },
        sendToMoreClick = { item -> navigator.navigate(CreateFebTransferScreenDestination(item.id)) },
        manageClick = { item -> navigator.navigate(FebTransferLinksScreenDestination(item.id)) },
        deleteClick = { item ->
            selectedItem.value = item
            deleteDialogVisible.value = true
        },
    )
    
    if (deleteDialogVisible.value) {
        // Confirming deletes by the remembered item's id and passes items.refresh() as the
        // completion callback; if selectedItem is null, nothing is deleted.
        MessageHintDialog(
            primary = stringResource(R.string.delete),
            message = stringResource(R.string.delete_hint),
            onDismiss = { deleteDialogVisible.value = false },
            onConfirm = {
                selectedItem.value?.let { item ->
                    viewModel.delete(item.id) { items.refresh() }
                }
            }
        )
    }
}

@Composable
fun FebTransferScreenContent(
    pagingItems: LazyPagingItems<FebTransferItem>,
    backClick: () -> Unit,
    addClick: () -> Unit,
    itemClick: (FebTransferItem) -> Unit,
    sendToMoreClick: (FebTransferItem) -> Unit,
    manageClick: (FebTransferItem) -> Unit,
    deleteClick: (FebTransferItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The column fills the screen and paints the theme background, with the title bar above the
    // list.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // String resources come from com.android.resources.R, while the add icon is taken from the
        // app module's own R class.
        CommonTitleBar(
            title = stringResource(R.string.feb_transfer),
            showAction = true,
            onBackClick = backClick,
            actionIcon = com.soltetec.diskpanda.R.mipmap.ic_add_file,
            onActionClick = addClick
        )
        
        TransferFilesList(
            items = pagingItems,
            itemClick = itemClick,
            sendToMoreClick = sendToMoreClick,
            manageClick = manageClick,
            deleteClick = deleteClick,
        )
    }
}

@Composable
private fun TransferFilesList(
    items: LazyPagingItems<FebTransferItem>,
    itemClick: (FebTransferItem) -> Unit,
    sendToMoreClick: (FebTransferItem) -> Unit,
    manageClick: (FebTransferItem) -> Unit,
    deleteClick: (FebTransferItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // There is 16dp of padding on every side of the list and 12dp between rows; each row lambda
    // captures its own item, so every callback receives the tapped record.
    PagingLazyColumn(
        items = items,
        modifier = modifier,
        contentPadding = PaddingValues(16.dp, 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) { item ->
        TransferFileItem(
            thumbnailUrl = item.thumb,
            desc = item.filenameDesc,
            fileName = item.fileName,
            time = item.time,
            filesNum = item.fileNum,
            size = item.fileSize,
            saveNumber = item.saveNum,
            isSingleDir = item.dir,
            onSendToMore = { sendToMoreClick(item) },
            onManage = { manageClick(item) },
            onDelete = { deleteClick(item) },
            modifier = Modifier.clickable(onClick = { itemClick(item) })
        )
    }
}

@Composable
private fun TransferFileItem(
    thumbnailUrl: String,
    desc: String,
    fileName: String,
    time: String,
    filesNum: Int,
    size: String,
    saveNumber: Int,
    isSingleDir: Boolean,
    onSendToMore: () -> Unit,
    onManage: () -> Unit,
    onDelete: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Each row keeps its own popup visibility, so opening the menu on one row does not affect any
    // other row.
    val showMoreDialog = remember { mutableStateOf(false) }
    
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With more than one file, the 32dp file icon sits at the top-start of a 40dp box and
            // a 29x24dp folder badge overlaps it at the bottom-end, giving a stacked look. With 0
            // or 1 file, a plain 40dp icon is drawn, so both branches keep the same width and the
            // text stays aligned.
            if (filesNum > 1) {
                Box(
                    modifier = Modifier.size(40.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    FileIcon(
                        fileName, FileShareType.EMPTY, isSingleDir, thumbnailUrl, 
                        false, false, modifier = Modifier
                            .size(32.dp)
                            .align(Alignment.TopStart),
                    )
                    ImmutableImage(
                        resId = com.soltetec.diskpanda.R.mipmap.ic_file_directory,
                        modifier = Modifier
                            .size(29.dp, 24.dp)
                            .align(Alignment.BottomEnd)
                    )
                }
            } else {
                FileIcon(
                    fileName, FileShareType.EMPTY, isSingleDir, thumbnailUrl, 
                    false, false, modifier = Modifier.size(40.dp)
                )
            }
            
            Spacer(modifier = Modifier.width(10.dp))
            
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // For multi-file records the description takes the remaining width and is cut to
                // one line, so the trailing files label (formatted with filesNum) always stays
                // fully visible.
                if (filesNum > 1) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        BodyText(
                            text = desc,
                            modifier = Modifier.weight(1f),
                            maxLines = 1
                        )
                        BodyText(
                            text = stringResource(R.string.etc_files, filesNum),
                        )
                    }
                } else {
                    BodyText(
                        text = desc,
                        modifier = Modifier.fillMaxWidth(),
                        maxLines = 1
                    )
                }
                
                // Summary line: time · file count · size · save count
                val detailsString = buildAnnotatedString {
                    // The file-count part is added only when filesNum > 1, and the save part only
                    // when saveNumber != 0. For example, time "10:00", filesNum 1, size "2 MB" and
                    // saveNumber 0 give just "10:00 · 2 MB".
                    append(time)
                    if (filesNum > 1) {
                        append(" · ${stringResource(
                            id = R.string.file_transfer_num,
                            filesNum
                        )}")
                    }
                    append(" · $size")
                    if (saveNumber != 0) {
                        append(" · $saveNumber ${stringResource(id = R.string.save)}")
                    }
                }
                
                // The summary is shown in 12sp text using the theme's tertiary text color.
                Text(
                    text = detailsString,
                    color = FebTheme.colors.tertiaryText,
                    fontSize = 12.sp
                )
            }
            
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Tapping the vertical-more icon only sets the row's flag; the popup then appears
                // through the conditional block below.
                ImmutableImage(
                    resId = com.soltetec.diskpanda.R.mipmap.ic_vertical_more,
                    modifier = Modifier
                        .size(23.dp)
                        .clickable(
                            onClick = { showMoreDialog.value = true }
                        )
                )
                // MoreActionContent is composed only while the flag is true, so show is always
                // true when it is passed in; onDismiss removes the popup by clearing the flag.
                if (showMoreDialog.value) {
                    MoreActionContent(
                        show = showMoreDialog.value,
                        onDismiss = { showMoreDialog.value = false },
                        onSendToMore = onSendToMore,
                        onManage = onManage,
                        onDelete = onDelete
                    )
                }
            }
        }
        
        Spacer(modifier = Modifier.height(12.dp))
        
        // The 50dp start padding equals the 40dp icon plus the 10dp spacer, so the divider starts
        // under the text column rather than under the icon.
        LineLight(Modifier.padding(start = 50.dp))
    }
}

/**
 * Shows a popup with three fixed labels. The position of each label in actions must match the
 * indexes in the when branch and in itemColor; reordering the list without changing those indexes
 * would run the wrong action or color the wrong entry.
 */
@Composable
private fun MoreActionContent(
    show: Boolean,
    onDismiss: () -> Unit,
    onSendToMore: () -> Unit,
    onManage: () -> Unit,
    onDelete: () -> Unit,
    modifier: Modifier = Modifier,
    offset: DpOffset = DpOffset(0.dp, 0.dp),
) {
    val actions = listOf(
        stringResource(id = R.string.send_to_more),
        stringResource(id = R.string.manage_links),
        stringResource(id = R.string.delete),
    )
    // The handler is remembered with the three callbacks as keys, so it is rebuilt whenever any of
    // them changes. The label argument is ignored, and an index outside 0..2 does nothing.
    val onSelect: (Int, String) -> Unit = remember(onSendToMore, onManage, onDelete) {
        { i, _ -> 
            when (i) {
                0 -> onSendToMore()
                1 -> onManage()
                2 -> onDelete()
            }
        }
    }
    PopupActions(
        items = actions,
        expanded = show,
        onDismissRequest = onDismiss,
        modifier = modifier,
        offset = offset,
        itemColor = { index, _ ->
            if (2 == index) {
                MaterialTheme.colorScheme.error
            } else {
                FebTheme.colors.primaryText
            }
        },
        onItemClick = onSelect
    )
}
