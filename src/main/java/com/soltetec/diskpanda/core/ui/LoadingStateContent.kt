/*
 * Chooses between a loading, error, empty or content view, driven either by flags or by a Result.
 * Both chooser paths share one full-size loading layout.
 */
package com.soltetec.diskpanda.core.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.core.common.Result

/**
 * 加载中页面：在可用空间中居中显示加载指示器。
 */
@Composable
fun LoadingContent(
    modifier: Modifier = Modifier,
) {
    // fillMaxSize is added to the caller's modifier, so the indicator centres in all the space it
    // is given.
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        LoadingCircularProgressIndicator()
    }
}

/**
 * 按状态切换的页面：加载中显示加载页，有错误信息时显示错误页（可重试），为空时显示空页，
 * 否则显示内容。
 */
@Composable
fun LoadingContent(
    loading: Boolean,
    empty: Boolean = false,
    error: String = "",
    modifier: Modifier = Modifier,
    onRetry: () -> Unit = {},
    content: @Composable () -> Unit,
) {
    when {
        // Branch order sets priority: loading=true with error "timeout" shows only the indicator.
        loading -> LoadingContent(modifier = modifier)
        // A non-empty message means the load failed; it wins over the empty flag.
        error.isNotEmpty() -> DefaultErrorContent(onRetry = onRetry, message = error, modifier = modifier)
        // Reached only when not loading and the error is "".
        empty -> DefaultEmptyContent(modifier = modifier)
        else -> Box(modifier = modifier) {
            content()
        }
    }
}

/**
 * 按 [Result] 切换的页面：Loading 显示加载页，Error 显示错误页（重试调用 [onRetry]），
 * Success 显示 [content]。
 */
@Composable
fun <T> LoadingContainer(
    result: Result<T>,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable (Result.Success<T>) -> Unit,
) {
    // A null exception message becomes "" for the error view.
    when (result) {
        is Result.Loading -> LoadingContent(modifier = modifier)
        is Result.Error -> DefaultErrorContent(
            onRetry = onRetry,
            message = result.exception.message.orEmpty(),
            modifier = modifier,
        )
        is Result.Success -> Box(modifier = modifier) {
            // The Success itself is passed in, so content reads its data typed as T.
            content(result)
        }
    }
}
