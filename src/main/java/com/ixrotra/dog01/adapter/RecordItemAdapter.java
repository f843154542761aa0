/*
 * Fills diary rows from RecordEntity items as the base adapter binds them: the title as stored and
 * the save time formatted with date and time for the device locale. A tap on the share icon passes
 * that row's entry to the callback given to setOnShareClickListener.
 */
package com.ixrotra.dog01.adapter;

import android.content.Context;
import android.text.format.DateUtils;
import android.widget.TextView;

import com.ixrotra.dog01.entitys.RecordEntity;
import com.lgzkmmax.rwm.R;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;
import java.util.function.Consumer;

/**
 * Diary rows: title and save time, and a button that hands the row's entry on.
 */
public class RecordItemAdapter extends BaseRecylerAdapter<RecordEntity> {
    private Consumer<RecordEntity> onShareClickListener;

    public RecordItemAdapter(Context context, List<RecordEntity> list, int layoutId) {
        super(context, list, layoutId);
    }

    public void setOnShareClickListener(Consumer<RecordEntity> listener) {
        onShareClickListener = listener;
    }

    @Override
    protected void convert(ViewHolder holder, int position, RecordEntity item) {
        ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(item.getTitle());
        ((TextView) holder.itemView.findViewById(R.id.tv_date)).setText(DateUtils.formatDateTime(context, item.getDate(),
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME));
        // Read on each tap, so a callback set after binding is the one called.
        holder.itemView.findViewById(R.id.iv_share).setOnClickListener(v -> onShareClickListener.accept(item));
    }
}
