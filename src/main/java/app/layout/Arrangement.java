/*
 * Contract for positioning items: arrange takes a total size and the items' sizes and writes one
 * offset per item into outPositions, alongside a float from getSpacing.
 */
package app.layout;

public interface Arrangement {
    void arrange(e3.c_2 density, int size, int[] sizes, int[] outPositions);

    float getSpacing();
}
