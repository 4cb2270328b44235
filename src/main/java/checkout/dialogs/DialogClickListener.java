/*
 * Routes a view click to one of many static handler methods, picked by an integer fixed at
 * construction, so one listener class serves many different click callbacks. The constructor
 * stores the receiver object and the selector. On each click, onClick casts that receiver to the
 * type the chosen handler expects and passes it along with the clicked view. Both fields are
 * final, so the branch taken and the receiver never change after construction.
 */
package checkout.dialogs;

import android.app.AlertDialog;
import android.view.View;

import com.adyen.checkout.dropin.ui.action.ActionComponentDialogFragment;
import com.adyen.checkout.dropin.ui.component.BacsDirectDebitDialogFragment;
import com.adyen.checkout.dropin.ui.component.CardComponentDialogFragment;
import com.adyen.checkout.dropin.ui.component.CashAppPayComponentDialogFragment;
import com.adyen.checkout.dropin.ui.component.GenericComponentDialogFragment;
import com.adyen.checkout.dropin.ui.component.GiftCardComponentDialogFragment;
import com.adyen.checkout.qrcode.QRCodeView;
import com.adyen.checkout.voucher.VoucherView;
import com.appsamurai.storyly.storylypresenter.cart.sheet.i_2;
import com.appsamurai.storyly.storylypresenter.cart.sheet.i_2$a;
import com.appsamurai.storyly.storylypresenter.cart.sheet.j_2;
import com.appsamurai.storyly.storylypresenter.cart.sheet.j_2$a;
import com.appsamurai.storyly.storylypresenter.m;
import com.appsamurai.storyly.storylypresenter.storylylayer.d2_2;
import com.appsamurai.storyly.storylypresenter.storylylayer.d2_2$c;
import com.appsamurai.storyly.storylypresenter.storylylayer.n;
import com.appsamurai.storyly.storylypresenter.storylylayer.s1_2;
import com.appsamurai.storyly.storylypresenter.storylylayer.v1;
import com.appsamurai.storyly.storylypresenter.storylylayer.v1$e;
import com.appsamurai.storyly.storylypresenter.storylylayer.x;
import com.velrivik.shopper.NewURLActivity;
import com.ixtatro.cs.channel.SendBirdGroupChannelFragment;
import com.ixtatro.cs.ui.desk.inbox.ChatLoaderActivity;
import com.ixtatro.shoppercore.FirstFragment;
import com.ixtatro.shoppercore.SecondFragment;
import com.ixtatro.shoppercore.UpdateAppActivity;
import com.ixtatro.shoppercore.animatedDialog.BaseDialog;
import com.ixtatro.shoppercore.checkout.DeliverySlotView;
import com.ixtatro.shoppercore.checkout.OrderPricesView;
import com.ixtatro.shoppercore.checkout.tabby.TabbyInfoDialog;
import com.ixtatro.shoppercore.checkout.tabby.TabbyView;
import com.ixtatro.shoppercore.dialogs.slotPickernew.DeliverySlotPicker;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 through 28 have explicit cases. Any other value,
     * including negatives or numbers above 28, falls to the default branch, which treats target as
     * a DeliverySlotPicker.
     */
    public final int kind;
    /**
     * Receiver handed to the selected handler as its first argument. Its runtime type must match
     * the cast in the case that kind selects. A mismatch is not caught here; it throws
     * ClassCastException only when the view is clicked.
     */
    public final Object target;

    /**
     * The receiver comes before the selector, the reverse of the field order, so callers pass
     * (target, kind).
     */
    public DialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        // Each case returns right after one delegation, so exactly one handler runs per click. For
        // example, kind 2 casts target to CardComponentDialogFragment and calls its static e with
        // the view.
        switch (kind) {
            case 0:
                ActionComponentDialogFragment.d((ActionComponentDialogFragment) target, view);
                return;
            case 1:
                BacsDirectDebitDialogFragment.e((BacsDirectDebitDialogFragment) target, view);
                return;
            case 2:
                CardComponentDialogFragment.e((CardComponentDialogFragment) target, view);
                return;
            case 3:
                CashAppPayComponentDialogFragment.c((CashAppPayComponentDialogFragment) target, view);
                return;
            case 4:
                GenericComponentDialogFragment.e((GenericComponentDialogFragment) target, view);
                return;
            case 5:
                GiftCardComponentDialogFragment.e((GiftCardComponentDialogFragment) target, view);
                return;
            case 6:
                QRCodeView.a((QRCodeView) target, view);
                return;
            case 7:
                VoucherView.a((VoucherView) target, view);
                return;
            case 8:
                i_2$a.a((i_2) target, view);
                return;
            case 9:
                j_2$a.a((j_2) target, view);
                return;
            case 10:
                m.a((m) target, view);
                return;
            case 11:
                // Written fully qualified because a different class with the simple name i_2 is
                // already imported from the cart.sheet package, and Java allows only one import
                // per simple name; case 13 does the same.
                com.appsamurai.storyly.storylypresenter.storylyfooter.a_2.b.a((com.appsamurai.storyly.storylypresenter.storylyfooter.a_2.b) target, view);
                return;
            case 12:
                d2_2$c.a((d2_2) target, view);
                return;
            case 13:
                com.appsamurai.storyly.storylypresenter.storylylayer.i_2$a.a((com.appsamurai.storyly.storylypresenter.storylylayer.i_2) target, view);
                return;
            case 14:
                n.a((n) target, view);
                return;
            case 15:
                s1_2.a((s1_2) target, view);
                return;
            case 16:
                v1$e.a((v1) target, view);
                return;
            case 17:
                x.a((x) target, view);
                return;
            case 18:
                NewURLActivity.onConfirmClick((NewURLActivity) target, view);
                return;
            case 19:
                // Here target is cast to AlertDialog, not to the fragment class whose method is
                // called. The listener for this kind must be built with the dialog instance as its
                // receiver.
                SendBirdGroupChannelFragment.onDialogCancelClick((AlertDialog) target, view);
                return;
            case 20:
                ChatLoaderActivity.onFabClick((ChatLoaderActivity) target, view);
                return;
            case 21:
                FirstFragment.handleClick((FirstFragment) target, view);
                return;
            case 22:
                SecondFragment.handleClick((SecondFragment) target, view);
                return;
            case 23:
                UpdateAppActivity.onUpdateClick((UpdateAppActivity) target, view);
                return;
            case 24:
                BaseDialog.handleClick((BaseDialog) target, view);
                return;
            case 25:
                DeliverySlotView.onDeliveryTimeClick((DeliverySlotView) target, view);
                return;
            case 26:
                OrderPricesView.toggleServicesFeeDropDown((OrderPricesView) target, view);
                return;
            case 27:
                TabbyInfoDialog.handleClick((TabbyInfoDialog) target, view);
                return;
            case 28:
                TabbyView.handleClick((TabbyView) target, view);
                return;
            // The catch-all for every kind outside 0 to 28, so an out-of-range selector still
            // calls a handler instead of doing nothing.
            default:
                DeliverySlotPicker.onCloseClicked((DeliverySlotPicker) target, view);
                return;
        }
    }
}
