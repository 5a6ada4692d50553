/*
 * Models a titled, expandable group node that holds child nodes and optional info text.
 */
package com.nn.common.bean.chat

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

class FirstNode(override val childNode: MutableList<BaseNode>?,val title:String,val showInfo:Boolean = false,var info:String = "") : BaseExpandNode() {
   init {
       // Each node starts collapsed, so its children begin hidden.
       isExpanded = false
   }
}
