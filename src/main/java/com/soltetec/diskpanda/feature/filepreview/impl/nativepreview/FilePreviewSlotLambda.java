/*
 * Packs the arguments of one of three composable calls into a single two-argument function object
 * so they can be run later with a Composer and a changed mask. Each of the three constructors
 * fixes kind and spreads its arguments over the same generic fields. invoke reads kind, casts the
 * fields back to the types that constructor stored, and forwards them with the supplied Composer
 * and unboxed mask. The target is FilePreviewStackNativeSlotContent.renderSlot,
 * HomeTabFileContentKt.renderFileLists or MusicPlayScreenKt.renderPlayModeContent, and whatever
 * that call returns is returned unchanged.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewType;
import com.soltetec.diskpanda.feature.home.impl.pages.hometab.HomeTabFileContentKt;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayMode;
import com.soltetec.diskpanda.feature.music.impl.pages.musicplay.MusicPlayScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FilePreviewSlotLambda implements Function2 {
    // Selects which captured call invoke forwards to.
    public final int kind;
    /**
     * The Object fields change meaning with kind: sixthValue holds the FilePreviewType for kind 0
     * but the Modifier for kinds 1 and 2, and firstValue holds the slot content, the first list or
     * the play mode respectively. A field must therefore only be read through the cast that
     * matches the current kind.
     */
    public final Object firstValue;
    public final Object secondValue;
    public final Object sixthValue;
    public final Object thirdValue;
    public final Object fourthValue;
    public final int firstNumber;
    public final int secondNumber;
    public final Object fifthValue;
    public final boolean flag;
    public final int thirdNumber;

    /**
     * Sets kind 1; the three ints and the flag go into their own typed fields, and the two lists,
     * content, both actions and the modifier fill firstValue through sixthValue in the order case
     * 1 reads them back.
     */
    public FilePreviewSlotLambda(List firstList, List secondList, boolean flag, int firstNumber, Function2 content,
            kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction, Modifier modifier, int secondNumber, int thirdNumber) {
        this.kind = 1;
        this.firstValue = firstList;
        this.secondValue = secondList;
        this.flag = flag;
        this.firstNumber = firstNumber;
        this.thirdValue = content;
        this.fourthValue = firstAction;
        this.fifthValue = secondAction;
        this.sixthValue = modifier;
        this.secondNumber = secondNumber;
        this.thirdNumber = thirdNumber;
    }

    /**
     * Sets kind 0; the FilePreviewType goes into sixthValue rather than thirdValue, so case 0
     * reads it from there while the four strings occupy secondValue, thirdValue, fourthValue and
     * fifthValue.
     */
    public FilePreviewSlotLambda(FilePreviewStackNativeSlotContent slotContent, String firstText,
            FilePreviewType previewType, String secondText, String thirdText, int firstNumber, int secondNumber,
            String fourthText, boolean flag, int thirdNumber) {
        this.kind = 0;
        this.firstValue = slotContent;
        this.secondValue = firstText;
        this.sixthValue = previewType;
        this.thirdValue = secondText;
        this.fourthValue = thirdText;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
        this.fifthValue = fourthText;
        this.flag = flag;
        this.thirdNumber = thirdNumber;
    }

    /**
     * Sets kind 2, which invoke handles in its default branch; the flag comes first here, matching
     * its first position in the renderPlayModeContent call.
     */
    public FilePreviewSlotLambda(boolean flag, MusicPlayMode playMode, int firstNumber, List items,
            Function1 firstCallback, kotlin.jvm.functions.Function0 action, Function1 secondCallback, Modifier modifier, int secondNumber, int thirdNumber) {
        this.kind = 2;
        this.flag = flag;
        this.firstValue = playMode;
        this.firstNumber = firstNumber;
        this.secondValue = items;
        this.thirdValue = firstCallback;
        this.fourthValue = action;
        this.fifthValue = secondCallback;
        this.sixthValue = modifier;
        this.secondNumber = secondNumber;
        this.thirdNumber = thirdNumber;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // Only the constructors assign kind, and only to 0, 1 or 2, so the default branch is
        // reached only for kind 2.
        switch (this.kind) {
            case 0:
                {
                    FilePreviewStackNativeSlotContent slotContent = (FilePreviewStackNativeSlotContent) this.firstValue;
                    String firstText = (String) this.secondValue;
                    FilePreviewType previewType = (FilePreviewType) this.sixthValue;
                    String secondText = (String) this.thirdValue;
                    String thirdText = (String) this.fourthValue;
                    String fourthText = (String) this.fifthValue;
                    Composer composer = (Composer) composerValue;
                    // Unboxing the mask needs a non-null Integer: a null changedValue throws
                    // NullPointerException, and any other type fails the cast.
                    int changed = (Integer) changedValue;
                    return FilePreviewStackNativeSlotContent.renderSlot(slotContent, firstText, previewType,
                            secondText, thirdText, firstNumber, secondNumber, fourthText, flag, thirdNumber,
                            composer, changed);
                }
            case 1:
                {
                    List firstList = (List) this.firstValue;
                    List secondList = (List) this.secondValue;
                    Function2 content = (Function2) this.thirdValue;
                    kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) this.fourthValue;
                    kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0) this.fifthValue;
                    Modifier modifier = (Modifier) this.sixthValue;
                    Composer composer = (Composer) composerValue;
                    int changed = (Integer) changedValue;
                    return HomeTabFileContentKt.renderFileLists(firstList, secondList, flag, firstNumber, content,
                            firstAction, secondAction, modifier, secondNumber, thirdNumber, composer, changed);
                }
            default:
                {
                    MusicPlayMode playMode = (MusicPlayMode) this.firstValue;
                    List items = (List) this.secondValue;
                    Function1 firstCallback = (Function1) this.thirdValue;
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.fourthValue;
                    Function1 secondCallback = (Function1) this.fifthValue;
                    Modifier modifier = (Modifier) this.sixthValue;
                    Composer composer = (Composer) composerValue;
                    int changed = (Integer) changedValue;
                    return MusicPlayScreenKt.renderPlayModeContent(flag, playMode, firstNumber, items,
                            firstCallback, action, secondCallback, modifier, secondNumber, thirdNumber, composer,
                            changed);
                }
        }
    }
}
