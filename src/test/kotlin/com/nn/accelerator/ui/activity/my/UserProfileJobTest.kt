package com.nn.accelerator.ui.activity.my

import com.nn.TestSupport
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.Observable
import com.nn.accelerator.R
import com.nn.accelerator.application.App
import com.nn.common.db.viewmodel.ProfileViewModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendServer

/** The profile screen shows the stored user; a new nickname is saved to the server, an empty one is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class UserProfileJobTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = BackendServer.start()
        @AfterClass @JvmStatic fun stop() = BackendServer.stop()
    }

    @Test
    fun nicknameIsCheckedAndSaved() {
        BackendServer.reset()
        TestSupport.signInAfresh()
        val seed = BackendServer.users.first { it["telNum"] == "13800000001" }

        val page = Robolectric.buildActivity(UserActivity::class.java).setup().get()
        TestSupport.waitFor("user shown") { page.findViewById<TextView>(R.id.tv_nick_name).text.toString() == seed["nickName"] }

        page.findViewById<View>(R.id.cl_nick).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_nickname).setText("")
        dialog.findViewById<View>(R.id.tv_right).performClick()
        assertEquals("昵称不合法", ShadowToast.getTextOfLatestToast())

        dialog.findViewById<EditText>(R.id.et_nickname).setText("新昵称")
        dialog.findViewById<View>(R.id.tv_right).performClick()
        page.findViewById<View>(R.id.tv_save).performClick()
        TestSupport.waitFor("nickname saved") { seed["nickName"] == "新昵称" }
        assertEquals("新昵称", page.findViewById<TextView>(R.id.tv_nick_name).text.toString())
    }

    /** The profile model tells its bound views of a new nickname and NN number. */
    @Test
    fun profileModelNotifiesBoundViewsOfChanges() {
        val model = ProfileViewModel()
        var changes = 0
        model.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) { changes++ }
        })
        model.nickName = "新昵称"
        assertEquals(1, changes)
        model.nnNumber = "10001"
        assertEquals(2, changes)
    }
}
