/*
 * Holds the device database file name, the guest uid, and the two per-user naming schemes, each of
 * which appends the uid to a fixed prefix.
 */
package com.soltetec.diskpanda.core.database

object FebBoxDatabaseFileNames {
    const val DEVICE_DATABASE = "panda_disk_DB"
    const val GUEST_UID = "guest"

    fun legacyUserDatabase(uid: String): String = "user_database_$uid"
    fun targetUserDatabase(uid: String): String = "febbox_user_$uid"
}
