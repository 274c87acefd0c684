/*
 * A settings screen for the home directories: it shows them in a list where each row can be
 * dragged to reorder, toggled on or off, or deleted, and a new folder can be added through a
 * picker. HomeDirectoryManagerScreen reads state from a Hilt view model and turns its calls into
 * callbacks. HomeDirectoryManagerScreenContent is stateless and passes those callbacks to
 * DirectoryList, which builds one DirectoryItem row per directory. Edits go to the view model as
 * they happen, and the screen only closes once saveOrder calls back.
 */
package com.soltetec.diskpanda.compose.ui.main.home.dirs

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel

import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.base.BodyMainText
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.model.HomeDirectory
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.compose.ui.common.CommonTitleBar
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.compose.ui.common.LoadingDialogContainer
import com.soltetec.diskpanda.compose.ui.common.composables.DefaultSwitch
import com.soltetec.diskpanda.compose.ui.main.home.isFixedType
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.view.fragment.FileSelectFragment

import sh.calvin.reorderable.ReorderableCollectionItemScope
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.rememberReorderableLazyListState

@Composable
fun HomeDirectoryManagerScreen(
    navigator: DestinationsNavigator
) {
    val viewModel: HomeDirectoryManagerViewModel = hiltViewModel()
    // The cast is needed because the folder picker is shown through supportFragmentManager; if
    // this screen is hosted by a context that is not a FragmentActivity, the cast throws
    // ClassCastException.
    val context = LocalContext.current as FragmentActivity
    // The dialog is shown while the view model's loadingDialog flag is true, and dismissing it
    // sets the flag back to false.
    LoadingDialogContainer(
        loading = viewModel.loadingDialog,
        onDismiss = { viewModel.loadingDialog = false }
    ) {
        HomeDirectoryManagerScreenContent(
            directoryList = viewModel.directoryList,
            backClick = { navigator.popBackStack() },
            onCheckedChange = { b, i -> viewModel.updateDirectoryEnabled(i, b) },
            addFolderClick = {
                val fragment = FileSelectFragment.newInstance(
                    title = "Select folder",
                    selectDirEnable = true
                )
                fragment.setFilterListener(object : FileSelectFragment.FileFilterListener {
                    // Returns true only for entries whose is_dir is 1, which limits selection to
                    // folders; the share arguments are ignored.
                    override fun onSelect(
                        filePreviewModel: FilePreviewModel,
                        shareFid: String?,
                        shareUid: String?,
                        parentIsShared: Int
                    ): Boolean {
                        return filePreviewModel.is_dir == 1
                    }
                })
                fragment.setFileSelectListener(object : FileSelectFragment.FileSelectListener {
                    override fun fileSelect(
                        files: ArrayList<FilePreviewModel>,
                        parentId: String?,
                        parentFidOrg: String?,
                        parentFromUid: String?,
                        specialFile: Boolean
                    ) {
                        // Only the first selected entry is added, so any extra selections are
                        // dropped and an empty selection does nothing.
                        if (files.isNotEmpty()) {
                            viewModel.addDirectory(files.first())
                        }
                    }
                })
                fragment.show(context.supportFragmentManager, "FileSelectFragment")
            },
            moveItem = { f, t ->
                viewModel.updateDirectoryOrder(f, t)
            },
            rightBtnClick = {
                viewModel.saveOrder {
                    // This runs inside saveOrder's callback, so the screen closes and the toast
                    // appears only when saveOrder invokes it; if it never does, the user stays
                    // here.
                    navigator.popBackStack()
                    ToastUtils.showShort("Saved")
                }
            },
            deleteClick = {
                it.let { item ->
                    viewModel.deleteDirectory(item.fid)
                }
            },
        )
    }
}

@Composable
fun HomeDirectoryManagerScreenContent(
    directoryList: List<HomeDirectory>,
    backClick: () -> Unit,
    onCheckedChange: (Boolean, Int) -> Unit,
    addFolderClick: () -> Unit,
    moveItem: (Int, Int) -> Unit,
    rightBtnClick: () -> Unit,
    deleteClick: (HomeDirectory) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title bar's action button is the Save action, and pressing it triggers
        // rightBtnClick.
        CommonTitleBar(
            title = stringResource(id = com.android.resources.R.string.home_setting),
            showAction = true,
            actionText = stringResource(id = com.android.resources.R.string.save),
            onBackClick = backClick,
            onActionClick = rightBtnClick
        )
        DirectoryList(
            list = directoryList,
            onCheckedChange = onCheckedChange,
            addFolderClick = addFolderClick,
            deleteClick = deleteClick,
            moveItem = moveItem,
        )
    }
}

@Composable
private fun DirectoryList(
    list: List<HomeDirectory>,
    onCheckedChange: (Boolean, Int) -> Unit,
    addFolderClick: () -> Unit,
    deleteClick: (HomeDirectory) -> Unit,
    moveItem: (Int, Int) -> Unit
) {
    val listState = rememberLazyListState()
    // The reorder state wraps the same listState as the LazyColumn, so from and to are lazy-list
    // positions. The directory rows fill positions 0 to size-1 ahead of the add-folder entry, so
    // these positions match directoryList indexes. For example, dragging the third row above the
    // first calls moveItem(2, 0).
    val reorderableLazyListState = rememberReorderableLazyListState(listState) { from, to ->
        moveItem(from.index, to.index)
    }
    LazyColumn(
        Modifier
            .fillMaxSize()
            .padding(16.dp),
        state = listState,
    ) {
        // The item key and the ReorderableItem key must both be item.id so the library can find
        // the row being dragged. Compose throws an error if two directories share an id.
        itemsIndexed(
            list,
            key = { _, item ->
                item.id
            }
        ) { index, item ->
            ReorderableItem(reorderableLazyListState, key = item.id) { isDragging ->
                val elevation by animateDpAsState(if (isDragging) 4.dp else 0.dp, label = "")
                // Fixed-type directories get a switch whose checked state is enable == 1, and all
                // others get a Delete action instead. The index captured here comes from the
                // current composition, so after a move it points at the row's new position.
                DirectoryItem(
                    name = item.fileName,
                    showSwitch = item.isFixedType(),
                    enabled = item.enable == 1,
                    scope = this,
                    onCheckedChange = {
                        onCheckedChange(it, index)
                    },
                    onDeleteClick = { deleteClick(item) },
                    modifier = Modifier.shadow(elevation)
                )
            }
        }
        // The add-folder entry has no key and is not wrapped in ReorderableItem, so it cannot be
        // dragged. It always stays after the last directory.
        item {
            Spacer(modifier = Modifier.height(16.dp))
            BodyMainText(
                text = "+" + stringResource(com.android.resources.R.string.add_folder_to_home),
                modifier = Modifier.clickable { addFolderClick() },
                withShadow = true
            )
        }
    }
}

/**
 * A 44dp row with a bottom divider. Only the handle icon carries draggableHandle, so a drag can
 * start only from the icon and not from the name or the switch.
 */
@Composable
private fun DirectoryItem(
    name: String,
    showSwitch: Boolean,
    enabled: Boolean,
    scope: ReorderableCollectionItemScope,
    onCheckedChange: (Boolean) -> Unit,
    onDeleteClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(44.dp)
            .background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            ImmutableImage(
                resId = R.mipmap.ic_move_sort,
                modifier = with(scope) { Modifier.size(16.dp).draggableHandle() }
            )
            Spacer(modifier = Modifier.width(8.dp))
            // The name takes all width left between the handle and the trailing control, and it is
            // cut to one line so that long names keep the row at 44dp.
            BodyText(text = name, modifier = Modifier.weight(1f), maxLines = 1)
            Spacer(modifier = Modifier.width(8.dp))
            if (showSwitch) {
                DefaultSwitch(checked = enabled, onCheckedChange = onCheckedChange)
            } else {
                BodyMainText(
                    text = "Delete",
                    modifier = Modifier.clickable { onDeleteClick.invoke() }
                )
            }
        }
        LineLight()
    }
}

/**
 * With an empty list, the preview shows only the title bar and the add-folder entry.
 */
@Preview(showBackground = true)
@Composable
private fun HomeDirectoryManagerScreenContentPreview() {
    FebTheme {
        HomeDirectoryManagerScreenContent(
            directoryList = emptyList(),
            backClick = {},
            onCheckedChange = { _, _ -> },
            addFolderClick = {},
            moveItem = { _, _ -> },
            rightBtnClick = {},
            deleteClick = {}
        )
    }
}
