/*
 * Click listener that binds one Sendbird UIKit fragment and one companion object, then on each
 * click routes both, plus the clicked view, to a static helper on a concrete fragment class. The
 * kind passed at construction picks the helper and fixes which fragment subclass and which
 * companion type the two stored references are cast to. Nothing is checked when the listener is
 * built. A kind that does not match the objects given only fails with ClassCastException when the
 * first click arrives. Several fragments own more than one entry, and those entries are told apart
 * only by the companion type and the helper they call.
 */
package app.handlers3;

import android.view.View;

import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.channel.OpenChannel;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.uikit.fragments.BannedUserListFragment;
import com.sendbird.uikit.fragments.BaseMessageListFragment;
import com.sendbird.uikit.fragments.BaseModuleFragment;
import com.sendbird.uikit.fragments.ChannelFragment;
import com.sendbird.uikit.fragments.ChannelListFragment;
import com.sendbird.uikit.fragments.ChatNotificationChannelFragment;
import com.sendbird.uikit.fragments.CreateChannelFragment;
import com.sendbird.uikit.fragments.FeedNotificationChannelFragment;
import com.sendbird.uikit.fragments.InviteUserFragment;
import com.sendbird.uikit.fragments.MemberListFragment;
import com.sendbird.uikit.fragments.MessageSearchFragment;
import com.sendbird.uikit.fragments.MessageThreadFragment;
import com.sendbird.uikit.fragments.MutedMemberListFragment;
import com.sendbird.uikit.fragments.OpenChannelBannedUserListFragment;
import com.sendbird.uikit.fragments.OpenChannelFragment;
import com.sendbird.uikit.fragments.OpenChannelListFragment;
import com.sendbird.uikit.fragments.OpenChannelMutedParticipantListFragment;
import com.sendbird.uikit.fragments.OpenChannelOperatorListFragment;
import com.sendbird.uikit.fragments.OpenChannelRegisterOperatorFragment;
import com.sendbird.uikit.fragments.OperatorListFragment;
import com.sendbird.uikit.fragments.ParticipantListFragment;
import com.sendbird.uikit.fragments.RegisterOperatorFragment;
import com.sendbird.uikit.internal.ui.notifications.NotificationStatusComponent;
import com.sendbird.uikit.modules.components.MessageInputComponent;
import com.sendbird.uikit.modules.components.StatusComponent;

public final class ModuleClickListener implements View.OnClickListener {
    /**
     * This is cast to a concrete fragment subclass in every case, so it must be exactly the
     * subclass that kind names, or a subclass of it.
     */
    public final BaseModuleFragment refFragment;
    /**
     * Depending on kind, this holds a StatusComponent, NotificationStatusComponent,
     * MessageInputComponent, GroupChannel, OpenChannel or BaseMessage.
     */
    public final Object ref;
    // Selects the fragment callback and the type that ref is cast to
    public final int kind;

    /**
     * The constructor only stores its arguments; pairing the right fragment and companion with
     * kind is left entirely to the caller.
     */
    public ModuleClickListener(BaseModuleFragment fragment, Object maybe_component, int kind) {
        this.kind = kind;
        this.refFragment = fragment;
        this.ref = maybe_component;
    }

    @Override
    public final void onClick(View m_view) {
        BaseModuleFragment fragment = this.refFragment;
        Object component = this.ref;

        // These cases expect a StatusComponent: 0, 4, 5, 7, 9, 10, 12, 13, 15, 16, 19, 20, 21, 23,
        // 25, 26 and the default. The others expect a BaseMessage (1, 18), a MessageInputComponent
        // (2, 14), a GroupChannel (3, 11, 24), a NotificationStatusComponent (6, 8) or an
        // OpenChannel (17, 22).
        switch (kind) {
            case 0:
                BannedUserListFragment.f(
                        (BannedUserListFragment)fragment,(StatusComponent) component,m_view);
                break;
            case 1:
                // The cast targets BaseMessageListFragment rather than a concrete class, so any
                // fragment extending it is accepted here. The companion is a BaseMessage, not a
                // component.
                BaseMessageListFragment.r(
                        (BaseMessageListFragment)fragment,(BaseMessage) component,m_view);
                break;
            case 2:
                // ChannelFragment has three entries: kind 2 passes a MessageInputComponent to E,
                // kind 3 a GroupChannel to F, and kind 4 a StatusComponent to G.
                ChannelFragment.E(
                        (ChannelFragment)fragment,(MessageInputComponent) component,m_view);
                break;
            case 3:
                ChannelFragment.F(
                        (ChannelFragment)fragment,(GroupChannel) component,m_view);
                break;
            case 4:
                ChannelFragment.G(
                        (ChannelFragment)fragment,(StatusComponent) component,m_view);
                break;
            case 5:
                ChannelListFragment.i(
                        (ChannelListFragment)fragment,(StatusComponent) component,m_view);
                break;
            case 6:
                // Notification fragments expect a NotificationStatusComponent instead of a
                // StatusComponent; handing them the other type fails the cast.
                ChatNotificationChannelFragment.d(
                        (ChatNotificationChannelFragment)fragment,(NotificationStatusComponent) component,m_view);
                break;
            case 7:
                CreateChannelFragment.d(
                        (CreateChannelFragment)fragment,(StatusComponent) component,m_view);
                break;
            case 8:
                FeedNotificationChannelFragment.g(
                        (FeedNotificationChannelFragment)fragment,(NotificationStatusComponent) component,m_view);
                break;
            case 9:
                InviteUserFragment.e(
                        (InviteUserFragment)fragment,(StatusComponent) component,m_view);
                break;
            case 10:
                // For example, kinds 10 and 11 both target MemberListFragment. Kind 10 casts ref
                // to StatusComponent and calls e, while kind 11 casts it to GroupChannel and calls
                // f.
                MemberListFragment.e(
                        (MemberListFragment)fragment,(StatusComponent) component,m_view);
                break;
            case 11:
                MemberListFragment.f(
                        (MemberListFragment)fragment,(GroupChannel) component,m_view);
                break;
            case 12:
                MessageSearchFragment.d(
                        (MessageSearchFragment)fragment,(StatusComponent) component,m_view);
                break;
            case 13:
                // MessageThreadFragment uses kind 13 with a StatusComponent for L, and kind 14
                // with a MessageInputComponent for I.
                MessageThreadFragment.L(
                        (MessageThreadFragment)fragment,(StatusComponent) component,m_view);
                break;
            case 14:
                MessageThreadFragment.I(
                        (MessageThreadFragment)fragment,(MessageInputComponent) component,m_view);
                break;
            case 15:
                MutedMemberListFragment.f(
                        (MutedMemberListFragment)fragment,(StatusComponent) component,m_view);
                break;
            case 16:
                OpenChannelBannedUserListFragment.e(
                        (OpenChannelBannedUserListFragment)fragment,(StatusComponent) component,m_view);
                break;
            case 17:
                // OpenChannelFragment uses kind 17 with an OpenChannel for o, and kind 18 with a
                // BaseMessage for z.
                OpenChannelFragment.o(
                        (OpenChannelFragment)fragment,(OpenChannel) component,m_view);
                break;
            case 18:
                OpenChannelFragment.z(
                        (OpenChannelFragment)fragment,(BaseMessage) component,m_view);
                break;
            case 19:
                OpenChannelListFragment.d(
                        (OpenChannelListFragment)fragment,(StatusComponent) component,m_view);
                break;
            case 20:
                OpenChannelMutedParticipantListFragment.i(
                        (OpenChannelMutedParticipantListFragment)fragment,(StatusComponent) component,m_view);
                break;
            case 21:
                // OpenChannelOperatorListFragment uses kind 21 with a StatusComponent for e, and
                // kind 22 with an OpenChannel for f.
                OpenChannelOperatorListFragment.e(
                        (OpenChannelOperatorListFragment)fragment,(StatusComponent) component,m_view);
                break;
            case 22:
                OpenChannelOperatorListFragment.f(
                        (OpenChannelOperatorListFragment)fragment,(OpenChannel) component,m_view);
                break;
            case 23:
                OpenChannelRegisterOperatorFragment.e(
                        (OpenChannelRegisterOperatorFragment)fragment,(StatusComponent) component,m_view);
                break;
            case 24:
                // OperatorListFragment uses kind 24 with a GroupChannel for j, and kind 25 with a
                // StatusComponent for g.
                OperatorListFragment.j(
                        (OperatorListFragment)fragment,(GroupChannel) component,m_view);
                break;
            case 25:
                OperatorListFragment.g(
                        (OperatorListFragment)fragment,(StatusComponent) component,m_view);
                break;
            case 26:
                ParticipantListFragment.f(
                        (ParticipantListFragment)fragment,(StatusComponent) component,m_view);
                break;
            // Any kind outside 0 to 26 reaches this branch, including negative values. The
            // fragment must then be a RegisterOperatorFragment and ref a StatusComponent, or the
            // casts throw.
            default:
                RegisterOperatorFragment.h(
                        (RegisterOperatorFragment)fragment,(StatusComponent) component,m_view);
        }
    }
}
