package com.torvatix.appname.utils

/**
 * The learning scenes of the exam screen by their display names, and the code each one has as the
 * "LearningCase" extra and as the "mode" of a graded paper. The codes follow their uses:
 * 1 模拟考试 and 11 结业考试 and 112 游客考试 (ModelExamWthAdvanceExamActivity's adapters),
 * 2 万人万卷 (graded as mode 12), 6 智能测试 (MyGradesActivity), 10 押题模考 (graded with its record
 * id like 6, 11 and 12), 4 理论章节练习 (the "see the question" scene that shows the analysis and no
 * submit), 8 实践章节练习 and 42 智能学习 (practice: a choice shows the key at once).
 */
enum class ExamType(val value: Int, val examName: String) {
    MOCK_EXAM(1, "模拟考试"),
    TEN_THOUSAND_ROLLS(2, "万人万卷"),
    THEORY_CHAPTER(4, "理论章节练习"),
    INTELLIGENCE_TEST(6, "智能测试"),
    PRACTICE_CHAPTER(8, "实践章节练习"),
    GUESS_EXAM(10, "押题模考"),
    FINAL_EXAM(11, "结业考试"),
    INTELLIGENT_LEARNING(42, "智能学习"),
    VISITOR_EXAM(112, "游客考试");

    companion object {
        /** The code of a scene name; -1 for a name that is none. */
        fun getValueByName(name: String): Int =
            entries.firstOrNull { it.examName == name }?.value ?: -1

        /** The name of a scene code; "" for a code that is none. */
        fun getNameByValue(value: Int): String =
            entries.firstOrNull { it.value == value }?.examName ?: ""
    }
}
