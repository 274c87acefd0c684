/*
 * Pairs each transaction filter with its request string and title string-resource id.
 */
package com.soltetec.diskpanda.feature.account.api.model

import com.android.resources.R

enum class TransactionType(val serviceParam: String, val title: Int) {
    ALL("all", R.string.all),
    INCOME("income", R.string.incomes),
    EXPENSES("expenses", R.string.expenditures)
}
