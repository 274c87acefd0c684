/*
 * Declares one lookup for the current user id, which may return null.
 */
package com.soltetec.diskpanda.core.database

interface FebBoxUserSession {
    fun currentUid(): String?
}
