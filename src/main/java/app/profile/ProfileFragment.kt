/*
 * Shows the student's profile screen: account name, avatar, award counts, a banner, four route
 * icons, a grouped text list and a pop-up list of book names, and lets the user change the avatar
 * or nickname. ProfileViewModel feeds three observed streams: profile fills everything and records
 * freshTime and the load time, freshProfile redraws the banner, badges, awards and book names, and
 * reminder marks one text row. onResume uses refreshInterval and lastLoadTime to decide whether to
 * reload, and always calls personalCenterFresh. ProfileBean's shared textType and reminder fields
 * carry the type of the last clicked or reminded row across clicks, resumes and rebinding. Every
 * avatar path (camera, gallery or PictureUtilActivity) ends in viewModel.uploadPic.
 */
package app.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.account.remote.AccountRepository
import app.base.DataBindingFragment
import app.common.Refresher
import app.ext.viewmodel.FragmentDefaultFactoryProvider
import app.ext.viewmodel.FragmentProvider
import app.ext.viewmodel.ViewModelStoreProvider
import app.ext.viewmodel.bindAttention
import app.ext.viewmodel.createViewModelLazy
import app.ext.viewmodel.observeNetView
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.welrinix.lib.media.service.media.MediaConfig
import com.welrinix.lib.media.service.media.MediaModel
import com.welrinix.lib.media.service.media.MediaObtainFragment
import com.welrinix.lib.media.service.media.MediaProcessFragment
import com.welrinix.student.R
import com.welrinix.student.ui.user.change.ChangeNickNameActivity
import com.welrinix.student.widget.binding.MultiTypeBindingAdapter
import com.welrinix.vanthinkstudent.d.AuthStore
import com.welrinix.vanthinkstudent.bean.account.AccountBean
import com.welrinix.vanthinkstudent.bean.account.ProfileBean
import com.welrinix.vanthinkstudent.bean.home.RouteBean
import com.welrinix.vanthinkstudent.databinding.MainContentBinding
import com.welrinix.vanthinkstudent.databinding.ProfileItemBinding
import com.welrinix.vanthinkstudent.ui.home.RouteNavigator
import com.welrinix.vanthinkstudent.ui.profile.personset.SettingActivity
import com.welrinix.vanthinkstudent.utils.FileUtils
import com.welrinix.vanthinkstudent.utils.PictureUtilActivity
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ProfileFragment : DataBindingFragment<MainContentBinding>(), Refresher {

    /**
     * Minimum age in milliseconds before onResume reloads the profile. It is overwritten with
     * bean.freshTime on each profile delivery; until then it is 0, so any positive elapsed time
     * reloads.
     */
    var refreshInterval = 0L

    /**
     * Lazily created ViewModel whose store and default factory both come from this fragment, so
     * the observers and lifecycle methods below share one instance.
     */
    private val viewModel: ProfileViewModel by createViewModelLazy(
        ProfileViewModel::class,
        ViewModelStoreProvider(FragmentProvider(this)),
        FragmentDefaultFactoryProvider(this)
    )

    /**
     * An explicit refresh calls personalCenter(true) without the elapsed-time check that onResume
     * applies.
     */
    override fun refresh() {
        viewModel.personalCenter(true)
    }


    override fun getLayoutId() = R.layout.fragment_profile

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Only a successful result of PictureUtilActivity uploads the stored head file.
            if (requestCode == PictureUtilActivity.REQUEST_CODE) {
                val imgFile = FileUtils.getHeadImageFile()
                viewModel.uploadPic(imgFile)
            }
        }
    }

    /**
     * Runs on every return to the screen: it asks for a reminder for the last recorded row type,
     * closes the books panel, then conditionally reloads the profile.
     */
    override fun onResume() {
        super.onResume()
        // Runs only when ProfileBean.textType holds a type, which a row click or a reminder
        // delivery stores.
        if (ProfileBean.textType != "") {
            viewModel.freshTypeReminder(ProfileBean.textType)
        }
        binding.booksBox.visibility = View.GONE
        val now = System.currentTimeMillis()
        // lastLoadTime is set to the clock time when a profile arrives, so this reloads only after more
        // than refreshInterval ms have passed. Example: loaded at 1_000_000, freshTime 60_000,
        // resumed at 1_070_000 gives 70_000 > 60_000, so it reloads.
        if (now - viewModel.lastLoadTime > refreshInterval) {
            viewModel.personalCenter()
        }
        // Unlike personalCenter above, this call is made on every resume, whatever the elapsed
        // time.
        viewModel.personalCenterFresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindAttention(viewModel)
        context?.let {
            // One list backs the text adapter for this view. It starts empty and the profile
            // observer refills it in place before calling notifyDataSetChanged.
            val items = ArrayList<Any>()
            val adapter = MultiTypeBindingAdapter()
            val adapterBook = MultiTypeBindingAdapter()
            // Empty strings in items act as group separators and use the gap layout; TextBean
            // entries use the text row layout.
            adapter.mapType(String::class.java, R.layout.item_profile_text_gap)
            adapter.mapTypeWithVariables(
                ProfileBean.TextBean::class.java,
                R.layout.item_profile_text
            ) { binding: ProfileItemBinding ->
                val bean: ProfileBean.TextBean = binding.item!!
                // Copies the shared reminder onto the row whose type matches the recorded
                // textType, so a row bound after a reminder arrives shows it.
                if (bean.type == ProfileBean.textType) {
                    bean.reminder = ProfileBean.reminder
                }
                // Navigates to the row's route, then records its type so the next onResume asks
                // freshTypeReminder about that type.
                binding.container.setOnClickListener {
                    RouteNavigator.handleRoute(context, bean)
                    ProfileBean.textType = bean.type
                }
            }
            // Stores the delivered type and reminder in ProfileBean, then reassigns the adapter so
            // the rows are bound again and the matching row picks the reminder up.
            viewModel.reminder.observeNetView(this, this) {
                it.data?.let {
                    ProfileBean.textType = it.type
                    ProfileBean.reminder = it.reminder
                    binding.textRv.adapter = adapter
                }
            }
            adapter.setItems(items)
            binding.textRv.adapter = adapter
            // Despite its name, imageClose opens SettingActivity.
            binding.imageClose.setOnClickListener {
                SettingActivity.start(context)
            }
            binding.name.setOnClickListener {
                ChangeNickNameActivity.start(context!!)
            }
            binding.headContainer.setOnClickListener {
                showAvatarDialog()
            }
            // For a non-null emission with an account, the header is redrawn. Without an account,
            // getAccount is called in the background and this emission shows nothing.
            AuthStore.getAccountLiveData().observe(viewLifecycleOwner, Observer { bean ->
                if (bean != null) {
                    val account = bean.account
                    if (account != null) {
                        updateAccount(account)
                    } else {
                        GlobalScope.launch {
                            AccountRepository.instance.getAccount()
                        }
                    }
                }
            })
            // Redraws the banner, VIP badge, awards and book list without touching the nickname or
            // avatar, which only updateAccount sets.
            viewModel.freshProfile.observeNetView(this@ProfileFragment, this@ProfileFragment) {
                it.data?.let { bean ->
                    Glide.with(context)
                        .load(bean.banner.imgUrl)
                        .into(binding.imageExtra1)
                    binding.imageExtra1.setOnClickListener {
                        openRoute(bean.banner)
                    }
                    Glide.with(context)
                        .load(bean.account.vipIcon)
                        .into(binding.imageExtra2)
                    // A null award leaves the previous star, score and coin values on screen.
                    bean.account.award?.let { award ->
                        Glide.with(context)
                            .load(award.starIcon)
                            .into(binding.imageAction)
                        binding.star.text = "${award.star}"
                        Glide.with(context)
                            .load(award.scoreIcon)
                            .into(binding.imageFooter)
                        binding.score.text = "${award.score}"
                        Glide.with(context)
                            .load(award.coinIcon)
                            .into(binding.imageArrow)
                        binding.coin.text = "${award.coin}"
                    }
                    val appNames = bean.account.appNames
                    // Book names exist only when the list is non-null and non-empty. Otherwise the
                    // icon and label become INVISIBLE, keeping their space, instead of GONE.
                    if (appNames != null && appNames.isNotEmpty()) {
                        binding.bookIcon.visibility = View.VISIBLE
                        binding.bookNames.visibility = View.VISIBLE
                        // Opening the panel also calls personalCenterFresh. Each time this
                        // observer runs, booksBox is hidden again by onResume, the close button or
                        // a backdrop tap.
                        binding.bookNames.setOnClickListener {
                            viewModel.personalCenterFresh()
                            binding.booksBox.visibility = View.VISIBLE
                        }
                        // Book names are plain strings bound through BookTextBinder with the book
                        // text layout.
                        adapterBook.mapTypeWithVariables(String::class.java, R.layout.item_profile_book_text, BookTextBinder)
                        adapterBook.setItems(appNames)
                        binding.booksRv.adapter = adapterBook
                    } else {
                        binding.bookIcon.visibility = View.INVISIBLE
                        binding.bookNames.visibility = View.INVISIBLE
                    }
                    binding.booksClose.setOnClickListener {
                        binding.booksBox.visibility = View.GONE
                    }
                    binding.booksContent.setOnClickListener(NoOpClickListener)
                    // A tap on the dimmed backdrop closes the panel. booksContent has its own
                    // listener, so taps inside it do not reach this one.
                    binding.booksBox.setOnClickListener {
                        binding.booksBox.visibility = View.GONE
                    }
                }
            }
            // The full profile update. It records freshTime and the load time that onResume
            // compares against, then redraws the account, banner, icons and text list.
            viewModel.profile.observeNetView(this@ProfileFragment, this@ProfileFragment) {
                it.data?.let { bean ->
                    refreshInterval = bean.freshTime
                    // Stores the delivery time that onResume measures against refreshInterval.
                    viewModel.lastLoadTime = System.currentTimeMillis()
                    updateAccount(bean.account)
                    Glide.with(context)
                        .load(bean.banner.imgUrl)
                        .into(binding.imageExtra1)
                    binding.imageExtra1.setOnClickListener {
                        openRoute(bean.banner)
                    }
                    // Requires iconList to hold at least four entries. Index i loads into
                    // imageItem(i+2) and routes from layoutItem(i+3); for example, index 0 fills
                    // imageItem2 and is opened by layoutItem3.
                    bean.iconList[0].let { itemBean ->
                        Glide.with(context)
                            .load(itemBean.imgUrl)
                            .into(binding.imageItem2)
                        binding.layoutItem3.setOnClickListener {
                            openRoute(itemBean)
                        }
                    }
                    bean.iconList[1].let { itemBean ->
                        Glide.with(context)
                            .load(itemBean.imgUrl)
                            .into(binding.imageItem3)
                        binding.layoutItem4.setOnClickListener {
                            openRoute(itemBean)
                        }
                    }
                    bean.iconList[2].let { itemBean ->
                        Glide.with(context)
                            .load(itemBean.imgUrl)
                            .into(binding.imageItem4)
                        binding.layoutItem5.setOnClickListener {
                            openRoute(itemBean)
                        }
                    }
                    bean.iconList[3].let { itemBean ->
                        Glide.with(context)
                            .load(itemBean.imgUrl)
                            .into(binding.imageItem5)
                        binding.layoutItem6.setOnClickListener {
                            openRoute(itemBean)
                        }
                    }
                    try {
                        // Flattens the groups with an empty-string separator before each one and
                        // flags each group's last entry. Example: groups [a, b] and [c] give ["",
                        // a, b(isLast), "", c(isLast)].
                        items.clear()
                        bean.textList.forEach {
                            it.list.lastOrNull()?.isLast = true
                            items.add("")
                            items.addAll(it.list)
                        }
                        adapter.notifyDataSetChanged()
                    } catch (e: Exception) {
                        // Errors in the text list are ignored.
                    }

                }
            }
        }
    }

    companion object {
        fun newInstance(): ProfileFragment {
            return ProfileFragment()
        }
    }

    private fun openRoute(bean: RouteBean) {
        RouteNavigator.handleRoute(context, bean)
    }

    /**
     * Shared by the account observer and the profile observer. It sets the nickname, VIP badge,
     * award icons and counts (only when award is non-null), then hands the whole bean to
     * headContainer.setHead for the avatar.
     */
    private fun updateAccount(bean: AccountBean) {
        binding.name.text = bean.nickName
        Glide.with(context)
            .load(bean.vipIcon)
            .into(binding.imageExtra2)
        bean.award?.let { award ->
            Glide.with(context)
                .load(award.starIcon)
                .into(binding.imageAction)
            binding.star.text = "${award.star}"
            Glide.with(context)
                .load(award.scoreIcon)
                .into(binding.imageFooter)
            binding.score.text = "${award.score}"
            Glide.with(context)
                .load(award.coinIcon)
                .into(binding.imageArrow)
            binding.coin.text = "${award.coin}"
        }
        binding.headContainer.setHead(bean)
    }


    /**
     * Opens the image picker with a 1:1 ratio and uploads the first returned file's path. It
     * relies on a non-empty mediaList on success.
     */
    private fun pickImage() {
        val mediaType = MediaConfig.FACTORY.createImage()
        val ratio = MediaConfig.FACTORY.createImageRatio(1, 1)
        MediaProcessFragment.pickMedia(
            this,
            mediaType,
            ratio,
            object : MediaObtainFragment.MediaObtainCallback {
                override fun onSuccess(mediaList: List<MediaModel>) {
                    val imgUrl = mediaList[0].path
                    viewModel.uploadPic(File(imgUrl))
                }

                override fun onFail(e: Exception) {

                }

            }
        )
    }

    /**
     * Same flow as pickImage, but it captures a new image with the default image config and a 1:1
     * ratio.
     */
    private fun takePhoto() {
        val ratio = MediaConfig.FACTORY.createImageRatio(1, 1)
        MediaProcessFragment.startMedia(
            this,
            MediaConfig.FACTORY.createDefaultImage(),
            ratio,
            object : MediaObtainFragment.MediaObtainCallback {
                override fun onSuccess(mediaList: List<MediaModel>) {
                    val imgUrl = mediaList[0].path
                    viewModel.uploadPic(File(imgUrl))
                }

                override fun onFail(e: Exception) {

                }
            }
        )
    }

    /**
     * Returns early when the fragment has no context. The dialog lists R.array.update_avatar
     * entries and maps position 0 to takePhoto and 1 to pickImage; any other index does nothing.
     */
    private fun showAvatarDialog() {
        context ?: return

        MaterialDialog.Builder(context!!)
            .title(R.string.update_avatar)
            .items(R.array.update_avatar)
            .itemsCallback(object : MaterialDialog.ListCallback {
                override fun onSelection(
                    dialog: MaterialDialog,
                    itemView: View,
                    which: Int,
                    text: CharSequence
                ) {

                    when (which) {
                        0 -> {
                            takePhoto()
                        }
                        1 -> {
                            pickImage()
                        }
                    }
                }
            })
            .show()
    }
}
