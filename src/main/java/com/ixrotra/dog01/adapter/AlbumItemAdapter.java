/*
 * Fills album rows from AlbumEntity items as the base adapter binds them. convert loads the first
 * stored path with GlideEngine2, shows how many paths there are, shows the date formatted with
 * date and time for the device locale, and wires the share icon. The only extra state is the share
 * callback set through setOnShareClickListener.
 */
package com.ixrotra.dog01.adapter;

import android.content.Context;
import android.text.format.DateUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixrotra.dog01.entitys.AlbumEntity;
import com.ixrotra.dog01.utils.GlideEngine2;
import com.lgzkmmax.rwm.R;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;
import java.util.function.Consumer;

/**
 * Album rows: the first image, the count and the time added, and a button that hands the row's
 * album on.
 */
public class AlbumItemAdapter extends BaseRecylerAdapter<AlbumEntity> {
    private Consumer<AlbumEntity> onShareClickListener;

    public AlbumItemAdapter(Context context, List<AlbumEntity> list, int layoutId) {
        super(context, list, layoutId);
    }

    public void setOnShareClickListener(Consumer<AlbumEntity> listener) {
        onShareClickListener = listener;
    }

    @Override
    protected void convert(ViewHolder holder, int position, AlbumEntity item) {
        List<String> paths = item.getPath();
        ImageView image = holder.itemView.findViewById(R.id.iv_image);
        // Rows are recycled, so an album with no paths clears the image instead of showing an
        // earlier row's picture.
        if (paths.isEmpty()) {
            image.setImageDrawable(null);
        } else {
            GlideEngine2.createGlideEngine().loadImage(context, paths.get(0), image);
        }
        ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(paths.size() + " 张图片");
        ((TextView) holder.itemView.findViewById(R.id.tv_date)).setText(DateUtils.formatDateTime(context, item.getDate(),
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME));
        // The field is read on each tap, so a callback set after binding still receives the item.
        holder.itemView.findViewById(R.id.iv_share).setOnClickListener(v -> onShareClickListener.accept(item));
    }
}
