/*
 * Runs one-key login through the JVerification SDK and routes its outcome. Tapping the one-key
 * button first checks that verification is possible. It then styles the SDK's authorization page
 * with configureAuthPage and calls loginAuth, whose callback puts the returned token into
 * viewModel.loginToken. The fragment reacts to two LiveData streams of LoginViewModel3:
 * successEvent opens the register destination with the view model's mobile, and loginResult either
 * closes the authorization page, stores the token and opens HomeActivity, or shows the error
 * message. The phone button leads to the ordinary login destination instead.
 */
package com.wellalin.task.work.ui.login

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.LoginSettings
import cn.jiguang.verifysdk.api.VerifyListener
import com.orhanobut.logger.Logger
import com.wellalin.task.work.R
import com.wellalin.task.work.databinding.OAuthLoginBinding
import com.wellalin.task.work.ui.base.BaseFragment
import com.wellalin.task.work.ui.home.HomeActivity
import unnamed.ApiService
import unnamed.ScreenUtil
import unnamed.SpUtil
import com.wellalin.task.work.util.ToastUtil
import unnamed.LoginViewModel3

class OAuthLoginFragment : BaseFragment<OAuthLoginBinding>() {
    override val layoutId: Int
        get() = R.layout.fragment_login_oauth

    /**
     * Created on first access and scoped to this fragment through ViewModelProvider(this), so the
     * same instance survives configuration changes while the fragment lives.
     */
    override val viewModel: LoginViewModel3 by lazy {
        ViewModelProvider(this).get(LoginViewModel3::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // If checkVerifyEnable returns false, nothing is configured or launched and only a toast
        // asking for mobile network login appears.
        binding.oneKeyLoginButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // 判断是否启用认证并且检查当前移动网络环境
                if (JVerificationInterface.checkVerifyEnable(this@OAuthLoginFragment.context)) {
                    // 设置登录授权界面
                    configureAuthPage()
                    // configureAuthPage runs before loginAuth so the page loginAuth opens uses
                    // that layout; the settings keep the page open after the result (isAutoFinish
                    // false) and set timeout to 15 * 1000, i.e. 15000.
                    val settings = LoginSettings()
                    // 设置是否自动关闭授权页面
                    settings.isAutoFinish = false
                    // 设置超时时间
                    settings.timeout = 15 * 1000
                    // 配置授权页面事件点击回调
                    settings.setAuthPageEventListener(AuthPageEventLogger())
                    JVerificationInterface.loginAuth(
                        this@OAuthLoginFragment.context,
                        settings,
                        object : VerifyListener {
                            override fun onResult(code: Int, content: String?, operator: String?) {
                                // Only code 6000 counts as success, and then content carries the
                                // token. Every other code is logged with content as the message,
                                // and every code except 6002 also shows a toast suggesting another
                                // login method.
                                if (code == 6000) {
                                    viewModel.loginToken.value = content
                                    Logger.e("code=" + code + " ,operator=" + operator)
                                } else {
                                    // 失败，使用其他方式登录
                                    if (code != 6002) {
                                        ToastUtil.showToast("登录失败，请使用其他方式登录")
                                    }
                                    Logger.e("code=" + code + ", message=" + content)
                                }
                            }
                        })
                } else {
                    // 请使用移动网络登录
                    ToastUtil.showToast("请使用移动网络登录")
                }
            }
        })

        // Leaves one-key login for the phone-number login destination through the navigation
        // action.
        binding.phoneLoginButton.setOnClickListener {
            NavHostFragment.findNavController(this).navigate(R.id.action_o_auth_login_to_login)
        }
        viewModel.attach(lifecycleHelper)
        // On true, the view model's mobile value, which may be null, travels under the key
        // "mobile" to the global register destination; false is ignored.
        viewModel.successEvent.observe(viewLifecycleOwner, Observer<Boolean> { isSuccess ->
            if (isSuccess) {
                val bundle = Bundle().apply {
                    putString("mobile", viewModel.mobile.value)
                }
                NavHostFragment.findNavController(this).navigate(R.id.action_global_register, bundle)
            }
        })
        viewModel.loginResult.observe(viewLifecycleOwner, Observer { rsp->
            if (rsp.success) {
                // The authorization page was opened with isAutoFinish false, so it has to be
                // dismissed here before leaving. The token is saved before HomeActivity starts
                // with extra "ik1" set to true, and the hosting activity is finished.
                JVerificationInterface.dismissLoginAuthActivity()
                SpUtil.getInstance().saveToken(rsp.data?.token)
                val intent = Intent(activity, HomeActivity::class.java)
                intent.putExtra("ik1", true)
                startActivity(intent)
                activity?.finish()
            } else {
                ToastUtil.showToast(rsp.message)
            }
        })
    }

    /**
     * 授权页面配置
     */
    fun configureAuthPage() {
        // requireContext throws if the fragment is detached. The label gets a top margin of 360dp
        // converted to pixels by ScreenUtil.dp2px and is centered horizontally.
        val textView = TextView(this@OAuthLoginFragment.requireContext())
        textView.text = "手机号登录"
        textView.setTextColor(Color.parseColor("#333333"))
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(0, ScreenUtil.dp2px(360f), 0, 0)
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        textView.layoutParams = layoutParams

        // Registers the whole page look in one config: status and nav bar colors, nav title, logo,
        // number field, slogan and login button with their vertical offsets, and one privacy
        // agreement linking to ApiService.agreementUrl with privacy state set to true. It also
        // adds the custom label, whose clicks go to NoOpUIClickCallback.
        JVerificationInterface.setCustomUIWithConfig(
            JVerifyUIConfig.Builder()//设置状态栏高亮模式
                .setStatusBarDarkMode(true)//设置状态栏颜色及导航栏颜色
                .setStatusBarColorWithNav(true)//设置导航栏颜色
                .setNavColor(Color.parseColor("#ff59a6fd"))//设置导航栏标题
                .setNavText("登录统一认证")//设置导航栏标题颜色
                .setNavTextColor(Color.parseColor("#ffffff"))//设置导航栏返回按钮
                .setNavReturnImgPath("umcsdk_return_bg")//设置logo
                .setLogoImgPath("ic_log_login")//设置logo宽高
                .setLogoWidth(70).setLogoHeight(70).setLogoHidden(false).setLogoOffsetY(80)//设置号码栏字体颜色
                .setNumberColor(Color.parseColor("#333333"))//设置号码栏偏移距离
                .setNumFieldOffsetY(200)//设置号码栏字体大小
                .setNumberSize(18)//设置slogan字体颜色
                .setSloganTextColor(Color.parseColor("#999999"))
                .setSloganOffsetY(250)//设置登录按钮文字
                .setLogBtnText("使用本机号码一键登录")//设置登录按钮字体颜色
                .setLogBtnTextColor(Color.parseColor("#ffffff"))
                .setLogBtnImgPath("rectangle_ff59a6fd_r5dp")
                .setLogBtnOffsetY(290)
                .setAppPrivacyOne("星帆用户隐私协议", ApiService.agreementUrl)
                .setAppPrivacyColor(Color.parseColor("#999999"), Color.parseColor("#59A6FD"))
                .setUncheckedImgPath("umcsdk_uncheck_image")
                .setCheckedImgPath("umcsdk_check_image")
                .setPrivacyState(true)
                .addCustomView(textView, true, NoOpUIClickCallback)
                .setPrivacyOffsetY(30)
                .build()
        )
    }

}
