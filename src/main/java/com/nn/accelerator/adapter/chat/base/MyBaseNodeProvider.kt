/*
 * A typed base provider for SecondNode rows. It casts each bound BaseNode to SecondNode<T> and
 * passes it to the subclass's convert. It forwards row taps and child taps to the listeners of the
 * owning MyBaseNodeAdapter, so it must be attached to a MyBaseNodeAdapter with the same T.
 */
package com.nn.accelerator.adapter.chat.base

import android.view.View
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nn.common.bean.chat.SecondNode

/**
 * The view type defaults to 2, the type MyBaseNodeAdapter assigns to SecondNode rows.
 */
abstract class MyBaseNodeProvider<T>(
    @LayoutRes override val layoutId: Int,
    override val itemViewType: Int = 2
) : BaseNodeProvider() {

    abstract fun convert(helper: BaseViewHolder, item: SecondNode<T>)

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        convert(helper, item as SecondNode<T>)
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: BaseNode,
        position: Int
    ) {
        (getAdapter() as MyBaseNodeAdapter<T>).mOnNodeClickListener(
            view, data as SecondNode<T>, position
        )
    }

    override fun onChildClick(
        helper: BaseViewHolder,
        view: View,
        data: BaseNode,
        position: Int
    ) {
        (getAdapter() as MyBaseNodeAdapter<T>).mOnNodeChildClickListener(
            view, data as SecondNode<T>, position
        )
    }
}
