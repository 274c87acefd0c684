package com.soltetec.diskpanda.core.database

/**
 * Marks the user database class.
 */
@Retention(AnnotationRetention.BINARY)
annotation class FebBoxUserDatabaseClass
