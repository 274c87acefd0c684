/*
 * One-argument callback whose behaviour depends on kind. Kind 0 treats the argument as the view
 * model's assisted factory and creates a view model from the stored string. Any other kind
 * forwards the stored function and the incoming event to the more-action event handler, then
 * returns Unit.
 */
package com.soltetec.diskpanda.feature.offline.impl.pages.offlinemoreaction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OfflineMoreActionCallback implements Function1 {
    public final int kind;
    /**
     * Its runtime type must suit the kind (a String for 0, a Function0 otherwise), or the cast in
     * invoke throws.
     */
    public final Object target;

    public OfflineMoreActionCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ((OfflineMoreActionViewModel.Factory) obj).create((String) this.target);
            default:
                OfflineMoreActionScreenKt.handleOfflineMoreActionEvent((Function0) this.target, (OfflineMoreActionEvent) obj);
                return Unit.INSTANCE;
        }
    }
}
