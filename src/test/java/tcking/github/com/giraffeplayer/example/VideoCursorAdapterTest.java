/*
 * Tests the launcher-to-player path under Robolectric. A provider registered for the MediaStore
 * authority feeds the launcher grid two rows, and tapping the second thumbnail gives the intent
 * the launcher starts. One test checks that intent's target and extras, and the other starts
 * MainActivity with it.
 */
package tcking.github.com.giraffeplayer.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;

@RunWith(RobolectricTestRunner.class)
public class VideoCursorAdapterTest {
    // Launcher over a two-video MediaStore stand-in; taps the second thumbnail.
    private Intent tapSecondThumbnail() {
        // These column names are the string values of DISPLAY_NAME and DATA, the columns
        // VideoListActivity projects.
        MatrixCursor videos = new MatrixCursor(new String[]{"_display_name", "_data"});
        videos.addRow(new Object[]{"a.mp4", "/sdcard/a.mp4"});
        videos.addRow(new Object[]{"b.mp4", "/sdcard/b.mp4"});
        // Every query gets the same cursor whatever its URI or projection, so the grid shows
        // exactly these two rows in this order.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return videos; }
            public String getType(Uri u) { return null; }
            public Uri insert(Uri u, ContentValues v) { return null; }
            public int delete(Uri u, String s, String[] a) { return 0; }
            public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
        });
        VideoListActivity launcher = Robolectric.setupActivity(VideoListActivity.class);
        // The grid is the content frame's only child because VideoListActivity passes it straight
        // to setContentView.
        RecyclerView grid = (RecyclerView) ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0);
        VideoCursorAdapter.VideoViewHolder cell = (VideoCursorAdapter.VideoViewHolder) grid.findViewHolderForAdapterPosition(1);
        assertEquals("b.mp4", cell.nameView.getText().toString());
        cell.thumbnailView.performClick();
        return shadowOf(launcher).getNextStartedActivity();
    }

    @Test
    public void launcherShowsVideosAndThumbnailTapOpensPlayer() {
        Intent intent = tapSecondThumbnail();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("/sdcard/b.mp4", intent.getStringExtra("uri"));
        // For this two-row cursor, videoposition is the tapped position 1 and cursorsize is the
        // row count 2; the -1 defaults make a missing extra fail.
        assertEquals(1, intent.getIntExtra("videoposition", -1));
        assertEquals(2, intent.getIntExtra("cursorsize", -1));
    }

    @Test
    public void playerPlaysTheTappedVideo() {
        // Building from the captured intent makes MainActivity read "/sdcard/b.mp4" as its "uri"
        // extra.
        MainActivity player = Robolectric.buildActivity(MainActivity.class, tapSecondThumbnail()).setup().get();
        VideoView video = (VideoView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("/sdcard/b.mp4", shadowOf(video).getVideoPath());
        assertTrue(video.isPlaying());
    }
}
