/*
 * Profile tab of the home screen. It binds the activity's HomeViewModel, so the header reads the
 * same loginUserLiveData as the rest of HomeActivity. Row taps arrive as view ids through
 * itemClick and are mapped to an activity class; ids with no entry start nothing. The header is
 * reloaded from SpUtil each time the tab comes back, either by resuming or by being shown again.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.wellalin.task.work.R
import com.wellalin.task.work.ui.my.AboutUsActivity
import com.wellalin.task.work.ui.my.ChoiceGenderActivity
import com.wellalin.task.work.ui.my.FeedbackActivity
import com.wellalin.task.work.ui.my.PersonalInformationActivity
import com.wellalin.task.work.ui.my.SettingsActivity
import com.wellalin.task.work.ui.my.UpdatePasswordActivity
import com.wellalin.task.work.ui.org.change.OrgChangeActivity

/** 我的: HomeActivity's third tab. The header shows the stored login user; each row opens its screen. */
class ThirdTabFragment : BaseBindingFragment<ProfileHeaderBinding>() {

    /**
     * Scoped to the activity, not the fragment, so this is one instance shared with HomeActivity
     * and its other tabs.
     */
    override val viewModel: HomeViewModel by lazy { ViewModelProvider(requireActivity())[HomeViewModel::class.java] }

    override fun getLayoutId(): Int = R.layout.fragment_home_c

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.layoutTitle?.title = "我的"
        bindingView.setViewModel(viewModel)
        // Observed with viewLifecycleOwner, so the observer goes away with the view and a
        // recreated view does not add a second one. The organisation screen is started through the
        // activity, so its 204 result goes to HomeActivity, not to this fragment.
        viewModel.itemClick.observe(viewLifecycleOwner) { id ->
            val screen = when (id) {
                R.id.img_avatar, R.id.tv_personal_info -> PersonalInformationActivity::class.java
                R.id.tv_sex -> ChoiceGenderActivity::class.java
                R.id.tv_org, R.id.tv_org_name -> OrgChangeActivity::class.java
                R.id.tv_job -> UpdatePasswordActivity::class.java
                R.id.tv_feedback -> FeedbackActivity::class.java
                R.id.tv_about_us -> AboutUsActivity::class.java
                R.id.tv_settings -> SettingsActivity::class.java
                else -> null
            }
            // 切换组织 starts as the no-organisation dialog starts it: home reloads on its result (204).
            if (screen == OrgChangeActivity::class.java) requireActivity().startActivityForResult(Intent(context, screen), 204)
            else screen?.let { startActivity(Intent(context, it)) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Picks up what the home page and the profile screens saved since the tab was last shown.
        viewModel.loginUserLiveData.value = SpUtil.getInstance().loginUser
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Tabs switched by hiding and showing do not resume again, so this reload covers the
        // return that onResume misses.
        if (!hidden) {
            viewModel.loginUserLiveData.value = SpUtil.getInstance().loginUser
        }
    }
}
