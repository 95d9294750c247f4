/*
 * Loads an activity entry for a class from the repository and publishes it through an observable
 * field that the screen watches. Around each request it moves the status layout between loading,
 * content and error. It also answers per-book and per-class questions for the screen: which status
 * icon a book shows and which class row is selected. A book tap becomes either a launch event or a
 * toast.
 */
package com.welrinix.vanthinkstudent.ui.activitie;

import androidx.databinding.ObservableField;

import app.net.ApiException;
import app.net.ResponseCallback;

import com.welrinix.lib.core.base.BaseViewModel;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.activitie.EntryActivitieBean;
import com.welrinix.vanthinkstudent.repository2.ActivityRepository;

import io.reactivex.disposables.Disposable;

public class EntryActivitieViewModel extends BaseViewModel {

    /**
     * Holds the entry from the last successful load. A failed load leaves the previous entry in
     * place.
     */
    private ObservableField<EntryActivitieBean> entryData = new ObservableField<>();
    /**
     * Written only by getSelectedIndex, as a copy of the current entry.
     */
    private EntryActivitieBean entryBean;

    /**
     * A locked book always shows the not-started icon, whatever its status. For an unlocked book,
     * status 0 splits on isCurrent (1 gives unfinished, anything else gives no-sign), status 1
     * gives finished, and any other status gives 0, meaning no drawable.
     */
    public int getBookStatusIcon(EntryActivitieBean.BookListBean bookListBean) {
        if (bookListBean.isUnlock == 1) {
            switch (bookListBean.status) {
                case 0:
                    if (bookListBean.isCurrent == 1) {
                        return R.drawable.ic_activity_status_unfinish;
                    } else {
                        return R.drawable.ic_activity_status_no_sign;
                    }
                case 1:
                    return R.drawable.ic_activity_status_finish;
                default:
                    return 0;
            }
        } else {
            return R.drawable.ic_activity_status_unstart;
        }
    }

    void loadEntry(String classId) {
        // Shown before every request, including reloads from the spinner, retry and resume.
        showLoadingStatus();
        ActivityRepository.getInstance().getActivityDetail(classId)
                .subscribe(new ResponseCallback<EntryActivitieBean>() {
                    @Override
                    public void onSuccess(EntryActivitieBean entryActivitieBean) {
                        // Setting the field notifies the activity's callback, which rebinds the
                        // views.
                        entryData.set(entryActivitieBean);
                        showContentStatus();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void handleError(ApiException what) {
                        super.handleError(what);
                        showStatusError(what.getErrorMessage());
                    }
                });
    }

    public ObservableField<EntryActivitieBean> getEntryData() {
        return entryData;
    }

    /**
     * Returns the index of the first class whose isSelect is 1. It returns 0 both when no class is
     * flagged and when nothing has loaded yet. Example: flags [0, 1, 1] give 1.
     */
    int getSelectedIndex() {
        entryBean = entryData.get();
        if (entryBean != null) {
            for (int i = 0; i < entryBean.jalderaList.size(); i++) {
                if (entryBean.jalderaList.get(i).isSelect == 1) {
                    return i;
                }
            }
        }
        return 0;
    }

    public void onBookClick(EntryActivitieBean.BookListBean bookListBean) {
        // A locked book shows its hintText instead of opening.
        if (bookListBean.isUnlock == 1) {
            postEventWithData("launchTopic", bookListBean);
        } else {
            showToast(bookListBean.hintText);
        }
    }
}
