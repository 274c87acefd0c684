/*
 * Implements one two-argument function object whose integer kind picks one of about thirty bodies,
 * each working on the two values captured at construction plus the two call arguments. Most bodies
 * cast those four values to fixed types and forward them to a composable, measure, scroll,
 * text-selection or media call; a few carry their own logic. Kinds 21 and 22 work as a pair: kind
 * 21 builds a new dispatcher of kind 22 and hands it on, so the measure path passes through this
 * class twice. Any pairing of kind and arguments other than the one a body expects fails with
 * ClassCastException at the first cast.
 */
package app.compose.lambda

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.view.textclassifier.TextClassification

import androidx.compose.foundation.gestures.b0_2
import androidx.compose.foundation.gestures.w3_2
import androidx.compose.foundation.lazy.a0_2
import androidx.compose.foundation.lazy.layout.p0_2
import androidx.compose.foundation.lazy.layout.q0_2
import androidx.compose.foundation.lazy.layout.r0_2
import androidx.compose.foundation.lazy.layout.r_2
import androidx.compose.foundation.lazy.layout.s1_2
import androidx.compose.foundation.lazy.layout.v0_2
import androidx.compose.foundation.lazy.layout.w0_2
import androidx.compose.foundation.text.contextmenu.internal.t_2
import androidx.compose.foundation.text.selection.m1_2
import androidx.compose.foundation.text.selection.n0_2
import androidx.compose.foundation.text.selection.y0_2
import androidx.compose.foundation.text.selection.y_2
import androidx.compose.material.f1_2
import androidx.compose.material.g1_2
import androidx.compose.material.i1_2
import androidx.compose.material3.d4_2
import androidx.compose.material3.i4_2
import androidx.compose.material3.i9_2
import androidx.compose.material3.r4_2
import androidx.compose.material3.sc_2
import androidx.compose.material3.x3_2
import androidx.compose.runtime.c2_2
import androidx.compose.runtime.State
import androidx.compose.runtime.l0
import androidx.compose.runtime.Composer
import androidx.compose.runtime.q2
import androidx.compose.ui.layout.n2_2

import actionhosts.TextActionHost
import bundles.BundleFactory
import app.ui.lambdas.CallbackWrapper
import app.ui.lambdas.ConfigurationHolder
import app.ui.lambdas.TextClassifierLauncher
import composables.ComposableLambda
import composables.ComposeEffectHandler
import diagnostics.DebugLogger
import fields.FieldElement
import layouthelpers.GridSlotProvider
import layouthelpers.MeasureRequest
import layouthelpers.TabNavState
import layoutnodes.ComposeLayoutNode
import menus.ClassificationAction
import menus.ContextMenuData
import menus.ContextMenuProvider
import models.ModelProvider
import remoteactions.RemoteActionHelper
import settings.SettingsStore
import settingsbundle.SettingsBundleWriter
import settingsbundle.SettingsConfiguration
import textactions.TextActionsPresenter
import textranges.TextRangeUtils
import textranges.TextRangeValue
import units.ConstraintsValue
import units.DensityScope
import units.LayoutDirectionHolder

import com.bradetro.videoplayer.model.AudioTrack
import com.bradetro.videoplayer.player.VlcMediaPlayer
import com.bradetro.videoplayer.view.CustomIjkExo2MediaPlayer
import com.bradetro.videoplayer.view.VideoPlayerView
import com.soltetec.diskpanda.compose.navigation.nav3.MainTabNav3HostKt
import com.soltetec.diskpanda.core.ui.LayoutComponentsKt
import com.soltetec.diskpanda.core.ui.LazyListKeysKt
import com.soltetec.diskpanda.core.ui.ScrollScaffoldKt
import com.soltetec.diskpanda.feature.account.impl.navigation.FollowEntryProviderKt

import kotlin.jvm.internal.Ref

/**
 * Shared two-argument lambda: [kind] selects which body runs with the two captured values.
 */
class ComposeLambdaDispatcher(val first: Any?, val kind: Int, val second: Any?) : Function2<Any?, Any?, Any?> {

    /**
     * Reorders the arguments into the primary constructor's (first, kind, second) order.
     */
    constructor(first: Any?, second: Any?, flags: Int, kind: Int) : this(first, kind, second)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Sentinel compared by identity in kinds 4 and 8 with what composer.R() returns; a match
        // means the slot holds nothing usable yet, so a new value is built and stored with r0.
        val empty = androidx.compose.runtime.n_2.a
        // Kinds 0 to 28 each have a body; any other value, negative ones included, falls to the
        // else branch.
        return when (kind) {
            0 -> {
                (first as SlotContentHost).renderContents(second as FilePreviewInfoLambda, p1 as Composer, androidx.compose.runtime.i_2.N(1))
                Unit
            }
            // Passes both floats to the captured object first, then stores p1 so later calls can
            // compare against it.
            1 -> { (first as b0_2).a(p1 as Float, p2 as Float); (second as Ref.FloatRef).element = p1 as Float; Unit }
            2 -> {
                val topLimitOffset = first as Ref.FloatRef
                val scope = second as w3_2
                // Only the change since the last stored value is handed on. For example, with the
                // ref at 10 and p1 of 25 the delta is 15; if the call returns 12, the ref becomes
                // 22, not 25.
                val delta = (p1 as Float) - topLimitOffset.element
                val appliedDelta = scope.a(delta)
                topLimitOffset.element = topLimitOffset.element + appliedDelta
                Unit
            }
            3 -> {
                val horizontalSlotSizes = first as androidx.compose.foundation.lazy.grid.c_2
                val verticalSlotSizes = second as GridSlotProvider
                val density = p1 as DensityScope
                val constraints = p2 as ConstraintsValue
                // An unbounded width is only reported; the code still goes on and passes
                // Int.MAX_VALUE as the width below.
                if (ConstraintsValue.maxWidth(constraints.value) == Int.MAX_VALUE) {
                    DebugLogger.report("LazyVerticalGrid's width should be bound by parent.")
                }
                // The spacing from the second captured object is rounded to whole pixels before it
                // is passed along with the maximum width.
                val sizes = horizontalSlotSizes.a(density, ConstraintsValue.maxWidth(constraints.value), density.roundToPx(verticalSlotSizes.spacing()))
                val primary = sizes.toIntArray()
                // One position per computed size, filled in place by arrange, which always runs
                // left to right here.
                val positions = IntArray(primary.size)
                verticalSlotSizes.arrange(density, ConstraintsValue.maxWidth(constraints.value), primary, LayoutDirectionHolder.Ltr, positions)
                // Returns the sizes and their positions together as a FieldElement.
                FieldElement(primary, 2, positions)
            }
            4 -> {
                val lastKnownKey = first as q0_2
                val itemProvider = second as p0_2
                val composer = p1 as l0
                // The body runs only when W, given bit 0 of p2 and whether its low two bits differ
                // from 2, returns true; otherwise Z runs. For p2 = 2 the second argument is false,
                // for p2 = 3 it is true.
                if (composer.W(p2 as Int and 1, (p2 and 3) != 2)) {
                    val provider = lastKnownKey.b.invoke() as r0_2
                    val stableKey = itemProvider.a
                    var targetIndex = itemProvider.c
                    // The cached index is trusted only while it is below provider.a() and
                    // provider.d at that index equals the stable key. For example, a cached 5 with
                    // provider.a() returning 4 forces a lookup by key.
                    if (targetIndex >= provider.a() || !provider.d(targetIndex).equals(stableKey)) {
                        targetIndex = provider.c(stableKey)
                        // The cached index is overwritten only on a successful lookup, so a key
                        // that is not found leaves the old value in place.
                        if (targetIndex != -1) itemProvider.c = targetIndex
                    }
                    // When the key was not found the group is opened and closed empty, so nothing
                    // is emitted for that item.
                    if (targetIndex != -1) {
                        composer.g0(-1664741271)
                        r_2.d(provider, lastKnownKey.a, targetIndex, itemProvider.a, composer, 0)
                        composer.q(false)
                    } else {
                        composer.g0(-1664505826)
                        composer.q(false)
                    }
                    val changed = composer.h(itemProvider)
                    var newLambda = composer.R()
                    // The callback is rebuilt only when h reports a change in itemProvider or the
                    // slot still holds the sentinel; otherwise the stored one is reused.
                    if (changed || newLambda === empty) {
                        newLambda = CallbackWrapper(itemProvider, 7)
                        composer.r0(newLambda)
                    }
                    androidx.compose.runtime.i_2.e(stableKey, newLambda as Function1<*, *>, composer)
                } else { composer.Z() }
                Unit
            }
            5 -> {
                val itemsLambda = first as q0_2
                val measurePolicy = second as v0_2
                val measureScope = p1 as n2_2
                val constraints = p2 as ConstraintsValue
                // Wraps the captured items object and the measure scope together and returns
                // whatever the captured policy gives for the raw constraints value.
                measurePolicy.a(w0_2(itemsLambda, measureScope), constraints.value)
            }
            6 -> { val composer = p1 as l0; if (composer.W(p2 as Int and 1, (p2 and 3) != 2)) (first as ComposableLambda)(second as s1_2, composer, 0) else composer.Z(); Unit }
            7 -> {
                val absLimitY = first as Ref.FloatRef
                val velocityTracker = second as a0_2
                val delta = (p1 as Float) - absLimitY.element
                // Same pattern as kind 2, except the adjustment goes through the b member of the
                // captured object.
                val appliedY = velocityTracker.b.a(delta)
                absLimitY.element = absLimitY.element + appliedY
                Unit
            }
            // The State built from provider::data is kept in a slot and rebuilt only when f
            // reports a change in provider or the slot holds the sentinel. Its value is read again
            // on every run and cast to ContextMenuData.
            8 -> { val provider = first as androidx.compose.foundation.text.contextmenu.provider.e_2; val menuProvider = second as ContextMenuProvider; val composer = p1 as l0; if (composer.W(p2 as Int and 1, (p2 and 3) != 2)) { val changed = composer.f(provider); var r = composer.R(); if (changed || r === empty) { r = androidx.compose.runtime.i_2.t(provider::data); composer.r0(r) }; androidx.compose.foundation.text.contextmenu.internal.n_2.a(menuProvider, (r as State<*>).value as ContextMenuData, composer, 0) } else composer.Z(); Unit }
            9 -> { androidx.compose.foundation.text.contextmenu.internal.n_2.a(first as ContextMenuProvider, second as ContextMenuData, p1 as Composer, androidx.compose.runtime.i_2.N(1)); Unit }
            10 -> { (first as t_2).a(second as Drawable, p1 as Composer, androidx.compose.runtime.i_2.N(49)); Unit }
            11 -> { n0_2.d(first as androidx.compose.ui.Modifier, second as ComposableLambda, p1 as Composer, androidx.compose.runtime.i_2.N(49)); Unit }
            12 -> {
                val state = first as m1_2
                val scope = second as kotlinx.coroutines.CoroutineScope
                val contentView = p1 as TextActionHost
                val context = p2 as Context
                // Both values are taken before any branch, because the presenter call in both
                // paths below needs the first and the selected text comes from the second.
                val enableItemProvider = state.j()
                val hapticFeedback = state.m()
                val selectedText = hapticFeedback?.text
                var selection: TextRangeValue? = null
                if (state.v != null) {
                    val range = state.v!!.a
                    // The packed range keeps the start in the high 32 bits and the end in the low
                    // 32. For a value of (3 shl 32) or 7, 3 and 7 each go through state.b.Y before
                    // being packed again.
                    val startOffset = state.b.Y((range shr 32).toInt())
                    val endOffset = state.b.Y((range and 0xffffffffL).toInt())
                    selection = TextRangeValue(TextRangeUtils.pack(startOffset, endOffset))
                }
                val undoManager = state.i
                val markResultUsed = TextClassifierLauncher(state, scope, 9, context)
                // Falls back to a plain menu when the API level is below 28, where
                // TextClassification has no actions list, or when text, selection or a y_2
                // instance is missing. The presenter still runs whenever text and selection exist.
                if (Build.VERSION.SDK_INT < 28 || selectedText == null || selection == null || undoManager == null || undoManager !is y_2) {
                    markResultUsed.invoke(contentView)
                    if (selectedText != null && selection != null) TextActionsPresenter.present(contentView, context, enableItemProvider, selectedText, selection.value)
                    return Unit
                }
                val callback = undoManager as y_2
                val range = selection.value
                val coroutineScope = callback.h
                val state2 = callback.e
                var classification: TextClassification? = null
                // A cached result is used only if its range and text both match the current
                // selection. The pending work is cancelled once it reports done, whether or not
                // the cache matched.
                if (state2.isDone()) {
                    val cached = callback.g.value as y0_2?
                    if (cached != null && TextRangeValue.isEqual(range, cached.b) && selectedText == cached.a) classification = cached.c
                    state2.cancel(null)
                }
                if (classification == null) { markResultUsed.invoke(contentView) } else {
                    // With a non-empty actions list, an item for index 0 is added. Otherwise an
                    // item with index -1 is added only if the result has an icon or a label and
                    // also an intent or a click listener.
                    if (!classification.actions.isEmpty()) {
                        val action = ClassificationAction(coroutineScope, classification, 0)
                        contentView.menu.add(action)
                    } else if ((classification.icon != null || !TextUtils.isEmpty(classification.label)) && (classification.intent != null || classification.onClickListener != null)) {
                        val action2 = ClassificationAction(coroutineScope, classification, -1)
                        contentView.menu.add(action2)
                    }
                    // Runs after the first classification item is added but before the remaining
                    // actions, so that item comes ahead of whatever the launcher adds.
                    markResultUsed.invoke(contentView)
                    for (i in classification.actions.indices) {
                        RemoteActionHelper.verify(classification.actions[i])
                        // Every action is passed to verify, but index 0 is skipped when adding
                        // items because it was already added above.
                        if (i > 0) { val action3 = ClassificationAction(coroutineScope, classification, i); contentView.menu.add(action3) }
                    }
                }
                TextActionsPresenter.present(contentView, context, enableItemProvider, selectedText, selection.value)
                return Unit
            }
            13 -> { val composer = p1 as l0; if (composer.W(p2 as Int and 1, (p2 and 3) != 2)) (first as Function3<Any?, Any?, Any?, Any?>)((second as i1_2).a, composer, 0) else composer.Z(); Unit }
            // Provides a value derived from the captured model around the captured content, with 8
            // passed as the last argument.
            14 -> { val composer = p1 as l0; if (composer.W(p2 as Int and 1, (p2 and 3) != 2)) androidx.compose.runtime.i_2.a(g1_2.a.a(first as ModelProvider), second as Function2<*, *, *>, composer, 8) else composer.Z(); Unit }
            15 -> { val composer = p1 as l0; if (composer.W(p2 as Int and 1, (p2 and 3) != 2)) (first as ComposableLambda)(second as f1_2, composer, 6) else composer.Z(); Unit }
            16 -> { (first as x3_2).a(second as com.google.firebase.messaging.q_2, p1 as Composer, androidx.compose.runtime.i_2.N(1)); Unit }
            17 -> { (first as d4_2).a(second as i9_2, p1 as Composer, androidx.compose.runtime.i_2.N(1)); Unit }
            18 -> { (first as i4_2).a(second as sc_2, p1 as Composer, androidx.compose.runtime.i_2.N(1)); Unit }
            // p2 is sorted by type in a fixed order. A j_2 is queued in deactivatingNodes. A q2 is
            // ignored. An n2_2 or a c2_2 is first passed to K with the applier and index, then
            // given to releaseObserver or has e() called, in that order.
            19 -> { val handler = first as ComposeEffectHandler; val applier = second as ComposeLayoutNode; val index = p1 as Int; if (p2 is androidx.compose.runtime.j_2) handler.deactivatingNodes.add(p2) else if (p2 !is q2) { if (p2 is androidx.compose.runtime.n2_2) { androidx.compose.runtime.i_2.K(applier, index, p2); handler.releaseObserver(p2) } else if (p2 is c2_2) { androidx.compose.runtime.i_2.K(applier, index, p2); p2.e() } }; Unit }
            // Starts from an empty bundle, lets the writer fill it from the store, the captured
            // configuration and p2, and returns the filled bundle.
            20 -> { val settingsFlow = first as SettingsStore; val settingsKeys = second as SettingsConfiguration; val configBundleProvider = p1 as ConfigurationHolder; val backupProvider = p2; BundleFactory.bundleOf(*arrayOf<Pair<String, Any?>>()).also { bundle -> val bundleWriter = SettingsBundleWriter(bundle, settingsKeys); bundleWriter.write(settingsFlow, backupProvider) } }
            21 -> {
                val measurePolicy = first as androidx.compose.ui.layout.i1_2
                val sizeProvider = second as ComposableLambda
                val measureScope = p1 as n2_2
                val constraints = p2 as ConstraintsValue
                val measureRequest = MeasureRequest(measureScope, constraints.value)
                // The size provider is wrapped together with this measure request in a kind-22
                // dispatcher, so the content it produces sees the same scope and constraints the
                // policy measures with.
                val composeLambdaDispatcher = ComposeLambdaDispatcher(sizeProvider, 22, measureRequest)
                measurePolicy.measure_3p2s80s(measureScope, measureScope.Z(Unit, ComposableLambda(composeLambdaDispatcher, true, -431986394)), constraints.value)
            }
            // Counterpart of kind 21: it calls the captured composable with the stored
            // MeasureRequest, using the same W and Z gate as kinds 4 and 6.
            22 -> { val requestHandler = first as ComposableLambda; val paginationPolicy = second as MeasureRequest; val navigationScaffold = p1 as l0; val scaffoldMeasure = p2 as Int; if (navigationScaffold.W(scaffoldMeasure and 1, (scaffoldMeasure and 3) != 2)) { requestHandler(paginationPolicy, navigationScaffold, 0) } else navigationScaffold.Z(); Unit }
            // Kinds 23 to 28 and the else branch only forward their four values to top-level
            // functions and return whatever those functions return.
            23 -> VideoPlayerView.selectVlcAudioTrack(first as VideoPlayerView, second as VlcMediaPlayer, p1 as AudioTrack, p2 as Function0<*>)
            24 -> VideoPlayerView.selectExoAudioTrack(first as VideoPlayerView, second as CustomIjkExo2MediaPlayer, p1 as AudioTrack, p2 as Function0<*>)
            25 -> MainTabNav3HostKt.bottomChromeBackground(first as TabNavState, second as Function2<*, *, *>, p1 as Composer, p2 as Int)
            26 -> LayoutComponentsKt.layoutMeasuredView(first as Function2<*, *, *>, second as Function3<*, *, *, *>, p1 as n2_2, p2 as ConstraintsValue)
            // Unlike its neighbours, this branch passes the second captured value before the
            // first.
            27 -> LazyListKeysKt.uniqueLazyItemKey(second as String, first as Function1<*, *>, p1 as Int, p2)
            28 -> ScrollScaffoldKt.invokeTopAppBar(first as r4_2, second as Function2<*, *, *>, p1 as Composer, p2 as Int)
            else -> FollowEntryProviderKt.onArticleItemClick(first as androidx.paging.compose.LazyPagingItems<*>, second as Function2<*, *, *>, p1 as Int, p2 as Int)
        }
    }
}
