/*
 * Fixed insets held as plain ints: a returns left and d returns top, whatever density or layout
 * direction is given, while b and c return 0. Instances compare and hash by left and top only.
 */
package app.layout;

import com.soltetec.diskpanda.feature.file.impl.pages.files.FilePageUtils;

// Right and bottom insets are always zero.
public final class InsetsValues implements c1.a3_2 {
    public final int left;
    public final int top;

    public InsetsValues(int left, int top) {
        this.left = left;
        this.top = top;
    }

    @Override
    public final int a(e3.c_2 density, e3.m_2 layoutDirection) {
        return this.left;
    }

    @Override
    public final int b(e3.c_2 density, e3.m_2 layoutDirection) {
        return 0;
    }

    @Override
    public final int c(e3.c_2 density) {
        return 0;
    }

    @Override
    public final int d(e3.c_2 density) {
        return this.top;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof InsetsValues) {
            InsetsValues insetsValues = (InsetsValues) obj;
            if (this.left == insetsValues.left && this.top == insetsValues.top) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 961 is 31 squared, so the hash matches a 31-multiplier chain with two trailing zero
        // fields; left 2 and top 3 give (62 + 3) * 961 = 62465.
        return (this.left * 31 + this.top) * 961;
    }

    @Override
    public final String toString() {
        return FilePageUtils.appendIntAndString(new StringBuilder("Insets(left=").append(this.left)
                .append(", top="), this.top, ", right=0, bottom=0)");
    }
}
