/*
 * Maps raw type strings to enum values, falling back to each enum's ALL entry for any unmatched
 * string.
 */
package com.soltetec.diskpanda.feature.account.api.model

object TransactionTypeUtils {

    /**
     * Matching is exact and case-sensitive, so an empty or unknown string yields ALL.
     */
    fun getTransactionFromType(type: String): TransactionFromType {
        return when (type) {
            "channel_amount_charge" -> TransactionFromType.CHANNEL_AMOUNT_CHARGE
            "channel_income" -> TransactionFromType.CHANNEL_INCOME
            "vip" -> TransactionFromType.VIP
            "space" -> TransactionFromType.SPACE
            "channel_subscribe" -> TransactionFromType.CHANNEL_SUBSCRIBE
            "febcoin_charge" -> TransactionFromType.FEBCOIN_CHARGE
            else -> TransactionFromType.ALL
        }
    }

    /**
     * Reverses TransactionType.serviceParam, so "expenses" gives EXPENSES while "Expenses" gives
     * ALL.
     */
    fun getTransactionType(type: String): TransactionType {
        return when (type) {
            "income" -> TransactionType.INCOME
            "expenses" -> TransactionType.EXPENSES
            else -> TransactionType.ALL
        }
    }
}
