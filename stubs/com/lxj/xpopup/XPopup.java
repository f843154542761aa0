// Stand-in for XPopup's builder of the attach-list popup: appcompat's list popup under the
// anchor view. Choosing item i closes it and calls listener.onSelect(i, text).
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.ListPopupWindow;

import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {

    public static class Builder {
        private final Context context;
        private View anchor;

        public Builder(Context context) {
            this.context = context;
        }

        /** The next three set the popup's look and dismissal; this stand-in has one of each. */
        public Builder I1I(boolean value) {
            return this;
        }

        public Builder Ilil(boolean value) {
            return this;
        }

        public Builder I丨L(boolean value) {
            return this;
        }

        public Builder atView(View anchor) {
            this.anchor = anchor;
            return this;
        }

        /** Items show as text; the icons and the layout numbers are not used. */
        public ListPopupWindow asAttachList(String[] items, int[] icons, OnSelectListener listener, int layoutId,
                int itemLayoutId, int gravity) {
            ListPopupWindow popup = new ListPopupWindow(context);
            popup.setAnchorView(anchor);
            popup.setContentWidth((int) (160 * context.getResources().getDisplayMetrics().density));
            popup.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
            popup.setOnItemClickListener((parent, view, position, id) -> {
                popup.dismiss();
                listener.onSelect(position, items[position]);
            });
            return popup;
        }
    }
}
