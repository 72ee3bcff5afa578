/*
 * Shows the main layout and ties each of its four buttons to its own Pdf class; a click builds a
 * new instance of that class and calls runIntent with this activity as the context, so no state is
 * kept between clicks.
 */
package com.norvitec.budidaya.lele.sistem.bioflok.mudah;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

/* The launcher activity: one button a bundled document, each opening it in the PDF viewer. */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set first, since the findViewById calls below look the buttons up
        // in it and would otherwise get null.
        setContentView(R.layout.activity_main);
        findViewById(R.id.pdf55536).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // MainActivity.this is needed here because, inside the anonymous listener, this is
                // the listener and not the activity.
                new Pdf55536().runIntent(MainActivity.this);
            }
        });
        findViewById(R.id.pdf55537).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                new Pdf55537().runIntent(MainActivity.this);
            }
        });
        findViewById(R.id.pdf55538).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                new Pdf55538().runIntent(MainActivity.this);
            }
        });
        findViewById(R.id.pdf55539).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                new Pdf55539().runIntent(MainActivity.this);
            }
        });
    }
}
