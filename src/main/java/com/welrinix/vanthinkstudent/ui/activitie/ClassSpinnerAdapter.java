/*
 * Feeds a spinner with one row per class entry, each row inflated from a data-bound layout and
 * given that class's bean. The list passed in is kept by reference, so the count and the rows
 * follow that same list, and item ids are simply positions.
 */
package com.welrinix.vanthinkstudent.ui.activitie;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.activitie.EntryActivitieBean;
import com.welrinix.vanthinkstudent.databinding.ItemSpinnerChangeclassBinding;

import java.util.ArrayList;
import java.util.List;

public class ClassSpinnerAdapter extends BaseAdapter {

    private List<EntryActivitieBean.JalderaListBean> classes = new ArrayList<>();
    /**
     * Binding of the row most recently built or reused. getView overwrites it on every call, so it
     * only has meaning within that call.
     */
    private ItemSpinnerChangeclassBinding binding;
    private Context context;

    public ClassSpinnerAdapter(Context context, List<EntryActivitieBean.JalderaListBean> data) {
        this.context = context;
        classes = data;
    }

    @Override
    public int getCount() {
        return classes.size();
    }

    @Override
    public Object getItem(int position) {
        return classes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, and EntryActivitieActivity relies on that to index jalderaList.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater =  LayoutInflater.from(context);
        // A null convertView means there is no recycled row to reuse, so a new row is inflated and
        // its root becomes the row view.
        if (convertView == null){
            binding = DataBindingUtil.inflate(inflater, R.layout.item_spinner_changeclass, parent, false);
            convertView = binding.getRoot();
        } else {
            // 复用的视图使用它自己的绑定
            binding = DataBindingUtil.getBinding(convertView);
        }
        // This runs on both paths, so a reused row shows the class at this position rather than
        // the one it showed before.
        binding.setJaldera(classes.get(position));
        return convertView;
    }
}
