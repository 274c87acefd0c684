/*
 * Wraps a ComposableContent as a two-argument function over a Composer and an int of change bits.
 * invoke unpacks both arguments, derives two values from the low bits of that int and passes them
 * to the composer's W. When W returns true the content renders, otherwise Z is called instead, and
 * the result is always Unit.INSTANCE.
 */
package androidx.navigation3.runtime.result;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;

import compose.ComposableContent;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ResultContentLambda implements Function2 {
    /**
     * Selects a switch case in invoke; any value outside 0 to 3 falls to default, which behaves
     * identically.
     */
    public final int variant;
    public final ComposableContent content;

    public ResultContentLambda(ComposableContent content, int variant) {
        this.variant = variant;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        // Unboxing cast: a null argument throws NullPointerException and a non-Integer argument
        // throws ClassCastException.
        int changed = (Integer) changedArg;
        // Every variant renders the wrapped content the same way.
        switch (variant) {
            case 0:
                {
                    // True unless the two low bits equal 2; for example changed 6 (binary 110)
                    // gives 2 and so false, while changed 5 (binary 101) gives 1 and so true.
                    boolean changedFlag = (changed & 3) != 2;
                    // Keeps only the lowest bit, so changed 5 gives 1 and changed 6 gives 0.
                    int flags = changed & 1;
                    // Requires the composer to be a ComposerImpl, otherwise this throws
                    // ClassCastException.
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.W(flags, changedFlag)) {
                        // Passes 0 as the content's change bits rather than forwarding changed.
                        this.content.render(composer, 0);
                    } else {
                        composerImpl.Z();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    boolean changedFlag = (changed & 3) != 2;
                    int flags = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.W(flags, changedFlag)) {
                        this.content.render(composer, 0);
                    } else {
                        composerImpl.Z();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    boolean changedFlag = (changed & 3) != 2;
                    int flags = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.W(flags, changedFlag)) {
                        this.content.render(composer, 0);
                    } else {
                        composerImpl.Z();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    boolean changedFlag = (changed & 3) != 2;
                    int flags = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.W(flags, changedFlag)) {
                        this.content.render(composer, 0);
                    } else {
                        composerImpl.Z();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    boolean changedFlag = (changed & 3) != 2;
                    int flags = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.W(flags, changedFlag)) {
                        this.content.render(composer, 0);
                    } else {
                        composerImpl.Z();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
