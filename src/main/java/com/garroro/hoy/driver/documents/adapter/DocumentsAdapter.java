/*
 * Turns each DocumentsResponse into one row of the documents_adapter layout, filling its name and
 * type. The list is kept by reference, and its size sets the row count.
 */
package com.garroro.hoy.driver.documents.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garroro.hoy.driver.R;
import com.garroro.hoy.driver.documents.model.DocumentsResponse;

import java.util.List;

/**
 * One row per document: its name and type.
 */
public class DocumentsAdapter extends RecyclerView.Adapter<DocumentsAdapter.MyViewHolder> {

    Activity activity;
    List<DocumentsResponse> documentsList;

    public DocumentsAdapter(Activity activity, List<DocumentsResponse> documentsList) {
        this.activity = activity;
        this.documentsList = documentsList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds each row to the parent itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.documents_adapter, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The position indexes straight into the list; fileUrl is not shown.
        holder.document_name.setText(documentsList.get(position).getFileName());
        holder.document_type.setText(documentsList.get(position).getFileType());
    }

    @Override
    public int getItemCount() {
        // The list must not be null; DocumentsActivity builds the adapter only for a non-null
        // list.
        return documentsList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Looked up once per holder, so rebinding a recycled row costs no findViewById.
         */
        TextView document_name, document_type;

        public MyViewHolder(View itemView) {
            super(itemView);
            document_name = (TextView) itemView.findViewById(R.id.document_name);
            document_type = (TextView) itemView.findViewById(R.id.document_type);
        }
    }
}
