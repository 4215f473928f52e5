/*
 * Runs a three-tab home screen whose tab fragments are created on first use and then only hidden
 * or shown, with the selected tab saved under "ik1" across recreation. The same screen drives an
 * update check. A newer remote version is stored in the view model, storage permission is
 * requested with code 1000, and once it is granted the update dialog appears. The dialog's OK
 * starts UpdateDownloader, whose progress feeds the downloadProgress observer and whose result
 * calls installApk. When the launching intent carries the extra "ik1" as true, an organization
 * flow also runs: a missing organization opens a picker or OrgChangeActivity, and login results
 * store a token.
 */
package com.wellalin.task.work.ui.home

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.KeyEvent
import android.widget.RadioButton
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import com.orhanobut.logger.Logger
import com.wellalin.task.work.R
import com.wellalin.task.work.base.BaseActivity
import com.wellalin.task.work.model.OrgChangeItem
import com.wellalin.task.work.ui.org.change.OrgChangeActivity
import java.io.File
import kotlin.system.exitProcess
import unnamed.AppConfig
import unnamed.ContactsFragment
import unnamed.HomeFragment
import unnamed.HomeViewModel
import unnamed.ItemListener
import unnamed.NoOrgDialog
import unnamed.OrgSelectListener
import unnamed.PermissionUtil
import unnamed.ProgressDialog
import unnamed.SelectDialog
import unnamed.SpUtil
import unnamed.ThirdTabFragment
import unnamed.ToastUtil
import unnamed.UpdateDialog

class HomeActivity(override val layoutId: Int = R.layout.activity_home) : BaseActivity() {
    /**
     * Each tab fragment stays null until its tab is first shown, then is reused, so switching tabs
     * keeps its state.
     */
    private var firstTabFragment: HomeFragment? = null
    private var secondTabFragment: ContactsFragment? = null
    private var thirdTabFragment: ThirdTabFragment? = null
    /**
     * Id of the checked tab. It is written to and read from the instance state under "ik1".
     */
    private var currentTabId = R.id.radio_btn_a
    /**
     * Created by the first downloadProgress value and dismissed by UpdateDownloader, which is why
     * it is public.
     */
    var loadingDialog: ProgressDialog? = null
    private var lastBackPressTime: Long = 0 // 记录上次按返回键的时间

    /**
     * Lazy, so the provider is queried only on first use. It is also read by UpdateDownloader for
     * posting progress.
     */
    val viewModel by lazy { ViewModelProvider(this)[HomeViewModel::class.java] }

    /**
     * Builds a single transaction: hide every visible tab fragment, add the target on its first
     * use, show it, and check its radio button.
     */
    private fun showTab(tabId: Int) {
        currentTabId = tabId
        val ft = supportFragmentManager.beginTransaction()
        firstTabFragment?.let { if (it.isVisible) ft.hide(it) }
        secondTabFragment?.let { if (it.isVisible) ft.hide(it) }
        thirdTabFragment?.let { if (it.isVisible) ft.hide(it) }
        when (tabId) {
            R.id.radio_btn_a -> {
                // The new fragment is added in the same transaction that shows it, so both take
                // effect together on commit.
                val tabFragment = firstTabFragment ?: HomeFragment().also {
                    firstTabFragment = it
                    ft.add(R.id.tab_content, it)
                }
                val radioButton = this.findViewById<RadioButton>(R.id.radio_btn_a)
                ft.show(tabFragment)
                radioButton.isChecked = true
            }

            R.id.radio_btn_b -> {
                val tabFragment = secondTabFragment ?: ContactsFragment().also {
                    secondTabFragment = it
                    ft.add(R.id.tab_content, it)
                }
                val radioButton = this.findViewById<RadioButton>(R.id.radio_btn_b)
                ft.show(tabFragment)
                radioButton.isChecked = true
            }

            R.id.radio_btn_c -> {
                val tabFragment = thirdTabFragment ?: ThirdTabFragment().also {
                    thirdTabFragment = it
                    ft.add(R.id.tab_content, it)
                }
                val radioButton = this.findViewById<RadioButton>(R.id.radio_btn_c)
                ft.show(tabFragment)
                radioButton.isChecked = true
            }
        }
        ft.commit()
    }

    /**
     * A non-empty list opens a picker. An empty list opens NoOrgDialog, which leads to
     * OrgChangeActivity with request code 204.
     */
    private fun showOrgSwitcher(sites: List<OrgChangeItem>) {
        if (sites.isNotEmpty()) {
            val selectDialog = SelectDialog<OrgChangeItem>(this)
            selectDialog.adapter = OrgSelectListener(this)
            selectDialog.adapter?.addItems(sites, true)
            selectDialog.callBack = (object : ItemListener<OrgChangeItem> {
                override fun onItemClick(data: OrgChangeItem?) {
                    if (data != null) {
                        // A null pick is ignored. Otherwise the chosen companyId goes to the view
                        // model through saveInput.
                        viewModel.saveInput.value = data.companyId
                    }
                }
            })
            selectDialog.show()
        } else {
            val noOrgDialog = NoOrgDialog(this)
            noOrgDialog.callBack = (object : ItemListener<Any> {
                override fun onItemClick(data: Any?) {
                    // 204 must match the check in onActivityResult, which reacts to this screen's
                    // successful return.
                    startActivityForResult(
                        Intent(
                            this@HomeActivity,
                            OrgChangeActivity::class.java
                        ), 204
                    )
                }
            })
            noOrgDialog.show()
        }
    }

    /**
     * Does nothing unless the version observer has set appUpdate. It is reached only after the
     * permission request with code 1000 is granted.
     */
    private fun showUpdateDialog() {
        viewModel.appUpdate?.let {
            val updateDialog = UpdateDialog(this@HomeActivity)
            updateDialog.setVersion(it.version)
            updateDialog.setContent(it.content)
            updateDialog.setForcedUpdate(it.forcedUpdate)
            updateDialog.setOKClickListener(UpdateDownloader(it, this))
            updateDialog.show()
        }
    }

    override fun getLayoutResId(): Int {
        return layoutId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On a fresh start the bundle is null, so the first tab is shown here. After recreation,
        // onRestoreInstanceState shows the saved tab instead.
        val key = savedInstanceState?.getInt("ik1")
        if (key == null) {
            showTab(currentTabId)
        }
        this.findViewById<RadioButton>(R.id.radio_btn_a).setOnClickListener {
            showTab(it.id)
        }
        this.findViewById<RadioButton>(R.id.radio_btn_b).setOnClickListener {
            showTab(it.id)
        }
        this.findViewById<RadioButton>(R.id.radio_btn_c).setOnClickListener {
            showTab(it.id)
        }
        // For example, remote "1.10.0" against local "1.9" is newer. The update is then kept, and
        // the storage permission is requested before any dialog appears.
        viewModel.appVersionResult.observe(this) {
            if (it.success) {
                it.data?.let { data ->
                    if (isNewerVersion(data.version, AppConfig.Companion.getVersionName(this))) {
                        viewModel.appUpdate = data
                        requestPermission(PermissionUtil.STORAGE, 1000, "存储")
                    }
                }
            }
        }
        // The first value creates and shows the non-cancelable spinner. Every value, including
        // that one, then updates its text, so 42 shows "42%".
        viewModel.downloadProgress.observe(this) {
            if (loadingDialog == null) {
                loadingDialog = ProgressDialog(this).apply {
                    setProgressStyle(ProgressDialog.Style.SPIN_INDETERMINATE)
                    setProgressText("0.00%")
                    setMessage("正在下载")
                    setCancelable(false) // 不能通过点击返回键或除了对话框以外的任何地方取消
                    setMaxProgress(2)
                    setDimAmount(0.5f)
                    show()
                }
            }
            loadingDialog?.setProgressText("$it%")
        }
        // The org observers are attached first, and only then is orgTrigger set, and only when the
        // extra is true.
        val ik = intent.getBooleanExtra("ik1", false)
        if (ik) {
            viewModel.orgGuideResult.observe(this) {
                viewModel.loading.value = false
                if (it.success) {
                    it.data?.let {
                        // The switcher appears only when the user has no organization.
                        if (!it.isHaveOrg) {
                            showOrgSwitcher(it.orgList)
                        }

                    }

                }

            }
            viewModel.loginResult.observe(this) {
                viewModel.loading.value = false
                if (it.success) {
                    it.data?.let {
                        // The token is saved first. Then the first tab is reloaded if it has
                        // already been created.
                        SpUtil.getInstance().saveToken(it.token)
                        firstTabFragment?.reload()
                    }
                } else {
                    ToastUtil.show(it.message)
                }
            }
            viewModel.orgTrigger.value = ik
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Logger.e("---------------------->>> onNewIntent <<<--------------------------")
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // 双击返回键退出程序
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.action == KeyEvent.ACTION_DOWN) {
            val currentTime = System.currentTimeMillis()
            // The first press compares against 0 and always shows the toast. For example, a press
            // at 10000 ms followed by one at 11500 ms exits, while one at 12500 ms shows the toast
            // again and restarts the window.
            if (currentTime - lastBackPressTime <= 2000) { // 判断两次按下返回键的时间间隔是否在2秒内
                finish()
                exitProcess(0)
            } else {
                ToastUtil.show("再按一次退出程序")
                lastBackPressTime = currentTime
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger.e("resultCode=$resultCode          requestCode=$requestCode")
        // On a successful return from OrgChangeActivity, this switches to the first tab and clears
        // the second tab's keyword.
        if (resultCode == Activity.RESULT_OK && requestCode == 204) {
            showTab(R.id.radio_btn_a)
            secondTabFragment?.viewModel?.setKeyword("")
        }
    }

    override fun onPermissionResult(requestCode: Int, granted: Boolean) {
        super.onPermissionResult(requestCode, granted)
        if (granted) {
            // Other granted codes are ignored, and a denial of any code is only logged.
            if (requestCode == 1000) {
                showUpdateDialog()
            }
        } else {
            Logger.e("没有权限，升级失败")
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
        // Writing the tab id makes the bundle non-null on recreation, which is what makes onCreate
        // skip its own showTab.
        outState.putInt("ik1", currentTabId)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        currentTabId = savedInstanceState.getInt("ik1")
        // Re-applies the saved tab, showing its fragment and checking its radio button.
        showTab(currentTabId)
        super.onRestoreInstanceState(savedInstanceState)

    }

    /**
     * From Android N on, the APK is shared as a FileProvider content Uri with a read grant; before
     * N, a file Uri is used. On O and later without install permission, the unknown-sources
     * settings page is opened, and the install intent is still started afterwards.
     */
    fun installApk(file: File) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // This assignment replaces all flags, so only the read grant remains on the intent on
            // this path.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION // 对目标应用临时授权该Uri所代表的文件
            intent.setDataAndType(
                FileProvider.getUriForFile(
                    this,
                    AppConfig.Companion.getFileProviderAuthority(this),
                    file
                ), "application/vnd.android.package-archive"
            )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//8.0及以上
                val hasInstallPermission = packageManager.canRequestPackageInstalls()
                Logger.e("hasInstallPermission=$hasInstallPermission")
                if (!hasInstallPermission) {
                    openUnknownSourcesSettings()//打开设置未知源权限
                }
            }
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
        }
        startActivity(intent)
    }

    /**
     * Each dot-separated part is parsed as a number, with non-numeric or missing parts counted as
     * 0. The first differing part decides: "2.0.1" against "2.0" gives true, while "1.2" against
     * "1.2.0" gives false.
     */
    private fun isNewerVersion(remote: String, local: String): Boolean {
        val r = remote.split(".").map { it.trim().toIntOrNull() ?: 0 }
        val l = local.split(".").map { it.trim().toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(r.size, l.size)) {
            val a = r.getOrElse(i) { 0 }
            val b = l.getOrElse(i) { 0 }
            if (a != b) return a > b
        }
        return false
    }

    private fun openUnknownSourcesSettings() {
        val intent = Intent(
            Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
        )
        // NEW_TASK is added so the settings screen opens as its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }
}
