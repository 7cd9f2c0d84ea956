/*
 * Callback for a tree node click, receiving the node and its position.
 */
package com.quabedex.common.treeview;

/*
树结点监听事件接口
*
*/

public interface OnTreeNodeClickListener {

    void onClick(TreeNode node, int position);
}
