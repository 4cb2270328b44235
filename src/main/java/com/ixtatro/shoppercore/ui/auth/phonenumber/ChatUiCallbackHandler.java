/*
 * Adapts several callback shapes used by the chat UI and the account screens into one object and
 * forwards each callback to a static handler elsewhere. Completion callbacks go to
 * FragmentCreateAccount.emptyLoginCallback, item clicks go to
 * SendBirdGroupChannelFragment.Companion.onMessageTap, and ticket lookups by channel URL go to
 * onTicketResult on SendBirdGroupChannelFragment$Companion$loadChannel$1. The class declares no
 * fields, so no state is shared between calls and the three callbacks may arrive in any order or
 * repeatedly. Because it implements the long list of Sendbird UIKit provider interfaces, a single
 * instance can be passed wherever any of those types is expected.
 */
package com.ixtatro.shoppercore.ui.auth.phonenumber;

import android.view.View;

import com.ixtatro.cs.channel.SendBirdGroupChannelFragment;
import com.ixtatro.cs.channel.SendBirdGroupChannelFragment$Companion$loadChannel$1;
import com.ixtatro.shoppercore.interfaces.GeneralCallback;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.internal.di.DBProvider;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.desk.android.Ticket;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.interfaces.providers.BannedUserListAdapterProvider;
import com.sendbird.uikit.interfaces.providers.BannedUserListFragmentProvider;
import com.sendbird.uikit.interfaces.providers.BannedUserListModuleProvider;
import com.sendbird.uikit.interfaces.providers.BannedUserListViewModelProvider;
import com.sendbird.uikit.interfaces.providers.ChannelFragmentProvider;
import com.sendbird.uikit.interfaces.providers.ChannelListAdapterProvider;
import com.sendbird.uikit.interfaces.providers.ChannelListFragmentProvider;
import com.sendbird.uikit.interfaces.providers.ChannelListModuleProvider;
import com.sendbird.uikit.interfaces.providers.ChannelListViewModelProvider;
import com.sendbird.uikit.interfaces.providers.ChannelModuleProvider;
import com.sendbird.uikit.interfaces.providers.ChannelPushSettingFragmentProvider;
import com.sendbird.uikit.interfaces.providers.ChannelPushSettingModuleProvider;
import com.sendbird.uikit.interfaces.providers.ChannelPushSettingViewModelProvider;
import com.sendbird.uikit.interfaces.providers.ChannelSettingsFragmentProvider;
import com.sendbird.uikit.interfaces.providers.ChannelSettingsModuleProvider;
import com.sendbird.uikit.interfaces.providers.ChannelSettingsViewModelProvider;
import com.sendbird.uikit.interfaces.providers.ChannelViewModelProvider;
import com.sendbird.uikit.interfaces.providers.ChatNotificationChannelFragmentProvider;
import com.sendbird.uikit.interfaces.providers.ChatNotificationChannelModuleProvider;
import com.sendbird.uikit.interfaces.providers.ChatNotificationChannelViewModelProvider;
import com.sendbird.uikit.interfaces.providers.CreateChannelFragmentProvider;
import com.sendbird.uikit.interfaces.providers.CreateChannelModuleProvider;
import com.sendbird.uikit.interfaces.providers.CreateChannelUserListAdapterProvider;
import com.sendbird.uikit.interfaces.providers.CreateChannelViewModelProvider;
import com.sendbird.uikit.interfaces.providers.CreateOpenChannelFragmentProvider;
import com.sendbird.uikit.interfaces.providers.CreateOpenChannelModuleProvider;
import com.sendbird.uikit.interfaces.providers.CreateOpenChannelViewModelProvider;
import com.sendbird.uikit.interfaces.providers.FeedNotificationChannelFragmentProvider;
import com.sendbird.uikit.interfaces.providers.FeedNotificationChannelModuleProvider;
import com.sendbird.uikit.interfaces.providers.FeedNotificationChannelViewModelProvider;
import com.sendbird.uikit.interfaces.providers.InviteUserFragmentProvider;
import com.sendbird.uikit.interfaces.providers.InviteUserListAdapterProvider;
import com.sendbird.uikit.interfaces.providers.InviteUserModuleProvider;
import com.sendbird.uikit.interfaces.providers.InviteUserViewModelProvider;
import com.sendbird.uikit.interfaces.providers.MemberListAdapterProvider;
import com.sendbird.uikit.interfaces.providers.MemberListFragmentProvider;
import com.sendbird.uikit.interfaces.providers.MemberListModuleProvider;
import com.sendbird.uikit.interfaces.providers.MemberListViewModelProvider;
import com.sendbird.uikit.interfaces.providers.MessageListAdapterProvider;
import com.sendbird.uikit.interfaces.providers.MessageSearchAdapterProvider;
import com.sendbird.uikit.interfaces.providers.MessageSearchFragmentProvider;
import com.sendbird.uikit.interfaces.providers.MessageSearchModuleProvider;
import com.sendbird.uikit.interfaces.providers.MessageSearchViewModelProvider;
import com.sendbird.uikit.interfaces.providers.MessageThreadFragmentProvider;
import com.sendbird.uikit.interfaces.providers.MessageThreadModuleProvider;
import com.sendbird.uikit.interfaces.providers.MessageThreadViewModelProvider;
import com.sendbird.uikit.interfaces.providers.ModerationFragmentProvider;
import com.sendbird.uikit.interfaces.providers.ModerationModuleProvider;
import com.sendbird.uikit.interfaces.providers.ModerationViewModelProvider;
import com.sendbird.uikit.interfaces.providers.MutedMemberListAdapterProvider;
import com.sendbird.uikit.interfaces.providers.MutedMemberListFragmentProvider;
import com.sendbird.uikit.interfaces.providers.MutedMemberListModuleProvider;
import com.sendbird.uikit.interfaces.providers.MutedMemberListViewModelProvider;
import com.sendbird.uikit.interfaces.providers.OpenChannelBannedUserListAdapterProvider;
import com.sendbird.uikit.interfaces.providers.OpenChannelBannedUserListFragmentProvider;
import com.sendbird.uikit.interfaces.providers.OpenChannelBannedUserListModuleProvider;
import com.sendbird.uikit.interfaces.providers.OpenChannelBannedUserListViewModelProvider;
import com.sendbird.uikit.interfaces.providers.OpenChannelFragmentProvider;
import com.sendbird.uikit.interfaces.providers.OpenChannelListAdapterProvider;
import com.sendbird.uikit.interfaces.providers.OpenChannelListFragmentProvider;
import com.sendbird.uikit.interfaces.providers.OpenChannelListModuleProvider;
import com.sendbird.uikit.interfaces.providers.OpenChannelListViewModelProvider;
import com.sendbird.uikit.interfaces.providers.OpenChannelMessageListAdapterProvider;
import com.sendbird.uikit.interfaces.providers.OpenChannelModerationFragmentProvider;
import com.sendbird.uikit.interfaces.providers.OpenChannelModerationModuleProvider;
import com.sendbird.uikit.interfaces.providers.OpenChannelModerationViewModelProvider;
import com.sendbird.uikit.interfaces.providers.OpenChannelModuleProvider;
import com.sendbird.uikit.interfaces.providers.OpenChannelMutedParticipantListAdapterProvider;
import com.sendbird.uikit.interfaces.providers.OpenChannelMutedParticipantListFragmentProvider;
import com.sendbird.uikit.interfaces.providers.OpenChannelMutedParticipantListModuleProvider;
import com.sendbird.uikit.interfaces.providers.OpenChannelMutedParticipantListViewModelProvider;
import com.sendbird.uikit.interfaces.providers.OpenChannelOperatorListFragmentProvider;
import com.sendbird.uikit.interfaces.providers.OpenChannelOperatorListModuleProvider;
import com.sendbird.uikit.interfaces.providers.OpenChannelOperatorListViewModelProvider;
import com.sendbird.uikit.interfaces.providers.OpenChannelRegisterOperatorFragmentProvider;
import com.sendbird.uikit.interfaces.providers.OpenChannelRegisterOperatorListAdapterProvider;
import com.sendbird.uikit.interfaces.providers.OpenChannelRegisterOperatorModuleProvider;
import com.sendbird.uikit.interfaces.providers.OpenChannelRegisterOperatorViewModelProvider;
import com.sendbird.uikit.interfaces.providers.OpenChannelSettingsFragmentProvider;
import com.sendbird.uikit.interfaces.providers.OpenChannelSettingsModuleProvider;
import com.sendbird.uikit.interfaces.providers.OpenChannelSettingsViewModelProvider;
import com.sendbird.uikit.interfaces.providers.OpenChannelViewModelProvider;
import com.sendbird.uikit.interfaces.providers.OperatorListAdapterProvider;
import com.sendbird.uikit.interfaces.providers.OperatorListFragmentProvider;
import com.sendbird.uikit.interfaces.providers.OperatorListModuleProvider;
import com.sendbird.uikit.interfaces.providers.OperatorListViewModelProvider;
import com.sendbird.uikit.interfaces.providers.ParticipantListAdapterProvider;
import com.sendbird.uikit.interfaces.providers.ParticipantListFragmentProvider;
import com.sendbird.uikit.interfaces.providers.ParticipantListModuleProvider;
import com.sendbird.uikit.interfaces.providers.ParticipantViewModelProvider;
import com.sendbird.uikit.interfaces.providers.RegisterOperatorFragmentProvider;
import com.sendbird.uikit.interfaces.providers.RegisterOperatorListAdapterProvider;
import com.sendbird.uikit.interfaces.providers.RegisterOperatorModuleProvider;
import com.sendbird.uikit.interfaces.providers.RegisterOperatorViewModelProvider;
import com.sendbird.uikit.interfaces.providers.ThreadListAdapterProvider;

/**
 * Being concrete, the class must satisfy each abstract method of these interfaces with one of the
 * three bodies below, with a default method in the interface, or with a method inherited from
 * Object. The grouping into adapter, fragment, module and view model providers is only layout and
 * has no effect on behaviour. Adding an interface with a new abstract method therefore needs a
 * matching body here, or the class will not compile.
 */
public final class ChatUiCallbackHandler implements

        GeneralCallback,
        DBProvider,

        MessageListAdapterProvider,
        OpenChannelMessageListAdapterProvider,
        OpenChannelMutedParticipantListAdapterProvider,
        OpenChannelRegisterOperatorListAdapterProvider,
        OperatorListAdapterProvider,
        ParticipantListAdapterProvider,
        RegisterOperatorListAdapterProvider,
        ThreadListAdapterProvider,
        BannedUserListAdapterProvider,
        ChannelListAdapterProvider,
        CreateChannelUserListAdapterProvider,
        InviteUserListAdapterProvider,
        MemberListAdapterProvider,
        MessageSearchAdapterProvider,
        MutedMemberListAdapterProvider,
        OpenChannelBannedUserListAdapterProvider,
        OpenChannelListAdapterProvider,

        ChannelListFragmentProvider,
        ModerationFragmentProvider,
        OpenChannelModerationFragmentProvider,
        MemberListFragmentProvider,
        BannedUserListFragmentProvider,
        OpenChannelBannedUserListFragmentProvider,
        MutedMemberListFragmentProvider,
        OpenChannelMutedParticipantListFragmentProvider,
        OperatorListFragmentProvider,
        OpenChannelOperatorListFragmentProvider,
        MessageSearchFragmentProvider,
        ChannelFragmentProvider,
        MessageThreadFragmentProvider,
        ParticipantListFragmentProvider,
        ChannelPushSettingFragmentProvider,
        OpenChannelListFragmentProvider,
        FeedNotificationChannelFragmentProvider,
        ChatNotificationChannelFragmentProvider,
        OpenChannelFragmentProvider,
        CreateChannelFragmentProvider,
        CreateOpenChannelFragmentProvider,
        ChannelSettingsFragmentProvider,
        OpenChannelSettingsFragmentProvider,
        InviteUserFragmentProvider,
        RegisterOperatorFragmentProvider,
        OpenChannelRegisterOperatorFragmentProvider,

        ChannelListModuleProvider,
        ModerationModuleProvider,
        OpenChannelModerationModuleProvider,
        MemberListModuleProvider,
        BannedUserListModuleProvider,
        OpenChannelBannedUserListModuleProvider,
        MutedMemberListModuleProvider,
        OpenChannelMutedParticipantListModuleProvider,
        OperatorListModuleProvider,
        OpenChannelOperatorListModuleProvider,
        MessageSearchModuleProvider,
        ChannelModuleProvider,
        MessageThreadModuleProvider,
        ParticipantListModuleProvider,
        ChannelPushSettingModuleProvider,
        OpenChannelListModuleProvider,
        FeedNotificationChannelModuleProvider,
        ChatNotificationChannelModuleProvider,
        OpenChannelModuleProvider,
        CreateChannelModuleProvider,
        CreateOpenChannelModuleProvider,
        ChannelSettingsModuleProvider,
        OpenChannelSettingsModuleProvider,
        InviteUserModuleProvider,
        RegisterOperatorModuleProvider,
        OpenChannelRegisterOperatorModuleProvider,

        ChannelListViewModelProvider,
        ModerationViewModelProvider,
        OpenChannelModerationViewModelProvider,
        MemberListViewModelProvider,
        BannedUserListViewModelProvider,
        OpenChannelBannedUserListViewModelProvider,
        MutedMemberListViewModelProvider,
        OpenChannelMutedParticipantListViewModelProvider,
        OperatorListViewModelProvider,
        OpenChannelOperatorListViewModelProvider,
        MessageSearchViewModelProvider,
        ChannelViewModelProvider,
        MessageThreadViewModelProvider,
        ParticipantViewModelProvider,
        ChannelPushSettingViewModelProvider,
        OpenChannelListViewModelProvider,
        FeedNotificationChannelViewModelProvider,
        ChatNotificationChannelViewModelProvider,
        OpenChannelViewModelProvider,
        CreateChannelViewModelProvider,
        CreateOpenChannelViewModelProvider,
        ChannelSettingsViewModelProvider,
        OpenChannelSettingsViewModelProvider,
        InviteUserViewModelProvider,
        RegisterOperatorViewModelProvider,
        OpenChannelRegisterOperatorViewModelProvider,

        OnItemClickListener,
        Ticket.GetByChannelUrlHandler

{

        // Runs when a GeneralCallback reports that its action has finished. It keeps nothing of
        // its own and delegates entirely to the static hook on FragmentCreateAccount, so that
        // hook's effects are the whole result of the call.
        @Override public void actionCompleted() {

                FragmentCreateAccount.emptyLoginCallback();
        }

        // Forwards the clicked view, its position i and the item to onMessageTap. The cast means a
        // non-null item that is not a BaseMessage throws ClassCastException here, before the
        // handler runs, while a null item passes through as null.
        @Override public void onItemClick(View view, int i, Object o) {

                ((SendBirdGroupChannelFragment.Companion) null).onMessageTap(view, i, (BaseMessage) o);
        }

        // Receives the outcome of a ticket lookup by channel URL. Both arguments are passed on
        // unchanged, including nulls, so the receiving handler alone decides between the found and
        // the failed case.
        @Override
        public void onResult(Ticket ticket, SendbirdException e) {

                // Called through the class name, so it is static and needs no channel or fragment
                // instance to deliver the result.
                SendBirdGroupChannelFragment$Companion$loadChannel$1.onTicketResult(ticket, e);
        }
}
