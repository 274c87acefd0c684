/*
 * Runs either an account deletion confirmation or a navigation to a cover picker when invoked with
 * no arguments, using the context, navigator and launcher captured at construction. Every branch
 * returns Unit, so callers get no result back and must rely on launcher for any outcome.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation;

import android.content.Context;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.music.impl.navigation.MusicStackNavBindingsCoverContentKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.MusicStackNavBindingsNavigationKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Function0 that runs one of three entry actions with the same captured context, navigator and
 * launcher. classId picks the action; any value other than 0 or 1 falls to the music stack
 * cover picker.
 */
public final class NavEntryThunk implements Function0 {
    // Selects which entry action invoke() runs.
    public final int classId;

    public final Function1 launcher;

    public final Context context;

    public final Navigator navigator;

    /**
     * The three-argument overload fixes classId at 0, the delete-account branch; the four-argument
     * overload takes classId from the caller.
     */
    public NavEntryThunk(Context context, Navigator navigator, Function1 launcher) {
        this.classId = 0;
        this.launcher = launcher;
        this.context = context;
        this.navigator = navigator;
    }

    public NavEntryThunk(Navigator navigator, Context context, Function1 launcher, int i) {
        this.classId = i;
        this.navigator = navigator;
        this.context = context;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                DeleteAccountDescEntryProviderKt.confirmDeleteAccountDesc(this.context, this.navigator, this.launcher);
                return Unit.INSTANCE;
            case 1:
                // The picker result is first mapped through toUpdateCoverChooseResult and only
                // then handed to launcher, so launcher receives the converted value rather than
                // the raw result.
                MusicStackNavBindingsNavigationKt.navigateMyFebPickerForMusicListCover(this.navigator, this.context, result -> {
                    this.launcher.invoke(MusicStackNavBindingsCoverContentKt.toUpdateCoverChooseResult(result));
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            default:
                // Here launcher is passed straight to the picker, so it receives the picker's
                // result with no conversion, unlike classId 1.
                MusicStackNavBindingsNavigationKt.navigateMyFebPickerForMusicListCover(this.navigator, this.context, this.launcher);
                return Unit.INSTANCE;
        }
    }
}
