/*
 * Shows a list of files held by a view model as a Result, switching between loading, empty, error
 * and content states. FebTransferFilesScreen reads the state and decides what a tap does,
 * FilesList turns each FilePreviewModel into non-null display strings and stable callbacks, and
 * FileItem draws one row. Tapping a folder navigates to the slide screen for that folder. Tapping
 * a file posts a one-item list to FileListLiveData and then opens the file through the host
 * activity's FragmentManager.
 */
package com.soltetec.diskpanda.compose.ui.febtransfer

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
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.generated.destinations.FilesSlideScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.base.LabelLightText
import com.soltetec.diskpanda.compose.ui.common.CommonTitleBar
import com.soltetec.diskpanda.core.ui.LoadingContent
import com.soltetec.diskpanda.compose.ui.common.composables.FileIcon
import com.soltetec.diskpanda.compose.util.FileShareType
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.livedata.FileListLiveData
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.FileOpenUtils
import com.soltetec.diskpanda.utils.getActivity

@Composable
fun FebTransferFilesScreen(
    id: String,
    navigator: DestinationsNavigator
) {
    // The view model comes from Hilt and is scoped to the current ViewModelStoreOwner, so it
    // survives recomposition and configuration changes.
    val viewModel: FebTransferFilesViewModel = hiltViewModel()
    // Collection pauses while the lifecycle is below STARTED; the value is a Result wrapping the
    // file list.
    val list by viewModel.files.collectAsStateWithLifecycle()
    val context = LocalContext.current

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CommonTitleBar(
            title = "",
            onBackClick = remember(navigator) { { navigator.popBackStack() } }
        )
        // A Success with an empty list counts as empty rather than loaded; an Error whose
        // exception has no message passes an empty string.
        LoadingContent(
            loading = list is Result.Loading,
            empty = list is Result.Success && (list as Result.Success).data.isEmpty(),
            error = if (list is Result.Error)
                (list as Result.Error).exception.message ?: ""
            else "",
        ) {
            // Smart casts do not work on a delegated local such as list, hence the explicit casts;
            // when the state is not Success the content block returns without drawing anything.
            val data = (list as? Result.Success)?.data
                ?: return@LoadingContent
            FilesList(
                list = data,
                onMoreClick = remember { { } },
                onItemClick = remember(navigator, context) {
                    { file ->
                        if (file.is_dir == 1) {
                            // A folder with a null fid is opened with an empty parentId.
                            navigator.navigate(FilesSlideScreenDestination(parentId = file.fid ?: "", showBack = true, edit = true))
                        } else {
                            // This local shadows the outer state; posting a one-element list means
                            // observers of FileListLiveData see only the tapped file. postValue
                            // delivers on the main thread later, not immediately.
                            val list = arrayListOf(file)
                            FileListLiveData.get().postValue(list)
                            // Need to get FragmentManager from activity
                            val activity = context.getActivity()
                            activity?.let {
                                FileOpenUtils.openFile(context, file, "", "", 0, 0, it.supportFragmentManager)
                            }
                        }
                    }
                }
            )
        }
    }
}

@Composable
private fun FileItem(
    fid: String,
    fileName: String,
    thumb: String,
    addTimeFormat: String,
    fileSizeFormat: String,
    isDir: Boolean,
    onMoreClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // File icon
        FileIcon(
            filename = fileName,
            fileShareType = com.soltetec.diskpanda.compose.util.FileShareType.EMPTY,
            hasThumb = isDir,
            thumb = thumb,
            false,
            false,
            modifier = Modifier.size(64.dp),
        )

        // Fixed gap between the 64dp icon and the text column, which takes the remaining width.
        Spacer(modifier = Modifier.width(10.dp))

        // File info
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            BodyText(
                text = fileName,
                modifier = Modifier.fillMaxWidth()
            )

            Spacer(modifier = Modifier.height(4.dp))

            // Joins the two formatted values with a middle dot, for example "12:30 · 1.2 MB"; if
            // both are null upstream the label is just " · ".
            LabelLightText(
                text = "$addTimeFormat \u00b7 $fileSizeFormat"
            )
        }

        Spacer(modifier = Modifier.width(5.dp))
    }
}

@Composable
private fun FilesList(
    list: List<FilePreviewModel>,
    onMoreClick: (FilePreviewModel) -> Unit,
    onItemClick: (FilePreviewModel) -> Unit,
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // Rows are addressed by index with no key, so row state follows position rather than file
        // identity.
        items(list.size) { index ->
            val item = list[index]
            // Null fields become empty strings here so FileItem only takes non-null values.
            val fid = item.fid ?: ""
            val fileName = item.file_name ?: ""
            val thumb = item.thumb ?: ""
            val addTimeFormat = item.addTimeFormat ?: ""
            val fileSizeFormat = item.fileSizeFormat ?: ""
            val isDir = item.is_dir == 1

            // Keyed on both the callback and the item so each row keeps the same lambda until one
            // of them changes, which lets unchanged rows skip recomposition.
            val onMore = remember(onMoreClick, item) { { onMoreClick(item) } }
            val onClick = remember(onItemClick, item) { { onItemClick(item) } }

            // The click handler goes on the caller's modifier, so the whole padded row is the
            // touch target.
            FileItem(
                fid = fid,
                fileName = fileName,
                thumb = thumb,
                addTimeFormat = addTimeFormat,
                fileSizeFormat = fileSizeFormat,
                isDir = isDir,
                onMoreClick = onMore,
                modifier = Modifier
                    .clickable(onClick = onClick)
            )
        }
    }
}
