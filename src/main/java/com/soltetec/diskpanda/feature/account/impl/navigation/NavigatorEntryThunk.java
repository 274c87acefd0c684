/*
 * Zero-argument thunks that each call one static helper with only the stored Navigator and return
 * its result. The kind picks among 30 helpers: 0 through 28 explicitly, with the default covering
 * every other value. Nothing is cast, so the only ways a call can differ are the navigator
 * instance and the kind. Each invocation runs the selected helper again, so one instance can be
 * invoked repeatedly. Targets span user card, books, channel, FebTransfer, files, home and
 * user-tab code.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.book.impl.navigation.BooksNavEntryProviderKt;
import com.soltetec.diskpanda.feature.channel.impl.navigation.ChannelMiscStackNavBindingsKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile.ChannelProfileEntryProviderKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelrenew.ChannelRenewEntryProviderKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.navigation.FebTransferGatewayNavEntriesKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.navigation.FebTransferStackNavEntryProviderKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.navigation.TransferRootEntryScreenKt;
import com.soltetec.diskpanda.feature.file.impl.bridge.FileMoreActionClickHandlerPortImplKt;
import com.soltetec.diskpanda.feature.file.impl.bridge.FilesTabNavBindingsHostPortImpl;
import com.soltetec.diskpanda.feature.home.impl.navigation.HomeStackRootNavBindingsHostPortImpl$create$1;
import com.soltetec.diskpanda.feature.home.impl.navigation.HomeTabNavBindingsAssemblyKt$assembleHomeTabNavBindings$1;
import com.soltetec.diskpanda.feature.main.impl.bridge.UserTabNavigationPlatformPortImpl;

public final class NavigatorEntryThunk implements kotlin.jvm.functions.Function0 {
    public final int kind;
    /**
     * Shared by all branches as the helpers' single argument.
     */
    public final Navigator navigator;

    public NavigatorEntryThunk(Navigator navigator, int i) {
        this.kind = i;
        this.navigator = navigator;
    }

    @Override // pr.a_2
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // UserCardEntryProviderKt has no import, so it comes from this package. Kinds 0 to
                // 2 use it with three different helpers.
                return UserCardEntryProviderKt.g(this.navigator);
            case 1:
                return UserCardEntryProviderKt.k(this.navigator);
            case 2:
                return UserCardEntryProviderKt.h(this.navigator);
            case 3:
                return BooksNavEntryProviderKt.b(this.navigator);
            case 4:
                return BooksNavEntryProviderKt.f(this.navigator);
            case 5:
                return ChannelMiscStackNavBindingsKt.e(this.navigator);
            case 6:
                return ChannelProfileEntryProviderKt.v(this.navigator);
            case 7:
                return ChannelProfileEntryProviderKt.u(this.navigator);
            case 8:
                return ChannelRenewEntryProviderKt.d(this.navigator);
            case 9:
                // Kinds 9 to 12 spread over three FebTransfer-related classes: the gateway for 9,
                // the stack provider for 10 and 11, and the root entry screen for 12.
                return FebTransferGatewayNavEntriesKt.t(this.navigator);
            case 10:
                return FebTransferStackNavEntryProviderKt.j(this.navigator);
            case 11:
                return FebTransferStackNavEntryProviderKt.f(this.navigator);
            case 12:
                return TransferRootEntryScreenKt.a(this.navigator);
            case 13:
                return FileMoreActionClickHandlerPortImplKt.a(this.navigator);
            case 14:
                // Kinds 13 and 14 both go to file-bridge code, but in two different classes.
                return FilesTabNavBindingsHostPortImpl.a(this.navigator);
            case 15:
                return HomeStackRootNavBindingsHostPortImpl$create$1.c(this.navigator);
            case 16:
                // Kinds 16 to 21 all call static helpers on the same nested class
                // HomeTabNavBindingsAssemblyKt$assembleHomeTabNavBindings$1, and differ only in
                // the method chosen.
                return HomeTabNavBindingsAssemblyKt$assembleHomeTabNavBindings$1.o(this.navigator);
            case 17:
                return HomeTabNavBindingsAssemblyKt$assembleHomeTabNavBindings$1.t(this.navigator);
            case 18:
                return HomeTabNavBindingsAssemblyKt$assembleHomeTabNavBindings$1.a(this.navigator);
            case 19:
                return HomeTabNavBindingsAssemblyKt$assembleHomeTabNavBindings$1.v(this.navigator);
            case 20:
                return HomeTabNavBindingsAssemblyKt$assembleHomeTabNavBindings$1.j(this.navigator);
            case 21:
                return HomeTabNavBindingsAssemblyKt$assembleHomeTabNavBindings$1.p(this.navigator);
            case 22:
                // Kinds 22 to 28 and the default branch share UserTabNavigationPlatformPortImpl,
                // eight helpers in all.
                return UserTabNavigationPlatformPortImpl.m(this.navigator);
            case 23:
                return UserTabNavigationPlatformPortImpl.q(this.navigator);
            case 24:
                return UserTabNavigationPlatformPortImpl.h(this.navigator);
            case 25:
                return UserTabNavigationPlatformPortImpl.s(this.navigator);
            case 26:
                return UserTabNavigationPlatformPortImpl.p(this.navigator);
            case 27:
                return UserTabNavigationPlatformPortImpl.d(this.navigator);
            case 28:
                return UserTabNavigationPlatformPortImpl.l(this.navigator);
            // Reached by kind 29 and above and by negative kinds, so an out-of-range kind runs f
            // rather than failing.
            default:
                return UserTabNavigationPlatformPortImpl.f(this.navigator);
        }
    }
}
