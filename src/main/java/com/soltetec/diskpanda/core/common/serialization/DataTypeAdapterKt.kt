@file:JvmName("DataTypeAdapterKt")
package com.soltetec.diskpanda.core.common.serialization

/**
 * Returns the value as an Int when it lies within Int range, else null; for example, 3000000000L
 * gives null.
 */
internal fun Long.toIntOrNull(): Int? =
    if (this in Int.MIN_VALUE.toLong()..Int.MAX_VALUE.toLong()) {
        toInt()
    } else {
        null
    }
