/*
 * Lets a library task be submitted wherever a Callable is expected. call casts the stored target
 * to the type that kind selects and returns whatever the chosen helper returns. Kinds 1 and 2 call
 * instance methods (getDefault, read), and the other listed kinds call static helpers. Any kind
 * outside 0 to 10 treats the target as an Android Context. IOException and InterruptedException
 * are declared on call and reach whoever runs it, for example through an executor's Future.
 */
package app.init;

import android.content.Context;

import com.clevertap.android.sdk.variables.VarCache;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.FeedChannel;
import com.sendbird.android.handler.InitResultHandler;
import com.sendbird.android.internal.message.MessageAutoResender;
import com.sendbird.android.internal.message.MessageSyncRunner;
import com.sendbird.android.internal.network.connection.ConnectionStateManager;
import com.sendbird.android.internal.utils.ConstantsKt;
import com.sendbird.android.internal.utils.TimeoutScheduler;
import com.sendbird.uikit.internal.tasks.JobTask;
import com.sendbird.uikit.utils.UIKitPrefs;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * A {@link Callable} that runs one of several library callbacks on the given target, selected by {@code kind}.
 */
public final class TaskCallable implements Callable {
    /**
     * Despite its name, this is the target handed to the chosen helper, not a Callable. Its type
     * must match kind, for example a File for kind 8 or a JobTask for kind 10.
     */
    public final Object mCallable;
    public final int kind;

    public TaskCallable(Object target, int kind) {
        mCallable = target;
        this.kind = kind;
    }

    @Override
    public final Object call() throws IOException, InterruptedException {
        int kind = this.kind;
        Object mCallable = this.mCallable;
        switch (kind) {
            case 0:
                return VarCache.a((VarCache)mCallable);
            case 1:
                return ((RemoteConfigComponent)mCallable).getDefault();
            case 2:
                return ((ConfigStorageClient)mCallable).read();
            case 3:
                // For kind 3 the target is an InitResultHandler, not a SendbirdChat instance.
                return SendbirdChat.i((InitResultHandler)mCallable);
            case 4:
                return FeedChannel.q((FeedChannel)mCallable);
            case 5:
                return MessageAutoResender.a((MessageAutoResender)mCallable);
            case 6:
                return MessageSyncRunner.c((MessageSyncRunner) mCallable);
            case 7:
                return ConnectionStateManager.m((ConnectionStateManager) mCallable);
            case 8:
                return ConstantsKt.b((File)mCallable);
            case 9:
                return TimeoutScheduler.b((TimeoutScheduler) mCallable);
            case 10:
                return JobTask.a((JobTask)mCallable);
            default:
                // This branch is reached for kind 11 and for any other value outside 0 to 10,
                // including negative ones.
                return UIKitPrefs.a((Context)mCallable);
        }
    }
}
