/*
 * Lets the user pick one option of a single study setting. start serializes the StudySettingBean
 * to JSON in the "data" extra, and onCreate parses it back, so this screen works on its own copy.
 * Tapping a row opens a confirmation dialog unless that row is already selected. Confirming sends
 * the option id through LearnShareRepository.setLearnRule, and only on success is the local
 * selection moved, so one entry ends up with isSelect 1.
 */
package com.welrinix.vanthinkstudent.ui.profile.studyset;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import app.net.ResponseCallback;

import com.welrinix.lib.core.base.DataBindingActivity;
import com.welrinix.lib.core.binding.BindingRecyclerAdapter;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.account.StudySettingBean;
import com.welrinix.vanthinkstudent.databinding.RecyclerBinding;
import com.welrinix.vanthinkstudent.library.widgets.DividerItemDecoration;
import com.welrinix.vanthinkstudent.repository2.LearnShareRepository;

import io.reactivex.disposables.Disposable;

public class StudySettingChooseActivity extends DataBindingActivity<RecyclerBinding> {

    private io.reactivex.disposables.CompositeDisposable disposables;

    private StudySettingBean settingBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disposables = new io.reactivex.disposables.CompositeDisposable();
        com.google.gson.Gson json = new com.google.gson.Gson();

        // This is a fresh object rebuilt from JSON, so selection changes made here do not reach
        // the bean the caller passed to start.
        settingBean = json.fromJson(
                getIntent().getStringExtra("data"),
                StudySettingBean.class);
        setTitle(settingBean.text);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerView.addItemDecoration(new DividerItemDecoration(this));
        // Every row's binding receives the same itemClickListener, and the position it reports is
        // used as an index into settingBean.list.
        getBinding().recyclerView.setAdapter(BindingRecyclerAdapter.createWithCallback(
                settingBean.list, R.layout.item_study_setting_choose,
                binding -> {
                    binding.setVariable(64, itemClickListener);

                }));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_study_setting_choose;
    }

    @Override
    protected void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    /**
     * Initialised with the field, before onCreate runs, so it is already set when onCreate hands
     * it to the adapter.
     */
    private OnItemClickListener itemClickListener = position -> confirmChange(position);

    private void confirmChange(int position) {
        // Tapping the option that is already selected does nothing: no dialog and no request.
        if(settingBean.list.get(position).isSelect==1){
            return;
        }
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title("提示");
        // The dialog text warns that the setting can be changed once a day; the change only goes
        // through on the positive button.
        builder.content("一天只有一次修改机会，点击“确定”后如果想再改回来，就只能等明天了哦。");
        builder.positiveText(R.string.confirm);
        builder.negativeText(R.string.cancel);
        builder.onPositive((dialog, which) -> {
            changeSetting(settingBean.list.get(position).id,position);
            dialog.dismiss();
        });
        builder.show();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public static void start(Context context, StudySettingBean bean) {
        Intent intent = new Intent(context, StudySettingChooseActivity.class);
        com.google.gson.Gson json = new com.google.gson.Gson();
        intent.putExtra("data",
                json.toJson(bean));
        context.startActivity(intent);
    }

    private void changeSetting(int id,int position) {
        showLoading();
        // The loading indicator shown here is closed in both the success and the error branch.
        LearnShareRepository.getInstance().setLearnRule(id)
                .subscribe(new ResponseCallback<Object>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        // Clearing every entry before marking the chosen one leaves a single
                        // selected option. For example, with three options and the second
                        // selected, choosing the third gives 0, 0, 1.
                        for(StudySettingBean.ListBean b: settingBean.list){
                            b.setIsSelect(0);
                        }
                        settingBean.list.get(position).setIsSelect(1);
                        dismissProgressDialog();
                        showToast("设置成功");
                    }

                    @Override
                    public void handleError(app.net.ApiException e) {
                        showToast(e.getErrorMessage());
                        dismissProgressDialog();
                    }
                });
    }
}
