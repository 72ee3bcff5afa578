/*
 * Copies a bundled PDF asset into internal storage, publishes it through a FileProvider content
 * URI and hands it to a viewer. runIntent sequences the work: asset name from resources, folder
 * check, copy, URI, viewer choice. When a default PDF viewer is listed, a VIEW intent with a read
 * grant is started. If none is listed, or that start fails, the com.adobe.reader package is tried,
 * and when it is missing a dialog offers to open a store.
 */
package com.norvitec.budidaya.lele.sistem.bioflok.mudah;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class Pdf55538 {

    /* Sends the user to the matching app store so Adobe Reader can be installed. */
    private class AdobeInstallListener implements DialogInterface.OnClickListener {
        final Context context;

        AdobeInstallListener(Context context) {
            this.context = context;
        }

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            if (AppStore.isAmazonDevice()) {
                AppStore.open(this.context, "amzn://apps/android?p=com.adobe.reader", "http://www.amazon.com/gp/mas/dl/android?p=com.adobe.reader");
            } else if (AppStore.isSamsungDevice()) {
                AppStore.open(this.context, AppStore.samsungAppsUri("com.adobe.reader"), "http://www.samsungapps.com/topApps/search.as?q=PDF");
            } else {
                AppStore.open(this.context, "market://details?id=" + "com.adobe.reader", "https://play.google.com/store/apps/details?id=" + "com.adobe.reader");
            }
        }
    }

    /**
     * Skips null and prints any IOException instead of throwing it, so failure paths can call it
     * for streams never opened.
     */
    private void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true if the directory named after this class under getFilesDir exists or mkdirs
     * creates it; false keeps runIntent from doing anything.
     */
    private boolean createActivityFolder(Context context) {
        File file = new File(context.getFilesDir() + File.separator + "Pdf55538");
        return file.exists() || file.mkdirs();
    }

    /* Copies the bundled asset into the given file so it can be shared through the FileProvider. */
    private boolean createProviderFile(Context c, String assetFileName, File providerFile) {
        if (providerFile.exists()) {
            providerFile.delete();
        }
        InputStream in = null;
        OutputStream out = null;
        try {
            try {
                in = c.getAssets().open(assetFileName);
                out = new FileOutputStream(providerFile);
                byte[] buffer = new byte[1024];
                // Moves data in 1024-byte chunks until read returns -1; a 2048-byte asset takes
                // two full writes, then the loop ends.
                while (true) {
                    int read = in.read(buffer);
                    if (read <= 0) {
                        break;
                    }
                    out.write(buffer, 0, read);
                }
                close(in);
                close(out);
                return true;
            } catch (IOException e) {
                // Any open or copy failure is printed and becomes false, so runIntent neither
                // builds a URI nor opens anything.
                e.printStackTrace();
                close(in);
                close(out);
                return false;
            }
        } catch (Throwable th) {
            close(in);
            close(out);
            throw th;
        }
    }

    /**
     * VIEW intent for a PDF with the default category and no URI grant, shared by the viewer query
     * and the com.adobe.reader attempt.
     */
    private Intent getBasePDFIntent(Uri pdfUri) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(pdfUri, "application/pdf");
        intent.addCategory("android.intent.category.DEFAULT");
        return intent;
    }

    /**
     * Used only for the generic viewer start.
     */
    private Intent getDataAndTypePDFIntent(Uri pdfUri) {
        Intent pdfIntent = new Intent("android.intent.action.VIEW");
        pdfIntent.setDataAndType(pdfUri, "application/pdf");
        // Lets the viewer read the content URI; setFlags replaces earlier flags.
        pdfIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        pdfIntent.addCategory("android.intent.category.DEFAULT");
        return pdfIntent;
    }

    /**
     * True when at least one activity resolves the base intent; MATCH_DEFAULT_ONLY counts only
     * default-category activities, and a null context yields false.
     */
    boolean isPDFReaderInstalled(Context context, Uri pdfUri) {
        boolean result = false;
        if (context != null) {
            Intent pdfIntent = getBasePDFIntent(pdfUri);
            List<ResolveInfo> resInfo = context.getPackageManager().queryIntentActivities(pdfIntent, PackageManager.MATCH_DEFAULT_ONLY);
            if (resInfo != null && !resInfo.isEmpty()) {
                result = true;
            }
        }
        return result;
    }

    /**
     * setPackage narrows the target to com.adobe.reader; when it can't take the intent,
     * ActivityNotFoundException triggers a yes/no dialog, yes running AdobeInstallListener and no
     * cancelling.
     */
    void openUsingAdobe(Context context, Uri pdfUri) {
        if (context == null && pdfUri == null) {
            return;
        }
        Intent intent = getBasePDFIntent(pdfUri);
        intent.setPackage("com.adobe.reader");
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e1) {
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Adobe Reader").setIconAttribute(android.R.attr.alertDialogIcon).setCancelable(true).setPositiveButton(android.R.string.yes, new AdobeInstallListener(context)).setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                builder.create().show();
            } catch (ActivityNotFoundException secondAdobeException) {
                Toast.makeText(context, R.string.market_not_installed, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * When no activity accepts the intent at start time, it falls back to openUsingAdobe.
     */
    void openUsingGenericViewer(Context context, Uri pdfUri) {
        if (context == null && pdfUri == null) {
            return;
        }
        Intent intent = getDataAndTypePDFIntent(pdfUri);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            openUsingAdobe(context, pdfUri);
        }
    }

    public void runIntent(Context context) {
        // The resource value names both the asset to read and the file written in getFilesDir; an
        // empty value means nothing happens.
        String providerFileName = context.getApplicationContext().getResources().getString(R.string.Pdf55538_pdf);
        if (!providerFileName.isEmpty() && createActivityFolder(context)) {
            File providerFile = new File(context.getFilesDir(), providerFileName);
            if (createProviderFile(context, providerFileName, providerFile)) {
                // getUriForFile throws IllegalArgumentException unless this authority names a
                // FileProvider of this app whose configured paths cover the file.
                Uri pdfUri = FileProvider.getUriForFile(context, "com.norvitec.budidaya.lele.sistem.bioflok.mudah", providerFile);
                if (isPDFReaderInstalled(context, pdfUri)) {
                    openUsingGenericViewer(context, pdfUri);
                } else {
                    openUsingAdobe(context, pdfUri);
                }
            }
        }
    }
}
