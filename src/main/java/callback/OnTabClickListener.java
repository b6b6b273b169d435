package callback;

/** A tab of the drameria tab strip was tapped. */
public interface OnTabClickListener {

    void onTabClick(int index, String title);
}
