/*
 * Two-argument callback that casts its arguments to a [FileOpenPort] and [FileOpenParams] and
 * returns the result of one of two static open-file helpers.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.core.navigation.FileOpenParams;
import com.soltetec.diskpanda.core.navigation.FileOpenPort;

import kotlin.jvm.functions.Function2;

/** Encaminha o [FileOpenPort] e os [FileOpenParams] recebidos ao método escolhido por [kind]. */
public final class FileOpenAction implements Function2 {
    /**
     * A value of 0 routes to the team-activity openFile helper; any other value routes to
     * singleOpenFile.
     */
    public final int kind;

    public FileOpenAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        // The casts run before the switch, so wrong argument types fail with ClassCastException
        // whatever kind holds.
        FileOpenPort port = (FileOpenPort) first;
        FileOpenParams params = (FileOpenParams) second;
        switch (kind) {
            case 0:
                return AccountStackRootFileOpenPlatformPortImpl$onTeamActivityOpenFile$1.openFile(port, params);
            default:
                return AccountStackRootFileOpenPlatformPortImpl.singleOpenFile(port, params);
        }
    }
}
