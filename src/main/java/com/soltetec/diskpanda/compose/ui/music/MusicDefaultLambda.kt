/*
 * Function that ignores its argument and always returns null.
 */
package com.soltetec.diskpanda.compose.ui.music

internal class MusicDefaultLambda : Function1<Any?, Nothing?> {
    override fun invoke(p1: Any?): Nothing? {
        return null
    }
}
