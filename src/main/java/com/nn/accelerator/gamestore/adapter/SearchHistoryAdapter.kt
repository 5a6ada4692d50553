/*
 * Shows search history strings as clickable text rows, and setItems replaces the whole list before
 * redrawing. Each row stores its string in the TextView tag. The holder's click listener reads the
 * tag back and passes the string to the listener set through setItemClickListener.
 */
package com.nn.accelerator.gamestore.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nn.accelerator.gamestore.R

class SearchHistoryAdapter():RecyclerView.Adapter<SearchHistoryAdapter.SearchHistoryHolder>() {

    private var items:MutableList<String> = mutableListOf()

    //监听子项点击事件
    private var itemClickListener: ((String) -> Unit)? = null
    fun setItemClickListener(listener: (String) -> Unit) {
        itemClickListener = listener
    }

    /**
     * Copies data into the adapter's own list, so later changes to the caller's list do not show
     * until setItems is called again.
     */
    fun setItems(data:List<String>){
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class SearchHistoryHolder(view:View):RecyclerView.ViewHolder(view){
        private var textView:TextView=view.findViewById(R.id.store_search_history_item_tv)

        fun bind(item:String,index:Int,listener: ((String) -> Unit)?){
            textView.text=item
            textView.tag=item
            // The listener is captured at bind time, so a listener set after a row is bound
            // reaches that row only after it is bound again.
            textView.setOnClickListener(HolderClickListener(listener))
        }

        private  class HolderClickListener(private val listener:((String) -> Unit)?):View.OnClickListener{
            override fun onClick(v: View) {
                // The tag must be a String set by bind; the cast throws for any other tag.
                val item=v.tag as String
                listener?.invoke(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchHistoryHolder {
        return SearchHistoryHolder(LayoutInflater.from(parent.context).inflate(R.layout.store_search_history_tv,parent,false))
    }

    override fun onBindViewHolder(holder: SearchHistoryHolder, position: Int) {
        holder.bind(items[position],position,itemClickListener)
    }
}
