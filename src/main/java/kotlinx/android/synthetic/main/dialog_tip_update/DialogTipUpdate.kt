package kotlinx.android.synthetic.main.dialog_tip_update

import android.app.Dialog
import android.widget.ProgressBar
import android.widget.TextView
import com.nn.accelerator.R

// kotlinx.android.synthetic accessors for layout dialog_tip_update (Dialog receiver)

val Dialog.update_content: TextView
    get() = findViewById(R.id.update_content)

val Dialog.update_progress: ProgressBar
    get() = findViewById(R.id.update_progress)

val Dialog.update_progress_text: TextView
    get() = findViewById(R.id.update_progress_text)

val Dialog.update_btn: TextView
    get() = findViewById(R.id.update_btn)
