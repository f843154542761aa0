/*
 * Shows a month of diary records, photo albums or pet records in one screen, picked by three
 * checkable tab buttons, and lets the user add, edit, share or delete entries. Every load reads
 * the month that contains the timestamp in date from the database on the RxJava io scheduler, then
 * on the main thread refills that tab's list and adapter and toggles which list or empty-state
 * view is visible. The date picker, each insert and each delete update date or the database and
 * then call the matching show method. initView must run before bindEvent and onResume, because
 * they use the adapters and listener it wires up.
 */
package com.ixrotra.dog01.ui.mime.main.fra;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lgzkmmax.rwm.R;
import com.loper7.date_time_picker.dialog.CardDatePickerDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.PermissionHelper;
import com.viterbi.common.utils.ToastHelper;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogCallback;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.dog01.adapter.AlbumItemAdapter;
import com.ixrotra.dog01.adapter.PetsAdapter;
import com.ixrotra.dog01.adapter.RecordItemAdapter;
import com.ixrotra.dog01.dao.DatabaseManager;
import com.ixrotra.dog01.databinding.FraMain03Binding;
import com.ixrotra.dog01.databinding.ItemMagePetBinding;
import com.ixrotra.dog01.databinding.ItemMageReBinding;
import com.ixrotra.dog01.entitys.AlbumEntity;
import com.ixrotra.dog01.entitys.PetsRecordEntity;
import com.ixrotra.dog01.entitys.RecordEntity;
import com.ixrotra.dog01.record.PetsRecordAddActivity;
import com.ixrotra.dog01.record.RecordAddActivity;
import com.ixrotra.dog01.utils.DateUtil;
import com.ixrotra.dog01.utils.DimenUtil;
import com.ixrotra.dog01.utils.GlideEngine2;
import com.ixrotra.dog01.utils.VTBStringUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public class ThreeMainFragment extends BaseFragment<FraMain03Binding, BasePresenter> {
    /**
     * Backing list for the record adapter; showList replaces its contents only when the query
     * returns rows.
     */
    private List<RecordEntity> list;
    /**
     * Albums of the shown month; the delete confirmation checks membership here before deleting.
     */
    private List<AlbumEntity> listAlbum;
    /**
     * Pet records of the shown month, refilled by showPets on a non-empty result.
     */
    private List<PetsRecordEntity> petsRecord;
    private RecordItemAdapter recordItemAdapter;
    private PetsAdapter petsAdapter;
    private AlbumItemAdapter albumItemAdapter;
    /**
     * Paths of the latest picker result; addImage replaces it on each pick and showAlbum empties
     * it after a non-empty load.
     */
    private List<String> albumPath;
    /**
     * Any instant in the month on display; it starts at fragment creation, only onDatePicked
     * changes it, and every query and reload uses it.
     */
    private Long date = System.currentTimeMillis();
    /**
     * Rebound on each open of the record dialog, so it always points at the last dialog shown.
     */
    ItemMageReBinding itemMageReBinding;
    /**
     * Rebound on each open of the pet-record dialog.
     */
    ItemMagePetBinding itemPetsRecordBinding;

    /**
     * The lists are created first because they are passed to the adapter constructors; all three
     * recyclers get the same vertical layout and 10dp item spacing.
     */
    @Override
    public void initView() {
        list = new ArrayList<>();
        albumPath = new ArrayList<>();
        listAlbum = new ArrayList<>();
        petsRecord = new ArrayList<>();
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.recycler.addItemDecoration(new ItemDecorationPading(DimenUtil.dp2px(mContext, 10)));
        recordItemAdapter = new RecordItemAdapter(mContext, list, R.layout.item_record);
        binding.recycler.setAdapter(recordItemAdapter);


        binding.rvAlbum.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.rvAlbum.addItemDecoration(new ItemDecorationPading(DimenUtil.dp2px(mContext, 10)));
        albumItemAdapter = new AlbumItemAdapter(mContext, listAlbum, R.layout.item_album);
        binding.rvAlbum.setAdapter(albumItemAdapter);

        binding.rvPets.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.rvPets.addItemDecoration(new ItemDecorationPading(DimenUtil.dp2px(mContext, 10)));
        petsAdapter = new PetsAdapter(mContext, petsRecord, R.layout.item_pets_record);
        binding.rvPets.setAdapter(petsAdapter);

        // All three buttons share one listener, so checking any of them loads that tab for the
        // current date.
        binding.button1.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.button2.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.button3.setOnCheckedChangeListener(onCheckedChangeListener);

        // The first load is the record tab, matching onResume, which checks button1.
        showList(date);
        com.viterbi.basecore.CoreManager.getInstance().showInContainer(getActivity(), binding.container);
    }

    /**
     * Unchecking events are ignored, so each change loads at most one tab: the one just checked.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                int id = buttonView.getId();
                if (id == R.id.button1) {
                    showList(date);
                } else if (id == R.id.button2) {
                    showAlbum(date);
                } else if (id == R.id.button3) {
                    showPets(date);
                }
            }
        }

    };

    /**
     * Requests the storage permissions before opening the picker. Picked paths are put in a new
     * albumPath, saved as a single AlbumEntity, a success toast is shown and the album tab is
     * reloaded. A denied permission only shows a toast.
     */
    public void addImage() {
        PermissionHelper.requestPermissions(this, true, true, "", "当前功能需要使用存储权限,点击确定查看授权详细信息和服务的具体功能用途",
                true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionHelper.OnPermissionResult() {
                    @Override
                    public void onResult(boolean success) {
                        if (success) {
                            // Opens an image-only gallery that allows up to 9 picks; the result
                            // arrives in the callback below.
                            PictureSelector.create(mContext)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setImageEngine(GlideEngine2.createGlideEngine())
                                    .setMaxSelectNum(9)
                                    .ILil(false)
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            // A null or empty result saves nothing and shows no
                                            // toast.
                                            if (result != null && result.size() > 0) {
                                                // Each pick is its own album, in its own list.
                                                albumPath = new ArrayList<>();
                                                for (LocalMedia localMedia : result) {
                                                    String path = VTBStringUtils.getPictureSelectorPath(mContext, localMedia);
                                                    albumPath.add(path);
                                                }
                                                AlbumEntity recordEntity = new AlbumEntity();
                                                // The album is stamped with the time of adding, not
                                                // with date, so when another month is selected the
                                                // new album falls outside the range showAlbum
                                                // reloads.
                                                recordEntity.setDate(System.currentTimeMillis());
                                                recordEntity.setPath(albumPath);
                                                DatabaseManager.getInstance(mContext).getAlbumDao().insert(recordEntity);
                                                Toast.makeText(mContext, "添加成功", Toast.LENGTH_SHORT).show();
                                                // The album tab is shown once the album is stored.
                                                // Checking its button loads it; an already checked
                                                // one fires no change, so it is reloaded here.
                                                if (binding.button2.isChecked()) {
                                                    showAlbum(date);
                                                } else {
                                                    binding.button2.setChecked(true);
                                                }

                                            }
                                        }

                                        // Cancelling the picker leaves everything unchanged.
                                        @Override
                                        public void onCancel() {

                                        }
                                    });

                        } else {
                            Toast.makeText(mContext, "没有获取到权限，请手动前往设置获取存储权限", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void bindEvent() {
        // Layout clicks go through the binding to onClickCallback, which handles the add button
        // and the month label.
        binding.setOnClickListener(this::onClickCallback);
        // Tapping a record opens RecordAddActivity with that entity.
        recordItemAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                // 点击事件中获取点击的数据
                RecordAddActivity.startActivity(mContext, (RecordEntity) data);
            }
        });

        // The adapter's share hook on a record opens a dialog offering share and delete.
        recordItemAdapter.setOnShareClickListener((entity) -> {
            showNewFileSheetDialog(entity);
        });
        // On an album, the share hook asks for confirmation and then deletes the album.
        albumItemAdapter.setOnShareClickListener((entity) -> {
            ConfirmDialog.show(mContext, "", "确认删除此条记录？", new DialogCallback.OnConfirmListener() {
                @Override
                public void confirm() {
                    // contains uses AlbumEntity equality; an entity not in the current month's
                    // list gets the not-found toast. This delete calls the DAO directly in the
                    // callback rather than through an Rx chain.
                    if (listAlbum.contains(entity)) {
                        DatabaseManager.getInstance(mContext).getAlbumDao().delete(entity);
                        showAlbum(date);
                        ToastHelper.show("删除成功");
                    } else {
                        Toast.makeText(getContext(), "项目不存在", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void cancel() {

                }
            });
        });
        // On a pet record, the share hook opens a dialog offering edit and delete.
        petsAdapter.setOnShareClickListener((entity) -> {
            showItemPetsSheetDialog(entity);
        });

    }

    /**
     * Factory that builds the fragment with no arguments.
     */
    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_03;
    }

    /**
     * Dispatches the layout clicks routed from the binding; other view ids are ignored.
     */
    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_add) {
            // Attach-list positions map in order: 0 adds a diary record, 1 picks images, 2 adds a
            // pet record.
            new XPopup.Builder(getContext()).I1I(false)
                    .Ilil(true).I丨L(true).atView(binding.ivAdd).asAttachList(new String[]{"添加日记", "添加图片/视频", "添加记录"}, new int[0], new OnSelectListener() {
                                @Override
                                public void onSelect(int position, String text) {
                                    if (position == 0) {
                                        skipAct(RecordAddActivity.class);
                                    } else if (position == 1) {
                                        addImage();

                                    } else if (position == 2) {
                                        skipAct(PetsRecordAddActivity.class);
                                    }
                                }
                            }, 0, 0, Gravity.LEFT)
                    .show();
        } else if (id == R.id.tv_time) {
            // Month picker; the chosen timestamp goes to onDatePicked.
            new CardDatePickerDialog.Builder(mContext)
                    .setTitle("选择时间")
                    .setDisplayType(0, 1)
                    .lIi丨I(false)
                    .IL丨丨l(false)
                    .setThemeColor(Color.parseColor("#FFB436"))
                    .I丨iL(0)
                    .setOnChoose("确定", this::onDatePicked)
                    .build()
                    .show();
        }
    }

    /**
     * Loads the record tab. For example, when date is mid-month, the query covers that whole
     * month; one or more rows replace list and the adapter contents and show recycler, while zero
     * rows show tvNothing and hide recycler, leaving the adapter's old items in place. Query
     * errors are swallowed, so the views stay as they were.
     */
    private void showList(long date) {
        Observable.create(new ObservableOnSubscribe<List<RecordEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<RecordEntity>> emitter) throws Exception {
                // First element is used as the range start and second as the end; the query runs
                // on the io thread because subscribeOn is set below.
                long[] timeStamp = DateUtil.getMonthStartAndEnd(date);
                long startTimeStamp = timeStamp[0];
                long endTimeStamp = timeStamp[1];
                emitter.onNext(DatabaseManager.getInstance(mContext).getRecordDao().queryByTimeRange(startTimeStamp, endTimeStamp));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<RecordEntity>>() {
                    @Override
                    public void accept(List<RecordEntity> recordEntities) throws Exception {
                        // Only a non-empty result touches list and the adapter.
                        if (recordEntities.size() > 0) {
                            list.clear();
                            list.addAll(recordEntities);
                            recordItemAdapter.addAllAndClear(list);
                            binding.recycler.setVisibility(View.VISIBLE);
                            binding.rvAlbum.setVisibility(View.GONE);
                            binding.tvNothing.setVisibility(View.GONE);
                            binding.ivAlbumBg.setVisibility(View.GONE);
                        } else {
                            binding.tvNothing.setVisibility(View.VISIBLE);
                            binding.rvAlbum.setVisibility(View.GONE);
                            binding.recycler.setVisibility(View.GONE);
                            binding.ivAlbumBg.setVisibility(View.GONE);
                        }
                        // The pets list is hidden in both branches, since this tab never shows it.
                        binding.rvPets.setVisibility(View.GONE);
                    }
                }, throwable -> {});

    }

    /**
     * Same flow as showList for albums; ivAlbumBg is shown only when albums exist, and only this
     * method makes it visible.
     */
    private void showAlbum(long date) {
        Observable.create(new ObservableOnSubscribe<List<AlbumEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<AlbumEntity>> emitter) throws Exception {
                long[] timeStamp = DateUtil.getMonthStartAndEnd(date);
                long startTimeStamp = timeStamp[0];
                long endTimeStamp = timeStamp[1];
                emitter.onNext(DatabaseManager.getInstance(mContext).getAlbumDao().queryByTimeRange(startTimeStamp, endTimeStamp));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<AlbumEntity>>() {
                    @Override
                    public void accept(List<AlbumEntity> entities) throws Exception {
                        if (entities.size() > 0) {
                            // Clears the picker paths as well as the album list when fresh rows
                            // arrive.
                            albumPath.clear();
                            listAlbum.clear();
                            listAlbum.addAll(entities);
                            albumItemAdapter.addAllAndClear(listAlbum);
                            binding.rvAlbum.setVisibility(View.VISIBLE);
                            binding.recycler.setVisibility(View.GONE);
                            binding.tvNothing.setVisibility(View.GONE);
                            binding.ivAlbumBg.setVisibility(View.VISIBLE);

                        } else {
                            binding.tvNothing.setVisibility(View.VISIBLE);
                            binding.rvAlbum.setVisibility(View.GONE);
                            binding.recycler.setVisibility(View.GONE);
                            binding.ivAlbumBg.setVisibility(View.GONE);

                        }
                        binding.rvPets.setVisibility(View.GONE);
                    }
                }, throwable -> {});
    }

    /**
     * Same flow for pet records; here rvPets is set in each branch, visible with rows and gone
     * without.
     */
    private void showPets(long date) {
        Observable.create(new ObservableOnSubscribe<List<PetsRecordEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<PetsRecordEntity>> emitter) throws Exception {
                long[] timeStamp = DateUtil.getMonthStartAndEnd(date);
                long startTimeStamp = timeStamp[0];
                long endTimeStamp = timeStamp[1];
                emitter.onNext(DatabaseManager.getInstance(mContext).getPetsRecordDao().queryByTimeRange(startTimeStamp, endTimeStamp));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<PetsRecordEntity>>() {
                    @Override
                    public void accept(List<PetsRecordEntity> entities) throws Exception {
                        if (entities.size() > 0) {
                            petsRecord.clear();
                            petsRecord.addAll(entities);
                            petsAdapter.addAllAndClear(petsRecord);
                            binding.rvPets.setVisibility(View.VISIBLE);
                            binding.recycler.setVisibility(View.GONE);
                            binding.rvAlbum.setVisibility(View.GONE);
                            binding.tvNothing.setVisibility(View.GONE);
                            binding.ivAlbumBg.setVisibility(View.GONE);

                        } else {
                            binding.tvNothing.setVisibility(View.VISIBLE);
                            binding.rvAlbum.setVisibility(View.GONE);
                            binding.recycler.setVisibility(View.GONE);
                            binding.ivAlbumBg.setVisibility(View.GONE);
                            binding.rvPets.setVisibility(View.GONE);
                        }
                    }
                }, throwable -> {});


    }

    /**
     * Stores the picked timestamp so later loads and reloads use its month, then loads the record
     * tab and updates the label.
     */
    public Unit onDatePicked(Long time) {
        date = time;
        showList(time);
        // The label text comes from DateUtil.getMonth for the same timestamp.
        binding.tvTime.setText(DateUtil.getMonth(time));
        // The picker takes a Kotlin function returning Unit, so this method declares that type and
        // returns null.
        return null;
    }

    /**
     * Builds a new centered dialog from ItemMagePetBinding on each call; the button listeners are
     * attached after show, and every button closes the dialog.
     */
    public void showItemPetsSheetDialog(PetsRecordEntity entity) {
        itemPetsRecordBinding = ItemMagePetBinding.inflate(LayoutInflater.from(mContext));
        // 使用 AlertDialog
        AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setView(itemPetsRecordBinding.getRoot())
                .create();

        // 居中显示
        Window window = dialog.getWindow();
        // getWindow may return null, so centering and the transparent background are applied only
        // when a window exists.
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawableResource(android.R.color.transparent); // 透明背景
        }

        // 显示对话框
        dialog.show();

        // 取消按钮点击事件
        itemPetsRecordBinding.ivCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

        // 编辑按钮点击事件
        itemPetsRecordBinding.ivEdit.setOnClickListener(v -> {
            // Opens the pet-record editor with this entity, then closes the dialog.
            PetsRecordAddActivity.startActivity(mContext, entity);
            dialog.dismiss();
        });

        // 删除按钮点击事件
        itemPetsRecordBinding.ivDelete.setOnClickListener(v -> {
            // The delete runs asynchronously, so the dialog closes before the row is gone; the
            // pets tab reloads when the delete finishes.
            deleteRecord(entity);
            dialog.dismiss();
        });
    }

    /**
     * Same dialog pattern for a diary record, with share in place of edit.
     */
    public void showNewFileSheetDialog(RecordEntity recordEntity) {
        itemMageReBinding = ItemMageReBinding.inflate(LayoutInflater.from(mContext));
        // 使用 AlertDialog
        AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setView(itemMageReBinding.getRoot())
                .create();

        // 居中显示
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawableResource(android.R.color.transparent); // 透明背景
        }

        // 显示对话框
        dialog.show();

        // 取消按钮点击事件
        itemMageReBinding.ivCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

        // 分享按钮点击事件
        itemMageReBinding.ivShare.setOnClickListener(v -> {
            // Hands the record to the system share sheet, then closes the dialog.
            shareRecord(recordEntity);
            dialog.dismiss();
        });

        // 删除按钮点击事件
        itemMageReBinding.ivDelete.setOnClickListener(v -> {
            deleteRecord(recordEntity);
            dialog.dismiss();
        });
    }

    /**
     * 分享 RecordEntity
     *
     * @param recordEntity 要分享的记录
     */

    private void shareRecord(RecordEntity recordEntity) {
        // 打开分享对话框
        String shareContent = "分享记录: " + recordEntity.getTitle();
        // Shares only the title, with a fixed prefix, as plain text through a chooser.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, shareContent);
        startActivity(Intent.createChooser(intent, "分享记录"));
    }

    /**
     * 删除 RecordEntity
     *
     * @param recordEntity 要删除的记录
     */

    private void deleteRecord(RecordEntity recordEntity) {
        // Deletes on the io thread, then toasts and reloads the record tab on the main thread.
        // This subscription has no error handler.
        Observable<Boolean> observable = Observable.create(new ObservableOnSubscribe<Boolean>() {

            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {

                DatabaseManager.getInstance(mContext).getRecordDao().delete(recordEntity);
                emitter.onNext(true);
                emitter.onComplete();
            }
        });
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        String str;
                        if (aBoolean) {
                            str = "记录已删除";
                            // The reload uses date, so the list stays on the selected month.
                            showList(date);
                        } else {
                            str = "删除失败";

                        }
                        ToastHelper.show(str);

                    }
                });

    }

    /**
     * Pet-record version of deleteRecord; it reloads the pets tab instead of the record tab.
     */
    private void deleteRecord(PetsRecordEntity recordEntity) {
        Observable<Boolean> observable = Observable.create(new ObservableOnSubscribe<Boolean>() {

            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {

                DatabaseManager.getInstance(mContext).getPetsRecordDao().delete(recordEntity);
                emitter.onNext(true);
                emitter.onComplete();
            }
        });
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        String str;
                        if (aBoolean) {
                            str = "记录已删除";
                            showPets(date);
                        } else {
                            str = "删除失败";

                        }
                        ToastHelper.show(str);

                    }
                });

    }

    /**
     * Returning to the fragment forces the record tab for the stored month.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Checking button1 fires the listener only when it was unchecked, so the explicit showList
        // covers the already-checked case, and both run otherwise.
        binding.button1.setChecked(true);
        showList(date);
        // Forwards the resume event to CoreManager with this activity and PageType.I1I.
        com.viterbi.basecore.CoreManager.getInstance().onResume(getActivity(), com.viterbi.basecore.PageType.I1I);

    }
}
