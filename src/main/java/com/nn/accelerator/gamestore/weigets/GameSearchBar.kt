/*
 * Builds a search bar entirely in code: a white, focusable RelativeLayout holding a rounded row
 * with a magnifier icon and a single-line ClearEditText. The views are created in init, but the
 * editor-action and clear callbacks are wired only in onAttachedToWindow. Those callbacks forward
 * to lambdas set through setSearchListener and setOnClearListener. The lambdas are read at event
 * time, so they can be set before or after attachment. setSearchString writes text into the field
 * directly.
 */
package com.nn.accelerator.gamestore.weigets

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.nn.accelerator.gamestore.R
import com.nn.base.widget.ClearEditText

import org.jetbrains.anko.bottomPadding
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.rightPadding
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.topPadding

import kotlin.jvm.JvmOverloads

/**
 * @description 游戏搜索栏
 */
class GameSearchBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var mSearchDrawable: Drawable? = null
    private lateinit var mClearEditText: ClearEditText
    private lateinit var mSearchIv: AppCompatImageView

    /**
     * Receives the trimmed query when a search editor action arrives; while null, searches are
     * ignored.
     */
    private var onSearchListener: ((searchStr: String) -> Unit)? = null

    /**
     * Invoked when ClearEditText reports its clear action; while null, clears are ignored.
     */
    private var onClearListener: (() -> Unit)? = null

    init {
        initView()
    }

    private fun initView() {
        setBackgroundColor(ContextCompat.getColor(context, android.R.color.white))
        // The int overload of setFocusable needs API 26; isFocusableInTouchMode is set on every
        // level and lets the bar itself take focus.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setFocusable(View.FOCUSABLE)
        }
        isFocusableInTouchMode = true

        val inputLayout = LinearLayout(context)
        inputLayout.orientation = LinearLayout.HORIZONTAL
        inputLayout.gravity = Gravity.CENTER_VERTICAL
        inputLayout.background =
            ContextCompat.getDrawable(context, R.drawable.store_game_search_view_bg)

        //search图片
        mSearchDrawable =
            ContextCompat.getDrawable(context, R.mipmap.store_ic_search_magnifier)
        mSearchIv = AppCompatImageView(context)
        val iconSize = resources.getDimensionPixelSize(R.dimen.dp_25)
        val params = LinearLayout.LayoutParams(iconSize, iconSize)
        params.marginStart = resources.getDimensionPixelSize(R.dimen.dp_14)
        params.marginEnd = resources.getDimensionPixelSize(R.dimen.dp_6)
        // Start/end and left/right margins are both set to the same values, so spacing is equal
        // whether relative or absolute margins are resolved.
        params.leftMargin = params.marginStart
        params.rightMargin = params.marginEnd
        mSearchIv.setImageDrawable(mSearchDrawable)
        inputLayout.addView(mSearchIv, params)

        mClearEditText = ClearEditText(context)
        val clearEditMargin = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        // The large weight makes the field take the row's leftover width after the fixed-size
        // icon, which has no weight.
        clearEditMargin.weight = 1000F
        mClearEditText.background = null
        mClearEditText.leftPadding = 0
        mClearEditText.rightPadding = resources.getDimensionPixelSize(R.dimen.dp_14)
        mClearEditText.topPadding = 0
        mClearEditText.bottomPadding = 0
        // Shows a search key on the soft keyboard; that action is what the editor listener in
        // initListeners reacts to.
        mClearEditText.imeOptions = EditorInfo.IME_ACTION_SEARCH
        mClearEditText.setLines(1)
        mClearEditText.maxLines = 1
        // Single-line mode keeps Enter from inserting a newline, so it reaches the editor-action
        // listener, and lets END ellipsizing apply.
        mClearEditText.setSingleLine(true)
        mClearEditText.ellipsize = TextUtils.TruncateAt.END
        mClearEditText.textSizeDimen = R.dimen.sp_14
        mClearEditText.setTextColor(
            ContextCompat.getColor(
                context, R.color.common_text_black
            )
        )
        mClearEditText.setHintTextColor(ContextCompat.getColor(context, R.color.common_text_hint))
        mClearEditText.hint = resources.getString(R.string.store_search_hint)
        inputLayout.addView(mClearEditText, clearEditMargin);

        //图片和输入框的布局
        val inputMargin = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        // Centers the icon-and-field row in the bar with 14dp side margins.
        inputMargin.addRule(CENTER_IN_PARENT, RelativeLayout.TRUE)
        inputMargin.marginStart = resources.getDimensionPixelSize(R.dimen.dp_14)
        inputMargin.leftMargin = inputMargin.marginStart
        inputMargin.marginEnd = resources.getDimensionPixelSize(R.dimen.dp_14)
        inputMargin.rightMargin = inputMargin.marginEnd
        addView(inputLayout, inputMargin)

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Listeners are set on each attach; a re-attach just installs the same ones again.
        initListeners()
    }

    private fun initListeners() {
        // Fires on the keyboard search key, or on hardware Enter, which arrives as IME_NULL with a
        // non-null KeyEvent.
        mClearEditText.setOnEditorActionListener { textView, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null &&
                        actionId == EditorInfo.IME_NULL)
            ) {
                // The query is trimmed but not checked for emptiness, so whitespace-only input
                // reaches the listener as "".
                val searchStr = textView.text.toString().trim()
                onSearchListener?.invoke(searchStr)
            }
            // Returning false leaves the action unconsumed, so the framework's default handling
            // still runs after the callback.
            false
        }

        mClearEditText.setOnClearListener(object : ClearEditText.OnClearListener {
            override fun onClear() {
                onClearListener?.invoke()
            }
        })
    }

    fun setOnClearListener(listener: () -> Unit) {
        this.onClearListener = listener
    }

    fun setSearchListener(listener: (String) -> Unit) {
        this.onSearchListener = listener
    }

    /**
     * Only changes the text; the search callback runs solely on an editor action, not here.
     */
    fun setSearchString(searchString: String) {
        mClearEditText.setText(searchString)
    }


}
