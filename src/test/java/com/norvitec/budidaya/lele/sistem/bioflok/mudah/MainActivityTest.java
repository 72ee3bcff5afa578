/*
 * Clicks each of MainActivity's four buttons in turn, with a PDF viewer registered. Each click's
 * started intent is read before the next click, so every URI can be matched to its own button.
 */
package com.norvitec.budidaya.lele.sistem.bioflok.mudah;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachButtonViewsItsOwnDocument() throws Exception {
        Activity activity = Apps.startMainActivity();
        Apps.installPdfViewer();
        int[] buttons = {R.id.pdf55536, R.id.pdf55537, R.id.pdf55538, R.id.pdf55539};
        String[] files = {"Pdf55536.pdf", "Pdf55537.pdf", "Pdf55538.pdf", "Pdf55539.pdf"};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            String uri = shadowOf(activity).getNextStartedActivity().getDataString();
            // Matching only a slash and the file name keeps the check independent of the
            // provider's authority and folder.
            assertTrue(uri, uri.endsWith("/" + files[i]));
        }
    }
}
