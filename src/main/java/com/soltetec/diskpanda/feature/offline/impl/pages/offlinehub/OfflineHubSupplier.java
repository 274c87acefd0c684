/*
 * Gives many screens one shared no-argument function type with no captured state beyond the kind
 * code. Kinds 0 to 2 reach the offline hub and more-action screens, and 3 to 14 reach the coin,
 * general and space payment dialogs. Kinds 15 to 18 reach the photo cache mediators and
 * first-frame recorder, and 19 onward reach the album creation bindings, album detail, cover
 * choosing and create-album screens.
 */
package com.soltetec.diskpanda.feature.offline.impl.pages.offlinehub;

import com.soltetec.diskpanda.feature.offline.impl.pages.offlinemoreaction.OfflineMoreActionScreenKt;
import com.soltetec.diskpanda.feature.payment.impl.pages.febcoinpaydialog.ComposableSingletons$FebCoinPayDialogScreenKt;
import com.soltetec.diskpanda.feature.payment.impl.pages.febcoinpaydialog.FebCoinPayDialogScreenKt;
import com.soltetec.diskpanda.feature.payment.impl.pages.paydialog.ComposableSingletons$PayDialogScreenKt;
import com.soltetec.diskpanda.feature.payment.impl.pages.paydialog.PayDialogScreenKt;
import com.soltetec.diskpanda.feature.payment.impl.pages.spacepaymentdialog.ComposableSingletons$SpacePaymentDialogScreenKt;
import com.soltetec.diskpanda.feature.payment.impl.pages.spacepaymentdialog.SpacePaymentDialogScreenKt;
import com.soltetec.diskpanda.feature.photo.impl.bridge.cache.AlbumContentRemoteMediator;
import com.soltetec.diskpanda.feature.photo.impl.bridge.cache.AlbumListRemoteMediator;
import com.soltetec.diskpanda.feature.photo.impl.bridge.cache.PhotoFirstFrameRecorder;
import com.soltetec.diskpanda.feature.photo.impl.bridge.cache.PhotoTimelineRemoteMediator;
import com.soltetec.diskpanda.feature.photo.impl.navigation.AlbumCreationBridgeBindingsKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.albumdetail.ComposableSingletons$AlbumDetailScreenKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.choosealbumcover.ChooseAlbumCoverHostKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.choosealbumcover.ChooseCoverContentKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.createalbum.ComposableSingletons$CreateAlbumScreenKt;

import kotlin.jvm.functions.Function0;

// Shared no-argument supplier; kind selects which target is invoked.
public final class OfflineHubSupplier implements Function0 {
    /**
     * Read on every invoke and never changed. There is no range check, so any value outside 0 to
     * 28 takes the default case.
     */
    public final int kind;

    /**
     * The meaning of each number lives only in the switch below. Renumbering or inserting a case
     * changes what every existing caller with that code receives.
     */
    public OfflineHubSupplier(int i) {
        this.kind = i;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // Every case returns the result of a parameterless static call typed as Object, so each
        // caller must already know which type its own kind yields.
        switch (this.kind) {
            case 0:
                return ComposableSingletons$OfflineHubScreenKt.d();
            case 1:
                return ComposableSingletons$OfflineHubScreenKt.c();
            case 2:
                return OfflineMoreActionScreenKt.m();
            // Cases 3 to 14 cover the three payment dialogs, each split between its
            // ComposableSingletons holder and its screen file.
            case 3:
                return ComposableSingletons$FebCoinPayDialogScreenKt.c();
            case 4:
                return FebCoinPayDialogScreenKt.j();
            case 5:
                return ComposableSingletons$PayDialogScreenKt.b();
            case 6:
                return ComposableSingletons$PayDialogScreenKt.f();
            case 7:
                return ComposableSingletons$PayDialogScreenKt.a();
            case 8:
                return ComposableSingletons$PayDialogScreenKt.g();
            case 9:
                return PayDialogScreenKt.k();
            case 10:
                return ComposableSingletons$SpacePaymentDialogScreenKt.e();
            case 11:
                return ComposableSingletons$SpacePaymentDialogScreenKt.b();
            case 12:
                return ComposableSingletons$SpacePaymentDialogScreenKt.d();
            case 13:
                return ComposableSingletons$SpacePaymentDialogScreenKt.c();
            case 14:
                return SpacePaymentDialogScreenKt.a();
            // Cases 15 to 18 call photo cache classes rather than screen functions, so this
            // supplier type crosses feature boundaries.
            case 15:
                return AlbumContentRemoteMediator.a();
            case 16:
                return AlbumListRemoteMediator.a();
            case 17:
                return PhotoFirstFrameRecorder.a();
            case 18:
                return PhotoTimelineRemoteMediator.a();
            case 19:
                return AlbumCreationBridgeBindingsKt.d();
            case 20:
                return ComposableSingletons$AlbumDetailScreenKt.a();
            case 21:
                return ComposableSingletons$AlbumDetailScreenKt.d();
            case 22:
                return ComposableSingletons$AlbumDetailScreenKt.b();
            case 23:
                return ChooseAlbumCoverHostKt.b();
            case 24:
                return ChooseCoverContentKt.f();
            case 25:
                return ChooseCoverContentKt.c();
            case 26:
                return ComposableSingletons$CreateAlbumScreenKt.a();
            case 27:
                return ComposableSingletons$CreateAlbumScreenKt.e();
            case 28:
                return ComposableSingletons$CreateAlbumScreenKt.d();
            // Catch-all: any kind outside 0 to 28, for example -1 or 40, ends here rather than
            // throwing.
            default:
                return ComposableSingletons$CreateAlbumScreenKt.p();
        }
    }
}
