/*
 * Holds the fromActivity flag, defaulting to false like the route.
 */
package com.ramcosta.composedestinations.generated.destinations

data class TransactionsScreenDestinationNavArgs(
    val fromActivity: Boolean = false
)
