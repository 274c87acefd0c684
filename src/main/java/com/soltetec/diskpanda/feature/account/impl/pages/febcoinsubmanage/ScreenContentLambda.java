/*
 * Stores the arguments for one of two composable calls so they can be run again later with a
 * Composer and an Integer flag value. The constructor used sets the selector. The constructor
 * taking the int first sets 1 and routes to ReadChooseTimerOverlayKt.recomposeOverlay. The
 * constructor taking a Function0 first sets 0 and routes to renderFebCoinSubManageScreen. Both
 * calls receive the five stored values in the same order.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.febcoinsubmanage;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.book.impl.pages.read.overlay.ReadChooseTimerOverlayKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    // Chooses which composable this shared lambda re-invokes.
    public final int selector;
    public final int firstInt;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function1 callback;
    public final int secondInt;

    public ScreenContentLambda(int firstInt, Function0 firstAction, Function0 secondAction, Function1 callback, int secondInt) {
        selector = 1;
        this.firstInt = firstInt;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.callback = callback;
        this.secondInt = secondInt;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        // Any selector other than 0 takes the overlay branch. The flags argument must be an
        // Integer, or the unboxing cast throws.
        switch (selector) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) flagsObject;
                    return FebCoinSubManageScreenKt.renderFebCoinSubManageScreen(firstInt, firstAction, secondAction, callback, secondInt, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) flagsObject;
                    return ReadChooseTimerOverlayKt.recomposeOverlay(firstInt, firstAction, secondAction, callback, secondInt, composer, intValue);
                }
        }
    }

    /**
     * Stores the same five values as the other constructor, taken in a different parameter order,
     * and selects the screen branch.
     */
    public ScreenContentLambda(Function0 firstAction, Function1 callback, Function0 secondAction, int firstInt, int secondInt) {
        selector = 0;
        this.firstAction = firstAction;
        this.callback = callback;
        this.secondAction = secondAction;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }
}
