/*
 * Serves a ViewPager2 from a fixed list of fragments, so the page count is the list size and each
 * position returns that entry.
 */
package com.velbefen.flyon.app_survey.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class AppSurveyPagerAdapter(fragment: Fragment, private val fragments: List<Fragment>) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

}
