/*
 * Lists the device's videos in a grid by querying MediaStore's external video table, handing the
 * cursor to VideoCursorAdapter and showing it in a RecyclerView.
 */
package tcking.github.com.giraffeplayer.example;

import android.app.Activity;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

/** Launcher: shows every MediaStore video in a grid through VideoCursorAdapter. */
public class VideoListActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView grid = new RecyclerView(this);
        // A span count of 2 lays the cells out two per row.
        grid.setLayoutManager(new GridLayoutManager(this, 2));
        // Null selection, arguments and sort order fetch all rows in the provider's default order,
        // with only the name and path columns.
        grid.setAdapter(new VideoCursorAdapter(getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.VideoColumns.DISPLAY_NAME, MediaStore.Video.VideoColumns.DATA}, null, null, null)));
        setContentView(grid);
    }
}
