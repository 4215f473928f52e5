/*
 * Feeds a pager with a fixed list of fragments and matching tab titles, resuming only the fragment
 * currently shown.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FragmentTabAdapter(
    fm: FragmentManager,
    private val fragments: List<Fragment>,
    private val tabNames: Array<String>
) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // tabNames needs at least as many entries as fragments, because the page count comes from
        // fragments and an index past tabNames throws.
        return tabNames[position]
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }
}
