package com.norvitec.budidaya.lele.sistem.bioflok.mudah;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.FileProvider;

import java.lang.reflect.Field;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/*
 * Starts the app, and installs, in Robolectric's package manager, an app whose activity views the
 * given data.
 */
final class Apps {

    /*
     * Starts MainActivity. Robolectric gives each test its own files folder, while FileProvider
     * keeps the first one it saw, so its cache is emptied first.
     */
    static Activity startMainActivity() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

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
