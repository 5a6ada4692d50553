package kotlinx.android.synthetic.main.activity_user

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.nn.accelerator.R

// kotlinx.android.synthetic accessors for layout activity_user (Activity receiver)

val Activity.tv_save: TextView
    get() = findViewById(R.id.tv_save)

val Activity.cl_head_portrait: ConstraintLayout
    get() = findViewById(R.id.cl_head_portrait)

val Activity.iv_head_portrait: ImageView
    get() = findViewById(R.id.iv_head_portrait)

val Activity.cl_nick: ConstraintLayout
    get() = findViewById(R.id.cl_nick)

val Activity.tv_nick_name: TextView
    get() = findViewById(R.id.tv_nick_name)

val Activity.cl_sex: ConstraintLayout
    get() = findViewById(R.id.cl_sex)

val Activity.tv_sex: TextView
    get() = findViewById(R.id.tv_sex)

val Activity.cl_birthday: ConstraintLayout
    get() = findViewById(R.id.cl_birthday)

val Activity.tv_birthday: TextView
    get() = findViewById(R.id.tv_birthday)

val Activity.cl_address: ConstraintLayout
    get() = findViewById(R.id.cl_address)

val Activity.tv_address: TextView
    get() = findViewById(R.id.tv_address)
