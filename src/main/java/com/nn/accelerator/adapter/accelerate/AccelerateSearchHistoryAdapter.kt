/*
 * Renders search history as a single vlayout row. On every bind, that row rebuilds a flow layout
 * holding one text chip per HistoryBean. submitList replaces the list and calls
 * notifyDataSetChanged, which rebinds the row. Tapping a chip sends its content to the click
 * listener, and tapping the delete control calls the delete listener. Holders look up both
 * listeners on the adapter when tapped, so listeners set later still apply.
 */
package com.nn.accelerator.adapter.accelerate

import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.nn.accelerator.R
import com.nn.accelerator.databinding.AccelerateItemSearchHistoryBinding
import com.nn.common.db.table.HistoryBean

//搜索历史
class AccelerateSearchHistoryAdapter(private val layoutHelper: LayoutHelper) :
    DelegateAdapter.Adapter<AccelerateSearchHistoryAdapter.AccelerateSearchHistoryViewHolder>() {

    /**
     * The list starts empty. Because getItemCount always returns 1, the row is still shown, with
     * no chips and the delete icon hidden.
     */
    private var source = listOf<HistoryBean>()
    private var clickListener:((content:String)->Unit?)? = null
    private var deleteListener:(()->Unit?)? = null


    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AccelerateSearchHistoryViewHolder {
        return AccelerateSearchHistoryViewHolder(
            AccelerateItemSearchHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false),this
        )
    }

    override fun onBindViewHolder(holder: AccelerateSearchHistoryViewHolder, position: Int) {
        holder.bind(source)
    }

    fun submitList(source: List<HistoryBean>) {
        this.source = source
        notifyDataSetChanged()
    }

    fun setDeleteListener(deleteListener: (() -> Unit)) {
        this.deleteListener = deleteListener
    }

    fun setClickListener(clickListener: (content: String) -> Unit) {
        this.clickListener = clickListener
    }


    override fun getItemCount(): Int {
        return 1
    }

    /**
     * Every position reports the same constant view type.
     */
    override fun getItemViewType(position: Int): Int {
        return 21
    }

    class AccelerateSearchHistoryViewHolder(private val binding: AccelerateItemSearchHistoryBinding,private val adapter: AccelerateSearchHistoryAdapter) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.clickDelete = View.OnClickListener{
                adapter.deleteListener?.invoke()
            }
        }

        fun bind(source: List<HistoryBean>) {
            //流式布局
            binding.flowLayout.removeAllViews()
            // Old chips are removed just above, before the new ones are added, so a rebind does
            // not append a duplicate set. Spacing and the two-line limit are applied again on each
            // bind.
            binding.flowLayout.setSpace(binding.root.context.resources.getDimensionPixelOffset(R.dimen.dp_12),binding.root.context.resources.getDimensionPixelOffset(R.dimen.dp_12))
            binding.flowLayout.setMaxLines(2)
            // With no history the delete icon is hidden. For example, after
            // submitList(emptyList()) only the empty flow layout remains.
            if (source.isEmpty()){
                binding.ivDel.visibility = View.GONE
            }else{
                binding.ivDel.visibility = View.VISIBLE
            }

            //将数据循环加到布局中
            for (item in source) {
                val textView = TextView(binding.root.context)
                textView.gravity = Gravity.CENTER

                // getDimension returns pixels, so the size is applied as COMPLEX_UNIT_PX to avoid
                // scaling it a second time.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,binding.root.context.resources.getDimension(R.dimen.dp_12)) //设置文本参数


                textView.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white4))
                textView.background = ContextCompat.getDrawable(binding.root.context, R.drawable.shape_black_bg6)



                textView.text = item.content //设置文本内容

                // Each chip captures its own item, so a tap reports that entry's content.
                textView.setOnClickListener {  adapter.clickListener?.invoke(item.content) }
                binding.flowLayout.addView(textView) //将textView添加到容器中
            }


        }
    }
}
