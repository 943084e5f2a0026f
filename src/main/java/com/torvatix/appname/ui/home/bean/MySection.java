package com.torvatix.appname.ui.home.bean;

import com.chad.library.adapter.base.entity.JSectionEntity;

/**
 * A row of a sectioned answer sheet: a header holds its title object (a String or an
 * AnswerSheetTitle), any other row holds an AnswerSheet.
 */
public class MySection extends JSectionEntity {
    private final boolean isHeader;
    private final Object object;

    public MySection(boolean isHeader, Object object) {
        this.isHeader = isHeader;
        this.object = object;
    }

    @Override
    public boolean isHeader() {
        return isHeader;
    }

    public Object getObject() {
        return object;
    }
}
