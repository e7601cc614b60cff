/*
 * Lets the user enter a new player's name, creates that guest on the server, and hands the result
 * back to the caller. Tapping the toolbar save item trims and validates the name, then sends
 * guestCreate. On success it returns a selected GuestNameBean through setResult and finishes.
 * Callers start it through the companion's startActivityForResult.
 */
package com.sysatix.feature.common

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.JsonObject
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseActivity
import com.sysatix.entity.GuestNameBean
import com.sysatix.utils.UiTools

import java.util.ArrayList

class AddNewPlayerActivity : BaseActivity() {

    private var players: ArrayList<GuestNameBean>? = null

    override fun getBaseTitle(): Int{
        return R.string.title_add_player
    }

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        // The cast assumes the players extra is present, as the companion launcher always puts it.
        players = intent.getSerializableExtra(BUNDLE_PLAYERS) as ArrayList<GuestNameBean>
    }

    override fun getLayoutId(): Int{
        return R.layout.activity_new_player
    }

    override fun initToolbarMenu(tvBaseMenu: TextView) {
        UiTools.setupToolbarMenu(tvBaseMenu, R.string.save, 0) {
            // Trimming makes a name of only spaces count as empty.
            val name = findViewById<EditText>(R.id.et_name).text!!.toString().trim()
            if(validPlayer(name)){
                val observable = api.guestCreate(name, null, null)
                sendHttpPayRequest(observable, object : AbstractRequestCallback<JsonObject>(this){
                    override fun onSuccess(res: JsonObject?, msg: String?) {
                        super.onSuccess(res, msg)
                        val intent = Intent();
                        val player = GuestNameBean(name)
                        // The new player is returned already marked selected with "T".
                        player.is_selected = "T";
                        // The Parcelable cast picks that putExtra overload, so the caller reads
                        // EXTRA_NEW_PLAYER back as a Parcelable.
                        intent.putExtra(EXTRA_NEW_PLAYER, player as Parcelable)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                })
            }
        }
    }

    /**
     * Returns false and shows a toast for an empty name or one that UiTools.isValidName rejects;
     * no request is sent in either case.
     */
    private fun validPlayer(name: String): Boolean{
        if(TextUtils.isEmpty(name)){
            UiTools.showToast("打球人姓名为空")
            return false
        }
        if(!UiTools.isValidName(name)){
            UiTools.showToast("请输入真实名字")
            return false
        }
        return true
    }

    companion object {
        const val EXTRA_NEW_PLAYER = "new_player"
        private const val BUNDLE_PLAYERS = "players"
        fun startActivityForResult(
            activity: AppCompatActivity,
            playerList: ArrayList<GuestNameBean>,
            requestCode: Int
        ) {
            val intent = Intent(activity, AddNewPlayerActivity::class.java)
            intent.putExtra(BUNDLE_PLAYERS, playerList)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
