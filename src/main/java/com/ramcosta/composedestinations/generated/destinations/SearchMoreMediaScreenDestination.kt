/*
 * Describes a navigation destination whose route carries an integer type and a string keyword as
 * two path segments. Callers build a Direction through invoke, which serializes both values onto
 * baseRoute in the order the route pattern expects. On arrival, argsFrom rebuilds the args object
 * from either a Bundle or a SavedStateHandle and throws when a value is absent. Content then
 * unpacks those args and passes them, with the navigator, to SearchMoreMediaScreen.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.intNavType
import com.ramcosta.composedestinations.navargs.primitives.stringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.soltetec.diskpanda.compose.ui.search.SearchMoreMediaScreen

object SearchMoreMediaScreenDestination : BaseRoute(), TypedDestinationSpec<SearchMoreMediaScreenDestinationNavArgs> {
  /**
   * The placeholder names must equal the argument names declared in arguments and read in
   * argsFrom, and the prefix must equal baseRoute, or paths built by invoke will not match this
   * pattern.
   */
  override val route: String = "search_more_media_screen/{type}/{keyword}"
  override val baseRoute: String = "search_more_media_screen"

  override val arguments: List<NamedNavArgument> get()  = listOf(
    navArgument("type") {
      type = intNavType
    },
    navArgument("keyword") {
      type = stringNavType
    }
  )

  /**
   * Both values are mandatory: a missing one throws RuntimeException instead of falling back to a
   * default, and safeGet is used because the bundle itself may be null.
   */
  override fun argsFrom(bundle: Bundle?): SearchMoreMediaScreenDestinationNavArgs  {
    val type =
        intNavType.safeGet(bundle, "type") ?:  throw RuntimeException("'type' argument is mandatory, but was not present!")
    val keyword =
        stringNavType.safeGet(bundle, "keyword") ?:  throw RuntimeException("'keyword' argument is mandatory, but was not present!")
    return SearchMoreMediaScreenDestinationNavArgs(
      type = type, keyword = keyword)
  }

  override fun argsFrom(savedStateHandle: SavedStateHandle): SearchMoreMediaScreenDestinationNavArgs  {
    val type =
        intNavType.get(savedStateHandle, "type") ?:  throw RuntimeException("'type' argument is mandatory, but was not present!")
    val keyword =
        stringNavType.get(savedStateHandle, "keyword") ?:  throw RuntimeException("'keyword' argument is mandatory, but was not present!")
    return SearchMoreMediaScreenDestinationNavArgs(
      type = type, keyword = keyword)
  }

  override operator fun invoke(navArgs: SearchMoreMediaScreenDestinationNavArgs): Direction =
        invoke(type = navArgs.type, keyword = navArgs.keyword)
  /**
   * Example: invoke(3, keyword) yields baseRoute, then the serialized 3, then the serialized
   * keyword, joined by slashes to fill {type} and {keyword} in that order.
   */
  operator fun invoke(type: Int, keyword: String): Direction = Direction("$baseRoute/${intNavType.serializeValue(
        type)}/${stringNavType.serializeValue("keyword",
        keyword)}")

  @Composable
  override fun DestinationScope<SearchMoreMediaScreenDestinationNavArgs>.Content() {
    // Destructuring follows the property order of the args class, so type is taken first and
    // keyword second.
    val (type, keyword) = navArgs
    SearchMoreMediaScreen(
      destinationsNavigator,
      type,
      keyword
    )
  }
}
