/*
 * Builds a horizontal password field from the view_custom_password layout, made of an icon, a text
 * input, a clear button and an eye toggle. The init block first sets the orientation, then
 * inflates and wires the child views, then applies the styled hint and icon, which need those
 * views to exist already. Typing shows or hides the clear button through the TextWatcher
 * callbacks, and the eye toggle switches between masked and plain text. getPassword returns the
 * live Editable, not a copy.
 */
package com.nn.accelerator.widget

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputEditText
import com.nn.accelerator.R

class CustomPassEditView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), TextWatcher {

    private lateinit var tiePass: TextInputEditText
    private lateinit var ivClear:ImageView
    private lateinit var ivIcon:ImageView
    private lateinit var ivEyes:ImageView

    init {
        initSet()
        init(context)
        initAttribute(context,attrs)
    }

    /**
     * Uses the eye's selected state as the visibility flag: selected means plain text. Afterwards
     * the cursor is placed at the end of the current text; with no text, the selection is left
     * alone.
     */
    private fun displayPass() {
        if(ivEyes.isSelected){
            initEyes()
        }else{
            ivEyes.isSelected=true
            tiePass.transformationMethod=null
        }
        tiePass.text?.length?.let { tiePass.setSelection(it) }
    }

    private fun init(context: Context){
        LayoutInflater.from(context).inflate(R.layout.view_custom_password,this,true).also {
            ivIcon=it.findViewById(R.id.iv_pass_icon)
            tiePass=it.findViewById(R.id.edit_password)
            ivClear=it.findViewById(R.id.iv_clear)
            ivEyes=it.findViewById(R.id.iv_eyes)
        }
        // Starts masked with the eye unselected, the same state displayPass returns to.
        initEyes()
        tiePass.addTextChangedListener(this)
        // Clearing fires onTextChanged with empty text, which hides this button again.
        ivClear.setOnClickListener { tiePass.setText("") }
        ivEyes.setOnClickListener { displayPass() } //显示或隐藏密码
    }

    private fun initAttribute(context: Context,attrs: AttributeSet?){
        val typeArray=context.obtainStyledAttributes(attrs,R.styleable.CustomPassEditView)

        // Styleable indices are used directly, 1 for the icon and 0 for the hint; -1 marks a
        // missing icon and is skipped by setIcon.
        val iconId=typeArray.getResourceId(1,-1)
        val editHint=typeArray.getString(0)

        setIcon(iconId)
        setEditHint(editHint)

        typeArray.recycle()
    }

    private fun initEyes() {
        ivEyes.isSelected=false
        tiePass.transformationMethod= PasswordTransformationMethod.getInstance()
    }

    fun getPassword():Editable? = this.tiePass.text


    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // isEmpty treats both null and zero length as empty, so the clear button shows only while
        // text exists.
        if(TextUtils.isEmpty(s)){
            this.ivClear.visibility= View.GONE
        }else{
            this.ivClear.visibility= View.VISIBLE
        }
    }
    override fun afterTextChanged(s: Editable?) {}
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    fun setEditHint(editHint:String?){
        // A null or empty hint leaves any existing hint in place rather than clearing it.
        if(!TextUtils.isEmpty(editHint)) tiePass.hint =editHint
    }

    private fun initSet() {
        this.orientation= HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    fun setIcon(res:Int){
        // -1 is the value initAttribute passes when no icon attribute was given.
        if(res!=-1) ivIcon.setImageResource(res)
    }

}
