/*
 * Routes a view click to one of sixteen static handlers across the Storyly presenter, the Sendbird
 * UI kit and the shopper app, selected by the mode given at construction. The clicked view is the
 * only argument passed on. Mode is the only instance state, so one instance per mode can be shared
 * among any number of views.
 */
package callbacks;

import android.view.View;

import com.appsamurai.storyly.storylypresenter.storylylayer.u1_2;
import com.appsamurai.storyly.util.ui.c_2;
import com.appsamurai.storyly.util.ui.f_2;
import com.ixtatro.cs.channel.SendBirdGroupChannelActivity;
import com.ixtatro.cs.channel.SendBirdGroupChannelFragment;
import com.ixtatro.cs.ui.CustomChannelListFragment;
import com.ixtatro.shoppercore.checkout.PaymentMethodsView;
import com.ixtatro.shoppercore.epg.checkout.EPGPaymentMethodsView;
import com.ixtatro.shoppercore.ui.store.view.home.CustomHomeAdapter;
import com.sendbird.uikit.fragments.BaseMessageListFragment;
import com.sendbird.uikit.fragments.OpenChannelFragment;
import com.sendbird.uikit.fragments.OpenChannelSettingsFragment;
import com.sendbird.uikit.fragments.PhotoViewFragment;
import com.sendbird.uikit.internal.ui.messages.VoiceMessageView;
import com.sendbird.uikit.internal.ui.widgets.VoiceMessageInputView;

// Click listener without captured state; mode selects the static handler.
public final class StaticClickDispatcher implements View.OnClickListener {
    public final int mode;

    public StaticClickDispatcher(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // Modes 0 to 14 each map to their own handler. Every other value, such as 15 or -1, falls
        // through to the default and reaches VoiceMessageInputView.e.
        switch (this.mode) {
            case 0:
                // Modes 0 and 1 both go to u1_2 but to different methods, a and b, so swapping the
                // two numbers swaps the behaviour.
                u1_2.a(view);
                return;
            case 1:
                u1_2.b(view);
                return;
            case 2:
                c_2.a(view);
                return;
            case 3:
                f_2.a(view);
                return;
            case 4:
                SendBirdGroupChannelActivity.onStartChatClicked(view);
                return;
            case 5:
                // Called through a null companion receiver
                ((SendBirdGroupChannelFragment.Companion) null).onHeaderRightClick(view);
                return;
            case 6:
                CustomChannelListFragment.handleStartChatClick(view);
                return;
            case 7:
                PaymentMethodsView.onCvvFieldClicked(view);
                return;
            case 8:
                EPGPaymentMethodsView.onCvvClicked(view);
                return;
            case 9:
                // The handler is a static method of the nested view-holder class and is reached
                // without any holder instance.
                CustomHomeAdapter.HomeStoreViewHolder.onRecipeBannerClick(view);
                return;
            case 10:
                BaseMessageListFragment.v(view);
                return;
            case 11:
                OpenChannelFragment.r(view);
                return;
            case 12:
                OpenChannelSettingsFragment.o(view);
                return;
            case 13:
                PhotoViewFragment.i(view);
                return;
            case 14:
                VoiceMessageView.b(view);
                return;
            default:
                VoiceMessageInputView.e(view);
        }
    }
}
