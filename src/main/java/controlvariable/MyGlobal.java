/*
 * App-wide static fields with no initial values. StartActivity fills them at launch, before
 * MainActivity reads the title and the category arrays.
 */
package controlvariable;

public class MyGlobal {
    public static boolean show_admob;
    public static String accessToken, Ad_ID_B, Ad_ID_I, YoutubeAPIKey;
    public static String mainCate, mainKeyword, mainRSS, mainVideo;
    public static String appName, menuSubtitle, PHIENBAN;
    public static String[] cate_title, cate_keyword, cate_rss, cate_video, tabName, tabOrder;
    public static int[] cate_icon;
    public static int feature, colorAccent, colorPrimary;
    public static float ScreenScale;
}
