/*
 * Provides composable lambdas that need a SharedTransitionScope, selected by index. Indices 0 and
 * 1 delegate to static content lambdas. Every other index renders a navigation entry, wrapping it
 * in a Box with a shared-element modifier when an entry transition is active. The scope is
 * captured at construction and used by every branch. The entry branch follows Compose's
 * restart-and-skip protocol: it folds the entry's change state into the flags, lets the composer
 * decide whether to run, and brackets the content in matching group and node calls.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.hometab;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.animation.SharedTransitionScopeImpl;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.navigation3.ui.NavDisplayKt;

import com.soltetec.diskpanda.feature.photo.impl.pages.albumdetail.ComposableSingletons$AlbumDetailScreenKt;

import entrytransition.DisabledEntryTransition;
import entrytransition.EntryTransition;
import entrytransition.EntryTransitionLocals;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import compose.NavEntry;

import sharedelement.SharedElementKt;

// Shared holder for several composable lambdas; index selects which body runs.
public final class HomeTabComposableLambda implements Function3 {
    public final int index;
    /**
     * The default branch casts this to SharedTransitionScopeImpl, so any other implementation
     * fails there with ClassCastException.
     */
    public final SharedTransitionScope scope;

    public HomeTabComposableLambda(SharedTransitionScope scope, int index) {
        this.index = index;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (this.index) {
            case 0:  return ComposableSingletons$HomeTabFileItemsKt.lambda$0(scope, (AnimatedVisibilityScope) receiver, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 1:  return ComposableSingletons$AlbumDetailScreenKt.lambda$0(scope, (AnimatedVisibilityScope) receiver, (Composer) composerArg, ((Integer) changedArg).intValue());
            default:
                NavEntry entry = (NavEntry) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // Empty bits 1 to 2 mean the caller did not know whether the entry changed, so the
                // composer is asked: 4 marks it changed and 2 marks it unchanged. For example,
                // flags 0 with an unchanged entry become 2.
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).changed(entry) ? 4 : 2;
                }
                // Example: 2 & 19 = 2, which is not 18, so the body runs. Flags 16 with an
                // unchanged entry become 18, and 18 & 19 = 18, which lets the composer skip.
                boolean parametersChanged = (intValue & 19) != 18;
                int flags = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When shouldExecute is false, the earlier output is kept through skipToGroupEnd
                // instead of rerunning the content.
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    EntryTransition transition = (EntryTransition) composerImpl.consume(EntryTransitionLocals.LocalEntryTransition);
                    // A missing transition or a DisabledEntryTransition renders the entry
                    // directly. Any other transition gets the shared-element wrapper.
                    if (transition != null && !(transition instanceof DisabledEntryTransition)) {
                        // Wrap the entry content in a Box carrying a shared-element modifier.
                        composerImpl.startReplaceGroup(-1924421295);
                        // The entry's content key feeds rememberSharedContentState, so entries
                        // with equal keys share one element state across the transition.
                        Object contentKey = entry.contentKey;
                        SharedTransitionScopeImpl transitionScope = (SharedTransitionScopeImpl) scope;
                        SharedTransitionScope.SharedContentState contentState = transitionScope.rememberSharedContentState(contentKey, composer);
                        // The visibility scope is read from the navigation display's
                        // animated-content composition local, not passed in.
                        AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) composerImpl.consume(NavDisplayKt.getLocalNavAnimatedContentScope());
                        Modifier sharedModifier = SharedElementKt.sharedElement(transitionScope, Modifier.Companion, contentState, visibilityScope, null, 124);
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        long keyHashCode = composerImpl.getCompositeKeyHashCode();
                        // Folds the 64-bit key hash into an int by XORing its two halves. For
                        // example, 0x0000000100000002 gives 1 ^ 2 = 3.
                        int compositeKeyHash = (int) (keyHashCode ^ keyHashCode >>> 32);
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer, sharedModifier);
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        composerImpl.startReusableNode();
                        // Inserting means first composition, so a new node is built from the
                        // factory. On recomposition the existing node is reused.
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        // Applies the measure policy, composition locals, key hash and modifier to
                        // the node, so the Box lays out its child at top-start with the
                        // shared-element modifier attached.
                        Updater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Updater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Updater.setCompositeKeyHash(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        Updater.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        Updater.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
                        // Content runs between startReusableNode and endNode, so it becomes the
                        // Box's child. Masking with 14 forwards only the entry's change bits 1 to
                        // 3.
                        entry.Content(composer, intValue & 14);
                        composerImpl.endNode();
                        composerImpl.endReplaceGroup();
                    } else {
                        // Each branch opens a group with its own key, so switching between wrapped
                        // and direct rendering replaces the group instead of reusing mismatched
                        // slots.
                        composerImpl.startReplaceGroup(-1924000656);
                        // Same flag masking as the wrapped path, but with no Box node around the
                        // content.
                        entry.Content(composer, intValue & 14);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
