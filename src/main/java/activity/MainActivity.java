/*
 * Shows the news categories as a plain list, using static fields that startup fills in MyGlobal.
 * The title and subtitle come from appName and menuSubtitle. Row n shows cate_title[n] with
 * cate_icon[n] as its left drawable, so cate_icon must be at least as long as cate_title or
 * getView throws.
 */
package activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import controlvariable.MyGlobal;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(MyGlobal.appName);
        getSupportActionBar().setSubtitle(MyGlobal.menuSubtitle);

        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, MyGlobal.cate_title) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                int icon = MyGlobal.cate_icon[position];
                // A cate_icon value of -1 is turned into 0, which removes any left drawable from
                // the recycled row.
                row.setCompoundDrawablesWithIntrinsicBounds(icon == -1 ? 0 : icon, 0, 0, 0);
                return row;
            }
        });
        setContentView(list);
    }
}
