/*
 * Shows the detail of one AI book list, chosen by the id it is started with. AiDetailViewModel
 * fetches the detail in onCreate and again on each refresh(). Every result that carries data fills
 * the header views and rebuilds the recycler list. A scroll listener fades the title bar in by
 * driving the title's alpha, the title's colour and the status container's background alpha from
 * one rate.
 */
package com.welrinix.vanthinkstudent.ui.library.ai

import android.animation.ArgbEvaluator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelLazy
import app.base.DataBindingActivity
import app.common.Refresher
import app.ext.viewmodel.ActivityDefaultFactoryProvider
import app.ext.viewmodel.ActivityViewModelStoreProvider
import app.ext.viewmodel.observeNetView
import com.bumptech.glide.Glide
import com.welrinix.student.R
import com.welrinix.student.ui.homework.info.HomeworkInfoActivity
import com.welrinix.student.widget.binding.MultiTypeBindingAdapter
import com.welrinix.vanthinkstudent.bean.library.AiBookBean
import com.welrinix.vanthinkstudent.databinding.HomeworkBinding
import com.welrinix.vanthinkstudent.databinding.ProfileHeaderBinding

class AiDetailActivity : DataBindingActivity<ProfileHeaderBinding>(), Refresher {

    private val viewModel: AiDetailViewModel by ViewModelLazy(
        AiDetailViewModel::class,
        ActivityViewModelStoreProvider(this),
        ActivityDefaultFactoryProvider(this)
    )

    companion object {

        @JvmStatic
        fun start(context: Context, id: String) {
            // The extra is stored under "id", the same key AiDetailViewModel reads from its
            // SavedStateHandle.
            context.startActivity(Intent(context, AiDetailActivity::class.java).putExtra("id", id))
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_ai_detail

    override fun useImmersiveStatusBar(): Boolean {
        return true
    }

    override fun refresh() {
        viewModel.getDetail()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val evaluator = ArgbEvaluator()
        // The bar starts fully transparent because the listener only updates it after a scroll
        // event.
        binding.statusContainer.background.alpha = 0
        binding.title.alpha = 0f
        binding.scrollView.setOnScrollChangeListener(

            NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->

                // Fade in the title bar over the last 30% of the header scroll range
                val max = binding.topBlank.height - binding.statusContainer.height
                // percent is scrollY as a share of max, clamped to 0..1. For example, with max 400
                // and scrollY 340, percent is 0.85, so rate is (0.85 - 0.7) / 0.3 = 0.5.
                val percent = kotlin.math.min(1f, kotlin.math.max(0f, 1f * scrollY / max))
                val rate = if (percent < 0.7f) {
                    0f
                } else {
                    (percent - 0.7f) / (1f - 0.7f)
                }
                binding.title.alpha = rate
                val color = evaluator.evaluate(rate, Color.WHITE, Color.BLACK) as Int
                binding.title.setTextColor(color)
                // The alpha is the same rate on a 0..255 scale, so rate 0.5 gives 127 and the
                // title colour sits midway between white and black.
                binding.statusContainer.background.alpha = (rate * 255).toInt()
            }
        )

        viewModel.detailLiveData.observeNetView(this, this) {
            // A result without data returns early and leaves the views as they were.
            val data = it.data ?: return@observeNetView
            binding.title.text = data.name
            binding.bookBillName.text = data.name
            binding.bookBillChapter.text = data.count
            binding.bookBillDec.text = data.description
            Glide.with(this)
                .load(data.imgUrl).into(binding.cover)

            // A new adapter is built for every result with data, which replaces any previous list.
            val adapter = MultiTypeBindingAdapter().apply {
                // Plain String items are book names and render as header rows.
                mapType(String::class.java, R.layout.item_ai_detail_head)
                mapTypeWithVariables(
                    AiBookBean.Homework::class.java,
                    R.layout.item_ai_detail_content
                ) { itemBinding: HomeworkBinding ->
                    itemBinding.setOnItemClick { homework ->
                        if (!TextUtils.isEmpty(homework.id)) {
                            HomeworkInfoActivity.start(itemBinding.root.context, homework.id, 0)
                        }
                    }
                }
            }

            binding.rv.adapter = adapter

            // Each book is a header row followed by its homework, or a placeholder when it has none
            val items = mutableListOf<Any>()
            data.bookList.forEach {
                items += it.name
                if (it.homeworkList.isEmpty()) {
                    items += AiBookBean.Homework().apply { name = "待更新" }
                } else {
                    items.addAll(it.homeworkList)
                }
            }
            // For example, two books where the first has 2 homework items and the second has none
            // give five rows: name, homework, homework, name, placeholder.
            adapter.setItems(items)
        }

        // This is the first load; refresh() repeats the same request.
        viewModel.getDetail()
    }
}
