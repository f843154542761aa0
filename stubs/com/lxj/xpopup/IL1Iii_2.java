// Stand-in for XPopup's builder of the attach-list popup: appcompat's list popup under the
// anchor view. Choosing item i closes it and calls listener.IL1Iii(i, text).
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.ListPopupWindow;

import com.lxj.xpopup.Iu4e28L.Iu4e28iL;

public class IL1Iii_2 {

    public static class IL1Iii_3 {
        private final Context context;
        private View anchor;

        public IL1Iii_3(Context context) {
            this.context = context;
        }

        /** The next three set the popup's look and dismissal; this stand-in has one of each. */
        public IL1Iii_3 I1I(boolean value) {
            return this;
        }

        public IL1Iii_3 Ilil(boolean value) {
            return this;
        }

        public IL1Iii_3 I丨L(boolean value) {
            return this;
        }

        public IL1Iii_3 ILil(View anchor) {
            this.anchor = anchor;
            return this;
        }

        /** Items show as text; the icons and the layout numbers are not used. */
        public ListPopupWindow IL1Iii(String[] items, int[] icons, Iu4e28iL listener, int layoutId,
                int itemLayoutId, int gravity) {
            ListPopupWindow popup = new ListPopupWindow(context);
            popup.setAnchorView(anchor);
            popup.setContentWidth((int) (160 * context.getResources().getDisplayMetrics().density));
            popup.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
            popup.setOnItemClickListener((parent, view, position, id) -> {
                popup.dismiss();
                listener.IL1Iii(position, items[position]);
            });
            return popup;
        }
    }
}
