/*
 * Runs one of two deferred calls chosen by mode. Mode 0 invokes firstArg as a one-argument
 * function, passing secondArg as its String. Any other mode passes firstArg as the list and
 * secondArg as the callback to DatabaseManager.performDatabaseTask.
 */
package com.ixtatro.shoppercore.utils;

import com.ixtatro.shoppercore.interfaces.DatabaseCallback;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final  class DatabaseTaskRunnable implements Runnable {
    public final int mode;
    public final Object firstArg;
    public final Object secondArg;

    public DatabaseTaskRunnable(Object first,Object second,int mode){
        this.mode=mode;
        this.firstArg=first;
        this.secondArg=second;
    }

    @Override
    public final void run() {
       // The arguments are only cast here, so a pair that does not fit the mode throws
       // ClassCastException when the task runs, not when it is built.
       switch(mode){
        case 0:
    ((Function1)firstArg).invoke((String)secondArg);
    break;
    default:
    DatabaseManager.performDatabaseTask((ArrayList)firstArg,(DatabaseCallback)secondArg);
        }

    }
}
