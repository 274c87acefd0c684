/*
 * Runnable that passes a payload to the target's h, with the id choosing when. Id 0 passes it on
 * only if the target's field a is already zero. Any other id first decrements a and passes the
 * payload on only when a reaches zero; with a at 2, two runs bring it to 1 and then 0, and only
 * the second run passes the payload on.
 */
package app.util4;

import androidx.compose.ui.node.m2_2;

public final class ConditionalCallback implements Runnable {
    public final int id;
    public final m2_2 target;
    public final Object payload;

    public ConditionalCallback(m2_2 target, Object payload, int id) {
        this.id = id;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                m2_2 idleTarget = this.target;
                if (idleTarget.a == 0) {
                    idleTarget.h(this.payload);
                    return;
                }
                return;
            default:
                m2_2 countedTarget = this.target;
                // The decrement is written back before the check, so a field already at 0 becomes
                // -1 and never triggers the call.
                int remaining = countedTarget.a - 1;
                countedTarget.a = remaining;
                if (remaining == 0) {
                    countedTarget.h(this.payload);
                    return;
                }
                return;
        }
    }
}
