package kotlinx.android.synthetic.main.dialog_update

import android.app.Dialog
import android.widget.ProgressBar
import android.widget.TextView
import com.nn.accelerator.R

// kotlinx.android.synthetic accessors for layout dialog_update (Dialog receiver)

val Dialog.update_title: TextView
    get() = findViewById(R.id.update_title)

val Dialog.update_progress: ProgressBar
    get() = findViewById(R.id.update_progress)
