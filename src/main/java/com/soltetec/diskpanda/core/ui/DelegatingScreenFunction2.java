/*
 * Defers one of seven screen-level composables until a Composer and flag word arrive. Each of the
 * seven constructors fixes one selector from 0 to 6 and spreads its arguments over seven untyped
 * object slots, two booleans and two ints. invoke casts the slots back for that selector's branch,
 * forwards them with the composer and the unboxed flags, and returns the target's result. Slots
 * are reused with different types in each branch, so the field names say nothing about meaning;
 * only the pairing of a constructor with its branch does. In every constructor the parameter order
 * matches the argument order of its branch's call, so a change to one target means changing both
 * in step.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.file.impl.pages.files.FileListContentKt;
import com.soltetec.diskpanda.feature.file.impl.pages.recent.RecentScreenKt;
import com.soltetec.diskpanda.feature.media.impl.pages.tvshows.TvShowsScreenKt;
import com.soltetec.diskpanda.feature.media.impl.pages.tvshows.TvShowsViewModel;
import com.soltetec.diskpanda.feature.share.impl.pages.sharetouser.ShareToUserScreenKt;

import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import layout.ActionSlot;
import layout.LazyStateHolder;
import layout.TabNavState;

/**
 * Every field is final and set once, so an instance can be invoked repeatedly and always makes the
 * same call with the same stored references.
 */
public final class DelegatingScreenFunction2 implements Function2 {
    // chooses which call invoke makes
    public final int selector;
    /**
     * Which type each object slot holds depends on the selector; thirdObject, for example, is a
     * String in branch 0, a TabNavState in 1 and a FocusRequester in 6.
     */
    public final Object secondObject;
    public final Object thirdObject;
    /**
     * Every branch forwards both flags as separate boolean arguments, but where they sit in the
     * call changes per branch.
     */
    public final boolean firstFlag;
    public final Object fifthObject;
    public final boolean secondFlag;
    public final Object firstObject;
    public final Object fourthObject;
    public final Object sixthObject;
    public final Object seventhObject;
    /**
     * Every branch passes the two ints last before the composer, firstInt then secondInt.
     */
    public final int firstInt;
    public final int secondInt;

    /**
     * Builds branch 5. The scope goes into secondObject, the ViewModel into thirdObject and the
     * text into firstObject, so the constructor's order differs from the slot numbering but
     * matches the tv-shows call.
     */
    public DelegatingScreenFunction2(androidx.compose.animation.AnimatedVisibilityScope secondObject, TvShowsViewModel thirdObject,
            boolean firstFlag, Function0 fifthObject, boolean secondFlag, String firstObject, Function1 fourthObject,
            Function1 sixthObject, Modifier seventhObject, int firstInt, int secondInt) {
        this.selector = 5;
        this.secondObject = secondObject;
        this.thirdObject = thirdObject;
        this.firstFlag = firstFlag;
        this.fifthObject = fifthObject;
        this.secondFlag = secondFlag;
        this.firstObject = firstObject;
        this.fourthObject = fourthObject;
        this.sixthObject = sixthObject;
        this.seventhObject = seventhObject;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Because every constructor fixes the selector, it is decided once per instance and never
        // changes between invocations, and no constructor sets a value above 6.
        switch (this.selector) {
            case 0:
                {
                    // A null in any object slot passes its cast unchanged; only a non-null object
                    // of the wrong type throws ClassCastException.
                    String firstText = (String) this.firstObject;
                    String secondText = (String) this.secondObject;
                    Function0 firstAction = (Function0) this.fifthObject;
                    Function0 secondAction = (Function0) this.sixthObject;
                    String thirdText = (String) this.thirdObject;
                    String fourthText = (String) this.fourthObject;
                    Function0 thirdAction = (Function0) this.seventhObject;
                    Composer composer = (Composer) composerArg;
                    // Every branch unboxes flagsArg, so a null second argument throws
                    // NullPointerException before the target runs.
                    int intValue = (Integer) flagsArg;
                    // Arguments go as text, text, action, action, flag, text, text, flag, action,
                    // which is why fifthObject and sixthObject are read before thirdObject.
                    return DialogComponentsKt.messageHintDialogEntry(firstText, secondText, firstAction, secondAction,
                            this.firstFlag, thirdText, fourthText, this.secondFlag, thirdAction, this.firstInt,
                            this.secondInt, composer, intValue);
                }
            case 1:
                {
                    Modifier modifier = (Modifier) this.firstObject;
                    androidx.compose.foundation.lazy.LazyListState listState =
                            (androidx.compose.foundation.lazy.LazyListState) this.secondObject;
                    TabNavState tabNavState = (TabNavState) this.thirdObject;
                    LazyStateHolder stateHolder = (LazyStateHolder) this.fourthObject;
                    androidx.compose.ui.c_2 alignment = (androidx.compose.ui.c_2) this.fifthObject;
                    FlingBehavior behavior = (FlingBehavior) this.sixthObject;
                    Function1 content = (Function1) this.seventhObject;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) flagsArg;
                    // Both flags sit between object arguments here, firstFlag after the
                    // TabNavState and secondFlag after the FlingBehavior, mirroring the selector 1
                    // constructor.
                    return HomeLazyComposableKt.invokeLazyColumnWithHeight(modifier, listState, tabNavState,
                            this.firstFlag, stateHolder, alignment, behavior, this.secondFlag, content, this.firstInt,
                            this.secondInt, composer, intValue);
                }
            case 2:
                {
                    String title = (String) this.firstObject;
                    Function0 action = (Function0) this.fifthObject;
                    Modifier modifier = (Modifier) this.secondObject;
                    Function3 slot = (Function3) this.thirdObject;
                    ActionSlot firstSlot = (ActionSlot) this.fourthObject;
                    ActionSlot secondSlot = (ActionSlot) this.sixthObject;
                    Function2 content = (Function2) this.seventhObject;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) flagsArg;
                    // The title and its action lead the call, then the Modifier, both flags, the
                    // Function3, the two ActionSlot values from fourthObject and sixthObject, and
                    // finally the content lambda.
                    return ScaffoldDefaultKt.recomposeScaffoldDefault(title, action, modifier, this.firstFlag,
                            this.secondFlag, slot, firstSlot, secondSlot, content, this.firstInt, this.secondInt,
                            composer, intValue);
                }
            case 3:
                {
                    androidx.paging.compose.LazyPagingItems items = (androidx.paging.compose.LazyPagingItems) this.firstObject;
                    Set selection = (Set) this.secondObject;
                    Function1 firstHandler = (Function1) this.thirdObject;
                    Function1 secondHandler = (Function1) this.fourthObject;
                    Function1 thirdHandler = (Function1) this.fifthObject;
                    Function2 content = (Function2) this.sixthObject;
                    Modifier modifier = (Modifier) this.seventhObject;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) flagsArg;
                    // firstFlag follows the paging items and secondFlag follows the Modifier,
                    // matching the selector 3 constructor, which places secondFlag after
                    // seventhObject.
                    return FileListContentKt.thumbListEntry(items, this.firstFlag, selection, firstHandler,
                            secondHandler, thirdHandler, content, modifier, this.secondFlag, this.firstInt,
                            this.secondInt, composer, intValue);
                }
            case 4:
                {
                    androidx.compose.animation.AnimatedVisibilityScope scope = (androidx.compose.animation.AnimatedVisibilityScope) this.firstObject;
                    Function0 firstAction = (Function0) this.fifthObject;
                    Function0 secondAction = (Function0) this.sixthObject;
                    androidx.paging.compose.LazyPagingItems items = (androidx.paging.compose.LazyPagingItems) this.secondObject;
                    Function1 firstHandler = (Function1) this.thirdObject;
                    Function1 secondHandler = (Function1) this.fourthObject;
                    Modifier modifier = (Modifier) this.seventhObject;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) flagsArg;
                    // The paging items live in secondObject here, while in branch 3 they occupy
                    // firstObject; here the scope takes firstObject instead.
                    return RecentScreenKt.recentScreenEntry(scope, this.firstFlag, firstAction, this.secondFlag,
                            secondAction, items, firstHandler, secondHandler, modifier, this.firstInt, this.secondInt,
                            composer, intValue);
                }
            case 5:
                {
                    androidx.compose.animation.AnimatedVisibilityScope scope = (androidx.compose.animation.AnimatedVisibilityScope) this.secondObject;
                    TvShowsViewModel viewModel = (TvShowsViewModel) this.thirdObject;
                    Function0 action = (Function0) this.fifthObject;
                    String text = (String) this.firstObject;
                    Function1 firstHandler = (Function1) this.fourthObject;
                    Function1 secondHandler = (Function1) this.sixthObject;
                    Modifier modifier = (Modifier) this.seventhObject;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) flagsArg;
                    // Only this branch carries a ViewModel, in thirdObject. The scope sits in
                    // secondObject and the text in firstObject, the reverse of branch 4, where the
                    // scope is in firstObject.
                    return TvShowsScreenKt.tvShowsScreenEntry(scope, viewModel, this.firstFlag, action,
                            this.secondFlag, text, firstHandler, secondHandler, modifier, this.firstInt,
                            this.secondInt, composer, intValue);
                }
            // Handles selector 6 and any other unlisted value. The focus object is in thirdObject
            // and must be the FocusRequester type.
            default:
                {
                    String firstText = (String) this.firstObject;
                    String secondText = (String) this.secondObject;
                    FocusRequester focus = (FocusRequester) this.thirdObject;
                    Function1 handler = (Function1) this.fourthObject;
                    Function0 firstAction = (Function0) this.fifthObject;
                    Function0 secondAction = (Function0) this.sixthObject;
                    Modifier modifier = (Modifier) this.seventhObject;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) flagsArg;
                    return ShareToUserScreenKt.shareToUserScreenEntry(firstText, secondText, this.firstFlag,
                            this.secondFlag, focus, handler, firstAction, secondAction, modifier, this.firstInt,
                            this.secondInt, composer, intValue);
                }
        }
    }

    /**
     * Builds branch 4: the scope, a flag, an action, a flag and a second action come first, and
     * the paging items are stored in secondObject.
     */
    public DelegatingScreenFunction2(androidx.compose.animation.AnimatedVisibilityScope firstObject, boolean firstFlag,
            Function0 fifthObject, boolean secondFlag, Function0 sixthObject, androidx.paging.compose.LazyPagingItems secondObject,
            Function1 thirdObject, Function1 fourthObject, Modifier seventhObject, int firstInt, int secondInt) {
        this.selector = 4;
        this.firstObject = firstObject;
        this.firstFlag = firstFlag;
        this.fifthObject = fifthObject;
        this.secondFlag = secondFlag;
        this.sixthObject = sixthObject;
        this.secondObject = secondObject;
        this.thirdObject = thirdObject;
        this.fourthObject = fourthObject;
        this.seventhObject = seventhObject;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Builds branch 1, the lazy-column case, filling every slot in numeric order with the two
     * flags placed where the call expects them.
     */
    public DelegatingScreenFunction2(Modifier firstObject, androidx.compose.foundation.lazy.LazyListState secondObject,
            TabNavState thirdObject, boolean firstFlag, LazyStateHolder fourthObject,
            androidx.compose.ui.c_2 fifthObject, FlingBehavior sixthObject, boolean secondFlag, Function1 seventhObject,
            int firstInt, int secondInt) {
        this.selector = 1;
        this.firstObject = firstObject;
        this.secondObject = secondObject;
        this.thirdObject = thirdObject;
        this.firstFlag = firstFlag;
        this.fourthObject = fourthObject;
        this.fifthObject = fifthObject;
        this.sixthObject = sixthObject;
        this.secondFlag = secondFlag;
        this.seventhObject = seventhObject;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Builds branch 3, the paged file list; the Set goes into secondObject and the content lambda
     * into sixthObject.
     */
    public DelegatingScreenFunction2(androidx.paging.compose.LazyPagingItems firstObject, boolean firstFlag, Set secondObject,
            Function1 thirdObject, Function1 fourthObject, Function1 fifthObject, Function2 sixthObject,
            Modifier seventhObject, boolean secondFlag, int firstInt, int secondInt) {
        this.selector = 3;
        this.firstObject = firstObject;
        this.firstFlag = firstFlag;
        this.secondObject = secondObject;
        this.thirdObject = thirdObject;
        this.fourthObject = fourthObject;
        this.fifthObject = fifthObject;
        this.sixthObject = sixthObject;
        this.seventhObject = seventhObject;
        this.secondFlag = secondFlag;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Builds branch 0, the message hint dialog, from four texts, three actions and both flags,
     * with the actions in the fifth to seventh slots.
     */
    public DelegatingScreenFunction2(String firstObject, String secondObject, Function0 fifthObject,
            Function0 sixthObject, boolean firstFlag, String thirdObject, String fourthObject, boolean secondFlag,
            Function0 seventhObject, int firstInt, int secondInt) {
        this.selector = 0;
        this.firstObject = firstObject;
        this.secondObject = secondObject;
        this.fifthObject = fifthObject;
        this.sixthObject = sixthObject;
        this.firstFlag = firstFlag;
        this.thirdObject = thirdObject;
        this.fourthObject = fourthObject;
        this.secondFlag = secondFlag;
        this.seventhObject = seventhObject;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Builds branch 6, the share-to-user screen.
     */
    public DelegatingScreenFunction2(String firstObject, String secondObject, boolean firstFlag, boolean secondFlag,
            FocusRequester thirdObject, Function1 fourthObject, Function0 fifthObject, Function0 sixthObject, Modifier seventhObject,
            int firstInt, int secondInt) {
        this.selector = 6;
        this.firstObject = firstObject;
        this.secondObject = secondObject;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdObject = thirdObject;
        this.fourthObject = fourthObject;
        this.fifthObject = fifthObject;
        this.sixthObject = sixthObject;
        this.seventhObject = seventhObject;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Builds branch 2. The Modifier goes into secondObject and the action into fifthObject, so the
     * String title in firstObject is the only text this branch carries.
     */
    public DelegatingScreenFunction2(String firstObject, Function0 fifthObject, Modifier secondObject, boolean firstFlag,
            boolean secondFlag, Function3 thirdObject, ActionSlot fourthObject, ActionSlot sixthObject,
            Function2 seventhObject, int firstInt, int secondInt) {
        this.selector = 2;
        this.firstObject = firstObject;
        this.fifthObject = fifthObject;
        this.secondObject = secondObject;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdObject = thirdObject;
        this.fourthObject = fourthObject;
        this.sixthObject = sixthObject;
        this.seventhObject = seventhObject;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }
}
