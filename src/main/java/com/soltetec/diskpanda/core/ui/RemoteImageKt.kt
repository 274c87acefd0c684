/*
 * Loads an image from any Coil model with AsyncImage, in three variants that differ in background,
 * blur and how placeholder ids become painters. An id of -1 passes no painter, and error falls
 * back to the placeholder id. RemoteImage paints the theme container color behind the image.
 * RemoteBlurImage blurs the decoded image. RemoteNoBgImage has no background and no accessibility
 * label.
 */
@file:JvmName("RemoteImageKt")
package com.soltetec.diskpanda.core.ui

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil3.compose.AsyncImage
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.transformations
import com.soltetec.diskpanda.compose.util.BlurTransformation
import com.soltetec.diskpanda.core.designsystem.FebTheme

/**
 * 远程图片：container 色作底，加载中 / 失败时显示资源占位图。
 */
// placeholder / error 为 -1 表示不使用占位图；error 默认同 placeholder。
@Composable
fun RemoteImage(
    data: Any?,
    modifier: Modifier = Modifier,
    placeholder: Int = -1,
    error: Int = placeholder,
    contentScale: ContentScale = ContentScale.Crop,
    contentDescription: String? = "",
) {
    // The background sits under the image, so it shows while loading without a placeholder, or
    // around the image when contentScale leaves gaps, such as Fit on a wide image.
    AsyncImage(
        model = data,
        contentDescription = contentDescription,
        modifier = modifier.background(FebTheme.colors.container),
        placeholder = if (placeholder != -1) painterResource(placeholder) else null,
        error = if (error != -1) painterResource(error) else null,
        contentScale = contentScale,
    )
}

/**
 * 远程图片，解码后套用 [BlurTransformation] 模糊处理。
 */
@Composable
fun RemoteBlurImage(
    data: Any?,
    modifier: Modifier = Modifier,
    placeholder: Int = -1,
    error: Int = placeholder,
    contentScale: ContentScale = ContentScale.Crop,
    contentDescription: String? = "",
) {
    // The request holds the context from the composition. BlurTransformation runs on the decoded
    // image before display.
    val model =
        ImageRequest.Builder(LocalContext.current)
            .data(data)
            .transformations(BlurTransformation())
            .build()
    // The placeholder and error painters load their own resource requests, so they are not
    // blurred.
    AsyncImage(
        model = model,
        contentDescription = contentDescription,
        modifier = modifier,
        placeholder = if (placeholder != -1) rememberAsyncImagePainter(placeholder) else null,
        error = if (error != -1) rememberAsyncImagePainter(error) else null,
        contentScale = contentScale,
    )
}

/**
 * 不带背景色的远程图片，contentDescription 固定为 null。
 */
@Composable
fun RemoteNoBgImage(
    data: Any?,
    modifier: Modifier = Modifier,
    placeholder: Int = -1,
    error: Int = placeholder,
    contentScale: ContentScale = ContentScale.Crop,
) {
    val context = LocalContext.current
    // With a null contentDescription, accessibility services treat the image as decorative.
    AsyncImage(
        model = data,
        contentDescription = null,
        modifier = modifier,
        placeholder = if (placeholder != -1) rememberAsyncImagePainter(placeholder) else null,
        error = if (error != -1) rememberAsyncImagePainter(error) else null,
        contentScale = contentScale,
    )
}
