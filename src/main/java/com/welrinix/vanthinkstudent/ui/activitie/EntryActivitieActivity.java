/*
 * Shows one activity's entry screen for a class: a spinner for switching class and a three-column
 * grid of books. The class id arrives as an int extra and is kept as text, and every load through
 * the view model uses it. Each time the loaded entry changes, the spinner and grid are rebuilt and
 * the corner text is wired to share it. Picking another class reloads with that class's id. A book
 * event from the view model opens the topic selector with the book, the activity and the current
 * class.
 */
package com.welrinix.vanthinkstudent.ui.activitie;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.welrinix.lib.core.base.DataBindingActivity;
import com.welrinix.lib.core.base.UiEvent;
import com.welrinix.lib.core.binding.BindingRecyclerAdapter;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.activitie.EntryActivitieBean;
import com.welrinix.vanthinkstudent.databinding.EntryActivityBinding;
import com.welrinix.vanthinkstudent.ui.share.ShareActivity;

public class EntryActivitieActivity extends DataBindingActivity<EntryActivityBinding> {

    private EntryActivitieViewModel viewModel;
    /**
     * The current class id as text. It starts as the launch extra, which is "0" when the extra is
     * missing, and is replaced when the spinner picks a class, so retry and resume reload the
     * class picked last.
     */
    private String classId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_entry_activitie;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int classId2 = getIntent().getIntExtra("jaldeRaId", 0);
        classId = String.valueOf(classId2);

        viewModel = obtainViewModel(EntryActivitieViewModel.class);
        // The first load happens here, and onResume loads again right after, because onResume
        // follows onCreate.
        viewModel.loadEntry(classId);

        getBinding().iconImage.setOnClickListener(v -> finish());
        getBinding().statusLayout.setOnRetryClickListener(v -> viewModel.loadEntry(classId));

        getBinding().setViewModel(viewModel);
        // Fires on every set of the field, reloads included, so the spinner and grid are rebuilt
        // each time. A null entry is skipped.
        viewModel.getEntryData().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                EntryActivitieBean entryBean = viewModel.getEntryData().get();
                if (entryBean != null){
                    bindEntry(entryBean);

                    // The listener is replaced with each new entry, so sharing uses the share data
                    // of the entry loaded last.
                    getBinding().cornerText.setOnClickListener(v -> {
                        ShareActivity.startShare(v.getContext(), entryBean.share);
                    });
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.loadEntry(classId);
    }

    /**
     * The extra key must match the one onCreate reads.
     */
    public static void start(Context context, int classId) {
        Intent intent = new Intent(context, EntryActivitieActivity.class);
        intent.putExtra("jaldeRaId", classId);
        context.startActivity(intent);
    }

    @Override
    protected void handleEvent(UiEvent event) {
        super.handleEvent(event);
        // The view model posts this event only for unlocked books, and its data is the tapped book
        // bean.
        if (event.type.equals("launchTopic")) {
            EntryActivitieBean.BookListBean bean = (EntryActivitieBean.BookListBean) event.data;
            // Ids are turned into text by concatenation. The activity id comes from the entry
            // currently loaded.
            SelectorTopicActivity.start(this,
                    "" + bean.id,
                    "" + viewModel.getEntryData().get().activity.id, classId);
        }
    }

    private void bindEntry(EntryActivitieBean entry) {
        // A new adapter is made for each entry. Its start row is the one flagged selected, or row
        // 0 when none is flagged.
        getBinding().spinner.setAdapter(new ClassSpinnerAdapter(this, entry.jalderaList));
        getBinding().spinner.setSelection(viewModel.getSelectedIndex());
        getBinding().spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The adapter's item id equals the position, so it indexes jalderaList directly.
                classId = String.valueOf(entry.jalderaList.get((int) id).id);

                // Only a pick that differs from the row flagged selected triggers a load; picking
                // the flagged row only updates classId. For example, with row 1 flagged, picking
                // row 2 loads the class at row 2, while the initial selection of row 1 loads
                // nothing.
                if (id != viewModel.getSelectedIndex()) {
                    viewModel.loadEntry(classId);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Three books per row. The grid adapter is rebuilt from each entry's bookList.
        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        BindingRecyclerAdapter adapter = BindingRecyclerAdapter.createWithCallback(
                entry.bookList, R.layout.item_entry_activitie, binding -> {
                    // Each grid cell's binding receives the view model through the variable id
                    // given here.
                    binding.setVariable(112, viewModel);
                });
        getBinding().recyclerView.setAdapter(adapter);
    }
}
