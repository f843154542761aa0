/*
 * Screen for creating or editing a pet record that has a title and a location. startActivity
 * passes an optional entity under the key "PetsRecordEntity". initView reads it back and, when it
 * is present, fills both text fields, which puts the screen in edit mode. Tapping the right icon
 * checks both fields, then either inserts a new entity or updates the passed one through the pets
 * record DAO, and closes the screen; the back icon only closes it.
 */
package com.ixrotra.dog01.record;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.lgzkmmax.rwm.R;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.ixrotra.dog01.adapter.IconAdapter;
import com.ixrotra.dog01.dao.DatabaseManager;
import com.ixrotra.dog01.databinding.ActivityPetsRecordBinding;
import com.ixrotra.dog01.entitys.PetsRecordEntity;

import java.util.ArrayList;
import java.util.List;

public class PetsRecordAddActivity extends WrapperBaseActivity<ActivityPetsRecordBinding, BasePresenter> {
    private PetsRecordEntity recordEntity;
    private List<String> paths = new ArrayList<>();
    private IconAdapter adapter;
    /**
     * A null entity opens an empty form. The extra key must match the one read in initView.
     */
    public static void startActivity(Context context,PetsRecordEntity entity){
        Intent intent = new Intent(context,PetsRecordAddActivity.class);
        intent.putExtra("PetsRecordEntity",entity);
        context.startActivity(intent);
    }
    @Override
    public void bindEvent() {
        // Clicks from the layout reach onClickCallback, which tells them apart by view id.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // The title text is set on the title bar binding held in include.
        binding.include.setTitleStr("宠物记录");

        recordEntity = (PetsRecordEntity)getIntent().getSerializableExtra("PetsRecordEntity");
        if (recordEntity != null){
            binding.editText.setText(recordEntity.getTitle());
            binding.editTextLocation.setText(recordEntity.getLocation());
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()){
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.iv_title_right:
                String text = binding.editText.getText().toString();
                String location = binding.editTextLocation.getText().toString();
                // Both fields are required. If either is empty, the toast is shown and the screen
                // stays open without saving.
                if (text.isEmpty() || location.isEmpty()){
                    Toast.makeText(mContext,"请输入内容",Toast.LENGTH_SHORT).show();
                    break;
                }
                if (recordEntity == null){
                    // This local shadows the field, which stays null; the new row is inserted and
                    // the screen closes right after.
                    PetsRecordEntity recordEntity = new PetsRecordEntity();
                    recordEntity.setTitle(text);
                    recordEntity.setLocation(location);
                    recordEntity.setDate(System.currentTimeMillis());
                    DatabaseManager.getInstance(mContext).getPetsRecordDao().insert(recordEntity);
                    Toast.makeText(mContext,"添加成功",Toast.LENGTH_SHORT).show();
                }else {
                    // Editing overwrites the stored date with the current time, so the date
                    // reflects the last save rather than the first.
                    recordEntity.setTitle(text);
                    recordEntity.setLocation(location);
                    recordEntity.setDate(System.currentTimeMillis());
                    DatabaseManager.getInstance(mContext).getPetsRecordDao().update(recordEntity);
                    Toast.makeText(mContext,"修改成功",Toast.LENGTH_SHORT).show();
                }
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_pets_record);
    }
}
