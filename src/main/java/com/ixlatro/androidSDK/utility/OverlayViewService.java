/*
 * Runs as a started service that puts one inflated prompt layout in a system overlay window above
 * other apps. onStartCommand gets the WindowManager, takes out any view it added earlier and adds
 * a fresh one, and onDestroy removes the current one through the same two fields.
 */
package com.ixlatro.androidSDK.utility;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.ixlatro.androidSDK.R;

/**
 * Shows the intro prompt layout as an overlay window above other apps.
 */
public class OverlayViewService extends Service {

    /**
     * Both fields are set in onStartCommand and read in onDestroy; they stay null until the first
     * start.
     */
    WindowManager wm;
    View view;

    public static Intent createIntent(Context context) {
        return new Intent(context, OverlayViewService.class);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Throws rather than returning a binder, so only starting the service, not binding to it,
        // reaches the overlay code.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Assumes onStartCommand has run, since wm and view are assigned only there; each start
        // removes the previous view before adding a new one, so only one is attached here.
        wm.removeView(view);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        int result = super.onStartCommand(intent, flags, startId);
        wm = (WindowManager) this.getSystemService(WINDOW_SERVICE);
        // Without this a repeated start would stack a second overlay and lose the first one, since
        // the field is overwritten below.
        if (view != null) {
            wm.removeView(view);
        }
        // Inflated with no parent, so the window size and placement come from the params built
        // below rather than from the layout's root attributes.
        view = LayoutInflater.from(this).inflate(R.layout.dialog_intro_prompt, null);
        WindowManager.LayoutParams params;
        // Overlay window types differ before and after Android O
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // The flags keep the overlay from taking key focus, let touches outside it reach the
            // windows behind, report those outside touches to it and let it extend past the screen
            // edges.
            params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_PHONE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                            WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                    PixelFormat.TRANSLUCENT);
        } else {
            params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                            WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                    PixelFormat.TRANSLUCENT);
        }

        wm.addView(view, params);
        // Returns the base Service value, so restart behaviour stays the platform default.
        return result;
    }
}
