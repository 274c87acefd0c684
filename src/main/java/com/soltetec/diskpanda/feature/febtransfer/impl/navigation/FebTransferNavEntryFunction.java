/*
 * Compose navigation entry body that renders one screen of the transfer feature for a given nav
 * key. Each instance captures a Navigator and FebTransferRootNavBindings, and $ArticleType fixes
 * which screen it draws. invoke casts the key to that screen's key type, unboxes the Compose
 * change flags, and calls the matching composable helper with the bindings, navigator, key,
 * Composer and flags. Every branch returns Unit.INSTANCE, so the result carries no data.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.navigation;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.CloudTaskCompleteNavKey;
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.CreateFebTransferNavKey;
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.FebTransferFilesNavKey;
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.FebTransferLinksNavKey;
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.FebTransferNavKey;
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.FebTransferSendEmailNavKey;
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.TorrentContentNavKey;
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.TransferDetailNavKey;
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.TransferNavKey;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class FebTransferNavEntryFunction implements Function3 {
    /**
     * Screen selector fixed at construction: 0 detail, 1 list, 2 send email, 3 cloud task
     * complete, 4 links, 5 files, 6 torrent content, 7 create, and any other value the transfer
     * root.
     */
    public final int $ArticleType;
    public final Navigator navigator;
    public final FebTransferRootNavBindings bindings;

    /**
     * Two constructors exist so either argument order can be used; both fill the same three fields
     * and behave identically.
     */
    public FebTransferNavEntryFunction(FebTransferRootNavBindings febTransferRootNavBindings, Navigator navigator, int n) {
        this.$ArticleType = n;
        this.bindings = febTransferRootNavBindings;
        this.navigator = navigator;
    }

    public FebTransferNavEntryFunction(Navigator navigator, FebTransferRootNavBindings febTransferRootNavBindings, int n) {
        this.$ArticleType = n;
        this.navigator = navigator;
        this.bindings = febTransferRootNavBindings;
    }

    @Override
    public final Object invoke(Object key2, Object $composer, Object $changed) {
        // Locals n and $composer2 are declared once and reused by several branches; they keep
        // nothing between calls.
        int n;
        Composer $composer2;
        switch (this.$ArticleType) {
            // Each branch casts the key to its screen's type, so a key of the wrong class for this
            // $ArticleType throws ClassCastException before anything is composed.
            case 0: {
                Navigator navigator = this.navigator;
                TransferDetailNavKey key = (TransferDetailNavKey)key2;
                Composer composer = (Composer)$composer;
                // A null third argument would throw NullPointerException on unboxing.
                int $changed2 = (Integer)$changed;
                FebTransferGatewayNavEntriesKt.composeTransferDetail(this.bindings, navigator, key, composer, $changed2);
                return Unit.INSTANCE;
            }
            // Java matches case labels by value, not position, so this default, though written
            // before case 1, runs only when $ArticleType is outside 0 to 7; it renders the root
            // entry with navigator before bindings.
            default: {
                TransferNavKey key = (TransferNavKey)key2;
                Navigator navigator = this.navigator;
                FebTransferRootNavBindings febTransferRootNavBindings = this.bindings;
                Composer composer = (Composer)$composer;
                int n2 = (Integer)$changed;
                FebTransferStackNavEntryProviderKt.transferRootEntryContent(navigator, febTransferRootNavBindings, key, composer, n2);
                return Unit.INSTANCE;
            }
            case 1: {
                FebTransferNavKey key = (FebTransferNavKey)key2;
                FebTransferRootNavBindings febTransferRootNavBindings = this.bindings;
                Navigator n2 = this.navigator;
                Composer composer = (Composer)$composer;
                int $changed3 = (Integer)$changed;
                FebTransferGatewayNavEntriesKt.composeTransferList(febTransferRootNavBindings, n2, key, composer, $changed3);
                return Unit.INSTANCE;
            }
            // Cases 2 and 3 have the same shape and differ only in key type and helper.
            case 2: {
                Navigator navigator = this.navigator;
                FebTransferRootNavBindings febTransferRootNavBindings = this.bindings;
                FebTransferSendEmailNavKey key = (FebTransferSendEmailNavKey)key2;
                Composer navigator2 = (Composer)$composer;
                n = (Integer)$changed;
                FebTransferGatewayNavEntriesKt.composeSendEmail(febTransferRootNavBindings, navigator, key, navigator2, n);
                return Unit.INSTANCE;
            }
            case 3: {
                Navigator navigator = this.navigator;
                FebTransferRootNavBindings febTransferRootNavBindings = this.bindings;
                CloudTaskCompleteNavKey key = (CloudTaskCompleteNavKey)key2;
                Composer navigator2 = (Composer)$composer;
                n = (Integer)$changed;
                FebTransferGatewayNavEntriesKt.composeCloudTaskComplete(febTransferRootNavBindings, navigator, key, navigator2, n);
                return Unit.INSTANCE;
            }
            case 4: {
                FebTransferRootNavBindings febTransferRootNavBindings = this.bindings;
                Navigator n3 = this.navigator;
                FebTransferLinksNavKey key = (FebTransferLinksNavKey)key2;
                Composer n2 = (Composer)$composer;
                int $changed4 = (Integer)$changed;
                FebTransferGatewayNavEntriesKt.composeTransferLinks(febTransferRootNavBindings, n3, key, n2, $changed4);
                return Unit.INSTANCE;
            }
            case 5: {
                FebTransferRootNavBindings febTransferRootNavBindings = this.bindings;
                Navigator n4 = this.navigator;
                $composer2 = (Composer)$composer;
                FebTransferFilesNavKey key = (FebTransferFilesNavKey)key2;
                n = (Integer)$changed;
                // Unlike the detail, list, email, cloud-task, links and create helpers,
                // composeTransferFiles takes the navigator before the bindings.
                FebTransferGatewayNavEntriesKt.composeTransferFiles(n4, febTransferRootNavBindings, key, $composer2, n);
                return Unit.INSTANCE;
            }
            case 6: {
                TorrentContentNavKey key = (TorrentContentNavKey)key2;
                Navigator navigator = this.navigator;
                FebTransferRootNavBindings febTransferRootNavBindings = this.bindings;
                Composer composer = (Composer)$composer;
                int $changed2 = (Integer)$changed;
                // composeTorrentContent also takes the navigator first.
                FebTransferGatewayNavEntriesKt.composeTorrentContent(navigator, febTransferRootNavBindings, key, composer, $changed2);
                return Unit.INSTANCE;
            }
            // A key of this type is built by TransferDetailNavSupplier from a detail key's id.
            case 7: {
                CreateFebTransferNavKey key = (CreateFebTransferNavKey)key2;
                FebTransferRootNavBindings febTransferRootNavBindings = this.bindings;
                Navigator navigator = this.navigator;
                Composer composer = (Composer)$composer;
                int n2 = (Integer)$changed;
                FebTransferGatewayNavEntriesKt.composeCreateFebTransfer(febTransferRootNavBindings, navigator, key, composer, n2);
                return Unit.INSTANCE;
            }
        }
    }
}
