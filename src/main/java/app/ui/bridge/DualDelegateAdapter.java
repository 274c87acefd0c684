/*
 * Adapter that forwards layout events to one of two kinds of delegate, chosen by an id fixed at
 * construction: id 0 treats the delegate as a LayoutHost, and any other id treats it as a
 * ComposeLayoutNode. Both paths first convert the event with the same helper and resolve it. G
 * then returns the delegate's index for the resolved value, and S applies it.
 */
package app.ui.bridge;

import androidx.camera.core.impl.r0_2;

import layout.ComposeLayoutNode;
import layout.LayoutEvent;
import layout.LayoutEventResult;
import layout.LayoutHost;
import layout.LayoutTable;

public final class DualDelegateAdapter extends r0_2 {
    /**
     * Cast in each method according to id, so it must be a LayoutHost when id is 0 and a
     * ComposeLayoutNode otherwise, or the cast throws ClassCastException.
     */
    public final Object delegate;
    public final int id;

    public DualDelegateAdapter(Object obj, int i) {
        super(5);
        this.id = i;
        this.delegate = obj;
    }

    @Override
    public final int G(LayoutEvent event) {
        switch (this.id) {
            case 0:
                LayoutHost host = (LayoutHost) this.delegate;
                // For a host, resolution goes through its table but the index lookup is made on
                // the host itself.
                return host.indexOf(host.table.resolve(org.slf4j.helpers.f_2.g(event)));
            default:
                ComposeLayoutNode composeLayoutNode = (ComposeLayoutNode) this.delegate;
                return composeLayoutNode.indexOf(composeLayoutNode.resolve(org.slf4j.helpers.f_2.g(event)));
        }
    }

    @Override
    public final LayoutEventResult S(LayoutEvent event) {
        switch (this.id) {
            case 0:
                LayoutTable table = ((LayoutHost) this.delegate).table;
                table.apply(table.resolve(org.slf4j.helpers.f_2.g(event)));
                // Both branches apply the resolved value and then return null rather than a result
                // object.
                return null;
            default:
                ComposeLayoutNode composeLayoutNode = (ComposeLayoutNode) this.delegate;
                composeLayoutNode.apply(composeLayoutNode.resolve(org.slf4j.helpers.f_2.g(event)));
                return null;
        }
    }
}
