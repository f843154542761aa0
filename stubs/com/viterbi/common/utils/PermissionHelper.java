// Stand-in for the viterbi app framework's permission request: it asks the user for the named
// permissions that are missing and calls back whether all are granted. The framework's own
// explanation dialogs (the flags and texts of the call) are not shown.
package com.viterbi.common.utils;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class PermissionHelper {

    public interface OnPermissionResult {
        void onResult(boolean succeed);
    }

    public static void requestPermissions(Fragment fragment, boolean showExplain, boolean showSetting, String title,
            String message, boolean showPrompt, String prompt, OnPermissionResult result, String... permissions) {
        request(fragment.requireActivity(), result, permissions);
    }

    public static void requestPermissions(FragmentActivity activity, boolean showExplain, boolean showSetting,
            String title, String message, boolean showPrompt, String prompt, OnPermissionResult result,
            String... permissions) {
        request(activity, result, permissions);
    }

    public static void request(FragmentActivity activity, OnPermissionResult result, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            result.onResult(true);
            return;
        }
        RequestFragment request = new RequestFragment();
        request.permissions = missing.toArray(new String[0]);
        request.result = result;
        activity.getSupportFragmentManager().beginTransaction().add(request, null).commitNow();
    }

    /** A view-less fragment that receives the answer to its own request, then leaves. */
    public static class RequestFragment extends Fragment {
        private String[] permissions;
        private OnPermissionResult result;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestPermissions(permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            boolean granted = grantResults.length > 0;
            for (int grantResult : grantResults) {
                granted &= grantResult == PackageManager.PERMISSION_GRANTED;
            }
            requireFragmentManager().beginTransaction().remove(this).commit();
            result.onResult(granted);
        }
    }
}
