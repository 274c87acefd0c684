/*
 * Read-only view of one item: offset, size, index, key and underlying data.
 */
package sh.calvin.reorderable;

public interface ItemInfo {
   long getOffset();

   long getSize();

   Object getData();

   int getIndex();

   Object getKey();
}
