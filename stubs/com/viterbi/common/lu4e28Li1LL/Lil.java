// Stand-in for the viterbi app framework's permission request under its second name; the work is
// PermissionHelper's.
package com.viterbi.common.lu4e28Li1LL;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.viterbi.common.utils.PermissionHelper;

public class Lil {

    public interface iIu4e28LLL1 {
        void IL1Iii(boolean granted);
    }

    public static void L丨1丨1丨I(FragmentActivity activity, boolean showExplain, boolean showSetting, String title,
            String message, boolean showPrompt, String prompt, iIu4e28LLL1 result, String... permissions) {
        PermissionHelper.request(activity, result::IL1Iii, permissions);
    }

    public static void 丨il(Fragment fragment, boolean showExplain, boolean showSetting, String title,
            String message, boolean showPrompt, String prompt, iIu4e28LLL1 result, String... permissions) {
        PermissionHelper.requestPermissions(fragment, showExplain, showSetting, title, message, showPrompt, prompt,
                result::IL1Iii, permissions);
    }
}
