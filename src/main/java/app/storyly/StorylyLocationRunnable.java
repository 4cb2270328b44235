/*
 * Runnable that makes one of three calls when run: m.a, FragmentMyLocation.initCameraOnMap or
 * RetailersViewModel.persistRetailerInfo. Each constructor fixes kind and stores its arguments in
 * the shared target, flag and argument fields. run casts those fields back to the types that
 * constructor took.
 */
package app.storyly;

import android.location.Location;

import com.appsamurai.storyly.storylypresenter.m;
import com.ixtatro.shoppercore.interfaces.GeneralCallback;
import com.ixtatro.shoppercore.model.HomeStoreBean;
import com.ixtatro.shoppercore.ui.fragment.FragmentMyLocation;
import com.ixtatro.shoppercore.view_models.other.RetailersViewModel;

public final class StorylyLocationRunnable implements Runnable {

    /**
     * Set only by the constructors to 0, 1 or 2, and final. It picks both the call and the casts
     * applied to target and argument.
     */
    public final int kind;
    public final Object target;
    public final boolean flag;
    public final Object argument;

    public StorylyLocationRunnable(m presenter, boolean flag, Integer number) {
        this.kind = 0;
        this.target = presenter;
        this.flag = flag;
        this.argument = number;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        boolean flag = this.flag;
        Object argument = this.argument;
        Object target = this.target;
        // Each case casts target and argument to what its constructor stored. For example, kind 1
        // holds a FragmentMyLocation as target and a Location as argument.
        switch (kind) {
            case 0:
                m.a((m) target, flag, (Integer) argument);
                return;
            case 1:
                FragmentMyLocation.initCameraOnMap((FragmentMyLocation) target, (Location) argument, flag);
                return;
            default:
                // Kind 2 reaches here from the third constructor; flag is passed first, matching
                // that constructor's parameter order.
                RetailersViewModel.persistRetailerInfo(flag, (HomeStoreBean) target, (GeneralCallback) argument);
                return;
        }
    }

    public StorylyLocationRunnable(FragmentMyLocation fragmentMyLocation, Location location, boolean flag) {
        this.kind = 1;
        this.target = fragmentMyLocation;
        this.argument = location;
        this.flag = flag;
    }

    public StorylyLocationRunnable(boolean flag, HomeStoreBean homeStoreBean, GeneralCallback generalCallback) {
        this.kind = 2;
        this.flag = flag;
        this.target = homeStoreBean;
        this.argument = generalCallback;
    }
}
