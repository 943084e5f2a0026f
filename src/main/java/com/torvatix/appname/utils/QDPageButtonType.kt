package com.torvatix.appname.utils

/**
 * The study buttons of the home and learning-experience pages by the server's button code
 * (StudyButton.cintFlagOne); a page shows the buttons whose codes the server returns and that are
 * listed here. The codes are those of the pages' code-to-view maps.
 */
enum class QDPageButtonType(val value: Int) {
    EXPERT(11),
    CHAPTER(14),
    PRACTICE_AND_LEARN(15),
    LEARN(16),
    TROUBLE(17),
    EXAM(21),
    THOUSANDS(22),
    FINAL_EXAM(23),
    TEST(24),
    RHYME(25),
    PROMOTION(41),
    WRONG(42),
    COLLECT(43),
    SCORE_CHECK(44),
    SIMULATION_PRACTICE(48),
    LEARNING_EXPERIENCE(49),
    NATIONAL_EXAM_REGISTRATION(50),
    NATIONAL_EXAM_QUERY(51),
    NATIONAL_EXAM_ASSESSMENT(52)
}
