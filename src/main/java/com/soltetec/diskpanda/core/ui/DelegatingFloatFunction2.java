/*
 * Wraps one of three composables that each take a float, a Modifier and one more object as a
 * Compose-style two-argument function. invoke passes on the composer it receives and derives the
 * changed flags from the stored firstInt rather than from its second argument. It forwards
 * secondInt unchanged and returns Unit. The five-argument constructor fixes selector 2; the
 * six-argument one takes the selector explicitly.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.filepreview.impl.detail.common.FileDetailHeaderSectionKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome.TheaterHomeScreenKt;
import com.soltetec.diskpanda.model.FilePreviewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DelegatingFloatFunction2 implements Function2 {
    // chooses which call invoke makes
    public final int selector;
    public final float floatValue;
    public final Modifier modifier;
    public final Object value;
    public final int firstInt;
    public final int secondInt;

    /**
     * Builds the lazy-row case; selector 2 reaches the default branch.
     */
    public DelegatingFloatFunction2(float floatValue, Modifier modifier, Function1 value, int firstInt, int secondInt) {
        this.selector = 2;
        this.floatValue = floatValue;
        this.modifier = modifier;
        this.value = value;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.selector) {
            case 0:
                {
                    List images = (List) this.value;
                    Composer composer = (Composer) composerArg;
                    // The second argument must still be a non-null Integer, or the unboxing here
                    // throws before the composable runs.
                    int intValue = (Integer) flagsArg;
                    // Bit 0 of the stored flags is set before updateChangedFlags sees them, so a
                    // stored 4 is passed on as 5 and a stored 5 stays 5. The other two branches do
                    // the same.
                    MusicAlbmKt.MultiImages(images, this.modifier, this.floatValue,
                            composer, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    FilePreviewModel model = (FilePreviewModel) this.value;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) flagsArg;
                    FileDetailHeaderSectionKt.FileDetailHeaderSection(model, this.modifier, this.floatValue,
                            composer, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function1 handler = (Function1) this.value;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) flagsArg;
                    // Unlike branches 0 and 1, this call takes the float first and the object
                    // third, matching this target's parameter order.
                    TheaterHomeScreenKt.LazyRowContent(this.floatValue, this.modifier, handler,
                            composer, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Takes the selector from the caller and is the only constructor that yields branches 0 and 1.
     * The object must be a List for 0 or a FilePreviewModel for 1, or invoke throws
     * ClassCastException.
     */
    public DelegatingFloatFunction2(Object value, Modifier modifier, float floatValue, int firstInt, int secondInt,
            int selector) {
        this.selector = selector;
        this.value = value;
        this.modifier = modifier;
        this.floatValue = floatValue;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }
}
