/*
 * Supplies the book tab's host actions: opening a tapped book file, navigating to the
 * ignored-folder list for books, and drawing the folder tab through the theater feature's shared
 * folder content with the BOOK type.
 */
package com.soltetec.diskpanda.runtime

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope

import com.soltetec.diskpanda.core.model.FileFolderType
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.ui.getActivity
import com.soltetec.diskpanda.feature.account.api.navigation.IgnoredFileFolderNavKey
import com.soltetec.diskpanda.feature.book.api.bridge.BookFileClickPlatformPort
import com.soltetec.diskpanda.feature.book.api.bridge.BookItem
import com.soltetec.diskpanda.feature.book.api.bridge.BookTabNavBindingsHostPort
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFolderTabContentHostPort

import kotlinx.coroutines.launch
import javax.inject.Inject

class AppBookTabNavBindingsHostPort @Inject constructor(
    private val theaterFolderTabContentHostPort: TheaterFolderTabContentHostPort,
    private val bookFileClickPlatformPort: BookFileClickPlatformPort,
) : BookTabNavBindingsHostPort {
    override fun onFileItemClick(
        context: Context,
        file: BookItem,
        list: List<BookItem>,
    ) {
        // The open runs in the activity's lifecycleScope, so it is cancelled when the activity is
        // destroyed. A context with no activity makes the click a no-op.
        context.getActivity()?.lifecycleScope?.launch {
            bookFileClickPlatformPort.openBookFile(
                context = context,
                file = file,
                siblingItems = list,
            )
        }
    }

    override fun onIgnoredClick(navigator: Navigator) {
        // The ignored list is filtered by the BOOK type's service type value.
        navigator.navigate(
            IgnoredFileFolderNavKey(
                type = FileFolderType.BOOK.serviceType,
            ),
        )
    }

    @Composable
    override fun FolderContent(navigator: Navigator) {
        // Reuses the theater feature's folder tab UI instead of a book-specific one, passing BOOK
        // to select the content.
        theaterFolderTabContentHostPort.FolderTabContent(
            type = FileFolderType.BOOK,
            navigator = navigator,
        )
    }
}
