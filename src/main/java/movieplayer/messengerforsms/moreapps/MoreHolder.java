package movieplayer.messengerforsms.moreapps;

/** One entry of Apis.apps_list. Nothing in the app reads a member of it yet. */
public class MoreHolder {
}
