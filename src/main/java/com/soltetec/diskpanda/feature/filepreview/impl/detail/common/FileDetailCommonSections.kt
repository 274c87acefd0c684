/*
 * Shows the shared detail block for a previewed file: an optional thumbnail, the name, size,
 * times, fid row, remark and parent path. FileDetailCommonSections reads the context, navigator
 * and actions port from composition locals. It builds click lambdas from them and passes them to
 * smaller row composables, which only show text and forward clicks. Model times are in seconds and
 * are multiplied by 1000 before formatTime4. Copying the fid and editing the remark go through the
 * port, and tapping the path moves to the parent folder through the navigator.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.detail.common

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R
import com.soltetec.diskpanda.core.common.byte2FitMemorySize
import com.soltetec.diskpanda.core.common.formatTime4
import com.soltetec.diskpanda.core.navigation.LocalNavigator
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.ui.BodyMainText
import com.soltetec.diskpanda.core.ui.BodySecondText
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.RemoteImage
import com.soltetec.diskpanda.feature.file.api.navigation.FilesNavKey
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileDetailActionsPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.LocalFileDetailActionsPort
import com.soltetec.diskpanda.model.FilePreviewModel

@Composable
fun FileDetailCommonSections(
    model: FilePreviewModel?,
    parentPath: String,
    ownerUid: String,
    thumbUrl: String? = null,
    showImage: Boolean = true,
    modifier: Modifier = Modifier,
) {
    // A null model renders nothing, and the composition locals below are not read in that case.
    model ?: return
    val context: Context = LocalContext.current
    val navigator = LocalNavigator.current
    val port: FileDetailActionsPort = LocalFileDetailActionsPort.current
    // Takes the first non-blank value of thumbUrl, thumb_big and thumb. For example, thumbUrl " "
    // and thumb_big "a" gives "a". If all three are null or blank, imageUrl is null and the image
    // is skipped.
    val imageUrl = thumbUrl?.takeIf(String::isNotBlank)
        ?: model.thumb_big?.takeIf(String::isNotBlank)
        ?: model.thumb?.takeIf(String::isNotBlank)

    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        // Setting showImage to false hides the image even when a usable URL exists.
        if (showImage && !imageUrl.isNullOrBlank()) {
            RemoteImage(
                data = imageUrl,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp),
                contentDescription = null,
            )
        }
        BodyMainText(
            text = model.file_name.orEmpty(),
            modifier = Modifier.padding(top = 12.dp),
        )
        BodySecondText(
            text = model.file_size.byte2FitMemorySize(),
            modifier = Modifier.padding(top = 4.dp),
        )
        // A zero or negative add_time hides this line. When file_create_time is not positive,
        // FileDetailTimestamps also shows this same add_time as the creation time.
        if (model.add_time > 0) {
            LabelLightText(
                text = "Upload at ${(model.add_time * 1000).formatTime4()}",
                modifier = Modifier.padding(top = 4.dp),
            )
        }
        FileDetailTimestamps(model = model)
        FileDetailFebIdRow(
            fid = model.fid.orEmpty(),
            onCopy = remember(port, context, model) {
                { copyFebIdAction(port, context, model) }
            },
            modifier = Modifier.padding(top = 8.dp),
        )
        FileDetailRemarkSection(
            remark = model.remark,
            onEdit = remember(port, context, ownerUid, model) {
                { port.openRemarkEditor(context, ownerUid, model.fid.orEmpty(), model.remark.orEmpty()) }
            },
            modifier = Modifier.padding(top = 8.dp),
        )
        // The path row is hidden when parentPath is blank. Even when it is shown, a tap does
        // nothing if the model's parent_id is null or blank.
        if (parentPath.isNotBlank()) {
            FileDetailPathRow(
                path = parentPath,
                onClick = remember(model, navigator) {
                    { navigateToParentFolder(model, navigator) }
                },
                modifier = Modifier.padding(top = 8.dp),
            )
        }
    }
}

@Composable
fun FileDetailFebIdRow(
    fid: String,
    onCopy: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onCopy),
    ) {
        // The fid is inserted into the string resource as its format argument, so an empty fid
        // still shows the label.
        LabelLightText(text = stringResource(R.string.file_detail_feb_id, fid))
    }
}

@Composable
fun FileDetailPathRow(
    path: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    LabelLightText(
        text = path,
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
    )
}

@Composable
fun FileDetailRemarkSection(
    remark: String?,
    onEdit: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A null or blank remark shows only an "Add remark" link. Otherwise the remark text is shown
    // with an "Edit" link, and both links call the same onEdit.
    if (remark.isNullOrBlank()) {
        Text(
            text = "Add remark",
            modifier = modifier.clickable(onClick = onEdit),
            color = MaterialTheme.colorScheme.primary,
            fontSize = 14.sp,
        )
    } else {
        Column(modifier = modifier) {
            BodySecondText(text = remark)
            Text(
                text = "Edit",
                modifier = Modifier
                    .padding(top = 4.dp)
                    .clickable(onClick = onEdit),
                color = MaterialTheme.colorScheme.primary,
                fontSize = 14.sp,
            )
        }
    }
}

@Composable
internal fun FileDetailTimestamps(
    model: FilePreviewModel,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.padding(top = 8.dp)) {
        // Falls back to the upload time when no creation time is known.
        val createTimeMillis = when {
            // Converts seconds to milliseconds. For example, file_create_time 0 and add_time 1000
            // give 1000000. When both times are zero or negative, the result is 0L and the
            // creation line is hidden.
            model.file_create_time > 0 -> model.file_create_time * 1000
            model.add_time > 0 -> model.add_time * 1000
            else -> 0L
        }
        if (createTimeMillis > 0) {
            LabelLightText(text = "Created at ${createTimeMillis.formatTime4()}")
        }
        if (model.update_time > 0) {
            LabelLightText(
                text = "Modified at ${(model.update_time * 1000).formatTime4()}",
                modifier = Modifier.padding(top = 4.dp),
            )
        }
        if (model.last_open_time > 0) {
            LabelLightText(
                text = "Last open at ${(model.last_open_time * 1000).formatTime4()}",
                modifier = Modifier.padding(top = 4.dp),
            )
        }
        // The divider appears only when at least one of the three time lines above was shown.
        if (createTimeMillis > 0 || model.update_time > 0 || model.last_open_time > 0) {
            LineLight(modifier = Modifier.padding(top = 12.dp))
        }
    }
}

/**
 * Does nothing when parent_id is null or blank. Otherwise it calls goBack first and then navigates
 * to FilesNavKey for the parent id as a directory, with fromFileDetail set.
 */
internal fun navigateToParentFolder(model: FilePreviewModel, navigator: Navigator) {
    model.parent_id?.ifBlank { null }?.let { parentId ->
        navigator.goBack()
        navigator.navigate(
            FilesNavKey(parentId = parentId, isDir = true, fromFileDetail = true)
        )
    }
}

/**
 * Passes the fid to the port's copy action, with a null fid sent as an empty string.
 */
internal fun copyFebIdAction(port: FileDetailActionsPort, context: Context, model: FilePreviewModel) {
    port.copyFebId(context, model.fid.orEmpty())
}
