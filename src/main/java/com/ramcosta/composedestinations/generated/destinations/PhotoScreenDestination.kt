/*
 * Defines the photo screen destination, which carries a PhotoScreenType enum as a required path
 * argument. invoke serializes the enum into the route with photoScreenTypeEnumNavType. The
 * arguments list tells the navigation library to parse the {type} segment with that same nav type.
 * argsFrom reads the value back from a Bundle or a SavedStateHandle into
 * PhotoScreenDestinationNavArgs. Content forwards the navigator, the type and the scope to
 * PhotoScreen.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.generated.navtype.photoScreenTypeEnumNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.soltetec.diskpanda.compose.model.PhotoScreenType
import com.soltetec.diskpanda.compose.ui.main.photo.PhotoScreen

public object PhotoScreenDestination : BaseRoute(), TypedDestinationSpec<PhotoScreenDestinationNavArgs> {
  public override val baseRoute: String = "photo_screen"

  public override val route: String = "$baseRoute/{type}"

  @Composable
  public override fun DestinationScope<PhotoScreenDestinationNavArgs>.Content(): Unit {
    val type = navArgs.type
    // PhotoScreen gets this scope as an AnimatedVisibilityScope, so the destination has to be
    // shown where its scope also implements that interface.
    PhotoScreen(destinationsNavigator,type,this as AnimatedVisibilityScope)
  }

  public override val arguments: List<NamedNavArgument>
    get() = listOf(navArgument("type") {
      type = photoScreenTypeEnumNavType
    })

  public override fun toString(): String = "PhotoScreenDestination"

  public override operator fun invoke(navArgs: PhotoScreenDestinationNavArgs): Direction =
      invoke(
      type = navArgs.type,
  )

  public operator fun invoke(type: PhotoScreenType): Direction {
    // The same nav type writes the value here and parses it on arrival, so invoke(t) followed by
    // argsFrom gives back type = t.
    return Direction("$baseRoute/${photoScreenTypeEnumNavType.serializeValue(type)}")
  }

  public override fun argsFrom(bundle: Bundle?): PhotoScreenDestinationNavArgs {
    // safeGet accepts the nullable bundle, and any null result is turned into a RuntimeException.
    val type = photoScreenTypeEnumNavType.safeGet(bundle, "type") ?: throw RuntimeException("'type' argument is mandatory, but was not present!")
    return PhotoScreenDestinationNavArgs(
        type = type,
    )
  }

  public override fun argsFrom(savedStateHandle: SavedStateHandle): PhotoScreenDestinationNavArgs {
    val type = photoScreenTypeEnumNavType.get(savedStateHandle, "type") ?: throw RuntimeException("'type' argument is mandatory, but was not present!")
    return PhotoScreenDestinationNavArgs(
        type = type,
    )
  }
}
