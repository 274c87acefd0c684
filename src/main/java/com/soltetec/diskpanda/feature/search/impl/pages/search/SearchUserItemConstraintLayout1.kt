/*
 * Composes one user row of the search results inside a constraint layout: an avatar, a trailing
 * arrow, the user name between them and a row of follower and article counts below the name. Four
 * component refs are taken from the scope's document and bound to each child through constraint
 * lambdas, which are rebuilt only when nothing is held yet or when the refs they capture change.
 * The counts row is built by hand as three layout nodes, each set up with the same sequence of
 * measure policy, locals, key hash and modifier. After the content, an effect lambda capturing
 * scope, start, end and channel is registered.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.search

import androidx.compose.material3.tc_2
import androidx.compose.material3.uc
import androidx.compose.material3.vb_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.i_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.g0_2
import androidx.compose.ui.layout.d1_2
import androidx.compose.ui.node.j2_2
import androidx.constraintlayout.compose.c_2
import androidx.constraintlayout.compose.m_2

import c1.e2_2
import c1.o2

import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.CustomTextKt
import com.soltetec.diskpanda.core.ui.ImageComponentsKt
import com.soltetec.diskpanda.core.ui.UserAvatarKt

import kotlinx.coroutines.channels.Channel

/**
 * Captured inputs for one item: username and avatar feed the avatar and name, followingCount and
 * articleCount feed the counts row, and scope, channel, start and end reach only the effect at the
 * end of invoke.
 */
internal class SearchUserItemConstraintLayout1(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: j2_2<c_2>,
    private val scope: m_2,
    private val channel: Channel<*>,
    private val start: MutableState<*>,
    private val end: MutableState<*>,
    private val username: String,
    private val avatar: String,
    private val followingCount: Int,
    private val articleCount: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Calls Z() instead of the body only when the low two bits of changed equal 2 and
        // composerImpl.G() is true; for example changed = 6 gives 6 and 3 = 2 and may skip, while
        // changed = 1 gives 1 and always runs the body.
        if (((changed and 3) == 2) && (composer as ComposerImpl).G()) {
            (composer as ComposerImpl).Z()
        } else {
            this.contentTracker.value = Unit
            val source = this.compositionSource
            // Only an Unknown source is promoted to Content, so a value already set is left as it
            // is on every later pass.
            if (source.a == c_2.Unknown) {
                source.a = c_2.Content
            }
            scope.f()
            val composerImpl = composer as ComposerImpl
            composerImpl.g0(646144673)
            val wrapper = this.scope.d()
            val document = wrapper.b as m_2
            // The four refs are taken in a fixed order and used as avatar (component1), name
            // (component2), counts row (component3) and arrow (component4); the name and counts
            // constraints capture these refs, so reordering the calls changes which child each
            // constraint points at.
            val component1 = document.c()
            val component2 = document.c()
            val component3 = document.c()
            val component4 = document.c()
            // Every lookup below is compared by identity with this value to tell that nothing is
            // held yet.
            val empty = n_2.a

            // Avatar
            var avatarConstraints = com.android.resources.R()
            // The avatar and arrow constraints capture no refs, so they are built on the first
            // pass that finds the empty value and reused afterwards.
            if (avatarConstraints === empty) {
                avatarConstraints = SearchUserItemAvatarConstraints
                composerImpl.r0(avatarConstraints)
            }
            val modifier = Modifier
            UserAvatarKt.UserAvatar_JHQioms(
                username,
                avatar,
                o2.o(m_2.b(modifier, component1, avatarConstraints as (Any?) -> Unit), 40f),
                0L,
                composer,
                0,
                8
            )

            // Trailing arrow
            var arrowConstraints = com.android.resources.R()
            if (arrowConstraints === empty) {
                arrowConstraints = SearchUserItemArrowConstraints
                composerImpl.r0(arrowConstraints)
            }
            ImageComponentsKt.ImmutableImage(
                R.mipmap.ic_right_arrow,
                o2.o(m_2.b(modifier, component4, arrowConstraints as (Any?) -> Unit), 12f),
                null,
                null,
                null,
                composer,
                0,
                28
            )

            // User name, placed between avatar and arrow
            val refsChanged = composerImpl.f(component1) or composerImpl.f(component4)
            var nameConstraints = com.android.resources.R()
            if (refsChanged || nameConstraints === empty) {
                nameConstraints = SearchUserItemNameConstraints(component1, component4)
                composerImpl.r0(nameConstraints)
            }
            val nameModifier = m_2.b(modifier, component2, nameConstraints as (Any?) -> Unit)
            CustomTextKt.BodyText_4u3NPFY(username, nameModifier, null, false, null, 0, null, 1, 0L, 0L, null, composer, 12582912, 0, 1916)

            // Counts row below the name
            val centerVertically = androidx.compose.ui.b_2.k
            // The counts constraints capture only component2, so they are rebuilt when
            // composerImpl.f returns true for the name ref.
            val nameChanged = composerImpl.f(component2)
            var countsConstraints = com.android.resources.R()
            if (nameChanged || countsConstraints === empty) {
                countsConstraints = SearchUserItemCountsConstraints(component2)
                composerImpl.r0(countsConstraints)
            }
            val countsModifier = m_2.b(modifier, component3, countsConstraints as (Any?) -> Unit)
            val rowModifier = c1.e_2.t(countsModifier)
            val arrangement = c1.j_2.a
            val rowPolicy = e2_2.a(arrangement, centerVertically, composer, 48)
            val rowKeyHash = composerImpl.T
            // Folds the 64-bit key hash into an Int by xoring its high half into its low half; for
            // T = 0x0000000100000002 the xor gives 0x0000000100000003 and toInt keeps 3.
            val rowCompositeKeyHash = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
            val rowLocals = composerImpl.l()
            val rowMaterialized = androidx.compose.ui.a_2.c(composer, rowModifier)
            val constructor = androidx.compose.ui.node.i_2.b
            composerImpl.k0()
            // The branch on composerImpl.S chooses between k(constructor) and u0(); the same
            // branch and the same constructor are used for all three nodes of the counts row.
            if (composerImpl.S) {
                composerImpl.k(constructor)
            } else {
                composerImpl.u0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.i_2.f
            // Setters run in a fixed order: measure policy, locals, key hash, applyNode, then the
            // materialized modifier; the followers and articles nodes keep this order.
            i_2.L(composer, rowPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.i_2.e
            i_2.L(composer, rowLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.i_2.g
            i_2.L(composer, rowCompositeKeyHash, setKeyHash)
            val applyNode = androidx.compose.ui.node.i_2.h
            i_2.H(composer, applyNode)
            val setModifier = androidx.compose.ui.node.i_2.d
            i_2.L(composer, rowMaterialized, setModifier)

            // Followers
            val followersPolicy = e2_2.a(arrangement, centerVertically, composer, 48)
            val followersKeyHash = composerImpl.T
            val followersCompositeKeyHash = (followersKeyHash xor (followersKeyHash ushr 32)).toInt()
            val followersLocals = composerImpl.l()
            val followersMaterialized = androidx.compose.ui.a_2.c(composer, modifier)
            composerImpl.k0()
            if (composerImpl.S) {
                composerImpl.k(constructor)
            } else {
                composerImpl.u0()
            }
            i_2.L(composer, followersPolicy, setMeasurePolicy)
            i_2.L(composer, followersLocals, setLocals)
            // Takes the same key hash, setKeyHash and applyNode arguments as the separate i_2
            // calls of the outer row, keeping the key hash before applyNode.
            com.google.android.gms.internal.measurement.b_2.q(followersCompositeKeyHash, composer, setKeyHash, composer, applyNode)
            i_2.L(composer, followersMaterialized, setModifier)
            val typography = uc.a
            val theme = FebTheme
            val stable = FebTheme.`$stable`
            // The number uses the primary text color and its label the tertiary color, with the 5f
            // call between them.
            val followingText = followingCount.toString()
            val followingStyle = (composerImpl.j(typography) as tc_2).o
            vb_2.b(followingText, null, theme.getColors(composer, stable).getPrimaryText_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, followingStyle, composer, 0, 0, 131066)
            c1.e_2.g(composer, o2.s(modifier, 5f))
            // The plural form is chosen by followingCount, so the label's quantity matches the
            // number shown just before it.
            val followersLabel = ff.a_2.D(R.plurals.numberOfFollowers, composer, followingCount)
            val followersLabelStyle = (composerImpl.j(typography) as tc_2).o
            vb_2.b(followersLabel, null, theme.getColors(composer, stable).getTertiaryText_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, followersLabelStyle, composer, 0, 0, 131066)
            composerImpl.q(true)

            // Vertical divider
            c1.e_2.g(composer, o2.s(modifier, 10f))
            c1.p_2.a(
                androidx.compose.foundation.a0_2.f(
                    c1.e_2.G(o2.s(o2.c(modifier, 1.0f), 1f), 0.0f, 2f, 1),
                    theme.getColors(composer, stable).getLine_0d7_KjU(),
                    g0_2.b
                ),
                composer,
                0
            )
            c1.e_2.g(composer, o2.s(modifier, 10f))

            // Articles
            val articlesPolicy = e2_2.a(arrangement, centerVertically, composer, 48)
            val articlesKeyHash = composerImpl.T
            val articlesCompositeKeyHash = (articlesKeyHash xor (articlesKeyHash ushr 32)).toInt()
            val articlesLocals = composerImpl.l()
            val articlesMaterialized = androidx.compose.ui.a_2.c(composer, modifier)
            composerImpl.k0()
            if (composerImpl.S) {
                composerImpl.k(constructor)
            } else {
                composerImpl.u0()
            }
            i_2.L(composer, articlesPolicy, setMeasurePolicy)
            i_2.L(composer, articlesLocals, setLocals)
            com.google.android.gms.internal.measurement.b_2.q(articlesCompositeKeyHash, composer, setKeyHash, composer, applyNode)
            i_2.L(composer, articlesMaterialized, setModifier)
            val articleText = articleCount.toString()
            val articleStyle = (composerImpl.j(typography) as tc_2).o
            vb_2.b(articleText, null, theme.getColors(composer, stable).getPrimaryText_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, articleStyle, composer, 0, 0, 131066)
            c1.e_2.g(composer, o2.s(modifier, 5f))
            val articlesLabel = ff.a_2.K(composer, R.string.articles)
            val articlesLabelStyle = (composerImpl.j(typography) as tc_2).o
            vb_2.b(articlesLabel, null, theme.getColors(composer, stable).getTertiaryText_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, articlesLabelStyle, composer, 0, 0, 131066)
            d1_2.x(composerImpl, true, true, false)

            // The effect is rebuilt only when composerImpl.h returns true for scope or channel;
            // start and end are captured but not compared, so new values for them alone reuse the
            // earlier lambda.
            val effectChanged = composerImpl.h(scope) or composerImpl.h(channel)
            var effect = com.android.resources.R()
            if (effectChanged || effect === empty) {
                effect = SearchUserItemConstraintLayout1Lambda1(scope, start, end, channel)
                composerImpl.r0(effect)
            }
            i_2.k(effect as () -> Unit, composer)
        }
    }
}
