/*
 * Declares DataStoreModule as an empty singleton object with no members or bindings.
 */
package com.soltetec.diskpanda.core.datastore.di

object DataStoreModule
