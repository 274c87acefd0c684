/*
 * Wraps the tag-detail screen in a two-argument composable function. The constructor captures
 * eleven values: the animation scope, the shared-element origin, the view model, five function
 * values, a Modifier and two ints. invoke() passes all of them in the same order, followed by the
 * Composer and Integer it receives, to either the screen function or the content function. The
 * instance holds no other state, so repeated invocations forward the same captured values.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.tagdetail;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.music.api.navigation.MusicTagSharedElementFrom;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function3;

public final class TagDetailScreenLambda implements Function2 {
    public final int selector;
    public final AnimatedVisibilityScope animatedScope;
    public final MusicTagSharedElementFrom sharedElementFrom;
    public final MusicTagDetailViewModel viewModel;
    public final Function0 onAction;
    public final Function3 dialogState;
    public final Function1 navigator;
    public final Function1 backNavigator;
    public final Function1 overlayNavigator;
    public final Modifier modifier;
    public final int sizeA;
    public final int sizeB;

    /**
     * Arguments are copied one-to-one into the fields, with the selector last. The Function3
     * arrives as dialogSlot and is stored as dialogState, and the two ints are forwarded
     * untouched.
     */
    public TagDetailScreenLambda(final AnimatedVisibilityScope animatedScope, final MusicTagSharedElementFrom musicTagSharedElementFrom, final MusicTagDetailViewModel musicTagDetailViewModel, final Function0 function0, final Function3 dialogSlot, final Function1 function1, final Function1 function12, final Function1 function13, final Modifier companion, final int n, final int n2, final int selector) {
        this.selector = selector;
        this.animatedScope = animatedScope;
        this.sharedElementFrom = musicTagSharedElementFrom;
        this.viewModel = musicTagDetailViewModel;
        this.onAction = function0;
        this.dialogState = dialogSlot;
        this.navigator = function1;
        this.backNavigator = function12;
        this.overlayNavigator = function13;
        this.modifier = companion;
        this.sizeA = n;
        this.sizeB = n2;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Selector 0 calls invokeMusicTagDetailContent, and any other value calls
        // invokeMusicTagDetailScreen, with identical argument lists.
        switch (this.selector) {
            default: {
                return MusicTagDetailScreenKt.invokeMusicTagDetailScreen(this.animatedScope, this.sharedElementFrom, this.viewModel, this.onAction, this.dialogState, this.navigator, this.backNavigator, this.overlayNavigator, this.modifier, this.sizeA, this.sizeB, (Composer) o, (Integer) o2);
            }
            case 0: {
                return MusicTagDetailScreenKt.invokeMusicTagDetailContent(this.animatedScope, this.sharedElementFrom, this.viewModel, this.onAction, this.dialogState, this.navigator, this.backNavigator, this.overlayNavigator, this.modifier, this.sizeA, this.sizeB, (Composer) o, (Integer) o2);
            }
        }
    }
}
