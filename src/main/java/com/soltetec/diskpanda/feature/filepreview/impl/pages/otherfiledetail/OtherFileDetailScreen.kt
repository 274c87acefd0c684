/*
 * Shows the detail page for a file that is neither shown by a dedicated viewer nor handled
 * elsewhere, starting from a JSON-encoded file model. The screen parses the JSON, shows a spinner,
 * then tries a video-detail load for the file's real id and owner and uses the file record it
 * returns when one exists. The body resolves the same id and owner again, loads the parent folder
 * path in the background, and lays out icon and header, general fields and remarks. Editing a
 * remark is handed to the actions port together with the resolved owner and id.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.otherfiledetail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.model.getRealUid
import com.soltetec.diskpanda.core.model.resolveFileShareType
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.FileIcon
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.feature.filepreview.api.bridge.LocalFileDetailActionsPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.LocalFileDetailParentPathPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.LocalMetadataDetailVideoInfoPort
import com.soltetec.diskpanda.feature.filepreview.api.navigation.toFilePreviewModel
import com.soltetec.diskpanda.feature.filepreview.impl.detail.common.FileDetailGeneralSection
import com.soltetec.diskpanda.feature.filepreview.impl.detail.common.FileDetailHeaderSection
import com.soltetec.diskpanda.feature.filepreview.impl.detail.common.FileDetailRemarksSection
import com.soltetec.diskpanda.model.FilePreviewModel

/**
 * 展示其他文件详情正文内容。
 */
@Composable
internal fun OtherFileDetailBody(
    model: FilePreviewModel,
    modifier: Modifier = Modifier
) {
    val detailActionsPort = LocalFileDetailActionsPort.current
    val fileDetailParentPathPort = LocalFileDetailParentPathPort.current
    val context = LocalContext.current
    // A null real id becomes "", so the remarks section, the editor call and the parent-path
    // lookup always get a non-null string; it is recomputed only when either source id changes.
    val fid = remember(model.fid, model.fid_org) { getRealFid(model.fid, model.fid_org) ?: "" }
    val uid = remember(model.uid, model.from_uid) { getRealUid(model.uid, model.from_uid) }
    // Keyed on fid so that switching files resets the path to "" instead of showing the previous
    // file's folder until the effect below finishes.
    var parentPath by remember(fid) { mutableStateOf("") }

    // 加载父目录路径，失败时回退为空字符串
    LaunchedEffect(fid) {
        // A null result from the port ends up as "" in the same way as a thrown exception.
        parentPath = runCatching { 
            fileDetailParentPathPort.loadParentPath(fid) 
        }.getOrNull().orEmpty()
    }

    val fileName = model.file_name.orEmpty()
    val thumbUrl = model.thumb.orEmpty()
    // The icon's share badge is derived from the original id together with the shared and
    // read-only flags, not from the resolved id.
    val shareType = resolveFileShareType(model.fid_org, model.is_shared, model.read_only)

    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 20.dp, vertical = 20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            FileIcon(
                filename = fileName,
                fileShareType = shareType,
                false,
                thumb = thumbUrl,
                false,
                false,
                modifier = Modifier.size(40.dp)
            )
            Spacer(modifier = Modifier.width(12.dp))
            FileDetailHeaderSection(file = model)
        }
        LineLight(modifier = Modifier.padding(horizontal = 16.dp))
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
        ) {
            // Only the general fields are shown, even when the model came from the video detail
            // load.
            FileDetailGeneralSection(
                file = model,
                parentPath = parentPath,
            )
            // The section reports the remark currently shown; the editor is opened with the owner
            // uid resolved above, so files received from another user are edited under that user's
            // id.
            FileDetailRemarksSection(
                fid = fid,
                remark = model.remark,
                onEdit = { currentRemark ->
                    detailActionsPort.openRemarkEditor(
                        context = context,
                        ownerUid = uid,
                        fid = fid,
                        remark = currentRemark
                    )
                },
            )
        }
    }
}



/**
 * 展示其他类型文件详情页，负责补齐视频详情与文件基础详情的混合加载。
 */
@Composable
fun OtherFileDetailScreen(
    fileModelJson: String,
    onBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    val metadataDetailVideoInfoPort = LocalMetadataDetailVideoInfoPort.current
    // Parsing happens once per distinct JSON string; recompositions reuse the same model.
    val model = remember(fileModelJson) { fileModelJson.toFilePreviewModel() }
    // Keyed on the JSON, so a new file argument starts again from Loading.
    var phase by remember(fileModelJson) { mutableStateOf<OtherFileDetailPhase>(OtherFileDetailPhase.Loading) }
    LaunchedEffect(fileModelJson) {
        // Setting Loading again at the start of each launch keeps the spinner visible while a
        // relaunched load runs.
        phase = OtherFileDetailPhase.Loading
        val fid = getRealFid(model.fid, model.fid_org) ?: ""
        val uid = getRealUid(model.uid, model.from_uid)
        // Every outcome ends in Content: a null detail, a missing file_info or file, and a thrown
        // exception all fall back to the parsed model. The page therefore never shows an error
        // state.
        phase = runCatching {
            val detail = metadataDetailVideoInfoPort.loadVideoDetail(fid = fid, fromUid = uid)
            val resolvedModel = detail?.file_info?.file ?: model
            OtherFileDetailPhase.Content(resolvedModel)
        }.getOrElse {
            OtherFileDetailPhase.Content(model)
        }
    }

    ScaffoldDefault(
        title = stringResource(R.string.detail),
        onBackClick = onBack,
        modifier = modifier,
        content = {
            when (val currentPhase = phase) {
                OtherFileDetailPhase.Loading -> {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator()
                    }
                }
                is OtherFileDetailPhase.Content -> {
                    OtherFileDetailBody(
                        model = currentPhase.file,
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }
        }
    )
}



/**
 * The preview wraps the body in the app theme so colours and typography match the real screen.
 */
@DevicePreviews
@Composable
private fun OtherFileDetailScreenPreview() {
    FebTheme {
        invokeOtherFileDetailPreview()
    }
}

/** Preview body: the detail of an empty file model. */
@Composable
private fun invokeOtherFileDetailPreview() {
    // Calls the body directly with a default model, so the scaffold, the video-detail load and the
    // loading phase do not appear in the preview.
    OtherFileDetailBody(model = FilePreviewModel())
}
