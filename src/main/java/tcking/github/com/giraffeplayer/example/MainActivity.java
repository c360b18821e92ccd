/*
 * Plays one video full screen: a VideoView created in code becomes the whole content, gets the
 * path from the launching intent's "uri" extra, and starts.
 */
package tcking.github.com.giraffeplayer.example;

import android.app.Activity;
import android.os.Bundle;
import android.widget.VideoView;

/** Player: plays the video whose path came as "uri". */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoView videoView = new VideoView(this);
        setContentView(videoView);
        videoView.setVideoPath(getIntent().getStringExtra("uri"));
        // Playback begins right after the path is set, with no user input.
        videoView.start();
    }
}
