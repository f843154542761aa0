/*
 * Shows photo paths in item_image cells, followed by one add cell. onBindViewHolder tells the add
 * cell apart by position, swaps the delete and add views, and sets click handling. Delete taps
 * report a position to the IntConsumer, and a tap on the add cell calls selectPhotos on the
 * hosting RecordAddActivity. The path list is kept by reference, so the owner changes it and then
 * notifies the adapter.
 */
package com.ixrotra.dog01.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrotra.dog01.record.RecordAddActivity;
import com.ixrotra.dog01.utils.GlideEngine2;
import com.lgzkmmax.rwm.R;

import java.util.List;
import java.util.function.IntConsumer;

/**
 * The diary editor's photo grid: each photo with a delete icon, then a cell that adds photos.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {
    private final Context context;
    private final List<String> paths;
    private IntConsumer onDeleteClickListener;

    public ImageAdapter(Context context, List<String> paths) {
        this.context = context;
        this.paths = paths;
    }

    public void setOnDeleteClickListener(IntConsumer listener) {
        onDeleteClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Example: three paths give four cells, with positions 0 to 2 as photos and 3 as the add
        // cell; an empty list shows only the add cell.
        boolean addCell = position == paths.size();
        holder.delete.setVisibility(addCell ? View.GONE : View.VISIBLE);
        holder.add.setVisibility(addCell ? View.VISIBLE : View.GONE);
        if (addCell) {
            // Holders are recycled: this clears a photo left in the cell, and the photo branch
            // clears the row click an add cell left behind.
            holder.image.setImageDrawable(null);
            // The context must be a RecordAddActivity; the cast runs only when the cell is tapped.
            holder.itemView.setOnClickListener(v -> ((RecordAddActivity) context).selectPhotos());
        } else {
            GlideEngine2.createGlideEngine().loadImage(context, paths.get(position), holder.image);
            holder.itemView.setOnClickListener(null);
            // The position is read at tap time, so it still matches the list after earlier cells
            // are removed and notified.
            holder.delete.setOnClickListener(v -> onDeleteClickListener.accept(holder.getAdapterPosition()));
        }
    }

    @Override
    public int getItemCount() {
        return paths.size() + 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final View delete;
        final View add;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_image);
            delete = itemView.findViewById(R.id.iv_delete);
            add = itemView.findViewById(R.id.tv_add);
        }
    }
}
