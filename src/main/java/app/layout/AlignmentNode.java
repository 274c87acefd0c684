/*
 * Supplies layout parent data: A reuses the incoming object when it is a c1.d2_2, otherwise
 * creates one, and stores this node's alignment in its c field, wrapped in c1.b_2 and c1.d0_2.
 */
package app.layout;

public final class AlignmentNode extends SemanticsNodeBase {
    public androidx.compose.ui.layout.a_2 alignment;

    @Override
    public final Object A(e3.c_2 density, Object parentData) {
        c1.d2_2 data;
        if (parentData instanceof c1.d2_2) {
            data = (c1.d2_2) parentData;
        } else {
            data = null;
        }
        if (data == null) {
            data = new c1.d2_2();
        }
        data.c = new c1.d0_2(new c1.b_2(this.alignment));
        return data;
    }
}
