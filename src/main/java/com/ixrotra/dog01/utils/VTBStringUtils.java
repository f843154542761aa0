package com.ixrotra.dog01.utils;

import android.content.Context;

import com.lgzkmmax.rwm.R;
import com.luck.picture.lib.entity.LocalMedia;

public class VTBStringUtils {
    /** What the app does with the permissions it asks for. */
    public static String getPersmissionsPrompt(Context context) {
        return context.getString(R.string.permission_prompt);
    }

    /** The file path of a picked image. */
    public static String getPictureSelectorPath(Context context, LocalMedia media) {
        return media.getPath();
    }
}
