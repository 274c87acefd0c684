/*
 * Defines the navigation destination for the book-editing screen, which takes one optional
 * BookGroup argument carried as a query parameter. invoke builds a Direction whose route holds the
 * serialized group, and argsFrom reads it back from a Bundle or SavedStateHandle. A missing group
 * yields null, not an error. Content hands the screen the navigator, the group and a receiver for
 * book lists picked on ChooseBooksScreenDestination.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument

import com.ramcosta.composedestinations.generated.navtype.bookGroupNavType
import com.ramcosta.composedestinations.generated.navtype.filePreviewModelArrayListNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.soltetec.diskpanda.compose.animation.FullScreenDialogDestinationStyle
import com.soltetec.diskpanda.compose.model.BookGroup
import com.soltetec.diskpanda.compose.ui.book.EditBooksScreen

public object EditBooksScreenDestination : BaseRoute(), TypedDestinationSpec<EditBooksScreenDestinationNavArgs> {
    override val baseRoute: String = "edit_books_screen"

    /**
     * The query-parameter form, rather than a path segment, lets the route match even when
     * bookGroup is left out.
     */
    override val route: String = "$baseRoute?bookGroup={bookGroup}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("bookGroup") {
            type = bookGroupNavType
            // Being nullable with a null default is what allows opening the screen with no group,
            // for example to create a new one.
            nullable = true
            defaultValue = null
        }
    )

    override val style: DestinationStyle = FullScreenDialogDestinationStyle

    @Composable
    override fun DestinationScope<EditBooksScreenDestinationNavArgs>.Content() {
        val (bookGroup) = navArgs
        // Unlike the audio screen, this one gets no result back navigator. It only receives a
        // FilePreviewModel list result from ChooseBooksScreenDestination.
        EditBooksScreen(
            resultRecipient<ChooseBooksScreenDestination, _>(filePreviewModelArrayListNavType),
            destinationsNavigator,
            bookGroup
        )
    }

    /**
     * Neither overload throws: when bookGroup is absent, both return args holding null.
     */
    override fun argsFrom(bundle: Bundle?): EditBooksScreenDestinationNavArgs {
        return EditBooksScreenDestinationNavArgs(
            bookGroup = bookGroupNavType.safeGet(bundle, "bookGroup"),
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): EditBooksScreenDestinationNavArgs {
        return EditBooksScreenDestinationNavArgs(
            bookGroup = bookGroupNavType.get(savedStateHandle, "bookGroup"),
        )
    }

    /**
     * invoke() with no group still appends "?bookGroup=" followed by whatever serializeValue
     * returns for null.
     */
    public operator fun invoke(bookGroup: BookGroup? = null): Direction = object : Direction {
        override val route: String = this@EditBooksScreenDestination.baseRoute + "?bookGroup=" +
                bookGroupNavType.serializeValue(bookGroup)
    }

    public override operator fun
            invoke(navArgs: EditBooksScreenDestinationNavArgs): Direction

    = invoke(bookGroup = navArgs.bookGroup)

    override fun toString(): String {
        return "EditBooksScreenDestination"
    }
}
