/*
 * Lists suggested comments and, when a row is tapped, passes that row's comment text to the
 * CommentClick callback. Rows come from comments_adapter and show only the text. The list is held
 * by reference.
 */
package com.garroro.hoy.driver.issueRating.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garroro.hoy.driver.R;
import com.garroro.hoy.driver.interfaces.CommentClick;
import com.garroro.hoy.driver.issueRating.model.Comments;

import java.util.ArrayList;

/**
 * Shows the suggested comments; a tap hands the comment's text to CommentClick.onSelect.
 */
public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.MyViewHolder> {

    Activity activity;
    ArrayList<Comments> commentList;
    CommentClick commentClick;

    public CommentsAdapter(Activity activity, ArrayList<Comments> commentList, CommentClick commentClick) {
        this.activity = activity;
        this.commentList = commentList;
        this.commentClick = commentClick;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.comments_adapter, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.comment_text.setText(commentList.get(position).getComment());
        // A new listener is set on every bind, replacing the one from this holder's earlier row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read from the list when the tap happens, at the index this row was
                // bound with.
                commentClick.onSelect(commentList.get(position).getComment());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Requires a non-null list; an empty list simply shows no rows.
        return commentList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView comment_text;

        public MyViewHolder(View itemView) {
            super(itemView);
            comment_text = (TextView) itemView.findViewById(R.id.comment_text);
        }
    }
}
