package kotlinx.android.synthetic.main.activity_add_friend

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nn.accelerator.R
import com.nn.base.widget.ClearEditText

// kotlinx.android.synthetic accessors for layout activity_add_friend (Activity receiver)

val Activity.et_search: ClearEditText
    get() = findViewById(R.id.et_search)

val Activity.ll_result_filter: LinearLayout
    get() = findViewById(R.id.ll_result_filter)

val Activity.iv_result_filter: ImageView
    get() = findViewById(R.id.iv_result_filter)

val Activity.tv_result_filter: TextView
    get() = findViewById(R.id.tv_result_filter)

val Activity.ll_new_batch: LinearLayout
    get() = findViewById(R.id.ll_new_batch)

val Activity.rv_add_friends: RecyclerView
    get() = findViewById(R.id.rv_add_friends)

val Activity.rv_add_friends_search: RecyclerView
    get() = findViewById(R.id.rv_add_friends_search)

val Activity.emptyView: LinearLayout
    get() = findViewById(R.id.emptyView)

val Activity.empty_text: TextView
    get() = findViewById(R.id.empty_text)

val Activity.empty_action: TextView
    get() = findViewById(R.id.empty_action)
