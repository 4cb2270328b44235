/*
 * Repeats a callback on the main thread. start posts a runnable that increments tickCount, calls
 * the listener, and reposts itself every interval milliseconds while isStarted holds. The first
 * tick runs as soon as the main looper reaches it, not after one interval. stop removes the
 * pending post and resets the count, so the next start begins again at 1.
 */
package com.velrivik.shopper.utils;

import android.os.Handler;
import android.os.Looper;

public class HandlerTimer {
    public interface OnTickListener {
        void onTick(int tickCount);
    }


    /**
     * Bound to the main looper, so onTick always runs on the UI thread, whichever thread calls
     * start.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private int interval;
    private OnTickListener onTickListener;
    private boolean isStarted=false;
    private int tickCount=0;

    public HandlerTimer(int interval, OnTickListener onTickListener) {
        this.interval = interval;
        this.onTickListener = onTickListener;
    }

    public void start(){
        if (!this.isStarted) {
            this.mHandler.post(this.mRunnable);
            this.isStarted=true;
        }
    }
    public void stop(){
        if(isStarted){
            this.mHandler.removeCallbacks(this.mRunnable);
            this.isStarted=false;
            tickCount=0;
        }
    }

    public boolean isStarted(){
        return this.isStarted;

    }

    private Runnable mRunnable=new Runnable() {
        @Override
        public void run() {
            // With a null listener, the count does not advance but the runnable keeps rescheduling
            // while started.
            if (onTickListener!=null) {
                tickCount++;
                onTickListener.onTick(tickCount);
            }
            if (isStarted) {
                mHandler.postDelayed(mRunnable, interval);
            }
        }
    };

}
