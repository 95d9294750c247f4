/*
 * Loads an oral homework's test-bank blocks from the repository and drives the view through its
 * loading, refreshing, empty and content states, and opens the reward screen. Each load is
 * registered as a disposable with the base presenter. subscribe shows loading and starts the first
 * load, loadData refreshes quietly, and reload shows loading again.
 */
package com.welrinix.vanthinkstudent.ui.oral.info;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.api.OralRepository;
import com.welrinix.vanthinkstudent.base.BasePresenter2;
import com.welrinix.vanthinkstudent.bean.homework.HomeworkBean;
import com.welrinix.vanthinkstudent.bean.homework.TestBankTypeBean;
import com.welrinix.vanthinkstudent.bean.oral.OralHomeWorkBean;
import com.welrinix.vanthinkstudent.rx.ErrorConsumer;

import java.util.ArrayList;
import java.util.List;

public class OralInfosPresenter extends BasePresenter2
        implements OralInfosContract {

    @NonNull
    private OralRepository repository;

    @NonNull
    private OralInfosView view;

    @NonNull
    private HomeworkBean homework;

    private int classId;

    public OralInfosPresenter(@NonNull OralRepository repository,
                               @NonNull OralInfosView view,
                               @NonNull HomeworkBean homework, int classId) {

        this.repository = repository;
        this.view = view;
        this.homework = homework;
        this.classId = classId;
    }

    private void loadOralHomework() {
        // The homework id is parsed to an int here, so a non-numeric id throws
        // NumberFormatException before any request is made.
        addDisposable(repository.getOralHomeWork(Integer.parseInt(homework.getHomeworkId()), classId)
                .doFinally(new io.reactivex.functions.Action() {
                    @Override
                    public void run() {
                        // doFinally clears the refresh spinner after both success and error.
                        view.setRefreshing(false);
                    }
                }).subscribe(new io.reactivex.functions.Consumer<OralHomeWorkBean>() {
                    @Override
                    public void accept(OralHomeWorkBean oralHomeWorkBean) {
                        // An empty block list shows the empty state with blank text rather than an
                        // empty list.
                        if (oralHomeWorkBean.list.size() == 0) {
                            view.showEmpty("");
                        } else {
                            view.showContent();
                            view.showTestBanks(convertToItems(oralHomeWorkBean.list));
                        }
                    }
                }, new ErrorConsumer(view)));
    }

    public void loadData() {
        loadOralHomework();
    }

    public void reload() {
        view.showLoading();
        loadOralHomework();
    }

    public void onRewardClick() {
        // The reward screen is keyed by the same parsed homework id used for loading.
        view.openReward(Integer.parseInt(homework.getHomeworkId()));
    }

    @Override
    public void subscribe() {
        view.showLoading();
        loadData();
    }

    // Flattens the blocks into one list, with a type header before each titled block.
    private List<Object> convertToItems(List<OralHomeWorkBean.TestBankBlock> testBankBlocks) {
        // Example: a block titled A with two banks, followed by an untitled block with one bank,
        // gives [header A (2), bank, bank, bank]. The untitled block's banks join the list with no
        // header.
        List<Object> items = new ArrayList<>();
        for (OralHomeWorkBean.TestBankBlock block : testBankBlocks) {
            if (!TextUtils.isEmpty(block.title)) {
                items.add(new TestBankTypeBean(block.title, block.testbankBeans.size()));
            }
            items.addAll(block.testbankBeans);
        }
        return items;
    }

}
