/*
 * Shows a list of Comment beans in a RecyclerView, one row per comment with its phone, creation
 * time and text. The base adapter asks onCreateViewHolderM for a fresh CommentHolder, which
 * inflates item_comment and binds its views through ButterKnife. onBindViewHolder then fills those
 * views from each bean.
 */
package com.zenlatro.yinke.adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chen.mobile.adapter.BaseAdapterRecylerView;
import com.chen.mobile.beans.Comment;
import com.zenlatro.yinke.R;

import java.util.List;

public class CommentAdapter extends BaseAdapterRecylerView<Comment> {

    public CommentAdapter(Context context, List<Comment> beans) {
        super(context, beans);

    }



    @Override
    public BaseViewHolder onCreateViewHolderM(ViewGroup parent, int viewType) {
        return new CommentHolder(parent);
    }

    class CommentHolder extends BaseViewHolder<Comment> {

        @BindView(R.id.comment_phone)
        TextView viewCommentPhone;
        @BindView(R.id.comment_time)
        TextView viewCommentTime;
        @BindView(R.id.comment_content)
        TextView viewCommentContent;

        public CommentHolder(ViewGroup viewGroup) {
            super(viewGroup, R.layout.item_comment);
            // Binding must follow the super call, since itemView exists only after the base holder
            // inflates the layout.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBindViewHolder(Comment data) {
            // A null bean is skipped, so the three views keep whatever they last held.
            if (data != null){
                viewCommentPhone.setText(data.getPhone());
                viewCommentTime.setText(data.getCreateTime());
                viewCommentContent.setText(data.getComment());
            }
        }
    }
}
