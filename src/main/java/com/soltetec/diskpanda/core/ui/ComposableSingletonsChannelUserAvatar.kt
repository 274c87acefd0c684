/*
 * Keeps one shared lambda, key -932852181, whose body calls channelUserAvatarPreview to draw
 * ChannelUserAvatar with an empty first string, the text "dasda", true and a modifier from c1.o2.o
 * with 60, or calls Z() when W rejects the change mask.
 */
package com.soltetec.diskpanda.core.ui

import androidx.compose.runtime.l0
import androidx.compose.runtime.Composer

// Singleton composable lambdas for ChannelUserAvatar.
object `ComposableSingletons$ChannelUserAvatarKt` {
    internal val `lambda$_932852181`: Function2<*, *, *> =
        x1.c_2({ composer: Composer, changed: Int -> channelUserAvatarPreview(composer, changed) }, false, -932852181)

    private fun channelUserAvatarPreview(composer: Composer, changed: Int) {
        val parametersChanged = (changed and 3) != 2
        // flags keeps only bit 0: a mask of 3 gives 1 and a mask of 2 gives 0.
        val flags = changed and 1
        val composerImpl = composer as l0
        if (composerImpl.W(flags, parametersChanged)) {
            ChannelUserAvatar(
                "",
                "dasda",
                true,
                c1.o2.o(androidx.compose.ui.o_2.a, 60),
                composer,
                3510,
                0
            )
        } else {
            composerImpl.Z()
        }
    }
}
