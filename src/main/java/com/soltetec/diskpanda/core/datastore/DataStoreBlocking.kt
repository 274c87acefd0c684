/*
 * Runs suspend blocks synchronously through runBlocking on Dispatchers.IO, blocking the caller
 * until the block returns or throws.
 */
package com.soltetec.diskpanda.core.datastore

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

object DataStoreBlocking {
    fun <T> read(block: suspend () -> T): T =
        runBlocking(Dispatchers.IO) { block() }

    fun write(block: suspend () -> Unit) {
        runBlocking(Dispatchers.IO) { block() }
    }
}
