/*
 * Counts session epochs, advancing on an account switch, on credential changes or clears for the
 * current account, and on clearing everything, so an epoch captured earlier no longer matches
 * after any of these.
 */
package com.soltetec.diskpanda.core.network.session

internal class SessionEpochTracker(
    initialAccountKey: String?
) {
    /**
     * Starts at 1 with an initial account, 0 without one.
     */
    var current: Long = if (initialAccountKey == null) 0L else 1L
        private set

    private var currentAccountKey: String? = initialAccountKey

    fun accountSelected(accountKey: String): Long {
        if (currentAccountKey != accountKey) {
            advance()
            currentAccountKey = accountKey
        }
        return current
    }

    fun credentialsChanged(accountKey: String): Long {
        // Changes to another account's credentials leave the epoch unchanged.
        if (currentAccountKey == accountKey) advance()
        return current
    }

    fun currentCredentialsCleared(accountKey: String): Long {
        if (currentAccountKey == accountKey) advance()
        return current
    }

    fun allCredentialsCleared(): Long {
        advance()
        currentAccountKey = null
        return current
    }

    private fun advance() {
        // Overflow throws instead of wrapping, so epochs only increase.
        if (current == Long.MAX_VALUE) throw ArithmeticException()
        current += 1L
    }
}
