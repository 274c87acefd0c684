/*
 * Defines the navigation destination for the transaction detail screen, which takes one required
 * Transactions value carried as a path segment of its route. Callers build a Direction through
 * invoke, which appends the value serialized by transactionsNavType to the base route. On arrival,
 * argsFrom reads the value back from a Bundle or SavedStateHandle with that same nav type and
 * wraps it in the nav-args class. Content then hands it, with the navigator, to the detail screen
 * composable, which is shown in a full-screen dialog style.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.generated.navtype.transactionsNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.soltetec.diskpanda.compose.animation.FullScreenDialogDestinationStyle
import com.soltetec.diskpanda.compose.model.Transactions
import com.soltetec.diskpanda.compose.ui.account.TransactionsDetailScreen

object TransactionsDetailScreenDestination : BaseRoute(), TypedDestinationSpec<TransactionsDetailScreenDestinationNavArgs> {
  override val baseRoute: String = "transactions_detail_screen"

  /**
   * The argument is a path segment rather than a query parameter, so a direction must always
   * supply it; there is no default to fall back on.
   */
  override val route: String = baseRoute + "/{transactions}"

  /**
   * The getter builds a new list on each access; setting the custom nav type lets navigation parse
   * the path segment with the same type that serialized it.
   */
  override val arguments: List<NamedNavArgument>
  get() = listOf(navArgument("transactions") {
        type = transactionsNavType
      }
      )

  override val style: DestinationStyle = FullScreenDialogDestinationStyle.Default

  override fun argsFrom(bundle: Bundle?): TransactionsDetailScreenDestinationNavArgs {
    // A missing or null value is treated as an error and throws instead of producing args, since
    // the route makes the argument mandatory.
    val transactions = transactionsNavType.safeGet(bundle, "transactions") ?: throw
        RuntimeException("'transactions' argument is mandatory, but was not present!")

    return TransactionsDetailScreenDestinationNavArgs(transactions = transactions)
  }

  override fun argsFrom(savedStateHandle: SavedStateHandle): TransactionsDetailScreenDestinationNavArgs {
    // Same lookup and failure as the Bundle overload, so both sources of arguments behave alike.
    val transactions = transactionsNavType.get(savedStateHandle, "transactions") ?: throw
        RuntimeException("'transactions' argument is mandatory, but was not present!")

    return TransactionsDetailScreenDestinationNavArgs(transactions = transactions)
  }

  @Composable
  override fun DestinationScope<TransactionsDetailScreenDestinationNavArgs>.Content() {
    val transactions = navArgs.transactions
     TransactionsDetailScreen(
        destinationsNavigator = destinationsNavigator,
        transactions = transactions,
    )
  }

  /**
   * Delegates to the single-argument invoke so the route string is built in one place only.
   */
  override operator fun
      invoke(navArgs: TransactionsDetailScreenDestinationNavArgs): com.ramcosta.composedestinations.spec.Direction = invoke(navArgs.transactions)

  /**
   * For example, the result is "transactions_detail_screen/" followed by the serialized
   * Transactions value, matching the "{transactions}" placeholder in route.
   */
  operator fun invoke(transactions: Transactions): com.ramcosta.composedestinations.spec.Direction =
      Direction(baseRoute + "/" + transactionsNavType.serializeValue(transactions))

  override fun toString(): String = "TransactionsDetailScreenDestination"
}
