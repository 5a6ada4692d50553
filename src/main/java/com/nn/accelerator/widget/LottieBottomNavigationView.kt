/*
 * Shows a three-tab bottom bar (home, accelerate, my). The selected tab plays its animation and
 * its label is marked selected. Every selection path first calls clearItem, which cancels and
 * rewinds all three animations and unselects all labels, and then starts the chosen tab's
 * animation. Only taps notify the listener. They pass the tapped animation view's id, which
 * selectedItemId accepts back so the bar can be set from outside. At construction home is selected
 * and the head URL is set to null.
 */
package com.nn.accelerator.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.nn.accelerator.databinding.ViewLottieBottomNavigationBinding
import com.nn.common.utils.NoDoubleClickListener

class LottieBottomNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?  = null,
    defStyleAttr : Int  = 0
) : ConstraintLayout(context,attrs,defStyleAttr){

    private var binding : ViewLottieBottomNavigationBinding
    init {
        binding = ViewLottieBottomNavigationBinding.inflate(LayoutInflater.from(context), this, true)
        // Taps land on the t-prefixed views, but the listener gets the id of the matching
        // animation view, so the value can be fed straight back to selectedItemId.
        binding.tHome.setOnClickListener(object :NoDoubleClickListener(){
            override fun onNoDoubleClick(v: View) {
                clearItem()
                binding.home.playAnimation()
                binding.tvHome.isSelected =true
                navigationItemSelectedListener?.let { it(binding.home.id) }
            }
        })

        binding.tAccelerate.setOnClickListener(object :NoDoubleClickListener(){
            override fun onNoDoubleClick(v: View) {
                clearItem()
                binding.accelerate.playAnimation()
                binding.tvAccelerate.isSelected =true
                navigationItemSelectedListener?.let { it(binding.accelerate.id) }
            }
        })

        binding.tMy.setOnClickListener(object :NoDoubleClickListener(){
            override fun onNoDoubleClick(v: View) {
                clearItem()
                binding.my.playAnimation()
                binding.tvMy.isSelected =true
                navigationItemSelectedListener?.let { it(binding.my.id) }
            }
        })

        // Starts with home selected without calling the listener, so the default selection is
        // never reported as a tap.
        defaultItem()
        setHeadUrl(null)
    }

    private fun defaultItem(){
        clearItem()
        binding.home.playAnimation()
        binding.tvHome.isSelected =true
    }

    /**
     * Sets the bar to an id without calling the listener, so a listener that calls back here
     * cannot loop. An id that matches none of the three views leaves every tab cleared.
     */
    fun selectedItemId(id:Int){
        clearItem()
        when(id){
            binding.home.id -> {
                binding.home.playAnimation()
                binding.tvHome.isSelected =true
            }
            binding.accelerate.id ->{
                binding.accelerate.playAnimation()
                binding.tvAccelerate.isSelected =true
            }
            binding.my.id ->{
                binding.my.playAnimation()
                binding.tvMy.isSelected =true
            }
        }
    }

    /**
     * Cancelling alone would leave a previously selected tab on its last frame, so each animation
     * is also put back to frame 0, and my additionally gets setSelect(false).
     */
    private fun clearItem(){
        binding.home.cancelAnimation()
        binding.accelerate.cancelAnimation()
        binding.my.cancelAnimation()

        binding.home.setFrame(0)
        binding.accelerate.setFrame(0)
        binding.my.setSelect(false)
        binding.my.setFrame(0)

        binding.tvHome.isSelected =false
        binding.tvAccelerate.isSelected =false
        binding.tvMy.isSelected =false
    }

    fun setHeadUrl(url: String?){
        binding.my.setHeadUrl(url)
    }


    private var navigationItemSelectedListener:  ((Int) -> Unit)?= null
    fun setOnNavigationItemSelectedListener(l:(Int) -> Unit){
        navigationItemSelectedListener =l
    }


    fun showMyRedDot(isShow:Boolean){
        binding.vRedHint.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * 有未读消息时显示红点
     */
    fun showUnreadHint(count: Int) {
        // Any count above zero shows the dot; zero or a negative count hides it with GONE, which
        // also frees its layout space.
        showMyRedDot(count > 0)
    }
}
