/*
 * Holds one composable call's arguments and, when given a Composer and a change mask, re-runs the
 * restart function chosen by dispatchIndex. Three constructors set the index in different ways:
 * one fixes it at 0, one fixes it at 1 and one takes it as its last argument. They differ only in
 * the order of their leading parameters, so the argument order at the call site decides which one
 * Java picks and therefore which composable re-runs. Every branch forwards the six stored values
 * in the same order.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.febcoinsub;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.EditAudioDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.musicplay.MusicPlayScreenKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.TransCodeSubtitlePanelKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Fields are final, so an instance always re-runs the same composable with the same values.
 */
public final class ComposeDispatchLambda implements Function2 {
    // Selects which composable's restart function invoke() runs.
    public final int dispatchIndex;
    /**
     * Int forwarded first to every restart function, whatever the constructor's parameter order.
     */
    public final int selected;
    /**
     * List forwarded second; it is stored by reference, not copied.
     */
    public final List sub;
    public final Function1 onAction;
    public final Modifier modifier;
    /**
     * A plain int forwarded fifth, despite its name.
     */
    public final int startRestartGroup;
    public final int endRestartGroup;

    /**
     * Chosen when an int comes first; it always targets index 0, the fee-coin sub options.
     */
    public ComposeDispatchLambda(int selected, List sub, Function1 onAction, Modifier modifier, int startRestartGroup, int endRestartGroup) {
        this.dispatchIndex = 0;
        this.selected = selected;
        this.sub = sub;
        this.onAction = onAction;
        this.modifier = modifier;
        this.startRestartGroup = startRestartGroup;
        this.endRestartGroup = endRestartGroup;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (dispatchIndex) {
            case 0:
                {
                    // A non-Composer first argument, or a null or non-Integer mask, throws before
                    // the composable runs.
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    return FebCoinSubScreenKt.restartFebCoinSubOptions(selected, sub, onAction, modifier, startRestartGroup, endRestartGroup, composer, changed);
                }
            case 1:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    return EditAudioDetailScreenKt.restartEditAudioDetailScreen(selected, sub, onAction, modifier, startRestartGroup, endRestartGroup, composer, changed);
                }
            case 2:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    return MusicPlayScreenKt.restartMusicPlayScreen(selected, sub, onAction, modifier, startRestartGroup, endRestartGroup, composer, changed);
                }
            // Indexes 3 and above, and negative ones, all re-run the transcode subtitle panel.
            default:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    return TransCodeSubtitlePanelKt.restartTransCodeSubtitlePanel(selected, sub, onAction, modifier, startRestartGroup, endRestartGroup, composer, changed);
                }
        }
    }

    /**
     * The only constructor that takes an index; for example (list, 2, fn, mod, a, b, 2) re-runs
     * restartMusicPlayScreen.
     */
    public ComposeDispatchLambda(List sub, int selected, Function1 onAction, Modifier modifier, int startRestartGroup, int endRestartGroup, int dispatchIndex) {
        this.dispatchIndex = dispatchIndex;
        this.sub = sub;
        this.selected = selected;
        this.onAction = onAction;
        this.modifier = modifier;
        this.startRestartGroup = startRestartGroup;
        this.endRestartGroup = endRestartGroup;
    }

    /**
     * Chosen when a list is followed by a Function1; it fixes index 1, so (list, fn, 3, mod, a, b)
     * re-runs restartEditAudioDetailScreen.
     */
    public ComposeDispatchLambda(List sub, Function1 onAction, int selected, Modifier modifier, int startRestartGroup, int endRestartGroup) {
        this.dispatchIndex = 1;
        this.sub = sub;
        this.onAction = onAction;
        this.selected = selected;
        this.modifier = modifier;
        this.startRestartGroup = startRestartGroup;
        this.endRestartGroup = endRestartGroup;
    }
}
