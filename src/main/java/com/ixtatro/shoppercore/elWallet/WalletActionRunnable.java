/*
 * Wraps one of four WalletFragment operations as a Runnable so it can be handed to code that
 * accepts deferred work; the action id chosen at construction decides which static method run()
 * calls on the fragment.
 */
package com.ixtatro.shoppercore.elWallet;

public final class WalletActionRunnable implements Runnable {
    public final int actionId;
    public final WalletFragment fragment;

    @Override // java.lang.Runnable
    public final void run() {
        // Ids 0 to 2 are explicit; any other value loads cards.
        switch (this.actionId) {
            case 0:
                WalletFragment.resetAddingNewCard(this.fragment);
                return;
            case 1:
                WalletFragment.loadVouchers(this.fragment);
                return;
            case 2:
                WalletFragment.loadFunds(this.fragment);
                return;
            default:
                WalletFragment.loadCards(this.fragment);
                return;
        }
    }

    public WalletActionRunnable(WalletFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }
}
