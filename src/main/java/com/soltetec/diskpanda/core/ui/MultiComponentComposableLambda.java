/*
 * Bundles the captured arguments of five different composable calls into one two-argument
 * function, reusing four Object fields whose content type depends on the variant. Each constructor
 * fixes the variant and decides which field holds which value. invoke then casts the fields back
 * by that same layout and forwards them with the composer and changed flags, returning the
 * helper's result. Because only the constructors set variant, and each sets a value from 0 to 4,
 * every branch sees exactly the types its constructor stored. A new call site therefore needs a
 * new constructor and a matching case added together.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;

import com.soltetec.diskpanda.feature.account.impl.pages.myaccount.MyAccountScreenKt;
import com.soltetec.diskpanda.feature.book.impl.pages.read.overlay.ReadChooseTimerOverlayKt;
import com.soltetec.diskpanda.feature.tickets.impl.components.TicketsUiComponentsKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiComponentComposableLambda implements Function2 {
    // Selects which composable call this merged lambda performs.
    public final int variant;
    /**
     * Holds a String for variants 0 to 2, a Function1 for variant 3 and a List for variant 4.
     */
    public final Object firstValue;
    /**
     * Holds a Modifier in every variant except 2, where it holds the second String.
     */
    public final Object secondValue;
    public final int firstInt;
    public final int secondInt;
    /**
     * Holds a Function0 in every variant except 1, where it holds the ContentScale.
     */
    public final Object thirdValue;
    /**
     * Holds a Function0 in variants 0, 2 and 3, a ColorFilter in variant 1 and a ContentScale in
     * variant 4.
     */
    public final Object fourthValue;
    public final int thirdInt;

    /**
     * Takes the three ints first, but case 2 passes firstInt and secondInt after the two strings
     * and thirdInt after the two actions. For example, (1, 2, 3, "a", "b", f, g) becomes
     * topAvatarNameContent("a", "b", 1, 2, f, g, 3, composer, changed).
     */
    public MultiComponentComposableLambda(int firstInt, int secondInt, int thirdInt, String firstText, String secondText,
            Function0 firstAction, Function0 secondAction) {
        variant = 2;
        this.firstValue = firstText;
        this.secondValue = secondText;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.thirdValue = firstAction;
        this.fourthValue = secondAction;
        this.thirdInt = thirdInt;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Variant 4 is reached only through the default branch, because no constructor sets a
        // value above 4.
        switch (variant) {
            case 0:
                {
                    String text = (String) firstValue;
                    Function0 firstAction = (Function0) thirdValue;
                    Function0 secondAction = (Function0) fourthValue;
                    Modifier modifier = (Modifier) secondValue;
                    Composer composer = (Composer) composerObject;
                    // The changed argument is forwarded as received, and its unboxing throws
                    // NullPointerException on null in every branch.
                    int changed = (Integer) changedObject;
                    return HomeYellowHintKt.invokeHomeYellowHint(text, firstAction, secondAction, modifier, firstInt,
                            secondInt, thirdInt, composer, changed);
                }
            case 1:
                {
                    Modifier modifier = (Modifier) secondValue;
                    ContentScale layoutOption = (ContentScale) thirdValue;
                    String text = (String) firstValue;
                    ColorFilter graphicsOption = (ColorFilter) fourthValue;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    // The int captured first leads the call here, while in case 0 the three ints
                    // follow the text, the actions and the modifier.
                    return ImageComponentsKt.invokeImmutableImageResource(firstInt, modifier, layoutOption, text,
                            graphicsOption, secondInt, thirdInt, composer, changed);
                }
            case 2:
                {
                    String firstText = (String) firstValue;
                    String secondText = (String) secondValue;
                    Function0 firstAction = (Function0) thirdValue;
                    Function0 secondAction = (Function0) fourthValue;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    return MyAccountScreenKt.topAvatarNameContent(firstText, secondText, firstInt, secondInt,
                            firstAction, secondAction, thirdInt, composer, changed);
                }
            case 3:
                {
                    Function0 firstAction = (Function0) thirdValue;
                    Function1 callback = (Function1) firstValue;
                    Function0 secondAction = (Function0) fourthValue;
                    Modifier modifier = (Modifier) secondValue;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    return ReadChooseTimerOverlayKt.recomposeOverlayContent(firstInt, firstAction, callback,
                            secondAction, modifier, secondInt, thirdInt, composer, changed);
                }
            default:
                {
                    List items = (List) firstValue;
                    Modifier modifier = (Modifier) secondValue;
                    Function0 action = (Function0) thirdValue;
                    ContentScale layoutOption = (ContentScale) fourthValue;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    return TicketsUiComponentsKt.renderUrlImageViewer(items, modifier, firstInt, action, layoutOption,
                            secondInt, thirdInt, composer, changed);
                }
        }
    }

    /**
     * Puts the text in firstValue and the ContentScale and ColorFilter in thirdValue and
     * fourthValue, which is the layout case 1 casts back.
     */
    public MultiComponentComposableLambda(int firstInt, Modifier modifier, ContentScale layoutOption, String text,
            ColorFilter graphicsOption, int secondInt, int thirdInt) {
        variant = 1;
        this.firstInt = firstInt;
        this.secondValue = modifier;
        this.thirdValue = layoutOption;
        this.firstValue = text;
        this.fourthValue = graphicsOption;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
    }

    /**
     * Stores the Function1 in firstValue, which case 3 reads back and passes between the two
     * actions.
     */
    public MultiComponentComposableLambda(int firstInt, Function0 firstAction, Function1 callback,
            Function0 secondAction, Modifier modifier, int secondInt, int thirdInt) {
        variant = 3;
        this.firstInt = firstInt;
        this.thirdValue = firstAction;
        this.firstValue = callback;
        this.fourthValue = secondAction;
        this.secondValue = modifier;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
    }

    /**
     * Keeps the text in firstValue and the two actions in thirdValue and fourthValue, the same
     * slots case 2 uses for its actions.
     */
    public MultiComponentComposableLambda(String text, Function0 firstAction, Function0 secondAction,
            Modifier modifier, int firstInt, int secondInt, int thirdInt) {
        variant = 0;
        this.firstValue = text;
        this.thirdValue = firstAction;
        this.fourthValue = secondAction;
        this.secondValue = modifier;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
    }

    /**
     * Places the list in firstValue and the ContentScale in fourthValue; the default branch casts
     * both back in that layout.
     */
    public MultiComponentComposableLambda(List items, Modifier modifier, int firstInt, Function0 action,
            ContentScale layoutOption, int secondInt, int thirdInt) {
        variant = 4;
        this.firstValue = items;
        this.secondValue = modifier;
        this.firstInt = firstInt;
        this.thirdValue = action;
        this.fourthValue = layoutOption;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
    }
}
