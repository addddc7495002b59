// Stand-in for the Mobile Ads AdSize: a banner size in dp; d marks an anchored adaptive size.
package e4;

public class AdSize {
    /** The standard 320x50 banner. */
    public static final AdSize i = new AdSize(320, 50);
    /** The invalid size (no display info). */
    public static final AdSize l = new AdSize(0, 0);
    public final int width;
    public final int height;
    public boolean d;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
