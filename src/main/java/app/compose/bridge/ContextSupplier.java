/*
 * Zero-argument function bound to one Context, where the kind fixed at construction selects which
 * of three static functions invoke calls with that Context. The value each one returns is handed
 * back unchanged as the result of invoke.
 */
package app.compose.bridge;

import android.content.Context;

import com.soltetec.diskpanda.core.network.session.SoftwareFebBoxSessionKeyCipher;
import com.soltetec.diskpanda.feature.channel.impl.pages.joinchannel.JoinChannelEntryProviderKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.searchupload.components.CustomSubtitleSiteListKt;

import kotlin.jvm.functions.Function0;

public final class ContextSupplier implements Function0 {

    public final Context context;
    public final int kind;

    public ContextSupplier(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Kind is not range-checked, so any value other than 0 or 1 takes the default branch.
        switch (this.kind) {
            case 0:
                return CustomSubtitleSiteListKt.startAddSubtitleActivity(this.context);
            case 1:
                return SoftwareFebBoxSessionKeyCipher.Companion.noBackupFilesDir(this.context);
            default:
                return JoinChannelEntryProviderKt.openArticle(this.context);
        }
    }
}
