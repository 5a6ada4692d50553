package com.nn.accelerator.adapter

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView

/**
 * The differ reports only the items, not the adapter's single empty row: this notifies the row's
 * removal once items sit in front of it, and its insert at 0 once the last item is gone.
 */
fun <T> AsyncListDiffer<T>.notifyEmptyRowOf(adapter: RecyclerView.Adapter<*>, showsEmptyRow: () -> Boolean) =
    addListListener { previousList, currentList ->
        if (showsEmptyRow() && previousList.isEmpty() != currentList.isEmpty()) {
            if (currentList.isEmpty()) adapter.notifyItemInserted(0) else adapter.notifyItemRemoved(currentList.size)
        }
    }
