// Stand-in for the metrics proto's render-error code enum; number is its wire value.
package events;

public enum CauseCode {
    RENDER_FAILED(0), IMAGE_FETCH_FAILED(1), IMAGE_DISPLAY_FAILED(2), UNSUPPORTED_IMAGE(3);

    public final int number;

    CauseCode(int number) {
        this.number = number;
    }
}
