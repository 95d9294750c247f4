/*
 * Hosts one ShelterFragment in the shelter container and closes itself when an ExitEvent arrives
 * on the event bus. onCreate puts in the fragment and subscribes to ExitEvent on the main thread.
 * The subscription handle goes into a CompositeDisposable that onDestroy clears, so events stop
 * reaching a destroyed screen. Each method first asks PatchProxy whether a replacement is
 * registered for its numeric id; if so, it hands the call over and skips its own body.
 */
package com.welrinix.vanthinkstudent.ui.exercise.base.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity3;
import com.welrinix.vanthinkstudent.base.BaseContract;
import com.welrinix.vanthinkstudent.event.ExitEvent;
import com.welrinix.vanthinkstudent.rx.EventBus;
import com.welrinix.vanthinkstudent.rx.ResultObserver;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ShelterFragment;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class ShelterActivity extends BaseActivity3 implements BaseContract.View2 {
    /**
     * Every PatchProxy check in this class is given this value; because it is static, one value
     * serves all instances and the anonymous observer inside.
     */
    public static ChangeQuickRedirect redirect;
    EventBus bus;
    private CompositeDisposable disposables;

    /**
     * Launches the screen with a plain explicit Intent and no extras, so onCreate reads nothing
     * from the caller.
     */
    public static void start(Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, null, redirect, true, 3209, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, null, redirect,true,3209,new Class[]{Context.class},Void.TYPE);
            return;
        }
        Intent intent = new Intent(context, ShelterActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exercise_shelter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, redirect, false, 3210, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, redirect,false,3210,new Class[]{Bundle.class},Void.TYPE);
            return;
        }
        super.onCreate(savedInstanceState);
        // This must be created before the bus subscription below, because that subscription's
        // onSubscribe callback adds to it when the subscription starts.
        disposables = new CompositeDisposable();
        // replace rather than add means a recreated activity that got a ShelterFragment back from
        // saved state has it swapped for a fresh one instead of holding two copies.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.shelter_container, ShelterFragment.newInstance())
                .commit();

        //退出
        bus.toObservable(ExitEvent.class).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                new ResultObserver<ExitEvent>(this) {
                    // Receives the subscription handle. Keeping it in disposables means the clear()
                    // call in onDestroy covers this subscription.
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        if (PatchProxy.isSupport(new Object[]{disposable}, this, redirect, false, 3207, new Class[]{Disposable.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{disposable}, this, redirect,false,3207,new Class[]{Disposable.class},Void.TYPE);
                            return;
                        }
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(ExitEvent exitEvent) {
                        if (PatchProxy.isSupport(new Object[]{exitEvent}, this, redirect, false, 3208, new Class[]{ExitEvent.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{exitEvent}, this, redirect,false,3208,new Class[]{ExitEvent.class},Void.TYPE);
                            return;
                        }
                        // Any ExitEvent ends this screen; its contents are never read.
                        finish();
                    }
                }
        );
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.isSupport(new Object[0], this, redirect, false, 3211, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{}, this, redirect,false,3211,new Class[]{},Void.TYPE);
            return;
        }
        // Clearing before super.onDestroy disposes the ExitEvent subscription first, so a late
        // event cannot call finish() on an activity that is already being torn down.
        disposables.clear();
        super.onDestroy();
    }
}
