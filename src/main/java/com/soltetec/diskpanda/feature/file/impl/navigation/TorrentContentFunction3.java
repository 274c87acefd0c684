/*
 * Three-argument callback that binds a TorrentContentRouterPort and a Context to one of two
 * torrent actions, and both branches return the target's result. The first argument is always read
 * as a String. Index 0 reads the second argument as a Boolean and the third as a String, while
 * every other index reads both as Strings.
 */
package com.soltetec.diskpanda.feature.file.impl.navigation;

import android.content.Context;

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TorrentContentRouterPort;

import kotlin.jvm.functions.Function3;

public final class TorrentContentFunction3 implements Function3 {
    public final int caseIndex;
    public final Context context;
    public final TorrentContentRouterPort port;

    public TorrentContentFunction3(TorrentContentRouterPort torrentContentRouterPort, Context context, int i) {
        this.caseIndex = i;
        this.port = torrentContentRouterPort;
        this.context = context;
    }

    @Override // pr.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.caseIndex;
        String str = (String) obj;
        Context context = this.context;
        TorrentContentRouterPort torrentContentRouterPort = this.port;
        switch (i) {
            case 0:
                // The Boolean is unboxed, so a null second argument throws NullPointerException
                // here before the download call runs.
                return MainTabFileActionStackNavEntriesAssemblyKt.downloadTorrentFile(torrentContentRouterPort, context, str, ((Boolean) obj2).booleanValue(), (String) obj3);
            default:
                return MainTabFileActionStackNavEntriesAssemblyKt.addCloudDownloadTask(torrentContentRouterPort, context, str, (String) obj2, (String) obj3);
        }
    }
}
