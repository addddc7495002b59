package ads.unity.internal;

public final class TrimHelper {
    public final String tagName = Base64Codec.class.getSimpleName();

    // Removes line breaks, then strips characters up to and including ' ' from both ends
    public static String trimWhitespace(String str) {
        String modifiedStr = str.replace("\n", "");
        int length = modifiedStr.length() - 1;

        int startIdx = 0;
        boolean hasReachedEnd = false;
        while (true) {
            // First startIdx advances past leading characters <= ' ', then length moves back past
            // trailing ones. An empty or all-blank string ends with startIdx = length + 1 and
            // returns "".
            if (startIdx <= length) {
                char charAtIndex = modifiedStr.charAt(!hasReachedEnd ? startIdx : length);

                boolean isCurrentCharWhitespace = charAtIndex <= ' ';
                if (!hasReachedEnd) {
                    if (!isCurrentCharWhitespace) {
                        hasReachedEnd = true;
                    } else {
                        startIdx++;
                    }
                } else if (!isCurrentCharWhitespace) {
                    break;
                } else {
                    length--;
                }
            } else {
                break;
            }
        }

        // Example: "  ab \n " becomes "  ab  " and then "ab". A null str throws
        // NullPointerException at replace.
        return modifiedStr.subSequence(startIdx, length + 1).toString();
    }
}
