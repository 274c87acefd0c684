/*
 * Empty interface with no members, usable only as a type tag.
 */
package sh.calvin.reorderable;

public interface ReorderableMarker {
}
