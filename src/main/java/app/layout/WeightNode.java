/*
 * Writes its weight and fill into fields a and b of the parent data, reusing an incoming c1.d2_2
 * or creating one. Field c is left untouched, so a value that AlignmentNode or ListenerNode set
 * there on the same object survives.
 */
package app.layout;

public final class WeightNode extends androidx.compose.ui.q_2 implements androidx.compose.ui.node.g2_2 {
    public boolean fill;
    public float weight;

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
        data.a = this.weight;
        data.b = this.fill;
        return data;
    }
}
