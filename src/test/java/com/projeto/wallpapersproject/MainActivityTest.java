/*
 * Robolectric tests that drive MainActivity from start-up through the info menu, then a grid tap
 * that opens ThemeActivity and sets the wallpaper. Picasso is swapped once for an instance that
 * makes bitmaps instead of downloading. WallpaperManager.setBitmap is shadowed to record its
 * argument, so a picture's width shows which link it came from.
 */
package com.projeto.wallpapersproject;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.*;
import android.view.*;
import android.widget.*;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.*;
import java.time.Duration;
import java.util.Arrays;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainActivityTest.Wallpaper.class)
public class MainActivityTest {

    /**
     * Static so Picasso's singleton is set once per JVM, since setSingletonInstance throws when
     * one already exists.
     */
    static boolean answering;

    @Implements(WallpaperManager.class)
    public static class Wallpaper {
        /**
         * Last bitmap passed to setBitmap; null until a wallpaper is set.
         */
        static Bitmap set;

        @Implementation
        protected void setBitmap(Bitmap bitmap) {
            set = bitmap;
        }
    }

    // The picture of link n is n + 1 pixels wide.
    @Before
    public void answerPictures() {
        if (answering) return;
        answering = true;
        // With no memory cache, every load reaches the handler below.
        Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication()).memoryCache(Cache.NONE).addRequestHandler(new RequestHandler() {
            public boolean canHandleRequest(Request data) {
                return true;
            }

            public Result load(Request request, int networkPolicy) {
                // The URI must equal a link exactly; link 5 gives a 6 by 6 bitmap.
                int n = Arrays.asList(MainActivity.link).indexOf(request.uri.toString());
                return new Result(Bitmap.createBitmap(n + 1, n + 1, Bitmap.Config.ARGB_8888), Picasso.LoadedFrom.NETWORK);
            }
        }).build());
    }

    // Waits for Picasso, which loads on its own threads.
    static int shownWidth(ImageView image) throws Exception {
        // Each round sleeps 20 ms for Picasso's worker, then runs 50 ms of main-looper tasks,
        // where the result is delivered; if none comes, the cast below throws.
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth();
    }

    static <T extends Activity> T started(Activity activity, Class<T> type) {
        // Checks the target of the next started intent, then builds that activity from it, so
        // extras like PATH_PICTURE reach onCreate.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void startsAndAsksForAdsAfterConsentAndItsMenuOpensInfo() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertNotNull(main.getSupportActionBar());
        assertTrue(((AdView) main.findViewById(R.id.adView)).isLoading());
        shadowOf(main).clickMenuItem(R.id.info);
        InfoActivity info = started(main, InfoActivity.class);
        assertTrue(((TextView) shadowOf(info).getContentView()).getText().toString().contains("1.6"));
    }

    @Test
    public void gridShowsEachLinksPictureAndATapOpensItAsWallpaper() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        RecyclerView grid = main.findViewById(R.id.recyclerView);
        assertEquals(38, grid.getAdapter().getItemCount());
        View cell = grid.findViewHolderForAdapterPosition(5).itemView;
        assertEquals(6, shownWidth((ImageView) cell));
        // Four columns: cell 5 stands in the second.
        assertEquals(grid.getWidth() / 4, cell.getLeft());
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // A down then an up on the cell's corner make a single tap for
            // RecyclerItemClickListener.
            grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, cell.getLeft() + 1, cell.getTop() + 1, 0));
        }

        ThemeActivity theme = started(main, ThemeActivity.class);
        View button = theme.findViewById(R.id.button);
        button.performClick();
        // Pressed before the picture has loaded, the button only shows the loading toast, so
        // nothing is set yet.
        assertNull(Wallpaper.set);
        assertEquals(6, shownWidth(theme.findViewById(R.id.picture)));
        button.performClick();
        assertEquals(6, Wallpaper.set.getWidth());
    }
}
