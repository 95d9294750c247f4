package com.welrinix.lib.core.utils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Gets view models scoped to an activity or a fragment, created on the first request and reused
 * until the owner is finished.
 */
public final class ViewModelUtils {

    private ViewModelUtils() {
    }

    public static <VM extends ViewModel> VM get(@NonNull FragmentActivity activity, @NonNull Class<VM> modelClass) {
        return new ViewModelProvider(activity).get(modelClass);
    }

    public static <VM extends ViewModel> VM get(@NonNull Fragment fragment, @NonNull Class<VM> modelClass) {
        return new ViewModelProvider(fragment).get(modelClass);
    }

    /**
     * Creates the view model with the given factory when the fragment holds none of this class yet.
     */
    public static <VM extends ViewModel> VM obtain(@NonNull Fragment fragment,
                                                   @NonNull ViewModelProvider.Factory factory,
                                                   @NonNull Class<VM> modelClass) {
        return new ViewModelProvider(fragment, factory).get(modelClass);
    }
}
