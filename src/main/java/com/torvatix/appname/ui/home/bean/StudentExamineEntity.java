/*
 * Adds an immutable header flag to StudentExamine so that sectioned list adapters can split its
 * rows into headers and normal items.
 */
package com.torvatix.appname.ui.home.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public final class StudentExamineEntity extends StudentExamine implements SectionEntity {
    private final boolean isHeader;

    public StudentExamineEntity(boolean header) {
        this.isHeader = header;
    }

    @Override // com.chad.library.adapter.base.entity.SectionEntity
    public int getItemType() {
        // Adds no logic of its own and simply delegates to SectionEntity's default item type.
        return SectionEntity.super.getItemType();
    }

    @Override // com.chad.library.adapter.base.entity.SectionEntity
    public boolean isHeader() {
        return this.isHeader;
    }
}
