/*
 * Precomputes powers of 3 and their logarithms modulo 929 so that multiply and inverse become
 * table lookups; add is plain modular addition.
 */
package galois;

import polynomial.FieldElement;

/**
 * Arithmetic in the prime field of 929 elements, using 3 as generator.
 */
public final class GaloisField929 {
    public static final GaloisField929 INSTANCE = new GaloisField929();
    public final int[] expTable;
    public final int[] logTable;
    public final FieldElement zero;
    public final FieldElement one;

    public GaloisField929() {
        this.expTable = new int[929];
        this.logTable = new int[929];
        int x = 1;

        int i;
        for(i = 0; i < 929; ++i) {
            this.expTable[i] = x;
            // 929 is prime, so the last entry, expTable[928], equals 3^928 mod 929, which is 1.
            x = (x * 3) % 929;
        }

        // The loop stops at 928 so that the wrapped 1 cannot overwrite logTable[1] = 0;
        // logTable[0] stays 0 and is guarded against by the zero checks.
        for(i = 0; i < 928; ++i) {
            this.logTable[this.expTable[i]] = i;
        }

        this.zero = new FieldElement(this, new int[]{0});
        this.one = new FieldElement(this, new int[]{1});
    }

    public final int add(int a, int b) {
        return (a + b) % 929;
    }

    public final int inverse(int a) {
        if (a == 0) {
            throw (new ArithmeticException());
        } else {
            // For example, inverse(3) = expTable[928 - 1] = 3^927, and 3 × 3^927 = 3^928 = 1.
            return this.expTable[928 - this.logTable[a]];
        }
    }

    public final int multiply(int a, int b) {
        if (a != 0 && b != 0) {
            // Exponents add modulo 928, the size of the nonzero group; for example, multiply(3, 3)
            // = expTable[(1 + 1) % 928] = 9.
            int i = (this.logTable[a] + this.logTable[b]) % 928;
            return this.expTable[i];
        } else {
            return 0;
        }
    }
}
