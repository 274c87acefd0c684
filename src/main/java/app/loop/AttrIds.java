/*
 * Exposes one public static array of nine integer constants for other code to read.
 */
package app.loop;

public abstract class AttrIds {

    public static final int[] attrIds = new int[] {
        0x7f04005c,
        0x7f04005d,
        0x7f04005e,
        0x7f04005f,
        0x7f040060,
        0x7f040061,
        0x7f040062,
        0x7f040063,
        0x7f040064
    };
	
}
