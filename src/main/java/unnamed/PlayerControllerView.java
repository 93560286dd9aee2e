/*
 * Builds a control overlay for a video player. Builder collects a title, a surface view and three
 * swipe flags; build then inflates the view, copies the flags, hooks a SwipeListener onto the
 * surface and adds the overlay full-size to the container. Buttons and the seek bar drive playback
 * through PlayerCallback. After each button press, updateProgress refreshes the seek bar, the
 * position text and the play/pause icon. While the video plays, updateProgress posts itself every
 * second through the shared Handler, with only one update pending at a time. onVideoPrepared sets
 * the seek bar's range, so it must come before seek-bar seeking is meaningful.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import torlabex.zek.maxplayer.R;

/**
 * The on-screen controls of the player, laid over the video. Swipes on the surface view seek,
 * set the brightness (left half) or the music volume (right half), each when its flag is on.
 */
public class PlayerControllerView extends FrameLayout {

    /**
     * What the controller drives: the player screen.
     */
    public interface PlayerCallback {
        void start();

        void pause();

        void seekTo(int position);

        /**
         * Milliseconds: onVideoPrepared uses it both as the seek bar's max and in formatDuration,
         * so seek bar progress is a position in milliseconds.
         */
        int getDuration();

        int getCurrentPosition();

        boolean isPlaying();

        /**
         * Read only when play is pressed while not playing; true makes that press start again from
         * 0.
         */
        boolean isComplete();

        int getBufferPercentage();

        void toggleOrientation();

        /**
         * Receives "z_in" or "z_out" from the two zoom buttons.
         */
        void zoom(String zoomMode);

        /**
         * Receives one of the SCALE_MODES texts, in the order the scale button cycles through
         * them.
         */
        void setScaleMode(String scaleMode);

        void closePlayer();

        void playNext();

        void playPrevious();
    }

    /** The scale modes in the order the button cycles through them. */
    private static final String[] SCALE_MODES = {"Fit Screen", "Stretch", "100%"};
    /**
     * Milliseconds between progress refreshes while playing.
     */
    private static final int UPDATE_INTERVAL = 1000;

    private final Activity activity;
    private final PlayerCallback callback;
    /**
     * Handler() binds to the looper of the thread that builds the controller, so progressUpdater
     * runs on that thread.
     */
    private final Handler handler = new Handler();
    private final Runnable progressUpdater = new ProgressUpdater();
    /**
     * Set only by Builder.build and false otherwise. With a flag off, that swipe changes nothing
     * but still stops the tap toggle.
     */
    private boolean volumeControl, brightnessControl, seekControl;
    /**
     * Index into SCALE_MODES; it starts at 0, so the button first reads "Fit Screen".
     */
    private int scaleIndex;
    private final View controls;
    private final TextView titleText, positionText, durationText, zoomText;
    private final ImageButton playPauseButton;
    private final Button scaleButton;
    private final SeekBar seekBar;

    PlayerControllerView(Activity activity, PlayerCallback callback) {
        super(activity);
        this.activity = activity;
        this.callback = callback;
        // attachToRoot true adds the layout's views as children of this FrameLayout, so the
        // findViewById calls below find them.
        LayoutInflater.from(activity).inflate(R.layout.player_controller, this, true);
        controls = findViewById(R.id.controller_controls);
        titleText = findViewById(R.id.controller_title);
        positionText = findViewById(R.id.controller_position);
        durationText = findViewById(R.id.controller_duration);
        zoomText = findViewById(R.id.controller_zoom_text);
        playPauseButton = findViewById(R.id.controller_play_pause);
        scaleButton = findViewById(R.id.controller_scale);
        seekBar = findViewById(R.id.controller_seekbar);
        scaleButton.setText(SCALE_MODES[scaleIndex]);
        ButtonListener listener = new ButtonListener();
        // All eight buttons share one listener, which chooses its action by view id.
        for (int id : new int[] {R.id.controller_close, R.id.controller_play_pause, R.id.controller_previous,
                R.id.controller_next, R.id.controller_scale, R.id.controller_zoom_in, R.id.controller_zoom_out,
                R.id.controller_orientation}) {
            findViewById(id).setOnClickListener(listener);
        }
        seekBar.setOnSeekBarChangeListener(new SeekListener());
    }

    public void setVideoTitle(String title) {
        titleText.setText(title);
    }

    public void setZoomText(String text) {
        zoomText.setText(text);
    }

    public void onVideoPrepared() {
        // Seek bar units become milliseconds, so any progress value maps directly to seekTo.
        seekBar.setMax(callback.getDuration());
        durationText.setText(FileUtils.formatDuration(callback.getDuration()));
        updateProgress();
    }

    public void onPlaybackCompleted() {
        // Refreshes once; if the callback reports not playing, no further update is posted and the
        // icon shows play.
        updateProgress();
    }

    /**
     * Shows the controls when they are hidden, hides them when they show.
     */
    public void toggleVisibility() {
        controls.setVisibility(controls.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * Back hides the controls when they show; otherwise the player may close.
     */
    public boolean handleBackPress() {
        // true tells the caller the press was used up; false leaves closing to the caller.
        if (controls.getVisibility() == View.VISIBLE) {
            controls.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    /**
     * Shows the position and the playing state, again every second while the video plays.
     */
    private void updateProgress() {
        // Removing first keeps at most one update pending, whether the call comes from a button, a
        // swipe or the updater itself.
        handler.removeCallbacks(progressUpdater);
        seekBar.setProgress(callback.getCurrentPosition());
        positionText.setText(FileUtils.formatDuration(callback.getCurrentPosition()));
        boolean playing = callback.isPlaying();
        playPauseButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        if (playing) {
            // When not playing nothing is posted, so the loop stops until the next call, such as a
            // button press, restarts it.
            handler.postDelayed(progressUpdater, UPDATE_INTERVAL);
        }
    }

    class ProgressUpdater implements Runnable {
        @Override
        public void run() {
            updateProgress();
        }
    }

    class ButtonListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.controller_close) {
                // The pending refresh is dropped so that no update runs against the player after
                // it closes.
                handler.removeCallbacks(progressUpdater);
                callback.closePlayer();
                // return skips the updateProgress call at the end, which would post a new update
                // after closing.
                return;
            } else if (id == R.id.controller_play_pause) {
                if (callback.isPlaying()) {
                    callback.pause();
                } else {
                    // A finished video is rewound to 0 first, so play starts it over rather than
                    // at its end.
                    if (callback.isComplete()) {
                        callback.seekTo(0);
                    }
                    callback.start();
                }
            } else if (id == R.id.controller_previous) {
                callback.playPrevious();
            } else if (id == R.id.controller_next) {
                callback.playNext();
            } else if (id == R.id.controller_scale) {
                // Wraps round through 0, 1, 2, 0: from "100%" (index 2) the next press goes back
                // to "Fit Screen" (index 0).
                scaleIndex = (scaleIndex + 1) % SCALE_MODES.length;
                scaleButton.setText(SCALE_MODES[scaleIndex]);
                callback.setScaleMode(SCALE_MODES[scaleIndex]);
            } else if (id == R.id.controller_zoom_in) {
                callback.zoom("z_in");
            } else if (id == R.id.controller_zoom_out) {
                callback.zoom("z_out");
            } else if (id == R.id.controller_orientation) {
                callback.toggleOrientation();
            }
            // Every button except close ends here, so the icon and the seek bar show the new state
            // at once, and the one-second loop restarts if playback began.
            updateProgress();
        }
    }

    class SeekListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
            // fromUser filters out the setProgress calls made by updateProgress, which would
            // otherwise seek to the position just read.
            if (fromUser) {
                callback.seekTo(progress);
                // Only the text is updated here; the next updateProgress sets the bar again.
                positionText.setText(FileUtils.formatDuration(progress));
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar bar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar bar) {
        }
    }

    /**
     * A swipe is told apart from a tap once it passes the touch slop; its direction then holds
     * until the finger lifts. A tap shows or hides the controls.
     */
    class SwipeListener implements View.OnTouchListener {
        private static final int NONE = 0, SEEK = 1, BRIGHTNESS = 2, VOLUME = 3;
        /**
         * Minimum travel in pixels before a move counts as a swipe rather than a tap.
         */
        private final int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        private final AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        private float downX, downY;
        private int gesture;
        private int startPosition, startVolume;
        private float startBrightness;

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // Deltas from the last down point; on ACTION_DOWN they are computed from the old point
            // but not used.
            float dx = event.getX() - downX;
            float dy = event.getY() - downY;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    // Returning true on DOWN is what makes the view deliver the MOVE and UP events
                    // that follow.
                    gesture = NONE;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // The first move past the slop fixes the gesture. With a slop of 16 px, dx=20
                    // and dy=5 start a seek, while dx=5 and dy=-30 start a vertical gesture.
                    if (gesture == NONE && Math.max(Math.abs(dx), Math.abs(dy)) > touchSlop) {
                        startGesture(view, Math.abs(dx) > Math.abs(dy));
                    }
                    // Applied on every move from the starting values, not step by step, so the
                    // result follows the finger's total travel.
                    applyGesture(view, dx, dy);
                    return true;
                case MotionEvent.ACTION_UP:
                    if (gesture == NONE) {
                        // Only a touch that never passed the slop shows or hides the controls.
                        toggleVisibility();
                    }
                    return true;
                default:
                    // Other actions, such as ACTION_CANCEL, are consumed and leave gesture as it
                    // is.
                    return true;
            }
        }

        private void startGesture(View view, boolean horizontal) {
            if (horizontal) {
                gesture = SEEK;
                startPosition = callback.getCurrentPosition();
            } else if (downX < view.getWidth() / 2f) {
                gesture = BRIGHTNESS;
                startBrightness = activity.getWindow().getAttributes().screenBrightness;
                // A negative screenBrightness means the window follows the system setting, so 0.5
                // is taken as the starting point instead.
                if (startBrightness < 0) {
                    startBrightness = 0.5f;
                }
            } else {
                gesture = VOLUME;
                startVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            }
        }

        /**
         * A swipe across the whole view seeks through the whole video; one over the whole height
         * moves brightness or volume from none to full.
         */
        private void applyGesture(View view, float dx, float dy) {
            if (gesture == SEEK && seekControl) {
                int duration = callback.getDuration();
                // In a 1000 px wide view with a 600000 ms video, dx=250 moves 150000 ms from the
                // start position; the result is then clamped to 0..duration.
                int position = startPosition + (int) (dx / view.getWidth() * duration);
                callback.seekTo(Math.max(0, Math.min(duration, position)));
                updateProgress();
            } else if (gesture == BRIGHTNESS && brightnessControl) {
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                // Upward swipes have negative dy and so brighten the screen. For example, a start
                // of 0.5 and dy=-300 on a 1200 px view give 0.75, clamped to 0.01..1.
                params.screenBrightness = Math.max(0.01f, Math.min(1f, startBrightness - dy / view.getHeight()));
                activity.getWindow().setAttributes(params);
            } else if (gesture == VOLUME && volumeControl) {
                int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                // With a max of 15, dy=-400 on a 1200 px view adds round(5.0)=5 steps to the start
                // volume. The result is clamped to 0..max, and flags 0 set the volume without
                // showing system UI.
                int volume = startVolume + Math.round(-dy / view.getHeight() * max);
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, Math.max(0, Math.min(max, volume)), 0);
            }
        }
    }

    /**
     * Collects options for the controller. All flags default to false, and if the surface view is
     * left null, no swipe handling is attached.
     */
    public static class Builder {
        private final Activity activity;
        private final PlayerCallback callback;
        private String title;
        private SurfaceView surfaceView;
        private boolean volumeControl, brightnessControl, seekControl;

        public Builder(Activity activity, PlayerCallback callback) {
            this.activity = activity;
            this.callback = callback;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setSurfaceView(SurfaceView surfaceView) {
            this.surfaceView = surfaceView;
            return this;
        }

        public Builder setVolumeControl(boolean volumeControl) {
            this.volumeControl = volumeControl;
            return this;
        }

        public Builder setBrightnessControl(boolean brightnessControl) {
            this.brightnessControl = brightnessControl;
            return this;
        }

        public Builder setSeekControl(boolean seekControl) {
            this.seekControl = seekControl;
            return this;
        }

        /**
         * Adds the controller over everything else in the container.
         */
        public PlayerControllerView build(FrameLayout container) {
            // The flags are copied after construction because the constructor takes only the
            // activity and the callback.
            PlayerControllerView controller = new PlayerControllerView(activity, callback);
            controller.setVideoTitle(title);
            controller.volumeControl = volumeControl;
            controller.brightnessControl = brightnessControl;
            controller.seekControl = seekControl;
            if (surfaceView != null) {
                // controller.new binds the inner listener to this controller, so its gestures use
                // this controller's callback and flags.
                surfaceView.setOnTouchListener(controller.new SwipeListener());
            }
            // Added last with MATCH_PARENT, so it covers the container and draws above the
            // children added earlier.
            container.addView(controller, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            return controller;
        }
    }
}
