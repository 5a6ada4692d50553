/*
 * An EditText that shows a clear icon at its right end while it holds text, and empties itself
 * when that icon is tapped. On attach it registers itself as its own focus listener and text
 * watcher, and on detach it removes both. Text and focus changes call setClearIconVisible, which
 * puts the stored icon in the right compound drawable slot or takes it out. Emptying the text
 * notifies the OnClearListener. A companion helper builds a horizontal shake animation.
 */
package com.nn.base.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.nn.base.R

/**
 * 带删除按钮的EditText
 */
class ClearEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyle), View.OnFocusChangeListener, TextWatcher {

    /**
     * The icon is kept here because the right drawable slot is set to null while the icon is
     * hidden.
     */
    private var mClearDrawable: Drawable?
    private var mOnClearListener: OnClearListener? = null

    init {
        // Index 2 of compoundDrawables is the right drawable, so an XML drawableRight is used as
        // the icon when present.
        mClearDrawable = compoundDrawables[2]
        if (mClearDrawable == null) {
            //如果没有设置 取默认删除的icon
            mClearDrawable = ContextCompat.getDrawable(context, R.mipmap.clean)
        }
        // Bounds are set here because setCompoundDrawables draws with the drawable's own bounds,
        // not its intrinsic size.
        val size = resources.getDimensionPixelSize(R.dimen.dp_16)
        mClearDrawable?.setBounds(0, 0, size, size)

        // Starts hidden, so even an XML right drawable stays off screen until there is text.
        setClearIconVisible(false)

    }

    /**
     * Fires whenever the text becomes empty: after an icon tap or after the user deletes every
     * character.
     */
    override fun afterTextChanged(s: Editable) {
        if (s.isEmpty()) {
            mOnClearListener?.onClear()
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This replaces any focus listener that was set before attach.
        setOnFocusChangeListener(this)
        addTextChangedListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        setOnFocusChangeListener(null)
        removeTextChangedListener(this)

    }

    /**
     * When focus is lost, the soft keyboard is hidden as well as the icon.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            //获取焦点的时候 有内容就显示icon 没有内容不需要显示
            val content = text ?: return
            setClearIconVisible(content.isNotEmpty())
        } else {
            setClearIconVisible(false)
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * Ignores focus, so text set on an unfocused field still shows the icon.
     */
    override fun onTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        setClearIconVisible(s.isNotEmpty())
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // drawableRight is not null when drawable is set
        if (compoundDrawables[2] != null) {
            // The icon counts as tapped when x lies strictly between width - paddingRight -
            // intrinsicWidth and width - paddingRight; for example, width 400, padding 20 and
            // intrinsic width 48 give 332 < x < 380.
            if (event.action == MotionEvent.ACTION_UP) {
                //判断手指点击的位置是不是我们的删除按钮
                if (event.x > width - paddingRight - mClearDrawable!!.intrinsicWidth && event.x < width - paddingRight) {
                    // Setting the text to empty triggers onTextChanged, which hides the icon, and
                    // afterTextChanged, which calls onClear.
                    setText("")
                }
            }
        }
        // The event still reaches the superclass, so cursor and focus handling go on as usual.
        return super.onTouchEvent(event)
    }

    /**
     * 设置删除ICON的显示和隐藏
     */
    fun setClearIconVisible(visible: Boolean) {
        val right = if (visible) mClearDrawable else null
        // The left, top and bottom drawables are passed back unchanged.
        setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], right, compoundDrawables[3])
    }

    fun setOnClearListener(onClearListener: OnClearListener) {
        mOnClearListener = onClearListener
    }

    fun setShakeAnimation() {
        // Five cycles over the one-second animation give five shakes.
        this.animation = shakeAnimation(5)
    }

    fun interface OnClearListener {
        fun onClear()
    }

    companion object {
        /**
         * @param counts 1秒钟抖动频率
         * @return 抖动的动画
         */
        fun shakeAnimation(counts: Int): Animation {
            // Used with the cycle interpolator below, the 10 px end point makes the view swing
            // between -10 and +10 px, because the sine output runs from -1 to 1.
            val translateAnimation = TranslateAnimation(0f, 10f, 0f, 0f)//平移动画
            translateAnimation.interpolator = CycleInterpolator(counts.toFloat())//设置插值器，正弦曲线
            translateAnimation.duration = 1000//1000ms
            return translateAnimation
        }
    }

}
