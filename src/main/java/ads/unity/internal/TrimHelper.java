package ads.unity.internal;

public final class TrimHelper {
    public final String tagName = Base64Codec.class.getSimpleName();

    // Removes line breaks, then strips characters up to and including ' ' from both ends
    public static String trimWhitespace(String str) {
        String withoutBreaks = str.replace("\n", "");
        int endIdx = withoutBreaks.length() - 1;

        int startIdx = 0;
        boolean startFound = false;
        while (true) {
            // First startIdx advances past leading characters <= ' ', then endIdx moves back past
            // trailing ones. An empty or all-blank string ends with startIdx = endIdx + 1 and
            // returns "".
            if (startIdx <= endIdx) {
                char charAtIndex = withoutBreaks.charAt(!startFound ? startIdx : endIdx);

                boolean isCurrentCharWhitespace = charAtIndex <= ' ';
                if (!startFound) {
                    if (!isCurrentCharWhitespace) {
                        startFound = true;
                    } else {
                        startIdx++;
                    }
                } else if (!isCurrentCharWhitespace) {
                    break;
                } else {
                    endIdx--;
                }
            } else {
                break;
            }
        }

        // Example: "  ab \n " becomes "  ab  " and then "ab". A null str throws
        // NullPointerException at replace.
        return withoutBreaks.subSequence(startIdx, endIdx + 1).toString();
    }
}
