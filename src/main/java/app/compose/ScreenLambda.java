/*
 * Packs three composable restart callbacks into one class. The constructor captures three
 * providers, a Modifier, two ints and an index, and invoke replays the chosen composable with them
 * on the Composer passed as obj. Each call returns kotlin.Unit.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.file.impl.pages.nohighdata.NoHighDataScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.allmusic.AllMusicScreenKt;
import com.soltetec.diskpanda.feature.settings.impl.pages.privacymanager.PrivacyManagerScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Composable lambdas that render a screen with a modifier, selected by index.
public final class ScreenLambda implements Function2 {
    public final Function0 firstProvider;
    public final Function0 secondProvider;
    public final Function0 thirdProvider;
    public final Modifier modifier;
    /**
     * Changed-flags value from the original call. invoke sets its low bit with | 1 before passing
     * it through updateChangedFlags, so for firstInt 6 the callee receives updateChangedFlags(7).
     */
    public final int firstInt;
    /**
     * Passed to the callee unchanged as its last argument.
     */
    public final int secondInt;
    public final int index;

    public ScreenLambda(final Function0 function0, final Function0 function2, final Function0 function3, final Modifier modifier, final int n, final int n2, final int n3) {
        // The index is the last constructor argument, not the first as in ScreenContentLambda; any
        // value other than 0 or 1 selects the privacy manager screen.
        this.index = n3;
        this.firstProvider = function0;
        this.secondProvider = function2;
        this.thirdProvider = function3;
        this.modifier = modifier;
        this.firstInt = n;
        this.secondInt = n2;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // Every branch restarts its composable with the same six captured values and the Composer;
        // like any restart lambda, it ignores the int in obj2.
        switch (this.index) {
            case 0:
                NoHighDataScreenKt.NoHighDataScreen(this.firstProvider, this.secondProvider, this.thirdProvider, this.modifier, (Composer)obj, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            case 1:
                AllMusicScreenKt.BottomAction(this.firstProvider, this.secondProvider, this.thirdProvider, this.modifier, (Composer)obj, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            default:
                PrivacyManagerScreenKt.PrivacyManagerScreen(this.firstProvider, this.secondProvider, this.thirdProvider, this.modifier, (Composer)obj, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
        }
    }
}
