/*
 * Defines the navigation destination for ChooseBooksScreen. The screen receives a list of
 * FilePreviewModel items and can send a list of the same type back. invoke turns the list into a
 * Direction by writing it, through filePreviewModelArrayListNavType, into the single {selectIds}
 * path segment. argsFrom reads the list back from a Bundle or a SavedStateHandle with that same
 * nav type. Content then passes the list and a result back navigator to the screen. Writing and
 * reading both go through the one nav type, which is what lets the list survive the trip.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.generated.navtype.filePreviewModelArrayListNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.soltetec.diskpanda.compose.animation.FullScreenDialogDestinationStyle
import com.soltetec.diskpanda.compose.ui.book.ChooseBooksScreen
import com.soltetec.diskpanda.model.FilePreviewModel

public object ChooseBooksScreenDestination : BaseRoute(), TypedDestinationSpec<ChooseBooksScreenDestinationNavArgs> {
  override val baseRoute: String = "choose_books_screen"

  /**
   * The {selectIds} placeholder name must match the argument declared in arguments and the key
   * both argsFrom overloads read, or the value cannot be found.
   */
  override val route: String = "choose_books_screen/{selectIds}"

  override val style: DestinationStyle = FullScreenDialogDestinationStyle.Default

  public override val arguments: List<NamedNavArgument>
    get() = listOf(
      navArgument("selectIds") {
        type = filePreviewModelArrayListNavType
      }
    )

  public override fun invoke(navArgs: ChooseBooksScreenDestinationNavArgs): Direction =
      invoke(navArgs.selectIds)

  /**
   * The whole list is encoded into the route string itself, so the resulting route is
   * "choose_books_screen/" followed by whatever serializeValue produces for selectIds.
   */
  public operator fun invoke(selectIds: ArrayList<FilePreviewModel>): Direction =
      Direction("$baseRoute/${filePreviewModelArrayListNavType.serializeValue(
          value = selectIds
        )}")

  @Composable
  public override fun DestinationScope<ChooseBooksScreenDestinationNavArgs>.Content() {
    val selectIds = navArgs.selectIds
    // The result navigator uses the same list nav type, so whatever this screen returns to its
    // caller is also an ArrayList<FilePreviewModel>.
    ChooseBooksScreen(
        resultNavigator = resultBackNavigator(filePreviewModelArrayListNavType),
        selectIds = selectIds
    )
  }

  /**
   * When safeGet yields null, because the argument is missing, construction stops with a
   * RuntimeException instead of building args without a list.
   */
  public override fun argsFrom(bundle: Bundle?): ChooseBooksScreenDestinationNavArgs =
      ChooseBooksScreenDestinationNavArgs(
    selectIds = filePreviewModelArrayListNavType.safeGet(bundle, "selectIds")
        ?:run {
      throw RuntimeException("'selectIds' argument is mandatory, but was not present!")
    }
  )

  /**
   * Same mandatory rule as the Bundle overload: a null from the SavedStateHandle lookup throws
   * rather than producing empty args.
   */
  public override fun argsFrom(savedStateHandle: SavedStateHandle):
      ChooseBooksScreenDestinationNavArgs = ChooseBooksScreenDestinationNavArgs(
    selectIds = filePreviewModelArrayListNavType.get(savedStateHandle, "selectIds") ?:
        run {
      throw RuntimeException("'selectIds' argument is mandatory, but was not present!")
    }
  )

  public override fun toString(): String = "ChooseBooksScreenDestination"
}
