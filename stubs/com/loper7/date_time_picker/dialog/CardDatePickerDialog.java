// Stand-in for the loper7 card date picker: the platform's date dialog. Choosing a date hands the
// start of that day, in ms, to the callback.
package com.loper7.date_time_picker.dialog;

import android.app.DatePickerDialog;
import android.content.Context;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CardDatePickerDialog extends DatePickerDialog {

    private CardDatePickerDialog(Context context, OnDateSetListener listener, Calendar date) {
        super(context, listener, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String chooseText;
        private Function1<Long, Unit> callback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /** The next five set which fields show and how they look; the platform dialog has one look. */
        public Builder setDisplayType(int... displayTypes) {
            return this;
        }

        public Builder lIi丨I(boolean value) {
            return this;
        }

        public Builder IL丨丨l(boolean value) {
            return this;
        }

        public Builder setThemeColor(int color) {
            return this;
        }

        public Builder I丨iL(int value) {
            return this;
        }

        public Builder setOnChoose(String chooseText, Function1<Long, Unit> callback) {
            this.chooseText = chooseText;
            this.callback = callback;
            return this;
        }

        public CardDatePickerDialog build() {
            CardDatePickerDialog dialog = new CardDatePickerDialog(context, (view, year, month, day) -> {
                Calendar picked = Calendar.getInstance();
                picked.clear();
                picked.set(year, month, day);
                callback.invoke(picked.getTimeInMillis());
            }, Calendar.getInstance());
            dialog.setTitle(title);
            dialog.setButton(BUTTON_POSITIVE, chooseText, dialog);
            return dialog;
        }
    }
}
