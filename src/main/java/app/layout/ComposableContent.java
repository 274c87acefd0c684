/*
 * Adapts a three-argument content function to a two-argument call taking a composer and an int
 * flag, chosen by kind. Kind 0 runs content directly; kinds 1 to 4 forward to matching restart
 * functions in NotificationsScreenKt, and any other value falls through to
 * restartNotificationsPanel.
 */
package app.layout;

import com.soltetec.diskpanda.feature.account.impl.pages.notifications.NotificationsScreenKt;

public final class ComposableContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final kotlin.jvm.functions.Function3 content;

    public ComposableContent(kotlin.jvm.functions.Function3 content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int kind = this.kind;
        kotlin.jvm.functions.Function3 content = this.content;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int intValue = (Integer) changedObject;
        switch (kind) {
            case 0:
                {
                    androidx.compose.runtime.l0 composerImpl = (androidx.compose.runtime.l0) composer;
                    // The check receives bit 0 of the flag and whether bits 0 and 1 together
                    // differ from 2; when it fails, Z is called instead of running content.
                    // Example: flag 2 passes 0 and false.
                    if (composerImpl.W(intValue & 1, (intValue & 3) != 2)) {
                        // The content receives c1.w0_2.a, the composer and the constant 6.
                        content.invoke(c1.w0_2.a, composer, 6);
                    } else {
                        composerImpl.Z();
                    }
                    // Kind 0 always returns br.c0_2.a.
                    return br.c0_2.a;
                }
            case 1:
                return NotificationsScreenKt.restartNotificationsSection(content, composer, intValue);
            case 2:
                return NotificationsScreenKt.restartNotificationsContent(content, composer, intValue);
            case 3:
                return NotificationsScreenKt.restartNotificationsBody(content, composer, intValue);
            case 4:
                return NotificationsScreenKt.restartNotificationsRow(content, composer, intValue);
            default:
                return NotificationsScreenKt.restartNotificationsPanel(content, composer, intValue);
        }
    }
}
