/*
 * Top-level accessors that give non-injected code the device-wide database and the current user's
 * database by reaching into the Hilt singleton graph. Each call looks up the entry point again
 * from the application context. The user database call fails through requireGraph when no session
 * graph is active.
 */
@file:JvmName("FebBoxLegacyDatabaseAccessKt")

package com.soltetec.diskpanda.db

import android.content.Context
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.core.database.FebBoxDatabaseProvider
import com.soltetec.diskpanda.core.database.FebBoxDeviceDatabase
import com.soltetec.diskpanda.core.database.FebBoxUserDatabase
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor
import dagger.hilt.android.EntryPointAccessors

/** Device-global database. */
fun getAppDb(): FebBoxDeviceDatabase = databaseProvider().currentDeviceDatabase() as FebBoxDeviceDatabase

/** Current user's scoped tables; requires an active session graph. */
fun getUserAppDb(): FebBoxUserDatabase = userSessionGraphAccessor().requireGraph().userDatabase

/**
 * Defaults to the application's static context. Taking applicationContext means any Context that
 * is passed in reaches the same singleton component.
 */
private fun databaseProvider(context: Context = MyApplication.context): FebBoxDatabaseProvider {
    return EntryPointAccessors.fromApplication(
        context.applicationContext,
        FebBoxDatabaseEntryPoint::class.java
    ).databaseProvider()
}

/**
 * Looks up the entry point the same way as databaseProvider, but returns the session accessor used
 * by getUserAppDb.
 */
private fun userSessionGraphAccessor(context: Context = MyApplication.context): UserSessionGraphAccessor {
    return EntryPointAccessors.fromApplication(
        context.applicationContext,
        FebBoxDatabaseEntryPoint::class.java
    ).userSessionGraphAccessor()
}
