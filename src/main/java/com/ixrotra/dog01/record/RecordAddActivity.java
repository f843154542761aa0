/*
 * Screen for creating or editing a diary entry made of a text and a grid of picked images. The
 * paths list is the working set of image paths. initView seeds it from an entity passed in the
 * Intent, selectPhotos appends gallery picks, and the adapter's delete callback removes items;
 * each of these changes is followed by an adapter notify. Saving copies paths into the entity,
 * inserts or updates it through the record DAO and finishes. bindEvent uses adapter, so it depends
 * on initView having created it first.
 */
package com.ixrotra.dog01.record;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lgzkmmax.rwm.R;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.PermissionHelper;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.dog01.adapter.ImageAdapter;
import com.ixrotra.dog01.dao.DatabaseManager;
import com.ixrotra.dog01.databinding.ActivityAddRecordBinding;
import com.ixrotra.dog01.entitys.RecordEntity;
import com.ixrotra.dog01.utils.DimenUtil;
import com.ixrotra.dog01.utils.GlideEngine2;
import com.ixrotra.dog01.utils.VTBStringUtils;

import java.util.ArrayList;
import java.util.List;

public class RecordAddActivity extends WrapperBaseActivity<ActivityAddRecordBinding, BasePresenter> {
    private RecordEntity recordEntity;
    private List<String> paths = new ArrayList<>();
    private ImageAdapter adapter;
    /**
     * Passing null opens an empty form; passing an entity opens it for editing under the key
     * "recordEntity".
     */
    public static void startActivity(Context context,RecordEntity entity){
        Intent intent = new Intent(context,RecordAddActivity.class);
        intent.putExtra("recordEntity",entity);
        context.startActivity(intent);
    }
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnDeleteClickListener(position -> {
            // The bounds check ignores positions past the end. For example, with 3 paths a delete
            // at position 1 removes the second path and notifies row 1, while a stale position 3
            // does nothing.
            if (position < paths.size()){
                Log.d("---------------","删除图片路径："+paths.get(position) +"  删除图片索引："+position);
                paths.remove(position);
                adapter.notifyItemRemoved(position);
            }
        });
    }

    @Override
    public void initView() {
        binding.include.setTitleStr("添加日记");
        recordEntity = (RecordEntity)getIntent().getSerializableExtra("recordEntity");
        if (recordEntity != null){
            // Clearing first means the list holds exactly the entity's images before the adapter
            // is built over it below.
            paths.clear();
            paths.addAll(recordEntity.getPath());
            binding.editText.setText(recordEntity.getTitle());

        }
        // Three columns, with a 10 dp gap converted to pixels for this device's density.
        binding.recyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerview.addItemDecoration(new ItemDecorationPading(DimenUtil.dp2px(mContext,10)));
        adapter = new ImageAdapter(this, paths);
        binding.recyclerview.setAdapter(adapter);

        CoreManager.getInstance().ILL(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()){
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.iv_title_right:
                String text = binding.editText.getText().toString();
                // An empty text blocks the save with a toast and keeps the screen open; images are
                // optional.
                if (text.isEmpty()){
                    Toast.makeText(mContext,"请输入内容",Toast.LENGTH_SHORT).show();
                    break;
                }
                if (recordEntity == null){
                    // This local shadows the field, so the field stays null; the screen closes
                    // right after the insert.
                    RecordEntity recordEntity = new RecordEntity();
                    recordEntity.setTitle(text);
                    recordEntity.setDate(System.currentTimeMillis());
                    // The ArrayList copy means later edits to paths do not change the list stored
                    // in the entity.
                    recordEntity.setPath(new ArrayList<>(paths));
                    DatabaseManager.getInstance(mContext).getRecordDao().insert(recordEntity);
                    Toast.makeText(mContext,"添加成功",Toast.LENGTH_SHORT).show();
                }else {
                    recordEntity.setTitle(text);
                    // Editing overwrites the original date with the current time.
                    recordEntity.setDate(System.currentTimeMillis());
                    recordEntity.setPath(new ArrayList<>(paths));
                    DatabaseManager.getInstance(mContext).getRecordDao().update(recordEntity);
                    Toast.makeText(mContext,"修改成功",Toast.LENGTH_SHORT).show();
                }
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_add_record);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void selectPhotos(){
        // Requests storage read and write permission through PermissionHelper, with the
        // explanation text shown. The gallery opens only if the user agrees; otherwise a toast
        // sends the user to the system settings.
        PermissionHelper.requestPermissions(RecordAddActivity.this, true, true, "",
                "当前功能需要使用存储权限," + "点击确定查看授权详细信息和服务的具体功能用途",
                true, VTBStringUtils.getPersmissionsPrompt(mContext),
                new PermissionHelper.OnPermissionResult() {
                    @Override
                    public void onResult(boolean isAgree) {
                        if (isAgree) {
                            // Opens the gallery filtered to images, loads thumbnails through
                            // GlideEngine2 and caps a single pick at 9. The cap applies per pick,
                            // not to the total: with 5 paths already present, another full pick
                            // leaves 14.
                            PictureSelector.create(RecordAddActivity.this.mContext)
                                    .openGallery(SelectMimeType.ofImage()).setImageEngine(GlideEngine2.createGlideEngine())
                                    .setMaxSelectNum(9).ILil(false)
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            // A null or empty result changes nothing. Otherwise
                                            // each picked item's path, as resolved by
                                            // VTBStringUtils.getPictureSelectorPath, is appended,
                                            // and the whole grid is refreshed.
                                            if (result != null && result.size() > 0) {
                                                for (LocalMedia localMedia : result){
                                                    String path = VTBStringUtils.getPictureSelectorPath(RecordAddActivity.this.mContext,localMedia);
                                                    paths.add(path);
                                                }
                                                adapter.notifyDataSetChanged();
                                            }
                                        }

                                        @Override
                                        public void onCancel() {
                                        }
                                    });
                        } else {
                            Toast.makeText(RecordAddActivity.this.mContext,
                                    "没有获取到权限，请手动前往设置获取存储权限", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }
}
