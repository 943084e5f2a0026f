/*
 * Binds a sectioned list in which header rows show a String label and item rows show an
 * AnswerSheet's name in a styled cell. The caller chooses the highlighted cell with setPosition
 * and sets learningCase with setLearningCase. convert reads both fields each time a row is bound,
 * so a change only shows on rows bound afterwards. Within each type, the highlighted position is
 * checked first, then learningCase, then the answered flag from getQuestion().
 */
package com.torvatix.appname.ui.customer.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvatix.appname.R;
import com.torvatix.appname.ui.home.bean.AnswerSheet;
import com.torvatix.appname.ui.home.bean.MySection;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SectionQuickAdapter extends BaseSectionQuickAdapter<MySection, BaseViewHolder> {
    /**
     * When this is 4, every cell that is not highlighted gets the plain style, whatever
     * getQuestion() returns. It defaults to 0.
     */
    private int learningCase;
    /**
     * This is the layout position matched by type 1 items; type 2 and type 3 items compare against
     * position + 1 and position + 2. It defaults to 0.
     */
    private int position;

    public void setLearningCase(int learningCase) {
        this.learningCase = learningCase;
    }

    /**
     * sectionHeadResId goes to the superclass as the header layout, and layoutResId is registered
     * as the layout for normal items.
     */
    public SectionQuickAdapter(int layoutResId, int sectionHeadResId, List<MySection> data) {
        super(sectionHeadResId, data);
        setNormalLayout(layoutResId);
    }

    @Override
    public void convertHeader(@NotNull BaseViewHolder helper, @NotNull MySection item) {
        // If the section object is not a String, setText is not called, so a recycled header keeps
        // whatever text it last showed.
        if (item.getObject() instanceof String) {
            helper.setText(R.id.header, (String) item.getObject());
        }
    }


    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull MySection item) {
        // The cast assumes that every non-header section wraps an AnswerSheet; any other object
        // throws ClassCastException.
        AnswerSheet data = (AnswerSheet) item.getObject();
        // For example, with position = 5, a type 1 item is highlighted at layout position 5, a
        // type 2 item at 6 and a type 3 item at 7. A type outside 1 to 3 gets no background or
        // color here.
        if (data.getType() == 1) {
            if (helper.getLayoutPosition() == position) {
                helper.setBackgroundResource(R.id.tv_content, R.drawable.current_wrong_question_bg);
                helper.setTextColor(R.id.tv_content, Color.parseColor("#3273f5"));
            } else if (learningCase == 4) {
                helper.setBackgroundResource(R.id.tv_content, R.drawable.not_section_content_bg);
                helper.setTextColor(R.id.tv_content, Color.parseColor("#333333"));
            } else if (data.getQuestion()) {
                helper.setBackgroundResource(R.id.tv_content, R.drawable.completed_section_content_bg);
                helper.setTextColor(R.id.tv_content, Color.parseColor("#FFFFFF"));
            } else {
                helper.setBackgroundResource(R.id.tv_content, R.drawable.not_section_content_bg);
                helper.setTextColor(R.id.tv_content, Color.parseColor("#333333"));
            }
        } else if (data.getType() == 2) {
            if (helper.getLayoutPosition() == position + 1) {
                helper.setBackgroundResource(R.id.tv_content, R.drawable.current_wrong_question_bg);
                helper.setTextColor(R.id.tv_content, Color.parseColor("#3273f5"));
            } else if (learningCase == 4) {
                helper.setBackgroundResource(R.id.tv_content, R.drawable.not_section_content_bg);
                helper.setTextColor(R.id.tv_content, Color.parseColor("#333333"));
            } else if (data.getQuestion()) {
                helper.setBackgroundResource(R.id.tv_content, R.drawable.completed_section_content_bg);
                helper.setTextColor(R.id.tv_content, Color.parseColor("#FFFFFF"));
            } else {
                helper.setBackgroundResource(R.id.tv_content, R.drawable.not_section_content_bg);
                helper.setTextColor(R.id.tv_content, Color.parseColor("#333333"));
            }
        } else if (data.getType() == 3) {
            if (helper.getLayoutPosition() == position + 2) {
                helper.setBackgroundResource(R.id.tv_content, R.drawable.current_wrong_question_bg);
                helper.setTextColor(R.id.tv_content, Color.parseColor("#3273f5"));
            } else if (learningCase == 4) {
                helper.setBackgroundResource(R.id.tv_content, R.drawable.not_section_content_bg);
                helper.setTextColor(R.id.tv_content, Color.parseColor("#333333"));
            } else if (data.getQuestion()) {
                helper.setBackgroundResource(R.id.tv_content, R.drawable.completed_section_content_bg);
                helper.setTextColor(R.id.tv_content, Color.parseColor("#FFFFFF"));
            } else {
                helper.setBackgroundResource(R.id.tv_content, R.drawable.not_section_content_bg);
                helper.setTextColor(R.id.tv_content, Color.parseColor("#333333"));
            }
        }

        // The name is set for every item type, including types that received no styling above.
        helper.setText(R.id.tv_content, data.getName());

    }

    private void setAnswerSheet(AnswerSheet arrears, BaseViewHolder answerSheetAdapter) {
    }

    /**
     * This only stores the value; rows already on screen keep their old highlight until they are
     * bound again.
     */
    public void setPosition(int position) {
        this.position = position;
    }
}
