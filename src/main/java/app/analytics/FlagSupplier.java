/*
 * Returns one configuration value for each instance, chosen by the index fixed at construction,
 * and the thirty shared constants FLAG_0 to FLAG_29 cover indices 0 through 29. getValue reads
 * Flags.ALL first, then fetches one value through v6_2.b.a() or o8_2.b.a() and returns it. The
 * return type depends on the index: Long for most cases, Integer for cases narrowed with an int
 * cast, Boolean for 19, String for 20 and Double for 24. The transform method from
 * StringTransformer does not use the value lookup.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.o8_2;
import com.google.android.gms.internal.measurement.q8_2;
import com.google.android.gms.internal.measurement.v6_2;
import com.google.android.gms.internal.measurement.x6_2;

import java.util.List;

/**
 * Supplies values through ValueSupplier.getValue, which is the only method here with behaviour.
 */
public final class FlagSupplier implements StringTransformer, ValueSupplier {
    /**
     * Index 0 has no case of its own and reaches the default branch, as FLAG_29 does, so both
     * return the same value.
     */
    public static final FlagSupplier FLAG_0 = new FlagSupplier(0);

    public static final FlagSupplier FLAG_1 = new FlagSupplier(1);

    public static final FlagSupplier FLAG_2 = new FlagSupplier(2);

    public static final FlagSupplier FLAG_3 = new FlagSupplier(3);

    public static final FlagSupplier FLAG_4 = new FlagSupplier(4);

    public static final FlagSupplier FLAG_5 = new FlagSupplier(5);

    public static final FlagSupplier FLAG_6 = new FlagSupplier(6);

    public static final FlagSupplier FLAG_7 = new FlagSupplier(7);

    public static final FlagSupplier FLAG_8 = new FlagSupplier(8);

    public static final FlagSupplier FLAG_9 = new FlagSupplier(9);

    public static final FlagSupplier FLAG_10 = new FlagSupplier(10);

    public static final FlagSupplier FLAG_11 = new FlagSupplier(11);

    public static final FlagSupplier FLAG_12 = new FlagSupplier(12);

    public static final FlagSupplier FLAG_13 = new FlagSupplier(13);

    public static final FlagSupplier FLAG_14 = new FlagSupplier(14);

    public static final FlagSupplier FLAG_15 = new FlagSupplier(15);

    public static final FlagSupplier FLAG_16 = new FlagSupplier(16);

    public static final FlagSupplier FLAG_17 = new FlagSupplier(17);

    public static final FlagSupplier FLAG_18 = new FlagSupplier(18);

    public static final FlagSupplier FLAG_19 = new FlagSupplier(19);

    public static final FlagSupplier FLAG_20 = new FlagSupplier(20);

    public static final FlagSupplier FLAG_21 = new FlagSupplier(21);

    public static final FlagSupplier FLAG_22 = new FlagSupplier(22);

    public static final FlagSupplier FLAG_23 = new FlagSupplier(23);

    public static final FlagSupplier FLAG_24 = new FlagSupplier(24);

    public static final FlagSupplier FLAG_25 = new FlagSupplier(25);

    public static final FlagSupplier FLAG_26 = new FlagSupplier(26);

    public static final FlagSupplier FLAG_27 = new FlagSupplier(27);

    public static final FlagSupplier FLAG_28 = new FlagSupplier(28);

    public static final FlagSupplier FLAG_29 = new FlagSupplier(29);
    /**
     * Not range-checked: any value outside 1 to 28, including negatives, falls through to the
     * default branch.
     */
    public final int index;
    public FlagSupplier(int i) {
        this.index = i;
    }

    @Override
    public Object getValue() {
        // Loads the flag definitions before any flag is read.
        List flags = Flags.ALL;
        // Each case reads exactly one value; the cases differ only in where that value comes from
        // and how it is boxed.
        switch (this.index) {
            case 1:
                ((x6_2) v6_2.b.a()).getClass();
                Long long_2 = (Long)x6_2.L.b();
                // Calling getClass on a null reference throws NullPointerException, so this case,
                // like the other Long and Boolean cases, never returns null.
                long_2.getClass();
                return long_2;
            case 2:
                ((x6_2) v6_2.b.a()).getClass();
                Long long_3 = (Long)x6_2.x.b();
                long_3.getClass();
                return long_3;
            case 3:
                ((x6_2) v6_2.b.a()).getClass();
                Long long_4 = (Long)x6_2.b.b();
                long_4.getClass();
                return long_4;
            case 4:
                ((x6_2) v6_2.b.a()).getClass();
                Long long_5 = (Long)x6_2.p.b();
                long_5.getClass();
                return long_5;
            case 5:
                ((x6_2) v6_2.b.a()).getClass();
                Long long_6 = (Long)x6_2.g.b();
                long_6.getClass();
                return long_6;
            case 6:
                ((x6_2) v6_2.b.a()).getClass();
                Long long_7 = (Long)x6_2.n.b();
                long_7.getClass();
                return long_7;
            case 7:
                ((x6_2) v6_2.b.a()).getClass();
                Long long_8 = (Long)x6_2.m.b();
                long_8.getClass();
                return long_8;
            case 8:
                ((x6_2) v6_2.b.a()).getClass();
                Long long_9 = (Long)x6_2.s.b();
                long_9.getClass();
                return long_9;
            case 9:
                ((x6_2) v6_2.b.a()).getClass();
                Long long_10 = (Long)x6_2.q.b();
                long_10.getClass();
                return long_10;
            case 10:
                ((x6_2) v6_2.b.a()).getClass();
                Long long_11 = (Long)x6_2.w.b();
                long_11.getClass();
                return long_11;
            case 11:
                ((x6_2) v6_2.b.a()).getClass();
                Long long_12 = (Long)x6_2.a.b();
                long_12.getClass();
                return long_12;
            case 12:
                ((x6_2) v6_2.b.a()).getClass();
                Long long_13 = (Long)x6_2.J.b();
                long_13.getClass();
                return long_13;
            case 13:
                ((x6_2) v6_2.b.a()).getClass();
                // The (int) cast keeps only the low 32 bits: 4294967297L becomes 1. The result is
                // boxed as an Integer, and a null value fails at longValue().
                return (int)(((Long)x6_2.I.b()).longValue());
            case 14:
                ((x6_2) v6_2.b.a()).getClass();
                Long long_14 = (Long)x6_2.F.b();
                long_14.getClass();
                return long_14;
            case 15:
                ((x6_2) v6_2.b.a()).getClass();
                Long long_15 = (Long)x6_2.o.b();
                long_15.getClass();
                return long_15;
            case 16:
                ((x6_2) v6_2.b.a()).getClass();
                return (int)(((Long)x6_2.h.b()).longValue());
            case 17:
                ((x6_2) v6_2.b.a()).getClass();
                return (int)(((Long)x6_2.k.b()).longValue());
            case 18:
                ((x6_2) v6_2.b.a()).getClass();
                Long long_16 = (Long)x6_2.r.b();
                long_16.getClass();
                return long_16;
            // The one case that returns a Boolean, read through o8_2 instead of v6_2.
            case 19:
                ((q8_2) o8_2.b.a()).getClass();
                Boolean boolean_ = (Boolean)q8_2.a.b();
                boolean_.getClass();
                return boolean_;
            case 20:
                ((q8_2) o8_2.b.a()).getClass();
                // This case has no getClass check, so a null value is returned as null rather than
                // throwing.
                return (String)q8_2.e.b();
            case 21:
                ((q8_2) o8_2.b.a()).getClass();
                Long long_17 = (Long)q8_2.d.b();
                long_17.getClass();
                return long_17;
            case 22:
                ((x6_2) v6_2.b.a()).getClass();
                return (int)(((Long)x6_2.D.b()).longValue());
            case 23:
                ((q8_2) o8_2.b.a()).getClass();
                return (int)(((Long)q8_2.c.b()).longValue());
            case 24:
                ((q8_2) o8_2.b.a()).getClass();
                // The one case that returns a Double.
                Double double_ = (Double)q8_2.b.b();
                double_.getClass();
                return double_;
            case 25:
                ((x6_2) v6_2.b.a()).getClass();
                return (int)(((Long)x6_2.j.b()).longValue());
            case 26:
                ((x6_2) v6_2.b.a()).getClass();
                return (int)(((Long)x6_2.l.b()).longValue());
            case 27:
                ((x6_2) v6_2.b.a()).getClass();
                Long long_18 = (Long)x6_2.d.b();
                long_18.getClass();
                return long_18;
            case 28:
                ((x6_2) v6_2.b.a()).getClass();
                return (int)(((Long)x6_2.c.b()).longValue());
            // Handles index 0, index 29 and any index that no case matches.
            default:
                ((x6_2) v6_2.b.a()).getClass();
                Long long_19 = (Long)x6_2.t.b();
                long_19.getClass();
                return long_19;
        }
    }

    @Override
    public String transform(String value, String placeholder) {
        return null;
    }
}
