// Stand-in for the loper7 card date picker: the platform's date dialog. Choosing a date hands the
// start of that day, in ms, to the callback.
package com.loper7.date_time_picker.dialog;

import android.app.DatePickerDialog;
import android.content.Context;

import java.util.Calendar;
import java.util.function.Function;

import ILil.lIiu4e28I;

public class CardDatePickerDialog extends DatePickerDialog {

    private CardDatePickerDialog(Context context, OnDateSetListener listener, Calendar date) {
        super(context, listener, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
    }

    public static class IL1Iii_2 {
        private final Context context;
        private String title;
        private String chooseText;
        private Function<Long, lIiu4e28I> callback;

        public IL1Iii_2(Context context) {
            this.context = context;
        }

        public IL1Iii_2 Ll丨1(String title) {
            this.title = title;
            return this;
        }

        /** The next five set which fields show and how they look; the platform dialog has one look. */
        public IL1Iii_2 L丨1丨1丨I(int... displayTypes) {
            return this;
        }

        public IL1Iii_2 lIi丨I(boolean value) {
            return this;
        }

        public IL1Iii_2 IL丨丨l(boolean value) {
            return this;
        }

        public IL1Iii_2 ILL(int color) {
            return this;
        }

        public IL1Iii_2 I丨iL(int value) {
            return this;
        }

        public IL1Iii_2 丨il(String chooseText, Function<Long, lIiu4e28I> callback) {
            this.chooseText = chooseText;
            this.callback = callback;
            return this;
        }

        public CardDatePickerDialog IL1Iii() {
            CardDatePickerDialog dialog = new CardDatePickerDialog(context, (view, year, month, day) -> {
                Calendar picked = Calendar.getInstance();
                picked.clear();
                picked.set(year, month, day);
                callback.apply(picked.getTimeInMillis());
            }, Calendar.getInstance());
            dialog.setTitle(title);
            dialog.setButton(BUTTON_POSITIVE, chooseText, dialog);
            return dialog;
        }
    }
}
