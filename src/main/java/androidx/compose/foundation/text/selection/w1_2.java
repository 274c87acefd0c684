/*
 * Mutable holder for one Float that stays null until assigned.
 */
package androidx.compose.foundation.text.selection;

public final class w1_2 {
    public Float a;
}
