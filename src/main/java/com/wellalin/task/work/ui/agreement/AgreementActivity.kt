/*
 * Shows the agreement page in a WebView. onCreate sets the title, binds BaseProfileViewModel to
 * the layout, applies the WebView settings, loads ApiService.agreementUrl and installs a client
 * that keeps navigation in place. The ViewModel is created lazily through ViewModelProvider on
 * first access, so it is scoped to this activity and survives configuration changes.
 */
package com.wellalin.task.work.ui.agreement

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.ViewModelProvider

import com.orhanobut.logger.Logger
import com.wellalin.task.work.R
import com.wellalin.task.work.base.BaseActivityDataBinding

import unnamed.ActivityAgreementBinding
import unnamed.ApiService
import unnamed.BaseProfileViewModel

class AgreementActivity(
    override val layoutId: Int = R.layout.activity_agreement
) : BaseActivityDataBinding<ActivityAgreementBinding>() {

    private val viewModelDelegate by lazy { ViewModelProvider(this)[BaseProfileViewModel::class.java] }
    override fun getHelper(): BaseProfileViewModel
        = viewModelDelegate


    @SuppressLint("SetJavaScriptEnabled")
    fun configureWebSettings() {
        // These settings must be applied before loadUrl so that the first page load uses them, and
        // onCreate keeps that order.
        bindingView.webView.settings.apply {
            javaScriptEnabled = true// 设置是否支持JS
            useWideViewPort = true// 设置此属性，可任意比例缩放，大视图模式
            loadWithOverviewMode = true// 和setUseWideViewPort(true)一起解决网页自适应问题

            setSupportZoom(true)// 是否支持缩放
            builtInZoomControls = true// 设置是否使用内置的缩放机制
            displayZoomControls = false// 隐藏原生的缩放控件

            // A cached copy is used when one exists, even if it is expired; the network is used
            // only when nothing is cached.
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK// 优先使用缓存
            allowFileAccess = true// 设置可以访问文件
            javaScriptCanOpenWindowsAutomatically = true// 支持通过JS打开新窗口

            loadsImagesAutomatically = true// 支持自动加载图片
            defaultTextEncodingName = "utf-8"// 设置编码格式
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        helper.layoutTitle?.setTitle("协议")
        // The binding gets the same ViewModel instance that getHelper returns.
        bindingView.setViewModel(helper)

        // 配置 WebSettings
        configureWebSettings()

        val url = ApiService.agreementUrl
        Logger.e("url = $url")

        // 设置只能在WebView内加载网页
        bindingView.webView.loadUrl(url)
        bindingView.webView.webViewClient = object : WebViewClient() {
            // Loading the URL in the same view and returning true keeps every link navigation
            // inside this WebView instead of passing it to another app.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }
        }
    }
}
