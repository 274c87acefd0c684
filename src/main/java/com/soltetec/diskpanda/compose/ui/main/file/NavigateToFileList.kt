/*
 * Builds the arguments for opening a folder and navigates to the file list screen. If no share id
 * is set, the share id and uid come from the tapped item; otherwise the current ones are reused.
 */
package com.soltetec.diskpanda.compose.ui.main.file

import com.ramcosta.composedestinations.generated.destinations.FileListScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.getUsefulFid
import com.soltetec.diskpanda.utils.getUsefulUid
import com.soltetec.diskpanda.utils.idEmpty
import com.soltetec.diskpanda.utils.isShareFile

fun FilesViewModel.navigateToFileList(
    navigator: DestinationsNavigator,
    filePreviewModel: FilePreviewModel,
    json: String,
) {
    var fid = getUsefulFid(filePreviewModel)
    // The not-null assertion throws if the chosen share id is null.
    val shareFid = (if (this.shareFid.idEmpty()) filePreviewModel.fid_org else this.shareFid)!!
    val uid = if (this.shareFid.idEmpty()) getUsefulUid(filePreviewModel) else fromUid
    // The current edit state is passed on as the part-data flag.
    val isPartData = _edit.value
    val pjson = this.json
    val djson = json!!
    // Only shared items forward their own JSON; other items pass an empty string.
    val fjson = if (filePreviewModel.isShareFile()) json else ""
    navigator.navigate(
        FileListScreenDestination(FileListNavArgs(fid, shareFid, uid, isPartData, false, pjson, djson, fjson!!, false))
    )
}
