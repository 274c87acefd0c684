/*
 * Value type holding two packed color longs, a for the selection handle and b for the background,
 * with equality, hashing and text built from both.
 */
package androidx.compose.foundation.text.selection;

public final class x1_2 {
    public final long b;
    public final long a;

    public x1_2(long selectionHandleColor, long selectionBackgroundColor) {
        this.a = selectionHandleColor;
        this.b = selectionBackgroundColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof x1_2)) {
            return false;
        }
        x1_2 other = (x1_2) obj;
        long otherHandleColor = other.a;
        // Colors are compared with w_2.d rather than ==, field by field.
        return androidx.compose.ui.graphics.w_2.d(this.a, otherHandleColor) && androidx.compose.ui.graphics.w_2.d(this.b, other.b);
    }

    @Override
    public final int hashCode() {
        int i = androidx.compose.ui.graphics.w_2.i;
        // Mixes the fields as 31 * hash(a) + hash(b), the same two fields that equals compares.
        return br.x_2.a(this.b) + (br.x_2.a(this.a) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectionColors(selectionHandleColor=");
        a1.m_2.J(this.a, ", selectionBackgroundColor=", sb);
        sb.append((Object) androidx.compose.ui.graphics.w_2.j(this.b));
        sb.append(')');
        return sb.toString();
    }
}
