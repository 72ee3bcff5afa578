/*
 * Checks, with a PDF viewer registered, that Pdf55536.runIntent shares the bundled asset
 * Pdf55536.pdf through a content URI the viewer may read. The asset's bytes are read first as the
 * expected value. Each run's started intent is then checked for action, type, read grant and
 * scheme, and the data behind its URI is read back through the content resolver and compared byte
 * for byte.
 */
package com.norvitec.budidaya.lele.sistem.bioflok.mudah;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PdfViewerTest {

    @Test
    public void runIntentViewsTheBundledPdfThroughTheFileProvider() throws Exception {
        Activity activity = Apps.startMainActivity();
        Apps.installPdfViewer();
        byte[] asset;
        try (InputStream in = activity.getAssets().open("Pdf55536.pdf")) {
            asset = in.readAllBytes();
        }
        // The second run finds the copy already there.
        for (int run = 0; run < 2; run++) {
            new Pdf55536().runIntent(activity);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals("application/pdf", intent.getType());
            // The mask keeps any other flags on the intent from failing this check.
            assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
            assertEquals("content", intent.getData().getScheme());
            try (InputStream in = activity.getContentResolver().openInputStream(intent.getData())) {
                assertArrayEquals(asset, in.readAllBytes());
            }
        }
    }
}
