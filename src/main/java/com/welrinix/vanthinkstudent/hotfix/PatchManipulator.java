package com.welrinix.vanthinkstudent.hotfix;

import android.content.Context;

import com.meituan.robust.Patch;
import com.meituan.robust.PatchManipulate;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the patch executor which patches there are. The app names no place patches come from, so
 * the list is empty and every method keeps running its own body.
 */
public class PatchManipulator extends PatchManipulate {
    @Override
    protected List<Patch> fetchPatchList(Context context) {
        return new ArrayList<>();
    }
}
