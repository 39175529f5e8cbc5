package com.caltetor.pmds.activity;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.a.a.b.f_2;

public class UILApplication extends Application{
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    @Override
    public void onCreate() {
        super.onCreate();

        Context context = getApplicationContext();
        // Application.onCreate runs before any activity's onCreate. This configures f_2.a() before
        // WordActivity loads through it.
        com.a.a.b.g config = new com.a.a.b.h(context)
                .a()
                .b().a(new com.a.a.a.a.b.c())
                        .a(com.a.a.b.a.l.LIFO)
                        .c()
                        .d();

        f_2.a().a(config);
    }
}
