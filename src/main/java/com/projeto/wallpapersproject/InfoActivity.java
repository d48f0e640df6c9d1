/*
 * Builds its whole screen in code as a single TextView, with no layout file, whose text is the
 * R.string.version format filled with the app name and BuildConfig.VERSION_NAME.
 */
package com.projeto.wallpapersproject;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** Shows the app's name and version. */
public class InfoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(getString(R.string.version, getString(R.string.app_name), BuildConfig.VERSION_NAME));
        setContentView(text);
    }
}
