package review;

import prefs.SpHelper;

/**
 * The review-for-reward state (GoodShowActivity): a screenshot was handed in, and whether customer service has
 * approved it (approval happens outside the app).
 */
public final class ReviewStatus {

    public static final ReviewStatus INSTANCE = new ReviewStatus();

    static final String KEY_SUBMITTED = "sp_key_review_submitted";
    static final String KEY_APPROVED = "sp_key_review_approved";

    private ReviewStatus() {
    }

    public boolean hasSubmitted() {
        return SpHelper.getBoolean(KEY_SUBMITTED, false);
    }

    public boolean isApproved() {
        return SpHelper.getBoolean(KEY_APPROVED, false);
    }

    /** A screenshot was handed in: waiting for review. */
    public void submit() {
        SpHelper.putBoolean(KEY_SUBMITTED, true);
        SpHelper.putBoolean(KEY_APPROVED, false);
    }

    public void reset() {
        SpHelper.putBoolean(KEY_SUBMITTED, false);
        SpHelper.putBoolean(KEY_APPROVED, false);
    }
}
