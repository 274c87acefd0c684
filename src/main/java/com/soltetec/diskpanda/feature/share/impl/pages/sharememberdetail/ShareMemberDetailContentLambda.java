/*
 * Captures a ShareMemberDetailUiState and, when Compose invokes it with a Composer and changed
 * flags, renders one of two rows from that state. Index 0 draws the email row and any other index
 * draws the permission label row.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharememberdetail;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ShareMemberDetailContentLambda implements Function2 {
    public final int dispatchIndex;
    public final ShareMemberDetailUiState state;

    public ShareMemberDetailContentLambda(ShareMemberDetailUiState state, int dispatchIndex) {
        this.dispatchIndex = dispatchIndex;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Both arguments are cast before the switch, so wrong types fail the same way whichever
        // row is selected.
        int index = this.dispatchIndex;
        Composer composer = (Composer) arg0;
        int changed = (Integer) arg1;
        switch (index) {
            case 0:
                return ShareMemberDetailScreenKt.emailRow(state, composer, changed);
            default:
                return ShareMemberDetailScreenKt.permissionLabelRow(state, composer, changed);
        }
    }
}
