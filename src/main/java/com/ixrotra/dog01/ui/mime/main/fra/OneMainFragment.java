/*
 * Runs a hold-to-record screen that answers a recorded sound. Holding either button starts a
 * MediaRecorder writing to a cache file, and a background thread keeps turning its peak amplitude
 * into a decibel level, setting hasSound while that level is above 50. On release, the hold length
 * and hasSound decide what follows: the first button speaks a random line from a cat or dog string
 * array through TextToSpeech, and the second plays a random cat or dog clip whose address comes
 * from the animal database. isCat, flipped by the switch button, picks the cat or dog side for
 * both. When the database is empty, two JSON queries fill it, and showList loads the clip
 * addresses into cats and dogs.
 */
package com.ixrotra.dog01.ui.mime.main.fra;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.PathUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lgzkmmax.rwm.R;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.utils.PermissionHelper;
import com.viterbi.common.utils.ToastHelper;
import com.ixrotra.dog01.dao.DatabaseManager;
import com.ixrotra.dog01.databinding.FraMain01Binding;
import com.ixrotra.dog01.entitys.AnimalEntity;
import com.ixrotra.dog01.ui.mime.main.MainPresenterImpl;
import com.ixrotra.dog01.ui.mime.main.MainPresenter;
import com.ixrotra.dog01.ui.mime.main.MainView;
import com.ixrotra.dog01.utils.VTBStringUtils;
import com.ixrotra.dog01.utils.VTBTimeUtils;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class OneMainFragment extends BaseFragment<FraMain01Binding, MainPresenter> implements MainView, TextToSpeech.OnInitListener {

    /**
     * Ten minutes in the milliseconds that MediaRecorder.setMaxDuration takes: 1000 * 60 * 10 =
     * 600000.
     */
    public static final int MAX_LENGTH = 1000 * 60 * 10;// 最大录音时长
    private static final int SAMPLE_RATE_IN_HZ = 16000;
    /**
     * True picks catList and cats, false picks dogList and dogs; it starts true and each tap on
     * the switch button flips it.
     */
    private boolean isCat = true;
    /**
     * The polling thread writes this on each sample and the UI thread reads it at release, so it
     * holds the verdict of the last sample, not whether any sample was loud.
     */
    private volatile boolean hasSound;

    /**
     * Clip addresses filled by showList from stored rows; they stay empty until the rows exist.
     */
    private List<String> cats = new ArrayList<>();
    private List<String> dogs = new ArrayList<>();
    /**
     * Smallest AudioRecord buffer in bytes for 16 kHz mono 16-bit PCM; audioBuffer halves it
     * because each short holds one 2-byte sample, so 1280 bytes would give 640 shorts.
     */
    private static final int BUFFER_SIZE = AudioRecord.getMinBufferSize(SAMPLE_RATE_IN_HZ, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
    private String filePath;
    private TextToSpeech textToSpeech; // TTS对象
    private MediaPlayer mediaPlayer;
    /**
     * Volatile so the polling thread sees the UI thread clear it on release and leaves its loop.
     */
    private volatile boolean isRecording;//是否开始录音
    private short[] audioBuffer = new short[BUFFER_SIZE / 2];
    private List<String> dogList;
    private List<String> catList;
    /**
     * Set on press and release; their difference is the hold length that showVoice checks, and
     * upTime < downTime tells the permission callback that the button is still held.
     */
    private long downTime, upTime;

    private double db = 0;// 分贝值
    /**
     * Taken from the first reading whose truncated value is not 0 and kept after that, since
     * nothing here sets it back to 0; the cast truncates, so 13.98 becomes 13.
     */
    private int minDb = 0;// 最低分贝,静态噪音值
    double lastDb = 0; //最新的分贝数
    /**
     * Volatile as the polling thread reads it while the UI thread may stop the recorder and null
     * the field.
     */
    volatile MediaRecorder mMediaRecorder;
    /**
     * Divisor for the amplitude; at 1 the ratio is the raw amplitude.
     */
    private int BASE = 1;
    Handler handler = new Handler();

    /**
     * Starts recording at once when RECORD_AUDIO is already granted, and otherwise asks for it
     * through PermissionHelper.
     */
    private void checkRecordPermissionAndStart() {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            PermissionHelper.requestPermissions(OneMainFragment.this, true, true, "", "当前功能需要使用录音权限,点击确定查看授权详细信息和服务的具体功能用途", true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionHelper.OnPermissionResult() {
                @Override
                public void onResult(boolean succeed) {
                    if (succeed) {
                        // The answer may come after the hold has ended. Recording starts only
                        // while the button is still held, as otherwise no release would stop it.
                        if (upTime < downTime) {
                            startRecord();
                        }
                    } else {
                        Toast.makeText(mContext, "没有获取到权限，请手动前往设置获取录音权限", Toast.LENGTH_SHORT).show();
                    }
                }
            }, Manifest.permission.RECORD_AUDIO);
            // Recording then starts only from the permission callback, and only once access is
            // granted while the button is still held.
            return;
        }
        startRecord();
    }

    /**
     * Turns the peak amplitude since the previous read into decibels. With amplitude 1000 and BASE
     * 1, 20 * log10(1000) gives 60, which the poller counts as sound; 316 gives about 49.99, which
     * it does not. A ratio of 1 or less leaves db as it was, so the previous level is returned;
     * with no recorder the result is 0.
     */
    private double getCurrentDecibels() {
        if (mMediaRecorder != null) {
            // 获取从上一次调用到此时的最大振幅值
            double ratio = getMaxAmplitude() / BASE;
            // If the recorder is cleared after the null check above, getMaxAmplitude gives 5, and
            // 20 * log10(5) is about 13.98, under the poller's 50.
            if (ratio > 1) {
                // 分贝公式：db = 20 * log10(振幅值)
                db = 20 * Math.log10(ratio);

                // 第一次得到的分贝值作为最低分贝（静态噪音值）
                if (minDb == 0) {
                    minDb = (int) db;
                }
                lastDb = db;
            }
            return db;
        }
        return 0;
    }

    /**
     * Reads the volatile field once into a local, so the null check and the call use the same
     * recorder even if the UI thread clears the field between them.
     */
    private float getMaxAmplitude() {
        MediaRecorder recorder = mMediaRecorder;
        if (recorder == null) {
            // With no recorder this gives 5. A rejected read, or one on a recorder that the UI
            // thread has just stopped, gives 0, which getCurrentDecibels ignores because it is
            // not above 1.
            return 5f;
        }
        try {
            return recorder.getMaxAmplitude();
        } catch (IllegalArgumentException | IllegalStateException e) {
            e.printStackTrace();
            return 0f;
        }
    }

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    /**
     * Plays one clip through the single reused MediaPlayer. An http or https path streams with
     * prepareAsync, while any other path is opened as an app asset and prepared in place. Either
     * way, the completion listener puts ivMg back to aa_ic16. Only IOException is caught here.
     */
    private void playerScanWav(final Context context, final String path) {
        try {
            if (path.startsWith("http://") || path.startsWith("https://")) {
                if (mediaPlayer == null) {
                    mediaPlayer = new MediaPlayer();
                } else {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                    }
                    // reset returns the player to its idle state, which setDataSource requires;
                    // stop comes first only while it is playing.
                    mediaPlayer.reset();
                }
                mediaPlayer.setDataSource(path);
                // prepareAsync returns at once, so start runs from the prepared listener rather
                // than here.
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(MediaPlayer::start);
                mediaPlayer.setOnCompletionListener(mp -> binding.ivMg.setImageResource(R.mipmap.aa_ic16));
            } else {
                // The path is taken relative to the app's assets folder; openFd works only for
                // assets stored uncompressed.
                AssetFileDescriptor fileDescriptor = context.getAssets().openFd(path);
                if (mediaPlayer == null) {
                    mediaPlayer = new MediaPlayer();
                } else {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                    }
                    mediaPlayer.reset();
                }
                mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
                // setDataSource has taken what it needs from the descriptor, so it can be closed
                // before prepare.
                fileDescriptor.close();
                mediaPlayer.prepare();
                mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(mp -> binding.ivMg.setImageResource(R.mipmap.aa_ic16));
            }


        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses the answer at release from the hold length and hasSound. With downTime 1000 and
     * upTime 2900 the gap is 1900, at most 2000, so the too-short toast shows even when sound was
     * heard. A quiet last sample gives the no-sound toast. "people" plays a random clip from cats
     * or dogs, "pets" speaks a random line from catList or dogList, and any other type shows
     * nothing. str stays empty on an answer, so no toast follows it.
     */
    private void showVoice(String type) {
        String str = "";
        if (upTime - downTime <= 2000) {
            str = "时间太短，请至少录制两秒钟~";
        } else if (hasSound) {
            if ("people".equals(type) && (isCat ? cats : dogs).isEmpty()) {
                // The clips are not downloaded yet, or their download failed.
                str = "声音资源还未加载，请稍后再试";
            } else if ("people".equals(type)) {
                playerScanWav(mContext, isCat ? cats.get(new Random().nextInt(cats.size())) : dogs.get(new Random().nextInt(dogs.size())));
                binding.ivMg.setImageResource(R.mipmap.aa_ic15);
            } else if ("pets".equals(type)) {
                if (isCat) {
                    // QUEUE_FLUSH drops any line still being spoken; the utterance id lets the
                    // completion listener set in onInit report the end of this line.
                    textToSpeech.speak(catList.get(new Random().nextInt(catList.size())), TextToSpeech.QUEUE_FLUSH, null, "pets");
                } else {
                    textToSpeech.speak(dogList.get(new Random().nextInt(dogList.size())), TextToSpeech.QUEUE_FLUSH, null, "pets");
                }
                binding.ivRs.setImageResource(R.mipmap.aa_ic15);
            }

        } else {
            str = "没有录入声音，无法翻译！";
        }


        if (!TextUtils.isEmpty(str)) {
            ToastHelper.show(str);
        }
    }

    /**
     * Configures the recorder in the order MediaRecorder requires (source, format, encoder, file,
     * then prepare and start). Once it has started, a thread samples the level in a loop while
     * isRecording is true. An exception at any step is printed and leaves isRecording false, so no
     * poller starts.
     */
    private void startRecord() {
        try {
            if (mMediaRecorder == null) {
                mMediaRecorder = new MediaRecorder();
            }
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC); //音频源
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT); // 输出格式
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB); // 音频编码格式
            // Each recording writes to the same filePath set in initView.
            mMediaRecorder.setOutputFile(filePath); // 音频输出路径
            //传入使用最大录音时长
            mMediaRecorder.setMaxDuration(MAX_LENGTH);
            mMediaRecorder.prepare(); // 预期准备
            mMediaRecorder.start();   // 开始
            // A new recording starts from silence, not from the last recording's level.
            db = 0;
            isRecording = true;
            new Thread(() -> {
                while (isRecording) {
                    double currentDecibels = getCurrentDecibels();
                    // hasSound follows the latest sample, so a loud start followed by silence
                    // before release reads as no sound.
                    hasSound = currentDecibels > 50;
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops, resets and releases the recorder. When no recording was started the field is null and
     * stop throws, and the catch leaves the field null. A stop that throws on a live recorder
     * still ends with it released.
     */
    private void stopRecord() {
        try {
            mMediaRecorder.stop();   // 停止录音
            mMediaRecorder.reset();   // 重置
            mMediaRecorder.release(); // 释放资源
            // The released recorder is dropped so the next startRecord builds a fresh one. The
            // failure path releases and drops it too.
            mMediaRecorder = null;
            isRecording = false;
        } catch (Exception e) {
            if (mMediaRecorder != null) {
                mMediaRecorder.release();
            }
            mMediaRecorder = null;
            e.printStackTrace();
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // The first button records and answers with speech ("pets"). A press starts recording and
        // scales the view up to 1.2 about its center, a release ends recording and answers, and a
        // cancel ends it with no answer.
        binding.ivMgPlay.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                ScaleAnimation scaleAnimation;
                // Only press, release and cancel start or stop recording. Returning true for every
                // action keeps this view receiving the rest of the gesture, including the release.
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Runs before downTime is set; a permission answer that comes later still
                        // compares against the downTime of this press.
                        checkRecordPermissionAndStart();
                        binding.ivMg.setImageResource(R.mipmap.aa_ic16);
                        downTime = VTBTimeUtils.currentDateParserLong();
                        scaleAnimation = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
                        break;
                    case MotionEvent.ACTION_UP:
                        // Cleared first so the poller stops writing hasSound. upTime is set before
                        // showVoice because showVoice reads it, and the recorder stops only after
                        // the answer is chosen.
                        isRecording = false;
                        upTime = VTBTimeUtils.currentDateParserLong();
                        showVoice("pets");
                        stopRecord();
                        scaleAnimation = new ScaleAnimation(1.2f, 1.0f, 1.2f, 1.0f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        // A cancelled hold stops recording without translating.
                        isRecording = false;
                        upTime = VTBTimeUtils.currentDateParserLong();
                        stopRecord();
                        scaleAnimation = new ScaleAnimation(1.2f, 1.0f, 1.2f, 1.0f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
                        break;
                    default:
                        return true;

                }
                // fillAfter keeps the view at its final scale once the 100 ms animation ends, so
                // it stays enlarged while held.
                scaleAnimation.setDuration(100);
                scaleAnimation.setFillAfter(true);
                view.startAnimation(scaleAnimation);
                return true;
            }
        });

        // Mirrors the first button but answers with a clip ("people") and resets ivRs instead of
        // ivMg on press.
        binding.ivRsPlay.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                ScaleAnimation scaleAnimation;
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        checkRecordPermissionAndStart();
                        binding.ivRs.setImageResource(R.mipmap.aa_ic16);
                        downTime = VTBTimeUtils.currentDateParserLong();
                        scaleAnimation = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
                        break;
                    case MotionEvent.ACTION_UP:
                        isRecording = false;
                        upTime = VTBTimeUtils.currentDateParserLong();
                        showVoice("people");
                        stopRecord();
                        scaleAnimation = new ScaleAnimation(1.2f, 1.0f, 1.2f, 1.0f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        // A cancelled hold stops recording without translating.
                        isRecording = false;
                        upTime = VTBTimeUtils.currentDateParserLong();
                        stopRecord();
                        scaleAnimation = new ScaleAnimation(1.2f, 1.0f, 1.2f, 1.0f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
                        break;
                    default:
                        // Moves and other actions return here, before any animation is made.
                        return true;

                }
                scaleAnimation.setDuration(100);
                scaleAnimation.setFillAfter(true);
                view.startAnimation(scaleAnimation);
                return true;
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {
        // The presenter is created first, since the queries below go through it.
        createPresenter(new MainPresenterImpl(this));
        // The engine reports that it is ready through onInit on this fragment.
        textToSpeech = new TextToSpeech(mContext, this);
        // Recording target in the app's internal cache; the format comes from startRecord, not
        // from the file name's extension.
        filePath = PathUtils.getInternalAppCachePath() + File.separator + "test.mp3";
        catList = Arrays.asList(getContext().getResources().getStringArray(R.array.catText));
        dogList = Arrays.asList(getContext().getResources().getStringArray(R.array.dogText));

        // An empty table starts both downloads, and each reply reaches queryJsonSuccess; stored
        // rows are read straight into the lists.
        if (DatabaseManager.getInstance(mContext).getAnimalDao().getCount() == 0) {
            presenter.queryJson("http://resource.app.example/data/getOssUrlByDataId?dataId=PFCSRCFR1067071238951940096");
            presenter.queryJson("http://resource.app.example/data/getOssUrlByDataId?dataId=RYDUKMQK1067071285886201856");
        } else {
            showList();
        }
        com.viterbi.basecore.CoreManager.getInstance().showInContainer(getActivity(), binding.container5);
    }

    @Override
    public void onClickCallback(View v) {
        // Only the switch button is handled. It flips isCat and updates the switch and the first
        // button's image and label; the second button is left as it is.
        switch (v.getId()) {
            case R.id.iv_SwitchAnimals:
                isCat = !isCat;
                if (isCat) {
                    binding.ivSwitchAnimals.setImageResource(R.mipmap.aa_ic11);
                    binding.tvSwitchAnimals.setText("当前：猫咪翻译");
                    binding.ivMgPlay.setImageResource(R.mipmap.aa_ic19);
                    binding.tvMgText.setText("长按录猫音");
                } else {
                    binding.ivSwitchAnimals.setImageResource(R.mipmap.aa_ic_switch);
                    binding.tvSwitchAnimals.setText("当前：狗狗翻译");
                    binding.ivMgPlay.setImageResource(R.mipmap.aa_ic21);
                    binding.tvMgText.setText("长按录狗音");
                }

                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A hold that is still recording when the view goes is ended here, as no release follows.
        if (mMediaRecorder != null) {
            isRecording = false;
            stopRecord();
        }
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release(); // 释放资源
            mediaPlayer = null;
        }
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
    }

    @Override
    public void onInit(int i) {
        if (i == TextToSpeech.SUCCESS) {
            // The listener is attached only after a successful init. It puts the ivRs image back
            // when speech ends, on the main thread, as the engine calls it on its own.
            textToSpeech.setOnUtteranceCompletedListener(utteranceId -> {
                binding.ivRs.post(() -> binding.ivRs.setImageResource(R.mipmap.aa_ic16));
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes the activity and PageType.MAIN to CoreManager on each resume.
        com.viterbi.basecore.CoreManager.getInstance().onResume(getActivity(), com.viterbi.basecore.PageType.MAIN);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_01;
    }

    @Override
    public void queryJsonSuccess(String url, String json) {
        try {
            // The anonymous TypeToken subclass keeps the List<AnimalEntity> element type that Gson
            // needs, which List.class alone would lose.
            Type type = new TypeToken<List<AnimalEntity>>() {
            }.getType();
            List<AnimalEntity> animalEntities = new Gson().fromJson(json, type);
            if (animalEntities != null && !animalEntities.isEmpty()) {
                for (AnimalEntity animalEntity : animalEntities) {
                    animalEntity.setType("http://resource.app.example/data/getOssUrlByDataId?dataId=PFCSRCFR1067071238951940096".equals(url) ? "cat" : "dog");
                }
                DatabaseManager.getInstance(mContext).getAnimalDao().insert(animalEntities);
            }
            showList();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Appends the url of each stored row to cats or dogs by its type, skipping rows of any other
     * type. It adds to the lists without clearing them, and runs from initView and after each
     * query reply.
     */
    public void showList() {
        List<AnimalEntity> dbAnimalEntities = DatabaseManager.getInstance(mContext).getAnimalDao().getAll();
        if (dbAnimalEntities != null && !dbAnimalEntities.isEmpty()) {
            for (AnimalEntity animalEntity : dbAnimalEntities) {
                if ("cat".equals(animalEntity.getType())) {
                    cats.add(animalEntity.getUrl());
                } else if ("dog".equals(animalEntity.getType())) {
                    dogs.add(animalEntity.getUrl());
                }
            }
        }
    }
}
