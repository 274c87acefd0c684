/*
 * One two-argument composable slot serves two unrelated screens through a shared set of fields.
 * Kind 0 recomposes a comment list item through CommentItemsKt.recomposeCommentListItem. Kind 1
 * recomposes the transfer root screen through TransferScreenKt.recomposeTransferScreen. Each
 * constructor writes its arguments into the fields, and invoke casts the loosely typed fields back
 * to what its kind stored. It then passes them, plus the Composer and unboxed int it receives, to
 * the target. The field names fit kind 0; under kind 1 several fields hold values unrelated to
 * their names.
 */
package com.soltetec.diskpanda.feature.comment.impl;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewActionsPort;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewTranslatePort;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentUiFeedback;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferroot.TransferScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferroot.TransferViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionBase;

public final class CommentListPageFunction implements Function2 {
    // Selects which lambda body runs; the Object fields hold different types per kind.
    public final int kind;
    /**
     * Holds the CommentListItem for kind 0 and a Function0 for kind 1.
     */
    public final Object item;
    public final Function0 onClick;
    public final Function1 onLongClick;
    public final Function2 onAux;
    public final Function1 onDelete;
    public final Modifier modifier;
    public final boolean expanded;
    public final boolean visible;
    public final Function1 onToggle;
    /**
     * Typed as FunctionBase so it can hold a Function1 for kind 0 and a Function0 for kind 1.
     */
    public final FunctionBase onTranslate;
    /**
     * translatePort, actionsPort, feedback and text are Object so that kind 0 can keep the two
     * ports, the feedback and the string here. Kind 1 keeps two Function2 values, a Function0 and
     * a TransferViewModel in the same slots.
     */
    public final Object translatePort;
    public final Object actionsPort;
    public final Object feedback;
    public final Object text;
    public final int index;
    public final int count;
    public final int flags;

    /**
     * For kind 1, the third, fifth, seventh, eighth, twelfth and fourteenth arguments go into
     * item, onTranslate, translatePort, actionsPort, feedback and text. invoke later passes every
     * value back in exactly this parameter order, so reordering either side breaks the round trip.
     */
    public CommentListPageFunction(Function0 function0, Function1 function1, Function0 function02, Function1 function12, Function0 function03, Function2 function2, Function2 function22, Function2 function23, boolean z, boolean z2, Function1 function13, Function0 function04, Modifier modifier, TransferViewModel transferViewModel, int i, int i2, int i3) {
        this.kind = 1;
        this.onClick = function0;
        this.onLongClick = function1;
        this.item = function02;
        this.onDelete = function12;
        // The cast requires the passed Function0 to also be a FunctionBase; otherwise construction
        // throws ClassCastException.
        this.onTranslate = (FunctionBase) function03;
        this.onAux = function2;
        this.translatePort = function22;
        this.actionsPort = function23;
        this.expanded = z;
        this.visible = z2;
        this.onToggle = function13;
        this.feedback = function04;
        this.modifier = modifier;
        this.text = transferViewModel;
        this.index = i;
        this.count = i2;
        this.flags = i3;
    }

    /**
     * For kind 0 the parameter order matches the argument order of recomposeCommentListItem, so
     * invoke passes the fields straight through.
     */
    public CommentListPageFunction(CommentListItem commentListItem, Function0 function0, Function1 function1, Function2 function2, Function1 function12, Modifier modifier, boolean z, boolean z2, Function1 function13, Function1 function14, CommentReviewTranslatePort commentReviewTranslatePort, CommentReviewActionsPort commentReviewActionsPort, CommentUiFeedback commentUiFeedback, String str, int i, int i2, int i3) {
        this.kind = 0;
        this.item = commentListItem;
        this.onClick = function0;
        this.onLongClick = function1;
        this.onAux = function2;
        this.onDelete = function12;
        this.modifier = modifier;
        this.expanded = z;
        this.visible = z2;
        this.onToggle = function13;
        // The same cast rule applies here: the Function1 must also be a FunctionBase, or the
        // constructor throws.
        this.onTranslate = (FunctionBase) function14;
        this.translatePort = commentReviewTranslatePort;
        this.actionsPort = commentReviewActionsPort;
        this.feedback = commentUiFeedback;
        this.text = str;
        this.index = i;
        this.count = i2;
        this.flags = i3;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                CommentListItem commentListItem = (CommentListItem) this.item;
                Function1 function1 = (Function1) this.onTranslate;
                CommentReviewTranslatePort commentReviewTranslatePort = (CommentReviewTranslatePort) this.translatePort;
                CommentReviewActionsPort commentReviewActionsPort = (CommentReviewActionsPort) this.actionsPort;
                CommentUiFeedback commentUiFeedback = (CommentUiFeedback) this.feedback;
                String str = (String) this.text;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return CommentItemsKt.recomposeCommentListItem(commentListItem, this.onClick, this.onLongClick, this.onAux, this.onDelete, this.modifier, this.expanded, this.visible, this.onToggle, function1, commentReviewTranslatePort, commentReviewActionsPort, commentUiFeedback, str, this.index, this.count, this.flags, composer, intValue);
            default:
                // Each cast must match what the kind 1 constructor stored in that slot; any
                // mismatch between the two shows up here as ClassCastException.
                Function0 function0 = (Function0) this.item;
                Function0 function02 = (Function0) this.onTranslate;
                Function2 function2 = (Function2) this.translatePort;
                Function2 function22 = (Function2) this.actionsPort;
                Function0 function03 = (Function0) this.feedback;
                TransferViewModel transferViewModel = (TransferViewModel) this.text;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return TransferScreenKt.recomposeTransferScreen(this.onClick, this.onLongClick, function0, this.onDelete, function02, this.onAux, function2, function22, this.expanded, this.visible, this.onToggle, function03, this.modifier, transferViewModel, this.index, this.count, this.flags, composer2, intValue2);
        }
    }
}
