/*
 * Wraps a value of any type as a BaseNode whose child list defaults to null.
 */
package com.nn.common.bean.chat

import com.chad.library.adapter.base.entity.node.BaseNode
import java.io.Serializable

class SecondNode<T>(val info: T, override val childNode: MutableList<BaseNode>? = null) : BaseNode(),
    Serializable
