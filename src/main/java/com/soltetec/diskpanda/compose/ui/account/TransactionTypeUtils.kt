/*
 * Maps service strings back to the two transaction enums by exact, case-sensitive comparison with
 * each entry's serviceParam. Anything that matches no entry falls back to ALL instead of failing.
 */
package com.soltetec.diskpanda.compose.ui.account

object TransactionTypeUtils{
    /**
     * For example, "income" yields INCOME, while "Income" or any other unknown value yields ALL,
     * which silently widens the filter.
     */
    fun getTransactionType(type: String): TransactionType {
        return when (type) {
            TransactionType.ALL.serviceParam -> TransactionType.ALL
            TransactionType.INCOME.serviceParam -> TransactionType.INCOME
            TransactionType.EXPENSES.serviceParam -> TransactionType.EXPENSES
            else -> TransactionType.ALL
        }
    }

    /**
     * Each entry needs its own branch here, so a TransactionFromType added without one always
     * resolves to ALL.
     */
    fun getTransactionFromType(type: String): TransactionFromType {
        return when (type) {
            TransactionFromType.ALL.serviceParam -> TransactionFromType.ALL
            TransactionFromType.VIP.serviceParam -> TransactionFromType.VIP
            TransactionFromType.SPACE.serviceParam -> TransactionFromType.SPACE
            TransactionFromType.CHANNEL_SUBSCRIBE.serviceParam -> TransactionFromType.CHANNEL_SUBSCRIBE
            TransactionFromType.CHANNEL_INCOME.serviceParam -> TransactionFromType.CHANNEL_INCOME
            TransactionFromType.FEBCOIN_CHARGE.serviceParam -> TransactionFromType.FEBCOIN_CHARGE
            TransactionFromType.CHANNEL_AMOUNT_CHARGE.serviceParam -> TransactionFromType.CHANNEL_AMOUNT_CHARGE
            else -> TransactionFromType.ALL
        }
    }
}
