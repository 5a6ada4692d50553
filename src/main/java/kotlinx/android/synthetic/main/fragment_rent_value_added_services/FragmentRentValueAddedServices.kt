package kotlinx.android.synthetic.main.fragment_rent_value_added_services

import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.nn.libminecenter.R

// kotlinx.android.synthetic accessors for layout fragment_rent_value_added_services (Fragment receiver)

val Fragment.tv_vas_user_n_coin_hint: TextView
    get() = requireView().findViewById(R.id.tv_vas_user_n_coin_hint)

val Fragment.tv_vas_user_n_coin_count: TextView
    get() = requireView().findViewById(R.id.tv_vas_user_n_coin_count)

val Fragment.tv_vas_recharge_amount_hint: TextView
    get() = requireView().findViewById(R.id.tv_vas_recharge_amount_hint)

val Fragment.rv_vas_recharge_list: RecyclerView
    get() = requireView().findViewById(R.id.rv_vas_recharge_list)

val Fragment.btn_vas_recharge: Button
    get() = requireView().findViewById(R.id.btn_vas_recharge)
