/*
 * Application entry point that, after the parent's setup, initializes analytics, MMKV storage,
 * silenced logging, push and phone-verification SDKs, then applies the device's default locale.
 * restartToLogin relaunches LoginNavActivity on a fresh task from anywhere in the process.
 */
package com.wellalin.task.work.base

import android.content.Intent
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jpush.android.api.JPushInterface
import com.raldaro.library.base.AndrewApplication
import com.orhanobut.logger.Logger
import com.wellalin.task.work.ui.login.LoginNavActivity
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import java.util.Locale
import unnamed.AppLocaleSetter
import unnamed.LocaleManager
import unnamed.LocaleProvider

class BaseApplication : AndrewApplication() {

    companion object {
        /**
         * This is separate from AndrewApplication.instance; both refer to the same object once
         * onCreate has run.
         */
        private lateinit var instance: BaseApplication

        fun getInstance(): BaseApplication {
            return instance
        }
    }

    /**
     * 回到登录界面
     */
    fun restartToLogin() {
        val intent = Intent()
        intent.setClass(instance, LoginNavActivity::class.java)
        // CLEAR_TASK with NEW_TASK discards the existing back stack, so the login screen starts as
        // the root of a fresh task. NEW_TASK is also required because startActivity is called on
        // the Application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        // 友盟
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "prd", UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        // MMKV
        MMKV.initialize(this)
        Logger.addLogAdapter(SilentLogAdapter())
        // JPush
        JPushInterface.setDebugMode(false);    // 关闭日志
        JPushInterface.init(this);            // 初始化 JPush
        JVerificationInterface.setDebugMode(false)
        // This is captured just before init so InitCallback can report the elapsed milliseconds.
        val startTime = System.currentTimeMillis()
        JVerificationInterface.init(this,
                5000,
                InitCallback(startTime))
        val builder = LocaleManager.builder(this)
        builder.setProvider(LocaleProvider())
        builder.setLocale(Locale.getDefault())
        val arg = builder.build()
        AppLocaleSetter.applyLocale(arg)
    }
}
