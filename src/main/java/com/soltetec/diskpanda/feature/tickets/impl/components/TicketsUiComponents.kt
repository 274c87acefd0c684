/*
 * Shared dialog and image pieces for the ticket screens. There are fixed Cancel and OK button
 * labels, a rounded dialog wrapper, and a message dialog built on AlertDialog. There is also a
 * clickable box that shows one image chosen from a list of URLs.
 */
package com.soltetec.diskpanda.feature.tickets.impl.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Surface
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil3.compose.AsyncImage
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.LabelSecondText

@Composable
fun RowScope.cancelButtonContent() {
    Text("Cancel")
}

@Composable
fun RowScope.okButtonContent() {
    Text("OK")
}

/**
 * Places the content on a 12dp rounded surface with the theme's dialog background; with the
 * default DialogProperties, a back press or an outside tap calls onDismissRequest.
 */
@Composable
internal fun CenterDialog(
    onDismissRequest: () -> Unit,
    properties: DialogProperties = DialogProperties(),
    content: @Composable () -> Unit,
) {
    Dialog(onDismissRequest, properties) {
        Surface(
            shape = RoundedCornerShape(12.dp),
            color = FebTheme.colors.dialogBackground,
        ) {
            content()
        }
    }
}

@Composable
internal fun MessageHintDialog(
    content: String,
    title: String = "",
    onDismissRequest: () -> Unit,
    onConfirm: (() -> Unit)? = null,
) {
    // Cancel always calls onDismissRequest; a blank title passes null, so the dialog leaves out
    // the title area instead of showing an empty one.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        dismissButton = {
            TextButton(
                onClick = onDismissRequest,
            ) {
                cancelButtonContent()
            }
        },
        confirmButton = {
            TextButton(
                onClick = {
                    onConfirm?.invoke() ?: onDismissRequest()
                },
            ) {
                okButtonContent()
            }
        },
        text = { BodyText(content) },
        title = if (title.isNotBlank()) {
            { LabelSecondText(title) }
        } else {
            null
        },
    )
}

@Composable
internal fun UrlImageViewer(
    imageUrls: List<String>,
    modifier: Modifier = Modifier,
    index: Int = 0, // 默认显示第一张图片
    onImageClick: () -> Unit,
    contentScale: ContentScale = ContentScale.Fit,
) {
    // A negative index falls back to the first URL, and an index past the end or an empty list
    // gives null; for example, with three URLs, −1 shows the first and 5 shows nothing.
    val url = imageUrls.getOrNull(if (index >= 0) index else 0)
    // The box stays clickable and shows its container background even when there is no image to
    // load.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(FebTheme.colors.container, RectangleShape)
            .clickable(onClick = onImageClick),
        contentAlignment = Alignment.Center,
    ) {
        if (url != null) {
            // Coil loads the URL asynchronously; the null content description means screen readers
            // skip the image.
            AsyncImage(
                model = url,
                contentDescription = null,
                contentScale = contentScale,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
