/*
 * Declares a named node with a merge operation over two node lists.
 */
package app.download;

import java.util.List;

public interface TreeNode {

    String getName();
    void merge(List<TreeNode> current, List<TreeNode> selected);
}
