// Stand-in for an in-app messaging campaign's content; its payload's details case says which kind of message it shows.
package content;

public final class CampaignContent {
    /** The displayable kinds first, so their ordinals are 0 to 3. */
    public enum DetailsCase { BANNER, MODAL, IMAGE_ONLY, CARD, DETAILS_NOT_SET }

    public static final class Payload {
        public final DetailsCase detailsCase;

        public Payload(DetailsCase detailsCase) {
            this.detailsCase = detailsCase;
        }

        public DetailsCase getDetailsCase() {
            return detailsCase;
        }
    }

    public final Payload payload;

    public CampaignContent(DetailsCase detailsCase) {
        payload = new Payload(detailsCase);
    }

    public Payload getPayload() {
        return payload;
    }
}
