/*
 * Stateless DragTarget exposed as one shared instance named Instance.
 */
package sh.calvin.reorderable;

public final class NoopDragTarget implements DragTarget {
   public static final NoopDragTarget Instance = new NoopDragTarget();
}
