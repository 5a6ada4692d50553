/*
 * Builds a voice channel screen inside the shared chat layout of BaseChatActivity. The screen has
 * a toolbar bound to one VoiceChannel, a notice line that starts with an icon, a five-column grid
 * of channel members and a list of group text messages. initView runs the base setup and then the
 * four init steps in a fixed order. initListener wires the toolbar buttons, the member-grid toggle
 * and pull-to-refresh. The message list that initMessageList fills is the same one the refresh
 * handler later prepends to, so both must go through messageAdapter for the rows to stay in step.
 */
package com.nn.accelerator.ui.activity.chat

import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nn.accelerator.R
import com.nn.accelerator.adapter.VoiceChatMembersAdapter
import com.nn.accelerator.adapter.VoiceChatMessageAdapter
import com.nn.accelerator.databinding.ActivityVoiceChatBinding
import com.nn.accelerator.widget.im.ChatInputPanel
import com.nn.accelerator.widget.im.RecyclerViewSpacesItemDecoration
import com.nn.common.bean.ChannelMember
import com.nn.common.bean.chat.GroupTextMessage
import com.nn.common.bean.chat.Message
import com.nn.common.bean.chat.VoiceChannel
import com.nn.common.utils.Logger
import com.nn.common.utils.NoDoubleClickListener
import com.nn.common.utils.PixUtils
import com.nn.common.utils.ToastUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class VoiceChatActivity : BaseChatActivity<ActivityVoiceChatBinding>() {

    companion object {
        /**
         * Opens this screen with an explicit Intent; the apply block adds no extras, so the
         * activity receives nothing from its caller and builds all of its content itself.
         */
        fun startVoiceChannel(context: Context) {
            Intent(context, VoiceChatActivity::class.java).apply {

            }.also {
                context.startActivity(it)
            }
        }
    }

    /**
     * Created on first access, which is initMemberList or the toggle listener; a member tap only
     * shows a toast with the tapped position.
     */
    private val memberAdapter: VoiceChatMembersAdapter by lazy {
        VoiceChatMembersAdapter(
            this,
            object : VoiceChatMembersAdapter.MemberClickListener {
                override fun onMemberClick(position: Int, member: ChannelMember?) {
                    ToastUtil.show("点击第 $position 个成员")
                }
            })
    }

    /**
     * Created on first access; the same instance is read by the keyboard listener and the refresh
     * handler, so every path updates one adapter.
     */
    private val messageAdapter: VoiceChatMessageAdapter by lazy {
        VoiceChatMessageAdapter(
            this,
            object : VoiceChatMessageAdapter.MessageClickListener {
                override fun onMessageClick(position: Int, message: Message) {
                    ToastUtil.show("点击第 $position 条消息")
                }
            })
    }

    /**
     * Inflates activity_voice_chat, sets it as the content view and returns its binding. The set*
     * overrides below read views from that binding, so they depend on this having run first.
     */
    override fun dataBinding(): ActivityVoiceChatBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_voice_chat)
    }

    /**
     * Gives the base class the root container of the chat body, taken from the binding.
     */
    override fun setBodyLayout(): ViewGroup {
        return binding.layoutBody
    }

    /**
     * Gives the base class the message RecyclerView; this is the view that messageRecyclerView
     * refers to in this class.
     */
    override fun setMessageRecyclerView(): RecyclerView {
        return binding.messageRecyclerView
    }

    /**
     * Gives the base class the input panel, whose keyboard events reach the listener below.
     */
    override fun setChatInputPanel(): ChatInputPanel {
        return binding.chatInputPanel
    }

    /**
     * When the soft keyboard opens, jumps to the last message so the newest row stays in view;
     * with seven messages, itemCount is 7 and the list scrolls to index 6.
     */
    override fun setOnChatPanelStateListener(): ChatInputPanel.OnChatPanelStateListener {
        return object : ChatInputPanel.OnChatPanelStateListener {
            override fun onShowInputMethodPanel() {
                Logger.e("弹出软键盘")
                messageRecyclerView.scrollToPosition(messageAdapter!!.itemCount - 1)
            }
        }
    }

    /**
     * super.initView runs first so the base setup is done before the channel, notice, member and
     * message steps read binding and messageRecyclerView.
     */
    override fun initView() {
        super.initView()
        initToolBarChannelInfo()
        initNotice()
        initMemberList()
        initMessageList()
    }

    /**
     * Assigning binding.channel sets the layout's data variable, so the toolbar views bound to it
     * show this VoiceChannel's fields without any manual view updates.
     */
    private fun initToolBarChannelInfo() {
        binding.channel = VoiceChannel(
            "123123", "https://b-ssl.duitang.com/uploads/item/201811/04/20181104223950_vygmz.thumb.700_0.jpeg",
            "绝地求生开黑群111", 123123, 2, "", 2, "1", 0, 1,
            listOf<VoiceChannel.Label>(
                VoiceChannel.Label(
                    "https://b-ssl.duitang.com/uploads/item/201807/11/20180711091152_FakCJ.thumb.700_0.jpeg",
                    1, "王者荣耀", 2, 1
                )
            ), 15, VoiceChannel.OnlineInfo(
                9,
                VoiceChannel.OnlineInfo.SexTotals(13, 17, 30),
                listOf<VoiceChannel.OnlineInfo.User>(
                    VoiceChannel.OnlineInfo.User(
                        "", 1, "female", 1, "https://b-ssl.duitang.com/uploads/item/201807/11/20180711091152_FakCJ.thumb.700_0.jpeg"
                    )
                )
            ), "1", "王者荣耀", "https://b-ssl.duitang.com/uploads/item/201807/11/20180711091152_FakCJ.thumb.700_0.jpeg"
        )
    }

    /**
     * Shows the notice text with its first six characters, "[icon]", drawn as an image instead of
     * as text.
     */
    private fun initNotice() {
        val notice = StringBuilder()
            .append("[icon] 欢迎使用nn电竞0延迟组队开黑！祝你游戏愉快！严禁污言秽语、恶意辱骂挑衅用户，严禁宣传与政治、色情、明暗话题等相关内容，违者将被封好！")
            .toString()
        val spNotice = SpannableString(notice)
        val iconVoiceChatNotice = resources.getDrawable(R.mipmap.icon_voice_chat_notice)
        // An ImageSpan draws its drawable inside the drawable's bounds, and a drawable's bounds
        // start empty, so the intrinsic size is set here; without it the icon would take no space.
        iconVoiceChatNotice.setBounds(
            0,
            0,
            iconVoiceChatNotice.intrinsicWidth,
            iconVoiceChatNotice.intrinsicHeight
        )
        // Replace the leading "[icon]" placeholder with the notice icon
        spNotice.setSpan(
            ImageSpan(iconVoiceChatNotice, ImageSpan.ALIGN_BASELINE),
            0,
            6,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Setting the SpannableString keeps the ImageSpan, so the TextView renders the icon in
        // front of the rest of the notice.
        binding.tvVoiceChatNotice.text = spNotice
    }

    /**
     * Fills the member grid with seven ChannelMember entries, each with its own voice status
     * (speaking, not speaking or muting) and its role passed as a RoleType ordinal.
     */
    private fun initMemberList() {
        val members = ArrayList<ChannelMember>()
        members.add(
            ChannelMember(
                "1",
                "1",
                "风控的小哈",
                2,
                "",
                "风控的小哈",
                111,
                GroupTextMessage.RoleType.ADMIN.ordinal,
                "1",
                "female",
                1,
                "https://b-ssl.duitang.com/uploads/item/201811/04/20181104223950_vygmz.thumb.700_0.jpeg",
                99,
                ChannelMember.VoiceStatus.SPEAKING
            )
        )
        members.add(
            ChannelMember(
                "1",
                "2",
                "Folwower~",
                2,
                "",
                "Folwower~",
                222,
                GroupTextMessage.RoleType.MEMBER.ordinal,
                "1",
                "female",
                2,
                "https://b-ssl.duitang.com/uploads/item/201807/11/20180711091152_FakCJ.thumb.700_0.jpeg",
                1,
                ChannelMember.VoiceStatus.NOT_SPEAKING
            )
        )
        members.add(
            ChannelMember(
                "1",
                "3",
                "xiaomiiphe",
                2,
                "",
                "xiaomiiphe",
                333,
                GroupTextMessage.RoleType.MEMBER.ordinal,
                "1",
                "female",
                3,
                "https://b-ssl.duitang.com/uploads/item/201811/04/20181104223952_zfhli.thumb.700_0.jpeg",
                2,
                ChannelMember.VoiceStatus.NOT_SPEAKING
            )
        )
        members.add(
            ChannelMember(
                "1",
                "4",
                "你不是我的菜",
                2,
                "",
                "你不是我的菜",
                444,
                GroupTextMessage.RoleType.MEMBER.ordinal,
                "1",
                "female",
                4,
                "https://b-ssl.duitang.com/uploads/item/201811/04/20181104223952_zfhli.thumb.700_0.jpeg",
                3,
                ChannelMember.VoiceStatus.NOT_SPEAKING
            )
        )
        members.add(
            ChannelMember(
                "1",
                "5",
                "Fuck U",
                2,
                "",
                "Fuck U",
                555,
                GroupTextMessage.RoleType.MEMBER.ordinal,
                "1",
                "female",
                5,
                "https://b-ssl.duitang.com/uploads/item/201811/04/20181104223950_vygmz.thumb.700_0.jpeg",
                4,
                ChannelMember.VoiceStatus.SPEAKING
            )
        )
        members.add(
            ChannelMember(
                "1",
                "6",
                "黑妞很黑！",
                2,
                "",
                "黑妞很黑！",
                666,
                GroupTextMessage.RoleType.MEMBER.ordinal,
                "1",
                "female",
                6,
                "https://b-ssl.duitang.com/uploads/item/201807/11/20180711091152_FakCJ.thumb.700_0.jpeg",
                5,
                ChannelMember.VoiceStatus.SPEAKING
            )
        )
        members.add(
            ChannelMember(
                "1",
                "7",
                "美尚新颖",
                2,
                "",
                "美尚新颖",
                777,
                GroupTextMessage.RoleType.MEMBER.ordinal,
                "1",
                "female",
                7,
                "https://b-ssl.duitang.com/uploads/item/201807/11/20180711091152_FakCJ.thumb.700_0.jpeg",
                6,
                ChannelMember.VoiceStatus.MUTING
            )
        )
        // The adapter is attached before the list is submitted; submitList then feeds the rows to
        // this RecyclerView.
        binding.membersRecyclerView.adapter = memberAdapter
        // Five columns, so the seven members fill one full row of five and a second row of two.
        binding.membersRecyclerView.layoutManager = GridLayoutManager(this, 5)
        // A null item animator turns off change animations, so rows update in place when the
        // adapter refreshes them, for example after showTotal flips.
        binding.membersRecyclerView.itemAnimator = null
        memberAdapter.submitList(members)
        // RecyclerViewSpacesItemDecoration reads spacing from these keys; each side of a member
        // cell gets 8dp.
        val spacesMap = HashMap<String, Int>(2).apply {
            this["bottom_decoration"] = PixUtils.dp2Px(8)
            this["top_decoration"] = PixUtils.dp2Px(8)
            this["left_decoration"] = PixUtils.dp2Px(8)
            this["right_decoration"] = PixUtils.dp2Px(8)
        }
        binding.membersRecyclerView.addItemDecoration(
            RecyclerViewSpacesItemDecoration(
                spacesMap
            )
        )
    }

    /**
     * Appends seven GroupTextMessage rows to messageList, mixing sender ids, roles and device
     * types, and then shows them in a vertical list.
     */
    private fun initMessageList() {
        messageList.add(
            GroupTextMessage(
                "1002",
                System.currentTimeMillis(),
                0.0,
                "",
                "我是管理员",
                "我是管理员发的消息",
                GroupTextMessage.RoleType.MANAGER,
                GroupTextMessage.DeviceType.IOS
            )
        )
        messageList.add(
            GroupTextMessage(
                "1002",
                System.currentTimeMillis(),
                0.0,
                "",
                "我是管理员",
                "我是管理员发的消息",
                GroupTextMessage.RoleType.MANAGER,
                GroupTextMessage.DeviceType.ANDROID
            )
        )
        messageList.add(
            GroupTextMessage(
                "1003",
                System.currentTimeMillis(),
                0.0,
                "",
                "我是群主",
                "我是群主发的消息",
                GroupTextMessage.RoleType.ADMIN,
                GroupTextMessage.DeviceType.PC
            )
        )
        messageList.add(
            GroupTextMessage(
                "1004",
                System.currentTimeMillis(),
                0.0,
                "",
                "我是普通成员",
                "我是普通成员发的消息",
                GroupTextMessage.RoleType.MEMBER,
                GroupTextMessage.DeviceType.PC
            )
        )

        messageList.add(
            GroupTextMessage(
                "1001",
                System.currentTimeMillis(),
                0.0,
                "",
                "群主自己",
                "群主自己发的消息",
                GroupTextMessage.RoleType.ADMIN,
                GroupTextMessage.DeviceType.WEB
            )
        )
        messageList.add(
            GroupTextMessage(
                "1001",
                System.currentTimeMillis(),
                0.0,
                "",
                "管理员自己",
                "管理员自己发的消息",
                GroupTextMessage.RoleType.MANAGER,
                GroupTextMessage.DeviceType.WEB
            )
        )
        messageList.add(
            GroupTextMessage(
                "1001",
                System.currentTimeMillis(),
                0.0,
                "",
                "普通成员自己",
                "普通成员自己发的消息",
                GroupTextMessage.RoleType.MEMBER,
                GroupTextMessage.DeviceType.ANDROID
            )
        )
        // The list is submitted before the adapter is attached; the rows appear once the adapter
        // and the layout manager are both set.
        messageAdapter.submitList(messageList)
        messageRecyclerView.adapter = messageAdapter
        // A vertical LinearLayoutManager keeps the list order on screen, so index 0 is the top row
        // that refresh inserts above.
        messageRecyclerView.layoutManager = LinearLayoutManager(this)
        messageRecyclerView.itemAnimator = null
        // Only the top and bottom keys are set, so messages get 5dp of vertical spacing and no
        // horizontal spacing from this decoration.
        val spacesMap = HashMap<String, Int>(2).apply {
            this["bottom_decoration"] = PixUtils.dp2Px(5)
            this["top_decoration"] = PixUtils.dp2Px(5)
        }
        messageRecyclerView.addItemDecoration(RecyclerViewSpacesItemDecoration(spacesMap))
    }

    /**
     * Runs the base listener setup first, then wires this screen's toolbar actions, the
     * member-grid toggle and pull-to-refresh; every button uses NoDoubleClickListener, so clicks
     * go through onNoDoubleClick.
     */
    override fun initListener() {
        super.initListener()
        binding.layoutVoiceChatToolBar.actionVoiceChannelSetting.setOnClickListener(object :
            NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                ToastUtil.show("拉起频道设置界面")
            }
        })
        binding.layoutVoiceChatToolBar.actionJoin.setOnClickListener(object :
            NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                ToastUtil.show("加入")
            }
        })
        // The quit action is the only toolbar button here that changes the screen; it closes the
        // activity with finish.
        binding.layoutVoiceChatToolBar.actionQuit.setOnClickListener(object :
            NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                finish()
            }
        })
        binding.layoutVoiceChatToolBar.actionScale.setOnClickListener(object :
            NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                ToastUtil.show("收缩成浮框")
            }
        })
        binding.layoutVoiceChatToolBar.actionShare.setOnClickListener(object :
            NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                ToastUtil.show("分享")
            }
        })
        // The icon is chosen from showTotal before it flips. When showTotal is false, the hide
        // icon is set and showTotal becomes true; the next tap sets the see-more icon and returns
        // showTotal to false.
        binding.actionToggleVoiceChatMembers.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                binding.actionToggleVoiceChatMembers.setImageResource(if (!memberAdapter.showTotal) R.mipmap.ic_voice_chat_hide else R.mipmap.ic_voice_chat_seemore)
                memberAdapter.showTotal = !memberAdapter.showTotal
            }
        })
        binding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            // Each pull builds seven messages and puts them at the front of messageList, so after
            // one refresh the list holds 14 rows and after two it holds 21.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                val newData: MutableList<Message> = ArrayList()
                newData.add(
                    GroupTextMessage(
                        "1002",
                        System.currentTimeMillis(),
                        0.0,
                        "",
                        "我是管理员",
                        "我是管理员发的消息",
                        GroupTextMessage.RoleType.MANAGER,
                        GroupTextMessage.DeviceType.IOS
                    )
                )
                newData.add(
                    GroupTextMessage(
                        "1002",
                        System.currentTimeMillis(),
                        0.0,
                        "",
                        "我是管理员",
                        "我是管理员发的消息",
                        GroupTextMessage.RoleType.MANAGER,
                        GroupTextMessage.DeviceType.ANDROID
                    )
                )
                newData.add(
                    GroupTextMessage(
                        "1003",
                        System.currentTimeMillis(),
                        0.0,
                        "",
                        "我是群主",
                        "我是群主发的消息",
                        GroupTextMessage.RoleType.ADMIN,
                        GroupTextMessage.DeviceType.PC
                    )
                )
                newData.add(
                    GroupTextMessage(
                        "1004",
                        System.currentTimeMillis(),
                        0.0,
                        "",
                        "我是普通成员",
                        "我是普通成员发的消息",
                        GroupTextMessage.RoleType.MEMBER,
                        GroupTextMessage.DeviceType.PC
                    )
                )

                newData.add(
                    GroupTextMessage(
                        "1001",
                        System.currentTimeMillis(),
                        0.0,
                        "",
                        "群主自己",
                        "群主自己发的消息",
                        GroupTextMessage.RoleType.ADMIN,
                        GroupTextMessage.DeviceType.WEB
                    )
                )
                newData.add(
                    GroupTextMessage(
                        "1001",
                        System.currentTimeMillis(),
                        0.0,
                        "",
                        "管理员自己",
                        "管理员自己发的消息",
                        GroupTextMessage.RoleType.MANAGER,
                        GroupTextMessage.DeviceType.WEB
                    )
                )
                newData.add(
                    GroupTextMessage(
                        "1001",
                        System.currentTimeMillis(),
                        0.0,
                        "",
                        "普通成员自己",
                        "普通成员自己发的消息",
                        GroupTextMessage.RoleType.MEMBER,
                        GroupTextMessage.DeviceType.ANDROID
                    )
                )
                // The rows must be added to the list before the adapter is notified, so that the
                // adapter finds the new items at positions 0 to 6 when it binds them.
                messageList.addAll(0, newData)
                // Rows 0 until newData.size, so 0 until 7 here, are reported as inserted.
                messageAdapter.notifyItemRangeInserted(
                    0,
                    newData.size
                )
                // Ends the refresh state of the refresh layout; without it the refresh header
                // would stay in its loading state after the rows are added.
                binding.refreshLayout.finishRefresh()
            }

        })
    }
}
