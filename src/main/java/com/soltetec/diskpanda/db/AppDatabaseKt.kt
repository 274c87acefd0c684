/*
 * Holds one app-wide database, built with the application context on first access to appDb.
 */
@file:JvmName("AppDatabaseKt")
package com.soltetec.diskpanda.db

import com.soltetec.diskpanda.MyApplication

val appDb: AppDatabase by lazy {
    AppDatabase.createDatabase(MyApplication.context)
}
