/*
 * Base of each exercise page: it inflates the subclass layout and may put an extra view first in
 * it. It then binds the views with ButterKnife and hands over to initView. The binding is undone
 * when the view is destroyed, and the callback is dropped on detach.
 */
package com.welrinix.vanthinkstudent.modulers.subject.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welrinix.vanthinkstudent.modulers.subject.ExerciseListener;

/**
 * One page of an exercise. It inflates getLayoutId, binds the views, then calls initView. Answers
 * and paging go to exerciseCallback: the parent fragment or the activity, whichever implements
 * ExerciseListener.
 */
public abstract class BaseExerciseFragment extends Fragment {

    protected ExerciseListener exerciseCallback;
    private Unbinder unbinder;

    @LayoutRes
    protected abstract int getLayoutId();

    protected abstract void initView(Bundle savedInstanceState);

    /**
     * A view shown above the page's layout; none by default.
     */
    protected View getExtraView() {
        return null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The parent fragment is tried first, so a page nested in a host fragment reports there
        // even if the activity also implements the listener. When neither implements it,
        // exerciseCallback stays null.
        if (getParentFragment() instanceof ExerciseListener) {
            exerciseCallback = (ExerciseListener) getParentFragment();
        } else if (context instanceof ExerciseListener) {
            exerciseCallback = (ExerciseListener) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        View extra = getExtraView();
        // Index 0 places the extra view before the layout's own children. A root that is not a
        // ViewGroup drops it without notice.
        if (extra != null && view instanceof ViewGroup) {
            ((ViewGroup) view).addView(extra, 0);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes before initView, so the bound fields are set when the subclass setup runs.
        unbinder = ButterKnife.bind(this, view);
        initView(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The guard covers a view that was never bound. Unbinding clears the bound fields, so the
        // page holds no views once its view is gone.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        exerciseCallback = null;
    }

    protected void showToast(String message) {
        // getContext is null once the fragment is detached, so a late call shows nothing.
        if (getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
