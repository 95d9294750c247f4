/*
 * Shows a privacy screen that lists the permissions this app currently holds and sends the user to
 * the system app-details screen to change them. onCreate checks each permission once. It makes the
 * row for each granted permission visible and points its tap at openAppSettings. Rows for denied
 * permissions keep whatever visibility the layout gives them. A switch is also persisted as the
 * string "true" or "false" under key "check" in the "checkSwitch" preferences.
 */
package com.welrinix.student.ui.profile.privacy

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.base.DataBindingActivity
import com.welrinix.student.R
import com.welrinix.student.widget.CheckBindingAdapter
import com.welrinix.vanthinkstudent.databinding.BasePrivacySettingsBinding

class PrivacyActivity : DataBindingActivity<BasePrivacySettingsBinding>() {

    init {
        CheckBindingAdapter()
    }

    override fun getLayoutId() = R.layout.activity_privacy

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, PrivacyActivity::class.java))
        }
    }
    /**
     * 跳转应用详情设置
     */
    private fun openAppSettings() {
        // The action string and the "package" scheme URI built from this app's own package name
        // (e.g. package:com.example.app) open the system details page for this app, where its
        // permissions can be granted or revoked.
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    /**
     * 录音
     */
    private fun hasRecordAudioPermission(context: Context) =
        ContextCompat.checkSelfPermission(
            context, Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED

    /**
     * 电话
     */
    private fun hasCallPhonePermission(context: Context) =
        ContextCompat.checkSelfPermission(
            context, Manifest.permission.CALL_PHONE
        ) == PackageManager.PERMISSION_GRANTED

    /**
     * 短信发送
     */
    private fun hasSendSmsPermission(context: Context) =
        ContextCompat.checkSelfPermission(
            context, Manifest.permission.SEND_SMS
        ) == PackageManager.PERMISSION_GRANTED

    /**
     * 存储
     */
    private fun hasStoragePermission(context: Context) =
        ContextCompat.checkSelfPermission(
            context, Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Permission state is read only here in onCreate, so a change made in system settings
        // shows up only after the activity is created again.
        if (hasCameraPermission(this)) {
            binding.camara.visibility = View.VISIBLE
            binding.camara.setOnClickListener {
                openAppSettings()
            }
        }

        if (hasRecordAudioPermission(this)) {
            binding.record.visibility = View.VISIBLE
            binding.record.setOnClickListener {
                openAppSettings()
            }
        }

        if (hasStoragePermission(this)) {
            binding.store.visibility = View.VISIBLE
            binding.store.setOnClickListener {
                openAppSettings()
            }
        }

        if (hasSendSmsPermission(this)) {
            binding.sms.visibility = View.VISIBLE
            binding.sms.setOnClickListener {
                openAppSettings()
            }
        }

        if (hasCallPhonePermission(this)) {
            binding.phone.visibility = View.VISIBLE
            binding.phone.setOnClickListener {
                openAppSettings()
            }
        }

        if (hasNetworkPermission(this)) {
            binding.wifi.visibility = View.VISIBLE
            binding.wifi.setOnClickListener {
                openAppSettings()
            }
        }

        // Unlike the permission rows, the general settings entry is wired up regardless of which
        // permissions are granted.
        binding.settings.setOnClickListener{
            openAppSettings()
        }

        val prefs = getSharedPreferences("checkSwitch", Context.MODE_PRIVATE)
        // The default "true" makes the switch start checked when nothing has been saved yet.
        // toBoolean gives true only for "true", ignoring case, and false for any other value,
        // including null.
        val checkValue = prefs.getString("check", "true").toBoolean()
        // The state is set before the listener is attached, and a programmatic isChecked change
        // does not fire a click listener, so restoring it writes nothing back.
        binding.switchExample.isChecked = checkValue
        // A click listener runs after the switch has already toggled, so isChecked here is the new
        // state to save. apply writes in the background.
        binding.switchExample.setOnClickListener {
            if (binding.switchExample.isChecked) {
                //向本地读写
                val prefs = getSharedPreferences("checkSwitch", Context.MODE_PRIVATE)
                val editor = prefs.edit()
                editor.putString("check", "true")
                editor.apply()
            } else {
                //向本地读写
                val prefs = getSharedPreferences("checkSwitch", Context.MODE_PRIVATE)
                val editor = prefs.edit()
                editor.putString("check", "false")
                editor.apply()
            }
        }
    }

    /**
     * 摄像头
     */
    private fun hasCameraPermission(context: Context) =
        ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED

    /**
     * 网络
     */
    private fun hasNetworkPermission(context: Context): Boolean {
        // ACCESS_NETWORK_STATE and INTERNET are normal-level permissions, granted at install when
        // declared, so this check reflects the manifest rather than a user choice.
        val network = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_NETWORK_STATE
        ) == PackageManager.PERMISSION_GRANTED
        val internet = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.INTERNET
        ) == PackageManager.PERMISSION_GRANTED
        // The wifi row appears only when both checks pass.
        return network && internet
    }
}
