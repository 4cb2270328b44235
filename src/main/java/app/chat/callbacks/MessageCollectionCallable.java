/*
 * Defers work to a Callable whose call() runs either GroupChannel.C or BaseMessageCollection.c
 * with a stored flag. The constructor used fixes the route: the collection constructor sets kind 1
 * and the (boolean, GroupChannel) constructor sets kind 0. The target is kept as Object and cast
 * back in call(). Any SendbirdException from the target propagates to whoever runs the Callable.
 */
package app.chat.callbacks;

import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.collection.BaseMessageCollection;
import com.sendbird.android.exception.SendbirdException;

import java.util.concurrent.Callable;

public final class MessageCollectionCallable implements Callable {
    public final int kind;
    public final boolean flag;
    /**
     * Holds a GroupChannel for kind 0 or a BaseMessageCollection for kind 1. The casts in call()
     * depend on this pairing.
     */
    public final Object target;

    public MessageCollectionCallable(BaseMessageCollection baseMessageCollection, boolean z) {
        this.kind = 1;
        this.flag = z;
        this.target = baseMessageCollection;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws SendbirdException {
        int i = this.kind;
        boolean z = this.flag;
        Object obj = this.target;
        switch (i) {
            case 0:
                // The flag comes first here, while the collection branch passes it second.
                return GroupChannel.C(z, (GroupChannel) obj);
            default:
                return BaseMessageCollection.c((BaseMessageCollection) obj, z);
        }
    }

    public MessageCollectionCallable(boolean z, GroupChannel groupChannel) {
        this.kind = 0;
        this.flag = z;
        this.target = groupChannel;
    }
}
