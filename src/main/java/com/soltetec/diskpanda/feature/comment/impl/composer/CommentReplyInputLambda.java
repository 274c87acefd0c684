/*
 * Packs the arguments of two different composable calls into one shared set of fields, so either
 * call can be replayed as a Function2 of a Composer and boxed changed flags. The constructor used
 * sets the variant. The one taking a CommentComposerHolder sets 0 and replays
 * CommentReplyInputKt.updateCommentReplyInput. The one taking five actions and a Function3 sets 1
 * and replays FilesScreenKt.editFileContainer. The four Object slots hold different types per
 * variant and are cast back in invoke, so the variant and the slot contents must always be set
 * together by the matching constructor.
 */
package com.soltetec.diskpanda.feature.comment.impl.composer;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerInteractionPort;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerThemePort;
import com.soltetec.diskpanda.feature.file.impl.pages.files.FilesScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CommentReplyInputLambda implements Function2 {

    public final int variant;

    /**
     * Boolean forwarded in both variants, though at a different argument position in each target
     * call.
     */
    public final boolean firstFlag;

    // Holder in the reply input variant, third action otherwise
    public final Object firstSlot;

    public final boolean secondFlag;

    /**
     * Integer forwarded as the fourth argument to updateCommentReplyInput and as the second to
     * editFileContainer.
     */
    public final int value;

    public final Function0 firstAction;

    public final Function0 secondAction;

    // Theme port in the reply input variant, fourth action otherwise
    public final Object secondSlot;

    // Interaction port in the reply input variant, fifth action otherwise
    public final Object thirdSlot;

    public final Modifier modifier;

    // Hint text in the reply input variant, composable content otherwise
    public final Object lastSlot;

    public final int changedFlags;

    public final int defaultFlags;

    /**
     * Variant 1 constructor: thirdAction, fourthAction and fifthAction fill the three Object slots
     * and content fills lastSlot, which the default branch casts back to Function0 and Function3.
     */
    public CommentReplyInputLambda(boolean firstFlag, int value, boolean secondFlag, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function0 fifthAction, Modifier modifier, Function3 content, int changedFlags, int defaultFlags) {
        this.variant = 1;
        this.firstFlag = firstFlag;
        this.value = value;
        this.secondFlag = secondFlag;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.firstSlot = thirdAction;
        this.secondSlot = fourthAction;
        this.thirdSlot = fifthAction;
        this.modifier = modifier;
        this.lastSlot = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // pr.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Unboxed once for both branches; the captured changedFlags and defaultFlags are passed
        // alongside it, not replaced by it.
        int flags = ((Integer) changedArg).intValue();
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Argument order differs from field order: the three slots come first, then value,
                // the hint text from lastSlot, and then the flags and actions.
                return CommentReplyInputKt.updateCommentReplyInput((CommentComposerHolder) this.firstSlot, (CommentComposerThemePort) this.secondSlot, (CommentComposerInteractionPort) this.thirdSlot, this.value, (String) this.lastSlot, this.firstFlag, this.firstAction, this.secondAction, this.secondFlag, this.modifier, this.changedFlags, this.defaultFlags, composer, flags);
            default:
                Composer composer2 = (Composer) composerArg;
                return FilesScreenKt.editFileContainer(this.firstFlag, this.value, this.secondFlag, this.firstAction, this.secondAction, (Function0) this.firstSlot, (Function0) this.secondSlot, (Function0) this.thirdSlot, this.modifier, (Function3) this.lastSlot, this.changedFlags, this.defaultFlags, composer2, flags);
        }
    }

    /**
     * Variant 0 constructor: the holder, theme port and interaction port fill the three Object
     * slots and the hint string fills lastSlot.
     */
    public CommentReplyInputLambda(CommentComposerHolder commentComposerHolder, CommentComposerThemePort commentComposerThemePort, CommentComposerInteractionPort commentComposerInteractionPort, int value, String str, boolean firstFlag, Function0 firstAction, Function0 secondAction, boolean secondFlag, Modifier modifier, int changedFlags, int defaultFlags) {
        this.variant = 0;
        this.firstSlot = commentComposerHolder;
        this.secondSlot = commentComposerThemePort;
        this.thirdSlot = commentComposerInteractionPort;
        this.value = value;
        this.lastSlot = str;
        this.firstFlag = firstFlag;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.secondFlag = secondFlag;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
