/*
 * Shows a full-width bottom sheet with a three-column grid of game areas and hands the tapped area
 * to a listener set by the caller. The adapter is created in onCreate, so showWithData shows the
 * dialog before it submits the list. The same list is kept in mDataList so that a tap position can
 * be mapped back to its item.
 */
package com.nn.alvetor.accui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.nn.common.bean.acc.AreaDTOS
import com.nn.common.utils.DensityUtils
import com.nn.alvetor.R
import com.nn.alvetor.accui.adapter.GameAreaAdapter
import com.nn.alvetor.accui.widgets.GridAllDecoration
import com.nn.alvetor.databinding.AccPopupGameAreaBinding

class GameAreaDialog(context: Context) : Dialog(context) {

    private lateinit var binding: AccPopupGameAreaBinding
    private var mDataList: List<AreaDTOS>? = null
    private var mAdapter: GameAreaAdapter? = null
    private var mListener: ((AreaDTOS) -> Unit)? = null

    fun setListener(listener: (AreaDTOS) -> Unit) {
        this.mListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AccPopupGameAreaBinding.inflate(LayoutInflater.from(context), null, false)
        setContentView(binding.root)
        window?.attributes?.width = context.resources.displayMetrics.widthPixels
        window?.setBackgroundDrawableResource(R.drawable.acc_bottom_dialog_bg)
        window?.attributes?.gravity = Gravity.BOTTOM

        setCanceledOnTouchOutside(true)
        setCancelable(true)
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        // For a tap at position 2 in a list of four, items 0, 1 and 3 get selected = false and
        // item 2 gets true. The listener then receives item 2 and the dialog closes.
        mAdapter = GameAreaAdapter { position ->
            mDataList?.let { list ->
                list.forEachIndexed { index, area ->
                    area.selected = index == position
                }
                // The flags are changed in place on the same objects, so a full rebind is
                // requested instead of relying on a new list.
                mAdapter?.notifyDataSetChanged()
                mListener?.invoke(list[position])
                dismiss()
            }
        }
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerView.addItemDecoration(
            GridAllDecoration(
                3,
                DensityUtils.dip2px(context, 20f),
                true,
                0
            )
        )
        binding.recyclerView.adapter = mAdapter
    }

    fun showWithData(areaList: List<AreaDTOS>) {
        // The first show runs onCreate, which creates mAdapter. Submitting before that would find
        // mAdapter null and drop the list.
        super.show()
        this.mDataList = areaList
        mAdapter?.submitList(areaList)
    }

    fun clearData() {
        mAdapter?.submitList(null)
    }
}
