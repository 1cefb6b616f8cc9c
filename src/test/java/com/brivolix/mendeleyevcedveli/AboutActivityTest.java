/*
 * Robolectric tests of the about screen's links: each click must start a view intent carrying its
 * address, and when no app can take the intent nothing starts and the error toast shows instead.
 */
package com.brivolix.mendeleyevcedveli;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void eachLinkOpensItsUrl() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // ids and urls pair up by index, so a new link needs an entry at the same position in both
        // arrays.
        int[] ids = {R.id.whatsappLink, R.id.behanceLink, R.id.facebookLink, R.id.githubLink};
        String[] urls = {"https://wa.me/10000000000", "https://behance.net/sampleauthor",
                "https://facebook.com/sampleuser", "https://github.com/sampleauthor"};
        for (int i = 0; i < ids.length; i++) {
            about.findViewById(ids[i]).performClick();
            Intent started = shadowOf(about).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(urls[i], started.getDataString());
        }
    }

    @Test
    public void linkWithNoAppToOpenItShowsToast() {
        // With activity checking on, Robolectric throws ActivityNotFoundException for intents that
        // no registered activity resolves, which sends the screen down its failure path.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.findViewById(R.id.githubLink).performClick();
        assertNull(shadowOf(about).getNextStartedActivity());
        assertEquals("Xəta baş verdi :(", ShadowToast.getTextOfLatestToast());
    }
}
