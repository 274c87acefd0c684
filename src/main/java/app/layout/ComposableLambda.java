/*
 * Stores the arguments of one of three composable calls and replays them when invoked with a
 * composer and a flag. Each constructor fixes kind at 0, 1 or 2 and assigns the shared fields,
 * whose runtime types differ per kind; invoke casts them back by kind, so a field holding another
 * type than its kind expects throws ClassCastException. Kind 0 calls c1.e_2.c, kind 1
 * restartTransactionItem and kind 2 restartSubtitleOverlay.
 */
package app.layout;

import com.soltetec.diskpanda.feature.account.api.model.TransactionFromType;
import com.soltetec.diskpanda.feature.account.impl.pages.transactions.TransactionsScreenKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.OpenSubtitleOverlayKt;

public final class ComposableLambda implements kotlin.jvm.functions.Function2 {
    public final int count;
    public final int flags;
    public final int index;
    public final int kind;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Object-typed because each kind stores different types here: strings and a
     * TransactionFromType for kind 1, functions for kind 2.
     */
    public final Object payload;
    public final Object text;
    public final Object detail;
    public final Object type;
    public final int value;

    /**
     * Kind 0 constructor: text, detail, type and payload hold c1.g_2, Arrangement, h_2 and x1.c_2.
     */
    public ComposableLambda(androidx.compose.ui.Modifier modifier, c1.g_2 text, Arrangement detail, androidx.compose.ui.h_2 type,
            int index, int value, x1.c_2 payload, int flags, int count) {
        this.kind = 0;
        this.modifier = modifier;
        this.text = text;
        this.detail = detail;
        this.type = type;
        this.index = index;
        this.value = value;
        this.payload = payload;
        this.flags = flags;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                    // Kind 0 ignores changedObject and passes the stored flags with bit 0 set
                    // through androidx.compose.runtime.i_2.N.
                    int updatedFlags = androidx.compose.runtime.i_2.N(this.flags | 1);
                    c1.e_2.c(this.modifier, (c1.g_2) this.text, (Arrangement) this.detail, (androidx.compose.ui.h_2) this.type,
                            this.index, this.value, (x1.c_2) this.payload, composer, updatedFlags, this.count);
                    return br.c0_2.a;
                }
            case 1:
                // Kinds 1 and 2 pass the stored flags and count together with the caller's
                // composer and changed value.
                return TransactionsScreenKt.restartTransactionItem((String) this.text, (String) this.detail,
                        (TransactionFromType) this.type, this.index, this.value, (String) this.payload, this.modifier,
                        this.flags, this.count, (androidx.compose.runtime.Composer) composerObject, (Integer) changedObject);
            // Any kind other than 0 or 1 lands here, and only the kind 2 constructor sets such a
            // value.
            default:
                return OpenSubtitleOverlayKt.restartSubtitleOverlay((String) this.text, this.index, this.value,
                        (kotlin.jvm.functions.Function0) this.detail, (kotlin.jvm.functions.Function4) this.type, (kotlin.jvm.functions.Function1) this.payload, this.modifier, this.flags,
                        this.count, (androidx.compose.runtime.Composer) composerObject, (Integer) changedObject);
        }
    }

    /**
     * Kind 2 constructor: detail, type and payload hold a Function0, a Function4 and a Function1.
     */
    public ComposableLambda(String text, int index, int value, kotlin.jvm.functions.Function0 detail, kotlin.jvm.functions.Function4 type, kotlin.jvm.functions.Function1 payload,
            androidx.compose.ui.Modifier modifier, int flags, int count) {
        this.kind = 2;
        this.text = text;
        this.index = index;
        this.value = value;
        this.detail = detail;
        this.type = type;
        this.payload = payload;
        this.modifier = modifier;
        this.flags = flags;
        this.count = count;
    }

    /**
     * Kind 1 constructor; its parameter order differs from the kind 0 one, with modifier near the
     * end.
     */
    public ComposableLambda(String text, String detail, TransactionFromType type, int index, int value, String payload,
            androidx.compose.ui.Modifier modifier, int flags, int count) {
        this.kind = 1;
        this.text = text;
        this.detail = detail;
        this.type = type;
        this.index = index;
        this.value = value;
        this.payload = payload;
        this.modifier = modifier;
        this.flags = flags;
        this.count = count;
    }
}
