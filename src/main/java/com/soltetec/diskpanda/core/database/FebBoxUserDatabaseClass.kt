package com.soltetec.diskpanda.core.database

import javax.inject.Qualifier

/**
 * Marks the user database class.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class FebBoxUserDatabaseClass
