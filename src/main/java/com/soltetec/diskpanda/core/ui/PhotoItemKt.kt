/*
 * Shows a remote image that fills its bounds, using a picture-type icon as the placeholder. When
 * the label has visible text, the image sits in a Box with the label drawn over its bottom-end
 * corner in white, shadowed text. Otherwise the image alone takes the caller's modifier.
 */
@file:JvmName("PhotoItemKt")
package com.soltetec.diskpanda.core.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme

/**
 * Photo Item
 * 照片项目内容
 *
 * @param imgUrl 图片URL
 * @param label 标签
 * @param modifier Modifier
 */
@Composable
fun PhotoItem(
    imgUrl: String?,
    label: String?,
    modifier: Modifier = Modifier,
) {
    // The same placeholder is used in both branches, so a missing or failed image looks the same
    // with or without a label.
    val icon = R.mipmap.ic_file_type_pic_big

    // A blank label such as "  " takes the image-only branch, just as null does.
    if (label != null && !label.isBlank()) {
        // The caller's modifier is applied to the box only, and the inner image fills the box.
        Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // Box draws children in order, so the image comes first and the label that follows is
            // painted over it.
            RemoteImage(
                modifier = Modifier.fillMaxSize(),
                data = imgUrl,
                placeholder = icon,
            )

            // The label is right-aligned across the full width, inset 5dp from the end and bottom,
            // and drops the font padding so it sits closer to the corner.
            Text(
                text = label,
                fontSize = 12.sp,
                color = colorResource(id = R.color.white),
                style = TextStyle(
                    shadow = DefaultTextShadow,
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 5.dp, bottom = 5.dp)
                    .align(Alignment.BottomEnd),
                textAlign = TextAlign.End,
            )
        }
    } else {
        // Here the caller's modifier goes directly on the image, with no wrapping Box.
        RemoteImage(
            modifier = modifier.fillMaxSize(),
            data = imgUrl,
            placeholder = icon,
        )
    }
}

/**
 * With a null URL and null label, the preview renders the image-only branch, so it shows just the
 * placeholder.
 */
@Preview
@Composable
private fun PhotoItemPreview() {
    FebTheme {
        PhotoItem(imgUrl = null, label = null)
    }
}
