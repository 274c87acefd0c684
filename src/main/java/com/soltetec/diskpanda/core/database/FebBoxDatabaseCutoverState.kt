package com.soltetec.diskpanda.core.database

/**
 * Two independent flags, one for the device database and one for the user database.
 */
interface FebBoxDatabaseCutoverState {
    val isDeviceDatabaseCutoverEnabled: Boolean
    val isUserDatabaseCutoverEnabled: Boolean
}
