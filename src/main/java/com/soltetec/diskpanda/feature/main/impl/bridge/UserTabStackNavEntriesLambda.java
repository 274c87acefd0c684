/*
 * Wraps two hidden-file actions on a stored UserTabStackNavEntriesHostPortImpl in one no-argument
 * callback. It passes the stored context and navigator to the host port and always returns Unit.
 * Id 0 shows the hidden-file password flow, and any other id runs the hide-file click handler.
 */
package com.soltetec.diskpanda.feature.main.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.core.navigation.Navigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Shared hidden-file callback; id selects which host port action runs.
public final class UserTabStackNavEntriesLambda implements Function0 {
    public final int id;
    public final UserTabStackNavEntriesHostPortImpl hostPortImpl;
    public final Context context;
    public final Navigator navigator;

    /**
     * The host port, context and navigator are held by reference for the callback's whole life,
     * and the id decides for good which action this instance runs.
     */
    public UserTabStackNavEntriesLambda(UserTabStackNavEntriesHostPortImpl userTabStackNavEntriesHostPortImpl, Context context, Navigator navigator, int i) {
        this.id = i;
        this.hostPortImpl = userTabStackNavEntriesHostPortImpl;
        this.context = context;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        // Only 0 is matched explicitly; 1, -1 or any other value all go to hideFileClick.
        switch (this.id) {
            case 0: {
                Context context = this.context;
                Navigator navigator = this.navigator;
                this.hostPortImpl.showHideFilePassword(context, navigator);
                return Unit.INSTANCE;
            }
            default: {
                Context context2 = this.context;
                Navigator navigator2 = this.navigator;
                this.hostPortImpl.hideFileClick(context2, navigator2);
                return Unit.INSTANCE;
            }
        }
    }
}
