/*
 * Pins literal resource ids to entry names in the linked table, so a resource change that shifts
 * these ids fails here.
 */
package com.ixtatro.shoppercore;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The linked resource table keeps the numeric ids that the first commit's R classes give. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceIdsTest {

    @Test
    public void givenIdsNameTheirResources() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals("act_title", res.getResourceEntryName(2131165285));
        assertEquals("arrow_insert", res.getResourceEntryName(0x7f080087));
        assertEquals("eg_ic_feedback_submitted", res.getResourceEntryName(0x7f08024d));
        // Compares the generated constant with the same literal checked by name above, which ties
        // the compile-time R class to the runtime table; the next line does the same for the other
        // library's R class.
        assertEquals(R.dimen.act_title, 2131165285);
        assertEquals(com.sendbird.ixtatro.R.id.btnCreateTicket, 2131362009);
    }
}
