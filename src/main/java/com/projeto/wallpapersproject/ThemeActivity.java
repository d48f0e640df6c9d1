/*
 * Shows one picture of the grid full size and sets it as the device wallpaper when the button is
 * pressed. The PATH_PICTURE extra is an index into MainActivity.link, and Picasso fills the
 * ImageView asynchronously. The button reads the bitmap back from that ImageView, so until the
 * download has finished it only shows a loading toast.
 */
package com.projeto.wallpapersproject;

import android.app.WallpaperManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;

import java.io.IOException;

/** Shows a picture of the grid large and sets it as the wallpaper. */
public class ThemeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme);
        ImageView picture = findViewById(R.id.picture);
        // MainActivity sends the position as text.
        int position = Integer.parseInt(getIntent().getStringExtra("PATH_PICTURE"));
        Picasso.with(this).load(MainActivity.link[position]).into(picture);

        findViewById(R.id.button).setOnClickListener(v -> {
            // Until Picasso delivers the picture the drawable is null, which instanceof rejects.
            if (!(picture.getDrawable() instanceof BitmapDrawable)) {
                Toast.makeText(this, R.string.loading, Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                WallpaperManager.getInstance(this).setBitmap(((BitmapDrawable) picture.getDrawable()).getBitmap());
                Toast.makeText(this, R.string.done, Toast.LENGTH_SHORT).show();
            } catch (IOException e) {
                Log.e("TAG", "The wallpaper could not be set.", e);
            }
        });
    }
}
