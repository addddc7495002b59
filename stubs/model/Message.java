// Stand-in for an in-app message: its campaign id and metadata (isTest marks a test message).
package model;

public final class Message {
    public static final class Metadata {
        public final String campaignId;
        public final boolean isTest;

        public Metadata(String campaignId, boolean isTest) {
            this.campaignId = campaignId;
            this.isTest = isTest;
        }
    }

    public final Metadata metadata;

    public Message(String campaignId, boolean isTest) {
        metadata = new Metadata(campaignId, isTest);
    }
}
