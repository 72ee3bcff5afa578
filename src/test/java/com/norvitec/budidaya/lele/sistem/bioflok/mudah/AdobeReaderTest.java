/*
 * Each test starts MainActivity through Apps and calls Pdf55536.runIntent. The two helpers build
 * on each other: installDialog makes unhandled starts throw, so the start aimed at Adobe Reader
 * fails and an install dialog appears. storeLinkAfterYes then presses that dialog's positive
 * button, idles the main looper and returns the data of the next started activity. Store apps are
 * registered with Apps.installViewer before each check, and ShadowBuild sets the manufacturer that
 * chooses the store.
 */
package com.norvitec.budidaya.lele.sistem.bioflok.mudah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

/* No PDF viewer is installed: runIntent turns to Adobe Reader, then to the app store. */
@RunWith(RobolectricTestRunner.class)
public class AdobeReaderTest {

    private Activity activity;

    @Before
    public void startApp() throws Exception {
        activity = Apps.startMainActivity();
    }

    /* Without Adobe Reader: from here on, an intent nothing handles throws. */
    private AlertDialog installDialog() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        new Pdf55536().runIntent(activity);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The title is found by the alertTitle id, so any other dialog showing here would fail
        // this check.
        assertEquals("Adobe Reader", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        return dialog;
    }

    private String storeLinkAfterYes() {
        installDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets any work the click posted run before the started intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    /* Robolectric takes any start unless told otherwise, so here Adobe Reader is taken as installed. */
    @Test
    public void withoutAnotherViewerTheViewGoesToAdobeReader() {
        new Pdf55536().runIntent(activity);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.adobe.reader", intent.getPackage());
        assertEquals("application/pdf", intent.getType());
    }

    @Test
    public void noCancelsTheDialogAndStartsNothing() {
        AlertDialog dialog = installDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void yesOpensGooglePlayOrItsWebPage() throws Exception {
        // At first only an https browser is registered, so the store link finds no handler and
        // AppStore.open falls back to the web page. Once a market handler is added, the market
        // link is taken instead.
        Apps.installViewer("com.android.browser", "https", null);
        assertEquals("https://play.google.com/store/apps/details?id=com.adobe.reader", storeLinkAfterYes());
        Apps.installViewer("com.android.vending", "market", null);
        assertEquals("market://details?id=com.adobe.reader", storeLinkAfterYes());
    }

    @Test
    public void yesOpensTheDeviceMakersStore() throws Exception {
        Apps.installViewer("com.amazon.venezia", "amzn", null);
        Apps.installViewer("com.sec.android.app.samsungapps", "samsungapps", null);
        // Both maker stores are installed, so the manufacturer alone decides which link is used;
        // AppStore compares it ignoring case.
        ShadowBuild.setManufacturer("Amazon");
        assertEquals("amzn://apps/android?p=com.adobe.reader", storeLinkAfterYes());
        ShadowBuild.setManufacturer("samsung");
        assertEquals("samsungapps://ProductDetail/com.adobe.reader", storeLinkAfterYes());
    }
}
