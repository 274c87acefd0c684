/*
 * Accepts any argument and always answers null, whatever is passed.
 */
package com.soltetec.diskpanda.compose.ui.music

internal class ReplaceFileDefaultLambda : Function1<Any?, Nothing?> {
    override fun invoke(p1: Any?): Nothing? {
        return null
    }
}
