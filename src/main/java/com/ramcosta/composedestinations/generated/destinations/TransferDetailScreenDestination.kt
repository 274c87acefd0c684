/*
 * Connects the route "transfer_detail_screen/{id}" to TransferDetailScreen. To navigate here,
 * invoke writes the id into the route path. On arrival, argsFrom reads "id" back from a Bundle or
 * a SavedStateHandle and throws if it is absent. Content unpacks navArgs and passes several things
 * to the screen: the navigator, a Boolean result back navigator, and two result recipients. One
 * recipient takes Boolean results from FebTransferLinksScreenDestination and the other takes
 * String results from CreateFebTransferScreenDestination.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.booleanNavType
import com.ramcosta.composedestinations.navargs.primitives.stringNavType
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.soltetec.diskpanda.compose.ui.febtransfer.TransferDetailScreen

public object TransferDetailScreenDestination : BaseRoute(), TypedDestinationSpec<TransferDetailScreenDestinationNavArgs> {
  override val baseRoute: String = "transfer_detail_screen"

  /**
   * The {id} placeholder must match the "id" name used in arguments and argsFrom. For example,
   * invoke("42") yields "transfer_detail_screen/42", which fits this pattern.
   */
  override val route: String = "$baseRoute/{id}"

  override val arguments: List<NamedNavArgument>
    get() = listOf(navArgument("id") { type = stringNavType })

  override fun argsFrom(bundle: Bundle?): TransferDetailScreenDestinationNavArgs {
    // This is the Bundle path, used with back stack entry arguments. A missing id throws instead
    // of falling back to a default.
    val idArg = stringNavType.safeGet(bundle, "id") ?: throw RuntimeException("'id' argument is mandatory, but was not present!")

    return TransferDetailScreenDestinationNavArgs(
        id = idArg,
    )
  }

  override fun argsFrom(savedStateHandle: SavedStateHandle): TransferDetailScreenDestinationNavArgs {
    // This is the same check for the SavedStateHandle path, with the same exception.
    val idArg = stringNavType.get(savedStateHandle, "id") ?: throw RuntimeException("'id' argument is mandatory, but was not present!")

    return TransferDetailScreenDestinationNavArgs(
        id = idArg,
    )
  }

  override fun invoke(navArgs: TransferDetailScreenDestinationNavArgs): Direction = invoke(navArgs.id)

  /**
   * The id is written through stringNavType.serializeValue, the same nav type argsFrom reads it
   * back with.
   */
  public operator fun invoke(id: String): Direction = Direction("$baseRoute/${stringNavType.serializeValue("id", id)}")

  @Composable
  override fun DestinationScope<TransferDetailScreenDestinationNavArgs>.Content() {
    val (id) = navArgs
    val destinationsNavigator = this.destinationsNavigator
    // This lets the screen send a Boolean back to the destination that opened it.
    val resultBackNavigator = resultBackNavigator<Boolean>(booleanNavType)
    val febTransferLinksScreenDestinationResultRecipient =
        resultRecipient<FebTransferLinksScreenDestination, Boolean>(booleanNavType)
    val createFebTransferScreenDestinationResultRecipient =
        resultRecipient<CreateFebTransferScreenDestination, String>(stringNavType)
    TransferDetailScreen(
        navigator = destinationsNavigator,
        resultNavigator = resultBackNavigator,
        linkResultRecipient = febTransferLinksScreenDestinationResultRecipient,
        createResultRecipient =
            createFebTransferScreenDestinationResultRecipient,
        id  = id
    )
  }

  override fun toString(): String = "TransferDetailScreenDestination"
}
