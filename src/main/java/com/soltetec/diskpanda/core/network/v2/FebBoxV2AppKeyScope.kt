/*
 * Declares two app-key scope values with no behaviour attached.
 */
package com.soltetec.diskpanda.core.network.v2

enum class FebBoxV2AppKeyScope {
    Jni,

    HardcodedMoviebox,
}
