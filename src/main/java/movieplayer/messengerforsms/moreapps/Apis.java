/*
 * Holds process-wide static settings and one shared list, which any class reads and changes
 * directly without creating an instance.
 */
package movieplayer.messengerforsms.moreapps;

import java.util.ArrayList;

public class Apis {

    public static String Host = "http://apps.example/diversity/service/app_link/";

    public static String GLOB_ID = "YOUR_APP_ID";
    public static String DEVICE_ID = "";
    public static String APIKEY =  "YOUR_API_KEY";

    /**
     * A single list shared by every caller, so changes made anywhere are seen everywhere.
     */
    public static ArrayList<MoreHolder> apps_list = new ArrayList<>();

    public static String PRIVACY_POLICY = "";
    public static String MORE_APPS = "";

}
