/*
 * Loading screen that fills the shared MyGlobal static fields from string, array, drawable and
 * color resources, wipes the stored database and preferences when the version flag has not yet
 * been recorded, derives a UI scale from screen width in dp, then starts MainActivity. Everything
 * runs synchronously in onCreate, so code in MainActivity can rely on these MyGlobal values only
 * after this activity has run; onStop then finishes it.
 */
package activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.WindowManager;

import com.lanvebex.newslib.R;

import controlvariable.MyGlobal;

import others.MyFunc;

public class StartActivity extends AppCompatActivity {
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for the later WINDOW_SERVICE lookup and the MyFunc constructor.
        context = this;

        setContentView(R.layout.activity_loading_layout);

        //----------------------------------------------------------------------------------------------------------------
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        //----------------------------------------------------------------------------------------------------------------
        MyGlobal.show_admob = true;

        MyGlobal.accessToken = getResources().getString(com.lanvebex.technology.R.string.dropboxAccessToken);
        MyGlobal.Ad_ID_B = getResources().getString(com.lanvebex.technology.R.string.Ad_ID_B);
        MyGlobal.Ad_ID_I = getResources().getString(com.lanvebex.technology.R.string.Ad_ID_I);
        MyGlobal.YoutubeAPIKey = getResources().getString(com.lanvebex.technology.R.string.YoutubeAPIKey);

        MyGlobal.mainCate = getResources().getString(com.lanvebex.technology.R.string.mainCate);
        MyGlobal.mainKeyword = getResources().getString(com.lanvebex.technology.R.string.mainKeyword);
        MyGlobal.mainRSS = getResources().getString(com.lanvebex.technology.R.string.mainRSS);
        MyGlobal.mainVideo = getResources().getString(com.lanvebex.technology.R.string.mainVideo);

        MyGlobal.appName = getString(me.angrybyte.goose.R.string.app_name);
        MyGlobal.menuSubtitle = getString(com.lanvebex.technology.R.string.menuSubtitle);

        // Key of the boolean preference that marks this version as set up; a new key makes the
        // check below treat the install as stale.
        MyGlobal.PHIENBAN = "PHIENBAN_20";

        TypedArray imgs = getResources().obtainTypedArray(com.lanvebex.technology.R.array.cate_icon);
        MyGlobal.cate_title = getResources().getStringArray(com.lanvebex.technology.R.array.cate_title);
        MyGlobal.cate_keyword = getResources().getStringArray(com.lanvebex.technology.R.array.cate_keyword);
        MyGlobal.cate_rss = getResources().getStringArray(com.lanvebex.technology.R.array.cate_rss);
        MyGlobal.cate_video = getResources().getStringArray(com.lanvebex.technology.R.array.cate_video);
        MyGlobal.tabName = getResources().getStringArray(com.lanvebex.technology.R.array.tabName);
        MyGlobal.tabOrder = getResources().getStringArray(com.lanvebex.technology.R.array.tabOrder);
        // Sized from cate_title rather than the icon array so indexes line up with titles;
        // getResourceId returns -1 for any index with no usable resource, such as a missing icon
        // entry.
        MyGlobal.cate_icon = new int[MyGlobal.cate_title.length];
        int i;
        for (i = 0 ; i < MyGlobal.cate_icon.length ; i++){
            MyGlobal.cate_icon[i] = imgs.getResourceId(i, -1);
        }
        // Releases the TypedArray once the IDs are copied out, as Android requires.
        imgs.recycle();
        MyGlobal.feature = com.lanvebex.technology.R.drawable.feature;

        MyGlobal.colorAccent = getResources().getColor(com.lanvebex.technology.R.color.colorAccent);
        MyGlobal.colorPrimary = getResources().getColor(com.lanvebex.technology.R.color.colorPrimary);

        //----------------------------------------------------------------------------------------------------------------
        //delete old database when need update
        if (!prefs.getBoolean(MyGlobal.PHIENBAN, false)){
            this.deleteDatabase("news.db");
            // The clear runs before the flag is written, otherwise it would also erase the flag
            // and the wipe would repeat on every launch.
            prefs.edit().clear().commit();
            prefs.edit().putBoolean(MyGlobal.PHIENBAN, true).commit();
        }
        // Written after the version block so it survives the clear.
        prefs.edit().putInt("pref_icon", com.lanvebex.technology.R.drawable.icon144).commit();

        //----------------------------------------------------------------------------------------------------------------
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        display.getHeight();
        int width = display.getWidth();

        float dpWidth = new MyFunc(context).convertPixelsToDp(width);

        // Screens up to 360 dp keep scale 1; wider ones grow by half the relative excess, e.g. 480
        // dp gives (480-360)/360*0.5 ≈ 0.167, so ScreenScale ≈ 1.167.
        float ScreenScale = (dpWidth-360)/360;
        ScreenScale = 0.5f*ScreenScale;
        MyGlobal.ScreenScale = 1f;
        if(ScreenScale>0){
            MyGlobal.ScreenScale = 1f + ScreenScale;
        }

        //----------------------------------------------------------------------------------------------------------------
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Finishing on stop removes the loading screen from the back stack once MainActivity
        // covers it, so Back does not return here.
        this.finish();
    }
}
