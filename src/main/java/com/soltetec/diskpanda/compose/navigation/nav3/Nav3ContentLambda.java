/*
 * Stores the arguments for one of eight composable calls in final fields, then forwards them to
 * the function chosen by lambdaId when invoke is called with a Composer and an Integer. Four
 * constructors fix lambdaId at 3, 4, 5 or 6, and two take it from the caller. Each constructor
 * stores its parameters in the slots that the matching switch case casts back, so the two must
 * agree on slot order and types. If they disagree, nothing fails until invoke throws a
 * ClassCastException.
 */
package com.soltetec.diskpanda.compose.navigation.nav3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import common.TabNavState;

import com.soltetec.diskpanda.core.ui.ScreenScaffoldKt;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountRecycleBinItem;
import com.soltetec.diskpanda.feature.account.impl.pages.filerecyclebin.FileRecycleBinScreenKt;
import com.soltetec.diskpanda.feature.book.impl.pages.booklist.BookListScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channel.ChannelScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.homedirectorymanager.HomeDirectoryManagerScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.pdf.PdfNativePreviewKt;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayBtnState;
import com.soltetec.diskpanda.feature.music.impl.pages.musicplay.MusicPlayScreenKt;
import com.soltetec.diskpanda.model.FilePreviewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sh.calvin.reorderable.ReorderableCollectionItemScope;

/**
 * Composable lambda that calls the content function selected by {@code lambdaId}
 * with its captured arguments.
 */
public final class Nav3ContentLambda implements Function2 {
    /**
     * Values 0 to 6 pick a named case, and every other value reaches the default music play button
     * branch, so 7 and -1 both render PlayBtnContent2.
     */
    public final int lambdaId;
    /**
     * The runtime type depends on lambdaId: first holds a TabNavState for 0, a Function0 for 1, an
     * AccountRecycleBinItem for 2, a String for 3 to 5 and a FilePreviewModel for 6.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * The flags are passed through unread; cases 0 and 1 pass firstFlag as the very first argument
     * and secondFlag fourth.
     */
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Modifier modifier;
    /**
     * Both ints are forwarded as the two int arguments just before the Composer in every branch,
     * and this class never reads them.
     */
    public final int firstInt;
    public final int secondInt;

    /**
     * Fixes lambdaId at 6, and the parameters are stored in the same order that
     * renderPdfNativePreview takes them.
     */
    public Nav3ContentLambda(FilePreviewModel first, String second, String third, String fourth, boolean firstFlag, boolean secondFlag, Modifier modifier, int firstInt, int secondInt) {
        this.lambdaId = 6;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.modifier = modifier;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * obj must be the Composer, and obj2 is unboxed from Integer, so a null there throws a
     * NullPointerException. The target's return value is passed back unchanged.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.lambdaId) {
            case 0:
                // Built by the boolean-first constructor, shared with case 1; here second must be
                // a Function1.
                return MainTabNav3HostKt.mainTabBottomChromeContent(this.firstFlag, (TabNavState) this.first, this.modifier, this.secondFlag, (Function1) this.second, (Function2) this.third, (Function2) this.fourth, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                // Same slot layout as case 0, but first must be a Function0 and second a String,
                // which is why that constructor types both as Object.
                return ScreenScaffoldKt.recomposeScreenScaffold(this.firstFlag, (Function0) this.first, this.modifier, this.secondFlag, (String) this.second, (Function2) this.third, (Function2) this.fourth, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                // Built by the constructor that takes lambdaId last, shared with the default
                // branch; first must be an AccountRecycleBinItem.
                return FileRecycleBinScreenKt.recycleBinFileRowContent((AccountRecycleBinItem) this.first, this.firstFlag, this.secondFlag, (Function0) this.second, (Function0) this.third, (Function0) this.fourth, this.modifier, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return BookListScreenKt.invokeBookItem((String) this.first, (String) this.second, this.firstFlag, this.secondFlag, (Function2) this.third, (Function0) this.fourth, this.modifier, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return ChannelScreenKt.followedUserItem((String) this.first, (String) this.second, (String) this.third, this.firstFlag, this.secondFlag, (Function0) this.fourth, this.modifier, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                // The Function1 is read from the second slot and the ReorderableCollectionItemScope from the third, which
                // matches the lambdaId 5 constructor's storage.
                return HomeDirectoryManagerScreenKt.invokeDirectoryItem((String) this.first, this.firstFlag, this.secondFlag, (ReorderableCollectionItemScope) this.third, (Function1) this.second, (Function0) this.fourth, this.modifier, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return PdfNativePreviewKt.renderPdfNativePreview((FilePreviewModel) this.first, (String) this.second, (String) this.third, (String) this.fourth, this.firstFlag, this.secondFlag, this.modifier, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // Uses the same constructor and slot layout as case 2, with first holding a
                // MusicPlayBtnState.
                return MusicPlayScreenKt.PlayBtnContent2((MusicPlayBtnState) this.first, this.firstFlag, this.secondFlag, (Function0) this.second, (Function0) this.third, (Function0) this.fourth, this.modifier, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Leaves lambdaId to the caller; of all branches, case 2 and the default read first as an
     * object and second, third and fourth as Function0, which is the layout filled here.
     */
    public Nav3ContentLambda(Object first, boolean firstFlag, boolean secondFlag, Function0 second, Function0 third, Function0 fourth, Modifier modifier, int firstInt, int secondInt, int lambdaId) {
        this.lambdaId = lambdaId;
        this.first = first;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.modifier = modifier;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Fixes lambdaId at 4; the three strings and both flags keep their call order, and the
     * Function0 goes to fourth.
     */
    public Nav3ContentLambda(String first, String second, String third, boolean firstFlag, boolean secondFlag, Function0 fourth, Modifier modifier, int firstInt, int secondInt) {
        this.lambdaId = 4;
        this.first = first;
        this.second = second;
        this.third = third;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.fourth = fourth;
        this.modifier = modifier;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Fixes lambdaId at 3; third holds the Function2 and fourth the Function0, in the order
     * invokeBookItem takes them after the flags.
     */
    public Nav3ContentLambda(String first, String second, boolean firstFlag, boolean secondFlag, Function2 third, Function0 fourth, Modifier modifier, int firstInt, int secondInt) {
        this.lambdaId = 3;
        this.first = first;
        this.second = second;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.third = third;
        this.fourth = fourth;
        this.modifier = modifier;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Fixes lambdaId to 5. The Function1 parameter follows ReorderableCollectionItemScope in the signature but is stored in
     * the second slot.
     */
    public Nav3ContentLambda(String first, boolean firstFlag, boolean secondFlag, ReorderableCollectionItemScope third, Function1 second, Function0 fourth, Modifier modifier, int firstInt, int secondInt) {
        this.lambdaId = 5;
        this.first = first;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.modifier = modifier;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Mirrors the argument order of the case 0 and case 1 targets, so invoke passes the slots in
     * declaration order; second is typed Object because case 0 casts it to Function1 and case 1 to
     * String.
     */
    public Nav3ContentLambda(boolean firstFlag, Object first, Modifier modifier, boolean secondFlag, Object second, Function2 third, Function2 fourth, int firstInt, int secondInt, int lambdaId) {
        this.lambdaId = lambdaId;
        this.firstFlag = firstFlag;
        this.first = first;
        this.modifier = modifier;
        this.secondFlag = secondFlag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }
}
