package com.norvitec.budidaya.lele.sistem.bioflok.mudah;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

/* Tells the device's app store apart and opens a store link. */
public class AppStore {

    /* True on an Amazon device. */
    static boolean isAmazonDevice() {
        return "Amazon".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /* True on a Samsung device. */
    static boolean isSamsungDevice() {
        return "samsung".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /* The Samsung store's app link for the given package. */
    static String samsungAppsUri(String packageName) {
        return "samsungapps://ProductDetail/" + packageName;
    }

    /* Opens storeUri, or webUri when no activity takes the store link. */
    static void open(Context context, String storeUri, String webUri) {
        try {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(storeUri)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(webUri)));
        }
    }
}
