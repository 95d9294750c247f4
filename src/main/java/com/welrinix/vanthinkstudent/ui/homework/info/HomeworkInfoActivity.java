/*
 * Opens a detail screen for one homework item. start puts the bean into the intent as JSON along
 * with the class id. onCreate parses the bean back, fills the toolbar title and subtitle from it,
 * and on first creation adds a HomeworkInfosFragment built from the homework id and class id. Each
 * method first asks PatchProxy whether a patch applies and, if so, hands the call to it instead of
 * running its own body.
 */
package com.welrinix.vanthinkstudent.ui.homework.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;

import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity3;
import com.welrinix.vanthinkstudent.bean.homework.HomeworkBean;

public class HomeworkInfoActivity extends BaseActivity3 {
    /**
     * Read by every PatchProxy check below; when it supplies a patch for a method's number, that
     * method's own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * @param bean    item对象
     * @param classId 班级id
     */
    public static void start(Context context, HomeworkBean bean, int classId) {
        if (PatchProxy.isSupport(new Object[]{context, bean, new Integer(classId)}, null, changeQuickRedirect, true, 5041, new Class[]{Context.class, HomeworkBean.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, bean, new Integer(classId)}, null, changeQuickRedirect, true, 5041, new Class[]{Context.class, HomeworkBean.class, Integer.TYPE}, Void.TYPE);
            return;
        }

        Intent intent = new Intent(context, HomeworkInfoActivity.class);
        // The bean travels as a JSON string under "bean" and is rebuilt with Gson in onCreate, so
        // both sides must agree on the key and the HomeworkBean type.
        intent.putExtra("bean", new Gson().toJson(bean));
        intent.putExtra("classId", classId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.cm_container_with_toolbar;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if(PatchProxy.isSupport(new Object[]{savedInstanceState},this,changeQuickRedirect,false,5042,new Class[]{Bundle.class},Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{savedInstanceState},this,changeQuickRedirect,false,5042,new Class[]{Bundle.class},Void.TYPE);
        }else {
            super.onCreate(savedInstanceState);

            HomeworkBean bean = new Gson().fromJson(getIntent().getStringExtra("bean"), HomeworkBean.class);
            // Falls back to class id 0 when the extra is absent.
            int classId = getIntent().getIntExtra("classId", 0);

            updateTitleBar(bean);

            // Only on first creation: after recreation the fragment manager restores
            // "info_fragment" itself, and adding again would stack a second copy.
            if (savedInstanceState == null) {
                // The homework id is held as a string and parsed here; a null or non-numeric id
                // makes parseInt throw before the fragment is added.
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.container, HomeworkInfosFragment.newInstance(Integer.parseInt(bean.getHomeworkId()),classId), "info_fragment")
                        .commit();
            }
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(PatchProxy.isSupport(new Object[]{item},this,changeQuickRedirect,false,5043,new Class[]{MenuItem.class},boolean.class)){
            return (boolean) PatchProxy.accessDispatch(new Object[]{item},this,changeQuickRedirect,false,5043,new Class[]{MenuItem.class},boolean.class);
        }else {
            // The toolbar's up arrow arrives as android.R.id.home and is handled exactly like the
            // back key.
            if (item.getItemId() == android.R.id.home) {
                onBackPressed();
                return true;
            }

            return super.onOptionsItemSelected(item);
        }

    }

    @Override
    public void onBackPressed() {
        if(PatchProxy.isSupport(new Object[]{},this,changeQuickRedirect,false,5044,new Class[]{},Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{},this,changeQuickRedirect,false,5044,new Class[]{},Void.TYPE);
        }else {
            super.onBackPressed();
        }

    }

    /**
     * 更新标题栏
     */
    private void updateTitleBar(HomeworkBean bean) {
        if(PatchProxy.isSupport(new Object[]{bean},this,changeQuickRedirect,false,5045,new Class[]{HomeworkBean.class},Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{bean},this,changeQuickRedirect,false,5045,new Class[]{HomeworkBean.class},Void.TYPE);
        }else {
            // With a null or empty name the title stays at the activity's default.
            if (!TextUtils.isEmpty(bean.getHomeworkName())) {
                setTitle(bean.getHomeworkName());
            }
            if (bean.isHistory()) {
                // History items show teacher name, three spaces, then type name; with a
                // three-letter teacher name, the span below colours indices 0 to 3 exclusive,
                // leaving the spaces and type name in the default colour.
                String subTitle = bean.getTeacherName() + "   " + bean.getType().getTypeName();
                SpannableStringBuilder spannableString = new SpannableStringBuilder(subTitle);
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.secondary_text_color)),
                        0, bean.getTeacherName().length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                getSupportActionBar().setSubtitle(spannableString);
            } else {
                // Non-history items get the same text without colour, and only when a teacher name
                // exists; otherwise no subtitle is set.
                if (!TextUtils.isEmpty(bean.getTeacherName())) {
                    getSupportActionBar().setSubtitle(bean.getTeacherName() + "   " + bean.getType().getTypeName());
                }

            }
        }


    }
}
