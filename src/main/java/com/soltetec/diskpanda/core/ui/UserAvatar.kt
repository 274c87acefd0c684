/*
 * Renders a circular user avatar that loads the image URL through Coil and falls back to up to two
 * initials taken from the name. The painter's state is collected so the composable recomposes when
 * loading ends. The initials are drawn over the image until a Success state arrives, so they show
 * while loading, after a failure, and when the URL is null or blank.
 */
package com.soltetec.diskpanda.core.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import coil3.compose.rememberConstraintsSizeResolver
import coil3.request.ImageRequest

import com.soltetec.diskpanda.core.designsystem.FebTheme

import java.util.Locale

/**
 * 用户头像组件
 * 如果用户有自定义头像，显示图片；否则显示用户名首字母
 *
 * @param name 用户名，可以为null
 * @param imageUrl 头像图片URL，可以为null
 * @param modifier 修饰符
 * @param fontSize 首字母字号
 */
@Composable
fun UserAvatar(
    name: String?,
    imageUrl: String?,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = 12.sp
) {
    // Both children fill the Box, so clipping it to a circle makes the image and the initials
    // circular.
    Box(modifier = modifier.clip(CircleShape)) {
        val hasAvatar = !imageUrl.isNullOrBlank()

        // The resolver is attached to the Image modifier below, so Coil sizes the decoded bitmap
        // to that layout's constraints.
        val constraintsSizeResolver = rememberConstraintsSizeResolver()
        val context = LocalContext.current

        // With no avatar the request data is null, and nothing from the painter is shown because
        // the Image is skipped.
        val imageRequest = ImageRequest.Builder(context)
            .data(if (hasAvatar) imageUrl else null)
            .size(constraintsSizeResolver)
            .build()

        val painter = rememberAsyncImagePainter(
            model = imageRequest
        )
        val painterState by painter.state.collectAsState()

        // 没有头像或图片尚未加载成功时，显示首字母
        val shouldShowInitial = !hasAvatar || painterState !is AsyncImagePainter.State.Success

        if (hasAvatar) {
            // 显示图片
            Image(
                painter = painter,
                contentDescription = "avatar",
                modifier = Modifier
                    .fillMaxSize()
                    .background(FebTheme.colors.container)
                    .then(constraintsSizeResolver),
                contentScale = ContentScale.Crop
            )
        }

        // 图片未加载成功或图片URL为空时，显示首字母
        if (shouldShowInitial) {
            // Keyed on name so the splitting reruns only when the name changes; a null name
            // becomes empty, which yields an empty string.
            val nameFirstLetter = remember(name) { getNameFirstLetter(name ?: "") }
            // Declared after the Image, the Text sits on top of it in the Box, and its opaque
            // background hides a loading or failed image.
            Text(
                text = nameFirstLetter,
                modifier = Modifier
                    .fillMaxSize()
                    .background(FebTheme.colors.container)
                    .wrapContentSize(Alignment.Center),
                color = FebTheme.colors.onContainer,
                fontSize = fontSize,
                textAlign = TextAlign.Center,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
            )
        }
    }
}

/**
 * 获取用户名首字母
 *
 * 策略（通用、无对特定词做特殊处理）：
 * 1. 按空白字符分词，取前两个词的首字符。
 * 2. 若仍不足 2 个字符，尝试按下划线 `_` 分词，取前两段首字符。
 * 3. 若仍不足，取前两个字符。
 */
private fun getNameFirstLetter(name: String): String {
    // 1. 按空白字符分词
    val words = name.split("\\s+".toRegex()).toTypedArray()

    val letters = buildString {
        var count = 0
        // Leading whitespace produces an empty first token, which is skipped; for example, "John
        // Ronald Smith" yields "JR" after the break at two letters.
        for (w in words) {
            if (w.isNotEmpty()) {
                append(w[0])
                count++
            }
            if (count == 2) break
        }
    }

    // 2. 若得到不足两个字符，再尝试按下划线分词
    if (letters.length > 1) return letters.uppercase(Locale.getDefault())

    // Reached only when fewer than two letters were found; for example, "john_doe" gives "j"
    // above, then "jd" here, returned as "JD".
    val underscoreParts = name.split("_")
    if (underscoreParts.size >= 2) {
        val first = underscoreParts[0].firstOrNull() ?: ""
        val second = underscoreParts[1].firstOrNull() ?: ""
        val candidate = "$first$second".uppercase(Locale.getDefault())
        // If one segment is empty, as in "_x", the candidate is just "X", so the first two
        // characters "_X" are returned instead.
        return if (candidate.length >= 2) candidate.uppercase(Locale.getDefault()) else (name.take(2)).uppercase(Locale.getDefault())
    }

    // 3. 兜底直接取前两个字符
    return name.take(2).uppercase(Locale.getDefault())
}
