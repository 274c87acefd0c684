/*
 * Shows ChoosePublishFilesScreen in the IDE preview with two sample files and copy sending on. The
 * callbacks do nothing, so the layout can be checked without a view model.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.choosepublishfiles

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.android.resources.R
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelFilePreviewDto

@Preview
@Composable
fun ChoosePublishFilesScreenPreviewContent() {
    val file1 = ChannelFilePreviewDto(
        fid = "1",
        fileName = "Document.pdf",
        uid = "u",
    )
    val file2 = ChannelFilePreviewDto(
        fid = "2",
        fileName = "Photo.jpg",
        uid = "u",
    )

    ChoosePublishFilesScreen(
        uiState = ChoosePublishFilesUiState(
            sendCopy = true,
            files = listOf(file1, file2),
        ),
        onAddClick = {},
        onDoneClick = {},
        onRemoveClick = {},
        fileIconRes = { R.mipmap.ic_file_type_txt },
    )
}
