/*
 * Shows an image file's detail screen in Compose. The entry composable parses a seed file from
 * JSON, works out the real fid and uid, and asks the metadata port for a VideoDetail. A phase
 * state switches between a spinner, error text and content. The body then loads the parent path
 * and image labels for the resolved fid. It lays out thumbnail, header, labels, general info,
 * remarks, camera summary and extra EXIF rows in one vertical scroll. The labels dialog writes
 * edits back into the local label pair, and remark edits go to the actions port with the resolved
 * uid.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.fileimagedetail

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.soltetec.diskpanda.core.common.byte2FitMemorySize
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.model.ExifInfo
import com.soltetec.diskpanda.core.model.ImageInfo
import com.soltetec.diskpanda.core.model.ImageLabel
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.model.getRealUid
import com.soltetec.diskpanda.core.ui.BodyMainText
import com.soltetec.diskpanda.core.ui.BodySecondText
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.RemoteImage
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.feature.filepreview.api.bridge.LocalFileDetailActionsPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileDetailActionsPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.LocalFileDetailParentPathPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.LocalMetadataDetailVideoInfoPort
import com.soltetec.diskpanda.feature.filepreview.api.navigation.toFilePreviewModel
import com.soltetec.diskpanda.feature.filepreview.impl.detail.common.FileDetailGeneralSection
import com.soltetec.diskpanda.feature.filepreview.impl.detail.common.FileDetailHeaderSection
import com.soltetec.diskpanda.feature.filepreview.impl.detail.common.FileDetailRemarksSection
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.VideoDetail

/**
 * 图片文件详情：通过元数据与父路径端口加载详情、标签和父路径。
 */
@Composable
fun ImageFileDetailContent(
    fileModelJson: String,
    shareFid: String,
    fromUid: String,
    onTagClick: (ImageLabel) -> Unit,
    modifier: Modifier = Modifier,
) {
    val videoLoader = LocalMetadataDetailVideoInfoPort.current
    // Keyed only on the JSON string, so the seed model is re-parsed only when that string changes.
    val seedFile = remember(fileModelJson) { fileModelJson.toFilePreviewModel() }
    // Keyed on all three inputs, so a new file, share or uid starts again in Loading instead of
    // keeping the previous phase.
    var phase by remember(fileModelJson, shareFid, fromUid) { mutableStateOf<ImageFileDetailPhase>(ImageFileDetailPhase.Loading) }

    // The effect restarts whenever any key changes, cancelling the earlier run; shareFid only
    // triggers a reload and is not passed to the loader.
    LaunchedEffect(fileModelJson, shareFid, fromUid) {
        phase = ImageFileDetailPhase.Loading
        val fid = getRealFid(seedFile.fid, seedFile.fid_org).orEmpty()
        // A non-blank caller fromUid takes precedence; otherwise the seed's from_uid is passed to
        // getRealUid together with uid.
        val uid = getRealUid(seedFile.uid, fromUid.ifBlank { seedFile.from_uid })
        phase = try {
            val detail = videoLoader.loadVideoDetail(fid, uid)
            // If the loader returns null or the detail has no file_info.file, the seed model is
            // shown; with a null detail the camera and EXIF sections drop out later.
            ImageFileDetailPhase.Content(detail?.file_info?.file ?: seedFile, detail)
        } catch (e: Throwable) {
            // A null message becomes an empty string here, and the error branch shows "Load
            // failed" in its place.
            ImageFileDetailPhase.Error(e.message.orEmpty())
        }
    }

    when (val current = phase) {
        ImageFileDetailPhase.Loading ->
            Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }

        is ImageFileDetailPhase.Error ->
            Box(modifier = modifier.fillMaxSize().padding(16.dp), contentAlignment = Alignment.Center) {
                BodySecondText(current.message.ifBlank { "Load failed" })
            }

        is ImageFileDetailPhase.Content ->
            ImageFileDetailBody(
                file = current.file,
                detail = current.detail,
                fromUid = fromUid,
                onTagClick = onTagClick,
                modifier = modifier,
            )
    }
}

/**
 * Lays out a loaded detail; its own secondary loads are keyed on the resolved fid, so they restart
 * only when the shown file's identity changes.
 */
@Composable
private fun ImageFileDetailBody(
    file: FilePreviewModel,
    detail: VideoDetail?,
    fromUid: String,
    onTagClick: (ImageLabel) -> Unit,
    modifier: Modifier = Modifier,
) {
    val ctx = LocalContext.current
    val actions = LocalFileDetailActionsPort.current
    val parentLoader = LocalFileDetailParentPathPort.current
    val videoLoader = LocalMetadataDetailVideoInfoPort.current
    // orEmpty means the loaders and the labels dialog receive an empty string when getRealFid
    // yields null.
    val realFid = remember(file.fid, file.fid_org) { getRealFid(file.fid, file.fid_org).orEmpty() }
    // Same uid resolution as the entry composable, but based on the content file, which may differ
    // from the seed model.
    val realFromUid = remember(file.uid, file.from_uid, fromUid) {
        getRealUid(file.uid, fromUid.ifBlank { file.from_uid })
    }

    // Keyed on realFid so another file starts with an empty path and labels instead of showing
    // stale values.
    var parentPath by remember(realFid) { mutableStateOf("") }
    var labels by remember(realFid) {
        mutableStateOf<Pair<List<ImageLabel>, List<ImageLabel>>>(Pair(emptyList(), emptyList()))
    }
    // Not keyed, so an open dialog stays open across fid changes.
    var showLabelsDialog by remember { mutableStateOf(false) }

    // Parent path and labels load one after the other in one coroutine, so labels appear only
    // after the parent path call finishes or fails.
    LaunchedEffect(realFid) {
        parentPath = try {
            // A null result or any failure leaves the path as an empty string.
            parentLoader.loadParentPath(realFid).orEmpty()
        } catch (_: Throwable) {
            ""
        }
        // Like the parent path, label loading is wrapped in try/catch. A failure here leaves the
        // labels empty, which also hides the label section.
        labels = try {
            videoLoader.loadImageLabels(realFid)
        } catch (_: Throwable) {
            Pair(emptyList(), emptyList())
        }
    }

    // Null when detail is null, which hides the camera section.
    val imageInfo = detail?.info
    val previewModel = file

    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp),
    ) {
        // A blank thumb_big is turned into null so RemoteImage gets no data rather than an empty
        // URL.
        RemoteImage(
            data = previewModel.thumb_big?.takeIf { it.isNotBlank() },
            modifier = Modifier
                .fillMaxWidth()
                .height(160.dp),
            contentScale = ContentScale.Crop,
        )
        FileDetailHeaderSection(previewModel, Modifier, 12.dp)
        // first holds the tags shown as chips; second is passed as labels and only affects whether
        // the section appears.
        ImageFileDetailLabelsSection(
            imageLabels = labels.first,
            labels = labels.second,
            onEditClick = { showLabelsDialog = true },
            onLabelClick = onTagClick,
            modifier = Modifier.padding(top = 12.dp),
        )
        FileDetailGeneralSection(file = previewModel, parentPath = parentPath)
        FileDetailRemarksSection(
            fid = previewModel.fid.orEmpty(),
            remark = previewModel.remark,
            onEdit = { currentRemark -> openImageRemarkEditor(actions, ctx, previewModel, realFromUid, currentRemark) },
        )
        // Shown only when the detail carries image info; fileSize feeds the size text in the
        // resolution line.
        imageInfo?.let {
            ImageCameraSection(info = it, fileSize = previewModel.file_size, modifier = Modifier.padding(top = 40.dp))
        }
        // An empty EXIF list skips the section, so no bare "Others" heading is drawn.
        detail?.exif?.let {
            if (it.isNotEmpty()) {
                ImageExifOthersSection(list = it, modifier = Modifier.padding(top = 16.dp))
            }
        }
    }
    // The dialog starts from the current lists, and onLabelsChanged replaces both lists in one
    // assignment so they stay in step.
    if (showLabelsDialog) {
        ImageFileDetailLabelsDialog(
            fid = realFid,
            initialTags = labels.first,
            initialMaybeTags = labels.second,
            onDismissRequest = { showLabelsDialog = false },
            onLabelsChanged = { updatedTags, updatedMaybeTags -> labels = Pair(updatedTags, updatedMaybeTags) },
        )
    }
}

@Composable
private fun ImageFileDetailLabelsSection(
    imageLabels: List<ImageLabel>,
    labels: List<ImageLabel>,
    onEditClick: () -> Unit,
    onLabelClick: (ImageLabel) -> Unit,
    modifier: Modifier = Modifier,
) {
    // With both lists empty the whole section, including Edit, is omitted, so it also stays hidden
    // after a failed label load.
    if (imageLabels.isEmpty() && labels.isEmpty()) return
    Column(modifier = modifier.fillMaxWidth()) {
        Box(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = "Label",
                modifier = Modifier.align(Alignment.CenterStart),
                color = FebTheme.colors.primaryText,
                fontSize = 16.sp,
                fontWeight = FontWeight.ExtraBold,
            )
            // Edit uses plain clickable, while the chips below use debouncedClickable.
            BodyMainText(
                text = "Edit",
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .clickable { onEditClick() },
            )
        }
        // Only the first list is drawn; the second list is never shown here.
        if (imageLabels.isNotEmpty()) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Each chip shows displayName, falling back to name when blank, and reports the
                // whole label on click.
                imageLabels.forEach { label ->
                    Text(
                        text = label.displayName.ifBlank { label.name },
                        color = FebTheme.colors.onContainer,
                        fontSize = 14.sp,
                        modifier = Modifier
                            .debouncedClickable { onLabelClick(label) }
                            .background(FebTheme.colors.container, RoundedCornerShape(16.dp))
                            .padding(horizontal = 12.dp, vertical = 4.dp),
                    )
                }
            }
        }
    }
}

/**
 * Builds the camera card from the make and model, lens, resolution with size, and the parameter
 * row; each line is skipped when its data is missing.
 */
@Composable
internal fun ImageCameraSection(
    info: ImageInfo,
    fileSize: Long,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Text("Image", color = FebTheme.colors.primaryText, fontSize = 16.sp, fontWeight = FontWeight.ExtraBold)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 18.dp)
                .background(FebTheme.colors.container, RoundedCornerShape(8.dp))
                .padding(12.dp),
        ) {
            // Blank parts are dropped before joining, e.g. Make "Canon" and Model null give
            // "Canon", and both blank give "", which skips the line.
            val makeModel = listOf(info.Make, info.Model).filter { !it.isNullOrBlank() }.joinToString(" ")
            if (makeModel.isNotBlank()) {
                BodyMainText(text = makeModel)
            }
            if (!info.LensModel.isNullOrBlank()) {
                LabelLightText(text = info.LensModel.orEmpty(), modifier = Modifier.padding(top = 9.dp))
            }
            // Zero means missing. Width prefers ExifImageWidth over ImageWidth, and height tries
            // ImageHeight, ImageLength, then ExifImageLength.
            val w = if (info.ExifImageWidth != 0) info.ExifImageWidth else info.ImageWidth
            val h = when {
                info.ImageHeight != 0 -> info.ImageHeight
                info.ImageLength != 0 -> info.ImageLength
                info.ExifImageLength != 0 -> info.ExifImageLength
                else -> 0
            }
            // The resolution line appears only when both dimensions are known.
            if (w != 0 && h != 0) {
                // Integer division truncates, e.g. 4000x3000 gives 12 and 1920x1080 (2,073,600)
                // gives 2.
                val mp = (w * h) / 1_000_000
                val sizeText = fileSize.byte2FitMemorySize()
                LabelLightText(
                    text = "$mp MP · ${w}x$h · $sizeText",
                    modifier = Modifier.padding(top = 9.dp),
                )
            }
            ImageParamRow(info = info, modifier = Modifier.padding(top = 9.dp))
        }
    }
}

@Composable
internal fun ImageParamRow(info: ImageInfo, modifier: Modifier = Modifier) {
    // Order is ISO, focal length, exposure, f-number; e.g. ISO "100" and FNumber "2.8" only give
    // ["ISO 100", "f2.8"].
    val options = buildList {
        if (!info.ISO.isNullOrBlank()) add("ISO ${info.ISO}")
        if (!info.FocalLength.isNullOrBlank()) add(info.FocalLength.orEmpty())
        if (!info.ExposureCompensation.isNullOrBlank()) add("${info.ExposureCompensation} ev")
        if (!info.FNumber.isNullOrBlank()) add("f${info.FNumber}")
    }
    // With no parameters nothing is drawn, not even the separator line.
    if (options.isEmpty()) return
    // The line sits above the row; the caller's top padding applies only to the row, not to this
    // line.
    LineLight()
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(30.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A 1dp divider goes before every item but the first, and weight(1f) gives each item an
        // equal share of the width.
        options.forEachIndexed { index, item ->
            if (index > 0) {
                // Vertical divider between parameters
                Box(
                    modifier = Modifier
                        .height(30.dp)
                        .padding(horizontal = 1.dp)
                        .width(1.dp)
                        .background(FebTheme.colors.line, RectangleShape),
                )
            }
            LabelLightText(modifier = Modifier.weight(1f).padding(horizontal = 4.dp), text = item)
        }
    }
}

@Composable
private fun ImageExifOthersSection(
    list: List<ExifInfo>,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Text("Others", color = FebTheme.colors.primaryText, fontSize = 16.sp, fontWeight = FontWeight.ExtraBold)
        // Every entry gets a key, a value and a closing line; null keys or values show as empty
        // text.
        list.forEach { item ->
            Column(modifier = Modifier.padding(top = 12.dp)) {
                BodyMainText(text = item.key.orEmpty())
                LabelLightText(text = item.value.orEmpty(), modifier = Modifier.padding(top = 4.dp))
                LineLight(modifier = Modifier.padding(top = 12.dp))
            }
        }
    }
}

/**
 * Adapts the remark callback to the actions port; note the port takes the uid before the fid.
 */
internal fun openImageRemarkEditor(
    actions: FileDetailActionsPort,
    ctx: Context,
    previewModel: FilePreviewModel,
    realFromUid: String,
    currentRemark: String,
) {
    // A null fid is sent as an empty string.
    actions.openRemarkEditor(ctx, realFromUid, previewModel.fid.orEmpty(), currentRemark)
}
