/*
 * Forwards background-state changes to a static method on FirebaseApp. It passes the FirebaseApp
 * captured at construction and the new flag as received.
 */
package app.firebase.providers;

import com.google.firebase.FirebaseApp;

public final class FirebaseBackgroundListener implements FirebaseApp.BackgroundStateChangeListener {
    public final FirebaseApp firebaseApp;

    public FirebaseBackgroundListener(FirebaseApp firebaseApp) {
        this.firebaseApp = firebaseApp;
    }

    @Override // com.google.firebase.FirebaseApp.BackgroundStateChangeListener
    public final void a(boolean background) {
        FirebaseApp.a(this.firebaseApp, background);
    }
}
