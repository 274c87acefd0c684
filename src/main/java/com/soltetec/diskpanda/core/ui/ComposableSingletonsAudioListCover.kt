/*
 * Keeps one shared lambda, created with key 2124632265, whose body passes its composer and change
 * mask to audioListCoverPreview, a sample AudioListCover with an empty string, 10,
 * FileShareType.SHARED and a modifier built by c1.o2.s with 64.
 */
package com.soltetec.diskpanda.core.ui

import androidx.compose.runtime.l0
import androidx.compose.runtime.Composer
import com.soltetec.diskpanda.core.model.FileShareType

// Singleton composable lambdas for AudioListCover.
object `ComposableSingletons$AudioListCoverKt` {
    internal val `lambda$2124632265`: Function2<*, *, *> =
        x1.c_2({ composer: Composer, changed: Int -> audioListCoverPreview(composer, changed) }, false, 2124632265)

    private fun audioListCoverPreview(composer: Composer, changed: Int) {
        // Only the low two bits count: 6 and 3 is 2, giving false, while 7 and 3 is 3, giving
        // true.
        val parametersChanged = (changed and 3) != 2
        val flags = changed and 1
        val composerImpl = composer as l0
        if (composerImpl.W(flags, parametersChanged)) {
            AudioListCover(
                "",
                10,
                FileShareType.SHARED,
                c1.o2.s(androidx.compose.ui.o_2.a, 64),
                composer,
                3510,
                0
            )
        } else {
            composerImpl.Z()
        }
    }
}
