/*
 * Declares a full-screen navigation destination that takes one mandatory MusicNewAddHiResType
 * argument, carried in the route path. invoke serializes the type with
 * musicNewAddHiResTypeEnumNavType into a Direction. On arrival, argsFrom reads the type back with
 * the same nav type and wraps it in MusicNewAddedHiResScreenDestinationNavArgs. Content then
 * passes that type and the destinationsNavigator to MusicNewAddedHiResScreen. Writing and reading
 * must use the same nav type so the value round-trips.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.generated.navtype.musicNewAddHiResTypeEnumNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.soltetec.diskpanda.compose.animation.FullscreenSlideDestinationStyle
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.compose.ui.music.addandhires.MusicNewAddedHiResScreen
import com.soltetec.diskpanda.compose.ui.music.station.MusicNewAddHiResType

public object MusicNewAddedHiResScreenDestination :
    BaseRoute(), TypedDestinationSpec<MusicNewAddedHiResScreenDestinationNavArgs> {
  override val baseRoute: String = "music_new_added_hi_res_screen"

  /**
   * The "{type}" placeholder must match the "type" key used in arguments and argsFrom, or the
   * value is not found.
   */
  override val route: String = baseRoute + "/{type}"

  override val style: DestinationStyle = FullscreenSlideDestinationStyle

  override val arguments: List<NamedNavArgument>
    get() = listOf(navArgument("type") {
      type = musicNewAddHiResTypeEnumNavType
    })

  /**
   * Passes baseRoute, the "/" separator and the serialized type to RouteBuilder.buildDirection,
   * matching the baseRoute + "/{type}" shape of route.
   */
  public operator fun invoke(type: MusicNewAddHiResType): Direction =
      RouteBuilder.buildDirection(baseRoute, "/", musicNewAddHiResTypeEnumNavType.serializeValue(type))

  override fun invoke(navArgs: MusicNewAddedHiResScreenDestinationNavArgs): Direction =
      this.invoke(
          type = navArgs.type
  )

  override fun argsFrom(bundle: Bundle?): MusicNewAddedHiResScreenDestinationNavArgs {
    // safeGet yields null for a missing bundle or key, and that null becomes a RuntimeException
    // because type has no fallback.
    val type = musicNewAddHiResTypeEnumNavType.safeGet(bundle, "type")
        ?: throw RuntimeException("'type' argument is mandatory, but was not present!")
    return MusicNewAddedHiResScreenDestinationNavArgs(
        type = type
    )
  }

  override fun argsFrom(savedStateHandle: SavedStateHandle): MusicNewAddedHiResScreenDestinationNavArgs {
    val type = musicNewAddHiResTypeEnumNavType.get(savedStateHandle, "type")
        ?: throw RuntimeException("'type' argument is mandatory, but was not present!")
    return MusicNewAddedHiResScreenDestinationNavArgs(
        type = type
    )
  }

  @Composable
  override fun DestinationScope<MusicNewAddedHiResScreenDestinationNavArgs>.Content() {
    val (type) = navArgs
    MusicNewAddedHiResScreen(destinationsNavigator, type)
  }

  override fun toString(): String = "MusicNewAddedHiResScreenDestination"
}
