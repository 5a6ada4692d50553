package kotlinx.android.synthetic.main.activity_friend_setting

import android.app.Activity
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.nn.accelerator.R

// kotlinx.android.synthetic accessors for layout activity_friend_setting (Activity receiver)

val Activity.rl_remarks: RelativeLayout
    get() = findViewById(R.id.rl_remarks)

val Activity.tv_remark: TextView
    get() = findViewById(R.id.tv_remark)

val Activity.rl_not_disturb: RelativeLayout
    get() = findViewById(R.id.rl_not_disturb)

val Activity.sc_not_disturb: SwitchCompat
    get() = findViewById(R.id.sc_not_disturb)

val Activity.rl_blocked: RelativeLayout
    get() = findViewById(R.id.rl_blocked)

val Activity.sc_blocked: SwitchCompat
    get() = findViewById(R.id.sc_blocked)

val Activity.tv_delete: TextView
    get() = findViewById(R.id.tv_delete)
