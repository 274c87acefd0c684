/*
 * Runs one of three no-argument actions on a shared m1_2, chosen by kind a: case 0 returns the
 * negation of b.A, case 1 rebuilds the current value and pushes it out, and any other kind calls
 * the optional callback b.f.
 */
package androidx.compose.foundation.text.selection;

public final class r1_2 implements kotlin.jvm.functions.Function0 {
    // Selects which of the merged lambda bodies invoke runs.
    public final int a;
    public final m1_2 b;

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return !this.b.A;
            case 1:
                m1_2 textFieldController = this.b;
                // Builds the new value from n().a and from 0 and the length of its text, so empty
                // text gives 0 and 0.
                androidx.compose.ui.text.input.a0_2 newValue = m1_2.e(textFieldController.n().a, t2.f0_2.b(0, textFieldController.n().a.b.length()));
                textFieldController.c.invoke(newValue);
                textFieldController.v = new t2.o0_2(newValue.b);
                textFieldController.t = androidx.compose.ui.text.input.a0_2.b(textFieldController.t, null, newValue.b, null, 5);
                textFieldController.h(true);
                return br.c0_2.a;
            default:
                // With f null this kind does nothing and still returns br.c0_2.a.
                kotlin.jvm.functions.Function0 callback = this.b.f;
                if (callback != null) {
                    callback.invoke();
                }
                return br.c0_2.a;
        }
    }

    public r1_2(m1_2 textFieldController, int kind) {
        this.a = kind;
        this.b = textFieldController;
    }
}
