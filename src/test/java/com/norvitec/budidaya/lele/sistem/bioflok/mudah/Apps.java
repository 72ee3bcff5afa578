package com.norvitec.budidaya.lele.sistem.bioflok.mudah;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/* Installs, in Robolectric's package manager, an app whose activity views the given data. */
final class Apps {

    static void installViewer(String packageName, String scheme, String mimeType) throws Exception {
        ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName component = new ComponentName(packageName, packageName + ".View");
        packageManager.addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        if (scheme != null) {
            filter.addDataScheme(scheme);
        }
        if (mimeType != null) {
            filter.addDataType(mimeType);
        }
        packageManager.addIntentFilterForActivity(component, filter);
    }

    static void installPdfViewer() throws Exception {
        installViewer("org.example.pdfviewer", null, "application/pdf");
    }
}
