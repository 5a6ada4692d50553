package com.nn.accelerator.widget.im.emoji

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import com.nn.accelerator.R
import com.nn.common.bean.chat.Container
import com.nn.common.db.table.ChatMessage
import com.nn.common.utils.InjectorUtils
import com.nn.im.IMKit
import com.nn.im.message.MsgGenerator
import kotlinx.coroutines.launch

/**
 * 单聊输入面板：文本输入与发送
 * - 发送时先按 tid 存一条发送中的消息，再经 IMKit 发出，服务器 ack 后由 IMEventListener 写回 msgId
 * - 只有好友状态为正常（0）时可发送，否则显示原因
 */
class InputPanel(
    private val activity: AppCompatActivity,
    private val friendUid: Int,
    private val container: Container,
    view: View,
    private val isTextAudioSwitchShow: Boolean
) {

    /** 没有语音输入，始终为 false */
    var isRecording = false
        private set

    private val etMessage: EditText = view.findViewById(R.id.editTextMessage)
    private val btnSend: View = view.findViewById(R.id.buttonSendMessage)
    private val btnMore: View = view.findViewById(R.id.buttonMoreFuntionInText)
    private val tvStatus: TextView = view.findViewById(R.id.tv_input_status)

    private var canChat = false

    init {
        etMessage.doAfterTextChanged { updateSendButton() }
        etMessage.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) container.proxy.onInputPanelExpand() }
        btnSend.setOnClickListener { sendText() }
    }

    /**
     * 好友状态：0 好友，3 已拉黑，4 申请中，其余为非好友
     */
    fun updateFriendStatus(status: Int) {
        canChat = status == 0
        tvStatus.visibility = if (canChat) View.GONE else View.VISIBLE
        tvStatus.setText(
            when (status) {
                3 -> R.string.chat_status_blocked
                4 -> R.string.chat_status_applying
                else -> R.string.chat_status_not_friend
            }
        )
        etMessage.isEnabled = canChat
        updateSendButton()
    }

    /**
     * 有文字时显示发送按钮，否则显示更多按钮
     */
    private fun updateSendButton() {
        val showSend = canChat && etMessage.text.isNotBlank()
        btnSend.visibility = if (showSend) View.VISIBLE else View.GONE
        btnMore.visibility = if (showSend) View.GONE else View.VISIBLE
    }

    private fun sendText() {
        val text = etMessage.text.toString().trim()
        if (!canChat || text.isEmpty()) return
        val me = InjectorUtils.getLoginRepository(activity).userId()
        val msg = MsgGenerator.genP2PTextMsg(me, friendUid, text)
        val chatMessage = ChatMessage.fromProtoMessage(msg) ?: return
        etMessage.setText("")
        activity.lifecycleScope.launch {
            InjectorUtils.getMessageRepository(activity, me.toString()).insert(chatMessage)
            IMKit.getInstance().sendMessage(msg)
            container.proxy.onInputPanelExpand()
        }
    }

    /**
     * 收起输入面板：隐藏软键盘
     */
    fun collapse(immediately: Boolean) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(etMessage.windowToken, 0)
        etMessage.clearFocus()
    }
}
