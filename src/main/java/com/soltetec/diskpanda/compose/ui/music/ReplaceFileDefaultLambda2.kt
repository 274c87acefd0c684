/*
 * Always returns null and ignores the single argument it receives.
 */
package com.soltetec.diskpanda.compose.ui.music

internal class ReplaceFileDefaultLambda2 : Function1<Any?, Nothing?> {
    override fun invoke(p1: Any?): Nothing? {
        return null
    }
}
