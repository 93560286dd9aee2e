/*
 * Plays one video at a time from a list on a resizable surface, while PlayerControllerView drives
 * playback through the PlayerCallback methods. onCreate takes the list and index from the
 * video_info bundle, or else a bare URI from the intent data, and then waits for the surface. On
 * the first surfaceCreated, initPlayer builds the MediaPlayer and the controller and prepares
 * synchronously; onPrepared then picks the orientation and starts playback. Later loss of the
 * surface only pauses the player, next and previous reload through loadVideo, and back,
 * closePlayer and onDestroy release the player.
 */
package torlabex.zek.maxplayer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import torlabex.zek.maxplayer.VideoPlayer.ResizeSurfaceView;

import unnamed.VideoItem;
import unnamed.UriUtils;
import unnamed.ScreenUtils;
import unnamed.PlayerControllerView;

public class VideoPlayActivity extends Activity implements PlayerControllerView.PlayerCallback,MediaPlayer.OnCompletionListener,MediaPlayer.OnPreparedListener,MediaPlayer.OnVideoSizeChangedListener,SurfaceHolder.Callback{

    ResizeSurfaceView surfaceView;
    PlayerControllerView controller;
    MediaPlayer mediaPlayer;
    /**
     * Video size in pixels, 0 until the player reports it; the layout calls either skip or use
     * these values.
     */
    private int videoWidth,videoHeight,videoIndex;
    /**
     * True from onCompletion until the next onPrepared or start; the controller reads it through
     * isComplete.
     */
    private boolean completed;
    /**
     * Passed to every ResizeSurfaceView layout call; setScaleMode replaces it.
     */
    private String scaleMode = "Fit Screen";
    private View container, loadingView;
    private Uri videoUri;
    private String  currentPath, videoTitle;

    private List<VideoItem> videoList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        Bundle bundle = getIntent().getBundleExtra("video_info");
        Log.println(Log.ASSERT, "budle", String.valueOf(bundle) );
        if (bundle != null) {
            // videoIndex must lie within the list, or get throws IndexOutOfBoundsException before
            // the screen is shown.
            videoList = (List<VideoItem>) bundle.getSerializable("video_list");
            videoIndex = bundle.getInt("video_index");
            currentPath = videoList.get(videoIndex).getPath();
            videoTitle = videoList.get(videoIndex).getTitle();
            // With a null or empty path, videoUri stays null.
            if (currentPath != null  && !currentPath.isEmpty()) {
                videoUri = UriUtils.getUriForFile(this, new File(currentPath));
            }
        } else {
            // Without the bundle, videoList stays empty and videoTitle null, so playNext and
            // playPrevious return at once.
            videoUri = getIntent().getData();
        }
        surfaceView = findViewById(R.id.videoSurface);
        container = findViewById(R.id.video_container);
        loadingView = findViewById(R.id.loading);
        // Playback setup waits for surfaceCreated, since the player needs a display holder.
        surfaceView.getHolder().addCallback(this);
        container.setOnClickListener(new ContainerClickListener(VideoPlayActivity.this));
    }

    /**
     * Switches to the video at videoIndex: a new player is built if none exists, otherwise the
     * existing one is reset to idle, given the new source and prepared again. The controller must
     * already exist, because its title is set first.
     */
    private void loadVideo(){
        currentPath = videoList.get(videoIndex).getPath();
        videoTitle = videoList.get(videoIndex).getTitle();
        videoUri = UriUtils.getUriForFile(this, new File(currentPath));
        controller.setVideoTitle(videoTitle);
        if (mediaPlayer == null) {
            initPlayer();
        } else {

            mediaPlayer.reset();
            try {
                mediaPlayer.setDataSource(VideoPlayActivity.this, videoUri);
                mediaPlayer.prepare();
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "Cannot play this video", Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Resetting before release and then nulling the field turns every later call into a no-op
     * through the null checks.
     */
    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }

    }

    /**
     * Called from surfaceCreated, or from loadVideo when no player exists; the controller is built
     * before the source is set, so it exists even when the source fails.
     */
    private void initPlayer(){
        surfaceView.getHolder().addCallback(VideoPlayActivity.this);
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnVideoSizeChangedListener(this);
        controller = new PlayerControllerView.Builder(this, VideoPlayActivity.this)
                .setTitle(videoTitle)
                .setSurfaceView(surfaceView)
                .setVolumeControl(true)
                .setBrightnessControl(true)
                .setSeekControl(true)
                .build(findViewById(R.id.videoSurfaceContainer));
        try {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(VideoPlayActivity.this, videoUri);
            mediaPlayer.setOnPreparedListener(VideoPlayActivity.this);
            mediaPlayer.setOnCompletionListener(VideoPlayActivity.this);
        } catch (IOException e) {
            e.printStackTrace();
            // Without a source the player can't be prepared; it stays idle until released.
            Toast.makeText(this, "Cannot play this video", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mediaPlayer != null) {
            // The display is attached before prepare, so the player renders onto this surface.
            mediaPlayer.setDisplay(surfaceView.getHolder());
            try {
                // A prepare failure is only logged; the loading view then stays visible, since
                // only onPrepared hides it.
                mediaPlayer.prepare();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        completed = true;
        controller.onPlaybackCompleted();
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A relayout needs a known video size; before the first size report both values are 0 and
        // the call is skipped.
        if(videoWidth > 0 && videoHeight > 0) {
            this.surfaceView.applyLayoutSize(ScreenUtils.getScreenWidth(this, "pixel"), ScreenUtils.getScreenHeight(this, "pixel"), this.videoWidth, this.videoHeight, this.scaleMode);
        }
    }
    @SuppressLint("WrongConstant")
    @Override
    public void onPrepared(MediaPlayer mp) {
        loadingView.setVisibility(View.GONE);
        surfaceView.setVisibility(View.VISIBLE);
        completed = false;
        videoHeight = mp.getVideoHeight();
        videoWidth = mp.getVideoWidth();
        // Only a strictly wider video requests landscape: 1920 by 1080 goes landscape, while 1080
        // by 1920 and a square 720 by 720 go portrait.
        if (videoWidth > videoHeight) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        mediaPlayer.start();
        controller.onVideoPrepared();
    }
    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        // The reported size is checked because onVideoSizeChanged can report zero, and kept,
        // because the first report can come before onPrepared.
        if(height > 0 && width > 0) {
            this.videoWidth = width;
            this.videoHeight = height;
            this.surfaceView.applyLayoutSize(this.container.getWidth(), this.container.getHeight(), this.mediaPlayer.getVideoWidth(), this.mediaPlayer.getVideoHeight(), this.scaleMode);
            this.surfaceView.computeZoomLimits(this.mediaPlayer.getVideoWidth(), this.mediaPlayer.getVideoHeight());
        }
    }
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {}
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The first surface builds the player; a later one, after the old surface was destroyed,
        // reattaches the paused player and resumes playback.
        if (mediaPlayer == null) {
            initPlayer();
        } else {
            mediaPlayer.setDisplay(surfaceView.getHolder());
            mediaPlayer.start();

        }

    }
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

        // A null controller means setup never ran or back already released the player; otherwise
        // the player is only paused, so it can resume on the next surface.
        if (controller == null) {
            releaseMediaPlayer();
        } else {
            if (mediaPlayer != null)
                mediaPlayer.pause();
        }

    }
    @Override
    public void pause() {
        if(mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    @Override
    public void seekTo(int progress) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(progress);
        }
    }

    @Override
    public void start() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
            completed = false;
        }

    }
    @Override
    public void onBackPressed() {
        // The controller gets the first chance at back; only when it does not consume the press is
        // the player stopped and released and the screen left. With no controller, back does
        // nothing.
        if (controller != null) {
            if(!controller.handleBackPress()) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
                controller = null;
                super.onBackPressed();

            }
        }
    }
    @Override
    protected void onDestroy() {
        // A player that is only paused, when the screen closes some other way, is let go here.
        releaseMediaPlayer();
        super.onDestroy();
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
    @Override
    public int getCurrentPosition() {
        // Both methods report 0 when no player exists, so the controller can call them before
        // setup or after release.
        return mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0;
    }
    @Override
    public int getDuration() {
        return mediaPlayer != null ? mediaPlayer.getDuration() : 0;
    }
    @Override
    public boolean isComplete() {
        return completed;
    }

    @SuppressLint("WrongConstant")
    public boolean isPortrait() {
        // Checks the requested orientation, not the current one; when nothing has requested
        // portrait this is false, so toggleOrientation then asks for portrait.
        return getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }
    @Override
    public boolean isPlaying() {
        return mediaPlayer != null ? mediaPlayer.isPlaying() : false;
    }
    @SuppressLint("WrongConstant")
    @Override
    public void toggleOrientation() {
        if(isPortrait()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Advances one video and wraps past the end: with 3 videos, index 2 goes to 0.
     */
    public void playNext() {
        if (videoList.size() == 0) {
            return;
        }
        if(videoIndex + 1 < videoList.size() && videoList.size() != 0) {
            this.videoIndex++;
            this.loadVideo();
            return;
        }
        this.videoIndex = 0;
        this.loadVideo();
    }

    public void playPrevious() {
        if (videoList.size() == 0) {
            return;
        }
        // Steps back one video but does not wrap: at index 0 it stays on 0 and reloads the first
        // video.
        if(videoIndex - 1 >= 0 ) {
            this.videoIndex--;
            loadVideo();
            return;
        }
        this.videoIndex = 0;
        loadVideo();
    }

    @Override
    public void zoom(String zoomMode) {
        // Needs a live player and uses the screen size rather than the container size; the
        // controller then shows the new zoom as a number followed by %.
        this.surfaceView.applyZoomStep(ScreenUtils.getScreenWidth(this, "pixel"), ScreenUtils.getScreenHeight(this, "pixel"), this.mediaPlayer.getVideoWidth(), this.mediaPlayer.getVideoHeight(), this.scaleMode, zoomMode);
        this.controller.setZoomText(this.surfaceView.getZoomPercentage() + "%");
    }



    @Override
    public void setScaleMode(String scaleMode) {
        this.scaleMode = scaleMode;
        // Lays out again right away with the stored video size, which stays 0 until the player
        // reports one.
        this.surfaceView.applyLayoutSize(ScreenUtils.getScreenWidth(this, "pixel"), ScreenUtils.getScreenHeight(this, "pixel"), this.videoWidth, this.videoHeight, this.scaleMode);
    }

    class ContainerClickListener implements View.OnClickListener{
        final VideoPlayActivity activity;
        ContainerClickListener(VideoPlayActivity activity) {
            this.activity = activity;
        }
        @Override
        public void onClick(View v) {
            // Needs controller, which exists only after initPlayer has run.
            activity.controller.toggleVisibility();
        }
    }

    @Override
    public void closePlayer() {
        // Releasing here makes the later release in onDestroy a no-op.
        releaseMediaPlayer();
        finish();
    }

    @Override
    public int getBufferPercentage() {
        // Always reports 0 to the controller.
        return 0;
    }
}
