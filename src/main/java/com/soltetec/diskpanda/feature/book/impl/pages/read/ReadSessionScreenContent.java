/*
 * Lets ReadSessionScreen be called again with its original arguments once Compose supplies a new
 * Composer and changed-flags integer. The nine fields hold the kind, the saved Bundle, three
 * callbacks, the Modifier, the view model and two integers, and invoke forwards them unchanged
 * apart from the Composer.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Captures every argument of a read session composable so the pair can be invoked again later with
 * a fresh composer and int. Both kinds re-enter ReadSessionScreen (its two restart points: the
 * early return and the end).
 */
public final /* synthetic */ class ReadSessionScreenContent implements Function2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Bundle savedState;
    /**
     * Stored as given and handed back on every re-invocation, so the same reference reaches
     * ReadSessionScreen each time.
     */
    public final /* synthetic */ Function0 emptyAction;
    public final /* synthetic */ kotlin.jvm.functions.Function1 onFirstChange;
    public final /* synthetic */ kotlin.jvm.functions.Function1 onSecondChange;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ ReadSessionViewModel viewModel;
    /**
     * Serves as the changed-flags seed: bit 0 is forced on before updateChangedFlags, so a
     * captured 6 becomes 7 and a captured 7 stays 7.
     */
    public final /* synthetic */ int firstIndex;
    /**
     * Forwarded unchanged as the last ReadSessionScreen argument.
     */
    public final /* synthetic */ int secondIndex;

    public /* synthetic */ ReadSessionScreenContent(Bundle bundle, Function0 emptyAction, kotlin.jvm.functions.Function1 onFirstChange, kotlin.jvm.functions.Function1 onSecondChange, Modifier modifier, ReadSessionViewModel readSessionViewModel, int firstIndex, int secondIndex, int kind) {
        this.kind = kind;
        this.savedState = bundle;
        this.emptyAction = emptyAction;
        this.onFirstChange = onFirstChange;
        this.onSecondChange = onSecondChange;
        this.modifier = modifier;
        this.viewModel = readSessionViewModel;
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
    }

    @Override // pr.n_2
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        int secondIndex = this.secondIndex;
        int firstIndex = this.firstIndex;
        ReadSessionViewModel readSessionViewModel = this.viewModel;
        Modifier modifier = this.modifier;
        kotlin.jvm.functions.Function1 onSecondChange = this.onSecondChange;
        kotlin.jvm.functions.Function1 onFirstChange = this.onFirstChange;
        Function0 emptyAction = this.emptyAction;
        Bundle bundle = this.savedState;
        // The first argument must be a Composer and the second an Integer, and other types fail at
        // these casts.
        Composer composer = (Composer) first;
        int intValue = ((Integer) second).intValue();
        // Both kinds make the identical call, so the kind only marks where the callback was
        // created, not what it does.
        switch (kind) {
            case 0:
                ReadSessionScreenKt.ReadSessionScreen(bundle, emptyAction, onFirstChange, onSecondChange, modifier, readSessionViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(firstIndex | 1), secondIndex);
                return Unit.INSTANCE;
            default:
                ReadSessionScreenKt.ReadSessionScreen(bundle, emptyAction, onFirstChange, onSecondChange, modifier, readSessionViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(firstIndex | 1), secondIndex);
                return Unit.INSTANCE;
        }
    }
}
