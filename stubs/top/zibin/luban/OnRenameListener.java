// Stand-in for the unserved library Luban: only the members this app calls.
package top.zibin.luban;

/** Names the compressed output file for an input path. */
public interface OnRenameListener {
    String rename(String filePath);
}
