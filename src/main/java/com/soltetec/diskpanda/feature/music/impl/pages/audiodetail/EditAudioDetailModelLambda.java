/*
 * Turns one edit-audio-detail view model into a no-argument action for the screen's buttons.
 * Selector 0 saves, 1 refreshes, and every other value closes, each handler receiving the stored
 * view model.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.audiodetail;

import kotlin.jvm.functions.Function0;

public final class EditAudioDetailModelLambda implements Function0 {
    // Selects which function is invoked.
    public final int i;
    public final EditAudioDetailViewModel viewModel;

    public EditAudioDetailModelLambda(EditAudioDetailViewModel viewModel, int i) {
        this.i = i;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        int i = this.i;
        // Nonzero values other than 1 all close.
        if (i != 0) {
            if (i == 1) {
                return EditAudioDetailScreenKt.refreshEditAudioDetail(this.viewModel);
            }
            return EditAudioDetailScreenKt.onCloseClicked(this.viewModel);
        }
        return EditAudioDetailScreenKt.onSaveClicked(this.viewModel);
    }
}
