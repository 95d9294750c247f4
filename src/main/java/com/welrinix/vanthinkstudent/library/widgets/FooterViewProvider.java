/*
 * Renders the list footer for a FooterState inside a multitype adapter, showing the end, error or
 * loading view to match the state. Tapping the error view while the network is up switches the
 * same FooterState to Loading, redraws the footer and asks the RetryListener to load again.
 */
package com.welrinix.vanthinkstudent.library.widgets;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.utils.NetworkUtils;

import me.drakeet.multitype.ItemViewBinder;

public class FooterViewProvider extends ItemViewBinder<FooterState, FooterViewProvider.ViewHolder> {

    /**
     * May be null; in that case the error view gets no click handler.
     */
    private RetryListener listener;

    public FooterViewProvider(RetryListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup adapter) {
        View root = inflater.inflate(R.layout.cm_footer, adapter, false);
        return new ViewHolder(root);
    }

    private void bindState(ViewHolder holder, FooterState state) {
        // For a non-null state exactly one of the three views is visible. The others are GONE, so
        // they take up no space.
        holder.end.setVisibility(state.getState() == FooterState.LoadState.TheEnd ? View.VISIBLE : View.GONE);
        holder.error.setVisibility(state.getState() == FooterState.LoadState.Error ? View.VISIBLE : View.GONE);
        holder.loading.setVisibility(state.getState() == FooterState.LoadState.Loading ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final FooterState state) {

        bindState(holder, state);

        if (listener != null) {
            // The handler is set on every bind, replacing the earlier one, so it always refers to
            // the state object currently bound to this holder.
            holder.error.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a network the tap is ignored and the footer stays on Error.
                    if (!NetworkUtils.isNetworkAvailable(v.getContext())) {
                        return;
                    }
                    // The state is changed in place before the callback, so the footer shows
                    // Loading while the retry runs.
                    state.setState(FooterState.LoadState.Loading);
                    bindState(holder, state);
                    listener.onRetry(v);
                }
            });
        }
    }

    public interface RetryListener {
        void onRetry(View view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.end) View end;
        @BindView(R.id.error) View error;
        @BindView(R.id.loading) View loading;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
