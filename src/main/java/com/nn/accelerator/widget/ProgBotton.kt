/*
 * Stacks a TextView over a ProgressBar in a RelativeLayout so it acts as a button that can switch
 * to a loading spinner. Appearance starts from app defaults that styled attributes override, and
 * the two children are then built in code from the final values. loading(true) hides the text and
 * shows the bar, and loading(false) does the reverse. Clicks reach only the TextView through
 * setOnTextClick, because the container's own onTouchEvent consumes nothing.
 */
package com.nn.accelerator.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.nn.accelerator.R

class ProgBotton @JvmOverloads constructor(context: Context,
                                                       attrs: AttributeSet? = null,
                                                       defStyleAttr: Int = 0): RelativeLayout(context,attrs,defStyleAttr) {
    private lateinit var textView:TextView
    private lateinit var progressBar:ProgressBar
    /**
     * Starts false, so the text stays disabled unless the attribute or setTextEnable turns it on.
     */
    private var textEnable=false

    var text: String? = null
        set(value) {
            field = value
            // The setter already runs in initAttribute, before textView exists, so this check is
            // needed; init copies the value into the view later.
            if (::textView.isInitialized) textView.text = value
        }
    private var textColor: ColorStateList? = null
    private var textSize:Float = 0f
    private var bgDrawable: Drawable? = null
    private var foregroundDrawable:Drawable? = null

    private var textBackground:Drawable? = null
    private var textForeground: Drawable? = null

    /**
     * Order matters: initDefault sets fallbacks that initAttribute reads (textColor, textSize,
     * textBackground, textForeground), and init builds the views from the final values.
     */
    init {
        initDefault(context)
        initAttribute(context,attrs)
        init(context)
    }

    private fun init(context: Context){
        textView=TextView(context).apply {
            gravity= Gravity.CENTER
            // Null or empty text leaves the TextView's own empty text.
            if(!TextUtils.isEmpty(this@ProgBotton.text)) this.text=this@ProgBotton.text
            this.setTextColor(this@ProgBotton.textColor)
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX,this@ProgBotton.textSize)
            this.background=bgDrawable
            // View.foreground exists only from API 23, so older devices get no foreground
            // drawable.
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
                this.foreground=foregroundDrawable
            }
            this.isEnabled=textEnable
            layoutParams= LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT)
        }

        progressBar=ProgressBar(context).apply {
            val lp=LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT)
            lp.addRule(CENTER_IN_PARENT,TRUE)
            layoutParams=lp
        }

        // The bar is added before the text, so the text is drawn above it.
        addView(progressBar)
        addView(textView)

        // Starts in the text state, with the bar hidden.
        loading(false)
    }

    private fun initAttribute(context: Context, attrs: AttributeSet?){
        val typeArray= context.obtainStyledAttributes(attrs, R.styleable.ProgBotton)

        // Assigned through the property setter, so a missing attribute sets text to null.
        text=typeArray.getString(0)
        textColor=typeArray.getColorStateList(2) ?: textColor
        // Falls back to the sp_18 default. The value is in pixels, which matches the
        // COMPLEX_UNIT_PX used in init.
        textSize = typeArray.getDimension(5,textSize)
        textEnable = typeArray.getBoolean(3, false)

        // Each drawable falls back to its initDefault counterpart when the attribute is absent.
        bgDrawable = typeArray.getDrawable(1) ?: textBackground
        foregroundDrawable = typeArray.getDrawable(4) ?: textForeground

        typeArray.recycle()
    }

    private fun initDefault(context: Context) {
        textColor = ContextCompat.getColorStateList(context, R.color.white)
        textSize = context.resources.getDimension(R.dimen.sp_18)
        textBackground = ContextCompat.getDrawable(context,R.drawable.selector_text_layout)
        textForeground = ContextCompat.getDrawable(context, R.drawable.text_layout_ripple)
    }

    /**
     * Changes visibility only; the click listener stays attached, but a GONE TextView receives no
     * touches.
     */
    fun loading(flag:Boolean){
        if(flag){
            textView.visibility= View.GONE
            progressBar.visibility= View.VISIBLE
        }else{
            textView.visibility= View.VISIBLE
            progressBar.visibility= View.GONE
        }
    }

    fun setOnTextClick(listener:View.OnClickListener){
        textView.setOnClickListener(listener)
    }

    fun setTextEnable(enable:Boolean){
        textView.isEnabled=enable
    }

    /**
     * Unlike assigning the text property, this leaves the stored text field unchanged.
     */
    fun setText(text: CharSequence?){
        textView.text=text
    }

    /**
     * Returning false means touches not handled by the TextView are passed on to the parent.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return false
    }
}
