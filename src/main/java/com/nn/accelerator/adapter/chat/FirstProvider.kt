/*
 * Draws the header rows of the node adapters: a title, optional info text and an arrow rotated to
 * 90 degrees when expanded and 0 when collapsed. Clicking a header asks the adapter to expand or
 * collapse it with the PARENT_NODE_REFRESH_ARROW payload, which routes the rebind through the
 * payload convert so only the arrow animates. PARENT_NODE_REFRESH_INFO, sent by callers of the
 * adapter, refreshes just the info text.
 */
package com.nn.accelerator.adapter.chat

import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.core.view.ViewCompat
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nn.accelerator.R
import com.nn.accelerator.adapter.chat.base.BaseNodeProvider
import com.nn.common.bean.chat.FirstNode

class FirstProvider(
    override val layoutId: Int,
    override val itemViewType: Int = 1
) : BaseNodeProvider() {

    companion object {
        const val PARENT_NODE_REFRESH_ARROW = 110
        const val PARENT_NODE_REFRESH_INFO = 120
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        item as FirstNode
        helper.setText(R.id.tv_first_node_name, item.title)
        // When showInfo is false, the info text is cleared so a recycled view shows none.
        if (item.showInfo) {
            helper.setText(R.id.tv_first_node_info, item.info)
        } else {
            helper.setText(R.id.tv_first_node_info, "")
        }
        // A full bind snaps the arrow without animating, since the row may just have been
        // recycled.
        setArrowSpin(helper, item,false)
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode, payloads: List<Any>) {
        val entity = item as FirstNode
        // Each payload in the batch is applied in turn; values other than the two constants are
        // ignored.
        for (payload in payloads) {
            if (payload is Int && payload == PARENT_NODE_REFRESH_ARROW) {
                setArrowSpin(helper, entity,true)
            }
            if (payload is Int && payload == PARENT_NODE_REFRESH_INFO) {
                setNodeInfo(helper, entity)
            }
        }
    }

    private fun setNodeInfo(helper: BaseViewHolder, item: FirstNode) {
        // Unlike the full bind, the text is left as it is when showInfo is false.
        if (item.showInfo) {
            helper.setText(R.id.tv_first_node_info, item.info)
        }
    }

    private fun setArrowSpin(helper: BaseViewHolder, entity: FirstNode, isAnimate: Boolean) {
        val imageView = helper.getView<ImageView>(R.id.iv_first_node_hint)
        // Animated changes take 200 ms and decelerate toward the target angle.
        if (entity.isExpanded) {
            if (isAnimate) {
                ViewCompat.animate(imageView).setDuration(200)
                    .setInterpolator(DecelerateInterpolator())
                    .rotation(90f)
                    .start()
            } else {
                imageView.rotation = 90f
            }
        } else {
            if (isAnimate) {
                ViewCompat.animate(imageView).setDuration(200)
                    .setInterpolator(DecelerateInterpolator())
                    .rotation(0f)
                    .start()
            } else {
                imageView.rotation = 0f
            }
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        // Animation is off and notify is on, so the header is rebound with the arrow payload;
        // getAdapter() throws here if the provider is not attached to an adapter.
        getAdapter()!!.expandOrCollapse(position, false, true, PARENT_NODE_REFRESH_ARROW)
    }
}
