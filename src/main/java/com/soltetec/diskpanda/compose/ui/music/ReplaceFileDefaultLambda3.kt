/*
 * A one-argument function whose result is always null.
 */
package com.soltetec.diskpanda.compose.ui.music

internal class ReplaceFileDefaultLambda3 : Function1<Any?, Nothing?> {
    override fun invoke(p1: Any?): Nothing? {
        return null
    }
}
