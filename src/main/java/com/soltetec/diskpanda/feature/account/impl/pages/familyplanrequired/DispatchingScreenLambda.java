/*
 * Holds the arguments of one screen call and, when invoked with a Composer and a change mask,
 * re-runs the restart function chosen by dispatchIndex. The same six captured values go to every
 * screen's restart function in the same order, so screens that share this argument shape can share
 * one class. invoke() unpacks the two untyped arguments, picks a branch by index and returns
 * whatever that restart function returns. The fields are final, so an instance always re-runs the
 * same screen with the same captured values.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.familyplanrequired;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.account.impl.pages.deleteaccountdesc.DeleteAccountDescScreenKt;
import com.soltetec.diskpanda.feature.music.impl.composable.MusicScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.albumdetail.MusicAlbumDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.artistdetail.MusicArtistDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.favorite.MusicFavoriteScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.listdetail.MusicListDetailScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.newaddhires.MusicNewAddHiResScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.station.MusicStationScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.tagdetail.MusicTagDetailScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.toptracks.MusicTopTracksScaffoldKt;
import com.soltetec.diskpanda.feature.payment.impl.pages.paydialog.PayDialogScreenKt;
import com.soltetec.diskpanda.feature.playlist.impl.pages.editmovielistdetail.EditMovieListDetailScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One instance stands for one screen call; the Composer and the change mask it needs arrive
 * through invoke() rather than the constructor.
 */
public final class DispatchingScreenLambda implements Function2 {
    // Selects which screen's restart function invoke() runs.
    public final int dispatchIndex;
    /**
     * Function0 passed first to the restart function; it is stored and forwarded but never called
     * here.
     */
    public final Function0 onBack;
    /**
     * Function0 passed second to the restart function; it is forwarded unchanged.
     */
    public final Function0 padding;
    /**
     * Modifier forwarded unchanged; this class never reads or changes it.
     */
    public final Modifier modifier;
    /**
     * Int forwarded fourth; despite its name it holds an int, not a view model object.
     */
    public final int viewModel;
    /**
     * Int forwarded fifth, just before the Composer and the change mask.
     */
    public final int learnMoreEntry;

    /**
     * The index comes last here but is assigned first; field order has no effect because every
     * field is final and set once.
     */
    public DispatchingScreenLambda(Function0 onBack, Function0 padding, Modifier modifier, int viewModel, int learnMoreEntry, int dispatchIndex) {
        this.dispatchIndex = dispatchIndex;
        this.onBack = onBack;
        this.padding = padding;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.learnMoreEntry = learnMoreEntry;
    }

    /**
     * The first argument must be a Composer and the second a boxed Integer, or the cast or the
     * unboxing throws before any screen code runs.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Each case from 0 to 12 maps to one restart function; for example index 11 runs
        // restartPayDialogContent while 10 runs restartPayDialogScreen from the same class.
        switch (dispatchIndex) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    // Unboxing a null change mask throws NullPointerException.
                    int changed = (Integer) changedObject;
                    return FamilyPlanRequiredScreenKt.restartFamilyPlanRequiredScreen(onBack, padding, modifier, viewModel, learnMoreEntry, composer, changed);
                }
            case 1:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    return MusicScaffoldKt.restartMusicScaffold(onBack, padding, modifier, viewModel, learnMoreEntry, composer, changed);
                }
            case 2:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    return MusicAlbumDetailScreenKt.restartMusicAlbumDetailScreen(onBack, padding, modifier, viewModel, learnMoreEntry, composer, changed);
                }
            case 3:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    return MusicArtistDetailScreenKt.restartMusicArtistDetailScreen(onBack, padding, modifier, viewModel, learnMoreEntry, composer, changed);
                }
            case 4:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    return MusicFavoriteScreenKt.restartMusicFavoriteScreen(onBack, padding, modifier, viewModel, learnMoreEntry, composer, changed);
                }
            case 5:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    return MusicListDetailScaffoldKt.restartMusicListDetailScaffold(onBack, padding, modifier, viewModel, learnMoreEntry, composer, changed);
                }
            case 6:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    return MusicNewAddHiResScreenKt.restartMusicNewAddHiResScreen(onBack, padding, modifier, viewModel, learnMoreEntry, composer, changed);
                }
            case 7:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    return MusicStationScaffoldKt.restartMusicStationScaffold(onBack, padding, modifier, viewModel, learnMoreEntry, composer, changed);
                }
            case 8:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    return MusicTagDetailScaffoldKt.restartMusicTagDetailScaffold(onBack, padding, modifier, viewModel, learnMoreEntry, composer, changed);
                }
            case 9:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    return MusicTopTracksScaffoldKt.restartMusicTopTracksScaffold(onBack, padding, modifier, viewModel, learnMoreEntry, composer, changed);
                }
            case 10:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    return PayDialogScreenKt.restartPayDialogScreen(onBack, padding, modifier, viewModel, learnMoreEntry, composer, changed);
                }
            case 11:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    return PayDialogScreenKt.restartPayDialogContent(onBack, padding, modifier, viewModel, learnMoreEntry, composer, changed);
                }
            case 12:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    return EditMovieListDetailScreenKt.restartEditMovieListDetailScreen(onBack, padding, modifier, viewModel, learnMoreEntry, composer, changed);
                }
            // Any index outside 0 to 12, negative ones included, falls through to the
            // delete-account description screen, so a wrong index never fails here; it silently
            // shows that screen.
            default:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    return DeleteAccountDescScreenKt.restartDeleteAccountDescScreen(onBack, padding, modifier, viewModel, learnMoreEntry, composer, changed);
                }
        }
    }
}
