/*
 * Shows the about screen. It sets the title on the profile view model's title bar and binds that
 * view model to the layout. It also prints the installed version and opens the agreement screen
 * when its row is tapped.
 */
package com.wellalin.task.work.ui.my

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.wellalin.task.work.R
import com.wellalin.task.work.base.BaseActivityDataBinding
import com.wellalin.task.work.ui.agreement.AgreementActivity
import unnamed.AboutUsBinding
import unnamed.BaseProfileViewModel

class AboutUsActivity(override val layoutId: Int = R.layout.activity_about_us) :
    BaseActivityDataBinding<AboutUsBinding>() {

    override fun getLayoutResId(): Int {
        return layoutId
    }

    private val viewModelLazy: Lazy<BaseProfileViewModel> =
        lazy { ViewModelProvider(this).get(BaseProfileViewModel::class.java) }

    override fun getHelper(): BaseProfileViewModel {
        return viewModelLazy.value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getHelper()!!.layoutTitle?.setTitle("关于我们")
        bindingView.helper = getHelper()
        // Reads the version name of this same package, so a versionName of "1.2.0" is shown as
        // "V1.2.0".
        bindingView.tvVersion.text = "V" + packageManager.getPackageInfo(packageName, 0).versionName
        bindingView.llAgreement.setOnClickListener {
            startActivity(Intent(this, AgreementActivity::class.java))
        }
    }
}
