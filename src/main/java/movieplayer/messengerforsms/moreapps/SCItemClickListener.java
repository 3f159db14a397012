/*
 * Callback interface whose single method receives a URL string when an item is clicked.
 */
package movieplayer.messengerforsms.moreapps;

public interface SCItemClickListener {
    void onSCItemClick(String url);
}
