/*
 * Registers the book feature's navigation destinations on a host EntryScope: the Book tab root of
 * the main tabs, the books stack entries, and the read-session stack and overlay entries. The tab
 * root and the books stack each build a BookTabNavBindings with assembleBookTabNavBindings from
 * the navigator, the context and the injected tab host port. The tab root builds its bindings
 * inside a composable and remembers them. The books stack builds one set when it is registered and
 * shares it across all its content and click lambdas.
 */
package com.soltetec.diskpanda.feature.book.impl.bridge

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.book.api.bridge.BookItem
import com.soltetec.diskpanda.feature.book.api.bridge.BookNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.book.api.bridge.BookStackNavEntriesHostPort
import com.soltetec.diskpanda.feature.book.api.bridge.BookTabNavBindingsHostPort
import com.soltetec.diskpanda.feature.book.api.navigation.ReadSessionArgsPort
import com.soltetec.diskpanda.feature.book.impl.navigation.BookTabContent
import com.soltetec.diskpanda.feature.book.impl.navigation.BookTabNavBindings
import com.soltetec.diskpanda.feature.book.impl.navigation.assembleBookStackNavEntries
import com.soltetec.diskpanda.feature.book.impl.navigation.assembleBookTabNavBindings
import com.soltetec.diskpanda.feature.book.impl.navigation.booksStackEntries
import com.soltetec.diskpanda.feature.book.impl.pages.read.navigation.readSessionOverlayEntries
import com.soltetec.diskpanda.feature.main.api.navigation.MainTabNavRoot
import javax.inject.Inject

/**
 * 书籍：向宿主注册 Tab + 栈内 entries。
 */
internal class BookNavEntriesRegisterHostPortImpl @Inject constructor(
    private val stackHostPort: BookStackNavEntriesHostPort,
    private val tabHostPort: BookTabNavBindingsHostPort,
    private val sessionArgsPort: ReadSessionArgsPort,
) : BookNavEntriesRegisterHostPort {

    override fun registerBookTabRootEntry(scope: EntryScope, navigator: Navigator, context: Context) {
        scope.entry<MainTabNavRoot.Book> {
            // Inside the entry lambda `this` is this port instance, so the companion composable
            // can read the private tabHostPort.
            BookTabRoot(
                navigator = navigator,
                hostPort = this,
                context = context,
            )
        }
    }

    override fun registerBooksStackEntries(scope: EntryScope, navigator: Navigator, context: Context) {
        // Built once per registration call rather than per composition, so folder content, both
        // click handlers and status content all act on this same bindings object.
        val bindings = assembleBookTabNavBindings(navigator, context, tabHostPort)
        scope.booksStackEntries(
            navigator = navigator,
            folderContent = { FolderContent(bindings) },
            onIgnoredClick = bindings::onIgnoredClick,
            onFileItemClick = bindings::onFileItemClick,
            statusContent = { item -> StatusContent(bindings, item) },
        )
    }

    /**
     * Unlike the two methods above, this ignores the context and builds no tab bindings; the stack
     * entries get the read-session args port and the overlay host port.
     */
    override fun registerWireBookStackEntries(scope: EntryScope, navigator: Navigator, context: Context) {
        scope.assembleBookStackNavEntries(navigator, sessionArgsPort, stackHostPort)
        // Adds the read-session overlay entries on the same scope, using only the navigator.
        scope.readSessionOverlayEntries(navigator)
    }

    companion object {
        @Composable
        private fun BookTabRoot(
            navigator: Navigator,
            hostPort: BookNavEntriesRegisterHostPortImpl,
            context: Context,
        ) {
            // Keyed on context and navigator, so recompositions reuse the same bindings and a new
            // set is built only when either of them changes.
            val bindings = remember(context, navigator) {
                assembleBookTabNavBindings(navigator, context, hostPort.tabHostPort)
            }
            BookTabContent(
                navigator = navigator,
                isVisible = true,
                bindings = bindings,
                modifier = Modifier.fillMaxSize(),
            )
        }

        @Composable
        private fun FolderContent(bindings: BookTabNavBindings) {
            bindings.FolderContent()
        }

        @Composable
        private fun StatusContent(bindings: BookTabNavBindings, item: BookItem) {
            bindings.StatusContent(item)
        }
    }
}
