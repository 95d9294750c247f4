/*
 * Shows one puzzle: its image drawn under a grid, each cell marked by whether a fragment with that
 * index is held, plus its name and a share button. start passes the puzzle id as an intent extra.
 * onCreate observes the view model's detail LiveData and then requests the details, and refresh
 * requests them again. Every detail result rebinds the image, the grid providers, the text and the
 * share button. The share dialog is kept in a field so that it can be replaced and dismissed on
 * destroy.
 */
package com.welrinix.student.ui.card.detail

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.base.DataBindingActivity
import app.common.Refresher
import app.ext.viewmodel.observeNetView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.animation.GlideAnimation
import com.bumptech.glide.request.target.SimpleTarget
import com.welrinix.student.R
import com.welrinix.vanthinkstudent.bean.reward.PuzzleFragBean
import com.welrinix.vanthinkstudent.databinding.DivisionBinding

class PuzzleDetailActivity : DataBindingActivity<DivisionBinding>(), Refresher {

    companion object {
        @JvmStatic
        fun start(context: Context, id: Int) {
            val intent = Intent(context, PuzzleDetailActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    private val vm: PuzzleDetailViewModel by viewModels()

    /**
     * If the activity was started without the extra, this is 0.
     */
    private val detailId get() = intent.getIntExtra("id", 0)

    /**
     * Returns the first fragment whose index matches, or null when none does.
     */
    private fun findFragment(index: Int, list: List<PuzzleFragBean>): PuzzleFragBean? {
        return list.find { index == it.index }
    }

    override fun getLayoutId() = R.layout.activity_puzzle_detail2

    override fun refresh() {
        vm.loadDetails(detailId)
    }

    private var dialog: PuzzleShareDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm.detailsLiveData.observeNetView(this, this) { vt ->
            vt.data?.let {
                val fragList = it.fragList
                Glide.with(this@PuzzleDetailActivity).load(it.src).asBitmap().into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap?, transition: GlideAnimation<in Bitmap>?) {
                        resource?.let { bitmap ->
                            val lp = binding.img.layoutParams as ConstraintLayout.LayoutParams
                            // Setting the ratio to the bitmap's size, such as "800:600" for an
                            // 800×600 image, keeps the view at the image's aspect ratio.
                            lp.dimensionRatio = "${bitmap.width}:${bitmap.height}"
                            binding.img.layoutParams = lp
                            binding.img.setImageBitmap(bitmap)
                        }
                    }
                })
                // The provider's cell number i starts at 0 while fragment indexes start at 1, so
                // cell 0 looks up index 1. Cells with no fragment get the translucent color and
                // cells that have one stay transparent.
                binding.img.setOnProviderForegroundColor { i ->
                    if (findFragment(i + 1, fragList) == null) {
                        ContextCompat.getColor(this@PuzzleDetailActivity, R.color.translucentColor)
                    } else {
                        ContextCompat.getColor(this@PuzzleDetailActivity, R.color.transparentColor)
                    }
                }
                // A cell that has a fragment shows its count, such as "x 3", and other cells show
                // no text.
                binding.img.setOnProviderText { i ->
                    findFragment(i + 1, fragList)?.let { bean ->
                        "x ${bean.num}"
                    } ?: ""
                }
                binding.img.setGrid(it.x, it.y)
                binding.name.setText(
                    it.originName + "\n" + it.author + "\n" + it.country
                )
                binding.share.run {
                    // The button is only enabled when share data exists and canShare() allows it,
                    // and the corner color follows that state.
                    isEnabled = it.share?.canShare() ?: false
                    cornerColor = (
                        ContextCompat.getColor(
                            this@PuzzleDetailActivity,
                            if (isEnabled) R.color.themeYellowColor else R.color.gray_dark
                        )
                    )
                    setOnClickListener { _ ->
                        if (it.shareTextList.isEmpty()) {
                            return@setOnClickListener
                        }
                        val shareSingleBean = it.share
                        if (shareSingleBean != null) {
                            shareSingleBean.img.shareContent = it.shareTextList.random()
                            // Dismissing the previous dialog first keeps at most one share dialog
                            // open.
                            dialog?.dismiss()
                            dialog = PuzzleShareDialog(this@PuzzleDetailActivity, shareSingleBean)
                            dialog?.show()
                        }
                    }
                }
            }
        }
        vm.loadDetails(detailId)
    }

    override fun onDestroy() {
        // Dismisses any open share dialog before the activity is torn down.
        dialog?.dismiss()
        super.onDestroy()
    }


}
