/*
 * Maps a fixed index to one configuration value that is read on demand. The shared constants cover
 * indexes 0 to 23, and resolve() switches on the index to read one static flag object and return
 * its value boxed. Most branches first read FlagDefinitions.all, which initializes that class
 * before the flag is read. Each branch then runs a call chain whose result is discarded, and
 * finally reads the value. Boolean branches and the Long default null-check the value, integer
 * branches narrow a Long to int, and index 22 returns a String unchecked.
 */
package app.analytics;

import android.os.Looper;

import com.google.android.gms.internal.measurement.a8_2;
import com.google.android.gms.internal.measurement.a9_2;
import com.google.android.gms.internal.measurement.b8_2;
import com.google.android.gms.internal.measurement.b9_2;
import com.google.android.gms.internal.measurement.c8_2;
import com.google.android.gms.internal.measurement.c9_2;
import com.google.android.gms.internal.measurement.d8_2;
import com.google.android.gms.internal.measurement.d9_2;
import com.google.android.gms.internal.measurement.e8_2;
import com.google.android.gms.internal.measurement.e9_2;
import com.google.android.gms.internal.measurement.f9_2;
import com.google.android.gms.internal.measurement.g9_2;
import com.google.android.gms.internal.measurement.h7_2;
import com.google.android.gms.internal.measurement.i7_2;
import com.google.android.gms.internal.measurement.i9_2;
import com.google.android.gms.internal.measurement.j7_2;
import com.google.android.gms.internal.measurement.j9_2;
import com.google.android.gms.internal.measurement.k9_2;
import com.google.android.gms.internal.measurement.l8_2;
import com.google.android.gms.internal.measurement.l9_2;
import com.google.android.gms.internal.measurement.m8_2;
import com.google.android.gms.internal.measurement.m9_2;
import com.google.android.gms.internal.measurement.n7;
import com.google.android.gms.internal.measurement.n8_2;
import com.google.android.gms.internal.measurement.n9_2;
import com.google.android.gms.internal.measurement.o7_2;
import com.google.android.gms.internal.measurement.o9_2;
import com.google.android.gms.internal.measurement.p7_2;
import com.google.android.gms.internal.measurement.q7;
import com.google.android.gms.internal.measurement.s7_2;
import com.google.android.gms.internal.measurement.u8_2;
import com.google.android.gms.internal.measurement.v6_2;
import com.google.android.gms.internal.measurement.v8_2;
import com.google.android.gms.internal.measurement.w7_2;
import com.google.android.gms.internal.measurement.w8_2;
import com.google.android.gms.internal.measurement.x6_2;
import com.google.android.gms.internal.measurement.x7_2;
import com.google.android.gms.internal.measurement.y7_2;
import com.google.android.gms.internal.measurement.z7_2;

import java.util.List;

/**
 * resolve() returns Object, so the caller must cast it to the type that the constant's name gives
 * for its index.
 */
public final class FlagValue implements ValueSupplier {
    /**
     * The name prefix gives the return type: BOOLEAN_FLAG yields a Boolean, INT_SETTING an Integer
     * narrowed from a Long, STRING_SETTING a String and LONG_SETTING a Long.
     */
    public static final FlagValue BOOLEAN_FLAG_0 = new FlagValue(0);
    public static final FlagValue BOOLEAN_FLAG_1 = new FlagValue(1);
    public static final FlagValue BOOLEAN_FLAG_2 = new FlagValue(2);
    public static final FlagValue INT_SETTING_3 = new FlagValue(3);
    public static final FlagValue BOOLEAN_FLAG_4 = new FlagValue(4);
    public static final FlagValue BOOLEAN_FLAG_5 = new FlagValue(5);
    public static final FlagValue INT_SETTING_6 = new FlagValue(6);
    public static final FlagValue BOOLEAN_FLAG_7 = new FlagValue(7);
    public static final FlagValue BOOLEAN_FLAG_8 = new FlagValue(8);
    public static final FlagValue BOOLEAN_FLAG_9 = new FlagValue(9);
    public static final FlagValue BOOLEAN_FLAG_10 = new FlagValue(10);
    public static final FlagValue BOOLEAN_FLAG_11 = new FlagValue(11);
    public static final FlagValue BOOLEAN_FLAG_12 = new FlagValue(12);
    public static final FlagValue BOOLEAN_FLAG_13 = new FlagValue(13);
    public static final FlagValue BOOLEAN_FLAG_14 = new FlagValue(14);
    public static final FlagValue INT_SETTING_15 = new FlagValue(15);
    public static final FlagValue BOOLEAN_FLAG_16 = new FlagValue(16);
    public static final FlagValue INT_SETTING_17 = new FlagValue(17);
    public static final FlagValue BOOLEAN_FLAG_18 = new FlagValue(18);
    public static final FlagValue BOOLEAN_FLAG_19 = new FlagValue(19);
    public static final FlagValue INT_SETTING_20 = new FlagValue(20);
    public static final FlagValue INT_SETTING_21 = new FlagValue(21);
    public static final FlagValue STRING_SETTING_22 = new FlagValue(22);
    public static final FlagValue LONG_SETTING_23 = new FlagValue(23);
    /**
     * Selects the branch in resolve() and is never changed after construction.
     */
    public final int index;

    /**
     * No range check is made, so any index other than 0 to 22 takes the default branch; for
     * example, new FlagValue(99).resolve() returns the same Long as LONG_SETTING_23.
     */
    public FlagValue(int index) {
        this.index = index;
    }

    /**
     * Compares the calling thread's Looper with the main Looper. A thread that never prepared a
     * Looper gets null from myLooper() and so reports false.
     */
    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Nothing is cached in this object, so every call runs its branch again.
     */
    @Override
    public Object resolve() {
        switch (this.index) {
            // Boolean branches share one shape. The chain's result is cast twice and getClass() is
            // called on it, so a wrong type throws ClassCastException and null throws
            // NullPointerException. The Boolean is then read and null-checked the same way.
            case 0: {
                // Touching the definition list makes sure all flags are registered before reading.
                List flags = FlagDefinitions.all;
                ((y7_2) (x7_2) w7_2.b.a.a()).getClass();
                Boolean value = (Boolean) y7_2.a.b();
                // getClass() acts only as a null check, so a null flag value throws
                // NullPointerException here instead of reaching the caller.
                value.getClass();
                return value;
            }
            case 1: {
                List flags = FlagDefinitions.all;
                ((f9_2) (e9_2) d9_2.b.a.a()).getClass();
                Boolean value = (Boolean) f9_2.a.b();
                value.getClass();
                return value;
            }
            case 2: {
                List flags = FlagDefinitions.all;
                ((o9_2) (n9_2) m9_2.b.a.a()).getClass();
                Boolean value = (Boolean) o9_2.a.b();
                value.getClass();
                return value;
            }
            // The Long is unboxed and narrowed to int, which keeps only its low 32 bits
            // (4294967297 becomes 1), and the int is autoboxed to Integer on return. A null Long
            // throws NullPointerException while unboxing.
            case 3: {
                List flags = FlagDefinitions.all;
                ((x6_2) v6_2.b.a()).getClass();
                return (int) ((Long) x6_2.z.b()).longValue();
            }
            // Uses the same chain as index 2 but reads o9_2.b instead of o9_2.a.
            case 4: {
                List flags = FlagDefinitions.all;
                ((o9_2) (n9_2) m9_2.b.a.a()).getClass();
                Boolean value = (Boolean) o9_2.b.b();
                value.getClass();
                return value;
            }
            case 5: {
                List flags = FlagDefinitions.all;
                ((b8_2) (a8_2) z7_2.b.a.a()).getClass();
                Boolean value = (Boolean) b8_2.a.b();
                value.getClass();
                return value;
            }
            // Uses the same x6_2 chain as index 3, and so do indexes 15, 17, 20, 21, 22 and the
            // default; only the field that is read differs.
            case 6: {
                List flags = FlagDefinitions.all;
                ((x6_2) v6_2.b.a()).getClass();
                return (int) ((Long) x6_2.G.b()).longValue();
            }
            case 7: {
                List flags = FlagDefinitions.all;
                ((s7_2) q7.b.a()).getClass();
                Boolean value = (Boolean) s7_2.a.b();
                value.getClass();
                return value;
            }
            case 8: {
                List flags = FlagDefinitions.all;
                ((e8_2) (d8_2) c8_2.b.a.a()).getClass();
                Boolean value = (Boolean) e8_2.a.b();
                value.getClass();
                return value;
            }
            case 9: {
                List flags = FlagDefinitions.all;
                ((e8_2) (d8_2) c8_2.b.a.a()).getClass();
                Boolean value = (Boolean) e8_2.b.b();
                value.getClass();
                return value;
            }
            case 10: {
                List flags = FlagDefinitions.all;
                ((c9_2) (b9_2) a9_2.b.a.a()).getClass();
                Boolean value = (Boolean) c9_2.a.b();
                value.getClass();
                return value;
            }
            case 11: {
                List flags = FlagDefinitions.all;
                ((w8_2) (v8_2) u8_2.b.a.a()).getClass();
                Boolean value = (Boolean) w8_2.a.b();
                value.getClass();
                return value;
            }
            // Indexes 12, 13, 14, 16 and 19 do not read FlagDefinitions.all, so these branches do
            // not themselves trigger that class's initialization.
            case 12: {
                ((n8_2) (m8_2) l8_2.b.a.a()).getClass();
                Boolean value = (Boolean) n8_2.a.b();
                value.getClass();
                return value;
            }
            case 13: {
                ((n8_2) (m8_2) l8_2.b.a.a()).getClass();
                Boolean value = (Boolean) n8_2.b.b();
                value.getClass();
                return value;
            }
            case 14: {
                ((p7_2) (o7_2) n7.b.a.a()).getClass();
                Boolean value = (Boolean) p7_2.a.b();
                value.getClass();
                return value;
            }
            case 15: {
                List flags = FlagDefinitions.all;
                ((x6_2) v6_2.b.a()).getClass();
                return (int) ((Long) x6_2.H.b()).longValue();
            }
            case 16: {
                ((l9_2) (k9_2) j9_2.b.a.a()).getClass();
                Boolean value = (Boolean) l9_2.a.b();
                value.getClass();
                return value;
            }
            case 17: {
                List flags = FlagDefinitions.all;
                ((x6_2) v6_2.b.a()).getClass();
                return (int) ((Long) x6_2.i.b()).longValue();
            }
            case 18: {
                List flags = FlagDefinitions.all;
                ((i9_2) g9_2.b.a()).getClass();
                Boolean value = (Boolean) i9_2.d.b();
                value.getClass();
                return value;
            }
            case 19: {
                ((j7_2) (i7_2) h7_2.b.a.a()).getClass();
                Boolean value = (Boolean) j7_2.a.b();
                value.getClass();
                return value;
            }
            case 20: {
                List flags = FlagDefinitions.all;
                ((x6_2) v6_2.b.a()).getClass();
                return (int) ((Long) x6_2.y.b()).longValue();
            }
            case 21: {
                List flags = FlagDefinitions.all;
                ((x6_2) v6_2.b.a()).getClass();
                return (int) ((Long) x6_2.C.b()).longValue();
            }
            // This branch has no null check, so a null value is returned to the caller as null,
            // unlike in the Boolean and Long branches.
            case 22: {
                List flags = FlagDefinitions.all;
                ((x6_2) v6_2.b.a()).getClass();
                return (String) x6_2.K.b();
            }
            // Serves index 23 and every index outside 0 to 22. The Long is null-checked and
            // returned as is, with no narrowing.
            default: {
                List flags = FlagDefinitions.all;
                ((x6_2) v6_2.b.a()).getClass();
                Long l = (Long) x6_2.v.b();
                l.getClass();
                return l;
            }
        }
    }
}
