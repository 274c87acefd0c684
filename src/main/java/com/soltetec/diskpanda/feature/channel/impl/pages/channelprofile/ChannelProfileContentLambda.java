package com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile;

import androidx.compose.runtime.Composer;

import br.e_2;

import com.soltetec.diskpanda.feature.settings.impl.pages.setting.SettingScreenKt;
import com.soltetec.diskpanda.feature.settings.impl.pages.setting.SettingViewModel;
import com.soltetec.diskpanda.feature.settings.impl.pages.setting.SettingsAccountSummary;
import com.soltetec.diskpanda.feature.settings.impl.pages.setting.SettingsScreenCallbacks;

import pr.a_2;
import pr.k_2;
import pr.n_2;
import pr.p_2;

/**
 * Shared two-argument body for the channel profile header and the settings screen. One class
 * serves both, so each field is typed loosely enough to hold either caller's value, and invoke()
 * casts it back according to mode.
 */
public final class ChannelProfileContentLambda implements n_2 {

    // Selects which captured body invoke() runs; the settings body is the fallback.
    public final int mode;

    /**
     * Holds a ChannelProfileUiState in modes 0 and 1 and a SettingViewModel in mode 2. The cast in
     * invoke() throws ClassCastException if mode and constructor do not match.
     */
    public final Object target;
    public final Object sourceC;
    public final Object sourceD;
    /**
     * The e_2 fields take p_2, n_2 or k_2 values from the profile constructor and a_2 values from
     * the settings constructor. Keep these fields at the shared supertype or one constructor stops
     * compiling.
     */
    public final e_2 contentE;
    public final e_2 contentF;
    public final e_2 contentG;
    public final a_2 callbackH;
    public final e_2 callbackI;
    public final a_2 callbackJ;
    public final e_2 callbackK;
    public final e_2 callbackL;
    public final a_2 callbackM;
    public final a_2 callbackN;
    public final e_2 callbackO;
    public final int pageCount;
    public final int pageIndex;

    /**
     * Profile constructor. Mode should be 0 or 1 here. Any other value falls through to the
     * settings body, and its casts to SettingViewModel fail.
     */
    public ChannelProfileContentLambda(
            final ChannelProfileUiState target,
            final k_2 sourceC,
            final k_2 sourceD,
            final p_2 contentE,
            final n_2 contentF,
            final n_2 contentG,
            final a_2 callbackH,
            final k_2 callbackI,
            final a_2 callbackJ,
            final k_2 callbackK,
            final k_2 callbackL,
            final a_2 callbackM,
            final a_2 callbackN,
            final k_2 callbackO,
            final int pageCount,
            final int pageIndex,
            final int mode
    ) {
        this.mode = mode;
        this.target = target;
        this.sourceC = sourceC;
        this.sourceD = sourceD;
        this.contentE = contentE;
        this.contentF = contentF;
        this.contentG = contentG;
        this.callbackH = callbackH;
        this.callbackI = callbackI;
        this.callbackJ = callbackJ;
        this.callbackK = callbackK;
        this.callbackL = callbackL;
        this.callbackM = callbackM;
        this.callbackN = callbackN;
        this.callbackO = callbackO;
        this.pageCount = pageCount;
        this.pageIndex = pageIndex;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The p0 and p1 arguments are passed on as the Composer and the Integer flags. Every body
        // relies on that argument order.
        switch (this.mode) {
            case 0: {
                final ChannelProfileUiState uiState = (ChannelProfileUiState) this.target;
                final k_2 sourceC = (k_2) this.sourceC;
                final k_2 sourceD = (k_2) this.sourceD;
                final p_2 contentE = (p_2) this.contentE;
                final n_2 contentF = (n_2) this.contentF;
                final n_2 contentG = (n_2) this.contentG;
                final k_2 callbackI = (k_2) this.callbackI;
                final k_2 callbackK = (k_2) this.callbackK;
                final k_2 callbackL = (k_2) this.callbackL;
                final k_2 callbackO = (k_2) this.callbackO;
                // The a_2 fields (H, J, M, N) are passed without a cast because they are already
                // declared with the type the callee expects.
                return ChannelProfileScreenKt.headerContent2(uiState, sourceC, sourceD, contentE, contentF, contentG, callbackH, callbackI, callbackJ, callbackK, callbackL, callbackM, callbackN, callbackO, pageCount, pageIndex, (Composer) p0, (Integer) p1);
            }

            case 1: {
                final ChannelProfileUiState uiState = (ChannelProfileUiState) this.target;
                final k_2 sourceC = (k_2) this.sourceC;
                final k_2 sourceD = (k_2) this.sourceD;
                final p_2 contentE = (p_2) this.contentE;
                final n_2 contentF = (n_2) this.contentF;
                final n_2 contentG = (n_2) this.contentG;
                final k_2 callbackI = (k_2) this.callbackI;
                final k_2 callbackK = (k_2) this.callbackK;
                final k_2 callbackL = (k_2) this.callbackL;
                final k_2 callbackO = (k_2) this.callbackO;
                // Same arguments as mode 0, but the call goes to headerContent instead of
                // headerContent2.
                return ChannelProfileScreenKt.headerContent(uiState, sourceC, sourceD, contentE, contentF, contentG, callbackH, callbackI, callbackJ, callbackK, callbackL, callbackM, callbackN, callbackO, pageCount, pageIndex, (Composer) p0, (Integer) p1);
            }

            default: {
                final SettingViewModel viewModel = (SettingViewModel) this.target;
                final SettingsAccountSummary accountSummary = (SettingsAccountSummary) this.sourceC;
                final SettingsScreenCallbacks callbacks = (SettingsScreenCallbacks) this.sourceD;
                final a_2 callbackI = (a_2) this.callbackI;
                final a_2 callbackK = (a_2) this.callbackK;
                final a_2 callbackL = (a_2) this.callbackL;
                final a_2 callbackO = (a_2) this.callbackO;
                final a_2 contentE = (a_2) this.contentE;
                final a_2 contentF = (a_2) this.contentF;
                final a_2 contentG = (a_2) this.contentG;
                // The settings callee takes the callbacks in a different order from the profile
                // callee: H, J, M, N, then I, K, L, O, then E, F, G. Its constructor's parameter
                // list follows that same order.
                return SettingScreenKt.renderSettingScreen(viewModel, accountSummary, callbacks, callbackH, callbackJ, callbackM, callbackN, callbackI, callbackK, callbackL, callbackO, contentE, contentF, contentG, pageCount, pageIndex, (Composer) p0, (Integer) p1);
            }
        }
    }

    /**
     * Settings constructor. It always sets mode 2, so invoke() reaches the default branch. Any
     * value other than 0 or 1 would do the same.
     */
    public ChannelProfileContentLambda(
            final SettingViewModel target,
            final SettingsAccountSummary sourceC,
            final SettingsScreenCallbacks sourceD,
            final a_2 callbackH,
            final a_2 callbackJ,
            final a_2 callbackM,
            final a_2 callbackN,
            final a_2 callbackI,
            final a_2 callbackK,
            final a_2 callbackL,
            final a_2 callbackO,
            final a_2 contentE,
            final a_2 contentF,
            final a_2 contentG,
            final int pageCount,
            final int pageIndex
    ) {
        this.mode = 2;
        this.target = target;
        this.sourceC = sourceC;
        this.sourceD = sourceD;
        this.callbackH = callbackH;
        this.callbackJ = callbackJ;
        this.callbackM = callbackM;
        this.callbackN = callbackN;
        this.callbackI = callbackI;
        this.callbackK = callbackK;
        this.callbackL = callbackL;
        this.callbackO = callbackO;
        this.contentE = contentE;
        this.contentF = contentF;
        this.contentG = contentG;
        this.pageCount = pageCount;
        this.pageIndex = pageIndex;
    }
}
