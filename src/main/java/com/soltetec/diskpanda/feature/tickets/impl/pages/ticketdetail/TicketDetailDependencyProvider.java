/*
 * Produces one value per index for callers that need a no-argument supplier. Indices 0 to 19 and
 * 27 forward to static helpers for the ticket detail screen, video playback, downloads, music and
 * file preview. Index 20 builds an InputMethodManager field accessor by reflection, 21 returns a
 * new empty HashSet, 23 a random UUID string and 24 Unit. Indices 22, 25, 26 and 28 read a
 * composition local and return null, and every other index calls ignoreTheaterTitleClick.
 */
package com.soltetec.diskpanda.feature.tickets.impl.pages.ticketdetail;

import android.view.inputmethod.InputMethodManager;

import kotlin.Unit;

import com.soltetec.diskpanda.feature.filepreview.impl.pages.fileimagepreview.ComposableSingletons$FileImagePreviewScreenKt;
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabUiCallbacks;
import com.soltetec.diskpanda.platform.VideoPlayUtils;
import com.soltetec.diskpanda.runtime.DownloadServiceCoordinatorBinding;
import com.soltetec.diskpanda.service.DownloadService;
import com.soltetec.diskpanda.service.MusicService;

import androidx.compose.runtime.ProvidableCompositionLocal;

import input.FieldAccessor;
import input.NoOpFieldAccessor;
import input.ReflectedInputFieldAccessor;

import config.ConfigSingletons;

import registry.RegistryHolderOne;
import registry.RegistryHolderTwo;

import services.ServiceHolder;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.UUID;

import kotlin.jvm.functions.Function0;

public final class TicketDetailDependencyProvider implements Function0 {
    // Selects which value this instance produces.
    public final int index;

    /**
     * No range check happens here; an index without its own case is handled by the default branch
     * in invoke.
     */
    public TicketDetailDependencyProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Each call runs its branch again: cases 21 and 23 yield a new set or string every time,
        // and case 20 repeats the reflective lookup.
        switch (this.index) {
            case 0:
                return TicketDetailScreenKt.ChatBubbleVideo2();
            case 1:
                return TicketDetailScreenKt.chatBubbleVideoText();
            case 2:
                return TicketDetailScreenKt.chatBubbleImagePlaceholder();
            case 3:
                return TicketDetailScreenKt.ChatBubbleImageText2();
            case 4:
                return TicketDetailScreenKt.ticketDetailScreenDismiss();
            case 5:
                // Indices 5 to 19 forward to helpers outside the tickets feature: video playback,
                // the download coordinator, the download service and its binder, and the music
                // service.
                return VideoPlayUtils.returnUnit();
            case 6:
                return VideoPlayUtils.returnUnitDefault();
            case 7:
                return DownloadServiceCoordinatorBinding.startAllStep3();
            case 8:
                return DownloadServiceCoordinatorBinding.pauseDownloadStep0();
            case 9:
                return DownloadServiceCoordinatorBinding.pauseDownloadStep1();
            case 10:
                return DownloadServiceCoordinatorBinding.deleteEntitiesStep0();
            case 11:
                return DownloadServiceCoordinatorBinding.startAllStep0();
            case 12:
                return DownloadServiceCoordinatorBinding.startAllStep1();
            case 13:
                return DownloadServiceCoordinatorBinding.startAllStep2();
            case 14:
                return DownloadService.emptyLaunchStart();
            case 15:
                return DownloadService.emptyLaunchSuccess();
            case 16:
                return DownloadService.DownloadBinder.emptyPauseCallback();
            case 17:
                return DownloadService.DownloadBinder.emptyStartAll();
            case 18:
                return MusicService.createExecutorService();
            case 19:
                return MusicService.createRootMediaItem();
            case 20:
                // Reflective access to the input method manager's view fields, if they exist.
                FieldAccessor accessor;
                // All three fields must be found; if any lookup throws NoSuchFieldException, the
                // no-op accessor is returned. Only that exception is caught, so any other
                // exception from these calls propagates to the caller.
                try {
                    Class servedClass = InputMethodManager.class;
                    Field servedViewField = servedClass.getDeclaredField("mServedView");
                    servedViewField.setAccessible(true);
                    Class managerClass = InputMethodManager.class;
                    Field nextServedViewField = managerClass.getDeclaredField("mNextServedView");
                    nextServedViewField.setAccessible(true);
                    managerClass = InputMethodManager.class;
                    Field handlerField = managerClass.getDeclaredField("mH");
                    handlerField.setAccessible(true);
                    // The handler field goes first, then the served view and the next served view,
                    // which differs from the order of the lookups above.
                    accessor = new ReflectedInputFieldAccessor(handlerField, servedViewField, nextServedViewField);
                } catch (NoSuchFieldException missingField) {
                    accessor = NoOpFieldAccessor.INSTANCE;
                }

                return accessor;
            case 21:
                return new HashSet();
            case 22:
                // Reading INSTANCE initializes ConfigSingletons on first use; the value is
                // discarded and null is returned. Cases 25, 26 and 28 do the same with their
                // holders.
                ProvidableCompositionLocal configLocal = ConfigSingletons.INSTANCE;
                return null;
            case 23:
                // A fresh random version-4 UUID in its standard 36-character hyphenated text form.
                String uuid = UUID.randomUUID().toString();
                return uuid;
            case 24:
                return Unit.INSTANCE;
            case 25:
                ProvidableCompositionLocal registryLocal = RegistryHolderOne.INSTANCE;
                return null;
            case 26:
                ProvidableCompositionLocal secondRegistryLocal = RegistryHolderTwo.INSTANCE;
                return null;
            case 27:
                return ComposableSingletons$FileImagePreviewScreenKt.noOp();
            case 28:
                ProvidableCompositionLocal serviceLocal = ServiceHolder.INSTANCE;
                return null;
            default:
                // Reached by index 29 and by any other unmatched index, negatives included.
                return HomeTabUiCallbacks.ignoreTheaterTitleClick();
        }
    }
}
