/*
 * Supplies configuration values on demand: each instance stores a kind number, and get() switches
 * on it to return one Long, Integer, String or Boolean. Every case reads AnalyticsConstants.ids,
 * casts the result of a lookup call and discards it, then returns the value from a static field's
 * b() call, checked or converted to the expected type. The thirty static instances cover kinds 0
 * to 29, and the number at the end of each constant's name equals its kind. Nothing is cached in
 * this class, so every get() call repeats the lookup.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.a7_2;
import com.google.android.gms.internal.measurement.aa_2;
import com.google.android.gms.internal.measurement.b7_2;
import com.google.android.gms.internal.measurement.ba_2;
import com.google.android.gms.internal.measurement.c7_2;
import com.google.android.gms.internal.measurement.ca_2;
import com.google.android.gms.internal.measurement.d7_2;
import com.google.android.gms.internal.measurement.da_2;
import com.google.android.gms.internal.measurement.e7_2;
import com.google.android.gms.internal.measurement.f7_2;
import com.google.android.gms.internal.measurement.f8_2;
import com.google.android.gms.internal.measurement.g7_2;
import com.google.android.gms.internal.measurement.g8_2;
import com.google.android.gms.internal.measurement.g9_2;
import com.google.android.gms.internal.measurement.h8_2;
import com.google.android.gms.internal.measurement.i8_2;
import com.google.android.gms.internal.measurement.i9_2;
import com.google.android.gms.internal.measurement.j8_2;
import com.google.android.gms.internal.measurement.k7_2;
import com.google.android.gms.internal.measurement.k8_2;
import com.google.android.gms.internal.measurement.l7_2;
import com.google.android.gms.internal.measurement.m7_2;
import com.google.android.gms.internal.measurement.p6_2;
import com.google.android.gms.internal.measurement.p9;
import com.google.android.gms.internal.measurement.q6_2;
import com.google.android.gms.internal.measurement.q9_2;
import com.google.android.gms.internal.measurement.r6_2;
import com.google.android.gms.internal.measurement.r8_2;
import com.google.android.gms.internal.measurement.r9_2;
import com.google.android.gms.internal.measurement.s6_2;
import com.google.android.gms.internal.measurement.s8;
import com.google.android.gms.internal.measurement.s9_2;
import com.google.android.gms.internal.measurement.t6_2;
import com.google.android.gms.internal.measurement.t7_2;
import com.google.android.gms.internal.measurement.t8_2;
import com.google.android.gms.internal.measurement.t9_2;
import com.google.android.gms.internal.measurement.u6_2;
import com.google.android.gms.internal.measurement.u7_2;
import com.google.android.gms.internal.measurement.u9_2;
import com.google.android.gms.internal.measurement.v6_2;
import com.google.android.gms.internal.measurement.v7_2;
import com.google.android.gms.internal.measurement.v9_2;
import com.google.android.gms.internal.measurement.w9_2;
import com.google.android.gms.internal.measurement.x6_2;
import com.google.android.gms.internal.measurement.x8_2;
import com.google.android.gms.internal.measurement.x9_2;
import com.google.android.gms.internal.measurement.y6_2;
import com.google.android.gms.internal.measurement.y8_2;
import com.google.android.gms.internal.measurement.y9_2;
import com.google.android.gms.internal.measurement.z6_2;
import com.google.android.gms.internal.measurement.z8_2;
import com.google.android.gms.internal.measurement.z9_2;

import java.util.List;

/**
 * kind is fixed at construction and alone decides which switch case get() runs.
 */
public final class FlagSupplier2 implements ValueSupplier {
    /**
     * Each constant's prefix names what get() returns for that kind: LONG for case 0, INT for the
     * Long values narrowed to int, STRING for the two String cases, and BOOLEAN for all the
     * others.
     */
    public static final FlagSupplier2 LONG_FLAG_0 = new FlagSupplier2(0);
    public static final FlagSupplier2 BOOLEAN_FLAG_1 = new FlagSupplier2(1);
    public static final FlagSupplier2 BOOLEAN_FLAG_2 = new FlagSupplier2(2);
    public static final FlagSupplier2 INT_FLAG_3 = new FlagSupplier2(3);
    public static final FlagSupplier2 BOOLEAN_FLAG_4 = new FlagSupplier2(4);
    public static final FlagSupplier2 BOOLEAN_FLAG_5 = new FlagSupplier2(5);
    public static final FlagSupplier2 BOOLEAN_FLAG_6 = new FlagSupplier2(6);
    public static final FlagSupplier2 BOOLEAN_FLAG_7 = new FlagSupplier2(7);
    public static final FlagSupplier2 BOOLEAN_FLAG_8 = new FlagSupplier2(8);
    public static final FlagSupplier2 STRING_FLAG_9 = new FlagSupplier2(9);
    public static final FlagSupplier2 BOOLEAN_FLAG_10 = new FlagSupplier2(10);
    public static final FlagSupplier2 BOOLEAN_FLAG_11 = new FlagSupplier2(11);
    public static final FlagSupplier2 BOOLEAN_FLAG_12 = new FlagSupplier2(12);
    public static final FlagSupplier2 BOOLEAN_FLAG_13 = new FlagSupplier2(13);
    public static final FlagSupplier2 INT_FLAG_14 = new FlagSupplier2(14);
    public static final FlagSupplier2 BOOLEAN_FLAG_15 = new FlagSupplier2(15);
    public static final FlagSupplier2 INT_FLAG_16 = new FlagSupplier2(16);
    public static final FlagSupplier2 BOOLEAN_FLAG_17 = new FlagSupplier2(17);
    public static final FlagSupplier2 BOOLEAN_FLAG_18 = new FlagSupplier2(18);
    public static final FlagSupplier2 BOOLEAN_FLAG_19 = new FlagSupplier2(19);
    public static final FlagSupplier2 BOOLEAN_FLAG_20 = new FlagSupplier2(20);
    public static final FlagSupplier2 STRING_FLAG_21 = new FlagSupplier2(21);
    public static final FlagSupplier2 BOOLEAN_FLAG_22 = new FlagSupplier2(22);
    public static final FlagSupplier2 BOOLEAN_FLAG_23 = new FlagSupplier2(23);
    public static final FlagSupplier2 BOOLEAN_FLAG_24 = new FlagSupplier2(24);
    public static final FlagSupplier2 INT_FLAG_25 = new FlagSupplier2(25);
    public static final FlagSupplier2 BOOLEAN_FLAG_26 = new FlagSupplier2(26);
    public static final FlagSupplier2 BOOLEAN_FLAG_27 = new FlagSupplier2(27);
    public static final FlagSupplier2 BOOLEAN_FLAG_28 = new FlagSupplier2(28);
    /**
     * Kind 29 has no case label of its own and is served by the default branch.
     */
    public static final FlagSupplier2 BOOLEAN_FLAG_29 = new FlagSupplier2(29);
    /**
     * Any value outside 0 to 28 reaches the default branch, so such an instance behaves exactly
     * like BOOLEAN_FLAG_29.
     */
    public final int kind;

    /**
     * Public, so callers can create instances with kinds other than the shared constants.
     */
    public FlagSupplier2(int i) {
        this.kind = i;
    }

    // Each case reads AnalyticsConstants first, which makes sure that class is initialized.
    @Override
    public final Object get() {
        // Several cases share one lookup and differ only in the field they read: 0, 3, 9, 14, 21
        // and 25 share one; 2, 4 and 5 share another; so do 19 and 20, then 22, 23 and 24, then 26
        // and 27, then 28 and the default.
        switch (this.kind) {
            case 0: {
                List list = AnalyticsConstants.ids;
                ((x6_2) v6_2.b.a()).getClass();
                // The discarded cast before this statement throws ClassCastException if the
                // looked-up object has another type, and NullPointerException if it is null,
                // before any field is read.
                Object b = x6_2.u.b();
                // Calling getClass on a null value throws NullPointerException, so this case and
                // every Boolean case never return null.
                b.getClass();
                // A non-Long value passes the null check but then throws ClassCastException here.
                return (Long) b;
            }
            case 1: {
                List list = AnalyticsConstants.ids;
                ((t8_2) (s8) r8_2.b.a.a()).getClass();
                Object b2 = t8_2.a.b();
                b2.getClass();
                // Boolean cases follow the same pattern: null throws at getClass, and a value of
                // another type throws ClassCastException at the cast.
                return (Boolean) b2;
            }
            case 2: {
                List list = AnalyticsConstants.ids;
                ((m7_2) (l7_2) k7_2.b.a.a()).getClass();
                Object b3 = m7_2.b.b();
                b3.getClass();
                return (Boolean) b3;
            }
            case 3: {
                List list = AnalyticsConstants.ids;
                ((x6_2) v6_2.b.a()).getClass();
                // Narrows a Long to int with a plain cast that keeps only the low 32 bits:
                // 4294967297 becomes 1 and 2147483648 becomes -2147483648; a null value throws
                // NullPointerException while unboxing.
                return Integer.valueOf((int) ((Long) x6_2.B.b()).longValue());
            }
            case 4: {
                List list = AnalyticsConstants.ids;
                ((m7_2) (l7_2) k7_2.b.a.a()).getClass();
                Object b4 = m7_2.a.b();
                b4.getClass();
                return (Boolean) b4;
            }
            case 5: {
                List list = AnalyticsConstants.ids;
                ((m7_2) (l7_2) k7_2.b.a.a()).getClass();
                // Reads a third field of the holder shared with cases 2 and 4.
                Object b5 = m7_2.c.b();
                b5.getClass();
                return (Boolean) b5;
            }
            case 6: {
                List list = AnalyticsConstants.ids;
                ((aa_2) (z9_2) y9_2.b.a.a()).getClass();
                Object b6 = aa_2.a.b();
                b6.getClass();
                return (Boolean) b6;
            }
            case 7: {
                List list = AnalyticsConstants.ids;
                ((h8_2) (g8_2) f8_2.b.a.a()).getClass();
                Object b7 = h8_2.a.b();
                b7.getClass();
                return (Boolean) b7;
            }
            case 8: {
                List list = AnalyticsConstants.ids;
                ((k8_2) (j8_2) i8_2.b.a.a()).getClass();
                Object b8 = k8_2.a.b();
                b8.getClass();
                return (Boolean) b8;
            }
            case 9: {
                List list = AnalyticsConstants.ids;
                ((x6_2) v6_2.b.a()).getClass();
                // There is no getClass check in this case, so a null String is returned as is,
                // while an object of another type throws ClassCastException.
                return (String) x6_2.f.b();
            }
            case 10: {
                List list = AnalyticsConstants.ids;
                ((x9_2) (w9_2) v9_2.b.a.a()).getClass();
                Object b9 = x9_2.a.b();
                b9.getClass();
                return (Boolean) b9;
            }
            case 11: {
                List list = AnalyticsConstants.ids;
                ((da_2) (ca_2) ba_2.b.a.a()).getClass();
                Object b10 = da_2.a.b();
                b10.getClass();
                return (Boolean) b10;
            }
            case 12: {
                List list = AnalyticsConstants.ids;
                ((g7_2) (f7_2) e7_2.b.a.a()).getClass();
                Object b11 = g7_2.a.b();
                b11.getClass();
                return (Boolean) b11;
            }
            case 13: {
                List list = AnalyticsConstants.ids;
                ((v7_2) (u7_2) t7_2.b.a.a()).getClass();
                Object b12 = v7_2.a.b();
                b12.getClass();
                return (Boolean) b12;
            }
            case 14: {
                List list = AnalyticsConstants.ids;
                ((x6_2) v6_2.b.a()).getClass();
                // Same narrowing to the low 32 bits as case 3, from a different field of the same
                // holder.
                return Integer.valueOf((int) ((Long) x6_2.E.b()).longValue());
            }
            case 15: {
                List list = AnalyticsConstants.ids;
                ((u9_2) (t9_2) s9_2.b.a.a()).getClass();
                Object b13 = u9_2.a.b();
                b13.getClass();
                return (Boolean) b13;
            }
            case 16: {
                List list = AnalyticsConstants.ids;
                ((a7_2) (z6_2) y6_2.b.a.a()).getClass();
                // Same narrowing to int, but the value comes from a holder no other case uses.
                return Integer.valueOf((int) ((Long) a7_2.a.b()).longValue());
            }
            case 17: {
                List list = AnalyticsConstants.ids;
                ((r6_2) (q6_2) p6_2.b.a.a()).getClass();
                Object b14 = r6_2.a.b();
                b14.getClass();
                return (Boolean) b14;
            }
            case 18: {
                List list = AnalyticsConstants.ids;
                ((u6_2) (t6_2) s6_2.b.a.a()).getClass();
                Object b15 = u6_2.a.b();
                b15.getClass();
                return (Boolean) b15;
            }
            case 19: {
                List list = AnalyticsConstants.ids;
                ((d7_2) (c7_2) b7_2.b.a.a()).getClass();
                Object b16 = d7_2.a.b();
                b16.getClass();
                return (Boolean) b16;
            }
            case 20: {
                List list = AnalyticsConstants.ids;
                ((d7_2) (c7_2) b7_2.b.a.a()).getClass();
                // Reads a different field of the holder shared with case 19.
                Object b17 = d7_2.b.b();
                b17.getClass();
                return (Boolean) b17;
            }
            case 21: {
                List list = AnalyticsConstants.ids;
                ((x6_2) v6_2.b.a()).getClass();
                // Second String case, reading another field of the holder used by case 9; null
                // again passes straight through.
                return (String) x6_2.e.b();
            }
            case 22: {
                List list = AnalyticsConstants.ids;
                ((i9_2) g9_2.b.a()).getClass();
                Object b18 = i9_2.b.b();
                b18.getClass();
                return (Boolean) b18;
            }
            case 23: {
                List list = AnalyticsConstants.ids;
                ((i9_2) g9_2.b.a()).getClass();
                Object b19 = i9_2.a.b();
                b19.getClass();
                return (Boolean) b19;
            }
            case 24: {
                List list = AnalyticsConstants.ids;
                ((i9_2) g9_2.b.a()).getClass();
                // Third field of the holder shared with cases 22 and 23.
                Object b20 = i9_2.c.b();
                b20.getClass();
                return (Boolean) b20;
            }
            case 25: {
                List list = AnalyticsConstants.ids;
                ((x6_2) v6_2.b.a()).getClass();
                // Third narrowed int from the shared holder; values above 2147483647 wrap to
                // negative numbers.
                return Integer.valueOf((int) ((Long) x6_2.A.b()).longValue());
            }
            case 26: {
                List list = AnalyticsConstants.ids;
                ((r9_2) (q9_2) p9.b.a.a()).getClass();
                Object b21 = r9_2.a.b();
                b21.getClass();
                return (Boolean) b21;
            }
            case 27: {
                List list = AnalyticsConstants.ids;
                ((r9_2) (q9_2) p9.b.a.a()).getClass();
                // Reads the second field of the holder shared with case 26.
                Object b22 = r9_2.b.b();
                b22.getClass();
                return (Boolean) b22;
            }
            case 28: {
                List list = AnalyticsConstants.ids;
                ((z8_2) (y8_2) x8_2.b.a.a()).getClass();
                Object b23 = z8_2.a.b();
                b23.getClass();
                return (Boolean) b23;
            }
            // Handles kind 29 and every kind not matched above, reading the second field of the
            // holder used by case 28.
            default: {
                List list = AnalyticsConstants.ids;
                ((z8_2) (y8_2) x8_2.b.a.a()).getClass();
                Object b24 = z8_2.b.b();
                b24.getClass();
                return (Boolean) b24;
            }
        }
    }
}
