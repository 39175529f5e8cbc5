/*
 * Sets up the shared ImageLoader singleton once, when the application process starts. The
 * configuration uses the default thread priority and keeps one cached size per image in memory.
 * Disk cache files are named by MD5 of the URI, the most recently queued task is processed first,
 * and debug logs are written.
 */
package com.caltetor.pmds.activity;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class UILApplication extends Application{
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    @Override
    public void onCreate() {
        super.onCreate();

        Context context = getApplicationContext();
        // Application.onCreate runs before any activity's onCreate. This configures the ImageLoader
        // before WordActivity loads through it.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .threadPriority(ImageLoaderConfiguration.Builder.DEFAULT_THREAD_PRIORITY)
                .denyCacheImageMultipleSizesInMemory().diskCacheFileNameGenerator(new Md5FileNameGenerator())
                        .tasksProcessingOrder(QueueProcessingType.LIFO)
                        .writeDebugLogs()
                        .build();

        // getInstance elsewhere returns this same singleton, so every activity shares this
        // configuration and its memory and disk caches.
        ImageLoader.getInstance().init(config);
    }
}
