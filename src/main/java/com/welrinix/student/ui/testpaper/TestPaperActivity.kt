/*
 * Shows a class's test papers in two tabs backed by a ViewPager2. The first tab gets a
 * TestPaperFragment with the undone filter and the second one with the all filter, both for the
 * class id from the launching intent. TabLayoutMediator links the tabs to the pager and labels
 * them from titles in the same order.
 */
package com.welrinix.student.ui.testpaper

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.base.DataBindingActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.welrinix.student.R
import com.welrinix.vanthinkstudent.databinding.TabPagerBinding

/**
 * 测试题目页
 */
class TestPaperActivity : DataBindingActivity<TabPagerBinding>() {

    companion object {
        val CLASS_ID = "classId"

        val undone = "undone"
        val all = "all"

        @JvmStatic
        fun start(context: Context, classId: Int) {
            val intent = Intent(context, TestPaperActivity::class.java)
            intent.putExtra(CLASS_ID, classId)
            context.startActivity(intent)
        }
    }

    /**
     * Read from the intent on every access, defaulting to 0 when the extra is absent.
     */
    private val classId:Int get() = intent.getIntExtra(CLASS_ID,0)

    override fun getLayoutId(): Int {
        return R.layout.activity_test_paper
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.vp.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return TestPaperFragment.newInstance(
                    classId,
                    when (position){
                            // This position order must match titles below. Any other position
                            // falls back to undone, though getItemCount limits positions to 0 and
                            // 1.
                            0 -> undone
                        1 -> all
                        else -> undone
                    }
                )
            }

            override fun getItemCount(): Int {
                return 2
            }
        }
        // Indexed by tab position, so this order has to follow the fragment order in
        // createFragment.
        val titles = listOf("未完成", "全部")
        TabLayoutMediator(binding.tabLayout, binding.vp, object : TabLayoutMediator.TabConfigurationStrategy {
            override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                tab.setText(titles.get(position))
                binding.vp.setCurrentItem(tab.getPosition(), true)
            }
        }).attach()

    }
}
