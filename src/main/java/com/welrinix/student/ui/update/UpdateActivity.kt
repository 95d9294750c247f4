/*
 * Runs the app-update screen: on creation it asks UpdateViewModel for update info, and
 * UpdateObserver fills in the text and either reveals the update panel or closes the screen. A tap
 * on the update button calls installOrDownload, which installs a cached APK whose MD5 matches, or
 * else starts a download. The downloadResult observer enables the button again when the download
 * ends and, on success, calls installOrDownload a second time to reach the now-present file. A
 * mobile-data download needs one confirmation that lasts for the life of the activity. A tap on
 * the subtitle stores a skip choice in the "is_update" preferences and closes the screen.
 */
package com.welrinix.student.ui.update

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.base.DataBindingActivity
import app.network.VTResult as ApiResult
import app.network.ErrorHandler
import app.util.FileMd5
import app.util.apkUrl
import app.ext.viewmodel.viewModels
import com.welrinix.student.R
import com.welrinix.vanthinkstudent.bean.update.UpdateInfo
import com.welrinix.vanthinkstudent.databinding.UpdateBinding
import com.welrinix.vanthinkstudent.ui.update.UpdateHelper
import com.welrinix.vanthinkstudent.utils.NetworkUtils
import java.io.File

class UpdateActivity : DataBindingActivity<UpdateBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context, newUpdate: String) {
            val intent = Intent(context, UpdateActivity::class.java)
            intent.putExtra("isNewUpdate", newUpdate)
            context.startActivity(intent)
            if (context is Activity) {
                context.overridePendingTransition(0, 0)
            }
        }
    }

    /**
     * Gives an empty string when the extra is absent, so the hint row stays hidden.
     */
    private fun getNewUpdateExtra(): String {
        return intent.getStringExtra("isNewUpdate") ?: ""
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_update_new
    }

    override fun useImmersiveStatusBar(): Boolean {
        return true
    }

    /**
     * Set only by the dialog's positive button and never reset, so later downloads in this
     * activity skip the network check.
     */
    private var mobileDataAllowed = false

    /**
     * Stays 0 until UpdateObserver receives data; the subtitle click uses it as a preference key.
     */
    private var versionCode = 0

    private val viewModel: UpdateViewModel by viewModels()

    /**
     * The dialog cannot be dismissed by tapping outside it; the negative button only closes it,
     * and the positive one sets the flag and retries, which now passes the network check.
     */
    private fun showMobileDataDialog() {
        com.afollestad.materialdialogs.MaterialDialog.Builder(this).run {
            title("注意")
            content("当前处于非WIFI环境,请确定是否使用移动数据流量进行下载?")
            cancelable(false)
            positiveText(R.string.confirm)
            negativeText(R.string.cancel)
            onPositive { _, _ ->
                mobileDataAllowed = true
                installOrDownload()
            }
            show()
        }

    }

    /**
     * Reads the latest update result rather than taking it as an argument, so it does nothing
     * until the check has produced data.
     */
    private fun installOrDownload() {
        val updateInfo = viewModel.updateInfo.value?.data
        if (updateInfo == null) {
            println("数据异常,请重试")
            return
        }
        updateInfo.let {
            if (getApkFile(it).exists()) {
                // A cached file whose MD5 does not match is deleted, so the next tap downloads it
                // again instead of failing on the same file.
                if (FileMd5.verify(getApkFile(it), it.md5)) {
                    UpdateHelper.installApk(this@UpdateActivity, getApkFile(it), true)
                } else {
                    getApkFile(it).delete()
                    showToast("安装包异常,请重试")
                }
            } else {
                if (NetworkUtils.isWifiConnected(this@UpdateActivity) || mobileDataAllowed) {
                    val url = it.url
                    // The file is named by its MD5, the same name getApkFile builds, so the next
                    // call finds it; a progress of 45 becomes 0.45 on the button.
                    viewModel.downloadApk(url, it.md5 + ".apk") { progress ->
                        binding.update.setProgressNum((progress / 100f))
                    }
                } else {
                    showMobileDataDialog()
                }
            }
        }
    }

    /**
     * Suppresses the closing animation, matching the zero transition used in start.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.update.setOnClickListener {
            installOrDownload()
        }
        // The check can start before the observer is attached, because LiveData hands its latest
        // value to an observer once it becomes active.
        viewModel.checkUpdate()
        viewModel.updateInfo.observe(this, UpdateObserver(this, this))
        viewModel.downloadResult.observe(this, Observer {
            // Disabling the button while loading keeps a second tap from starting a parallel
            // download.
            binding.update.isEnabled = !it.isLoading()
            when {
                it.isSuccess() -> {
                    // On success the file now exists, so this call verifies it and installs it.
                    installOrDownload()

                }
                it.isError() -> {
                    binding.update.setProgressNum(1f)
                    showToast("下载应用失败,请重试:${it.message}")
                }
            }
        })
        // The hint image's selected state works as a checkbox that the subtitle click reads.
        binding.hintContainer.setOnClickListener {
            binding.hintImg.isSelected = !binding.hintImg.isSelected
        }
        binding.subtitleText.setOnClickListener {
            // When checked, only this version is skipped: for versionCode 57 the key "57" gets
            // "versionNoUpdate"; otherwise the general "update" key gets "noUpdate".
            if (binding.hintImg.isSelected) {
                val sharedPreferences = getSharedPreferences("is_update", Context.MODE_PRIVATE)
                val editor = sharedPreferences.edit()
                editor.putString(versionCode.toString(), "versionNoUpdate")
                editor.apply()
                binding.updateContainer.visibility = View.GONE
                finish()
            } else {
                val sharedPreferences = getSharedPreferences("is_update", Context.MODE_PRIVATE)
                val editor = sharedPreferences.edit()
                editor.putString("update", "noUpdate")
                editor.apply()
                binding.updateContainer.visibility = View.GONE
                finish()
            }
        }
    }

    /**
     * Receives update-check results for the activity and writes directly to its fields and views.
     */
    class UpdateObserver(
        private val owner: LifecycleOwner,
        private val context: UpdateActivity
    ) :
        Observer<ApiResult<UpdateInfo>> {

        override fun onChanged(response: ApiResult<UpdateInfo>) {
            response?.let { res ->
                val ctx = when {
                    // The activity passes itself as the owner, so this branch supplies the
                    // context.
                    owner is Context -> owner
                    owner is Fragment -> owner.context
                    else -> null
                }
                // Data is applied only when ErrorHandler returns false for the result, or when no
                // context could be found.
                if (ctx == null || !ErrorHandler.handleError(ctx, res)) {
                    // A result without data, such as the initial loading value, stops here.
                    val it = res.data ?: return
                    context.versionCode = it.versionCode
                    context.binding.content.text = it.updateContent
                    if (it.hasUpdate()) {
                        context.binding.updateContainer.visibility = View.VISIBLE
                        // The hint row and its image appear only when the screen was opened with
                        // "newUpdate".
                        if (context.getNewUpdateExtra() == "newUpdate") {
                            context.binding.hintContainer.visibility = View.VISIBLE
                            val request = com.bumptech.glide.Glide.with(context).load(it.image)
                            request.asBitmap()
                            request.into(context.binding.rightIcon)
                        }
                    } else {
                        context.showToast("已经是最新版了")
                        context.finish()
                    }
                    if (res.isError()) {
                        context.showToast("检查更新失败 ${res.message}")
                        context.finish()
                    }
                }
            }
        }
    }

    /**
     * Both the cache lookup and the download use the same MD5-based name.
     */
    private fun getApkFile(it: UpdateInfo) = File(apkUrl("${it.md5}.apk"))

    override fun onBackPressed() {
        //1.在更新期间, 禁用物理返回键.
    }
}
