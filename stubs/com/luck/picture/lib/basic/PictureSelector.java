// Stand-in for the PictureSelector photo picker: it lists the image files in the shared Pictures
// folder for the user to check, at most max of them, and returns the checked ones. It offers no
// camera.
package com.luck.picture.lib.basic;

import android.content.Context;
import android.os.Environment;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class PictureSelector {
    private final Context context;
    private int maxSelect = Integer.MAX_VALUE;

    private PictureSelector(Context context) {
        this.context = context;
    }

    public static PictureSelector create(Context context) {
        return new PictureSelector(context);
    }

    /** The media kind; images are all this stand-in offers. */
    public PictureSelector openGallery(int mimeType) {
        return this;
    }

    /** The list shows file names, so it loads no images. */
    public PictureSelector setImageEngine(ImageEngine engine) {
        return this;
    }

    public PictureSelector setMaxSelectNum(int maxSelect) {
        this.maxSelect = maxSelect;
        return this;
    }

    /** A picker setting that this stand-in has no use for. */
    public PictureSelector ILil(boolean value) {
        return this;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File[] files = folder.listFiles(file -> file.isFile()
                && file.getName().toLowerCase().matches(".*\\.(jpe?g|png|webp|gif|bmp)"));
        File[] images = files == null ? new File[0] : files;
        Arrays.sort(images);
        String[] names = new String[images.length];
        for (int i = 0; i < images.length; i++) {
            names[i] = images[i].getName();
        }
        boolean[] checked = new boolean[images.length];
        new AlertDialog.Builder(context)
                .setTitle(names.length == 0 ? "没有图片" : "选择图片")
                .setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> {
                    if (isChecked && count(checked) > maxSelect) {
                        checked[which] = false;
                        ((AlertDialog) dialog).getListView().setItemChecked(which, false);
                        Toast.makeText(context, "最多选择" + maxSelect + "张", Toast.LENGTH_SHORT).show();
                    }
                })
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    ArrayList<LocalMedia> result = new ArrayList<>();
                    for (int i = 0; i < images.length; i++) {
                        if (checked[i]) {
                            result.add(new LocalMedia(images[i].getAbsolutePath()));
                        }
                    }
                    listener.onResult(result);
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> listener.onCancel())
                .show();
    }

    private static int count(boolean[] checked) {
        int count = 0;
        for (boolean b : checked) {
            count += b ? 1 : 0;
        }
        return count;
    }
}
