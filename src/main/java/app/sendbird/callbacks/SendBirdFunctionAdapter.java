/*
 * Single-argument function object shared by unrelated call sites. The kind code chooses which
 * static target receives the two stored objects plus the invoke argument, and that target's return
 * value is passed back. Kind 0 feeds a GroupChannel to a SendBirdManager channel-intent handler, 1
 * goes to HttpClientConfig, 2 and 3 pass a Throwable to ByteChannelsKt, and any other value goes
 * to HandlerContext.
 */
package app.sendbird.callbacks;

import android.content.Context;

import com.ixtatro.cs.SendBirdManager$getChannelIntent$1;
import com.sendbird.android.channel.GroupChannel;

import io.ktor.client.HttpClientConfig;
import io.ktor.util.ByteChannelsKt;
import io.ktor.utils.io.ByteChannel;
import io.ktor.utils.io.ByteWriteChannel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.android.HandlerContext;

public final class SendBirdFunctionAdapter implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public SendBirdFunctionAdapter(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                return SendBirdManager$getChannelIntent$1.invoke$lambda$12((Function2) first, (Context) second, (GroupChannel) argument);
            case 1:
                return HttpClientConfig.c((Function1) first, (Function1) second, argument);
            case 2:
                return ByteChannelsKt.b((ByteWriteChannel) first, (ByteWriteChannel) second, (Throwable) argument);
            case 3:
                return ByteChannelsKt.a((ByteChannel) first, (ByteChannel) second, (Throwable) argument);
            default:
                return HandlerContext.a((HandlerContext) first, (Runnable) second, (Throwable) argument);
        }
    }
}
