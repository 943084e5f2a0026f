/*
 * Drives NationalExaminationAssessmentActivity under Robolectric and checks the player bindings
 * before and after two calls to playOrPause on the media controller. After opening, the controller
 * is expected to be showing and the first-start view to be gone. Each toggle is followed by checks
 * on the video view, the cover view and the controller's pictureInPictureTitle. The second
 * toggle's expectations only hold because the first left the video playing.
 */
package com.torvatix.appname.ui.top

import android.view.View
import com.torvatix.appname.ui.NationalExaminationAssessmentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The national-exam guide video: the video is prepared on opening (controls shown), and play/pause
 * through the controls turns the audio cover and switches the picture-in-picture action.
 */
@RunWith(RobolectricTestRunner::class)
class NationalExaminationAssessmentActivityTest {

    @After
    fun tearDown() {
        // Koin is stopped after each test so the next test's application can start it again
        // without finding a context already running.
        stopKoin()
    }

    @Test
    fun playPauseThroughTheControls() {
        // setup() takes the activity through create, start and resume before any check.
        val activity = Robolectric.buildActivity(NationalExaminationAssessmentActivity::class.java).setup().get()
        val bind = activity.mBind
        assertTrue(bind.polyvPlayerMediaController.isShowing)
        assertEquals(View.GONE, bind.polyvPlayerFirstStartView.visibility)

        bind.polyvPlayerMediaController.playOrPause()
        assertTrue(bind.polyvVideoView.isPlaying)
        assertTrue(bind.polyvCoverView.isTurning)
        assertEquals("start", bind.polyvPlayerMediaController.pictureInPictureTitle)

        // Pressed again from the playing state, the same call must pause, so each of the three
        // flags flips back.
        bind.polyvPlayerMediaController.playOrPause()
        assertFalse(bind.polyvVideoView.isPlaying)
        assertFalse(bind.polyvCoverView.isTurning)
        assertEquals("pause", bind.polyvPlayerMediaController.pictureInPictureTitle)
    }
}
