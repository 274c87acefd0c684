/*
 * Defines the navigation destination for the offline screen, which carries one required Boolean,
 * needBack, as a path segment of its route. Callers build a Direction through invoke, which writes
 * the flag into the path. The arguments list tells the navigation library to parse that segment
 * with booleanNavType, and argsFrom rebuilds OfflineScreenDestinationNavArgs from a Bundle or a
 * SavedStateHandle. Content passes the navigator and the parsed flag to OfflineScreen.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.booleanNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.soltetec.diskpanda.compose.ui.offline.OfflineScreen

public object OfflineScreenDestination : BaseRoute(), TypedDestinationSpec<OfflineScreenDestinationNavArgs> {
  public override val baseRoute: String = "offline_screen"

  /**
   * The {needBack} placeholder has to match the name in arguments and the key read in argsFrom, or
   * the segment is never bound to the argument.
   */
  public override val route: String = "$baseRoute/{needBack}"

  @Composable
  public override fun DestinationScope<OfflineScreenDestinationNavArgs>.Content(): Unit {
    OfflineScreen(destinationsNavigator,navArgs.needBack)
  }

  public override val arguments: List<NamedNavArgument>
    get() = listOf(navArgument("needBack") {
      type = booleanNavType
    })

  public override fun toString(): String = "OfflineScreenDestination"

  public override operator fun invoke(navArgs: OfflineScreenDestinationNavArgs): Direction = invoke(
      needBack = navArgs.needBack,
  )

  /**
   * For needBack = true the path is offline_screen/ followed by whatever
   * booleanNavType.serializeValue returns for true.
   */
  public operator fun invoke(needBack: Boolean): Direction {
    return Direction("$baseRoute/${booleanNavType.serializeValue(needBack)}")
  }

  public override fun argsFrom(bundle: Bundle?): OfflineScreenDestinationNavArgs {
    // A missing key throws rather than falling back to a default, so the flag is required.
    val needBack = booleanNavType.safeGet(bundle, "needBack") ?: throw RuntimeException("'needBack' argument is mandatory, but was not present!")
    return OfflineScreenDestinationNavArgs(
        needBack = needBack,
    )
  }

  public override fun argsFrom(savedStateHandle: SavedStateHandle): OfflineScreenDestinationNavArgs {
    val needBack = booleanNavType.get(savedStateHandle, "needBack") ?: throw RuntimeException("'needBack' argument is mandatory, but was not present!")
    return OfflineScreenDestinationNavArgs(
        needBack = needBack,
    )
  }
}
