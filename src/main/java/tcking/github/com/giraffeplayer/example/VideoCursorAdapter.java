/*
 * Shows each row of a media-store video cursor as a grid item with a name label and a Glide-loaded
 * thumbnail, and opens MainActivity for the tapped video. RecyclerView calls onCreateViewHolder,
 * which inflates the item layout through createItemHolder, then onBindViewHolder, which hands off
 * to bindVideoHolder. Binding moves the shared cursor to the row, reads DISPLAY_NAME and DATA, and
 * sets the thumbnail click. The cursor is positioned again before each read.
 */
package tcking.github.com.giraffeplayer.example;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.charafbelwadi.xxvideoplayer.R;

import java.io.File;

public class VideoCursorAdapter extends RecyclerView.Adapter<VideoCursorAdapter.VideoViewHolder> {
    /**
     * columnIndex and videoPath are scratch fields overwritten on every bind and click, so they
     * hold only the last row touched.
     */
    private Cursor cursor = null;private int columnIndex=0;private String videoPath=null;
    VideoCursorAdapter(Cursor newCursor){cursor=newCursor;}

    @Override
    public int getItemCount() {
        // Gives one grid item per cursor row, so the cursor must be non-null before the adapter is
        // used.
        return cursor.getCount();
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {return createItemHolder(parent, viewType);}

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        bindVideoHolder(holder,position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public  void bindVideoHolder(final VideoViewHolder holder, final int position){
        // getColumnIndexOrThrow throws IllegalArgumentException if the cursor's projection lacks
        // the column.
        columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DISPLAY_NAME);
        cursor.moveToPosition(position);
        holder.nameView.setText(cursor.getString(columnIndex));

        columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DATA);
        cursor.moveToPosition(position);
        videoPath = cursor.getString(columnIndex);

        // load the video thumbnail with a loading placeholder
        Glide.with(holder.context).load(new File(videoPath)).placeholder(R.drawable.loading).error(R.drawable.loading).centerCrop().into(holder.thumbnailView);
        holder.thumbnailView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The path is read again at click time because the shared videoPath field will
                // have been overwritten by later binds.
                columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DATA);
                cursor.moveToPosition(position);
                videoPath = cursor.getString(columnIndex);
                // For example, tapping the third of 10 videos sends its path with videoposition 2
                // and cursorsize 10.
                Intent i = new Intent(holder.context, MainActivity.class);
                i.putExtra("uri", videoPath);
                i.putExtra("videoposition",position);
                i.putExtra("cursorsize",getItemCount());
                holder.context.startActivity(i);
            }
        });

    }

    public VideoViewHolder createItemHolder (ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_video_item_layout, parent, false);
        return new VideoViewHolder(view);
    }



    public static class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView thumbnailView;TextView nameView;
        private Context context;

        VideoViewHolder(View itemView) {
            super(itemView);
            // The holder's own onClick is empty, so only thumbnail taps start playback.
            itemView.setOnClickListener(this);
            thumbnailView = itemView.findViewById(R.id.thumbnailIMG);
            nameView = itemView.findViewById(R.id.videonameLBL);
            // This context is used both to load thumbnails and to start the player activity.
            context= this.itemView.getContext();
        }

        @Override
        public void onClick(View v) {}
    }
}
