/*
 * Displays a String item as a list row whose text is parsed as HTML. onCreateViewHolder and
 * onBindViewHolder only delegate to createHolder and bindArticle, so a subclass can swap the
 * layout or the binding by overriding those two. The holder binds its TextView through ButterKnife
 * when it is constructed.
 */
package com.welrinix.vanthinkstudent.modulers.subject.sq.provider;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.student.R;

import me.drakeet.multitype.ItemViewBinder;

public class ArticleProvider extends ItemViewBinder<String, ArticleProvider.ArticalHolder> {

    @Override
    protected void onBindViewHolder(@NonNull ArticalHolder holder, @NonNull String s) {
        bindArticle(holder, s);
    }

    @NonNull
    @Override
    protected ArticalHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createHolder(inflater, parent);
    }

    @NonNull
    protected ArticalHolder createHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Passing false keeps the row from being attached to parent now; RecyclerView attaches it
        // itself.
        return new ArticalHolder(inflater.inflate(R.layout.game_artical_item_provider, parent, false));
    }

    protected void bindArticle(@NonNull ArticalHolder holder, @NonNull String s) {
        // HTML tags in the string are rendered as styling rather than shown as text.
        holder.tvArtical.setText(Html.fromHtml(s));
    }

    class ArticalHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_artical)
        TextView tvArtical;

        public ArticalHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
