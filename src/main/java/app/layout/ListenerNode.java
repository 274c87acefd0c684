/*
 * Like AlignmentNode, reuses or creates a c1.d2_2 as parent data and stores its listener in field
 * c, wrapped in c1.a_2 and c1.d0_2.
 */
package app.layout;

public final class ListenerNode extends SemanticsNodeBase {
    public DispatchListener listener;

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
        data.c = new c1.d0_2(new c1.a_2(this.listener));
        return data;
    }
}
