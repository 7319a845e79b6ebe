/*
 * Stand-in for the IM UI kit's video player screen (not served): plays the video whose Uri is the
 * extra camera_video_path, full screen; a tap closes it.
 */
package com.tencent.qcloud.tuikit.tuichat.component.video;

import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

public class VideoViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoView video = new VideoView(this);
        setContentView(video);
        video.setVideoURI((Uri) getIntent().getParcelableExtra("camera_video_path"));
        video.setOnClickListener(v -> finish());
        video.start();
    }
}
