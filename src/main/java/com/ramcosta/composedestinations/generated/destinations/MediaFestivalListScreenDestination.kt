/*
 * Defines the navigation destination for the festival list screen: a route pattern with three
 * required path segments, the argument types used to parse them, and conversions in both
 * directions. Callers build a Direction with invoke, which serializes title, type and
 * collectionType into the route. Later, argsFrom rebuilds
 * MediaFestivalListScreenDestinationNavArgs from a Bundle or SavedStateHandle, and Content passes
 * those values to the screen composable. The placeholder names in route, the keys in arguments and
 * the keys read in argsFrom must all match, or lookups come back null and argsFrom throws.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.generated.navtype.mediaCollectionTypeEnumNavType
import com.ramcosta.composedestinations.navargs.primitives.stringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.soltetec.diskpanda.compose.ui.media.MediaCollectionType
import com.soltetec.diskpanda.compose.ui.media.MediaFestivalListScreen

public object MediaFestivalListScreenDestination : BaseRoute(),
    TypedDestinationSpec<MediaFestivalListScreenDestinationNavArgs> {
  public override val baseRoute: String = "media_festival_list_screen"

  /**
   * All three arguments are path segments, so none can be left out of a built route; their order
   * here fixes the order invoke must write them in.
   */
  public override val route: String = "$baseRoute/{title}/{type}/{collectionType}"

  /**
   * This is a getter, so a new list is built on each access. collectionType is parsed with the
   * generated enum nav type rather than as a plain string.
   */
  public override val arguments: List<NamedNavArgument>
    get() = listOf(navArgument("title" ) {
        type = stringNavType
      }, navArgument("type" ) {
        type = stringNavType
      }, navArgument("collectionType" ) {
        type = mediaCollectionTypeEnumNavType
      })

  @Composable
  public override fun DestinationScope<MediaFestivalListScreenDestinationNavArgs>.Content() {
    val navArgs = this.navArgs
    // The cast requires the destination scope to also be an AnimatedVisibilityScope; otherwise a
    // ClassCastException is thrown during composition.
    MediaFestivalListScreen(title = navArgs.title, type = navArgs.type, collectionType =
        navArgs.collectionType, navigator = destinationsNavigator,
        animatedVisibilityScope = this as AnimatedVisibilityScope)
  }

  /**
   * Every argument is mandatory. A missing or null value read from the bundle makes the elvis
   * operator throw a RuntimeException naming that key, so a NavArgs object is never built with an
   * absent field.
   */
  public override fun argsFrom(bundle: Bundle?): MediaFestivalListScreenDestinationNavArgs =
      MediaFestivalListScreenDestinationNavArgs(title = stringNavType.safeGet(bundle, "title") ?:
      throw RuntimeException("'title' argument is mandatory, but was not present!"), type =
      stringNavType.safeGet(bundle, "type") ?: throw RuntimeException("'type' argument is mandatory, but was not present!"),
      collectionType = mediaCollectionTypeEnumNavType.safeGet(bundle, "collectionType") ?:
      throw RuntimeException("'collectionType' argument is mandatory, but was not present!"))

  /**
   * Applies the same checks and keys as the Bundle overload, reading from the SavedStateHandle
   * instead.
   */
  public override fun argsFrom(savedStateHandle: SavedStateHandle):
      MediaFestivalListScreenDestinationNavArgs =
      MediaFestivalListScreenDestinationNavArgs(title = stringNavType.get(savedStateHandle, "title") ?:
      throw RuntimeException("'title' argument is mandatory, but was not present!"), type =
      stringNavType.get(savedStateHandle, "type") ?: throw RuntimeException("'type' argument is mandatory, but was not present!"),
      collectionType = mediaCollectionTypeEnumNavType.get(savedStateHandle, "collectionType") ?:
      throw RuntimeException("'collectionType' argument is mandatory, but was not present!"))

  /**
   * Substitutes each serialized value into the same segment order as route. For example, title A,
   * type B and a collection type give media_festival_list_screen/A/B/ followed by the serialized
   * enum.
   */
  public operator fun invoke(
    title: String,
    type: String,
    collectionType: MediaCollectionType,
  ): Direction = Direction(route = "${baseRoute}/${stringNavType.serializeValue("title",
      title)}/${stringNavType.serializeValue("type",
      type)}/${mediaCollectionTypeEnumNavType.serializeValue(collectionType)}")

  /**
   * Delegates to the three-argument invoke, so both overloads produce the same route string.
   */
  public override operator fun invoke(navArgs: MediaFestivalListScreenDestinationNavArgs): Direction =
      invoke(title = navArgs.title, type = navArgs.type, collectionType = navArgs.collectionType)

  public override fun toString(): String = "MediaFestivalListScreenDestination"
}
