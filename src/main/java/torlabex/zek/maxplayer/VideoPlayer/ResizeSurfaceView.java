/*
 * Sizes a SurfaceView for video playback from the video's dimensions, the display metrics and a
 * mode text, and lets the user zoom it in fixed 60-pixel steps within limits. applyLayoutSize
 * computes a size through computeLayoutSize, writes it to the layout params and stores it in
 * layoutWidth and layoutHeight, which later zoom steps start from. computeZoomLimits must run
 * before applyZoomStep, because the min and max fields start at -1 and so any step is rejected
 * until they are set. After each accepted step, updateZoomPercentage measures the stored size
 * against the 100% size and keeps the result for getZoomPercentage.
 */
package torlabex.zek.maxplayer.VideoPlayer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import unnamed.ViewSize;

public class ResizeSurfaceView extends SurfaceView {

    /**
     * Set by the first zoom step taken in Stretch mode, after which later steps grow or shrink the
     * stored size instead of recomputing the zoom-locked stretch size. Nothing in this class sets
     * it back to false.
     */
    private boolean zooming = false;

    /**
     * Inclusive bounds on the view size, written by computeZoomLimits and checked by both branches
     * of applyZoomStep.
     */
    private int maxHeight = -1;
    private int maxWidth = -1;

    private int minHeight = -1;
    private int minWidth = -1;

    /**
     * Size last applied to the view by applyLayoutSize or by an accepted zoom step; zoom steps
     * start from it, and a rejected step falls back to it.
     */
    private int layoutHeight = -1;
    private int layoutWidth = -1;
    /**
     * Stays -1 until the first accepted zoom step calls updateZoomPercentage; applyLayoutSize does
     * not change it.
     */
    private int zoomPercentage = -1;

    public ResizeSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Despite the name, this returns the size of the 100% mode: "100%" is laid out as Fit Screen
     * and then shrunk in computeLayoutSize. updateZoomPercentage divides by this size.
     */
    private ViewSize computeFitSize(float pLayoutWidth, float pLayoutHeight,
                                    int pVideoWidth, int pVideoHeight){
        return computeLayoutSize(pLayoutWidth, pLayoutHeight, pVideoWidth
                , pVideoHeight, "100%", false);
    }

    /**
     * Gives width over height when the display is taller than it is wide, and height over width
     * otherwise, so callers multiply or divide by it depending on orientation. A 1920x1080 video
     * gives 1.777 on a 1080x1920 display and 0.5625 on a 1920x1080 one; a square display takes the
     * second form.
     */
    private float getAspectRatio(int pVideoWidth, int pVideoHeight){
        float aspectRatio = 0f;

        final DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        final int displayWidth = displayMetrics.widthPixels;
        final int displayHeight = displayMetrics.heightPixels;

        if(displayWidth < displayHeight){
            aspectRatio = (float) pVideoWidth / (float) pVideoHeight;
        } else{
            aspectRatio = (float) pVideoHeight / (float) pVideoWidth;
        }

        return (aspectRatio);
    }

    /**
     * The Stretch branch is checked first and fills the display. Otherwise the branch depends on
     * display orientation, video shape and whether the mode is Fit Screen, and a 100% request is
     * scaled down at the end. Video dimensions of zero or less give 0x0. On a square display
     * outside Stretch, no orientation branch matches, so the size stays 0x0 unless the 100%
     * scaling sets it.
     */
    private ViewSize computeLayoutSize(
            float pLayoutWidth, float pLayoutHeight,
            int pVideoWidth, int pVideoHeight, String aspectRatioText,
            boolean pZoomLock
    ){
        ViewSize layoutSize = new ViewSize();

        int layoutWidth = 0;
        int layoutHeight = 0;

        // "100%" is laid out like "Fit Screen" and scaled down at the end
        String sizeMode = null;
        if(aspectRatioText == "100%"){
            sizeMode = "100%";
            aspectRatioText = "Fit Screen";
        }

        if(pVideoWidth > 0 && pVideoHeight > 0) {

            final DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
            final int displayWidth = displayMetrics.widthPixels;
            final int displayHeight = displayMetrics.heightPixels;
            // Multiplies by 0, so this is always 0, and subtracting it below leaves displayHeight
            // unchanged.
            final int statusBarHeight = (int) (0 * getContext().getResources().getDisplayMetrics().density);

            float aspectRatio = getAspectRatio(pVideoWidth, pVideoHeight);

            if(aspectRatioText == "Stretch") {
                layoutHeight = displayHeight;
                layoutWidth = displayWidth;

                // With zoom lock, one side is recomputed from the other. For example, on a
                // 1920x1080 display with a 1920x1080 video the ratio is 0.5625, so the width is
                // 1080 / 0.5625 = 1920.
                if (pZoomLock) {
                    if (pVideoWidth > pVideoHeight) {
                        layoutWidth = (int) ((float) layoutHeight / aspectRatio);
                    } else {
                        layoutHeight = (int) ((float) layoutWidth * aspectRatio);
                    }
                }

            } else if (displayWidth < displayHeight) {

                // Vertical Mode

                if (pVideoWidth > pVideoHeight) {

                    // Horizontal Video
                    if(aspectRatioText != "Fit Screen") {
                        // 100%
                        layoutHeight = displayHeight;
                        // Fills the display height, so the width overflows the screen: 1920 x
                        // 1.777 gives 3413 on a 1080x1920 display.
                        layoutWidth = (int) (layoutHeight * aspectRatio);
                    } else {

                        // Fit Screen
                        float tempHeight = pLayoutWidth / aspectRatio;
                        // Fit Screen first tries the full layout width and falls back to the full
                        // height when the derived height would not fit. For a 1080x1920 box and
                        // ratio 1.777, tempHeight is 607, which fits, so the view is 1080x607.
                        if(tempHeight > pLayoutHeight){
                            layoutHeight = (int) pLayoutHeight;
                            layoutWidth = (int) (pLayoutHeight * aspectRatio);
                        } else {
                            layoutHeight = (int) tempHeight;
                            layoutWidth = (int) pLayoutWidth;
                        }

                    }
                } else if (pVideoWidth <= pVideoHeight) {

                    // Vertical Video
                    if(aspectRatioText != "Fit Screen") {
                        layoutHeight = displayHeight;
                        layoutWidth = (int) (layoutHeight * aspectRatio);
                    } else {

                        // Fit Screen
                        float tempWidth = pLayoutHeight * aspectRatio;
                        // This mirrors the case above, starting from the full height. A 1080x1920
                        // video in a 1080x1920 box gives tempWidth 1920 x 0.5625 = 1080, which
                        // fits, so the view is 1080x1920.
                        if(tempWidth > pLayoutWidth){
                            layoutHeight = (int) (pLayoutWidth / aspectRatio);
                            layoutWidth = (int) pLayoutWidth;
                        } else {
                            layoutHeight = (int) pLayoutHeight;
                            layoutWidth = (int) tempWidth;
                        }

                    }
                }


            } else if (displayWidth > displayHeight){

                // Horizontal Mode

                if (pVideoWidth > pVideoHeight) {

                    // Horizontal Video

                    int originalHeight = (int) (displayWidth * aspectRatio);
                    // The amount by which the full-width video height falls short of the display
                    // height (positive) or exceeds it (negative); it is 0 for a 16:9 video on a
                    // 1920x1080 display.
                    int MAX_ZOOM_HEIGHT = displayHeight - originalHeight;

                    if (aspectRatioText != "Fit Screen"){
                        // 100%
                        int sign = 1;
                        // sign flips a negative gap, so the height always grows by 1.5 times the
                        // gap's size. On a 1920x1000 display with a 16:9 video, originalHeight is
                        // 1080 and the gap is -80, so drawHeight is 1080 + 120 = 1200 and the
                        // width is 1200 / 0.5625 = 2133.
                        if(MAX_ZOOM_HEIGHT < 0){
                            sign = -1;
                        }

                        int drawHeight = (int) ((float) originalHeight + ((float) MAX_ZOOM_HEIGHT * (1.50 * (double) sign)));
                        layoutHeight = drawHeight;
                        layoutWidth = (int) (layoutHeight / aspectRatio);

                    } else{

                        // Fit Screen
                        if((displayWidth * aspectRatio) <= pVideoHeight){
                            // Reached when the full-width height is at most the video's own
                            // height. For a 1920x1080 video on a 1920x1080 display, 1080 <= 1080,
                            // so the view takes the full 1080 height and is 1080 / 0.5625 = 1920
                            // wide.
                            layoutHeight = displayHeight - statusBarHeight;
                            layoutWidth = (int) (layoutHeight / aspectRatio);
                        } else {
                            // The full-width size is used when it is shorter than the display;
                            // otherwise both sides grow by the gap, the height by 1.5 times it. A
                            // 1280x720 video on a 1920x1080 display has originalHeight 1080, which
                            // is not below 1080, so it gets 1920x1080.
                            if(originalHeight < displayHeight){
                                layoutHeight = originalHeight;
                                layoutWidth = displayWidth;
                            } else{
                                layoutWidth = displayWidth + MAX_ZOOM_HEIGHT;
                                layoutHeight = (int) ((double) MAX_ZOOM_HEIGHT * 1.50
                                        + (double) originalHeight);
                            }
                        }
                    }
                } else if (pVideoWidth >= pVideoHeight) {

                    // Square Video
                    layoutHeight = displayHeight - statusBarHeight;
                    // Reached only for square video, since wider video took the branch above; the
                    // view becomes a square as tall as the display.
                    layoutWidth = layoutHeight;

                } else if (aspectRatioText == "Fit Screen") {

                    // Vertical Video
                    layoutHeight = displayHeight - statusBarHeight;
                    // For a 1080x1920 video on a 1920x1080 display the ratio is 1.777, so the view
                    // is 1080 high and 607 wide.
                    layoutWidth = (int) (layoutHeight / aspectRatio);

                } else {

                    // Vertical Video, 100%
                    layoutWidth = displayWidth;
                    // Uses the full display width and derives the height from the ratio, so a
                    // 1080x1920 video on a 1920x1080 display is 1920 wide and 3413 high.
                    layoutHeight = (int) (layoutWidth * aspectRatio);
                }

            }

            // Shrinks the Fit Screen result for a 100% request. In landscape it halves one side
            // and derives the other; in portrait it takes two thirds of the layout box side. For
            // example, on a 1080x1920 display with a 1920x1080 video the width is 1080 / 1.5 = 720
            // and the height is 720 / 1.777 = 405.
            if(sizeMode == "100%"){
                double divisor = 1.5;
                if (pVideoWidth > pVideoHeight) {
                    // Horizontal Video

                    if(displayWidth > displayHeight){
                        layoutWidth = layoutWidth / 2;
                        layoutHeight = (int) (layoutWidth * aspectRatio);
                    } else{
                        layoutWidth = (int) (pLayoutWidth / divisor);
                        layoutHeight = (int) (layoutWidth / aspectRatio);
                    }
                } else {
                    // Vertical or Square Video

                    if(displayWidth > displayHeight){
                        layoutHeight = layoutHeight / 2;
                        layoutWidth = (int) (layoutHeight / aspectRatio);
                    } else{
                        layoutHeight = (int) (pLayoutHeight / divisor);
                        layoutWidth = (int) (layoutHeight * aspectRatio);
                    }
                }
            }
        }

        layoutSize.height = layoutHeight;
        layoutSize.width = layoutWidth;
        return (layoutSize);
    }

    /**
     * Fixes the surface buffer at the video's resolution, so only the view's size changes. Zoom
     * limits and the zoom percentage are not touched here.
     */
    @SuppressLint("WrongConstant")
    public void applyLayoutSize(float pLayoutWidth, float pLayoutHeight,
                                int pVideoWidth, int pVideoHeight, String aspectRatioText){

        ViewSize viewSize = computeLayoutSize(pLayoutWidth, pLayoutHeight,
                pVideoWidth, pVideoHeight, aspectRatioText, false);

        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = viewSize.height;
        params.width = viewSize.width;

        // These must match what is applied, since applyZoomStep starts from and reverts to these
        // fields.
        layoutWidth = viewSize.width;
        layoutHeight = viewSize.height;

        setLayoutParams(params);
        getHolder().setFixedSize(pVideoWidth,pVideoHeight);
        setVisibility(View.VISIBLE);

    }

    public int getZoomPercentage(){
        return this.zoomPercentage;
    }

    /**
     * When width drives the zoom, it runs from a third of the video width up to three display
     * widths. When height drives it, it runs from a third of the video height up to four display
     * heights. The other side follows through the ratio. For a 1920x1080 display and video, the
     * width runs from 640 to 5760 and the height from 360 to 3240.
     */
    public void computeZoomLimits(int pVideoWidth, int pVideoHeight){
        final DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        final int displayWidth = displayMetrics.widthPixels;
        final int displayHeight = displayMetrics.heightPixels;

        float aspectRatio = getAspectRatio(pVideoWidth, pVideoHeight);

        if(pVideoWidth > pVideoHeight){

            // Horizontal Video
            if(displayWidth > displayHeight) {
                maxWidth = displayWidth * 3;
                minWidth = pVideoWidth / 3;
                minHeight = (int) ((float) minWidth * aspectRatio);
                maxHeight = (int) ((float) maxWidth * aspectRatio);
            } else{
                // Portrait Mode
                maxHeight = displayHeight * 4;
                minHeight = pVideoHeight / 3;

                minWidth = (int) ((float) minHeight * aspectRatio);
                maxWidth = (int) ((float) maxHeight * aspectRatio);
            }

        } else {

            // Vertical or Square Video

            if(displayWidth > displayHeight) {
                // Landscape Mode
                maxHeight = displayHeight * 4;
                minHeight = pVideoHeight / 3;

                minWidth = (int) ((float) minHeight / aspectRatio);
                maxWidth = (int) ((float) maxHeight / aspectRatio);
            } else{
                maxWidth = displayWidth * 3;
                minWidth = pVideoWidth / 3;
                minHeight = (int) ((float) minWidth / aspectRatio);
                maxHeight = (int) ((float) maxWidth / aspectRatio);
            }
        }
    }

    /**
     * Divides the stored size by the 100% size on the side that drives zooming for this
     * orientation, using integer arithmetic. On a 1080x1920 display with a 1920x1080 video, the
     * 100% height is 405, so a stored height of 607 gives 149. Video dimensions must be positive,
     * since a 0x0 base size makes the division throw ArithmeticException.
     */
    public void updateZoomPercentage(float pLayoutWidth, float pLayoutHeight,
                                     int pVideoWidth, int pVideoHeight){

        final DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        final int displayWidth = displayMetrics.widthPixels;
        final int displayHeight = displayMetrics.heightPixels;

        ViewSize viewSize = computeFitSize(pLayoutWidth, pLayoutHeight,
                pVideoWidth, pVideoHeight);

        if(pVideoWidth > pVideoHeight){

            // Horizontal Video

            if(displayWidth > displayHeight) {
                zoomPercentage = (layoutWidth * 100) / viewSize.width;
            } else{
                zoomPercentage = (layoutHeight * 100) / viewSize.height;
            }

        } else {

            // Vertical or Square Video

            if(displayWidth > displayHeight) {
                zoomPercentage = (layoutHeight * 100) / viewSize.height;
            } else{
                zoomPercentage = (layoutWidth * 100) / viewSize.width;
            }

        }

    }


    /**
     * Grows or shrinks one side by 60 pixels, derives the other side from the ratio, and keeps the
     * result only if both sides lie within the zoom limits. Outside Stretch, or once zooming is
     * set, the step starts from the stored size. The first step in Stretch starts instead from the
     * zoom-locked stretch size.
     */
    @SuppressLint("WrongConstant")
    public void applyZoomStep(float pLayoutWidth, float pLayoutHeight,
                              int pVideoWidth, int pVideoHeight, String aspectRatioText, String zoomMode){

        int zoomMargin = 60;

        int displayWidth = 0;
        int displayHeight = 0;

        float aspectRatio = getAspectRatio(pVideoWidth, pVideoHeight);

        final DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        displayWidth = displayMetrics.widthPixels;
        displayHeight = displayMetrics.heightPixels;

        ViewGroup.LayoutParams params = getLayoutParams();

        if(aspectRatioText != "Stretch" || zooming){
            params.height = layoutHeight;
            params.width = layoutWidth;

            if(zoomMode != "z_in") {

                // Zoom Out
                if(pVideoWidth > pVideoHeight) {

                    // Horizontal Video

                    if (displayWidth > displayHeight) {
                        // Landscape Mode
                        params.width = params.width - zoomMargin;
                        // On a 1920x1080 display with a 16:9 video and a stored width of 1920,
                        // zooming out gives width 1860 and height 1860 x 0.5625 = 1046.
                        params.height = (int) (params.width * aspectRatio);
                    } else{
                        // Portrait Mode
                        params.width = params.width - zoomMargin;
                        params.height = (int) (params.width / aspectRatio);
                    }

                } else {

                    // Vertical or Square Video

                    if(displayWidth <= displayHeight) {
                        // Portrait Mode
                        params.height = params.height - zoomMargin;
                        params.width = (int) (params.height * aspectRatio);
                    } else{
                        // Landscape Mode
                        params.height = params.height - zoomMargin;
                        params.width = (int) (params.height / aspectRatio);
                    }

                }
            } else{

                // Zoom In

                if(pVideoWidth > pVideoHeight) {

                    // Horizontal Video

                    if (displayWidth > displayHeight) {
                        // Landscape Mode
                        params.width = params.width + zoomMargin;
                        // Zooming in from the same width of 1920 gives 1980 x 1113.
                        params.height = (int) (params.width * aspectRatio);
                    } else{
                        // Portrait Mode
                        params.width = params.width + zoomMargin;
                        params.height = (int) (params.width / aspectRatio);
                    }

                } else {

                    // Vertical or Square Video

                    if(displayWidth <= displayHeight) {
                        // Portrait Mode
                        params.height = params.height + zoomMargin;
                        params.width = (int) (params.height * aspectRatio);
                    } else{
                        // Landscape Mode
                        params.height = params.height + zoomMargin;
                        params.width = (int) (params.height / aspectRatio);
                    }

                }

            }

            // Checked before any state is stored, so a rejected step leaves layoutWidth,
            // layoutHeight and zoomPercentage untouched, and puts the view's params back to them.
            if(params.height > maxHeight || params.height < minHeight ||
                    params.width > maxWidth || params.width < minWidth){
                params.height = layoutHeight;
                params.width = layoutWidth;
                return;
            }

            // Stored before updateZoomPercentage runs, because it reads these fields.
            layoutHeight = params.height;
            layoutWidth = params.width;

            updateZoomPercentage(pLayoutWidth, pLayoutHeight, pVideoWidth, pVideoHeight);

            setLayoutParams(params);
            getHolder().setFixedSize(pVideoWidth, pVideoHeight);
            setVisibility(View.VISIBLE);

        } else {

            // Set before the bounds check, so later steps take the incremental branch even when
            // this first step is rejected.
            zooming = true;

            // Starts from the stretch size with zoom lock, where one side is derived from the
            // other; this size is not stored unless the step below passes the bounds check.
            ViewSize viewSize = computeLayoutSize(pLayoutWidth, pLayoutHeight, pVideoWidth, pVideoHeight,
                    "Stretch", true);

            params.height = viewSize.height;
            params.width = viewSize.width;

            // As in the incremental branch above, "z_in" adds the margin and anything else
            // subtracts it.
            if(zoomMode == "z_in") {

                // Zoom In
                if(pVideoWidth > pVideoHeight) {

                    // Horizontal Video

                    if (displayWidth > displayHeight) {
                        // Landscape Mode
                        params.height = params.height + zoomMargin;
                        // Here the height takes the step. From 1080 on a 1920x1080 display,
                        // zooming in gives 1140 high and 1140 / 0.5625 = 2026 wide.
                        params.width = (int) (params.height / aspectRatio);
                    } else{
                        // Portrait Mode
                        params.height = params.height + zoomMargin;
                        params.width = (int) (params.height * aspectRatio);
                    }

                } else {

                    // Vertical or Square Video

                    if(displayWidth <= displayHeight) {
                        // Portrait Mode
                        params.width = params.width + zoomMargin;
                        params.height = (int) (params.width / aspectRatio);
                    } else{
                        // Landscape Mode
                        params.width = params.width + zoomMargin;
                        params.height = (int) (params.width * aspectRatio);
                    }

                }
            } else{

                // Zoom Out

                if(pVideoWidth > pVideoHeight) {

                    // Horizontal Video

                    if (displayWidth > displayHeight) {
                        // Landscape Mode
                        params.height = params.height - zoomMargin;
                        params.width = (int) (params.height / aspectRatio);
                    } else{
                        // Portrait Mode
                        params.height = params.height - zoomMargin;
                        params.width = (int) (params.height * aspectRatio);
                    }

                } else {

                    // Vertical or Square Video

                    if(displayWidth <= displayHeight) {
                        // Portrait Mode
                        params.width = params.width - zoomMargin;
                        params.height = (int) (params.width / aspectRatio);
                    } else{
                        // Landscape Mode
                        params.width = params.width - zoomMargin;
                        params.height = (int) (params.width * aspectRatio);
                    }

                }

            }

            // A rejected step restores params from layoutWidth and layoutHeight. These still hold
            // the size from before this call, not the stretch size computed above.
            if(params.height > maxHeight || params.height < minHeight ||
                    params.width > maxWidth || params.width < minWidth){
                params.height = layoutHeight;
                params.width = layoutWidth;
                return;
            }

            layoutHeight = params.height;
            layoutWidth = params.width;

            updateZoomPercentage(pLayoutWidth, pLayoutHeight, pVideoWidth, pVideoHeight);

            setLayoutParams(params);
            getHolder().setFixedSize(pVideoWidth, pVideoHeight);
            setVisibility(View.VISIBLE);
        }
    }
}
