/*
 * A two-argument function object that captures one set of composable arguments and, when invoked
 * with a Composer and an Integer, calls one of two rendering functions. The constructor used fixes
 * the mode. The first constructor stores a chrome UI state, three Function0 slots, a modifier and
 * a host port; the second stores an audio track row state, two Function1 callbacks, two Function0
 * slots and a modifier. Shared fields hold different kinds of value per mode, and invoke casts
 * them back according to mode.
 */
package musicplayback;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayChromeHostPort;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayChromeUiState;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.AudioTrackRowUi;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.audiotrack.AudioTrackRowKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lambdas.AnyFunction;

/**
 * Composable lambda that forwards its captured arguments either to the player
 * chrome or to the audio track row, selected by the mode.
 */
public final class PlayChromeContent implements Function2 {

    /**
     * Mode 0: arguments are stored as given, with actionSlot holding a Function0 and port holding
     * the chrome host port. Changed and defaults are forwarded untouched on every invoke.
     */
    public PlayChromeContent(
            MusicPlayChromeUiState uiState,
            Function0 leadingSlot,
            Function0 trailingSlot,
            Function0 actionSlot,
            Modifier modifier2,
            MusicPlayChromeHostPort port,
            int changed,
            int defaults
    ) {this.mode = 0;
        this.uiState = uiState;
        this.leadingSlot = leadingSlot;
        this.trailingSlot = trailingSlot;
        this.actionSlot = actionSlot;
        this.modifier = modifier2;
        this.port = port;
        this.changedBits = changed;
        this.defaultBits = defaults;
    }

    /**
     * Mode 1 reuses the same fields: onTrackClick goes into actionSlot and internalClicker into
     * port. Because of this, invoke must cast them to Function1 rather than to their mode-0 types.
     */
    public PlayChromeContent(
            AudioTrackRowUi ui,
            Function1 onTrackClick,
            Function0 leadingSlot,
            Function0 trailingSlot,
            Function1 internalClicker,
            Modifier modifier2,
            int changedBits,
            int defaultBits
    ) {mode = 1;
        this.uiState = ui;
        this.actionSlot = onTrackClick;
        this.leadingSlot = leadingSlot;
        this.trailingSlot = trailingSlot;
        this.port = internalClicker;
        this.modifier = modifier2;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    public final int mode;
    public final Object uiState;

    public final AnyFunction actionSlot;
    public final Function0 leadingSlot;
    public final Function0 trailingSlot;
    public final Modifier modifier;

    public final Object port;

    public final int changedBits;

    public final int defaultBits;
    @Override
    public Object invoke(Object a, Object b){
        // Any mode other than 0 takes the default branch; only the two constructors set mode, to 0
        // or 1. Argument a is cast to Composer and b to Integer, so values of other types throw
        // ClassCastException.
        switch (mode){
            case 0:   return MusicPlayChromeHostPort.ComposeDefaultImpls.floatChromeDefault(
                    (MusicPlayChromeUiState) uiState,
                    leadingSlot,
                    trailingSlot,
                    (Function0) actionSlot,
                    modifier,
                    (MusicPlayChromeHostPort) port,
                    changedBits,
                    defaultBits,
                    (androidx.compose.runtime.Composer) a,
                    (Integer) b
            );
            default: return AudioTrackRowKt.recomposeAudioTrackRow(
                    (AudioTrackRowUi) uiState,
                    (Function1) actionSlot,
                    leadingSlot,
                    trailingSlot,
                    (Function1) port,

                    modifier,
                    changedBits,
                    defaultBits,
                    (androidx.compose.runtime.Composer) a,
                    (Integer) b
            );
        }
    }
}
