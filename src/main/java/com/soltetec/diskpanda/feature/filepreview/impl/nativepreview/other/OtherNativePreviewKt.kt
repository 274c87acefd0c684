/*
 * Shows a fallback preview for a file: a type icon, the file name and size, and a rounded open
 * button, with a dimmed progress ring over the icon while a download runs. OtherNativePreview gets
 * a Hilt view model through an assisted factory that receives the file, share id, sender uid,
 * source URL and decrypt flag. It reads the view model's display values and hands them to the
 * stateless OtherNativePreviewContent, which only lays them out. Button clicks go back to the view
 * model together with the current context and activity. A device preview renders the content with
 * sample values.
 */
@file:JvmName("OtherNativePreviewKt")
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.other

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import coil3.compose.SubcomposeAsyncImage
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.CardBox
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.model.FilePreviewModel

@Composable
fun OtherNativePreview(
    file: FilePreviewModel,
    shareFid: String,
    fromUid: String,
    sourceUrl: String = "",
    noDecrypt: Boolean = false,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // The cast yields null when the hosting activity is not a FragmentActivity, and that null is
    // passed on to onOpenClick as is.
    val activity = LocalActivity.current as? FragmentActivity

    // 按文件与分享参数区分 ViewModel 实例
    val viewModel: OtherNativePreviewViewModel =
        hiltViewModel<OtherNativePreviewViewModel, OtherNativePreviewViewModel.Factory>(
            key = "other_native_${file.fid}_${shareFid}_${fromUid}_$sourceUrl"
        ) { factory ->
            factory.create(file, shareFid, fromUid, sourceUrl, noDecrypt)
        }

    // Keyed on the view model, context and activity, so the same lambda instance is reused across
    // recompositions and is rebuilt only when one of them changes.
    val onOpenClick = remember(viewModel, context, activity) {
        {
            viewModel.onOpenClick(context, activity)
        }
    }

    OtherNativePreviewContent(
        fileName = viewModel.fileName,
        fileSize = viewModel.fileSize,
        iconModel = viewModel.iconModel,
        openLabel = viewModel.openLabel,
        openEnabled = viewModel.openEnabled,
        showDownloadProgress = viewModel.showDownloadProgress,
        downloadProgress = viewModel.downloadProgress,
        downloadMaxProgress = viewModel.downloadMaxProgress,
        onOpenClick = onOpenClick,
        modifier = modifier
    )
}



/**
 * Stateless layout that draws only from its parameters: a centred column holding the icon, name,
 * size and the open button.
 */
@Composable
internal fun OtherNativePreviewContent(
    fileName: String,
    fileSize: String,
    iconModel: Any?,
    openLabel: String,
    openEnabled: Boolean,
    showDownloadProgress: Boolean,
    downloadProgress: Long,
    downloadMaxProgress: Long,
    onOpenClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon slot is fixed at 77 by 90 dp. An Int iconModel is drawn as a resource id
            // through ImmutableImage, a String is loaded asynchronously by Coil, and any other
            // value, including null, falls back to the generic picture icon.
            Box(modifier = Modifier.size(77.dp, 90.dp)) {
                when (iconModel) {
                    is Int -> ImmutableImage(
                        iconModel,
                        Modifier.fillMaxSize()
                    )

                    is String -> {
                        SubcomposeAsyncImage(
                            model = iconModel,
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                        )
                    }
                    else -> ImmutableImage(
                        R.mipmap.ic_file_type_pic,
                        Modifier.fillMaxSize()
                    )
                }
                // Declared after the icon inside the same Box, so the 30% black scrim and the ring
                // are drawn on top of the icon.
                if (showDownloadProgress) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Color.Black.copy(alpha = 0.3f)),
                        contentAlignment = Alignment.Center
                    ) {
                        // The progress lambda returns the downloaded fraction, for example 2500 of
                        // 10000 gives 0.25. When the maximum is zero or negative it returns 0
                        // instead of dividing, since a Float division by zero would give Infinity
                        // or NaN.
                        CircularProgressIndicator(
                            progress = {
                                if (downloadMaxProgress <= 0L) 0f else {
                                    downloadProgress.toFloat() / downloadMaxProgress
                                }
                            },
                            modifier = Modifier.size(36.dp),
                            color = Color.White
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(16.dp))

            BodyText(
                fileName,
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                TextAlign.Center
            )

            Spacer(modifier = Modifier.height(12.dp))

            BodyText(
                fileSize,
                color = FebTheme.colors.secondaryText,
                fontSize = 12.sp
            )

            Spacer(modifier = Modifier.height(24.dp))

            // openEnabled only changes the button colour here, to half-alpha primary when false.
            // onOpenClick is wired to the button in both cases.
            val suffixColor = if (openEnabled) {
                MaterialTheme.colorScheme.primary
            } else {
                MaterialTheme.colorScheme.primary.copy(alpha = 0.5f)
            }
            // Ripple is turned off, and the 40 dp height with a 24 dp corner radius makes the
            // button fully rounded.
            CardBox(
                modifier = Modifier.height(40.dp),
                cornerRadius = 24.dp,
                showRipple = false,
                containerColor = suffixColor,
                onClick = onOpenClick
            ) {
                BodyText(
                    openLabel,
                    Modifier
                        .align(Alignment.Center)
                        .padding(horizontal = 20.dp),
                    fontWeight = FontWeight.Bold,
                    color = Color.White
                )
            }
        }
    }
}

/**
 * Sample values show an enabled button with the overlay hidden, so the 100 of 10000 progress
 * values are not drawn.
 */
@Composable
@DevicePreviews
private fun OtherNativePreviewPreview() {
    FebTheme {
        OtherNativePreviewContent(
            fileName = "test.apk",
            openLabel = "下载安装包",
            fileSize = "143.00 MB",
            iconModel = R.mipmap.ic_file_type_pic,
            showDownloadProgress = false,
            downloadMaxProgress = 10000,
            downloadProgress = 100,
            openEnabled = true,
            onOpenClick = {}
        )
    }
}
