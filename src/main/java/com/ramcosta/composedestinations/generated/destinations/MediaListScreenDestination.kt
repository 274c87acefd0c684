/*
 * Defines the navigation destination for the media list screen. It pairs two required path
 * segments, fid and title, with an optional query parameter, needTitleBar, which defaults to true.
 * invoke serializes the values into a route string, argsFrom rebuilds
 * MediaListScreenDestinationNavArgs from a Bundle or SavedStateHandle, and Content hands them to
 * MediaListScreen. The needTitleBar value feeds the screen's inTabMode parameter, not a parameter
 * of the same name.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.booleanNavType
import com.ramcosta.composedestinations.navargs.primitives.stringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.soltetec.diskpanda.compose.ui.main.home.MediaListScreen

public object MediaListScreenDestination : BaseRoute(),
    TypedDestinationSpec<MediaListScreenDestinationNavArgs> {
  public override val baseRoute: String = "media_list_screen"

  /**
   * fid and title are path segments. needTitleBar is a query parameter, so a route without it
   * still matches and the argument falls back to the default declared below.
   */
  public override val route: String = "$baseRoute/{fid}/{title}?needTitleBar={needTitleBar}"

  public override val arguments: List<NamedNavArgument>
    get() = listOf(navArgument("fid" ) {
        type = stringNavType
      }, navArgument("title" ) {
        type = stringNavType
      }, navArgument("needTitleBar" ) {
        type = booleanNavType
        // This default is what gives argsFrom a needTitleBar value even when the query parameter
        // is absent from the route.
        defaultValue = true
      })

  @Composable
  public override fun DestinationScope<MediaListScreenDestinationNavArgs>.Content() {
    val navArgs = this.navArgs
    // The cast requires the destination scope to be an AnimatedVisibilityScope, or composition
    // throws a ClassCastException.
    MediaListScreen(navigator = destinationsNavigator,
        animatedVisibilityScope = this as AnimatedVisibilityScope,
        fid = navArgs.fid, title = navArgs.title, inTabMode = navArgs.needTitleBar)
  }

  /**
   * fid and title must be present. needTitleBar is expected to be filled from its declared
   * default, so a null there also raises a RuntimeException.
   */
  public override fun argsFrom(bundle: Bundle?): MediaListScreenDestinationNavArgs =
      MediaListScreenDestinationNavArgs(fid = stringNavType.safeGet(bundle, "fid") ?: throw
      RuntimeException("'fid' argument is mandatory, but was not present!"), title =
      stringNavType.safeGet(bundle, "title") ?: throw RuntimeException("'title' argument is mandatory, but was not present!"),
      needTitleBar = booleanNavType.safeGet(bundle, "needTitleBar") ?: throw RuntimeException("'needTitleBar' argument is not mandatory and not nullable but was not present!"))

  /**
   * Mirrors the Bundle overload key for key, reading from the SavedStateHandle instead.
   */
  public override fun argsFrom(savedStateHandle: SavedStateHandle): MediaListScreenDestinationNavArgs
      = MediaListScreenDestinationNavArgs(fid = stringNavType.get(savedStateHandle, "fid") ?: throw
      RuntimeException("'fid' argument is mandatory, but was not present!"), title =
      stringNavType.get(savedStateHandle, "title") ?: throw RuntimeException("'title' argument is mandatory, but was not present!"),
      needTitleBar = booleanNavType.get(savedStateHandle, "needTitleBar") ?: throw
      RuntimeException("'needTitleBar' argument is not mandatory and not nullable but was not present!"))

  /**
   * The default of true matches the nav argument default. The query parameter is always written:
   * for example, fid 7, title Movies and needTitleBar false give
   * media_list_screen/7/Movies?needTitleBar=false, with each value as its serializer renders it.
   */
  public operator fun invoke(
    fid: String,
    title: String,
    needTitleBar: Boolean = true,
  ): Direction = Direction(route = "${baseRoute}/${stringNavType.serializeValue("fid",
      fid)}/${stringNavType.serializeValue("title",
      title)}?needTitleBar=${booleanNavType.serializeValue(needTitleBar)}")

  /**
   * Forwards every field, so routes built from NavArgs always carry an explicit needTitleBar query
   * parameter.
   */
  public override operator fun invoke(navArgs: MediaListScreenDestinationNavArgs): Direction =
      invoke(fid = navArgs.fid, title = navArgs.title, needTitleBar = navArgs.needTitleBar)

  public override fun toString(): String = "MediaListScreenDestination"
}
