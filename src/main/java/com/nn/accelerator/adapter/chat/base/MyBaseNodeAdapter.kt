/*
 * A base node adapter that gives FirstNode rows view type 1 and SecondNode rows view type 2. It
 * also stores row-click and child-click callbacks, which MyBaseNodeProvider calls when a
 * SecondNode row is tapped. Both callbacks start as no-ops, so taps before a listener is set do
 * nothing.
 */
package com.nn.accelerator.adapter.chat.base

import android.view.View
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.nn.common.bean.chat.FirstNode
import com.nn.common.bean.chat.SecondNode

abstract class MyBaseNodeAdapter<T> : BaseNodeAdapter() {

    var mOnNodeClickListener: (View, SecondNode<T>, Int) -> Unit = { _: View, _: SecondNode<T>, _: Int -> }
    var mOnNodeChildClickListener: (View, SecondNode<T>, Int) -> Unit = { _: View, _: SecondNode<T>, _: Int -> }

    /**
     * Any other node type gets -1, a type that no MyBaseNodeProvider uses by default.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        return when (node) {
            is FirstNode -> 1
            is SecondNode<*> -> 2
            else -> -1
        }
    }

    fun setOnNodeClickListener(listener: (View, SecondNode<T>, Int) -> Unit) {
        this.mOnNodeClickListener = listener
    }

    fun setOnNodeChildClickListener(listener: (View, SecondNode<T>, Int) -> Unit) {
        this.mOnNodeChildClickListener = listener
    }

    /**
     * findParentNode gives -1 when it finds no parent, and that case returns null instead of
     * indexing data.
     */
    fun getParentNode(childNode: BaseNode): BaseNode? {
        val index = findParentNode(childNode)
        return if (index != -1) data[index] else null
    }
}
