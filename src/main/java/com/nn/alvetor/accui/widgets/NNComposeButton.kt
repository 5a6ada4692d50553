/*
 * Provides a two-button control whose left and right buttons each route clicks through a
 * NoDoubleClickListener to an optional listener held in a field. The click handlers are installed
 * once at construction and read the field at click time. A setter may therefore be called at any
 * time and the latest call wins. A null listener makes clicks do nothing, and each setter has a
 * lambda overload that wraps block in the matching interface.
 */
package com.nn.alvetor.accui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import com.nn.common.utils.NoDoubleClickListener
import com.nn.alvetor.R

class NNComposeButton @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val mLeft: Button
    private val mRight: Button
    private val mRoot: RelativeLayout
    /**
     * Stays null until a setter runs; a click before then invokes nothing.
     */
    private var onLeftClickListener: OnLeftClickListener? = null
    private var onRightClickListener: OnRightClickListener? = null

    init {
        View.inflate(context, R.layout.acc_nn_compose_button, this).let {
            mLeft = it.findViewById(R.id.btn_left)
            mRight = it.findViewById(R.id.btn_right)
            mRoot = it.findViewById(R.id.layout_nn_compose)
        }
        mLeft.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                onLeftClickListener?.onLeftClickListener()
            }
        })
        mRight.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                onRightClickListener?.onRightClickListener()
            }
        })
    }

    interface OnLeftClickListener {
        fun onLeftClickListener()
    }

    interface OnRightClickListener {
        fun onRightClickListener()
    }

    fun setOnLeftClickListener(onLeftClickListener: OnLeftClickListener?) {
        this.onLeftClickListener = onLeftClickListener
    }

    /**
     * Each call builds a new wrapper that replaces any listener set before, including one set
     * through the interface overload.
     */
    fun setOnLeftClickListener(block: () -> Unit) {
        this.onLeftClickListener = object : OnLeftClickListener {
            override fun onLeftClickListener() {
                block.invoke()
            }
        }
    }

    fun setOnRightClickListener(onRightClickListener: OnRightClickListener?) {
        this.onRightClickListener = onRightClickListener
    }

    fun setOnRightClickListener(block: () -> Unit) {
        this.onRightClickListener = object : NNComposeButton.OnRightClickListener {
            override fun onRightClickListener() {
                block.invoke()
            }
        }
    }
}
