/*
 * Adapts a list of EntryActivitieBean.JalderaListBean entries for a spinner: count and item
 * lookups read the list handed to the constructor, and getView inflates item_spinner_changeclass
 * rows through data binding and hands each row its entry with setJaldera.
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
import com.welrinix.vanthinkstudent.databinding.JalderaItemBinding;

import java.util.ArrayList;
import java.util.List;

public class JalderaSpinnerAdapter extends BaseAdapter {

    private Context context;
    /**
     * Replaced by the constructor argument, which is stored as given; a null list there makes
     * getCount throw.
     */
    private List<EntryActivitieBean.JalderaListBean> vanclasses = new ArrayList<>();
    /**
     * Shared across getView calls and points at whichever row was bound last, so it only means
     * something inside a single getView call.
     */
    private JalderaItemBinding binding;

    public JalderaSpinnerAdapter(Context context, List<EntryActivitieBean.JalderaListBean> vanclasses){
        this.context = context;
        this.vanclasses = vanclasses;
    }


    @Override
    public int getCount() {
        return vanclasses.size();
    }

    @Override
    public Object getItem(int position) {
        return vanclasses.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position; EntryActivitieActivity indexes jalderaList with this id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        LayoutInflater inflater = LayoutInflater.from(context);
        if (convertView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.item_spinner_changeclass, parent, false);
            view = binding.getRoot();
        } else {
            view = convertView;
            // bind to the recycled row rather than the last inflated one
            JalderaItemBinding recycled = DataBindingUtil.getBinding(convertView);
            if (recycled != null) {
                binding = recycled;
            }
        }

        // Rebinding on every call matters for recycled rows, which still show the entry of the
        // position they were last used for.
        binding.setJaldera(vanclasses.get(position));
        return view;
    }
}
