/*
 * Function0 bound to one MusicPlayService that, on invoke, calls one of seven static
 * MusicPlayService helpers selected by the integer given at construction and returns that helper's
 * result.
 */
package com.soltetec.diskpanda.service;

public final class MusicPlayServiceInvoker implements kotlin.jvm.functions.Function0 {
    public final int selector;
    public final MusicPlayService service;

    public MusicPlayServiceInvoker(MusicPlayService musicPlayService, int i) {
        this.selector = i;
        this.service = musicPlayService;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 5 each have their own case; 6 and any out-of-range value, such as -1 or
        // 9, reach getNotification$lambda13.
        switch (this.selector) {
            case 0:
                return MusicPlayService.onCreate$lambda0(this.service);
            case 1:
                return MusicPlayService.onStartCommand$lambda1(this.service);
            case 2:
                return MusicPlayService.playNotification$lambda14(this.service);
            case 3:
                return MusicPlayService.playNotification$lambda15(this.service);
            case 4:
                return MusicPlayService.stopService$lambda4(this.service);
            case 5:
                return MusicPlayService.downloadPic$lambda11(this.service);
            default:
                return MusicPlayService.getNotification$lambda13(this.service);
        }
    }
}
