/*
 * Shows the files and folders the user has set to be ignored, loaded page by page from a Hilt view
 * model, with a popup on each row to remove an entry. The screen collects the model's paged file
 * flow and its edit flag, and passes the flag to every row. Taps on a row branch by type: folders
 * open in FilesActivity, while files first ask the model for parent share info and then open
 * through FileOpenUtils. A removal goes to the model, and once its callback runs the paged list is
 * refreshed so the row disappears.
 */
package com.soltetec.diskpanda.compose.ui.book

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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.LazyPagingItems
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.annotation.RootGraph
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.base.LabelLightText
import com.soltetec.diskpanda.core.ui.PagingLazyColumn
import com.soltetec.diskpanda.compose.model.FileAndParentInfo
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.PopupActions
import com.soltetec.diskpanda.compose.ui.common.composables.FileIcon
import com.soltetec.diskpanda.compose.ui.main.file.FilesActivity
import com.soltetec.diskpanda.compose.util.FileShareType
import com.soltetec.diskpanda.compose.util.toShareType
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.FileOpenUtils
import com.soltetec.diskpanda.utils.getActivity
import com.soltetec.diskpanda.utils.getUsefulFid
import com.soltetec.diskpanda.utils.getUsefulUid

@Destination<RootGraph>
@Composable
fun IgnoredFileFolderScreen(navigator: DestinationsNavigator, type: String) {
    // hiltViewModel binds the model to the current ViewModelStoreOwner, so the paging state and
    // edit flag outlive recomposition and configuration changes.
    val model = hiltViewModel<IgnoredFileFolderViewModel>()
    // The same LazyPagingItems handle is kept because its refresh() is called after a removal
    // below.
    val files = model.files.collectAsLazyPagingItems()
    // Collection pauses while the lifecycle is below STARTED, and reading edit.value during
    // composition makes the title bar and rows recompose when the flag flips.
    val edit = model.edit.collectAsStateWithLifecycle()
    // The context is captured during composition and used later inside the click lambdas, both to
    // start an activity and to reach a fragment manager.
    val context = LocalContext.current
    Surface(
        modifier = Modifier.fillMaxSize(),
        shape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp)
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TitleBar(
                isEdit = edit.value,
                onBack = { navigator.popBackStack() },
                onEdit = { model.toggleEdit() }
            )
            LineLight()
            Box(modifier = Modifier.padding(12.dp)) {
                Text(
                    text = "Contents of the files / folders added here won’t be displayed",
                    fontSize = 14.sp,
                    color = FebTheme.colors.onContainer,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(FebTheme.colors.container, MaterialTheme.shapes.medium)
                        .padding(12.dp)
                )
            }
            FileList(
                isEdit = edit.value,
                items = files,
                onClick = { file ->
                    if (file.is_dir == 1) {
                        // A null fid is passed on as an empty string rather than skipping the
                        // launch.
                        FilesActivity.start(context, file.fid ?: "")
                    } else {
                        // If no activity can be found from the context, the let block below is
                        // skipped and the tap does nothing.
                        val fragmentManager = context.getActivity()?.supportFragmentManager
                        fragmentManager?.let { manager ->
                            model.getFileInfo(file.fid) { parent: FileAndParentInfo ->
                                FileOpenUtils.singleOpenFile(
                                    context, file,
                                    parent.parentShareFileInfo?.getUsefulFid(),
                                    parent.parentShareFileInfo?.getUsefulUid(), fragmentManager = manager
                                )
                            }
                        }
                    }
                },
                onSelect = {
                    model.removeFile(it) {
                        // refresh() invalidates the paging source and reloads from the start, so
                        // the removed entry drops out; it runs only when removeFile invokes its
                        // callback.
                        files.refresh()
                    }
                },
                modifier = Modifier
                    .fillMaxSize()
            )
        }
    }
}

/**
 * Renders every paged item as a row, a 10dp spacer and a divider, with a further 8dp between items
 * from spacedBy; null text fields become empty strings because FileListItem takes non-null
 * Strings.
 */
@Composable
private fun FileList(
    isEdit: Boolean,
    items: LazyPagingItems<FilePreviewModel>,
    onClick: (FilePreviewModel) -> Unit,
    onSelect: (FilePreviewModel) -> Unit,
    modifier: Modifier = Modifier
) {
    PagingLazyColumn(
        items = items,
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) { item ->
        FileListItem(
            isEdit = isEdit,
            isSelected = item.selected,
            fileTimeFormat = item.fileTimeFormat ?: "",
            fileSizeFormat = item.fileSizeFormat ?: "",
            path = item.path ?: "",
            fileName = item.file_name ?: "",
            shareType = item.toShareType(),
            isDir = item.is_dir == 1,
            thumb = item.thumb ?: "",
            showCustomThumb = item.showCustomThumb == 1,
            isMusicList = item.is_music_list != -1,
            modifier = Modifier.clickable {
                // The clickable modifier is applied to the whole Row in FileListItem, so a tap
                // anywhere on the row reports this item.
                onClick.invoke(item)
            },
            onSelect = {
                onSelect.invoke(item)
            }
        )
        Spacer(modifier = Modifier.height(10.dp))
        LineLight()
    }
}

/**
 * Lays out an optional edit-mode marker, the 64dp file icon, name and metadata text, and a more
 * button that opens a remove menu.
 */
@Composable
private fun FileListItem(
    isEdit: Boolean,
    isSelected: Boolean,
    fileTimeFormat: String,
    fileSizeFormat: String,
    path: String,
    fileName: String,
    shareType: FileShareType,
    isDir: Boolean,
    thumb: String,
    showCustomThumb: Boolean,
    isMusicList: Boolean,
    modifier: Modifier = Modifier,
    onSelect: () -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Edit mode adds a 16dp leading slot plus a 12dp gap; only EMPTY share types get a marker
        // (blue tick when selected, otherwise a circle), and other types get a blank 16dp spacer
        // so the icons stay aligned.
        if (isEdit) {
            if (shareType == FileShareType.EMPTY) {
                ImmutableImage(
                    resId = if (isSelected) R.mipmap.ic_blue_right else R.mipmap.ic_circle_selected,
                    modifier = Modifier.size(16.dp)
                )
            } else {
                Spacer(modifier = Modifier.size(16.dp))
            }
            Spacer(modifier = Modifier.width(12.dp))
        }
        FileIcon(
            fileName, shareType, isDir,
            thumb, showCustomThumb, isMusicList, modifier = Modifier.size(64.dp)
        )
        Spacer(modifier = Modifier.width(10.dp))
        // weight(1f) gives the text column all remaining width, so a long name is cut at one line
        // instead of pushing the more icon off screen.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            BodyText(text = fileName, modifier = Modifier.fillMaxWidth(), maxLines = 1)
            Spacer(modifier = Modifier.height(4.dp))
            // When both values are empty, the text reads " · ", e.g. "2023 · " when only the time
            // is set.
            LabelLightText(
                text = "$fileTimeFormat · $fileSizeFormat",
                modifier = Modifier.fillMaxWidth(),
                maxLines = 1,
            )
        }
        Spacer(modifier = Modifier.width(10.dp))
        // The remembered flag belongs to this row's composition, so it resets when a lazy item
        // scrolls out and is disposed.
        val showPopupMenu = remember { mutableStateOf(false) }
        val context = LocalContext.current
        Column {
            ImmutableImage(
                resId = R.mipmap.ic_vertical_more,
                modifier = Modifier
                    .size(20.dp)
                    .clickable {
                        showPopupMenu.value = true
                    }
            )
            // The popup is composed only while the flag is true, so expanded is always true
            // whenever PopupActions runs.
            if (showPopupMenu.value) {
                // The menu has a single entry, so index 0 is the remove action.
                PopupActions(
                    listOf(context.getString(com.android.resources.R.string.remove)),
                    expanded = showPopupMenu.value,
                    onDismissRequest = {
                        showPopupMenu.value = false
                    },
                    onItemClick = { index, _ ->
                        if (index == 0) {
                            // onSelect goes up to the screen, which calls model.removeFile and
                            // then refreshes the list.
                            onSelect()
                        }
                    }
                )
            }
        }
    }
}

@Composable
private fun TitleBar(
    isEdit: Boolean,
    onBack: () -> Unit,
    onEdit: () -> Unit
) {
    // The title sits in a Box and is aligned to the center, so it stays centered no matter how
    // wide the back icon is.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(55.dp)
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.Center
    ) {
        // Only the 16dp icon is clickable, so the back tap target is exactly the icon's size.
        ImmutableImage(
            resId = R.mipmap.ic_blue_back, modifier = Modifier
                .size(16.dp)
                .align(Alignment.CenterStart)
                .clickable(onClick = onBack)
        )
        BodyText(
            "Ignored Files / Folders", modifier = Modifier.align(Alignment.Center),
            fontWeight = FontWeight.Bold
        )
    }
}
