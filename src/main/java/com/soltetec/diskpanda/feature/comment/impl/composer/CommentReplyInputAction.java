/*
 * Turns a CommentComposerHolder and a follow-up action into a no-argument function that calls
 * hideKeyboardThenRun or hideKeyboardThenSend from CommentReplyInputKt with both values, then
 * returns Unit. Variant 0 takes the first path and every other value takes the second.
 */
package com.soltetec.diskpanda.feature.comment.impl.composer;

import kotlin.jvm.functions.Function0;

public final class CommentReplyInputAction implements Function0 {

    public final int variant;

    public final CommentComposerHolder holder;

    public final Function0 action;

    public CommentReplyInputAction(CommentComposerHolder commentComposerHolder, Function0 action, int variant) {
        this.variant = variant;
        this.holder = commentComposerHolder;
        this.action = action;
    }

    @Override // pr.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                CommentReplyInputKt.hideKeyboardThenRun(this.holder, this.action);
                return kotlin.Unit.INSTANCE;
            default:
                CommentReplyInputKt.hideKeyboardThenSend(this.holder, this.action);
                return kotlin.Unit.INSTANCE;
        }
    }
}
