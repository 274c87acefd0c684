/*
 * Packs a navigation key, a player screen-off level and three state holders captured from
 * MainActivity2 into a Function3. A shared-transition host calls it with its scope, composer and
 * changed flags. Each call casts those three arguments and forwards them with every captured value
 * to MainActivity2.sharedTransitionContent. The class has no variant switch and no mutable state.
 */
package com.soltetec.diskpanda.view.activity;

import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import androidx.navigation3.runtime.NavKey;

import kotlin.jvm.functions.Function3;

// Shared-transition content lambda of MainActivity2.
public final class MainActivity2ContentLambda implements Function3 {
    /**
     * Captured once at construction and passed unchanged on every invocation.
     */
    public final long $playerScreenOffLevel;
    public final MainActivity2 activity;
    /**
     * The navigation key is handed through as is; this class never reads it.
     */
    public final NavKey actions;
    public final State rootContainerViewState$delegate;
    public final State $pageMinHeightAtCells$delegate;
    public final State $pageIconResInfoVisibility$delegate;

    /**
     * The MutableState arguments are stored as State fields, so MutableState values must be assignable to State.
     */
    public MainActivity2ContentLambda(MainActivity2 activity, NavKey actions, MutableState rootContainerViewState$delegate, long playerScreenOffLevel, MutableState pageMinHeightAtCells$delegate, MutableState pageIconResInfoVisibility$delegate) {
        this.activity = activity;
        this.actions = actions;
        this.rootContainerViewState$delegate = rootContainerViewState$delegate;
        this.$playerScreenOffLevel = playerScreenOffLevel;
        this.$pageMinHeightAtCells$delegate = pageMinHeightAtCells$delegate;
        this.$pageIconResInfoVisibility$delegate = pageIconResInfoVisibility$delegate;
    }

    /**
     * The first argument is the outer shared transition scope and must be a SharedTransitionScope, or the cast
     * fails.
     */
    @Override
    public final Object invoke(Object outerSharedTransitionScope, Object composer, Object changed) {
        SharedTransitionScope outerSharedTransitionScope2 = (SharedTransitionScope) outerSharedTransitionScope;
        Composer $composer = (Composer) composer;
        // changed must be a boxed Integer; a null throws on unboxing.
        int $changed = (Integer) changed;
        // Argument order must match sharedTransitionContent's parameter list: the scope goes
        // between the screen-off level and the page state holders, not first.
        return MainActivity2.sharedTransitionContent(this.activity, this.actions, this.rootContainerViewState$delegate, this.$playerScreenOffLevel, outerSharedTransitionScope2, this.$pageMinHeightAtCells$delegate, this.$pageIconResInfoVisibility$delegate, $composer, $changed);
    }
}
