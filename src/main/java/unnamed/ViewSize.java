package unnamed;

/**
 * A width and height in pixels, as ResizeSurfaceView computes them.
 */
public class ViewSize {
    /**
     * Plain public fields, so a new instance reads 0 by 0 until they are set.
     */
    public int width;
    public int height;
}
