/*
 * Section list adapter that binds MySection entries, with one layout for section headers and
 * another for normal rows, and reports taps on the header's add view as child clicks.
 */
package com.torvatix.appname.ui.mine.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvatix.appname.R;
import com.torvatix.appname.ui.home.bean.AnswerSheet;
import com.torvatix.appname.ui.home.bean.AnswerSheetTitle;
import com.torvatix.appname.ui.home.bean.MySection;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SectionFirefightersUnitAdapter extends BaseSectionQuickAdapter<MySection, BaseViewHolder> {
    private int position;

    public SectionFirefightersUnitAdapter(int layoutResId, int sectionHeadResId,List<MySection> data){
        // The header layout goes to the superclass and the row layout is registered separately, so
        // layoutResId is for rows and sectionHeadResId is for headers.
        super(sectionHeadResId,data);
        setNormalLayout(layoutResId);
        addChildClickViewIds(R.id.tv_header_add);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void convertHeader(@NotNull BaseViewHolder baseViewHolder, @NotNull MySection mySection) {

         // The cast throws ClassCastException if a header section does not wrap an
         // AnswerSheetTitle; likewise, normal rows must wrap an AnswerSheet.
         AnswerSheetTitle categoryEntity = (AnswerSheetTitle) mySection.getObject();
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull MySection mySection) {

        AnswerSheet categoryEntity = (AnswerSheet) mySection.getObject();
    }
}
