/*
 * Opens the shared file picker so the user can add audio files, starting in the folder described
 * by a JSON file model. The picker lists only directories and files that isMusicFile accepts. Once
 * the user confirms, each chosen file is mapped to an EditAudioListItem and the whole list goes to
 * the callback in one call.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import android.content.Context
import com.android.resources.R
import com.soltetec.diskpanda.core.common.isMusicFile
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectFilterListener
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectRouterPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectSelectionListener
import com.soltetec.diskpanda.feature.filepreview.api.navigation.toFilePreviewModel
import com.soltetec.diskpanda.feature.music.api.bridge.EditAudioListItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicAddAudioFilesPort
import javax.inject.Inject

internal class MusicAddAudioFilesPortImpl @Inject constructor(
    private val fileSelectRouterPort: FileSelectRouterPort,
) : MusicAddAudioFilesPort {
    override fun openAudioFilePicker(
        context: Context,
        navigator: Navigator,
        fileModelJson: String,
        onItemsAdded: (List<EditAudioListItem>) -> Unit,
    ) {
        // Turns the JSON into a preview model whose parent_id and fid set where the picker starts;
        // either one falls back to "" when null.
        val bean = fileModelJson.toFilePreviewModel()
        // The picker is opened as not shared, not read-only, with no search and multi-select on.
        // Directories stay in the list so the user can browse, but they can't be selected. The
        // filter keeps an entry when its name passes isMusicFile or when is_dir is 1.
        fileSelectRouterPort.open(
            title = context.getString(R.string.add_audio),
            parentId = bean.parent_id ?: "",
            shareFid = "",
            fromUid = "",
            fid = bean.fid ?: "",
            needSearch = false,
            isShared = 0,
            readOnly = 0,
            actionTitle = "",
            enableMultiSelect = true,
            selectDirEnable = false,
            filterListener = FileSelectFilterListener { model, _, _, _ ->
                model.file_name.isMusicFile() || model.is_dir == 1
            },
            fileSelectListener = FileSelectSelectionListener { selected, _, _, _, _ ->
                onItemsAdded(selected.map { it.toEditAudioListItem() })
            },
            context = context,
            navigator = navigator,
        )
    }
}
