/*
 * Composes the content of a ConstraintLayout holding an icon and a label, then hands a
 * constraint-building object to a remembered effect. Each pass writes contentTracker and moves
 * compositionSource.a from Unknown to Content if it is still Unknown. It then creates two
 * references, icon first and label second, and gives each child a constraint lambda that captures
 * the other child's reference. The effect object, MediaMoreContentConstraintScopeFirst, shares
 * start, end and channel with the caller. When invoked, it fills start and end the first time and
 * afterwards sends to channel.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.hometab

import androidx.compose.material3.vb_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.j2_2
import androidx.constraintlayout.compose.c_2
import androidx.constraintlayout.compose.m_2

import c1.o2

import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.ImageComponentsKt

import kotlinx.coroutines.channels.Channel

class MediaMoreContentConstraintLayout(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: j2_2,
    private val scope: m_2,
    private val channel: Channel<Any>,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val boxType: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the flags mark the input unchanged (low bits equal 0x2) and the composer
        // allows skipping.
        if (changed and 0x3 == 0x2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            contentTracker.value = Unit
            // Because of the Unknown check, this is a one-time transition; a source already set to
            // another value is left alone.
            if (compositionSource.a == c_2.Unknown) {
                compositionSource.a = c_2.Content
            }
            scope.f()
            val scope =  scope


            composer.startReplaceGroup(-412769348)

            val references = scope.d()
            val cscope = references.b as m_2
            val iconRef = cscope.c()
            val labelRef = cscope.c()
            scope.e(
                iconRef, labelRef
            )
            // The icon's constraint lambda captures labelRef and is rebuilt only when that
            // reference differs from the previous pass. Its remembered slot is read before the
            // label's, and that order must stay fixed.
            val labelRefChanged = composer.changed(labelRef)
            var iconConstraints = composer.rememberedValue()
            if (labelRefChanged || iconConstraints == Composer.Empty) {
                iconConstraints = MediaMoreContentIconClick(labelRef)
                composer.updateRememberedValue(iconConstraints)
            }
            // A boxType of 1 selects the movie icon; any other value, such as 0 or 2, selects the
            // TV show icon.
            ImageComponentsKt.ImmutableImage(
                if (boxType == 1) R.mipmap.ic_movie_icon else R.mipmap.ic_tv_show_icon,
                o2.o(androidx.constraintlayout.compose.l(iconRef, iconConstraints as (Any) -> Unit), 40f),
                null,
                null,
                null,
                composer,
                0,
                28
            )
            val text = ff.a_2.K(composer, R.string.all)
            val fontSize = androidx.constraintlayout.compose.a_2.w(14)
            val color = FebTheme.INSTANCE.getColors(composer, FebTheme.`$stable`).onContainer_0d7_KjU
            // This mirrors the icon step: the label's constraint lambda captures iconRef and is
            // rebuilt only when that reference changes.
            val iconRefChanged = composer.changed(iconRef)
            var labelConstraints = composer.rememberedValue()
            if (iconRefChanged || labelConstraints == Composer.Empty) {
                labelConstraints = MediaMoreContentTextClick(iconRef)
                composer.updateRememberedValue(labelConstraints)
            }
            vb_2.b(
                text,
                androidx.constraintlayout.compose.l(labelRef, labelConstraints as (Any) -> Unit),
                color,
                fontSize,
                null,
                null,
                null,
                0L,
                null,
                d3.k_2(3),
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                24576,
                0,
                261096,
            )
            composer.endReplaceGroup()

            // The effect is rebuilt only when the scope or channel instance changes. Start and end
            // are not part of the key, so new state objects passed for them are not picked up
            // until scope or channel changes.
            val scopeChanged = composer.changedInstance(scope) or composer.changedInstance(channel)
            var effect = composer.rememberedValue()
            if (scopeChanged || effect == Composer.Empty) {
                effect = MediaMoreContentConstraintScopeFirst(
                    scope,
                    start,
                    end,
                    channel)
                composer.updateRememberedValue(effect)
            }
            androidx.compose.runtime.i_2.k(
                effect as () -> Unit,
                composer
            )
        }

    }

}
