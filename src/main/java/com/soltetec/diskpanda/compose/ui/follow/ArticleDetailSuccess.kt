/*
 * Wraps a plain response handler in a suspend callback that takes a coroutine scope, which it
 * ignores, and the article response.
 */
package com.soltetec.diskpanda.compose.ui.follow

import com.soltetec.diskpanda.model.UserArticleResponse
import kotlinx.coroutines.CoroutineScope

internal inline fun ArticleDetailSuccess(crossinline action: Function1<UserArticleResponse, Unit>):suspend (CoroutineScope,UserArticleResponse) -> Unit {
    return object : suspend (CoroutineScope,UserArticleResponse) -> Unit {
        override suspend fun invoke(scope: CoroutineScope, response: UserArticleResponse): Unit {
            // The lambda must be crossinline because it runs inside this object rather than
            // directly in the inlined body.
            return action(response)
        }
    }
}
