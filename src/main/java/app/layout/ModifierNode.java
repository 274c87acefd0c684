/*
 * Answers parent-data queries with the node itself, ignoring the incoming value; enabled and
 * alignment are only held.
 */
package app.layout;

public final class ModifierNode extends androidx.compose.ui.q_2 implements androidx.compose.ui.node.g2_2 {
    public boolean enabled;
    public androidx.compose.ui.d_2 alignment;

    @Override
    public final Object A(e3.c_2 density, Object parentData) {
        return this;
    }
}
