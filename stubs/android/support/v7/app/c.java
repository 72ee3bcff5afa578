/*
 * Stand-in for the support library's AlertDialog under its shortened name, which the served AAR
 * holds only under its real names; its builder a_2 hands on to the framework's AlertDialog.Builder.
 */
package android.support.v7.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class c {

    public static class a_2 {
        private final AlertDialog.Builder builder;

        public a_2(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        /* Sets the title. */
        public a_2 a(CharSequence title) {
            builder.setTitle(title);
            return this;
        }

        /* Sets the standard alert icon. */
        public a_2 a() {
            builder.setIconAttribute(android.R.attr.alertDialogIcon);
            return this;
        }

        public a_2 a(boolean cancelable) {
            builder.setCancelable(cancelable);
            return this;
        }

        /* Sets the positive button. */
        public a_2 a(int textId, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(textId, listener);
            return this;
        }

        /* Sets the negative button. */
        public a_2 b(int textId, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(textId, listener);
            return this;
        }

        /* Creates the dialog; the caller shows it. */
        public AlertDialog c() {
            return builder.create();
        }
    }
}
