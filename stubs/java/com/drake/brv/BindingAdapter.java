// Stand-in for com.drake.brv.BindingAdapter (BRV, served in no version here): only the type, which the
// tree's com.drake.brv.utils.RecyclerUtils casts a RecyclerView's adapter to; nothing makes one.
package com.drake.brv;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BindingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
