/*
 * Forwards single-argument recent-list callbacks to the captured host, always passing the captured
 * Navigator first, and returns Unit.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** RecentStackNavEntriesHostPortImpl 静态方法包装：传入 host、Navigator 与入参。 */
public final class RecentStackNavEntriesAdapter implements Function1 {

    public final int index;

    public final RecentStackNavEntriesHostPortImpl host;

    public final Navigator navigator;

    public RecentStackNavEntriesAdapter(RecentStackNavEntriesHostPortImpl host, Navigator navigator, int index) {
        this.index = index;
        this.host = host;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object p0) {
        // The six indices form three pairs that behave the same: 0 and 3 open a directory from a
        // FileItemDto, 1 and 4 start music play from a String, and 2 and 5 open more actions. Any
        // other index, negative included, falls to more actions, so p0 must then be a FileItemDto.
        switch (index) {
        case 0:
            host.navigateDirectory(navigator, (FileItemDto) p0);
            return Unit.INSTANCE;
        case 1:
            host.openMusicPlay(navigator, (String) p0);
            return Unit.INSTANCE;
        case 2:
            host.openMoreAction(navigator, (FileItemDto) p0);
            return Unit.INSTANCE;
        case 3:
            host.navigateDirectory(navigator, (FileItemDto) p0);
            return Unit.INSTANCE;
        case 4:
            host.openMusicPlay(navigator, (String) p0);
            return Unit.INSTANCE;
        case 5:
        default:
            host.openMoreAction(navigator, (FileItemDto) p0);
            return Unit.INSTANCE;
        }
    }

}
