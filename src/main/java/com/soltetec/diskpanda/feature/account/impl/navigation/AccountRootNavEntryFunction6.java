package com.soltetec.diskpanda.feature.account.impl.navigation;

import kotlin.Unit;

/**
 * Six-argument function type; kinds 1 and 2 cast identically and both draw the team activity file
 * icon, while any kind other than 0 or 1 reaches the default branch.
 */
public final class AccountRootNavEntryFunction6 implements kotlin.jvm.functions.Function6 {
    public final int kind;
    public final AccountStackRootNavBindings bindings;

    public AccountRootNavEntryFunction6(AccountStackRootNavBindings accountStackRootNavBindings, int i) {
        this.kind = i;
        this.bindings = accountStackRootNavBindings;
    }

    @Override // pr.r_2
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        int i;
        int i2 = this.kind;
        if (i2 != 0) {
            if (i2 != 1) {
                // The last argument is unboxed as an Integer, so it must be non-null for kinds
                // other than 0.
                i = ((Integer) obj6).intValue();
                this.bindings.TeamActivityFileIcon((String) obj, ((Boolean) obj2).booleanValue(), (String) obj3, (androidx.compose.ui.Modifier) obj4, (androidx.compose.runtime.Composer) obj5, i);
                return Unit.INSTANCE;
            }
            String str = (String) obj;
            boolean booleanValue = ((Boolean) obj2).booleanValue();
            String str2 = (String) obj3;
            androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) obj4;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj5;
            i = ((Integer) obj6).intValue();
            this.bindings.TeamActivityFileIcon(str, booleanValue, str2, modifier, composer, i);
            return Unit.INSTANCE;
        }
        // Kind 0 passes the first argument on uncast, so its type is left for
        // ChooseCleanFolderFileItem to accept.
        this.bindings.ChooseCleanFolderFileItem(obj, ((Boolean) obj2).booleanValue(), (kotlin.jvm.functions.Function0) obj3, (kotlin.jvm.functions.Function0) obj4, (androidx.compose.runtime.Composer) obj5, ((Integer) obj6).intValue());
        return Unit.INSTANCE;
    }
}
