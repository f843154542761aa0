/*
 * Fills pet record rows from PetsRecordEntity items as the base adapter binds them: title and
 * location as stored, and the save time formatted with date and time for the device locale. A tap
 * on the share icon passes that row's entity to the callback given to setOnShareClickListener.
 */
package com.ixrotra.dog01.adapter;

import android.content.Context;
import android.text.format.DateUtils;
import android.widget.TextView;

import com.ixrotra.dog01.entitys.PetsRecordEntity;
import com.lgzkmmax.rwm.R;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;
import java.util.function.Consumer;

/**
 * Pet record rows: title, location and save time, and a button that hands the row's record on.
 */
public class PetsAdapter extends BaseRecylerAdapter<PetsRecordEntity> {
    private Consumer<PetsRecordEntity> onShareClickListener;

    public PetsAdapter(Context context, List<PetsRecordEntity> list, int layoutId) {
        super(context, list, layoutId);
    }

    public void setOnShareClickListener(Consumer<PetsRecordEntity> listener) {
        onShareClickListener = listener;
    }

    @Override
    protected void convert(ViewHolder holder, int position, PetsRecordEntity item) {
        ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(item.getTitle());
        ((TextView) holder.itemView.findViewById(R.id.tv_location)).setText(item.getLocation());
        ((TextView) holder.itemView.findViewById(R.id.tv_date)).setText(DateUtils.formatDateTime(context, item.getDate(),
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME));
        // The field is read at tap time, so the callback can be set or replaced after rows are
        // bound.
        holder.itemView.findViewById(R.id.iv_share).setOnClickListener(v -> onShareClickListener.accept(item));
    }
}
