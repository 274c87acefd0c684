/*
 * Adapts five-argument call sites to static helpers in account, channel, playlist and search code,
 * and returns whatever the chosen helper returns. The kind given at construction picks the helper.
 * The untyped target is then cast to that helper's receiver: bindings, a popup port, another
 * Function5, a view model, a platform port or a search host port. So kind and target must be
 * paired correctly, or invoke throws ClassCastException. Integer and Boolean arguments are cast to
 * their boxed types and not unboxed, so a null there reaches the helper without failing in this
 * class.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation;

import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileUserDto;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileXPopupPort;
import com.soltetec.diskpanda.feature.channel.impl.navigation.ChannelProfileStackNavBindingsKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile.ChannelProfileEntryProviderKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.subcover.SubCoverEntryProviderKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.subcover.SubCoverViewModel;
import com.soltetec.diskpanda.feature.playlist.impl.bridge.ChooseMovieListCoverHostPlatformPortImpl;
import com.soltetec.diskpanda.feature.search.api.bridge.SearchFileItem;
import com.soltetec.diskpanda.feature.search.api.bridge.SearchStackNavBindingsHostPort;
import com.soltetec.diskpanda.feature.search.impl.navigation.SearchStackNavBindingsAssemblyKt$assembleSearchStackNavBindings$3;

public final class NavEntryFunction5 implements kotlin.jvm.functions.Function5 {
    public final int kind;
    /**
     * Held as Object because the branches need unrelated receiver types. Its real type is checked
     * only by the cast in the branch that kind selects.
     */
    public final Object target;

    public NavEntryFunction5(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function5
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        switch (this.kind) {
            case 0:
                return AccountStackNavEntryProviderKt.K((AccountStackRootNavBindings) this.target, (String) obj, (Boolean) obj2, (String) obj3, (androidx.compose.runtime.Composer) obj4, (Integer) obj5);
            case 1:
                return ChannelProfileStackNavBindingsKt.d((ChannelProfileXPopupPort) this.target, (FragmentActivity) obj, (Integer) obj2, (View) obj3, (kotlin.jvm.functions.Function1) obj4, (kotlin.jvm.functions.Function0) obj5);
            case 2:
                // The target for kind 2 is itself a Function5, handed to g together with all five
                // arguments. For example, new NavEntryFunction5(inner, 2).invoke(dto, "a", "b", 1,
                // 2) calls g(inner, dto, "a", "b", 1, 2).
                return ChannelProfileEntryProviderKt.g((kotlin.jvm.functions.Function5) this.target, (ChannelProfileUserDto) obj, (String) obj2, (String) obj3, (Integer) obj4, (Integer) obj5);
            case 3:
                return SubCoverEntryProviderKt.b((SubCoverViewModel) this.target, (String) obj, (String) obj2, (String) obj3, (String) obj4, (String) obj5);
            case 4:
                return ChooseMovieListCoverHostPlatformPortImpl.b((ChooseMovieListCoverHostPlatformPortImpl) this.target, (Uri) obj, (Uri) obj2, (kotlin.jvm.functions.Function1) obj3, (androidx.compose.runtime.Composer) obj4, (Integer) obj5);
            // Reached by kind 5 and above and by any negative kind, so an out-of-range kind
            // silently selects the search helper rather than failing.
            default:
                return SearchStackNavBindingsAssemblyKt$assembleSearchStackNavBindings$3.d((SearchStackNavBindingsHostPort) this.target, (SearchFileItem) obj, (kotlin.jvm.functions.Function0) obj2, (kotlin.jvm.functions.Function0) obj3, (androidx.compose.runtime.Composer) obj4, (Integer) obj5);
        }
    }
}
