/*
 * An annotation kept only in source, holding state codes: empty 0, error 1, normal 2, custom 3.
 */
package com.torvatix.appname.common.base;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DataState {
    int TYPE_EMPTY = 0;
    int TYPE_ERROR = 1;
    int TYPE_NORMAL = 2;
    int TYPE_CUSTOM = 3;
}
