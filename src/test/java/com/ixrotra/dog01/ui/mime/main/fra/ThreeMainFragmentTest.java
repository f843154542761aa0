/*
 * Exercises the records tab: its three lists of diary entries, image albums and pet records, each
 * filtered to the shown month. It also covers the month picker, each row's action button and
 * dialogs, the add popup, and the two editors that popup opens. Tests seed the database directly,
 * show the tab, and then pump the looper until the list settles, because loading reaches the main
 * thread only through posted work.
 */
package com.ixrotra.dog01.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrotra.dog01.AppTest;
import com.ixrotra.dog01.entitys.AlbumEntity;
import com.ixrotra.dog01.entitys.PetsRecordEntity;
import com.ixrotra.dog01.entitys.RecordEntity;
import com.ixrotra.dog01.record.PetsRecordAddActivity;
import com.ixrotra.dog01.record.RecordAddActivity;
import com.ixrotra.dog01.ui.mime.main.MainActivity;
import com.ixrotra.dog01.utils.DateUtil;
import com.lgzkmmax.rwm.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Calendar;
import java.util.List;

/** The records tab and its two editors. */
public class ThreeMainFragmentTest extends AppTest {
    /**
     * Read once per test instance, so now and lastMonth agree for the whole test.
     */
    private final long now = System.currentTimeMillis();
    /**
     * One millisecond before this month's first millisecond, which is the last millisecond of the
     * previous month in the device's zone.
     */
    private final long lastMonth = DateUtil.getMonthStartAndEnd(now)[0] - 1;
    private MainActivity activity;

    private void showRecordsTab() {
        activity = start();
        activity.findViewById(R.id.tab_records).performClick();
        // The radio click queues a fragment transaction; idling applies it before any list lookup.
        idle();
    }

    private RecyclerView list(int id) {
        return activity.findViewById(id);
    }

    /** The row's text once the list shows exactly one row. */
    private String onlyRow(int id) throws InterruptedException {
        // Waits until the list is visible, its adapter holds one item, and that item is laid out,
        // so getChildAt(0) is the counted row. An extra row or an empty list makes the wait time
        // out.
        waitFor(() -> list(id).isShown() && list(id).getAdapter().getItemCount() == 1 && list(id).getChildCount() == 1);
        return ((TextView) list(id).getChildAt(0).findViewById(R.id.tv_title)).getText().toString();
    }

    private void waitForNothing() throws InterruptedException {
        // tv_nothing is the placeholder shown when the tab has nothing to list; waiting on it
        // shows the list emptied.
        waitFor(() -> activity.findViewById(R.id.tv_nothing).isShown());
    }

    private void showMonth(long time) {
        activity.findViewById(R.id.tv_time).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar month = Calendar.getInstance();
        month.setTimeInMillis(time);
        // The month is zero-based in both Calendar and DatePickerDialog. Day 15 exists in every
        // month, and any day selects the whole month.
        picker.updateDate(month.get(Calendar.YEAR), month.get(Calendar.MONTH), 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private void clickRowButton(int listId) {
        // All three row layouts use iv_share as the button that opens the row's action dialog.
        list(listId).getChildAt(0).findViewById(R.id.iv_share).performClick();
    }

    private void clickInLatestDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        // Idling lets the dialog's action, and any query or transaction it starts, reach the main
        // thread.
        idle();
    }

    private void choosePopupItem(int position) {
        activity.findViewById(R.id.iv_add).performClick();
        ListView items = (ListView) shadowOf(app).getLatestPopupWindow().getContentView();
        // Going by the tests below, item 0 opens the diary editor, 1 the image picker and 2 the
        // pet editor; the item id passed equals the position.
        items.performItemClick(null, position, position);
    }

    /** The editor that the last started intent opens, checked to be of the given class. */
    private <T extends Activity> T editor(Class<T> editorClass) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(editorClass.getName(), intent.getComponent().getClassName());
        // getNextStartedActivity takes the intent off the queue. Building the editor from that
        // intent gives it exactly the extras the tab sent.
        return Robolectric.buildActivity(editorClass, intent).setup().get();
    }

    private static void type(Activity editor, int id, String text) {
        ((EditText) editor.findViewById(id)).setText(text);
    }

    /** An image file in the shared Pictures folder, which the picker lists. */
    private static File picture(String name) throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        File picture = new File(pictures, name);
        // createNewFile makes an empty file and returns false if the name already exists, so each
        // name can be used only once per test.
        assertTrue(picture.createNewFile());
        return picture;
    }

    private static void pick(int... positions) {
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        for (int position : positions) {
            // Positions are rows of the picker's list in the order it shows the files. All
            // positions are ticked before a single confirm.
            picker.getListView().performItemClick(null, position, position);
        }
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private RecordEntity record(String title, long date) {
        RecordEntity record = new RecordEntity();
        record.setTitle(title);
        record.setDate(date);
        record.setPath(List.of());
        db().getRecordDao().insert(record);
        return record;
    }

    @Test
    public void showsEachKindOfTheShownMonthAndNothingForAnEmptyMonth() throws Exception {
        // Seeds one entry this month, one last month and one album this month; only the first
        // should show under the current month.
        record("本月日记", now);
        record("上月日记", lastMonth);
        AlbumEntity album = new AlbumEntity();
        album.setDate(now);
        album.setPath(List.of("/sdcard/Pictures/a.png"));
        db().getAlbumDao().insert(album);
        showRecordsTab();
        assertEquals("本月日记", onlyRow(R.id.recycler));

        // button2 switches to albums, whose row title carries the album's image count, here one
        // path.
        activity.findViewById(R.id.button2).performClick();
        assertEquals("1 张图片", onlyRow(R.id.rv_album));

        // button3 switches to pet records; there are none, so the placeholder shows.
        activity.findViewById(R.id.button3).performClick();
        waitForNothing();
    }

    @Test
    public void pickingAMonthShowsItsRecordsAndLabel() throws Exception {
        record("上月日记", lastMonth);
        showRecordsTab();
        // The current month starts empty. Only after picking last month does the entry appear, and
        // the label must match DateUtil.getMonth.
        waitForNothing();
        showMonth(lastMonth);

        assertEquals("上月日记", onlyRow(R.id.recycler));
        assertEquals(DateUtil.getMonth(lastMonth), ((TextView) activity.findViewById(R.id.tv_time)).getText().toString());
    }

    @Test
    public void diaryRowSharesItsTitleAndDeletes() throws Exception {
        record("散步", now);
        showRecordsTab();
        onlyRow(R.id.recycler);
        clickRowButton(R.id.recycler);
        // Share in the row dialog starts a chooser that wraps an intent whose text holds the
        // title.
        clickInLatestDialog(R.id.iv_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("分享记录: 散步", share.getStringExtra(Intent.EXTRA_TEXT));

        clickRowButton(R.id.recycler);
        // Delete removes the row from the database, and the emptied list brings back the
        // placeholder. The range 0 to Long.MAX_VALUE counts every row, whatever its date.
        clickInLatestDialog(R.id.iv_delete);
        waitForNothing();
        assertEquals(0, db().getRecordDao().queryByTimeRange(0, Long.MAX_VALUE).size());
    }

    @Test
    public void addingImagesAsksForStorageThenSavesOneAlbumEach() throws Exception {
        File picture = picture("cat.png");
        showRecordsTab();
        showMonth(lastMonth);
        choosePopupItem(1);
        // Adding images without storage access asks for read and write together, in that order.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(List.of(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                List.of(request.requestedPermissions));
        shadowOf(app).grantPermissions(request.requestedPermissions);
        // Delivering the grant opens the picker, so the latest dialog in pick is the picker.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        pick(0);
        List<AlbumEntity> albums = db().getAlbumDao().queryByTimeRange(0, Long.MAX_VALUE);
        assertEquals(1, albums.size());
        assertEquals(List.of(picture.getAbsolutePath()), albums.get(0).getPath());
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        File second = picture("dog.png");
        // The permission is already granted, so the picker opens directly. Picking one file makes
        // a second album holding only that file, rather than extending the first.
        choosePopupItem(1);
        pick(1);
        albums = db().getAlbumDao().queryByTimeRange(0, Long.MAX_VALUE);
        assertEquals(2, albums.size());
        assertTrue(albums.stream().anyMatch(album -> album.getPath().equals(List.of(second.getAbsolutePath()))));
    }

    @Test
    public void albumRowDeletesAfterConfirming() throws Exception {
        AlbumEntity album = new AlbumEntity();
        album.setDate(now);
        album.setPath(List.of());
        db().getAlbumDao().insert(album);
        showRecordsTab();
        activity.findViewById(R.id.button2).performClick();
        onlyRow(R.id.rv_album);
        // Album rows confirm deletion through an AlertDialog's positive button, not through the
        // icon dialogs used by diary and pet rows.
        clickRowButton(R.id.rv_album);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        waitForNothing();
        assertEquals(0, db().getAlbumDao().queryByTimeRange(0, Long.MAX_VALUE).size());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void petRowEditsAndDeletes() throws Exception {
        PetsRecordEntity pet = new PetsRecordEntity();
        pet.setTitle("打疫苗");
        pet.setLocation("宠物医院");
        pet.setDate(now);
        db().getPetsRecordDao().insert(pet);
        showRecordsTab();
        activity.findViewById(R.id.button3).performClick();
        onlyRow(R.id.rv_pets);
        clickRowButton(R.id.rv_pets);
        // Edit starts PetsRecordAddActivity with the whole row under the PetsRecordEntity extra.
        clickInLatestDialog(R.id.iv_edit);
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(PetsRecordAddActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("打疫苗", ((PetsRecordEntity) edit.getSerializableExtra("PetsRecordEntity")).getTitle());

        clickRowButton(R.id.rv_pets);
        clickInLatestDialog(R.id.iv_delete);
        waitForNothing();
        assertEquals(0, db().getPetsRecordDao().queryByTimeRange(0, Long.MAX_VALUE).size());
    }

    @Test
    public void addsADiaryEntryWithPhotosAddedAndRemovedInTheGrid() throws Exception {
        picture("a.png");
        File kept = picture("b.png");
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        showRecordsTab();
        choosePopupItem(0);
        RecordAddActivity editor = editor(RecordAddActivity.class);
        editor.findViewById(R.id.iv_title_right).performClick();
        // Saving with empty text shows the toast and keeps the editor open.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());

        RecyclerView grid = editor.findViewById(R.id.recyclerview);
        // With no photos yet, the grid's only cell opens the picker.
        grid.getChildAt(0).performClick();
        pick(0, 1);
        // Two photos plus the add cell. The photos come first, since removing child 0 drops a.png
        // and keeps b.png.
        assertEquals(3, grid.getChildCount());
        grid.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        idle();
        assertEquals(2, grid.getChildCount());
        type(editor, R.id.edit_text, "第一篇");
        editor.findViewById(R.id.iv_title_right).performClick();

        assertTrue(editor.isFinishing());
        List<RecordEntity> saved = db().getRecordDao().queryByTimeRange(0, Long.MAX_VALUE);
        assertEquals("第一篇", saved.get(0).getTitle());
        // Only the path of b.png is saved, matching what the grid last showed.
        assertEquals(List.of(kept.getAbsolutePath()), saved.get(0).getPath());
    }

    @Test
    public void tappingADiaryRowEditsIt() throws Exception {
        record("旧标题", now);
        showRecordsTab();
        onlyRow(R.id.recycler);
        // Tapping the row itself, not its button, opens the diary editor filled with that row.
        list(R.id.recycler).getChildAt(0).performClick();
        RecordAddActivity editor = editor(RecordAddActivity.class);
        assertEquals("旧标题", ((EditText) editor.findViewById(R.id.edit_text)).getText().toString());
        type(editor, R.id.edit_text, "新标题");
        editor.findViewById(R.id.iv_title_right).performClick();

        List<RecordEntity> saved = db().getRecordDao().queryByTimeRange(0, Long.MAX_VALUE);
        // Still one row: saving from an opened row updates it rather than inserting a copy.
        assertEquals(1, saved.size());
        assertEquals("新标题", saved.get(0).getTitle());
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addsAPetRecordOnlyWithTitleAndLocation() {
        showRecordsTab();
        choosePopupItem(2);
        PetsRecordAddActivity editor = editor(PetsRecordAddActivity.class);
        type(editor, R.id.edit_text, "洗澡");
        editor.findViewById(R.id.iv_title_right).performClick();
        // A title alone is refused with the toast and nothing is stored; the location is required
        // too.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertEquals(0, db().getPetsRecordDao().queryByTimeRange(0, Long.MAX_VALUE).size());

        type(editor, R.id.edit_text_location, "家里");
        editor.findViewById(R.id.iv_title_right).performClick();
        List<PetsRecordEntity> saved = db().getPetsRecordDao().queryByTimeRange(0, Long.MAX_VALUE);
        assertEquals("家里", saved.get(0).getLocation());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void backOnTheTitleBarClosesTheEditorUnsaved() {
        showRecordsTab();
        choosePopupItem(2);
        PetsRecordAddActivity editor = editor(PetsRecordAddActivity.class);
        type(editor, R.id.edit_text, "洗澡");
        // Back finishes the editor without saving, even though a title was typed.
        editor.findViewById(R.id.iv_title_back).performClick();
        assertTrue(editor.isFinishing());
        assertEquals(0, db().getPetsRecordDao().queryByTimeRange(0, Long.MAX_VALUE).size());
    }
}
