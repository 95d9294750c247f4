/*
 * Shows a class's homework as two swipeable tabs, unfinished and all, each page a
 * HomeworkListFragment. Callers open it through start, which stores the class id in the intent.
 * onCreate builds the pager adapter and links it to the tab strip with TabLayoutMediator, whose
 * titles follow page order.
 */
package com.welrinix.student.ui.homework.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.base.DataBindingActivity
import com.google.android.material.tabs.TabLayoutMediator
import com.welrinix.student.R
import com.welrinix.vanthinkstudent.databinding.TitleTabPagerBinding

class HomeworkListActivity : DataBindingActivity<TitleTabPagerBinding>() {
    companion object {
        private const val classId = "classId"

        @JvmStatic
        fun start(context: Context, classId: Int) {
            val intent = Intent(context, HomeworkListActivity::class.java)
            intent.putExtra(HomeworkListActivity.classId, classId)
            context.startActivity(intent)
        }
    }

    /**
     * Read from the intent on each access; a missing extra gives 0, which the list's view model
     * treats as no class filter.
     */
    private val classId: Int
        get() = intent.getIntExtra(Companion.classId, 0)


    override fun getLayoutId(): Int = R.layout.activity_homework_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val viewPager = binding.vp
        viewPager.adapter = object : FragmentStateAdapter(this) {

            override fun createFragment(position: Int): Fragment {
                // Position 0 maps to undone and 1 to all, matching the title order below.
                val degree = when (position) {
                    1 -> "all"
                    else -> "undone"
                }
                return HomeworkListFragment.newInstance(classId, degree)
            }

            override fun getItemCount(): Int = 2
        }

        val titleList = listOf("未完成", "全部")

        TabLayoutMediator(binding.indicator, viewPager) { tab, position ->
            tab.text = titleList[position]
            binding.vp.setCurrentItem(tab.position, true)
        }.attach()

    }
}
