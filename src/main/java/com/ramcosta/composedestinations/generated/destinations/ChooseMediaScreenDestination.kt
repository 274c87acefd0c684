/*
 * Describes a destination shown in a full-screen dialog style that needs one argument, a list of
 * IMDBInfo items. Navigating there puts the serialized list, made by iMDBInfoArrayListNavType,
 * into the route's single path segment. On arrival, argsFrom reads the list back from a Bundle or
 * SavedStateHandle and throws if it is missing. Content unpacks those args and gives the screen a
 * result navigator that sends an ArrayList<IMDBInfo> back through the same nav type.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.generated.navtype.iMDBInfoArrayListNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.soltetec.diskpanda.compose.animation.FullScreenDialogDestinationStyle
import com.soltetec.diskpanda.compose.ui.playlist.ChooseMediaScreen
import com.soltetec.diskpanda.model.IMDBInfo

public object ChooseMediaScreenDestination : BaseRoute(), TypedDestinationSpec<ChooseMediaScreenDestinationNavArgs> {
  override val baseRoute: String = "choose_media_screen"

  /**
   * The placeholder name comes from NavArgs.SELECT_IDS, the same key used by arguments and both
   * argsFrom overloads, so the path value and the lookups always agree.
   */
  override val route: String = "$baseRoute/{${NavArgs.SELECT_IDS}}"

  public override val style: DestinationStyle = FullScreenDialogDestinationStyle.Default

  /**
   * Path info: "$baseRoute/{selectIds}"
   */
  override val arguments: List<NamedNavArgument>
    get() = listOf(
      navArgument(NavArgs.SELECT_IDS) {type = iMDBInfoArrayListNavType},
    )

  /**
   * Type-safe DestinationSpec.invoke.
   *
   * Path info: "$baseRoute/{selectIds}"
   *
   * @param [navArgs] which will determine the navigation route
   *
   * @return direction, to be used with a Navigator
   */
  public override operator fun invoke(navArgs: ChooseMediaScreenDestinationNavArgs): Direction =
      invoke(navArgs.selectIds)

  @Composable
  override fun DestinationScope<ChooseMediaScreenDestinationNavArgs>.Content() {
    val (selectIds) = navArgs
    // The result navigator and the incoming argument share iMDBInfoArrayListNavType, so the screen
    // can return a list of the same type it received.
    ChooseMediaScreen(resultNavigator = resultBackNavigator<ArrayList<IMDBInfo>>(iMDBInfoArrayListNavType),selectIds = selectIds)
  }

  public override fun toString(): String = "ChooseMediaScreenDestination"

  /**
   * Type-safe DestinationSpec factory.
   *
   * @param [selectIds] Argument route-name: "selectIds"
   *
   * Path info: "$baseRoute/{selectIds}"
   *
   * @return direction, to be used with a Navigator
   */
  public operator fun invoke(selectIds: ArrayList<IMDBInfo>): Direction =
      Direction("$baseRoute/${iMDBInfoArrayListNavType.serializeValue(selectIds)}")

  /**
   * There is no default here: a bundle without the key, or a null bundle, ends in a
   * RuntimeException rather than an empty list.
   */
  public override fun argsFrom(bundle: Bundle?): ChooseMediaScreenDestinationNavArgs = ChooseMediaScreenDestinationNavArgs(
    selectIds = iMDBInfoArrayListNavType.safeGet(bundle,
        NavArgs.SELECT_IDS) ?: throw
        RuntimeException(
        "'selectIds' argument is mandatory, but was not present!"),
  )

  public override fun argsFrom(savedStateHandle: SavedStateHandle): ChooseMediaScreenDestinationNavArgs = ChooseMediaScreenDestinationNavArgs(
    selectIds = iMDBInfoArrayListNavType.get(savedStateHandle,NavArgs.SELECT_IDS)
      ?: throw RuntimeException(
        "'selectIds' argument is mandatory, but was not present!"),
  )

  /**
   * Holds the single argument key shared by the route template, the argument list and both
   * readers.
   */
  internal object NavArgs {
    internal const val SELECT_IDS: String = "selectIds"
  }
}
