/*
 * Turns a stored boolean into row content for a composable slot that takes a RowScope, a composer
 * and an integer. The kind picks the renderer, ranging from the permission request button to
 * downloading and uploading labels.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.permissionrequest;

import com.soltetec.diskpanda.feature.febtransfer.impl.pages.downloading.DownloadingScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.uploading.UploadingTabScreenKt;

public final class PermissionScreenComposable implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final boolean state;

    /**
     * The flag comes first and kind second, so (true, 3) renders the select-all text with the flag
     * set.
     */
    public PermissionScreenComposable(boolean z, int i) {
        this.kind = i;
        this.state = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int i2 = (Integer) obj3;
        switch (i) {
            case 0:
                return PermissionRequestScreenKt.callButtonContent(this.state, scope, composer, i2);
            case 1:
                return DownloadingScreenKt.renderEditLabel(this.state, scope, composer, i2);
            case 2:
                return DownloadingScreenKt.renderSuspendAllLabel(this.state, scope, composer, i2);
            case 3:
                return UploadingTabScreenKt.renderSelectAllText(this.state, scope, composer, i2);
            // Kind 4, and any other value outside 0 to 3, renders the suspend-all text.
            default:
                return UploadingTabScreenKt.renderSuspendAllText(this.state, scope, composer, i2);
        }
    }
}
