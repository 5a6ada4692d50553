/*
 * Narrows the library provider's adapter to BaseNodeAdapter, giving null when the attached adapter
 * is another type.
 */
package com.nn.accelerator.adapter.chat.base

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseItemProvider

abstract class BaseNodeProvider : com.chad.library.adapter.base.provider.BaseNodeProvider() {
    override fun getAdapter(): BaseNodeAdapter? = super.getAdapter() as? BaseNodeAdapter
}
