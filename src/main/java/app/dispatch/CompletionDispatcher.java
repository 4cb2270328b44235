/*
 * Routes a bare completion result, just the possible error, to one of twenty static view-model
 * routines, each taking the stored OnCompleteHandler and the error. The action code set at
 * construction picks the routine. Codes 0 to 3 reach the channel-list, push-setting and two
 * settings view models, 4 to 10 reach OpenChannelUserViewModel, 11 reaches OpenChannelViewModel,
 * and 12 onward reach UserViewModel.
 */
package app.dispatch;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.CompletionHandler;
import com.sendbird.uikit.interfaces.OnCompleteHandler;
import com.sendbird.uikit.vm.ChannelListViewModel;
import com.sendbird.uikit.vm.ChannelPushSettingViewModel;
import com.sendbird.uikit.vm.ChannelSettingsViewModel;
import com.sendbird.uikit.vm.OpenChannelSettingsViewModel;
import com.sendbird.uikit.vm.OpenChannelUserViewModel;
import com.sendbird.uikit.vm.OpenChannelViewModel;
import com.sendbird.uikit.vm.UserViewModel;

public final class CompletionDispatcher implements CompletionHandler {
    /**
     * Handed unchanged to whichever routine is chosen. No cast is needed, because every branch
     * takes an OnCompleteHandler.
     */
    public final OnCompleteHandler handler;
    /**
     * Only 0 to 18 select a specific routine. Any other value, such as 19 or -1, reaches
     * UserViewModel.k through the default branch.
     */
    public final int action;
    public CompletionDispatcher(OnCompleteHandler handler, int action) {
        this.action = action;
        this.handler = handler;
    }

    @Override
    public void onResult(SendbirdException e) {
        // Each case ends in break, so exactly one routine runs per result.
        switch (action) {
            case 0: {
                ChannelListViewModel.c(handler, e);
                break;
            }
            case 1: {
                ChannelPushSettingViewModel.b(handler, e);
                break;
            }
            case 2: {
                ChannelSettingsViewModel.b(handler, e);
                break;
            }
            case 3: {
                OpenChannelSettingsViewModel.d(handler, e);
                break;
            }
            // Seven consecutive codes, 4 to 10, all target OpenChannelUserViewModel but each calls
            // a different routine. The codes are positional, so changing a number sends results to
            // another routine.
            case 4: {
                OpenChannelUserViewModel.i(handler, e);
                break;
            }
            case 5: {
                OpenChannelUserViewModel.a(handler, e);
                break;
            }
            case 6: {
                OpenChannelUserViewModel.j(handler, e);
                break;
            }
            case 7: {
                OpenChannelUserViewModel.c(handler, e);
                break;
            }
            case 8: {
                OpenChannelUserViewModel.g(handler, e);
                break;
            }
            case 9: {
                OpenChannelUserViewModel.l(handler, e);
                break;
            }
            case 10: {
                OpenChannelUserViewModel.k(handler, e);
                break;
            }
            case 11: {
                OpenChannelViewModel.g(handler, e);
                break;
            }
            case 12: {
                UserViewModel.j(handler, e);
                break;
            }
            case 13: {
                UserViewModel.a(handler, e);
                // Codes 12 to 18 and the default together cover eight distinct UserViewModel
                // routines.
                break;
            }
            case 14: {
                UserViewModel.h(handler, e);
                break;
            }
            case 15: {
                UserViewModel.i(handler, e);
                break;
            }
            case 16: {
                UserViewModel.f(handler, e);
                break;
            }
            case 17: {
                UserViewModel.e(handler, e);
                break;
            }
            case 18: {
                UserViewModel.g(handler, e);
                break;
            }
            default:
                UserViewModel.k(handler, e);
        }
    }
}
