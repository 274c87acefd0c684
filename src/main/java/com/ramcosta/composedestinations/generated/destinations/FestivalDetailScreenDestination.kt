/*
 * Routes to the festival detail screen by writing a collection type and a festival into path
 * segments and reading them back on arrival. Callers build a Direction with either invoke
 * overload; both serialize each value through its nav type into the
 * "{collectionType}/{mediaFestival}" slots of the route. On arrival, either argsFrom overload
 * rebuilds the nav args from a Bundle or a SavedStateHandle. Content reads those args and renders
 * the screen inside the fullscreen slide style.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.generated.navtype.mediaCollectionTypeEnumNavType
import com.ramcosta.composedestinations.generated.navtype.mediaFestivalNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.soltetec.diskpanda.compose.animation.FullscreenSlideDestinationStyle
import com.soltetec.diskpanda.compose.model.MediaFestival
import com.soltetec.diskpanda.compose.ui.media.MediaCollectionType
import com.soltetec.diskpanda.compose.ui.theater.FestivalDetailScreen
import androidx.compose.animation.AnimatedVisibilityScope

public object FestivalDetailScreenDestination : BaseRoute(), TypedDestinationSpec<FestivalDetailScreenDestinationNavArgs> {
  public override val baseRoute: String = "festival_detail_screen"

  /**
   * The placeholder order must match the segment order built in invoke: collectionType comes
   * first, then mediaFestival.
   */
  public override val route: String =
      "$baseRoute/{collectionType}/{mediaFestival}"

  /**
   * The getter builds a new list on each access. Each name must equal a placeholder in route so
   * that every path segment is decoded with its own nav type.
   */
  public override val arguments: List<NamedNavArgument>
    get() = listOf(
      navArgument("collectionType") {
        type = mediaCollectionTypeEnumNavType
      },
      navArgument("mediaFestival") {
        type = mediaFestivalNavType
      }
    )

  public operator fun invoke(collectionType: MediaCollectionType, mediaFestival: MediaFestival):
      Direction {
    // This yields "festival_detail_screen/<serialized type>/<serialized festival>", and the nav
    // types control how each value is encoded into its segment.
    return Direction(baseRoute + "/" +
        mediaCollectionTypeEnumNavType.serializeValue(collectionType) + "/" +
        mediaFestivalNavType.serializeValue(mediaFestival))
  }

  /**
   * Unpacks the args object and delegates, so both overloads produce identical routes.
   */
  public override operator fun invoke(navArgs: FestivalDetailScreenDestinationNavArgs): Direction {
    return this.invoke(navArgs.collectionType, navArgs.mediaFestival)
  }

  /**
   * Both arguments are mandatory, so a null result from safeGet throws a RuntimeException instead
   * of falling back to a default.
   */
  public override fun argsFrom(bundle: Bundle?): FestivalDetailScreenDestinationNavArgs {
    val collectionTypeArg = mediaCollectionTypeEnumNavType.safeGet(bundle, "collectionType")
        ?: throw RuntimeException("'collectionType' argument is mandatory, but was not present!")
    val mediaFestivalArg = mediaFestivalNavType.safeGet(bundle, "mediaFestival")
        ?: throw RuntimeException("'mediaFestival' argument is mandatory, but was not present!")
    return FestivalDetailScreenDestinationNavArgs(collectionType =
        collectionTypeArg, mediaFestival = mediaFestivalArg)
  }

  /**
   * This applies the same mandatory check as the Bundle overload, but reads from saved state, for
   * example inside a ViewModel.
   */
  public override fun argsFrom(savedStateHandle: SavedStateHandle): FestivalDetailScreenDestinationNavArgs {
    val collectionTypeArg = mediaCollectionTypeEnumNavType.get(savedStateHandle, "collectionType")
        ?: throw RuntimeException("'collectionType' argument is mandatory, but was not present!")
    val mediaFestivalArg = mediaFestivalNavType.get(savedStateHandle, "mediaFestival")
        ?: throw RuntimeException("'mediaFestival' argument is mandatory, but was not present!")
    return FestivalDetailScreenDestinationNavArgs(collectionType =
        collectionTypeArg, mediaFestival = mediaFestivalArg)
  }

  @Composable
  public override fun DestinationScope<FestivalDetailScreenDestinationNavArgs>.Content(): Unit {
    val navArgs = this.navArgs
    val collectionType = navArgs.collectionType
    val mediaFestival = navArgs.mediaFestival
    FestivalDetailScreen(
        destinationsNavigator,
        collectionType,
        this as AnimatedVisibilityScope,
        mediaFestival
    )
  }

  /**
   * Overrides the default destination style with the fullscreen slide animation.
   */
  public override val style: DestinationStyle = FullscreenSlideDestinationStyle

  public override fun toString(): String =
      "FestivalDetailScreenDestination"
}
