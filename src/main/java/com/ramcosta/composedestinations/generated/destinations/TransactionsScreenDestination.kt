/*
 * Defines the navigation destination for the transactions list screen, with one optional Boolean
 * query argument, fromActivity, that defaults to false. invoke builds the route with the flag
 * always written out, argsFrom reads it back through booleanNavType, and Content passes it to the
 * screen as closeAfter along with the navigator. The default is declared in three places
 * (navArgument, invoke and the nav-args class) and they all agree on false.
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
import com.soltetec.diskpanda.compose.ui.account.TransactionsScreen

object TransactionsScreenDestination : BaseRoute(), TypedDestinationSpec<TransactionsScreenDestinationNavArgs> {
  override val baseRoute: String = "transactions_screen"

  /**
   * A query parameter, so the route still matches when the flag is omitted.
   */
  override val route: String = baseRoute + "?fromActivity={fromActivity}"

  override val arguments: List<NamedNavArgument>
  get() = listOf(navArgument("fromActivity") { defaultValue = false }
      )

  override fun argsFrom(bundle: Bundle?): TransactionsScreenDestinationNavArgs {
    // Because the argument has a default, absence here should only happen if that default was not
    // applied, hence the error rather than falling back to false.
    val fromActivity = booleanNavType.safeGet(bundle, "fromActivity") ?: throw
        RuntimeException("'fromActivity' argument is not mandatory and not nullable but was not present!")

    return TransactionsScreenDestinationNavArgs(fromActivity = fromActivity)
  }

  override fun argsFrom(savedStateHandle: SavedStateHandle): TransactionsScreenDestinationNavArgs {
    val fromActivity = booleanNavType.get(savedStateHandle, "fromActivity") ?: throw
        RuntimeException("'fromActivity' argument is not mandatory and not nullable but was not present!")

    return TransactionsScreenDestinationNavArgs(fromActivity = fromActivity)
  }

  @Composable
  override fun DestinationScope<TransactionsScreenDestinationNavArgs>.Content() {
     // fromActivity is passed under the screen's own parameter name closeAfter.
     TransactionsScreen(
        closeAfter = navArgs.fromActivity,
        navigator = destinationsNavigator
    )
  }

  /**
   * Delegates so the query string is built in one place only.
   */
  override operator fun
      invoke(navArgs: TransactionsScreenDestinationNavArgs): com.ramcosta.composedestinations.spec.Direction = invoke(navArgs.fromActivity)

  /**
   * Writes the flag explicitly even for the default, so TransactionsScreenDestination() routes to
   * "transactions_screen?fromActivity=" plus the serialized false.
   */
  operator fun invoke(fromActivity: Boolean = false): com.ramcosta.composedestinations.spec.Direction =
      Direction(baseRoute + "?fromActivity=" + booleanNavType.serializeValue(fromActivity))

  override fun toString(): String = "TransactionsScreenDestination"
}
