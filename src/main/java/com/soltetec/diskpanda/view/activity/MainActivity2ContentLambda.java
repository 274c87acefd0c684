package com.soltetec.diskpanda.view.activity;

import androidx.compose.animation.x3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.h3_2;
import androidx.compose.runtime.i1_2;

import compose.LoginScreenRoute;

import kotlin.jvm.functions.Function3;

// Shared-transition content lambda of MainActivity2.
public final class MainActivity2ContentLambda implements Function3 {
    /**
     * Captured at construction, so later changes to the source value are not seen by this lambda.
     */
    public final long $playerScreenOffLevel;
    public final MainActivity2 activity;
    public final LoginScreenRoute actions;
    public final h3_2 rootContainerViewState$delegate;
    public final h3_2 $pageMinHeightAtCells$delegate;
    public final h3_2 $pageIconResInfoVisibility$delegate;

    /**
     * The i1_2 arguments are stored as h3_2 fields, so i1_2 values must be assignable to h3_2.
     */
    public MainActivity2ContentLambda(MainActivity2 activity, LoginScreenRoute actions, i1_2 rootContainerViewState$delegate, long playerScreenOffLevel, i1_2 pageMinHeightAtCells$delegate, i1_2 pageIconResInfoVisibility$delegate) {
        this.activity = activity;
        this.actions = actions;
        this.rootContainerViewState$delegate = rootContainerViewState$delegate;
        this.$playerScreenOffLevel = playerScreenOffLevel;
        this.$pageMinHeightAtCells$delegate = pageMinHeightAtCells$delegate;
        this.$pageIconResInfoVisibility$delegate = pageIconResInfoVisibility$delegate;
    }

    /**
     * The first argument is the outer shared transition scope and must be an x3_2, or the cast
     * fails.
     */
    @Override
    public final Object invoke(Object outerSharedTransitionScope, Object composer, Object changed) {
        x3_2 outerSharedTransitionScope2 = (x3_2) outerSharedTransitionScope;
        Composer $composer = (Composer) composer;
        int $changed = (Integer) changed;
        // Captured values and the call-time arguments are passed in a fixed order that must match
        // sharedTransitionContent.
        return MainActivity2.sharedTransitionContent(this.activity, this.actions, this.rootContainerViewState$delegate, this.$playerScreenOffLevel, outerSharedTransitionScope2, this.$pageMinHeightAtCells$delegate, this.$pageIconResInfoVisibility$delegate, $composer, $changed);
    }
}
