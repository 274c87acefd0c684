/*
 * Wraps one of six composable entry points as a two-argument function that takes a Composer and an
 * Integer flag word. The constructors store three ints, three untyped objects and a selector.
 * invoke casts the objects back to the types its branch needs, forwards them with the incoming
 * composer and unboxed flags, and returns whatever the target returns. Three constructors fix the
 * selector at 3, 4 or 5, and the last one takes it as a parameter. The same field holds a
 * different type in each branch, so a constructor and its branch must agree on which slot carries
 * what.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.core.model.FileShareType;
import com.soltetec.diskpanda.feature.account.impl.pages.notificationlist.NotificationListScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.usercard.UserCardScreenKt;
import com.soltetec.diskpanda.feature.home.impl.pages.hometab.HomeTabScreenContentKt;
import com.soltetec.diskpanda.feature.main.impl.pages.user.UserTabScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DelegatingComposeFunction2 implements Function2 {
    // chooses which call invoke makes
    public final int selector;
    /**
     * The three ints are forwarded as they are, but their place in the target's argument list
     * differs per branch: branch 5 passes firstInt and secondInt before the texts, while branch 4
     * passes all three after the modifier.
     */
    public final int firstInt;
    public final Object thirdObject;
    public final Object firstObject;
    public final Object secondObject;
    public final int secondInt;
    public final int thirdInt;

    /**
     * Builds the card-background case. The parameter order differs from the field names it feeds,
     * so the Modifier lands in thirdObject and the content lambda in firstObject, which is where
     * branch 3 reads them back.
     */
    public DelegatingComposeFunction2(int firstInt, int secondInt, int thirdInt, Modifier thirdObject, Function2 firstObject,
            Function3 secondObject) {
        this.selector = 3;
        this.firstInt = firstInt;
        this.thirdObject = thirdObject;
        this.firstObject = firstObject;
        this.secondObject = secondObject;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.selector) {
            case 0:
                {
                    String text = (String) this.firstObject;
                    FileShareType shareType = (FileShareType) this.secondObject;
                    Modifier modifier = (Modifier) this.thirdObject;
                    Composer composer = (Composer) composerArg;
                    // Unboxing flagsArg throws NullPointerException on null and ClassCastException
                    // if it is not an Integer; every branch repeats this step before calling its
                    // target.
                    int intValue = (Integer) flagsArg;
                    return AudioListCoverKt.audioListCoverEntry(text, this.firstInt, shareType, modifier, this.secondInt,
                            this.thirdInt, composer, intValue);
                }
            case 1:
                {
                    List items = (List) this.firstObject;
                    Function0 action = (Function0) this.secondObject;
                    Function2 content = (Function2) this.thirdObject;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) flagsArg;
                    return DialogComponentsKt.listDialogEntry(items, this.firstInt, action, content, this.secondInt,
                            this.thirdInt, composer, intValue);
                }
            case 2:
                {
                    ContentScale scale = (ContentScale) this.secondObject;
                    Modifier modifier = (Modifier) this.thirdObject;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) flagsArg;
                    // firstObject is forwarded as a plain Object with no cast, while the scale and
                    // the modifier are cast first.
                    return NotificationListScreenKt.renderRemoteImage(this.firstObject, this.firstInt, scale, modifier,
                            this.secondInt, this.thirdInt, composer, intValue);
                }
            case 3:
                {
                    Modifier modifier = (Modifier) this.thirdObject;
                    Function2 content = (Function2) this.firstObject;
                    Function3 slot = (Function3) this.secondObject;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) flagsArg;
                    return UserCardScreenKt.cardBackgroundEntry(this.firstInt, modifier, content, slot, this.secondInt,
                            this.thirdInt, composer, intValue);
                }
            case 4:
                {
                    androidx.compose.animation.AnimatedVisibilityScope scope = (androidx.compose.animation.AnimatedVisibilityScope) this.firstObject;
                    Function0 action = (Function0) this.secondObject;
                    Modifier modifier = (Modifier) this.thirdObject;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) flagsArg;
                    return HomeTabScreenContentKt.renderHomeCategoriesLoading(scope, action, modifier, this.firstInt,
                            this.secondInt, this.thirdInt, composer, intValue);
                }
            // Reached for selector 5 and for any value outside 0 to 4, such as a stray 7 given to
            // the general constructor. That instance then throws ClassCastException unless
            // firstObject and secondObject are Strings or null and thirdObject is a Function0 or
            // null.
            default:
                {
                    String firstText = (String) this.firstObject;
                    String secondText = (String) this.secondObject;
                    Function0 action = (Function0) this.thirdObject;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) flagsArg;
                    return UserTabScreenKt.userTabScreenEntry(this.firstInt, this.secondInt, firstText, secondText,
                            action, this.thirdInt, composer, intValue);
                }
        }
    }

    /**
     * Builds the user-tab case; its parameters arrive in the same order the default branch
     * forwards them.
     */
    public DelegatingComposeFunction2(int firstInt, int secondInt, String firstObject, String secondObject,
            Function0 thirdObject, int thirdInt) {
        this.selector = 5;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.firstObject = firstObject;
        this.secondObject = secondObject;
        this.thirdObject = thirdObject;
        this.thirdInt = thirdInt;
    }

    /**
     * Builds branch 4, placing the AnimatedVisibilityScope, action and modifier in the three
     * object slots in the order branch 4 casts them.
     */
    public DelegatingComposeFunction2(androidx.compose.animation.AnimatedVisibilityScope firstObject, Function0 secondObject,
            Modifier thirdObject, int firstInt, int secondInt, int thirdInt) {
        this.selector = 4;
        this.firstObject = firstObject;
        this.secondObject = secondObject;
        this.thirdObject = thirdObject;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
    }

    /**
     * Takes the selector from the caller and is the only constructor that can produce branches 0
     * to 2. Nothing checks that the objects match that branch, so a mismatch shows up only as a
     * ClassCastException in invoke.
     */
    public DelegatingComposeFunction2(Object firstObject, int firstInt, Object secondObject, Object thirdObject,
            int secondInt, int thirdInt, int selector) {
        this.selector = selector;
        this.firstObject = firstObject;
        this.firstInt = firstInt;
        this.secondObject = secondObject;
        this.thirdObject = thirdObject;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
    }
}
