/*
 * Lists the transaction direction filters, each pairing a service string with a title resource id.
 */
package com.soltetec.diskpanda.compose.ui.account

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable

import com.android.resources.R

@Immutable
enum class TransactionType(val serviceParam: String, @StringRes val title: Int) {
    /**
     * ALL is the fallback for unrecognized strings.
     */
    ALL("all", R.string.all),
    INCOME("income", R.string.incomes),
    EXPENSES("expenses", R.string.expenditures),
}
