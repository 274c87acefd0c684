/*
 * Forwards a three-argument composable entry call to one of seven screen-content functions, chosen
 * by `kind`. Each instance holds a `Navigator` and two callbacks from construction. `invoke` casts
 * `p0` to the nav key type for its kind, `p1` to `Composer` and `p2` to the `Integer` change
 * flags. It then passes these together with the held values. Kinds 0 to 5 pick account manager,
 * coin, channel renew, space payment dialog, album list and download-rule settings; any other kind
 * renders the unshared screen.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.account.api.navigation.AccountManagerNavKey;
import com.soltetec.diskpanda.feature.account.api.navigation.FebCoinNavKey;
import com.soltetec.diskpanda.feature.channel.api.navigation.ChannelRenewNavKey;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelrenew.ChannelRenewEntryProviderKt;
import com.soltetec.diskpanda.feature.payment.api.navigation.SpacePaymentDialogNavKey;
import com.soltetec.diskpanda.feature.payment.impl.navigation.PaymentEntryProviderKt;
import com.soltetec.diskpanda.feature.photo.api.navigation.AlbumListNavKey;
import com.soltetec.diskpanda.feature.photo.impl.pages.albumlist.AlbumListScreenKt;
import com.soltetec.diskpanda.feature.settings.api.navigation.DownloadRuleSettingNavKey;
import com.soltetec.diskpanda.feature.settings.impl.navigation.DownloadRuleSettingEntryProviderKt;
import com.soltetec.diskpanda.feature.share.api.navigation.UnSharedNavKey;
import com.soltetec.diskpanda.feature.share.impl.navigation.UnSharedEntryProviderKt;

import androidx.compose.runtime.Composer;

public final class NavEntryDispatcher3 implements functions.ComposableArticleSlot {
    /**
     * Chooses the branch in `invoke`: 0 through 5 each expect a specific key type, and any other
     * value, negative ones included, goes to the default branch.
     */
    public final int kind;
    public final Navigator navigator;
    public final functions.Function0 action;
    public final functions.Function1 consumer;

    /**
     * The parameter order is kind, navigator, consumer, action, so callers pass the `Function1`
     * before the `Function0` even though the fields are declared the other way round.
     */
    public NavEntryDispatcher3(int kind, Navigator navigator, functions.Function1 consumer, functions.Function0 action) {
        this.kind = kind;
        this.navigator = navigator;
        this.action = action;
        this.consumer = consumer;
    }

    /**
     * A `p0` of the wrong key type for this kind throws `ClassCastException`, and a null `p2`
     * throws `NullPointerException` on unboxing, before any content function is reached.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (kind) {
            case 0: {
                AccountManagerNavKey key = (AccountManagerNavKey) p0;
                Composer $composer = (Composer) p1;
                int $changed = ((Integer) p2).intValue();
                return AccountManagerEntryProviderKt.accountManagerContent(navigator, action, consumer, key, $composer, $changed);
            }
            case 1: {
                FebCoinNavKey key = (FebCoinNavKey) p0;
                Composer $composer = (Composer) p1;
                int $changed = ((Integer) p2).intValue();
                return FebCoinEntryProviderKt.febCoinContent(navigator, action, consumer, key, $composer, $changed);
            }
            case 2: {
                ChannelRenewNavKey key = (ChannelRenewNavKey) p0;
                Composer $composer = (Composer) p1;
                int $changed = ((Integer) p2).intValue();
                return ChannelRenewEntryProviderKt.channelRenewContent(navigator, action, consumer, key, $composer, $changed);
            }
            case 3: {
                SpacePaymentDialogNavKey key = (SpacePaymentDialogNavKey) p0;
                Composer $composer = (Composer) p1;
                int $changed = ((Integer) p2).intValue();
                // Unlike the other branches, this one passes `consumer` ahead of `action`, so the
                // payment entry's parameter order must stay in step with this call.
                return PaymentEntryProviderKt.spacePaymentDialogEntry(navigator, consumer, action, key, $composer, $changed);
            }
            case 4: {
                AlbumListNavKey key = (AlbumListNavKey) p0;
                Composer $composer = (Composer) p1;
                int $changed = ((Integer) p2).intValue();
                return AlbumListScreenKt.renderAlbumListEntry(navigator, action, consumer, key, $composer, $changed);
            }
            case 5: {
                DownloadRuleSettingNavKey key = (DownloadRuleSettingNavKey) p0;
                Composer $composer = (Composer) p1;
                int $changed = ((Integer) p2).intValue();
                return DownloadRuleSettingEntryProviderKt.downloadRuleSettingEntryContent(navigator, action, consumer, key, $composer, $changed);
            }
            // Catches every kind outside 0 to 5; for example, both 6 and 42 end up casting `p0` to
            // `UnSharedNavKey`.
            default: {
                UnSharedNavKey key = (UnSharedNavKey) p0;
                Composer $composer = (Composer) p1;
                int $changed = ((Integer) p2).intValue();
                return UnSharedEntryProviderKt.unSharedScreenContent(navigator, action, consumer, key, $composer, $changed);
            }
        }
    }

    /**
     * Fixes `kind` at 3, so `new NavEntryDispatcher3(nav, c, a)` behaves like `new
     * NavEntryDispatcher3(3, nav, c, a)` and routes to the space payment dialog entry.
     */
    public NavEntryDispatcher3(Navigator navigator, functions.Function1 consumer, functions.Function0 action) {
        this.kind = 3;
        this.navigator = navigator;
        this.consumer = consumer;
        this.action = action;
    }
}
