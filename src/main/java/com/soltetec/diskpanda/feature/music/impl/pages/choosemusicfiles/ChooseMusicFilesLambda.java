/*
 * Serves as one Function3 type for two composable bodies that share the same captured scope, view
 * model and list state. It picks the body by lambdaId on each invoke. Arguments arrive untyped and
 * are cast inside each branch, so a caller must pass the types that branch expects.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.choosemusicfiles;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.layout.ColumnScope;

import com.soltetec.diskpanda.feature.music.api.bridge.ChooseMusicFileItem;

import kotlin.jvm.functions.Function3;

// Shared content lambda; lambdaId 0 renders a file item, any other id the screen content.
public final class ChooseMusicFilesLambda implements Function3
{
    /**
     * Fixed at construction; any value other than 0 selects the tabContent branch.
     */
    public final int lambdaId;
    public final AnimatedVisibilityScope visibilityScope;
    public final ChooseMusicFilesViewModel viewModel;
    public final State listState;
    
    /**
     * The MutableState argument is stored as State, so it must be an instance of both types.
     */
    public ChooseMusicFilesLambda(final AnimatedVisibilityScope visibilityScope, final ChooseMusicFilesViewModel viewModel, final MutableState listState, final int lambdaId) {
        this.lambdaId = lambdaId;
        this.visibilityScope = visibilityScope;
        this.viewModel = viewModel;
        this.listState = listState;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        switch (this.lambdaId) {
            default: {
                final ColumnScope columnScope = (ColumnScope)o;
                final Composer composer = (Composer)o2;
                // Casting Object to int unboxes an Integer, so a null or non-Integer third
                // argument throws here.
                final int intValue = (int)o3;
                return ChooseMusicFilesScreenKt.tabContent(this.visibilityScope, this.viewModel, this.listState, columnScope, composer, intValue);
            }
            // Here the first argument must be a ChooseMusicFileItem, and fileItemContent receives
            // the same captured state as tabContent.
            case 0: {
                final ChooseMusicFileItem chooseMusicFileItem = (ChooseMusicFileItem)o;
                final Composer composer2 = (Composer)o2;
                final int intValue2 = (int)o3;
                return ChooseMusicFilesFileListContentKt.fileItemContent(this.visibilityScope, this.viewModel, this.listState, chooseMusicFileItem, composer2, intValue2);
            }
        }
    }
}
