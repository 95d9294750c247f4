/*
 * Runs the student's profile screen: it shows the account's avatar, nickname, grade and school,
 * and routes taps on its entries. It acts as the view side of ProfileContract. Its lifetime is
 * tied to the fragment's view, with presenter.subscribe in onViewCreated and unSubscribe in
 * onDestroyView. Some taps open activities directly, while the cards, statistics and school taps
 * go to the presenter. A detached school-hint layout is inflated with each view, filled with
 * account data alongside the main views, and shown later as a dialog.
 */
package com.welrinix.vanthinkstudent.ui.profile.profile;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment2;
import com.welrinix.vanthinkstudent.common.AppUrls;
import com.welrinix.vanthinkstudent.bean.account.AccountBean;
import com.welrinix.vanthinkstudent.library.activity.WebActivity;
import com.welrinix.vanthinkstudent.ui.card.PuzzleListActivity;
import com.welrinix.vanthinkstudent.ui.pay.PayGuideActivity;
import com.welrinix.vanthinkstudent.ui.profile.grade.ModifyGradeActivity;
import com.welrinix.vanthinkstudent.ui.profile.info.NoticeInfoActivity;
import com.welrinix.vanthinkstudent.ui.profile.personinfo.PersonInfoActivity;
import com.welrinix.vanthinkstudent.ui.profile.personset.SettingActivity;

/**
 * 个人首页
 */

public class ProfileFragment extends BaseAppFragment2 implements ProfileContract.ProfileView {
    /**
     * Created with the fragment instance, before any view exists, so it only starts work once
     * subscribe runs in onViewCreated.
     */
    ProfilePresenter presenter = new ProfilePresenter(this);

    /**
     * The bound fields are filled by the binding class when the view is bound and set back to null
     * on unbind, so they are only usable between those points.
     */
    @BindView(R.id.avatar)
    ImageView mAvatar;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.unread)
    TextView mUnread;

    @BindView(R.id.grade_name)
    TextView mGradeName;
    @BindView(R.id.school_name)
    TextView mSchoolName;
    /**
     * These three views belong to the separately inflated hint layout, not to the fragment's own
     * view, so binding never fills or clears them.
     */
    private TextView hintNameView;
    private TextView schoolHintNameView;
    private View hintView;

    public ProfileFragment() {
    }

    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Inflated with a null parent so the view stays detached and can later be given to the
        // dialog as its custom view.
        hintView = View.inflate(getContext(), R.layout.dialog_school_hint, null);
        hintNameView = (TextView) hintView.findViewById(R.id.hint_name);
        schoolHintNameView = (TextView) hintView.findViewById(R.id.school_hint_name);
        // Runs after the hint views are looked up, so if subscribing leads to showAccountInfo,
        // hintNameView and schoolHintNameView are already set.
        presenter.subscribe();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile;
    }

    @OnClick({
            R.id.avatar_profile, R.id.cards, R.id.statistics, R.id.school, R.id.grade, R.id.message, R.id.setting,R.id.study_card })
    void onClick(View v) {
        // Branches on the clicked view's id; any id not listed falls to default and does nothing.
        switch (v.getId()) {
            case R.id.avatar_profile:
                startActivity(new Intent(getContext(), PersonInfoActivity.class));
                break;
            case R.id.cards:
                presenter.onCardsClick();
                break;
            case R.id.statistics:
                presenter.onStatisticsClick();
                break;
            case R.id.school:
                presenter.onSchoolClick();
                break;
            case R.id.grade:
                ModifyGradeActivity.start(getContext());
                break;
            case R.id.message:
                NoticeInfoActivity.start(getContext());
                break;
            case R.id.setting:
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
            case R.id.study_card:
                PayGuideActivity.start(getContext());
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the subscribe in onViewCreated, so each view creation gets exactly one
        // matching unsubscribe.
        presenter.unSubscribe();
    }

    @Override
    public void showAccountInfo(AccountBean bean) {
        // Loads headUrl cropped to a circle and shows ic_head both while loading and when loading
        // fails, with no fade when the image arrives.
        Glide.with(this)
                .load(bean.headUrl)
                .bitmapTransform(new jp.wasabeef.glide.transformations.CropCircleTransformation(getContext()))
                .placeholder(R.drawable.ic_head)
                .error(R.drawable.ic_head)
                .dontAnimate()
                .into(mAvatar);
        // A missing grade or an empty grade name both show as "". For example, grade == null gives
        // "".
        mGradeName.setText(bean.grade != null && !TextUtils.isEmpty(bean.grade.name) ? bean.grade.name : "");
        mName.setText(bean.nickName);
        // A missing school yields null, which TextView shows as empty text. The same value is
        // written to both the screen and the hint layout so they stay in step.
        String schoolName = bean.school != null ? bean.school.name : null;
        mSchoolName.setText(schoolName);
        hintNameView.setText(bean.nickName);
        schoolHintNameView.setText(schoolName);
    }

    @Override
    public void setUnreadVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden badge takes up no layout space.
        mUnread.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void openWebPage(int type, String url) {
        // The address that is opened is whatever AppUrls.getUrl builds from the type and url it is
        // given.
        WebActivity.start(getContext(), AppUrls.getUrl(type, url));
    }

    @Override
    public void openPuzzleList(String nickName) {
        PuzzleListActivity.launch(getContext(), nickName);
    }

    @Override
    public void showSchoolHintDialog() {
        // Reuses the hint view kept from onViewCreated. The false argument tells MaterialDialogs
        // not to wrap it in a scroll view.
        new MaterialDialog.Builder(getContext())
                .customView(hintView, false)
                .show();
    }
}
