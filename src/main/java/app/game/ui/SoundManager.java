/*
 * Keeps all game sound state in static fields. getInstance creates one SoundManager; its
 * constructor stores the application context, reads the mute setting and releases any earlier pool
 * or player. It then starts a background task that builds a SoundPool, loads the raw sounds and
 * records their ids. The play methods check mute, skip while the pool is null, and otherwise play
 * the stored id once. releaseSoundPool frees the pool and clears the field, so play calls do
 * nothing until a new instance builds a pool.
 */
package app.game.ui;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.AsyncTask;

import com.freeLine.rummy.R;

import utils.PreferenceManager;

/**
 * 音效管理器
 * 
 * 功能：
 * - 管理游戏中的所有音效播放
 * - 使用SoundPool进行短音效播放
 * - 支持静音控制
 */
public class SoundManager {
    /**
     * Set only by getInstance. The statics below are shared by every instance.
     */
    public static SoundManager     instance;

    public static Context          context;

    public static SoundPool        soundPool;
    public static MediaPlayer      mediaPlayer;

    public static int              cardDealingSound;
    public static int              chaalSound;

    public static int              userTurnSound;
    public static int              winnerSound;
    public static int              buttonClickSound;
    public static int              hitSound;

    public static int              knockSound1;

    public static int              spreadSound;
    public static int              spreadSound1;

    public static int              hitSound1;

    public static int              doublePaySound;
    public static int              tonkSound;
    /**
     * Cached mute flag, read once in the constructor. Only playButtonClick uses it; the other play
     * methods ask PreferenceManager each time.
     */
    public static Boolean		muted		= false;

    public SoundManager(Context context) {

        try {
            // Reached only when the constructor is called directly while an instance exists,
            // because getInstance constructs only when instance is null. It frees the static pool
            // and player first.
            if(instance!=null){
                releaseSoundPool();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        SoundManager.context = context;
        // The application context outlives any activity, so keeping it in a static field does not
        // hold a screen in memory.
        SoundManager.context = SoundManager.context.getApplicationContext();

        muted = PreferenceManager.isMuted();
        try {
            if(mediaPlayer!=null) {
                mediaPlayer.release();
            }
            if(soundPool!=null) {
                soundPool.release();
            }
        }catch(Exception e){
            e.printStackTrace();
        }

        // Sounds load off the calling thread, and AsyncTask requires execute() to be called on the
        // main thread. Until the task assigns them, the id fields keep their earlier values, which
        // are 0 on first use.
        SpinRotateTask task = new SpinRotateTask();
        task.execute();
    }

    public static void initSoundPool() {
        // API 21 and up use the builder with game usage and sonification content. Older versions
        // use the constructor with up to 10 streams on the music stream.
        if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.LOLLIPOP)
        {
            AudioAttributes audioAttrib = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();

            SoundPool.Builder builder= new SoundPool.Builder();
            builder.setAudioAttributes(audioAttrib);

            SoundManager.soundPool= builder.build();

        }
        else
        {
            SoundManager.soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC,0);
        }
    }


    /**
     * Static, so callers such as PlayClickListener can play it without an instance.
     */
    public static void playButtonClick(){
        if (!muted) {
            if(soundPool!=null)
                soundPool.play(buttonClickSound, 0.99f, 0.99f, 1, 0, 1.0f);
        }

    }
    /**
     * The play arguments are 0.99 volume on both channels, priority 1, loop 0 for a single play
     * and rate 1.0 for normal speed. Every play method uses the same values.
     */
    public void playDoublePay() {

        if (!PreferenceManager.isMuted()) {
            if(soundPool!=null)
                soundPool.play(doublePaySound, 0.99f, 0.99f, 1, 0, 1.0f);
        }

    }

    public void playCardDealing() {

        if (!PreferenceManager.isMuted()) {
            if(soundPool!=null)
                soundPool.play(cardDealingSound, 0.99f, 0.99f, 1, 0, 1.0f);
        }

    }

    public void playChaal() {
        if (!PreferenceManager.isMuted()) {
            if(soundPool!=null)
                soundPool.play(chaalSound, 0.99f, 0.99f, 1, 0, 1.0f);
        }

    }
    public void playHit() {
        if (!PreferenceManager.isMuted()) {
            if(soundPool!=null)
                soundPool.play(hitSound, 0.99f, 0.99f, 1, 0, 1.0f);
        }
    }
    public void playHit1() {
        if (!PreferenceManager.isMuted()) {
            if(soundPool!=null)
                soundPool.play(hitSound1, 0.99f, 0.99f, 1, 0, 1.0f);
        }
    }

    public void playKnock1() {
        if (!PreferenceManager.isMuted()) {
            if(soundPool!=null)
                soundPool.play(knockSound1, 0.99f, 0.99f, 1, 0, 1.0f);
        }
    }
    public void playSpread() {
        if (!PreferenceManager.isMuted()) {
            if(soundPool!=null)
                soundPool.play(spreadSound, 0.99f, 0.99f, 1, 0, 1.0f);
        }
    }

    public void playSpread1() {
        if (!PreferenceManager.isMuted()) {
            if(soundPool!=null)
                soundPool.play(spreadSound1, 0.99f, 0.99f, 1, 0, 1.0f);
        }
    }
    public void playTonk() {

        if (!PreferenceManager.isMuted()) {
            if(soundPool!=null)
                soundPool.play(tonkSound, 0.99f, 0.99f, 1, 0, 1.0f);
        }
    }
    public void playUserTurn() {
        if (!PreferenceManager.isMuted()) {
            if(soundPool!=null)
                soundPool.play(userTurnSound, 0.99f, 0.99f, 1, 0, 1.0f);
        }

    }

    public void playWinner() {
        if (!PreferenceManager.isMuted()) {
            if(soundPool!=null)
                soundPool.play(winnerSound, 0.99f, 0.99f, 1, 0, 1.0f);
        }

    }
    public void releaseSoundPool() {
        try {
            // Clearing the field makes every play method skip until a new pool is built.
            if (SoundManager.soundPool != null) {
                SoundManager.soundPool.release();
                SoundManager.soundPool = null;
            }
            // The player is released, but the field stays set.
            if (SoundManager.mediaPlayer != null) {
                SoundManager.mediaPlayer.release();
            }
        } catch
        (Exception e) {
            e.printStackTrace();
        }
    }
    public void releaseMediaPlayer() {
        // Releases only while playing; a paused or stopped player is left as it is.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.release();
        }
    }
    public static SoundManager getInstance(Context context) {
        // Only the first caller's context is used. Later calls return the same instance whatever
        // context they pass.
        if (instance == null) {
            instance = new SoundManager(context);
        }
        return instance;
    }

    private static class SpinRotateTask extends AsyncTask<Void, Void, Void> {

        SpinRotateTask() {

        }
        @Override
        public void onPostExecute(Void result) {

            super.onPostExecute(result);
        }

        @Override
        public Void doInBackground(Void... params) {
            // The pool is built here, on the background thread, before any load, so the loads have
            // a pool to use.
            initSoundPool();
            try {
                // load returns an id right away while decoding continues inside the pool, so a
                // sound may not play until its load finishes. An exception stops the remaining
                // loads and leaves their ids unchanged.
                SoundManager.chaalSound = SoundManager.soundPool.load(context, R.raw.chaal, 1);
                SoundManager.cardDealingSound = SoundManager.soundPool.load(context,R.raw.carddealing,1);
                SoundManager.userTurnSound = SoundManager.soundPool.load(context,R.raw.userturn,1);
                SoundManager.winnerSound = SoundManager.soundPool.load(context,R.raw.winner,1);
                SoundManager.buttonClickSound = SoundManager.soundPool.load(context,R.raw.button_click,1);
                SoundManager.hitSound = SoundManager.soundPool.load(context,R.raw.hit,1);
                SoundManager.soundPool.load(context,R.raw.knock,1);
                SoundManager.spreadSound=SoundManager.soundPool.load(context,R.raw.spread,1);
                SoundManager.spreadSound1=SoundManager.soundPool.load(context,R.raw.spread1,1);
                SoundManager.hitSound1=SoundManager.soundPool.load(context,R.raw.hit1,1);
                SoundManager.knockSound1 = SoundManager.soundPool.load(context, R.raw.knock1, 1);
                SoundManager.doublePaySound = SoundManager.soundPool.load(context,R.raw.double_pay,1);
                SoundManager.tonkSound = SoundManager.soundPool.load(context,R.raw.tonk,1);
                SoundManager.soundPool.load(context, R.raw.magic_full, 1);
                SoundManager.soundPool.load(context, R.raw.magic_collect, 1);
                SoundManager.soundPool.load(context, R.raw.spin_rotate_sound, 1);

            } catch (Exception e) {
                e.printStackTrace();
            }


            return null;
        }

        /** 计算数组最大绝对值 @param arr 输入数组 @return 最大绝对值对应的带符号值 */
        public int findMaxAbs(int[] arr) {
            // An empty array throws. Ties keep the first element seen, so [5, -5] gives 5.
            int maxAbs = arr[0];
            for (int i = 1, n = arr.length; i < n; i++) {
                if (Math.abs(arr[i]) > Math.abs(maxAbs)) {
                    maxAbs = arr[i];
                }
            }
            return maxAbs;
        }
    }

    /**
     * 對整數數組進行插入排序
     *
     * <p>時間複雜度：
     *
     * <ul>
     *   <li>最佳：O(n) 當輸入數組已排序
     *   <li>最差：O(n²) 當輸入數組逆序
     *   <li>平均：O(n²)
     * </ul>
     *
     * <p>空間複雜度：O(1)
     *
     * @param arr 要排序的數組
     */
    public void insertionSort(int[] arr) {
        // Trace [3, 1, 2]: 1 shifts 3 right to give [1, 3, 2], then 2 shifts 3 right to give [1,
        // 2, 3]. Null input throws on the length check.
        if (arr.length < 2) {
            return; // 空数组或单个元素无需排序
        }

        for (int i = 1; i < arr.length; i++) {
            int currentElement = arr[i];
            int j = i - 1;

            // 将大于当前元素的元素向后移动
            while (j >= 0 && arr[j] > currentElement) {
                arr[j + 1] = arr[j];
                j--;
            }

            // 将当前元素插入到正确位置
            arr[j + 1] = currentElement;
        }
    }
}
