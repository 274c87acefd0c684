/*
 * Empty interface with no members; NoopDragTarget is one implementation.
 */
package sh.calvin.reorderable;

public interface DragTarget {
}
