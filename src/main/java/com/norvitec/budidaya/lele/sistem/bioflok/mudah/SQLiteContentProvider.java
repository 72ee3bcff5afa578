/*
 * Abstract ContentProvider base that holds one private Boolean per calling thread.
 */
package com.norvitec.budidaya.lele.sistem.bioflok.mudah;

import android.content.ContentProvider;

public abstract class SQLiteContentProvider extends ContentProvider {
    private final ThreadLocal<Boolean> transactionFlag = new ThreadLocal<>();
}
