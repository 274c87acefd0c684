/*
 * Builds the tab's bindings as an anonymous object that captures the navigator, context and host
 * port. Each call is forwarded to the host port, except status content, which is drawn locally by
 * BookTabStatusContent.
 */
package com.soltetec.diskpanda.feature.book.impl.navigation

import android.content.Context
import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.book.api.bridge.BookItem
import com.soltetec.diskpanda.feature.book.api.bridge.BookTabNavBindingsHostPort

fun assembleBookTabNavBindings(
    navigator: Navigator,
    context: Context,
    hostPort: BookTabNavBindingsHostPort,
): BookTabNavBindings {
    return object : BookTabNavBindings {
        @Composable
        override fun FolderContent() {
            hostPort.FolderContent(navigator = navigator)
        }

        @Composable
        override fun StatusContent(item: BookItem) {
            BookTabStatusContent(item = item)
        }

        override fun onIgnoredClick() {
            hostPort.onIgnoredClick(navigator = navigator)
        }

        override fun onFileItemClick(file: BookItem, list: List<BookItem>) {
            // File clicks pass the captured context rather than the navigator, along with the
            // clicked item and its whole list.
            hostPort.onFileItemClick(context, file, list)
        }
    }
}
