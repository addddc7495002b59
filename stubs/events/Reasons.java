// Stand-in for the in-app messaging reasons: why a message failed to render and how it was dismissed.
package events;

public final class Reasons {
    public enum Cause { RENDER_FAILED, IMAGE_FETCH_FAILED, IMAGE_DISPLAY_FAILED, UNSUPPORTED_IMAGE }

    public enum DismissType { UNKNOWN, AUTO, CLICK, SWIPE }
}
