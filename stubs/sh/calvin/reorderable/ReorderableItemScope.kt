// Stand-in for the unserved library reorderable: only the members this app calls (its older scope name).
package sh.calvin.reorderable

/** The item scope of a reorderable lazy list item, under the name the app uses. */
typealias ReorderableItemScope = ReorderableCollectionItemScope
